/*
 * Groups three boolean flags with a list of ListCourseBean records. The list accessors store and
 * return the same ArrayList reference, so changes made through either side show up on the other.
 */
package com.pelvilin.android.phoneapp.models.vos.authcontroller;

import java.util.ArrayList;

public class QuestionBean {

    private boolean lifeFlag;
    private boolean businessFlag;
    /**
     * This is null until setCourseList runs, so code that iterates getCourseList must handle null.
     */
    private ArrayList<ListCourseBean> courseList;
    private boolean teenagerFlag;

    public boolean isLifeFlag() {
        return lifeFlag;
    }

    public void setLifeFlag(boolean lifeFlag) {
        this.lifeFlag = lifeFlag;
    }

    public boolean isBusinessFlag() {
        return businessFlag;
    }

    public void setBusinessFlag(boolean businessFlag) {
        this.businessFlag = businessFlag;
    }

    public ArrayList<ListCourseBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(ArrayList<ListCourseBean> courseList) {
        this.courseList = courseList;
    }

    public void setTeenagerFlag(boolean teenagerFlag) {
        this.teenagerFlag = teenagerFlag;
    }

    public boolean isTeenagerFlag() {
        return teenagerFlag;
    }
}
