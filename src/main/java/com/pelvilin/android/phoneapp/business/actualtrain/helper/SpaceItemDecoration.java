/*
 * Adds equal spacing around RecyclerView items: left, right and bottom on every item, and top only
 * on adapter positions 0 and 1.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration{

    /**
     * The offset in pixels, applied to each side that gets spacing.
     */
    int mSpace;
    public SpaceItemDecoration(int space) {
        mSpace = space;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect. Items past position 1 therefore keep a top offset of 0,
        // and their space comes from the previous item's bottom offset.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = mSpace;
        outRect.right = mSpace;
        outRect.bottom = mSpace;
        // Add top margin only for the first two items to avoid double space between items
        if(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1)
            outRect.top = mSpace;
    }

}
