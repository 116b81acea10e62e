package com.pelvilin.android.phoneapp.business.actualtrain.helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

/**
 * One blank of a sentence filled by choosing words (see SpanController): draws an underline with
 * the chosen word (mText) on it. mObject is the view of the word chosen, so that it can be given
 * back when the blank is cleared.
 */
public class ReplaceSpanSelect extends ReplacementSpan {
    private static final String MIN_BLANK = "______";

    /** The chosen word ("" when the blank is free). */
    public String mText = "";
    /** The view the chosen word came from, or null. */
    public Object mObject;
    /** Index of this blank in its sentence. */
    public int id;
    private float mWidth;

    public interface OnClick {
        void OnClick(TextView v, int id, ReplaceSpanSelect span);
    }

    public ReplaceSpanSelect(int id) {
        this.id = id;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        mWidth = Math.max(paint.measureText(MIN_BLANK), paint.measureText(mText == null ? "" : mText)) + paint.measureText("  ");
        return (int) Math.ceil(mWidth);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        if (mText != null && mText.length() > 0) {
            paint.setColor(Color.parseColor("#FCC31E"));
            canvas.drawText(mText, x + (mWidth - paint.measureText(mText)) / 2, y, paint);
            paint.setColor(color);
        }
        Paint line = new Paint(paint);
        line.setStrokeWidth(Math.max(2f, paint.getTextSize() / 12));
        float ly = y + paint.descent() / 2 + line.getStrokeWidth();
        canvas.drawLine(x, ly, x + mWidth, ly, line);
    }
}
