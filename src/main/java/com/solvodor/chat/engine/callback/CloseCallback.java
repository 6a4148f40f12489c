/*
 * Single-method listener asked to close its activity; it carries no data.
 */
package com.solvodor.chat.engine.callback;

public interface CloseCallback {
    void closeActivity();
}
