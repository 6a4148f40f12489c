/*
 * Signals success without data, or failure with an error message, for an auth-code step.
 */
package com.solvodor.chat.engine.callback;

public interface AuthCodeCallBack {
    void authCodeSucessed();

    void authCodeFailed(String errMsg);

}
