// Stand-in for the Baijiayun live SDK's user record (number, avatar URL, role), as read from room messages.
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IUserModel;

public class LPUserModel implements IUserModel {
    public String number;
    public String avatar;
    public LPConstants.LPUserType type;

    @Override
    public String getNumber() {
        return number;
    }
}
