/*
 * Callback contract for reporting a changed network state as an int.
 */
package com.solvodor.chat.listener;

/**
 * 网络状态改变回调
 */
public interface NetEvent {
    void onNetChange(int netMobile);
}
