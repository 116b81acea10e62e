/*
 * Static helpers that run view animations: a fade that shows or hides a view, and a horizontal
 * shake in three variants. The fade sets visibility itself, making the view visible before fading
 * in and setting it to GONE only after the fade-out ends. The shake variants share the same
 * translate settings, and differ only in duration and in whether the caller gets an animation
 * listener.
 */
package com.ixdaro.livegame.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 动画工具类
 *
 */
public class AnimationUtils {
    /**
     * Direction for showAndHiddenAnimation: STATE_SHOW fades in from alpha 0 to 1, and
     * STATE_HIDDEN fades out from 1 to 0.
     */
    public enum AnimationState {
        //显示
        STATE_SHOW,
        //隐藏
        STATE_HIDDEN,

    }

    /**
     * 控件显示隐藏渐变动画
     */
    public static void showAndHiddenAnimation(View mView, AnimationState mAnimationState, long duration) {
        // Alpha defaults to 1 to 0, which serves STATE_HIDDEN unchanged; only the other branches
        // override it.
        AlphaAnimation mAlphaAnimation = null;
        float start = 1;
        float end = 0;
        if (mAnimationState == AnimationState.STATE_SHOW) {
            // The view must be VISIBLE before a fade-in starts, or nothing would be drawn during
            // the animation.
            mView.setVisibility(View.VISIBLE);
            start = 0;
            end = 1;
        } else if (mAnimationState == AnimationState.STATE_HIDDEN) {
            // 渐隐结束后在 onAnimationEnd 中设为 GONE
        } else {
            // Only a null state reaches here, since the enum has two values; start and end are
            // then both 0.
            start = 0;
        }
        mAlphaAnimation = new AlphaAnimation(start, end);
        mAlphaAnimation.setDuration(duration);//设置动画持续时间
        // Without fillAfter a fade-out would snap back to full alpha for a frame before
        // onAnimationEnd sets GONE.
        mAlphaAnimation.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        Animation finalMAlphaAnimation = mAlphaAnimation;
        mAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation drops the filled end state, so the view's own alpha and
                // visibility take over again; for a hide, GONE is set right after.
                mView.clearAnimation();
                if (mAnimationState == AnimationState.STATE_HIDDEN) {
                    mView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The animation is attached with setAnimation and then started, rather than through
        // startAnimation, which would attach and start in one call.
        mView.setAnimation(mAlphaAnimation);
        finalMAlphaAnimation.start();//开始执行动画
    }


    /**
     * 安检左右抖动效果
     */
    public static void shakeLeftAndRightAnimation(View view, Animation.AnimationListener animationListener) {
        // Moves the view from 0 to 10 px on x, and CycleInterpolator(2) turns this into two
        // back-and-forth swings per run; repeatCount 1 makes two runs, so 400 ms yields about 800
        // ms of shaking.
        TranslateAnimation mShakeLeftAndRightAnimation = new TranslateAnimation(0, 10, 0, 0);
        mShakeLeftAndRightAnimation.setInterpolator(new CycleInterpolator(2));
        mShakeLeftAndRightAnimation.setRepeatCount(1);
        mShakeLeftAndRightAnimation.setDuration(400);
        mShakeLeftAndRightAnimation.setAnimationListener(animationListener);
        view.startAnimation(mShakeLeftAndRightAnimation);
    }

    /**
     * 安检左右抖动效果
     */
    public static void shakeLeftAndRightAnimation(View view) {
        // Defaults to a 400 ms duration per run, which matches the listener variant but without a
        // callback.
        shakeLeftAndRightAnimation(view, 400);
    }

    /**
     * 安检左右抖动效果
     */

    public static void shakeLeftAndRightAnimation(View view, int time) {
        TranslateAnimation mShakeLeftAndRightAnimation = new TranslateAnimation(0, 10, 0, 0);
        mShakeLeftAndRightAnimation.setInterpolator(new CycleInterpolator(2));
        mShakeLeftAndRightAnimation.setRepeatCount(1);
        // Per-run duration in ms; with one repeat, a time of 300 runs for about 600 ms in total.
        mShakeLeftAndRightAnimation.setDuration(time);

        view.startAnimation(mShakeLeftAndRightAnimation);
    }
}
