// Stand-in for the Baijiayun live-UI module's presenter base: lifecycle calls and the room router.
package com.baijiayun.live.ui.base;

import com.baijiayun.live.ui.activity.LiveRoomRouterListener;

public interface BasePresenter {
    void subscribe();

    void unSubscribe();

    void destroy();

    void setRouter(LiveRoomRouterListener listener);
}
