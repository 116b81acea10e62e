/*
 * Holds one pronunciation-evaluation result after SingSongUtils has reduced the engine's JSON to a
 * comma-separated string and split it back into fields, so every value except index stays text.
 * Gson turns it into the JSON string that the result listeners receive. The seven-argument
 * constructor is how results are built; the no-argument one leaves every String field null and
 * index at zero.
 */
package com.ixdaro.ai.singsong;

import java.io.Serializable;

/**
 * Description  唱歌 回调数据
 */
public class SingSongCallBackBean implements Serializable {

    public SingSongCallBackBean() {

    }

    /**
     * Package-private fields are filled from split text, so overall keeps a form like "85.0" and
     * tipsId can be "-1".
     */
    String overall;
    String rank;
    String audioUrl;
    String tipsId;
    String wavetime;//录音时长


    public String getWavetime() {
        return wavetime;
    }

    public void setWavetime(String wavetime) {
        this.wavetime = wavetime;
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

    String resultType;
    int index; //索引 仅选词评测有

    @Override
    public String
    toString() {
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
     * Argument order matches the seven comma fields in order: the caller parses the sixth to int
     * for index, and the seventh becomes resultType, which carries the trailing flag "1" that
     * onResult appends.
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
}
