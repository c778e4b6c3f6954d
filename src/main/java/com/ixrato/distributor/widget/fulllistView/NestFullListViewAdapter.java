/*
 * Carries a row layout id and a data list for NestFullListView, which reads both on every rebuild
 * and calls onBind once per item in list order.
 */
package com.ixrato.distributor.widget.fulllistView;

import java.util.List;

/**
 * Supplies NestFullListView with the row layout, the data list and the binding of each row.
 */
public abstract class NestFullListViewAdapter<T> {

    private int mItemLayoutId;
    private List<T> mDatas;

    public NestFullListViewAdapter(int mItemLayoutId, List<T> mDatas) {
        this.mItemLayoutId = mItemLayoutId;
        // The list is kept by reference, so changes to it appear after the next updateUI.
        this.mDatas = mDatas;
    }

    /**
     * Fills the freshly inflated row of position pos with its item.
     */
    public abstract void onBind(int pos, T t, NestFullViewHolder holder);

    public int getItemLayoutId() {
        return mItemLayoutId;
    }

    public List<T> getDatas() {
        return mDatas;
    }
}
