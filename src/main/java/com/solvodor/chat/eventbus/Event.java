/*
 * Pairs an int code with an optional payload of type T. The one-argument constructor leaves data
 * null, and with no setters both fields stay as constructed.
 */
package com.solvodor.chat.eventbus;

/**
 * EventBus消息：code 0 退出登录，1 登录状态改变，2 用户信息改变，3 VIP信息（data 为 ConfigInfo）
 */
public class Event<T> {

    private int code;
    private T data;

    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
