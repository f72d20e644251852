/*
 * Checks the generated data-binding mapper. Every listed layout must inflate and bind to a class
 * named after the layout in camel case with "BindingImpl" added. Tags the mapper does not know, a
 * tag for a different layout and a view with no tag must each fail with the exact message shown.
 */
package com.prilania.projection;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxd.zsdeqascilliuyhsd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void eachLayoutTagBindsItsImpl() {
        // The AppTheme wrapper lets theme attributes in the layouts resolve while they inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        String[] layouts = {"activity_add_device", "activity_audio_projection", "activity_choose_audio",
                "activity_choose_media", "activity_image_projection", "activity_launcher", "activity_main",
                "activity_music_player", "activity_search", "activity_video_projection", "fra_main_my",
                "fra_main_one", "fra_main_two"};
        for (String layout : layouts) {
            View root = LayoutInflater.from(context).inflate(
                    context.getResources().getIdentifier(layout, "layout", context.getPackageName()), null);
            StringBuilder impl = new StringBuilder();
            // For example, "fra_main_one" splits into fra, main and one, which gives "FraMainOne"
            // and so FraMainOneBindingImpl.
            for (String word : layout.split("_")) {
                impl.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(impl + "BindingImpl", DataBindingUtil.bind(root).getClass().getSimpleName());
        }

        View unknown = new View(context);
        // activity_about is not a layout the mapper knows, so DataBindingUtil rejects the tag.
        unknown.setTag("layout/activity_about_0");
        assertEquals("View is not a binding layout. Tag: layout/activity_about_0",
                assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(unknown)).getMessage());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View other = new View(context);
        // The tag names a known layout, but not the one requested, so getDataBinder reports the
        // mismatch.
        other.setTag("layout/fra_main_one_0");
        assertEquals("The tag for activity_main is invalid. Received: layout/fra_main_one_0", assertThrows(
                IllegalArgumentException.class, () -> mapper.getDataBinder(null, other, R.layout.activity_main)).getMessage());
        // A view with no tag fails before any layout is compared.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new View(context), R.layout.activity_main)).getMessage());
    }
}
