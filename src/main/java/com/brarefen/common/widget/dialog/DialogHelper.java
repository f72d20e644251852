/*
 * Shortcut that builds a CommonDialog on the given activity and shows it at once.
 */
package com.brarefen.common.widget.dialog;

import android.app.Activity;

public class DialogHelper {

    public static void show(Activity activity, String title, String message, CommonDialog.DialogListener listener) {
        new CommonDialog(activity, title, message, listener).show();
    }
}
