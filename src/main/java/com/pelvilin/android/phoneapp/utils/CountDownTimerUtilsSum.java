/*
 * A separate singleton with the same pausable countdown as CountDownTimerUtils, so both can run at
 * once without sharing timers or state; each start also logs its arguments through LogUtils.
 * startCountDown replaces any running timer and records the remaining time, interval and
 * listeners. Ticks refresh the remaining time, pauseCountDown stops the timer, resumeCountDown
 * restarts from the recorded time, and cancelCountDown clears it.
 */
package com.pelvilin.android.phoneapp.utils;

import android.os.CountDownTimer;

public class CountDownTimerUtilsSum {
    private static CountDownTimerUtilsSum countDownTimerUtils;

    private final int COUNT_DOWN_STATE_START = 1;
    private final int COUNT_DOWN_STATE_END = 0;

    /**
     * The state is -1 before the first start, 1 while running or paused, and 0 after finish or
     * cancel.
     */
    private int countDownState = -1;

    public interface CountDownTimerUtilsTickListener {
        void onTickCallBack(long millsLeft);
    }

    public interface CountDownTimerUtilsFinishListener {
        void onFinishCallBack();
    }


    private CountDownTimerUtilsSum() {
    }

    public int getCountDownState() {
        return countDownState;
    }

    public static CountDownTimerUtilsSum getInstance() {
        if (countDownTimerUtils == null) {
            synchronized (CountDownTimerUtilsSum.class) {
                if (countDownTimerUtils == null) {
                    countDownTimerUtils = new CountDownTimerUtilsSum();
                }
            }
        }
        return countDownTimerUtils;
    }

    private long mMillisLeft = 0;
    long mIntervalMills = 0;
    CountDownTimerUtilsTickListener mTickListener;

    CountDownTimerUtilsFinishListener mFinishListener;

    public void startCountDown(final long totalMills,final long intervalMills,
                               final CountDownTimerUtilsTickListener tickListener,
                               final CountDownTimerUtilsFinishListener finishListener) {

        // This logs every call, including the ones made by resumeCountDown.
        LogUtils.logMe("startCountDown() called with: totalMills = [" + totalMills + "], intervalMills = [" + intervalMills + "], tickListener = [" + tickListener + "], finishListener = [" + finishListener + "]");

        countDownState = COUNT_DOWN_STATE_START;
        // Stopping the earlier timer leaves only one timer writing mMillisLeft and countDownState.
        if (CountDownTimerUtilsSum.this.timer != null) {
            CountDownTimerUtilsSum.this.timer.cancel();
            CountDownTimerUtilsSum.this.timer = null;

        }
        mMillisLeft = totalMills;
        mIntervalMills = intervalMills;

        // Null listeners leave the earlier stored ones in place, and resumeCountDown passes those,
        // so they can differ from the ones the paused timer used.
        if (tickListener != null){
            mTickListener = tickListener;
        }
        if (finishListener != null){
            mFinishListener = finishListener;
        }

        timer = new CountDownTimer(totalMills, intervalMills) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tickListener != null) {
                    tickListener.onTickCallBack(millisUntilFinished);
                }
                // Recorded only per tick: with a 1000 ms interval, pausing 700 ms after a tick
                // reporting 30000 ms resumes a 30000 ms countdown.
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

        // Zeroing the time and listeners makes a later resumeCountDown start a 0 ms countdown that
        // only sets the state back to 0.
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
