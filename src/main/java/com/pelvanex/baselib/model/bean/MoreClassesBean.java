/*
 * Holds the text fields of one class card. The class has only getters and no constructor
 * arguments, so its values are set from outside its methods.
 */
package com.pelvanex.baselib.model.bean;

/**
 * One class card of the class grid.
 */
public class MoreClassesBean {
    private String imgUrl;
    private String palyState;
    /**
     * Counts and times stay strings; nothing here converts them.
     */
    private String peopleNum;
    private String time;
    private String title;
    private String type;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPalyState() {
        return palyState;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
