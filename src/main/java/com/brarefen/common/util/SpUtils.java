/*
 * Wrapper over one private SharedPreferences file that holds string values by key and the
 * privacy-consent flag.
 */
package com.brarefen.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values of the app kept in one SharedPreferences file.
 */
public class SpUtils {

    private static final String NAME = "common_sp";
    private static final String KEY_AGREED = "privacy_agreed";

    /**
     * Looked up on every call; the framework caches the preferences per file name, so repeated
     * calls return the same instance.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    /**
     * Gives "" when nothing is stored under key.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk asynchronously, but a read right after sees the new value from
        // memory.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean isAgreed(Context context) {
        // Stays false until setAgreed(true) is called, so a fresh install counts as not agreed.
        return sp(context).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        sp(context).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
