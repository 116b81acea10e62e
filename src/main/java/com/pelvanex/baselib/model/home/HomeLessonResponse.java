/*
 * Response model extending BaseResponse with a single text field that Gson binds to the
 * openClassDtoList key.
 */
package com.pelvanex.baselib.model.home;

import com.google.gson.annotations.SerializedName;
import com.pelvanex.baselib.model.BaseResponse;

/**
 * desc：首页课程
 */
public class HomeLessonResponse extends BaseResponse {

    /**
     * The value is kept as a String rather than a typed list, so callers decode the list
     * themselves.
     */
    @SerializedName("openClassDtoList")
    private String openClassDtoListStr;

    public String getOpenClassDtoListStr() {
        return openClassDtoListStr;
    }

    public void setOpenClassDtoListStr(String openClassDtoListStr) {
        this.openClassDtoListStr = openClassDtoListStr;
    }
}
