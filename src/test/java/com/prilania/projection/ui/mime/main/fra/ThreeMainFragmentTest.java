/*
 * Hosts ThreeMainFragment alone in a bare AppCompatActivity and reads its view back as a
 * FraMainTwoBinding. It checks that the layout shows three tabs, but that nothing reacts:
 * selecting the third tab and passing the recycler to onClickCallback neither sets an adapter nor
 * shows a toast.
 */
package com.prilania.projection.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.prilania.projection.AppTestSupport;
import com.prilania.projection.databinding.FraMainTwoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {
    @Test
    public void showsHistoryLayoutWithNothingWired() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThreeMainFragment fragment = ThreeMainFragment.newInstance();
        // commitNow runs the transaction synchronously, so the fragment's view exists by the time
        // getBinding reads it on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FraMainTwoBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertEquals(3, binding.tabLayout.getTabCount());
        assertEquals("音频", binding.tabLayout.getTabAt(2).getText());
        binding.tabLayout.getTabAt(2).select();
        fragment.onClickCallback(binding.recycler);
        // Idling the main looper first runs anything the click posted, so the null adapter and the
        // missing toast are checked after that work, not before it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(binding.recycler.getAdapter());
        assertNull(AppTestSupport.latestToast());
    }
}
