/*
 * Shows short toasts one at a time: each call cancels the previous toast, then shows a new one
 * built on the application context.
 */
package com.raltanex.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具类（多次触发之后不会显示上次的）
 *
 *
 */
public class ToastUtils {

  public static Toast toast;
  public static void showToast(Context context, String message) {//单例
    if (toast != null) {
      toast.cancel();
      toast = null;
    }
    toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
    toast.show();
  }
}
