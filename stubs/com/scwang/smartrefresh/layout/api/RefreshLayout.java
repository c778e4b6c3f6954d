package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout interface: what a refresh or load-more listener may
 * do with the layout that called it.
 */
public interface RefreshLayout {

    /** Ends the refresh (hides the spinner) after delayed ms. */
    void finishRefresh(int delayed);

    /** Ends the load-more after delayed ms, so the next pull up can ask again. */
    void finishLoadMore(int delayed);
}
