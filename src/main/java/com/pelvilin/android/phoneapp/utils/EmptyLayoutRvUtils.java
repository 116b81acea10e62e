package com.pelvilin.android.phoneapp.utils;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.business.common.EmptyLayout;

/**
 * Puts an EmptyLayout (loading, then empty or error) into a list adapter as its empty view. The
 * last layout added is the one setPageEmpty and setPageError switch.
 */
public class EmptyLayoutRvUtils {
    private static EmptyLayoutRvUtils instance;
    private EmptyLayout emptyLayout;
    private WeakReference<EmptyLayout> emptyLayoutRef;

    private EmptyLayoutRvUtils() {
    }

    public static synchronized EmptyLayoutRvUtils getInstance() {
        if (instance == null) {
            instance = new EmptyLayoutRvUtils();
        }
        return instance;
    }

    /**
     * The empty view shows the loading state until the first setPageEmpty or setPageError. Its
     * error state (layout_error) calls listener.onRetry when tapped.
     */
    public void addEmptyLayout(Activity activity, BaseQuickAdapter adapter, int emptyLayoutId, EmptyLayout.EmptyLayoutEventListener listener) {
        EmptyLayout emptyLayout = new EmptyLayout(activity);
        emptyLayoutRef = new WeakReference<>(emptyLayout);
        emptyLayout.setEmptyLayout(emptyLayoutId);
        emptyLayout.setErrorLayoutAndCallback(R.layout.layout_error, listener);
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        emptyLayout.setLoadingStatus();
        adapter.setEmptyView(emptyLayout);
    }

    public void setPageEmpty() {
        EmptyLayout emptyLayout = emptyLayoutRef != null ? emptyLayoutRef.get() : null;
        if (emptyLayout != null) {
            emptyLayout.setEmptyStatus();
        }
    }

    public void setPageError() {
        EmptyLayout emptyLayout = emptyLayoutRef != null ? emptyLayoutRef.get() : null;
        if (emptyLayout != null) {
            emptyLayout.setErrorStatus();
        }
    }
}
