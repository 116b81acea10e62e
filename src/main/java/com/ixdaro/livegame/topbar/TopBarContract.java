/*
 * Pairs a top-bar view that can show or hide its share control with a presenter that opens
 * sharing.
 */
package com.ixdaro.livegame.topbar;

import com.baijiayun.live.ui.base.BasePresenter;
import com.baijiayun.live.ui.base.BaseView;

/**
 * 顶部条 契约类
 *
 */

public interface TopBarContract {
    interface View extends BaseView<Presenter> {
        void showHideShare(boolean isShow);
    }

    interface Presenter extends BasePresenter {
        void navigateToShare();
    }
}
