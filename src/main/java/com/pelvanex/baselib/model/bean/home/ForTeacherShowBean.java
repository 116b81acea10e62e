/*
 * Carries one teacher showcase entry that Gson parses from JSON. It has plain fields with getter
 * and setter pairs, and @SerializedName renames some of them from their wire keys. Nothing is
 * checked or derived here, so a missing string key leaves null and a missing sort leaves 0.
 */
package com.pelvanex.baselib.model.bean.home;

import com.google.gson.annotations.SerializedName;

public class ForTeacherShowBean {
    private String teacherId;
    /**
     * Gson reads and writes this field only under imageThumUrl and never matches the Java name
     * teacherImage. Renaming the field does not affect parsing, but changing the annotation value
     * does.
     */
    @SerializedName("imageThumUrl")
    private String teacherImage;
    private String teacherName;
    /**
     * The keys title1 and title2 fill the two description fields, in that order.
     */
    @SerializedName("title1")
    private String teacherDesc1;
    @SerializedName("title2")
    private String teacherDesc2;
    private int sort;
    private String introImage;
    private String introVideo;
    private String redirectUrl;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherDesc1() {
        return teacherDesc1;
    }

    public void setTeacherDesc1(String teacherDesc1) {
        this.teacherDesc1 = teacherDesc1;
    }

    public String getTeacherDesc2() {
        return teacherDesc2;
    }

    public void setTeacherDesc2(String teacherDesc2) {
        this.teacherDesc2 = teacherDesc2;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public String getIntroImage() {
        return introImage;
    }

    public void setIntroImage(String introImage) {
        this.introImage = introImage;
    }

    public String getIntroVideo() {
        return introVideo;
    }

    public void setIntroVideo(String introVideo) {
        this.introVideo = introVideo;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
