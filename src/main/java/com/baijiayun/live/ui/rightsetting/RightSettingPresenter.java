/*
 * Implements the settings presenter with empty method bodies, so subscribing, routing and the show
 * requests leave no state behind and trigger nothing.
 */
package com.baijiayun.live.ui.rightsetting;

import com.baijiayun.live.ui.activity.LiveRoomRouterListener;

public class RightSettingPresenter implements RightSettingContract.Presenter {

    @Override
    public void destroy() { }

    @Override
    public void showLiveSetting() { }

    @Override
    public void showOnLineUsers() { }

    @Override
    public void subscribe() { }

    @Override
    public void unSubscribe() { }

    @Override
    public void setRouter(LiveRoomRouterListener mListener) { }
}
