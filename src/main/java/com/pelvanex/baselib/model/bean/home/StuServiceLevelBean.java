/*
 * A mutable pair of level code and level name, each with a getter and a setter.
 */
package com.pelvanex.baselib.model.bean.home;

/**
 * The student's current service level (first entry of stuServiceLevelDtoList).
 */
public class StuServiceLevelBean {
    /**
     * Both fields stay null until a setter or a parser fills them.
     */
    private String levelCode;
    private String levelName;

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
