/*
 * Every field has a getter and a setter, so a caller can change remark or groupType on the bound
 * object in place. The media fields stay untyped.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;

/**
 * One phonetic symbol of the phonetic book, grouped by groupType; remark tells whether it is grasped.
 */
public class PhoneticBean implements Serializable {

    private String name;
    private String remark;
    /**
     * groupType and remark are Strings. Through RepositoryUtils a numeric value such as 2 arrives
     * as "2", so a comparison against "2.0" never matches.
     */
    private String groupType;
    private String chineseMeaning;
    /**
     * audio, image and video are typed Object, so a string, number or nested object fits. With
     * Gson's default binding a nested JSON object arrives as a map, not as a typed value.
     */
    private Object audio;
    private Object image;
    private Object video;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getChineseMeaning() {
        return chineseMeaning;
    }

    public void setChineseMeaning(String chineseMeaning) {
        this.chineseMeaning = chineseMeaning;
    }

    public Object getAudio() {
        return audio;
    }

    public void setAudio(Object audio) {
        this.audio = audio;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public Object getVideo() {
        return video;
    }

    public void setVideo(Object video) {
        this.video = video;
    }
}
