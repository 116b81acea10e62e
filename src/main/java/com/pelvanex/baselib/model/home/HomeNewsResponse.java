/*
 * Response model extending BaseResponse that holds the news list as one raw String.
 */
package com.pelvanex.baselib.model.home;

import com.pelvanex.baselib.model.BaseResponse;

/**
 * desc：首页直播公告
 */
public class HomeNewsResponse extends BaseResponse {
    /**
     * This is plain text, not a list, and any parsing happens outside this class.
     */
    private String newsList;

    public String getNewsList() {
        return newsList;
    }

    public void setNewsList(String newsList) {
        this.newsList = newsList;
    }
}
