/*
 * Response model extending BaseResponse with a single String field, openClassRoom, exposed through
 * a getter and a setter.
 */
package com.pelvanex.baselib.model.home;

import com.pelvanex.baselib.model.BaseResponse;

public class LessonClassRoomResponse extends BaseResponse {

    private String openClassRoom;

    public String getOpenClassRoom() {
        return openClassRoom;
    }

    public void setOpenClassRoom(String openClassRoom) {
        this.openClassRoom = openClassRoom;
    }
}
