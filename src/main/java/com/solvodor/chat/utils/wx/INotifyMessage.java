/*
 * Listener that NotifyMessageManager.sendNotifyMessage calls with an int code.
 */
package com.solvodor.chat.utils.wx;

public interface INotifyMessage {

    void sendMessage(int code);

}
