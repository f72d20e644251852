/*
 * Shows toasts through a custom pma_toast layout using the application context, with both public
 * methods gated by the static enabled switch.
 */
package com.brarefen.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brarefen.common.R;
import com.brarefen.common.base.VTBApplication;

public class ToastUtils2 {

    /**
     * Global switch read on every show call; setting it to false silences both methods.
     */
    public static boolean enabled=true;

    public static void showLong(CharSequence message) {
        // TextUtils.isEmpty is true for null, so a null message becomes an empty string here,
        // whereas showShort passes its message through unchanged.
        if (TextUtils.isEmpty(message)) message = "";
        if (enabled){
            showToast(VTBApplication.getContext(), message, Toast.LENGTH_LONG);
        }

    }

    public static void showShort(CharSequence message) {
        if (enabled){
            showToast(VTBApplication.getContext(), message, Toast.LENGTH_SHORT);
        }

    }

    private static void showToast(Context context, CharSequence message, int duration) {

        Toast toast = new Toast(context);
        View v = LayoutInflater.from(context).inflate(R.layout.pma_toast,null);

        TextView text_toast = v.findViewById(R.id.text_toast);
        text_toast.setText(message);

        toast.setDuration(duration);
        toast.setView(v);
        // Anchored to the bottom of the screen and raised by 400 pixels.
        toast.setGravity(Gravity.BOTTOM, 0, 400);
        toast.show();
    }
}
