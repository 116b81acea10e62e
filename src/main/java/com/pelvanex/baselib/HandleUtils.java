package com.pelvanex.baselib;

import android.os.Handler;
import android.os.Looper;

public class HandleUtils {
    /**
     * Runs posted work on the main (UI) thread.
     */
    public static Handler sUiHandler = new Handler(Looper.getMainLooper());
}
