/*
 * Response model extending BaseResponse whose only field is a HomeLetterClassBean list, filled by
 * Gson from the recordList key.
 */
package com.pelvanex.baselib.model.home;

import com.google.gson.annotations.SerializedName;
import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.bean.home.HomeLetterClassBean;

import java.util.List;

public class HomeLetterClassResponse extends BaseResponse {
    /**
     * The JSON key is recordList, so renaming the Java field does not change what is read, and the
     * list stays null when the key is absent.
     */
    @SerializedName("recordList")
    private List<HomeLetterClassBean> homeLetterClassBeanList;

    public List<HomeLetterClassBean> getHomeLetterClassBeanList() {
        return homeLetterClassBeanList;
    }

    public void setHomeLetterClassBeanList(List<HomeLetterClassBean> homeLetterClassBeanList) {
        this.homeLetterClassBeanList = homeLetterClassBeanList;
    }
}
