package com.andview.refreshview.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for XRefreshView's BaseRecyclerAdapter: a RecyclerView adapter whose rows come from the
 * subclass (isItem true) and which shows the custom load-more view, if set, as a last row.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int TYPE_FOOTER = -7001;
    private View loadMoreView;

    /** A holder for the load-more row. */
    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    public abstract int getAdapterItemCount();

    public void setCustomLoadMoreView(View footerView) {
        loadMoreView = footerView;
        notifyDataSetChanged();
    }

    /** The load-more row set with setCustomLoadMoreView, or null. */
    public View getCustomLoadMoreView() {
        return loadMoreView;
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount() + (loadMoreView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Every item row gets view type 0 here, so a subclass cannot have several item types,
        // unlike XRefreshView's adapter, which asks getAdapterItemViewType.
        return position < getAdapterItemCount() ? 0 : TYPE_FOOTER;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_FOOTER ? getViewHolder(loadMoreView) : onCreateViewHolder(parent, viewType, true);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (position < getAdapterItemCount()) {
            onBindViewHolder(holder, position, true);
        }
    }
}
