/*
 * Single no-argument refresh hook, registered through NotifyRefresh.setRefreshCallback.
 */
package com.solvodor.chat.engine.callback;

public interface RefreshCallback {
    void refresh();
}
