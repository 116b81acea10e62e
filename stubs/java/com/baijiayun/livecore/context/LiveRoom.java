// Stand-in for the Baijiayun live SDK's room: the part the live-UI panels read (the signed-in user).
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.imodels.IUserModel;

public interface LiveRoom {
    IUserModel getCurrentUser();
}
