/*
 * Shows short or long toasts and keeps only the latest one. Each method cancels the toast in the
 * shared static field before creating and showing a new one, so rapid messages replace each other
 * instead of queueing.
 */
package com.ixdaro.livegame.utils;

import android.content.Context;
import android.widget.Toast;

import com.ixdaro.livegame.app.GameApplication;

/**
 * 吐司工具类
 */
public class ToastUtils {
    public static Toast toast;

    public static void showToast(Context context, String text) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // The application context keeps the static field from holding on to an activity.
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(String text) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(GameApplication.applicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showLongToast(String text) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(GameApplication.applicationContext(), text, Toast.LENGTH_LONG);
        toast.show();
    }
}
