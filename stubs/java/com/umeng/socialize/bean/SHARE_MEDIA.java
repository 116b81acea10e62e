// Stand-in for Umeng share's platforms, each with the package of the app that serves it.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("微信朋友圈", "com.tencent.mm"),
    QQ("QQ", "com.tencent.mobileqq");

    private final String showWord;
    private final String appPackage;

    SHARE_MEDIA(String showWord, String appPackage) {
        this.showWord = showWord;
        this.appPackage = appPackage;
    }

    public String getShowWord() {
        return showWord;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(this);
    }
}
