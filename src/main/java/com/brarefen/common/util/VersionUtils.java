/*
 * Version helpers that read the installed versionName and compare or step dotted numeric versions.
 */
package com.brarefen.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.brarefen.common.base.VTBApplication;

/**
 * Versions as dotted numbers, such as "1.0.0".
 */
public class VersionUtils {

    /**
     * The versionName of the installed app.
     */
    public static String current() {
        Context context = VTBApplication.getContext();
        try {
            // The app's own package is installed while the app runs, so NameNotFoundException is
            // rethrown unchecked instead of being declared.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Compares number by number; a missing number counts as 0, so "1.0" equals "1.0.0".
     */
    public static int compare(String a, String b) {
        // For example, "1.10" against "1.9" compares 1 with 1 and then 10 with 9, giving a
        // positive result, because the parts are compared as numbers, not text. A part that is not
        // a number throws a NumberFormatException.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int result = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0,
                    i < y.length ? Integer.parseInt(y[i]) : 0);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    /**
     * The version n steps after the current one: its last number raised by n, e.g. 1.0.0 gives
     * 1.0.2 for n = 2.
     */
    public static String offset(int n) {
        String version = current();
        // With no dot, dot is -1, the prefix is empty and the whole version is raised, so "5" with
        // n = 2 gives "7". A negative n lowers the last number.
        int dot = version.lastIndexOf('.');
        return version.substring(0, dot + 1) + (Integer.parseInt(version.substring(dot + 1)) + n);
    }
}
