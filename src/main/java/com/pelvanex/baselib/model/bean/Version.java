package com.pelvanex.baselib.model.bean;

/**
 * Newest app version (versionList[0] of version/getVersionInfo). An installed version code below
 * lastVersionCount must update; below versionCount may update.
 */
public class Version {
    private int versionCount;
    private int lastVersionCount;
    private String content;
    private String versionLink;
    private String adUrl;

    public int getVersionCount() {
        return versionCount;
    }

    public int getLastVersionCount() {
        return lastVersionCount;
    }

    public String getContent() {
        return content;
    }

    public String getVersionLink() {
        return versionLink;
    }

    public String getAdUrl() {
        return adUrl;
    }
}
