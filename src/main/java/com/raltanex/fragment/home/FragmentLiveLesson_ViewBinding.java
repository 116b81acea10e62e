/*
 * Connects FragmentLiveLesson's two view fields to views found by id in the inflated layout, and
 * clears them again on unbind. findRequiredViewAsType throws if either id is missing or holds a
 * different view type. unbind throws IllegalStateException on a second call because target is
 * nulled on the first.
 */
package com.raltanex.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

public class FragmentLiveLesson_ViewBinding implements Unbinder {
    private FragmentLiveLesson target;

    public FragmentLiveLesson_ViewBinding(FragmentLiveLesson target, View source) {
        this.target = target;

        target.recycleLiveLesson = Utils.findRequiredViewAsType(source, R.id.recycleLiveLesson, "field 'recycleLiveLesson'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FragmentLiveLesson target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleLiveLesson = null;
        target.mRefreshLayout = null;
    }
}
