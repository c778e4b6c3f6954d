/*
 * Built in code with no layout file: a centred spinner, sized twice the 12 dp padding, beside a
 * text line; show switches both together.
 */
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for XRefreshView's XRefreshViewFooter: the load-more row at the end of the list, showing
 * "上拉加载更多", a spinner with "正在加载..." while loading, or "没有更多数据了" once complete.
 */
public class XRefreshViewFooter extends LinearLayout {

    private final ProgressBar progress;
    private final TextView text;

    public XRefreshViewFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        progress = new ProgressBar(context);
        progress.setLayoutParams(new LayoutParams(padding * 2, padding * 2));
        addView(progress);
        text = new TextView(context);
        addView(text);
        show(false, false);
    }

    void show(boolean loading, boolean complete) {
        progress.setVisibility(loading ? VISIBLE : GONE);
        text.setText(loading ? "正在加载..." : complete ? "没有更多数据了" : "上拉加载更多");
    }
}
