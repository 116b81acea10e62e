/*
 * Resizes views through their existing LayoutParams and runs a one-shot callback after a view's
 * next global layout pass, typically once its size is known.
 */
package com.pelvilin.android.phoneapp.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class LayoutParamerUtils {

    /**
     * 设置View的高度
     *
     * @param v
     * @param height      参照高度 高度的参照等级是长度
     * @param heightRatio 相对于等级的比率
     */
    public static void setLayoutParamers2View(View v, int height, double heightRatio) {
        if (v == null) {
            return;
        }
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // The product is truncated toward zero, e.g. height 1080 with ratio 0.5625 gives 607.5,
        // stored as 607. The view must already have LayoutParams, or lp is null here.
        lp.height = (int) (height * heightRatio);
        v.setLayoutParams(lp);
    }

    public static void setLayoutParamers2ViewHW(View v, int hw) {
        if (v == null) {
            return;
        }
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // Width and height get the same pixel value, making the view square.
        lp.width = hw;
        lp.height = hw;
        v.setLayoutParams(lp);
    }

    /**
     * 监听view是否绘制完成 并且执行相应的回调
     *
     * @param viewtest
     * @param viewObserverListener
     */
    public static void getViewObserver(final View viewtest, final ViewObserverListener viewObserverListener) {
        if (viewtest == null) {
            return;
        }
        viewtest.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before calling back, so the callback fires once
                // rather than on every later layout.
                viewtest.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (viewObserverListener != null) {
                    viewObserverListener.onViewObserverResult();
                }
            }
        });
    }

    public interface ViewObserverListener {
        void onViewObserverResult();
    }
}
