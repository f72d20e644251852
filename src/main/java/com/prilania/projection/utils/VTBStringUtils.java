/*
 * Hides the soft keyboard for whichever view currently has focus in an Activity.
 */
package com.prilania.projection.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class VTBStringUtils {

    /**
     * 关闭键盘
     */
    public static void closeSoftKeyboard(Context mContext) {
        // The context must be an Activity, or the cast below throws.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // With no focused view there is no window token to use, so the keyboard is left as it
            // is.
            View view = ((Activity)mContext).getCurrentFocus();
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
