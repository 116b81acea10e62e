// Stand-in for the Baijiayun live-UI module's room router (what the room screen offers its panels),
// with the members the app's panels use.
package com.baijiayun.live.ui.activity;

import com.baijiayun.livecore.context.LiveRoom;

public interface LiveRoomRouterListener {
    LiveRoom getLiveRoom();

    void closeAnnouncement();

    void resizeQuestionAnswerFragment(boolean enlarge);
}
