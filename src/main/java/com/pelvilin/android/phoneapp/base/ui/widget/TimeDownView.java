package com.pelvilin.android.phoneapp.base.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text counting down whole seconds: downSecond(3) shows "3", then "2" and "1" a second apart,
 * and a second after "1" the count is over. The watcher hears every step.
 */
public class TimeDownView extends AppCompatTextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DownTimeWatcher watcher;
    private int remaining;

    public interface DownTimeWatcher {
        /**
         * Each second while counting, with the seconds now shown.
         */
        void onTime(int second);

        /**
         * The count has reached 0.
         */
        void onLastTime(int second);

        /**
         * Right after onLastTime, once the view has stopped counting.
         */
        void onLastTimeFinish(int second);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining > 0) {
                setText(String.valueOf(remaining));
                if (watcher != null) {
                    watcher.onTime(remaining);
                }
                handler.postDelayed(this, 1000);
            } else {
                if (watcher != null) {
                    watcher.onLastTime(0);
                    watcher.onLastTimeFinish(0);
                }
            }
        }
    };

    public TimeDownView(Context context) {
        super(context);
    }

    public TimeDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts counting down from seconds (any count already running is dropped). The first change
     * comes a second later, so the watcher may be set right after this call.
     */
    public void downSecond(int seconds) {
        cancel();
        remaining = seconds;
        setText(String.valueOf(seconds));
        handler.postDelayed(tick, 1000);
    }

    public void setOnTimeDownListener(DownTimeWatcher watcher) {
        this.watcher = watcher;
    }

    /**
     * Stops counting; the watcher hears nothing more.
     */
    public void cancel() {
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
