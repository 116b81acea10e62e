package com.pelvilin.android.phoneapp.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and unit helpers.
 */
public class DisplayUtil {

    /**
     * dp to whole pixels, rounded to the nearest pixel.
     */
    public static int dpToPixel(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounds to the nearest int, so 28.999999999999996 (0.29 * 100) gives 29 and -1.0 stays -1.
     */
    public static int getInt(double value) {
        return (int) Math.round(value);
    }

    public static int getScreenWidthPixels(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
