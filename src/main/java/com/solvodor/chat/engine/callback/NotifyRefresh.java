/*
 * Pairs a setNotify trigger with a way to register a RefreshCallback listener.
 */
package com.solvodor.chat.engine.callback;

public interface NotifyRefresh {
    void setNotify();
    void setRefreshCallback(RefreshCallback callback);
}
