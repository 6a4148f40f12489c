/*
 * Signals success without data, or fail with an error message string.
 */
package com.solvodor.chat.engine.callback;

public interface LogoutCallBack {
    void success();

    void fail(String errMsg);
}
