package com.ixdaro.livegame.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between list items: vertical space above every item but the first, horizontal space
 * left of every item but the first.
 */
public class RecycleSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpace;
    private final int horizontalSpace;

    public RecycleSpaceItemDecoration(int verticalSpace, int horizontalSpace) {
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
        }
    }
}
