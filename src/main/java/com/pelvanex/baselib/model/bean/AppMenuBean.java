package com.pelvanex.baselib.model.bean;

/**
 * One bottom tab of the main screen (appMenuSetList): menuOrder picks the tab kind, url is the
 * page relative to the H5 base.
 */
public class AppMenuBean {
    private int menuOrder;
    private String menuName;
    private String url;

    public int getMenuOrder() {
        return menuOrder;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
