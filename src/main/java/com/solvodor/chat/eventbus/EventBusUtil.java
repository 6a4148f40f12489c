/*
 * Wraps the default EventBus. register first checks isRegistered, so a second call for the same
 * subscriber is skipped. unregister passes straight through to EventBus.
 */
package com.solvodor.chat.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus工具类
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * 发送粘性事件：之后注册的订阅者也会收到
     */
    public static void sendStickyEvent(Event<Object> event) {
        EventBus.getDefault().postSticky(event);
    }
}
