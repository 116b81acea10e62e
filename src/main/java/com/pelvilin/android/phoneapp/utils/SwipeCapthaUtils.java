/*
 * Wires a SwipeCaptchaView to the SeekBar that drives it. Moving the bar feeds its progress to the
 * captcha as the swipe value, and releasing the bar asks the captcha to check the match. On
 * success the bar is disabled; on failure the captcha and the bar reset to zero. Either result is
 * then passed on to the optional listener. If either view is null, nothing is wired.
 */
package com.pelvilin.android.phoneapp.utils;

import android.util.Log;
import android.widget.SeekBar;

import com.pelvilin.android.phoneapp.base.ui.widget.captcha.SwipeCaptchaView;

/**
 * 验证滑动拼图式样View的工具类,
 */
public class SwipeCapthaUtils {
    private static final String TAG = "SwipeCapthaUtils";

    public interface CaptchaMatchListener {
        void onMatchSuccess();

        void onMatchFailed();
    }

    public static void initListener(SwipeCaptchaView swipeCaptchaView, SeekBar seekbarDragBar, CaptchaMatchListener captchaMatchListener) {
        if (swipeCaptchaView != null && seekbarDragBar != null) {
            swipeCaptchaView.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {
                @Override
                public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
                    Log.d(TAG, "matchSuccess() called with: swipeCaptchaView = [" + swipeCaptchaView + "]");
                    // Disabling the bar stops further drags after a match; nothing here enables it
                    // again.
                    seekbarDragBar.setEnabled(false);
                    if (captchaMatchListener != null) {
                        captchaMatchListener.onMatchSuccess();
                    }
                }

                @Override
                public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                    Log.e(TAG, "matchFailed() called with: swipeCaptchaView = [" + swipeCaptchaView + "]");
                    swipeCaptchaView.resetCaptcha();
                    // setProgress(0) also fires onProgressChanged, which sets the captcha's swipe
                    // value back to 0.
                    seekbarDragBar.setProgress(0);
                    if (captchaMatchListener != null) {
                        captchaMatchListener.onMatchFailed();
                    }

                }
            });


            seekbarDragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    swipeCaptchaView.setCurrentSwipeValue(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // The range is refreshed at the start of every drag, so progress values map
                    // one to one onto the captcha's current maximum swipe value.
                    seekbarDragBar.setMax(swipeCaptchaView.getMaxSwipeValue());
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Log.d("TAG", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                    // matchCaptcha reports its result through the matchSuccess or matchFailed
                    // callback set above.
                    swipeCaptchaView.matchCaptcha();
                }
            });


        }
    }


}
