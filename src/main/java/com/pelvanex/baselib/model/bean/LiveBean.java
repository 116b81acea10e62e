/*
 * Carries the details of one live session: teacher names, introduction and image, share link,
 * image and text, subject, start time, room number and several flags. It implements Serializable
 * so a whole instance can be written out and read back by Java serialization, which works because
 * every field is a String or an int. Each accessor only reads or writes its field, with no checks.
 */
package com.pelvanex.baselib.model.bean;

import java.io.Serializable;

public class LiveBean implements Serializable{
    private String teacherName;
    private String teacherNameEn;
    private String teacherIntroduce;
    private String teacherImg;
    private String shareUrl;
    /**
     * isPrivate, introduceFlag and shareFlg are flags held as strings, so compare them as text;
     * only openclassFlag is an int.
     */
    private String isPrivate;
    private String introduceFlag;
    private String subject;
    private String shareImgUrl;
    private String shareContent;
    /**
     * Start time is kept as raw text; nothing here parses it or checks its format.
     */
    private String startTime;
    /**
     * Room number is a String, so any text passed in, including leading zeros, is kept as is.
     */
    private String roomNumber;
    private String shareFlg;
    /**
     * Defaults to 0 when never set.
     */
    private int openclassFlag;

    public int getOpenclassFlag() {
        return openclassFlag;
    }

    public void setOpenclassFlag(int openclassFlag) {
        this.openclassFlag = openclassFlag;
    }

    public String getShareFlg() {
        return shareFlg;
    }

    public void setShareFlg(String shareFlg) {
        this.shareFlg = shareFlg;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherNameEn() {
        return teacherNameEn;
    }

    public void setTeacherNameEn(String teacherNameEn) {
        this.teacherNameEn = teacherNameEn;
    }

    public String getTeacherIntroduce() {
        return teacherIntroduce;
    }

    public void setTeacherIntroduce(String teacherIntroduce) {
        this.teacherIntroduce = teacherIntroduce;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getIntroduceFlag() {
        return introduceFlag;
    }

    public void setIntroduceFlag(String introduceFlag) {
        this.introduceFlag = introduceFlag;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    @Override
    public String toString() {
        // Builds a debug string from the first ten fields only; startTime, roomNumber, shareFlg
        // and openclassFlag do not appear. String concatenation prints unset fields as null
        // instead of failing.
        return "LiveBean{" +
                "teacherName='" + teacherName + '\'' +
                ", teacherNameEn='" + teacherNameEn + '\'' +
                ", teacherIntroduce='" + teacherIntroduce + '\'' +
                ", teacherImg='" + teacherImg + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", isPrivate='" + isPrivate + '\'' +
                ", introduceFlag='" + introduceFlag + '\'' +
                ", subject='" + subject + '\'' +
                ", shareImgUrl='" + shareImgUrl + '\'' +
                ", shareContent='" + shareContent + '\'' +
                '}';
    }
}
