/*
 * Static helpers over a Context: reading this app's own PackageInfo, and the screen size, which is
 * delegated to ScreenUtils.
 */
package com.raltanex.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class UIUtil {

    /**
     * This app's PackageInfo, or null if it cannot be read.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for the basic PackageInfo only, without activities, permissions or
            // signatures.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }
}
