/*
 * Read-only serializable name and value pair of strings. With no setters, both fields stay null
 * unless reflection or deserialization fills them.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;

public class WholeImitateCommonBean implements Serializable {

    private String configItemName;
    private String configItemValue;

    public String getConfigItemName() {
        return configItemName;
    }

    public String getConfigItemValue() {
        return configItemValue;
    }
}
