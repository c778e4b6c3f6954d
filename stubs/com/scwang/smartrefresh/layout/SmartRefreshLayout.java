package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout: the support library's SwipeRefreshLayout does the pull-down
 * (gesture and spinner); when a pull is let go far enough to start the spinner, the refresh listener
 * is told. A pull up of more than 48 dp while the content cannot scroll further down asks the
 * load-more listener, once until finishLoadMore.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // Named in full: SwipeRefreshLayout has an OnRefreshListener of its own.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Returns nothing in this stub, where SmartRefreshLayout's finishRefresh(int) and
     * finishLoadMore(int) return the RefreshLayout for chaining; the spinner goes off only once
     * the delay has passed.
     */
    @Override
    public void finishRefresh(int delayed) {
        postDelayed(() -> setRefreshing(false), delayed);
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(() -> loading = false, delayed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && loadMoreListener != null && !loading
                && downY - ev.getY() > 48 * getResources().getDisplayMetrics().density
                && getChildCount() > 0 && !getChildAt(getChildCount() - 1).canScrollVertically(1)) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
        boolean handled = super.dispatchTouchEvent(ev);
        // A pull let go far enough has turned the spinner on: the user asks for a refresh.
        if (!wasRefreshing && isRefreshing() && refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return handled;
    }
}
