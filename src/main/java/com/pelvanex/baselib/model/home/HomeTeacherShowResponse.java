package com.pelvanex.baselib.model.home;

import com.pelvanex.baselib.model.BaseResponse;

/**
 * desc：外教展示. teacherList is a JSON array of teachers in a String; introImage and introVideo
 * belong to the "about" block.
 */
public class HomeTeacherShowResponse extends BaseResponse {
    private String teacherList;
    private String introImage;
    private String introVideo;

    public String getTeacherList() {
        return teacherList;
    }

    public String getIntroImage() {
        return introImage;
    }

    public String getIntroVideo() {
        return introVideo;
    }
}
