/*
 * Pairs a presenter that handles live-setting and online-user requests with a view that shows the
 * camera-forbid state.
 */
package com.baijiayun.live.ui.rightsetting;

import com.baijiayun.live.ui.base.BasePresenter;
import com.baijiayun.live.ui.base.BaseView;

public interface RightSettingContract {

    interface Presenter extends BasePresenter {
        void showLiveSetting();

        void showOnLineUsers();
    }

    interface View extends BaseView<Presenter> {

        void showForbidCamera(boolean forbid);
    }


}
