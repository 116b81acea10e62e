/*
 * Event object carrying one boolean success flag, which can be set at construction or changed
 * later.
 */
package com.raltanex.event;

public class TabDataEvent {

    private boolean isSussed;

    public TabDataEvent(boolean isSussed) {
        this.isSussed = isSussed;
    }

    public boolean isSussed() {
        return isSussed;
    }

    public void setSussed(boolean sussed) {
        isSussed = sussed;
    }
}
