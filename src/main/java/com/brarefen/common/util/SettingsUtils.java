/*
 * Opens the system settings page of this app.
 */
package com.brarefen.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SettingsUtils {

    /**
     * Opens the system's details screen of this app, where its permissions are set.
     */
    public static void openAppDetails(Activity activity) {
        // The package URI built from the app's own package name tells the settings screen which
        // app's details to show.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
