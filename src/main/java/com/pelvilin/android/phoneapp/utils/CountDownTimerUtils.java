/*
 * Runs one shared, pausable countdown on top of android.os.CountDownTimer. startCountDown replaces
 * any running timer and records the remaining time, interval and listeners. Each tick refreshes
 * the remaining time, and finishing zeroes it and marks the state ended. pauseCountDown stops the
 * timer but keeps that record, so resumeCountDown can start a fresh timer from it; cancelCountDown
 * clears it.
 */
package com.pelvilin.android.phoneapp.utils;

import android.os.CountDownTimer;

public class CountDownTimerUtils {
    private static CountDownTimerUtils countDownTimerUtils;

    private final int COUNT_DOWN_STATE_START = 1;
    private final int COUNT_DOWN_STATE_END = 0;

    /**
     * The state is -1 until the first start, then COUNT_DOWN_STATE_START or COUNT_DOWN_STATE_END;
     * pausing leaves it at START.
     */
    private int countDownState = -1;

    public interface CountDownTimerUtilsTickListener {
        void onTickCallBack(long millsLeft);
    }

    public interface CountDownTimerUtilsFinishListener {
        void onFinishCallBack();
    }

    private CountDownTimerUtils() {
    }

    public static CountDownTimerUtils getInstance() {
        if (countDownTimerUtils == null) {
            synchronized (CountDownTimerUtils.class) {
                if (countDownTimerUtils == null) {
                    countDownTimerUtils = new CountDownTimerUtils();
                }
            }
        }
        return countDownTimerUtils;
    }

    public interface CountDownTickListener{
        public void onTimeLeft(long secondsLeft);

    }

    private long mMillisLeft = 0;
    private long mIntervalMills = 0;

    private CountDownTimerUtilsTickListener mTickListener;
    private CountDownTimerUtilsFinishListener mFinishListener;

    public int getCountDownState(){
        return countDownState;
    }

    public void startCountDown(final long totalMills, final long intervalMills,
                               final CountDownTimerUtilsTickListener tickListener,
                               final CountDownTimerUtilsFinishListener finishListener) {
        countDownState = COUNT_DOWN_STATE_START;
        // Cancelling the previous timer keeps two timers from writing the same fields.
        if (CountDownTimerUtils.this.timer != null) {
            CountDownTimerUtils.this.timer.cancel();
            CountDownTimerUtils.this.timer = null;

        }
        mMillisLeft = totalMills;
        mIntervalMills = intervalMills;

        // A null argument keeps the listener stored by an earlier start, and resumeCountDown
        // passes that stored one on, even if the paused timer had none.
        if (tickListener != null){
            mTickListener = tickListener;}
        if (finishListener != null){
            mFinishListener = finishListener;
        }


        timer = new CountDownTimer(totalMills, intervalMills) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tickListener != null) {
                    tickListener.onTickCallBack(millisUntilFinished);
                }

                // Recorded only on ticks, so a resume re-counts the time since the last tick. With
                // a 1000 ms interval, pausing 400 ms after a 42000 ms tick resumes a 42000 ms
                // countdown.
                mMillisLeft = millisUntilFinished;

            }

            @Override
            public void onFinish() {
                if (finishListener != null) {
                    finishListener.onFinishCallBack();
                }
                mMillisLeft = 0;
                countDownState = COUNT_DOWN_STATE_END;

            }
        }.start();
    }

    private CountDownTimer timer;

    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
        }

        // After this, resumeCountDown starts a 0 ms timer with no listeners, which only sets the
        // state back to END.
        mMillisLeft = 0;

        countDownState = COUNT_DOWN_STATE_END;

        mTickListener = null;
        mFinishListener = null;
    }

    public void pauseCountDown() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void resumeCountDown(){
        getInstance().startCountDown(mMillisLeft, mIntervalMills, mTickListener,mFinishListener);
    }
}
