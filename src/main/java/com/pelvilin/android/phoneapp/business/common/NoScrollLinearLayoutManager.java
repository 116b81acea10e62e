/*
 * A LinearLayoutManager whose vertical scrolling can be switched off and on again at runtime.
 */
package com.pelvilin.android.phoneapp.business.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * The flag starts true, so the manager scrolls like its parent until
     * setCanScrollVertivally(false) is called.
     */
    private boolean isCanScorll = true;

    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NoScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setCanScrollVertivally(boolean canScorll) {
        this.isCanScorll = canScorll;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so a horizontal manager stays vertically unscrollable even
        // when the flag is true.
        return isCanScorll && super.canScrollVertically();
    }
}
