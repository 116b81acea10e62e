// Stand-in for the Baijiayun live-UI module's fragment base: inflates getLayoutId() into `view`,
// calls init, and drives the registered presenter (subscribe when the view is made, unSubscribe when
// it goes, destroy with the fragment).
package com.baijiayun.live.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected View view;
    private BasePresenter basePresenter;

    public abstract int getLayoutId();

    protected void init(Bundle savedInstanceState) {
    }

    protected void setBasePresenter(BasePresenter presenter) {
        this.basePresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        view = layoutId == 0 ? new FrameLayout(inflater.getContext()) : inflater.inflate(layoutId, container, false);
        init(savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (basePresenter != null) {
            basePresenter.subscribe();
        }
    }

    @Override
    public void onDestroyView() {
        if (basePresenter != null) {
            basePresenter.unSubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (basePresenter != null) {
            basePresenter.destroy();
            basePresenter = null;
        }
    }
}
