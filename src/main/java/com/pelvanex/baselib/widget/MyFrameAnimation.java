/*
 * Adds start and end callbacks to AnimationDrawable. start reports onStart at once and sums the
 * frame durations. It then posts endRunnable on the UI handler with that delay to report onEnd.
 * stop removes the pending runnable, so a stopped animation reports no end.
 */
package com.pelvanex.baselib.widget;

import android.graphics.drawable.AnimationDrawable;

import com.pelvanex.baselib.HandleUtils;

/**
 * A frame animation that tells a listener when it starts and, one pass of all frame durations
 * later, when it ends.
 */
public class MyFrameAnimation extends AnimationDrawable {
    private OnFrameAnimationListener listener;
    /**
     * The listener is read when the runnable runs, so a listener cleared after start gets no
     * onEnd.
     */
    private final Runnable endRunnable = () -> {
        if (listener != null) {
            listener.onEnd();
        }
    };

    public interface OnFrameAnimationListener {
        void onStart();

        void onEnd();
    }

    public void setOnFrameAnimationListener(OnFrameAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (listener != null) {
            listener.onStart();
        }
        // For example, 10 frames of 50 ms give onEnd 500 ms after start, even if the animation
        // loops.
        long total = 0;
        for (int i = 0; i < getNumberOfFrames(); i++) {
            total += getDuration(i);
        }
        // Removing first makes a restart push the end back, instead of reporting onEnd twice.
        HandleUtils.sUiHandler.removeCallbacks(endRunnable);
        HandleUtils.sUiHandler.postDelayed(endRunnable, total);
    }

    @Override
    public void stop() {
        super.stop();
        HandleUtils.sUiHandler.removeCallbacks(endRunnable);
    }
}
