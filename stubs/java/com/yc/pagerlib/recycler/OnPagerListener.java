/*
 * Stand-in for OnPagerListener of the com.yc.pagerlib library, which the registry here does not
 * serve: the callbacks of a one-item-per-page RecyclerView (com.solvodor.chat.view.PagerLayoutManager
 * reports to it, VideoPlayActivity implements it).
 */
package com.yc.pagerlib.recycler;

public interface OnPagerListener {

    /**
     * The first page has been laid out.
     */
    void onInitComplete();

    /**
     * A page has left the screen; isNext is true when the list moved on towards the next page.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * Scrolling has settled on a page; isBottom is true on the first and the last page.
     */
    void onPageSelected(int position, boolean isBottom);
}
