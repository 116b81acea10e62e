/*
 * Draws a circular progress indicator: a light gray ring, a colored arc over it that starts at the
 * top and sweeps clockwise in proportion to a 0–100 progress value, and the rounded percentage in
 * bold at the center. The constructor reads stroke width, color and initial progress from XML
 * attributes. setProgress stores the value and redraws. The animated overload drives that same
 * setter through an ObjectAnimator on the "progress" property, and onDetachedFromWindow ends that
 * animator if it is still running.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.utils.DisplayUtil;

import java.util.Locale;

/**
 * 进度view
 */

public class ProgressView extends View {
    private static final String TAG = ProgressView.class.getSimpleName();

    private static final int DEFAULT_BORDER_WIDTH = 6;
    private static final int DEFAULT_BORDER_COLOR = Color.parseColor("#39B772");
    private static final int GRAY_BORDER_COLOR = Color.parseColor("#CCCCCC");

    private Paint paint;
    private int borderWidth;
    private float progress;
    private RectF mArcRect;
    private int borderColor;
    private Rect textBounds;//字体边框
    private ObjectAnimator animator;


    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);

        // Styleable indices 1, 0 and 2 are read as stroke width in pixels, arc and text color, and
        // initial progress; the defaults are 6 px, the green constant and 0.
        borderWidth = ta.getDimensionPixelSize(1, DEFAULT_BORDER_WIDTH);
        borderColor = ta.getColor(0, DEFAULT_BORDER_COLOR);

        progress = ta.getFloat(2, 0);
        ta.recycle();
        //画笔
        paint = new Paint();
        mArcRect = new RectF();

        textBounds = new Rect();

        // On screens below density 2.5 the width is forced to 4 px, overriding any value from XML.
        if (DisplayUtil.getDensity(context) < 2.5) {
            borderWidth = 4;
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Only stores the color; it appears on the next redraw, since no invalidate is issued here.
     */
    public void setColor(int color) {
        borderColor = color;
    }

    public void setProgress(float progress, boolean animate) {
        if (animate) {
            if (null != animator && animator.isRunning()) {
                animator.cancel();
            }

            // The "progress" property name makes the animator call setProgress(float) on each
            // frame, so every frame redraws; the animation always starts from 0, not from the
            // current value.
            animator = ObjectAnimator.ofFloat(this, "progress", 0f, progress);
            float pro = 1.2f * progress;
            // Duration is 6 ms per percent: progress 50 gives 1.2 × 50 × 5 = 300 ms.
            animator.setDuration((long) (pro * 5));
            animator.start();
        } else {
            setProgress(progress);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != animator && animator.isRunning()) {
            // end() rather than cancel() sets the value to its target, so the view is left showing
            // the final progress.
            animator.end();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.reset();
        //灰色的圆环
        paint.setColor(Color.rgb(230, 230, 230));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setAntiAlias(true);

        // radius is half the width and serves as the center x; center is half the height and
        // serves as the center y, so the ring's size follows the width.
        int radius = getWidth() / 2;
        int center = getHeight() / 2;
        //画灰色圆环
        canvas.drawCircle(radius, center, radius - borderWidth / 2, paint); //画出圆环

        //画颜色进度圆环
        mArcRect.set(borderWidth / 2, borderWidth / 2, getWidth() - borderWidth / 2, getHeight() - borderWidth / 2);
        // Progress is a percentage: 25 gives a 90° sweep from -90° (12 o'clock). The arc bounds
        // above are inset by half the stroke so the stroke stays inside the view.
        float angle = 360.0f * progress / 100.0f;

        paint.setColor(borderColor);
        canvas.drawArc(mArcRect, -90, angle, false, paint); //根据进度画圆弧

        //画中心的progress
        paint.reset();
        paint.setColor(borderColor);
        paint.setTextSize(getPixelsForSp(8f));
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // Rounded to a whole percent in the default locale, e.g. 42.6 becomes "43%".
        String text = String.format(Locale.getDefault(), "%.0f%%", progress);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        Log.d(TAG, "onDraw: " + textBounds.toShortString());

        // Moves the measured bounds so their box is centered on the view center; the text is then
        // drawn with its baseline at that box's bottom plus its height.
        textBounds.offset(radius - textBounds.width() / 2, center - textBounds.height() / 2);


        canvas.drawText(text, textBounds.left, (textBounds.bottom + textBounds.height()), paint);

    }

    /**
     * Converts sp to pixels with the display metrics, so the 8 sp label follows the user's font
     * scale; at a scaled density of 3 it gives 24 px.
     */
    public float getPixelsForSp(float value) {
        //将sp转化为px
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, metrics);
    }

}
