/*
 * A horizontal ProgressBar whose setProgress animates the bar up from 0 to the requested value
 * instead of jumping to it.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class HorProgressView extends ProgressBar {
    private ValueAnimator mAnimator;
    public HorProgressView(Context context) {
        this(context, null);
    }

    public HorProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
    }

    @Override
    public void setProgress(int progress) {
        // Each call restarts from 0 and cancels any animation still running; the duration is
        // progress * 7.5 ms, so 100 takes 750 ms and 0 ends at once. Each frame truncates the
        // value and hands it to ProgressBar's own setProgress, bypassing this override.
        float to = progress;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        ValueAnimator objectAnimator = ValueAnimator.ofFloat((float) 0,to);
        mAnimator = objectAnimator;
        objectAnimator.setDuration((long) (to * 1.5F * 5F));
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float v = (Float) animation.getAnimatedValue();
                int i = v.intValue();
                HorProgressView.super.setProgress(i);
            }
        });
        objectAnimator.start();
    }
}
