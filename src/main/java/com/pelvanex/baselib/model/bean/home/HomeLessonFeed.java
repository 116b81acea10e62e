/*
 * Wraps the home lesson response. Gson reads the JSON key openClassDtoList into a
 * For360ResponseParse, which callers fetch through the getter.
 */
package com.pelvanex.baselib.model.bean.home;

import com.google.gson.annotations.SerializedName;
import com.pelvanex.baselib.model.For360ResponseParse;

public class HomeLessonFeed {
    @SerializedName("openClassDtoList")
    private For360ResponseParse homeLessonParse;

    public void setHomeLessonParse(For360ResponseParse homeLessonParse) {
        this.homeLessonParse = homeLessonParse;
    }

    public For360ResponseParse getHomeLessonParse() {
        return homeLessonParse;
    }
}
