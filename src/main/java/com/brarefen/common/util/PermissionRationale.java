/*
 * Permission interceptor that, before the system request, shows one dialog naming the requested
 * permissions and runs proceed when the user taps continue.
 */
package com.brarefen.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.brarefen.common.R;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import permissions.lib.core.PermissionInterceptor;

/**
 * Before the system request, tells the user which permissions are asked and why; the request goes
 * on when the dialog is confirmed.
 */
public class PermissionRationale implements PermissionInterceptor {

    @Override
    public void beforeRequest(Activity activity, List<String> permissions, Runnable proceed) {
        // Read and write storage share one name, so each name is listed once.
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            names.add(PermissionNames.getName(activity, permission));
        }
        // The dialog cannot be cancelled and has no negative button, so continue is the only way
        // out, and it always leads to proceed. The names are joined with a fixed separator
        // character in their first-seen order.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_rationale_title)
                .setMessage(activity.getString(R.string.common_permission_rationale, TextUtils.join("、", names)))
                .setCancelable(false)
                .setPositiveButton(R.string.common_continue, (dialog, which) -> proceed.run())
                .show();
    }
}
