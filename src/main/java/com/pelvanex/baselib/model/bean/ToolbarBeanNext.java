package com.pelvanex.baselib.model.bean;

import java.io.Serializable;

/**
 * Title-bar settings of the page after the next one, carried inside a {@link ToolbarBean}.
 */
public class ToolbarBeanNext implements Serializable {
    private String title1;
    private String type1;
    private String backTitle1;
    private String url1;

    public String getTitle1() {
        return title1;
    }

    public String getType1() {
        return type1;
    }

    public String getBackTitle1() {
        return backTitle1;
    }

    public String getUrl1() {
        return url1;
    }
}
