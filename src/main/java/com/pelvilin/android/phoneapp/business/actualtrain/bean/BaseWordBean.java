/*
 * Holds one item's content text, sort value and subsection type, copied from either of two item
 * value objects or set through the setters. Given null, either copying constructor leaves the
 * fields at their defaults: null content and zero for both numbers.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.bean;

import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQDetailItemVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemDtoVo;

public class BaseWordBean {
    private String content;
    /**
     * Copied from the source item as given; nothing in this class orders items by it.
     */
    private int sort;
    private int subsectionType;

    /**
     * Empty bean for callers that fill every field through the setters.
     */
    public BaseWordBean(){}

    public BaseWordBean(ActualTrainQDetailItemVo baseVo){
        if (null != baseVo){
            content = baseVo.getContent();
            sort = baseVo.getSort();
            subsectionType = baseVo.getSubsectionType();
        }
    }

    public BaseWordBean(TMStudyDetailItemDtoVo baseVo){
        if (null != baseVo){
            content = baseVo.getContent();
            sort = baseVo.getSort();
            subsectionType = baseVo.getSubsectionType();
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSubsectionType() {
        return subsectionType;
    }

    public void setSubsectionType(int subsectionType) {
        this.subsectionType = subsectionType;
    }
}
