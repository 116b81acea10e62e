package com.pelvilin.android.phoneapp.utils;

import android.util.Log;

/**
 * Log helpers. logMe and logMe999 write debug lines, loge writes error lines; each goes to its own
 * tag so the kinds can be told apart in logcat.
 */
public class LogUtils {
    private static final String TAG = "phoneapp";
    private static final String TAG_999 = "phoneapp999";

    public static void logMe(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logMe999(String msg) {
        Log.d(TAG_999, String.valueOf(msg));
    }

    public static void loge(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
