/*
 * Wraps a list of HomeLessonBean items; the getter hands back the stored list itself, or null if
 * it was never set.
 */
package com.pelvanex.baselib.model;

import com.google.gson.annotations.SerializedName;
import com.pelvanex.baselib.model.bean.home.HomeLessonBean;

import java.util.List;

public class For360ResponseParse {

    /**
     * Gson maps this field to the JSON key resultList.
     */
    @SerializedName(value = "resultList")
    private List<HomeLessonBean> homeLessonBeanList;

    public void setHomeLessonBeanList(List<HomeLessonBean> homeLessonBeanList) {
        this.homeLessonBeanList = homeLessonBeanList;
    }

    public List<HomeLessonBean> getHomeLessonBeanList() {
        return homeLessonBeanList;
    }

}
