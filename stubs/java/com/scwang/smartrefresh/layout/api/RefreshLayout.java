/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout), which
 * the registry here does not serve: what a refresh or load-more listener may call on its layout.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the load-more that the layout started. */
    void finishLoadMore();
}
