package com.pelvanex.baselib.model.bean.home;

/**
 * One alphabet class video of the home page (alphabetClassApi/index).
 */
public class HomeLetterClassBean {
    private String className;
    private String classImage;
    private String videoAddress;

    public String getClassName() {
        return className;
    }

    public String getClassImage() {
        return classImage;
    }

    public String getVideoAddress() {
        return videoAddress;
    }
}
