/*
 * Static registry of activities that are created but not yet destroyed, filled by lifecycle
 * callbacks and queried or finished through static methods. The callbacks and the public methods
 * all lock on the class, so lookups never see the list mid-change. register must run before the
 * activities of interest are created; those created earlier are never recorded.
 */
package com.example.infoxmed_android.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities, so callers can ask whether a screen is open and close them
 * all. Filled through the lifecycle callbacks that {@link #register(Application)} installs when
 * the application starts.
 */
public class ActivityCollectorUtil {
    private static final List<Activity> activities = new ArrayList<>();
    private static boolean registered;

    public static synchronized void register(Application application) {
        // A second call returns here, so the callbacks are installed once and no activity is added
        // twice.
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (ActivityCollectorUtil.class) {
                    // Added at creation and removed at destruction, so a stopped or background
                    // activity still counts.
                    activities.add(activity);
                }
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
                synchronized (ActivityCollectorUtil.class) {
                    activities.remove(activity);
                }
            }
        });
    }

    /**
     * True when an activity of this class is alive and not finishing.
     */
    public static synchronized boolean isActivityExists(Class<?> clazz) {
        for (Activity activity : activities) {
            // The class must match exactly: an instance of a subclass of clazz does not count.
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static synchronized void finishAllActivity() {
        // Iterates over a copy, so entries that onActivityDestroyed removes during the loop cannot
        // break it; activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
