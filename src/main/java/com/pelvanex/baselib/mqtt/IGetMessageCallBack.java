/*
 * Callback through which MQTTService hands each arriving message payload, already decoded to a
 * String, to a listener.
 */
package com.pelvanex.baselib.mqtt;

public interface IGetMessageCallBack {
    void setMessage(String message);
}
