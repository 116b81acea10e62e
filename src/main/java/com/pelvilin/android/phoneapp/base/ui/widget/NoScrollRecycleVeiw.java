/*
 * RecyclerView that swaps the parent's height limit for an effectively unbounded AT_MOST spec, so
 * it measures to its full content height, for nesting inside a scrolling parent.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NoScrollRecycleVeiw extends RecyclerView {


    public NoScrollRecycleVeiw(Context context) {
        super(context);
    }

    public NoScrollRecycleVeiw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecycleVeiw(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is discarded, so an exact height from the layout params has no
        // effect.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
