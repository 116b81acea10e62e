package com.pelvilin.android.phoneapp.business.main.fragment;

import android.os.Bundle;

import com.pelvilin.android.phoneapp.base.ui.BaseFragment;

/**
 * A fragment that loads its data only once it is first seen: fetchData runs when the view exists
 * and the fragment is visible to the user (a ViewPager page becoming current, or a fragment added
 * straight to the screen). It runs once per view; a recreated view fetches again.
 */
public abstract class LazyFragment extends BaseFragment {
    private boolean isViewReady;
    private boolean isDataFetched;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewReady = true;
        lazyFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyFetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewReady = false;
        isDataFetched = false;
    }

    private void lazyFetchData() {
        if (isViewReady && getUserVisibleHint() && !isDataFetched) {
            isDataFetched = true;
            fetchData();
        }
    }

    /**
     * Loads the page's data; called once the page is first visible.
     */
    public abstract void fetchData();

    /**
     * True once the fragment is no longer on a live screen (detached, or its activity gone or
     * finishing); late callbacks check it and do nothing.
     */
    public boolean isFinish() {
        return !isAdded() || getActivity() == null || getActivity().isFinishing();
    }
}
