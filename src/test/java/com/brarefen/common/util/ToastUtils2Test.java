/*
 * Checks that ToastUtils2 shows long toasts at the bottom with LENGTH_LONG, and that its static
 * enabled flag turns off both show methods.
 */
package com.brarefen.common.util;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.widget.Toast;

import com.prilania.projection.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtils2Test {

    @Test
    public void showsTheMessageAtTheBottomUnlessDisabled() {
        ToastUtils2.showLong("投屏成功");
        assertEquals("投屏成功", AppTestSupport.latestToast());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.BOTTOM, toast.getGravity());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());

        // enabled is static and shared by every caller. The finally block restores it so that
        // later tests in the same run still show toasts.
        ToastUtils2.enabled = false;
        try {
            ToastUtils2.showShort("请连接设备");
            ToastUtils2.showLong("请连接设备");
        } finally {
            ToastUtils2.enabled = true;
        }
        // A count of one means neither call made while disabled created a toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
