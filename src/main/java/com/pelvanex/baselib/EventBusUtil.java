package com.pelvanex.baselib;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts {@link Event}s on the default EventBus and (un)registers their subscribers.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}
