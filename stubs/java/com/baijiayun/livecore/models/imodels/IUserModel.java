// Stand-in for the Baijiayun live SDK's user view: the user's number (the id the app gives the room).
package com.baijiayun.livecore.models.imodels;

public interface IUserModel {
    String getNumber();
}
