/*
 * A serializable value holder for one callback result: five string fields and one int index,
 * filled either through the six-argument constructor or through the no-argument constructor plus
 * setters, and rendered by toString.
 */
package com.ixdaro.livegame.eval.singsong;

import java.io.Serializable;

public class SingSongCallBackBean implements Serializable {
    /**
     * Fields have package-private access, so classes in this package can read and write them
     * directly without the accessors.
     */
    String overall;
    String rank;
    String audioUrl;
    String tipsId;
    /**
     * As a primitive int, index defaults to 0 after the no-argument constructor, while the string
     * fields default to null.
     */
    int index;
    String resultType;

    public String getOverall() {
        return overall;
    }

    public void setOverall(String overall) {
        this.overall = overall;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getTipsId() {
        return tipsId;
    }

    public void setTipsId(String tipsId) {
        this.tipsId = tipsId;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes, for example overall='null',
        // because string concatenation converts null that way.
        return "SingSongCallBackBean{" +
                "overall='" + overall + '\'' +
                ", rank='" + rank + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", tipsId='" + tipsId + '\'' +
                ", index=" + index +
                ", resultType='" + resultType + '\'' +
                '}';
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public SingSongCallBackBean(String overall, String rank, String audioUrl, String tipsId, int index, String resultType) {
        this.overall = overall;
        this.rank = rank;
        this.audioUrl = audioUrl;
        this.tipsId = tipsId;
        this.index = index;
        this.resultType = resultType;
    }

    public SingSongCallBackBean() {
    }
}
