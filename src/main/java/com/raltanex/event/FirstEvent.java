/*
 * Event object carrying one string message, read back through getMsg.
 */
package com.raltanex.event;

public class FirstEvent {
    private String list;

    public FirstEvent(String list) {
        this.list = list;
    }

    public String getMsg() {
        return list;
    }
}
