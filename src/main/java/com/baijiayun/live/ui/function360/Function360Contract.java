/*
 * Pairs an empty Presenter, which extends BasePresenter, with a View typed to that Presenter.
 */
package com.baijiayun.live.ui.function360;

import com.baijiayun.live.ui.base.BasePresenter;
import com.baijiayun.live.ui.base.BaseView;

public interface Function360Contract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {
    }
}
