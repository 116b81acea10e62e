// Stand-in for the Baijiayun live-UI module's list layout manager: a vertical LinearLayoutManager
// that survives the adapter changing under a layout pass (it logs instead of crashing).
package com.baijiayun.live.ui.utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutWrapManager extends LinearLayoutManager {
    public LinearLayoutWrapManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("LinearLayoutWrapManager", "adapter changed during layout", e);
        }
    }
}
