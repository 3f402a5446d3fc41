/*
 * Records every activity as it is created and drops it when it is destroyed, so static code can
 * find and close live screens of a given class from anywhere in the app.
 */
package com.zendefen.yygj.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities, so that a flow can close its earlier screens.
 */
public class ThisAppApplication extends Application {

    /**
     * Static so that finishSingleActivityByClass can reach it without an Application instance; it
     * holds only activities that are created and not yet destroyed.
     */
    private static List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on creation, so an activity shows up in the list before its own onCreate
                // body runs.
                activities.add(activity);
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

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing on destroy keeps finished activities from being held in memory by the
                // list.
                activities.remove(activity);
            }
        });
    }

    /**
     * 结束指定类的Activity
     */
    public static void finishSingleActivityByClass(Class<?> cls) {
        // Looping over a copy means a removal from activities during the loop cannot raise a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // The class must match exactly: finishing WenMainActivity.class leaves a subclass of
            // it open. Every open instance of the class is finished, not just one.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
