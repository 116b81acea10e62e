/*
 * Serializable holder for actual-train transcript scores: for each ability, an added value (the
 * double fields) and a percentage (the int fields), plus date, level, course title and user time.
 * setTranscriptVo fills the level and the hearing, read, spoken and writing values from a
 * ResponseResultVo. The other fields come from the constructors or setters. All fields are
 * primitives or Strings.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain;

import com.pelvilin.android.phoneapp.models.vos.wholeimitate.ResponseResultVo;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;

import java.io.Serializable;

public class ActualTrainTranscriptVo implements Serializable {

    /**
     * part and sectionId are set only by the two-int constructor or their setters; setTranscriptVo
     * leaves them unchanged.
     */
    private int part;

    private int sectionId;

    private double readV;// + v
    private int readProV;// + 对错百分比
    /**
     * setTranscriptVo never writes voiceV or voiceProV; spoken results go to gossipV and
     * fossipProV instead.
     */
    private double voiceV;
    private int voiceProV;
    private double writeV;
    private int writeProV;

    private String practiceDate;// 练习日期
    private int level;// 等级
    private String courseTitle;// 课程的名称
    private String userTime;// 用户练习的时间

    private double hearingV;//听力总  + v
    private int hearingProV;//听力对错百分比
    private double gossipV;
    private int fossipProV;
    private double practiceV;
    private int practiceProV;

    /**
     * Leaves numbers at zero and Strings null until setters or setTranscriptVo run.
     */
    public ActualTrainTranscriptVo() {
    }

    /**
     * The argument order is sectionId first, then part.
     */
    public ActualTrainTranscriptVo(int sectionId, int part) {
        this.sectionId = sectionId;
        this.part = part;
    }

    /**
     * Fills the summary fields and the hearing, gossip and practice pairs; the read, voice and
     * write pairs stay zero.
     */
    public ActualTrainTranscriptVo(String practiceDate, int level, String courseTitle, String userTime,
                                   double hearingV, int hearingProV,
                                   double gossipV, int fossipProV,
                                   double practiceV, int practiceProV
    ) {
        this.practiceDate = practiceDate;
        this.level = level;
        this.courseTitle = courseTitle;
        this.userTime = userTime;

        this.hearingV = hearingV;
        this.hearingProV = hearingProV;
        this.gossipV = gossipV;
        this.fossipProV = fossipProV;
        this.practiceV = practiceV;
        this.practiceProV = practiceProV;
    }

    /**
     * Copies the level and four ability pairs from the response, overwriting earlier values only
     * where the response value is non-null; a null leaves the field as it was. Each non-null value
     * must be a Double at runtime, since any other boxed type makes the cast throw
     * ClassCastException. practiceV, practiceProV, voiceV and voiceProV are not touched.
     */
    public void setTranscriptVo(ResponseResultVo responseResultVo) {
        // Set unconditionally, unlike the ability values below.
        level = responseResultVo.getPointLevel();
        if (responseResultVo.getAddHearing() != null) {
            hearingV = (Double) responseResultVo.getAddHearing();
        }
        if (responseResultVo.getHearing() != null) {
            // A raw value whose DisplayUtil.getInt result is -1 is kept as -1. Otherwise the ratio
            // is scaled by 100 before getInt, so a hearing of 0.5 passes 50.0. The getter is
            // called up to three times for each value.
            hearingProV = DisplayUtil.getInt((Double) responseResultVo.getHearing()) == -1 ? -1 : DisplayUtil.getInt(((Double) responseResultVo.getHearing()) * 100);
        }
        if (responseResultVo.getAddRead() != null) {
            readV = (Double) responseResultVo.getAddRead();
        }
        if (responseResultVo.getRead() != null) {
            readProV = DisplayUtil.getInt((Double) responseResultVo.getRead()) == -1 ? -1 : DisplayUtil.getInt(((Double) responseResultVo.getRead()) * 100);
        }
        if (responseResultVo.getAddSpoken() != null) {
            // The spoken added value is stored in gossipV, not voiceV.
            gossipV = (Double) responseResultVo.getAddSpoken();
        }
        if (responseResultVo.getSpoken() != null) {
            // Same -1 check and scaling as hearing, with the result stored in fossipProV.
            fossipProV = DisplayUtil.getInt((Double) responseResultVo.getSpoken()) == -1 ? -1 : DisplayUtil.getInt(((Double) responseResultVo.getSpoken()) * 100);
        }
        if (responseResultVo.getAddWriting() != null) {
            writeV = (Double) responseResultVo.getAddWriting();
        }
        if (responseResultVo.getWriting() != null) {
            writeProV = DisplayUtil.getInt((Double) responseResultVo.getWriting()) == -1 ? -1 : DisplayUtil.getInt(((Double) responseResultVo.getWriting()) * 100);
        }
    }

    public int getPart() {
        return part;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public double getReadV() {
        return readV;
    }

    public void setReadV(double readV) {
        this.readV = readV;
    }

    public int getReadProV() {
        return readProV;
    }

    public void setReadProV(int readProV) {
        this.readProV = readProV;
    }

    public double getVoiceV() {
        return voiceV;
    }

    public void setVoiceV(double voiceV) {
        this.voiceV = voiceV;
    }

    public int getVoiceProV() {
        return voiceProV;
    }

    public void setVoiceProV(int voiceProV) {
        this.voiceProV = voiceProV;
    }

    public double getWriteV() {
        return writeV;
    }

    public void setWriteV(double writeV) {
        this.writeV = writeV;
    }

    public int getWriteProV() {
        return writeProV;
    }

    public void setWriteProV(int writeProV) {
        this.writeProV = writeProV;
    }

    public String getPracticeDate() {
        return practiceDate;
    }

    public void setPracticeDate(String practiceDate) {
        this.practiceDate = practiceDate;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getUserTime() {
        return userTime;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }

    public double getHearingV() {
        return hearingV;
    }

    public void setHearingV(double hearingV) {
        this.hearingV = hearingV;
    }

    public int getHearingProV() {
        return hearingProV;
    }

    public void setHearingProV(int hearingProV) {
        this.hearingProV = hearingProV;
    }

    public double getGossipV() {
        return gossipV;
    }

    public void setGossipV(double gossipV) {
        this.gossipV = gossipV;
    }

    public int getFossipProV() {
        return fossipProV;
    }

    /**
     * fossipProV pairs with gossipV; its accessors keep the field's spelling.
     */
    public void setFossipProV(int fossipProV) {
        this.fossipProV = fossipProV;
    }

    public double getPracticeV() {
        return practiceV;
    }

    public void setPracticeV(double practiceV) {
        this.practiceV = practiceV;
    }

    public int getPracticeProV() {
        return practiceProV;
    }

    public void setPracticeProV(int practiceProV) {
        this.practiceProV = practiceProV;
    }
}
