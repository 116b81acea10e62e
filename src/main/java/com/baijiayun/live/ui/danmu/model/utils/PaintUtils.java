/*
 * Lazily builds two process-wide TextPaint instances, one returned by getPaint and one by
 * getStrokePaint, each flagged for anti-aliasing and bitmap filtering, and hands out the same
 * object on every later call.
 */
package com.baijiayun.live.ui.danmu.model.utils;

import android.text.TextPaint;

public class PaintUtils {
    private static TextPaint paint;
    private static TextPaint strokePaint;


    public static TextPaint getPaint() {
        if (paint == null) {
            paint = new TextPaint();
            // setFlags replaces the whole flag set, so these two flags are the only ones this
            // paint starts with.
            paint.setFlags(TextPaint.ANTI_ALIAS_FLAG | TextPaint.FILTER_BITMAP_FLAG);
        }
        return paint;
    }

    public static TextPaint getStrokePaint() {
        if (strokePaint == null) {
            strokePaint = new TextPaint();
            strokePaint.setFlags(TextPaint.ANTI_ALIAS_FLAG | TextPaint.FILTER_BITMAP_FLAG);
        }
        return strokePaint;
    }
}
