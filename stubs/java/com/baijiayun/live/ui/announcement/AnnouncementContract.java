// Stand-in for the Baijiayun live-UI module's notice-panel contract (view and presenter).
package com.baijiayun.live.ui.announcement;

import com.baijiayun.live.ui.activity.LiveRoomRouterListener;
import com.baijiayun.live.ui.base.BasePresenter;
import com.baijiayun.live.ui.base.BaseView;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;

public interface AnnouncementContract {
    interface View extends BaseView<Presenter> {
        void showCurrUI(int target, int type);

        void editButtonEnable(boolean enable, int state);

        void showBlankTips();

        void setNoticeInfo(IAnnouncementModel model);
    }

    interface Presenter extends BasePresenter {
        void switchUI();

        LiveRoomRouterListener getRouter();
    }
}
