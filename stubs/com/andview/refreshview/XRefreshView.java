package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

/**
 * Stand-in for XRefreshView, for its load-more side (pull-down refresh is not rebuilt): when the
 * user scrolls the RecyclerView inside it to the end, the listener's onLoadMore is called, once
 * until stopLoadMore, and not at all after setLoadComplete(true). The adapter's XRefreshViewFooter
 * shows the state.
 */
public class XRefreshView extends LinearLayout {

    /** Told when more should be loaded; isSilence is the setSilenceLoadMore setting. */
    public static class SimpleXRefreshListener {
        public void onLoadMore(boolean isSilence) {
        }
    }

    private SimpleXRefreshListener listener;
    private RecyclerView recyclerView;
    private boolean pullRefreshEnable = true;
    private boolean moveHeadWhenDisablePullRefresh = true;
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    private boolean releaseToLoadMore;
    private boolean recyclerViewPullUp;
    private boolean pullUpWhenLoadCompleted;
    private boolean silenceLoadMore;
    private boolean loading;
    private boolean loadComplete;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if (dy > 0 && !view.canScrollVertically(1) && pullLoadEnable && autoLoadMore
                            && !loading && !loadComplete && listener != null) {
                        loading = true;
                        showFooter();
                        listener.onLoadMore(silenceLoadMore);
                    }
                }
            });
        }
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * These setters only store their flag; the scroll listener reads pullLoadEnable, autoLoadMore
     * and silenceLoadMore, while the other flags change nothing in this stub, unlike XRefreshView,
     * where they change how pulling and loading behave.
     */
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setMoveHeadWhenDisablePullRefresh(boolean move) {
        moveHeadWhenDisablePullRefresh = move;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    public void enableReleaseToLoadMore(boolean enable) {
        releaseToLoadMore = enable;
    }

    public void enableRecyclerViewPullUp(boolean enable) {
        recyclerViewPullUp = enable;
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
        pullUpWhenLoadCompleted = enable;
    }

    public void setSilenceLoadMore(boolean silence) {
        silenceLoadMore = silence;
    }

    public void stopLoadMore() {
        loading = false;
        showFooter();
    }

    public void setLoadComplete(boolean complete) {
        loadComplete = complete;
        loading = false;
        showFooter();
    }

    private void showFooter() {
        if (recyclerView != null && recyclerView.getAdapter() instanceof BaseRecyclerAdapter) {
            View footer = ((BaseRecyclerAdapter<?>) recyclerView.getAdapter()).getCustomLoadMoreView();
            if (footer instanceof XRefreshViewFooter) {
                ((XRefreshViewFooter) footer).show(loading, loadComplete);
            }
        }
    }
}
