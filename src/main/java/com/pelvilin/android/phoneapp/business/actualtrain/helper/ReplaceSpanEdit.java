package com.pelvilin.android.phoneapp.business.actualtrain.helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

/**
 * One typed blank of a fill-in sentence (see SpansManager): draws an underline at least as wide
 * as its expected answer, with the text typed into it (mText) on top. The underline is highlighted
 * while the blank is the one being edited.
 */
public class ReplaceSpanEdit extends ReplacementSpan {
    private static final String MIN_BLANK = "______";

    /** The text written into this blank ("" when empty). */
    public String mText = "";
    /** Index of this blank in its sentence. */
    public int id;
    /** True while this blank is the one being edited. */
    public boolean mChecked;
    /** The blank is drawn at least as wide as this text (its expected answer, if known). */
    private final String mSizeText;
    private float mWidth;

    public interface OnClickListener {
        void OnClick(TextView v, int id, ReplaceSpanEdit span);
    }

    public ReplaceSpanEdit(int id, String sizeText) {
        this.id = id;
        this.mSizeText = sizeText == null ? "" : sizeText;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        float pad = paint.measureText("  ");
        mWidth = Math.max(paint.measureText(MIN_BLANK), Math.max(paint.measureText(mSizeText), paint.measureText(mText == null ? "" : mText))) + pad;
        return (int) Math.ceil(mWidth);
    }

    /** Width the blank was last laid out with. */
    public float getWidth() {
        return mWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        if (mText != null && mText.length() > 0) {
            float tx = x + (mWidth - paint.measureText(mText)) / 2;
            canvas.drawText(mText, tx, y, paint);
        }
        Paint line = new Paint(paint);
        line.setStrokeWidth(Math.max(2f, paint.getTextSize() / 12));
        line.setColor(mChecked ? Color.parseColor("#FCC31E") : color);
        float ly = y + paint.descent() / 2 + line.getStrokeWidth();
        canvas.drawLine(x, ly, x + mWidth, ly, line);
        paint.setColor(color);
    }
}
