package com.pelvanex.baselib.utils;

import android.widget.Toast;

import com.pelvanex.baselib.BaseApplication;

/**
 * Short toasts on the application context; a new one replaces the one showing.
 */
public class ToastUtils {
    private static Toast sToast;

    public static void showToast(String message) {
        if (BaseApplication.getInstance() == null) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
