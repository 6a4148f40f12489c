/*
 * Reports whether the user allowed or refused a protocol, passing no data.
 */
package com.solvodor.chat.engine.callback;

public interface UserAllowCallback {
    void allowProtocol();

    void refuseProtocol();
}
