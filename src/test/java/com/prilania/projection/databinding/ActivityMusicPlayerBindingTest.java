/*
 * Checks the generated ActivityMusicPlayerBinding. Both DataBindingUtil.inflate and the binding's
 * own static inflate must produce a ConstraintLayout root.
 */
package com.prilania.projection.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lxd.zsdeqascilliuyhsd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityMusicPlayerBindingTest {
    @Test
    public void inflatesItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityMusicPlayerBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_music_player, null, false);
        assertTrue(binding.getRoot() instanceof ConstraintLayout);
        // The binding is registered on its root, so looking it up returns that same object rather
        // than a new one.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertTrue(ActivityMusicPlayerBinding.inflate(inflater).getRoot() instanceof ConstraintLayout);
    }
}
