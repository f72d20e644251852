/*
 * Application base that publishes itself through a static field in onCreate and tracks live
 * activities through lifecycle callbacks, adding each when it is created and removing it when it
 * is destroyed. exitApp finishes every tracked activity. getContext and getInstance return null
 * before onCreate has run.
 */
package com.brarefen.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: gives the app context to code without one and keeps the open activities, so
 * exitApp can close them all.
 */
public class VTBApplication extends Application {

    private static VTBApplication instance;

    /**
     * Holds each activity from its creation until its destruction, in creation order.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static Context getContext() {
        return instance;
    }

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered, so code reached from the first activity already
        // finds the instance.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Finishes every open activity of the app.
     */
    public void exitApp() {
        // Iterates over a copy because onActivityDestroyed removes entries from activities; the
        // copy keeps the loop apart from those removals.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Called once the user has agreed to the privacy policy; subclasses start here what needs
     * consent.
     */
    public void onPrivacyAgreed() {
    }
}
