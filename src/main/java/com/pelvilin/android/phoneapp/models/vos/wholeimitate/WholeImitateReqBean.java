/*
 * Carries one answer submission for the whole-imitate and after-study test flows: the recording,
 * its length, the time spent, a score, a finish flag and the progress and section ids. It can be
 * filled field by field through setters after the no-argument constructor, or all at once through
 * the seven-argument constructor.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;

/**
 * 类描述：(全息模仿/学后测试--提交答案请求bean)
 */
public class WholeImitateReqBean implements Serializable {

    /**
     * duration : 0
     * isFinish : true
     * progressId : 0
     * record : string
     * recordDuration : 0
     * score : 0.0
     * sectionId : 0
     */

    private Object duration;//是否 耗时
    /**
     * isFinish is the only primitive field, so it reads false until set, while the Object fields
     * read null.
     */
    private boolean isFinish;//是否 是否已完成
    private Object progressId;//是否 学习进度id
    private String record;//是 录音地址
    private Object recordDuration;//是否 录音时长
    private Object score;//是否 评分
    private Object sectionId;//是否 章节id

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    /**
     * Named isIsFinish because the field is already called isFinish; it returns the primitive, so
     * it never returns null.
     */
    public boolean isIsFinish() {
        return isFinish;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public Object getProgressId() {
        return progressId;
    }

    public void setProgressId(Object progressId) {
        this.progressId = progressId;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public Object getRecordDuration() {
        return recordDuration;
    }

    public void setRecordDuration(Object recordDuration) {
        this.recordDuration = recordDuration;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public Object getSectionId() {
        return sectionId;
    }

    public void setSectionId(Object sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public String toString() {
        return "WholeImitateReqBean{" +
                "duration=" + duration +
                ", isFinish=" + isFinish +
                ", progressId=" + progressId +
                ", record='" + record + '\'' +
                ", recordDuration=" + recordDuration +
                ", score=" + score +
                ", sectionId=" + sectionId +
                '}';
    }

    /**
     * Leaves record and every Object field null and isFinish false; each field must then be set
     * before the bean holds a full answer.
     */
    public WholeImitateReqBean() {

    }

    /**
     * Assigns the arguments in parameter order. Five of them are Object, so passing two of them in
     * swapped order still compiles and silently stores the wrong values.
     */
    public WholeImitateReqBean(Object duration, boolean isFinish, Object progressId, String record, Object recordDuration, Object score, Object sectionId) {
        this.duration = duration;
        this.isFinish = isFinish;
        this.progressId = progressId;
        this.record = record;
        this.recordDuration = recordDuration;
        this.score = score;
        this.sectionId = sectionId;
    }

}
