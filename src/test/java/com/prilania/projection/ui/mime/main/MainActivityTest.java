/*
 * Checks the main screen's bottom tabs, reached through the data binding of the content view's
 * root.
 */
package com.prilania.projection.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.prilania.projection.AppTestSupport;
import com.prilania.projection.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void threeTabsWithIconsAndTheSelectedOneAsButton() throws Exception {
        AppTestSupport.setUp();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding is looked up from the inflated root view, which is the first child of
        // android.R.id.content.
        TabLayout tabs = ((ActivityMainBinding) DataBindingUtil.getBinding(content.getChildAt(0))).tabLayout;
        assertEquals(3, tabs.getTabCount());
        // The third tab is selected before the checks, so only that tab should be drawn as a
        // button.
        tabs.getTabAt(2).select();
        for (int i = 0; i < 3; i++) {
            // Every tab keeps an icon, whichever tab is selected.
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        assertNull(tabs.getTabAt(0).getCustomView());
        // The visited tab's plain icon keeps no white filter.
        assertNull(tabs.getTabAt(0).getIcon().getColorFilter());
        // The selected tab's custom view is a mini FloatingActionButton whose icon is tinted white
        // with SRC_ATOP.
        FloatingActionButton button = (FloatingActionButton) tabs.getTabAt(2).getCustomView();
        assertEquals(FloatingActionButton.SIZE_MINI, button.getSize());
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), button.getDrawable().getColorFilter());
    }
}
