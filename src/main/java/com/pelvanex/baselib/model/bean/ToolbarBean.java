/*
 * Carries a web page's title-bar and share settings as strings and is serializable so it can
 * travel between screens. The constructor sets the page and next-page fields. Only isClear has a
 * setter. The share, right-button and toolbarBeanNext fields have only getters, so their values
 * come from whatever fills the object directly.
 */
package com.pelvanex.baselib.model.bean;

import java.io.Serializable;

/**
 * Title-bar settings of a web page, handed to MyWebViewActivity in the "toolbarBean" extra.
 * showtitle_webview "1" shows the bar; type picks its layout (1 right text, 2/3 right icon,
 * 4 toggling right text). The *1 fields and toolbarBeanNext describe the page opened next.
 */
public class ToolbarBean implements Serializable {
    private String url;
    private String showtitle_webview;
    private String title;
    private String type;
    private String backTitle;
    private String nextViewUrl;
    private String flag1;
    /**
     * isClear1 comes through the constructor with the other next-page fields, while isClear is set
     * only through setIsClear.
     */
    private String isClear1;
    private String isClear;
    private String shareWXOnly;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareImgUrl;
    private String rightFunction;
    private String rightBtnTitle;
    private String rightBtnClickText;
    private String rightBtnTextColor;
    private String rightBtnImage;
    /**
     * This field's type must be Serializable, or serializing a bean that holds one fails;
     * ToolbarBeanNext implements it.
     */
    private ToolbarBeanNext toolbarBeanNext;

    /**
     * All eight arguments are Strings in a fixed order, so swapping two still compiles but fills
     * the wrong fields.
     */
    public ToolbarBean(String url, String showtitle_webview, String title, String type,
                       String backTitle, String nextViewUrl, String flag1, String isClear1) {
        this.url = url;
        this.showtitle_webview = showtitle_webview;
        this.title = title;
        this.type = type;
        this.backTitle = backTitle;
        this.nextViewUrl = nextViewUrl;
        this.flag1 = flag1;
        this.isClear1 = isClear1;
    }

    public String getUrl() {
        return url;
    }

    public String getShowtitle_webview() {
        return showtitle_webview;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getBackTitle() {
        return backTitle;
    }

    public String getNextViewUrl() {
        return nextViewUrl;
    }

    public String getFlag1() {
        return flag1;
    }

    public String getIsClear1() {
        return isClear1;
    }

    public String getIsClear() {
        return isClear;
    }

    /**
     * This is the class's only mutator, so isClear is the one field a caller can change after
     * construction.
     */
    public void setIsClear(String isClear) {
        this.isClear = isClear;
    }

    public String getShareWXOnly() {
        return shareWXOnly;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getRightFunction() {
        return rightFunction;
    }

    public String getRightBtnTitle() {
        return rightBtnTitle;
    }

    public String getRightBtnClickText() {
        return rightBtnClickText;
    }

    public String getRightBtnTextColor() {
        return rightBtnTextColor;
    }

    public String getRightBtnImage() {
        return rightBtnImage;
    }

    public ToolbarBeanNext getToolbarBeanNext() {
        return toolbarBeanNext;
    }
}
