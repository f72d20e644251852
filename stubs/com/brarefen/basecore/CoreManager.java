// Stand-in for the ad service (splash, banner, personalised-ad switch): shows no ads, answers its
// callbacks at once and keeps the switch in the app's SharedPreferences.
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class CoreManager {

    private static final String KEY_SWITCH = "personalised_ads";
    private static final CoreManager INSTANCE = new CoreManager();

    public interface PrepareCallback {
        void onPrepared();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void prepare(Activity activity, String channel, PrepareCallback callback) {
        callback.onPrepared();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    public void attach(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public boolean shouldBlockTouch() {
        return false;
    }

    public boolean getSwitchState(Context context) {
        return prefs(context).getBoolean(KEY_SWITCH, true);
    }

    public void setSwitchState(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_SWITCH, on).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
