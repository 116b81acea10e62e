/*
 * Response model extending BaseResponse that carries the advert list in two independent forms, a
 * raw String and a list of HeadBannerBean items.
 */
package com.pelvanex.baselib.model.home;

import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.bean.home.HeadBannerBean;

import java.util.List;

/**
 * desc：首页广告
 */
public class HeadBannerResponse extends BaseResponse {
    /**
     * Nothing here parses this text into headBannerBeanList, so the two fields are set separately
     * and may not match.
     */
    private String advListStr;
    private List<HeadBannerBean> headBannerBeanList;

    public String getAdvListStr() {
        return advListStr;
    }

    public void setAdvListStr(String advListStr) {
        this.advListStr = advListStr;
    }

    public List<HeadBannerBean> getHeadBannerBeanList() {
        return headBannerBeanList;
    }

    public void setHeadBannerBeanList(List<HeadBannerBean> headBannerBeanList) {
        this.headBannerBeanList = headBannerBeanList;
    }
}
