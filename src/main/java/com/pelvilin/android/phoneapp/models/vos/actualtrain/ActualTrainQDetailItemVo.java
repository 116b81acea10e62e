/*
 * One sub-item of a question detail. content can be replaced through its setter, but sort and
 * subsectionType have no setters and keep whatever value reflection or deserialization put there.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain;

import java.io.Serializable;

public class ActualTrainQDetailItemVo implements Serializable {

    private String content;
    private int sort;
    private int subsectionType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSort() {
        return sort;
    }

    public int getSubsectionType() {
        return subsectionType;
    }
}
