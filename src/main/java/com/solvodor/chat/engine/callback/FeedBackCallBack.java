/*
 * Signals success without data, or failure with an error message string.
 */
package com.solvodor.chat.engine.callback;

public interface FeedBackCallBack {
    void success();

    void failure(String errMsg);
}
