/*
 * Stored LitePal row for a project, holding its code and name, a summary state and percent, course
 * counts, and its list of DownListInfoData courses. The summary fields are plain values set by
 * callers; nothing here computes them from the course list.
 */
package com.raltanex.bean;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;

/**
 * A downloaded project (course package) and its courses, stored with LitePal.
 * projectState: 1 while a course is downloading or waiting, else 0. projectPercent is the mean of
 * the courses' percents.
 */
public class ClassInfoData extends DataSupport {
    private String projectCode;
    private String projectName;
    private int projectState;
    private float projectPercent;
    /**
     * totalNumber and downloadedNum are independent counters; nothing here keeps downloadedNum at
     * or below totalNumber.
     */
    private int totalNumber;
    private int downloadedNum;
    /**
     * Starts as an empty list, so the getter returns null only after setCourseBeanList(null); it
     * returns the live list, so changes made through it alter this object.
     */
    private ArrayList<DownListInfoData> courseBeanList = new ArrayList<>();

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getProjectState() {
        return projectState;
    }

    public void setProjectState(int projectState) {
        this.projectState = projectState;
    }

    public float getProjectPercent() {
        return projectPercent;
    }

    public void setProjectPercent(float projectPercent) {
        this.projectPercent = projectPercent;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getDownloadedNum() {
        return downloadedNum;
    }

    public void setDownloadedNum(int downloadedNum) {
        this.downloadedNum = downloadedNum;
    }

    public ArrayList<DownListInfoData> getCourseBeanList() {
        return courseBeanList;
    }

    public void setCourseBeanList(ArrayList<DownListInfoData> courseBeanList) {
        this.courseBeanList = courseBeanList;
    }
}
