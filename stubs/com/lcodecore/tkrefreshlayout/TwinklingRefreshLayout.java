package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

/**
 * Stand-in for TwinklingRefreshLayout: the support library's SwipeRefreshLayout does the pull-down
 * (gesture and spinner, in the header's colours); when a pull is let go far enough to start the
 * spinner, the listener's onRefresh is told. A pull up of more than the over-scroll height while the
 * content cannot scroll further down starts a load-more, during which the bottom view is drawn at the
 * bottom, until finishLoadmore. Heights are in dp.
 */
public class TwinklingRefreshLayout extends SwipeRefreshLayout {

    private RefreshListenerAdapter listener;
    private View bottomView;
    private boolean enableLoadmore = true;
    private boolean floatRefresh;
    private boolean overScrollRefreshShow = true;
    private float overScrollHeight = 60;
    private boolean loading;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setHeaderView(ProgressLayout header) {
        header.showIn(this);
    }

    public void setBottomView(View bottomView) {
        this.bottomView = bottomView;
    }

    public void setEnableRefresh(boolean enable) {
        setEnabled(enable);
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /**
     * The floatRefresh and overScrollRefreshShow flags are stored but never read, so the spinner
     * always floats over the content as SwipeRefreshLayout's does; in TwinklingRefreshLayout the
     * first switches between a floating header and one that pushes the content down, and the
     * second decides whether the header shows on over-scroll.
     */
    public void setFloatRefresh(boolean floatRefresh) {
        this.floatRefresh = floatRefresh;
    }

    public void setOverScrollRefreshShow(boolean show) {
        overScrollRefreshShow = show;
    }

    /** The pull needed to refresh. */
    public void setHeaderHeight(float dp) {
        setDistanceToTriggerSync(px(dp));
    }

    /** How far the spinner can be pulled. */
    public void setMaxHeadHeight(float dp) {
        setSlingshotDistance(px(dp));
    }

    /** The pull up needed to load more. */
    public void setOverScrollHeight(float dp) {
        overScrollHeight = dp;
    }

    /** Shows the spinner and asks the listener for fresh data. */
    public void startRefresh() {
        setRefreshing(true);
        post(() -> {
            if (listener != null) {
                listener.onRefresh(this);
            }
        });
    }

    public void finishRefreshing() {
        setRefreshing(false);
    }

    public void finishLoadmore() {
        loading = false;
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && enableLoadmore && listener != null
                && !loading && downY - ev.getY() > px(overScrollHeight)
                && getChildCount() > 0 && !getChildAt(getChildCount() - 1).canScrollVertically(1)) {
            loading = true;
            invalidate();
            listener.onLoadMore(this);
        }
        boolean handled = super.dispatchTouchEvent(ev);
        // A pull let go far enough has turned the spinner on: the user asks for a refresh.
        if (!wasRefreshing && isRefreshing() && listener != null) {
            listener.onRefresh(this);
        }
        return handled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (loading && bottomView != null) {
            int height = bottomView.getMinimumHeight();
            bottomView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            bottomView.layout(0, 0, getWidth(), height);
            canvas.save();
            canvas.translate(0, getHeight() - height);
            bottomView.draw(canvas);
            canvas.restore();
        }
    }

    private int px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
