/*
 * Only two callbacks here; the library's RefreshListenerAdapter also has hooks for pulling,
 * releasing and the end of a refresh or load-more.
 */
package com.lcodecore.tkrefreshlayout;

/**
 * Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter: override what you need; told when the
 * user pulls to refresh or to load more.
 */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
