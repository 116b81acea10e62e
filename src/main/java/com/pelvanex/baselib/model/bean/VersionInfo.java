package com.pelvanex.baselib.model.bean;

/**
 * The installed app version, sent to web pages as JSON.
 */
public class VersionInfo {
    private int versionCode;
    private String versionName;

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
