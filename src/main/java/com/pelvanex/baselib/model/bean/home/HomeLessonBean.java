/*
 * Holds one lesson entry for the home screen as Gson parses it from JSON, with four fields renamed
 * from their wire keys. Each getter returns the stored value unchanged and each setter overwrites
 * it. Absent keys therefore show up as null strings and as a lessonDate of 0.
 */
package com.pelvanex.baselib.model.bean.home;

import com.google.gson.annotations.SerializedName;

public class HomeLessonBean {
    private String id;
    /**
     * The wire keys openclassName and openclassStatus use a lowercase c, while the Java names
     * capitalize it. The annotations bridge the two, so a key spelled like the Java field would be
     * ignored.
     */
    @SerializedName("openclassName")
    private String openClassName;
    /**
     * The JSON key teacherPicS lands in foreshowPic, so code that wants that picture must call
     * getForeshowPic.
     */
    @SerializedName("teacherPicS")
    private String foreshowPic;
    private String liveLessonPic;
    private String lessonId;
    private String documentA;
    private String liveLessonThumbnail;
    /**
     * lessonDate and lessonDateStr both hold the start time but are set independently. Nothing
     * here derives one from the other, so they can disagree if only one is updated.
     */
    private long lessonDate; //课程开始时间
    private String tpStartTimeH;
    private String tpStartTimeM;
    private String lessonDateStr; //课程开始时间字符串
    private String levelName;
    @SerializedName("openclassStatus")
    private String openClassStatus;
    private String teacherName;
    private String teacherLevel;

    public String getLessonDateStr() {
        return lessonDateStr;
    }

    public void setLessonDateStr(String lessonDateStr) {
        this.lessonDateStr = lessonDateStr;
    }

    public String getOpenClassName() {
        return openClassName;
    }

    public void setOpenClassName(String openClassName) {
        this.openClassName = openClassName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getDocumentA() {
        return documentA;
    }

    public void setDocumentA(String documentA) {
        this.documentA = documentA;
    }

    public String getOpenClassStatus() {
        return openClassStatus;
    }

    public void setOpenClassStatus(String openClassStatus) {
        this.openClassStatus = openClassStatus;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLiveLessonPic() {
        return liveLessonPic;
    }

    public void setLiveLessonPic(String liveLessonPic) {
        this.liveLessonPic = liveLessonPic;
    }

    public String getLiveLessonThumbnail() {
        return liveLessonThumbnail;
    }

    public void setLiveLessonThumbnail(String liveLessonThumbnail) {
        this.liveLessonThumbnail = liveLessonThumbnail;
    }

    public String getForeshowPic() {
        return foreshowPic;
    }

    public void setForeshowPic(String foreshowPic) {
        this.foreshowPic = foreshowPic;
    }

    public String getTeacherLevel() {
        return teacherLevel;
    }

    public void setTeacherLevel(String teacherLevel) {
        this.teacherLevel = teacherLevel;
    }


    /**
     * lessonDate is a long, so a missing key leaves 0 rather than null, and callers cannot tell an
     * absent date from a zero one.
     */
    public void setLessonDate(long lessonDate) {
        this.lessonDate = lessonDate;
    }

    public long getLessonDate() {
        return lessonDate;
    }

    public String getTpStartTimeH() {
        return tpStartTimeH;
    }

    public void setTpStartTimeH(String tpStartTimeH) {
        this.tpStartTimeH = tpStartTimeH;
    }

    public String getTpStartTimeM() {
        return tpStartTimeM;
    }

    public void setTpStartTimeM(String tpStartTimeM) {
        this.tpStartTimeM = tpStartTimeM;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelName() {
        return levelName;
    }
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
