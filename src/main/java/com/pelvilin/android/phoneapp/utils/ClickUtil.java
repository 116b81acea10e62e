package com.pelvilin.android.phoneapp.utils;

import android.os.SystemClock;

/**
 * Guards against fast repeated taps: a tap on the same view id within the interval of the last
 * counted tap is reported as a double click.
 */
public class ClickUtil {
    private static final long DEFAULT_INTERVAL = 500;
    private static long lastClickTime;
    private static int lastViewId = -1;

    public static boolean isFastDoubleClick(int viewId) {
        return isFastDoubleClick(viewId, DEFAULT_INTERVAL);
    }

    /**
     * True when viewId was tapped less than interval ms ago. Only taps that are not double clicks
     * restart the interval.
     */
    public static synchronized boolean isFastDoubleClick(int viewId, long interval) {
        long now = SystemClock.elapsedRealtime();
        if (viewId == lastViewId && now - lastClickTime < interval) {
            return true;
        }
        lastViewId = viewId;
        lastClickTime = now;
        return false;
    }

    /**
     * Counts a tap on viewId; true when it came too soon after the last one and should be ignored.
     */
    public static boolean fliterFastDoubleClick(int viewId) {
        return isFastDoubleClick(viewId, DEFAULT_INTERVAL);
    }
}
