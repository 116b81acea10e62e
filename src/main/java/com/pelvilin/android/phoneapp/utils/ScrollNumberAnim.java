/*
 * Animates a TextView counting up to a target number. A random rising sequence from 0 to the
 * target is computed first, then a Runnable posted to the view shows one value per step, prefixed
 * with "+", until the sequence ends. A weak map tracks the running counter per view, so starting
 * again on the same view cancels the old counter.
 */
package com.pelvilin.android.phoneapp.utils;

import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

public class ScrollNumberAnim {

    static class Counter implements Runnable {
        private Float[] nums;
        private int index = 0;
        private final TextView view;
        private long pertime;

        Counter(TextView textView, Float[] listnums, long duration) {
            this.view = textView;
            this.nums = listnums;
            // Integer division spreads the duration evenly: 1000 ms over 12 values gives 83 ms per
            // step.
            this.pertime = duration / listnums.length; // 每次跳动的间隔时间
        }

        @Override
        public void run() {
            if (index > this.nums.length - 1) {
                view.removeCallbacks(this);
                return;
            }

            view.setText("+"+NumberFormat(nums[index++],1));

            // Removing before reposting keeps a single pending callback for this counter.
            view.removeCallbacks(this);
            view.postDelayed(this, this.pertime);

        }
    }

    /**
     * 平均每秒动10次
     */
    private static final int COUNTPERS = 10;

    /** Running counter per view; the value is weak so it does not keep its key (the view) alive. */
    private static final Map<TextView, WeakReference<Counter>> RUNNING = new WeakHashMap<>();


    public static void startAnim(TextView view, float targetnum) {
        startAnim(view, targetnum, 1000);
    }


    /**
     * @param textView
     * @param targetnum
     * @param duration  动画时间
     */
    public static void startAnim(TextView textView, float targetnum, long duration) {
        // Cancels any counter still running on this view so that two sequences do not overwrite
        // each other.
        WeakReference<Counter> oldRef = RUNNING.remove(textView);
        Counter old = oldRef == null ? null : oldRef.get();
        if (old != null) {
            textView.removeCallbacks(old);
        }
        if (targetnum <= 0) {
            textView.setText("+" + String.valueOf(0.0));
            return;
        }
        // One step per tenth of a second, so 1000 ms gives a count of 10.
        Float[] nums = splitnum(targetnum, (int) (duration / 1000.0f * COUNTPERS));
        Counter run = new Counter(textView, nums, duration);
        RUNNING.put(textView, new WeakReference<>(run));
        textView.post(run);
    }

    private static Float[] splitnum(float targetnum, int count) {
        Random rd = new Random();
        float next = 0f;
        float snum = 0f;
        float remain = targetnum;
        List<Float> list = new LinkedList<Float>();
        list.add(0f);
        while (true) {
            // Each step is random below twice the average increment. For target 5 and count 10 it
            // lies under 1.0, giving about 10 steps on average, each rounded to one decimal.
            next = rd.nextFloat() * targetnum * 2 / count;
            next = NumberFormatFloat(next,1);
            System.out.println("next:" + next);
            snum = snum + next;
            remain = remain - next;
            if (remain >= 0) {
                snum = NumberFormatFloat(snum,1);
                list.add(snum);
            } else {
                break;
            }
        }
        // The sequence starts at 0 and ends on the exact target, whatever the random steps added
        // up to.
        list.add(targetnum);

        return list.toArray(new Float[0]);
    }


    /**
     * 浮点转换成一位小数String
     *
     * @param value
     * @param num   保留几位小数
     */
    public static String NumberFormat(float value, int num) {
        return String.format("%." + num + "f", value);
    }

    /**
     * 浮点转换成一位小数float
     *
     * @param value
     * @param num   保留几位小数
     */
    public static float NumberFormatFloat(float value, int num) {
        // Parsing needs a dot separator, hence Locale.US, unlike NumberFormat, which formats in
        // the default locale for display.
        return Float.parseFloat(String.format(Locale.US, "%." + num + "f", value));
    }


}
