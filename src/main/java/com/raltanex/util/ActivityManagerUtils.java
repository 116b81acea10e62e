/*
 * Keeps one shared tracker. Once registerActivityListener has hooked it to the application, its
 * list grows in onActivityCreated and shrinks in onActivityDestroyed. The finish methods walk a
 * copy of that list and call finish() on matches; the list itself shrinks later, as each activity
 * is destroyed. Activities created before registration are never in the list.
 */
package com.raltanex.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pelvanex.baselib.BaseApplication;
import com.pelvilin.android.phoneapp.KeyValueCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities (oldest first) through activity lifecycle callbacks and
 * finishes them on request.
 */
public class ActivityManagerUtils {

    /**
     * volatile so the double-checked getInstance never hands out a partly built object.
     */
    private static volatile ActivityManagerUtils instance;
    private final List<Activity> mActivitys = new ArrayList<>();
    /**
     * Guards against adding the lifecycle callbacks twice, which would put each activity into the
     * list twice.
     */
    private boolean registered;

    private ActivityManagerUtils() {
    }

    public static ActivityManagerUtils getInstance() {
        if (instance == null) {
            synchronized (ActivityManagerUtils.class) {
                if (instance == null) {
                    instance = new ActivityManagerUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Starts tracking activities on the application. Later calls do nothing.
     */
    public void registerActivityListener() {
        if (registered) {
            return;
        }
        registered = true;
        BaseApplication.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivitys.add(activity);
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
                mActivitys.remove(activity);
            }
        });
    }

    /**
     * Live activities, oldest first.
     */
    public List<Activity> getmActivitys() {
        // Returns the live list, not a copy, so changing it changes what the finish methods see.
        return mActivitys;
    }

    /**
     * Finishes every live activity of one of the given classes.
     */
    public void finishActivityCollection(List<Class> classes) {
        // Walks a copy, so the tracked list can change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivitys)) {
            // Matches the exact class only, so a subclass of a listed class is not finished.
            if (classes.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    /**
     * Logs the training account out (clears its token) and finishes every activity.
     */
    public void finishAllActivity() {
        KeyValueCache.saveTrainingToken("");
        finishAllActivityWithoutClearToken();
    }

    public void finishAllActivityWithoutClearToken() {
        for (Activity activity : new ArrayList<>(mActivitys)) {
            // Skips activities that are already finishing, so finish() is not called on them
            // twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
