/*
 * Draws a progress ring: a grey full circle as the track, with an orange round-capped arc over it
 * whose sweep follows value. setValueNoAnim and startAnimator both cancel the running animator
 * first, so only one source writes value at a time. Every change calls invalidate, and onDraw
 * repaints from the current value.
 */
package com.pelvanex.baselib.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top; the value is the filled part, 0 to 1.
 */
public class CustomCircleProgress extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Filled fraction, written by setValueNoAnim or the animator's update listener and read by
     * onDraw.
     */
    private float value;
    private ValueAnimator animator;

    public CustomCircleProgress(Context context) {
        this(context, null);
    }

    public CustomCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 4 dp converted to pixels, so the ring keeps its thickness on any screen
        // density. Both paints share it.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E6E6E6"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFB400"));
    }

    /**
     * Shows value at once, stopping a running animation.
     */
    public void setValueNoAnim(float value) {
        if (animator != null) {
            animator.cancel();
        }
        this.value = value;
        invalidate();
    }

    /**
     * Animates the value from start to end over duration ms.
     */
    public void startAnimator(float start, float end, long duration) {
        if (animator != null) {
            animator.cancel();
        }
        // start and end are not clamped here. Values outside 0..1 can be animated, and onDraw
        // clamps them when drawing.
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            value = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is drawn centred on the oval's edge, so insetting by half its width keeps the
        // whole ring inside the padding.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        // A view that is not square gets an elliptic ring, not a circle.
        canvas.drawOval(oval, trackPaint);
        // -90 degrees is 12 o'clock, so value 0.25 sweeps 90 degrees to 3 o'clock. Values below 0
        // draw nothing, and values above 1 draw a full ring.
        canvas.drawArc(oval, -90, 360 * Math.max(0, Math.min(1, value)), false, progressPaint);
    }
}
