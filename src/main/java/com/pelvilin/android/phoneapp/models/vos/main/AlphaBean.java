/*
 * Holds a display name paired with a show/hide flag, read and changed through plain accessors and
 * printed by toString. Being Serializable, an instance can be passed or stored as a serialized
 * object.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;

public class AlphaBean implements Serializable {
    boolean shouldShow;//true:显示 false:不显示
    private String name;

    public boolean isShouldShow() {
        return shouldShow;
    }

    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This is the only constructor, so the implicit no-argument one does not exist, and every
     * instance starts with both values given.
     */
    public AlphaBean(String name, boolean shouldShow) {
        this.name = name;
        this.shouldShow = shouldShow;
    }

    @Override
    public String toString() {
        return "AlphaBean{" +
                "name='" + name + '\'' +
                ", shouldShow=" + shouldShow +
                '}';
    }
}
