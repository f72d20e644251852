/*
 * Checks the soft-keyboard helpers against Robolectric's input method manager. A tap on the
 * EditText shows the keyboard, and VTBStringUtils.closeSoftKeyboard hides it for the activity's
 * focused view. After JokerKeyboardUtil.hideSoftInput, a further tap must leave the keyboard
 * hidden, and showSoftInput must show it again.
 */
package com.prilania.projection.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    /**
     * Set in the test before tap() is used, since tap() dispatches to it.
     */
    private EditText editText;

    /**
     * Sends a full down-up touch at (5, 5) inside the view, 10 ms apart, then idles the main
     * looper so any keyboard request posted by the view is processed before the state is checked.
     */
    private void tap() {
        editText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        editText.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keyboardIsHiddenAndShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        editText = new EditText(activity);
        activity.setContentView(editText);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowInputMethodManager imm = shadowOf(activity.getSystemService(InputMethodManager.class));
        tap();
        assertTrue(imm.isSoftInputVisible());
        shadowOf(activity).setCurrentFocus(editText); // Robolectric's activity reports only the focus it is given
        VTBStringUtils.closeSoftKeyboard(activity);
        assertFalse(imm.isSoftInputVisible());
        JokerKeyboardUtil.hideSoftInput(editText);
        // This tap must not reopen the keyboard, so hideSoftInput has to do more than hide it
        // once.
        tap();
        assertFalse(imm.isSoftInputVisible());
        JokerKeyboardUtil.showSoftInput(editText);
        assertTrue(imm.isSoftInputVisible());
    }
}
