/*
 * Tracks which runtime permissions the user has refused and decides whether to ask again or send
 * the user to system settings. A refusal is stored in SpUtils under the permission string itself,
 * holding a value from VersionUtils.offset(2). An empty string means no refusal is on record.
 * requestPermissions first runs checkAndRequest, which clears the records of granted permissions
 * and stops at the first one still refused. Only when that finds nothing does it hand the request
 * to PermissionRequester, whose result callbacks write or clear the same records.
 */
package com.brarefen.common.util;

import permissions.lib.core.OnPermissionResult;
import permissions.lib.core.PermissionRequester;

import android.app.Activity;
import android.content.Context;

import com.brarefen.common.widget.dialog.CommonDialog;
import com.brarefen.common.widget.dialog.DialogHelper;

import java.util.List;

public class PermissionUtils {

    /**
     * Receives a single boolean, which is true only when PermissionRequester reports that every
     * requested permission was granted.
     */
    public interface PermissionCallback {
        void onResult(boolean allGranted);
    }

    /**
     * Returns true while a refusal record exists and VersionUtils.compare(current, saved) is zero
     * or negative. An absent record reads as the default empty string and yields false without any
     * comparison.
     */
    public static boolean isDeniedBefore(Context context, String permission) {
        String saved = SpUtils.getString(context, permission, "");
        if (saved.isEmpty()) {
            return false;
        }
        int result = VersionUtils.compare(VersionUtils.current(), saved);
        return result <= 0;
    }

    public static boolean hasPermissions(Context context, String ... permissions) {
        return PermissionRequester.isGranted(context, permissions);
    }

    /**
     * tip is passed straight to checkAndRequest, while hasNewTip only decides whether a
     * PermissionRationale interceptor is attached to the library request.
     */
    public static void requestPermissions(Activity activity, boolean tip, boolean hasNewTip, PermissionCallback callback, String ... permissions) {
        if (checkAndRequest(activity, tip, callback, permissions)) {
            return;
        }

        PermissionRequester.with(activity).permission(permissions)
                .interceptor(hasNewTip ? new PermissionRationale() : null)
                .request(new OnPermissionResult() {
                    @Override
                    public void onDenied(List<String> permissions, boolean quick) {
                        // Each denied permission gets a record, so later calls may route it
                        // through checkAndRequest instead of the system prompt for as long as
                        // isDeniedBefore holds.
                        for (String permission : permissions) {
                            saveRequested(activity, permission);
                        }
                        callback.onResult(false);
                    }

                    @Override
                    public void onGranted(List<String> success, boolean all) {
                        // The callback runs before the granted permissions' records are cleared,
                        // so code inside it still sees the old records.
                        callback.onResult(all);
                        clearRequestedAll(activity, success);
                    }
                });

    }

    /**
     * Returns true when it has taken over. The first not-granted permission with a refusal record
     * ends the loop, so permissions after it are not examined. The callback then gets false either
     * at once (tip false) or on dialog cancel. Confirm opens settings and does not call the
     * callback.
     */
    public static boolean checkAndRequest(Activity activity, boolean tip, PermissionCallback callback, String ... permissions) {
        for (String permission : permissions) {
            // Granted permissions have any stale record removed as the loop passes them, even if a
            // later permission stops the loop.
            if (hasPermissions(activity, permission)) {
                clearRequested(activity, permission);
            } else{
                if (isDeniedBefore(activity, permission)) {
                    if (tip) {
                        String name = PermissionNames.getName(activity, permission);
                        DialogHelper.show(activity, "设置权限", name + "申请已被您拒绝，请前往设置中心设置",
                                new CommonDialog.DialogListener() {
                                    @Override
                                    public void confirm() {
                                        // Only this permission goes to the PermissionRequester
                                        // settings page for itself; every other permission opens
                                        // the app details screen.
                                        if (permission.equals("android.permission.MANAGE_EXTERNAL_STORAGE")){
                                            openAppSettings(activity, permission);
                                        }else {
                                            SettingsUtils.openAppDetails(activity);
                                        }

                                    }

                                    @Override
                                    public void cancel() {
                                        callback.onResult(false);
                                    }
                                });
                    }else {
                        callback.onResult(false);
                    }

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Overwrites any earlier record for the same permission, so the latest denial's value is the
     * one isDeniedBefore compares.
     */
    public static void saveRequested(Context context, String permission) {
        SpUtils.putString(context, permission, VersionUtils.offset(2));
    }

    private static void clearRequested(Context context, String permission) {
        SpUtils.putString(context, permission, "");
    }

    private static void clearRequestedAll(Context context, List<String> permissions) {
        for (String permission : permissions) {
            SpUtils.putString(context, permission, "");
        }
    }

    public static void openAppSettings(Context context, String ... permissions) {
        PermissionRequester.openSettings(context, permissions);
    }
}
