/*
 * Response model extending BaseResponse with two separate fields: word information as raw text and
 * a list of ReviewClassDetailBean items.
 */
package com.pelvanex.baselib.model.reviewclass;

import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.bean.home.ReviewClassDetailBean;

import java.util.List;

public class ReviewClassDetailResponse extends BaseResponse {

    private String wordInfoList;
    /**
     * This list is independent of wordInfoList, and nothing here builds one from the other.
     */
    private List<ReviewClassDetailBean> letterClassDetailBeanList;

    public String getWordInfoList() {
        return wordInfoList;
    }

    public void setWordInfoList(String wordInfoList) {
        this.wordInfoList = wordInfoList;
    }

    public List<ReviewClassDetailBean> getLetterClassDetailBeanList() {
        return letterClassDetailBeanList;
    }

    public void setLetterClassDetailBeanList(List<ReviewClassDetailBean> letterClassDetailBeanList) {
        this.letterClassDetailBeanList = letterClassDetailBeanList;
    }
}
