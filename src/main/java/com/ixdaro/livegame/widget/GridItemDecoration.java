/*
 * Gives grid items offsets so the outer columns stay flush with the edges, every gap between
 * neighbouring columns equals horizontalSpace, and rows after the first get verticalSpace on top.
 */
package com.ixdaro.livegame.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing: horizontal space between columns, vertical space between rows.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpace;
    private final int verticalSpace;

    public GridItemDecoration(int spanCount, int horizontalSpace, int verticalSpace) {
        this.spanCount = spanCount;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative position such as NO_POSITION has no column, and a spanCount of zero would
        // divide by zero, so both leave the offsets unchanged.
        if (position < 0 || spanCount <= 0) {
            return;
        }
        int column = position % spanCount;
        // With spanCount 3 and horizontalSpace 30, the columns get left/right 0/20, 10/10 and
        // 20/0, so each inner gap is 30 and each item gives up the same 20.
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        // Positions below spanCount form the first row when each item fills one cell in adapter
        // order, so that row has no top gap.
        if (position >= spanCount) {
            outRect.top = verticalSpace;
        }
    }
}
