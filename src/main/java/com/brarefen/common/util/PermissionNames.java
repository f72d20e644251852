/*
 * Maps permission strings to readable names taken from the common module's string resources.
 */
package com.brarefen.common.util;

import android.Manifest;
import android.content.Context;

import com.brarefen.common.R;

public class PermissionNames {

    /**
     * The readable name of a permission the app asks for; any other permission is named by its
     * own string.
     */
    public static String getName(Context context, String permission) {
        // Read and write storage share one name, while MANAGE_EXTERNAL_STORAGE has its own. Any
        // other permission, such as android.permission.CAMERA, comes back unchanged. A null
        // permission throws a NullPointerException in the switch.
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return context.getString(R.string.common_permission_storage);
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return context.getString(R.string.common_permission_manage_storage);
            default:
                return permission;
        }
    }
}
