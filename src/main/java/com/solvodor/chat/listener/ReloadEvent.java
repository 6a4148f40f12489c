/*
 * Callback contract with one method asking a screen to reload its data.
 */
package com.solvodor.chat.listener;

public interface ReloadEvent {
    /**
     * 重新加载
     */
    void reloadData();
}
