/*
 * Stored LitePal row for one course download: its id, number, name, progress percent, numeric
 * state and type, the Baijiayun room id and token for playback items, and the code of the project
 * it belongs to.
 */
package com.raltanex.bean;

import org.litepal.crud.DataSupport;

/**
 * One downloadable course of a project, stored with LitePal.
 * state: 1 downloading, 2 waiting, 3 paused, 4 done, 5 error. type: 0 normal, 1 Baijiayun
 * playback (classId is its room id, token its session token).
 */
public class DownListInfoData extends DataSupport {
    private String downLoadId;
    private String number;
    private float percent;
    private String courseName;
    /**
     * setState takes any int, so callers must keep to the five codes listed above.
     */
    private int state;
    private String classId;
    private int type;
    /**
     * Meaningful only when type is 1; for other courses it stays null unless set.
     */
    private String token;
    /**
     * Holds the same kind of key as ClassInfoData.projectCode.
     */
    private String projectCode;

    public String getDownLoadId() {
        return downLoadId;
    }

    public void setDownLoadId(String downLoadId) {
        this.downLoadId = downLoadId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }
}
