/*
 * Mutable serializable result of one study run: title, a time string, a double value, an int
 * progress and the section id. Every field has a getter and a setter, so callers can build or
 * adjust it directly.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;

public class WholeImitateStudyResultVo implements Serializable {

    private String title;
    private String userTime;
    /**
     * value is a double while progress is an int, so only value can hold a fractional figure such
     * as 87.5.
     */
    private double value;
    private int progress;
    private int sectionId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserTime() {
        return userTime;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }
}
