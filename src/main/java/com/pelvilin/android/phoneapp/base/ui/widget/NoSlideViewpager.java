/*
 * ViewPager whose swiping can be switched off entirely or blocked in one direction. setScrollable
 * gates the pager's own drag handling, while dispatchTouchEvent separately swallows move events in
 * a disallowed direction before they reach the pager or its pages.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义ViewPager，实现滑动翻页功能的开关
 */
public class NoSlideViewpager extends ViewPager {
    /**
     * Starts false, so swiping is off until setScrollable(true); page changes made in code are not
     * affected.
     */
    private boolean isCanScroll = false;
    private boolean disAllowRightScroll = false;
    private boolean disAllowLeftScroll = false;
    float beforeX;

    public NoSlideViewpager(Context context) {
        super(context);
    }

    public NoSlideViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean canScroll) {
        this.isCanScroll = canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The short-circuit skips super when disabled, so the pager neither drags nor takes
        // touches from its pages, which still receive taps.
        return isCanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    public void setDisAllowRightScroll(boolean disAllowRightScroll) {
        this.disAllowRightScroll = disAllowRightScroll;
    }

    public void setDisAllowLeftScroll(boolean disAllowLeftScroll) {
        this.disAllowLeftScroll = disAllowLeftScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                beforeX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // sub is the horizontal distance since the last accepted event, positive when the
                // finger moves right. A blocked move is consumed without dispatch and leaves
                // beforeX unchanged. Example: down at x=100, then a move to 120 with right blocked
                // gives sub=20 and is swallowed; a move to 90 then gives -10, passes, and sets
                // beforeX to 90.
                float sub = ev.getX() - beforeX;
                if (disAllowRightScroll && sub > 0) {
                    return true;
                }
                if (disAllowLeftScroll && sub < 0) {
                    return true;
                }
                beforeX = ev.getX();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
