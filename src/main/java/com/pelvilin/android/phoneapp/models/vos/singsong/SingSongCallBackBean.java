/*
 * Serializable value holder for one evaluation result: score, score level, playback audio address,
 * tip ID, evaluated item index, result type and a wave time string. Fields are package-private
 * with plain getters and setters, and instances come either from the full constructor or empty
 * from the no-arg one.
 */
package com.pelvilin.android.phoneapp.models.vos.singsong;

import java.io.Serializable;

public class SingSongCallBackBean implements Serializable {

    String overall;//评分
    String rank;//评分等级
    String audioUrl;//录音回放地址
    String tipsId;//提示语ID
    int index;//评测项
    String resultType;//结果类型

    /**
     * Kept as a string like the other result values and set through its setter or the full
     * constructor.
     */
    String wavetime;

    public String getWavetime() {
        return wavetime;
    }

    public void setWavetime(String wavetime) {
        this.wavetime = wavetime;
    }

    @Override
    public String toString() {
        // Every field is listed, with string values in single quotes, for example overall='85',
        // index=2.
        return "SingSongCallBackBean{" +
                "overall='" + overall + '\'' +
                ", rank='" + rank + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", tipsId='" + tipsId + '\'' +
                ", index=" + index +
                ", resultType='" + resultType + '\'' +
                ", wavetime='" + wavetime + '\'' +
                '}';
    }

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


    /**
     * Parameter order differs from field order: wavetime comes before index and resultType, so
     * callers passing positional arguments must follow this signature.
     */
    public SingSongCallBackBean(String overall, String rank, String audioUrl, String tipsId, String wavetime, int index, String resultType) {
        this.overall = overall;
        this.rank = rank;
        this.audioUrl = audioUrl;
        this.tipsId = tipsId;
        this.wavetime = wavetime;
        this.index = index;
        this.resultType = resultType;
    }

    /**
     * Leaves every string field null and index at 0 until setters fill them.
     */
    public SingSongCallBackBean() {
    }
}
