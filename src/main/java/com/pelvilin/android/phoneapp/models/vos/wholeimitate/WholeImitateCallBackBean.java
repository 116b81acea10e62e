/*
 * Carries one set of values as a serializable bean with plain getters and setters. The
 * six-argument constructor fills overall, rank, audioUrl, tipsId, index and resultType, and leaves
 * position, recordDuration and progressId to their setters.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;

public class WholeImitateCallBackBean implements Serializable {

    /**
     * Fields have package access, so other classes in this package can read and write them
     * directly, bypassing the setters.
     */
    String overall;
    String rank;
    String audioUrl;
    String tipsId;
    int index;
    String resultType;
    int position;
    int recordDuration;//录音的时长
    int progressId;//全篇仿读的id

    public int getProgressId() {
        return progressId;
    }

    public void setProgressId(int progressId) {
        this.progressId = progressId;
    }

    public int getRecordDuration() {
        return recordDuration;
    }

    public void setRecordDuration(int recordDuration) {
        this.recordDuration = recordDuration;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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
     * String fields are wrapped in single quotes, so a null one prints as 'null' and looks the
     * same as the text null.
     */
    @Override
    public String toString() {
        return "WholeImitateCallBackBean{" +
                "overall='" + overall + '\'' +
                ", rank='" + rank + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", tipsId='" + tipsId + '\'' +
                ", index=" + index +
                ", resultType='" + resultType + '\'' +
                ", position=" + position +
                ", recordDuration=" + recordDuration +
                ", progressId=" + progressId +
                '}';
    }

    /**
     * position, recordDuration and progressId are not parameters here and stay 0 until set; the
     * String arguments are stored as given, including null.
     */
    public WholeImitateCallBackBean(String overall, String rank, String audioUrl, String tipsId, int index, String resultType) {
        this.overall = overall;
        this.rank = rank;
        this.audioUrl = audioUrl;
        this.tipsId = tipsId;
        this.index = index;
        this.resultType = resultType;
    }

    /**
     * Leaves every String field null and every int field 0; the setters fill them afterwards.
     */
    public WholeImitateCallBackBean() {
        super();
    }
}
