/*
 * Process-wide wrapper around one Handler bound to the main looper, so runnables posted from any
 * thread run on the main thread. The instance lives in a holder class that the JVM initializes on
 * the first getInstance call.
 */
package com.ixdaro.livegame.utils;

import android.os.Handler;
import android.os.Looper;

public class UIHandler {
    private Handler handler = null;

    private UIHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static UIHandler getInstance() {
        return SingletonHolder.instance;
    }

    public void post(Runnable r) {
        if (handler != null) {
            handler.post(r);
        }
    }

    public void postDelayed(Runnable r, long delayMillis) {
        if (handler != null) {
            handler.postDelayed(r, delayMillis);
        }
    }

    /**
     * Same as the other postDelayed, with the arguments in the opposite order.
     */
    public void postDelayed(long delayMillis, Runnable r) {
        if (handler != null) {
            handler.postDelayed(r, delayMillis);
        }
    }

    public void removeCallbacks(Runnable r) {
        if (handler != null) {
            handler.removeCallbacks(r);
        }
    }
    /**
     * Passing null removes every pending callback and message on this shared handler, including
     * those posted by other callers.
     */
    public void removeCallbacksAndMessages() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    private static class SingletonHolder {
        private static UIHandler instance = new UIHandler();
    }
}
