/*
 * Callback that reports which RecyclerView item view and position were clicked.
 */
package com.ixrato.distributor.ui.adapter;

import android.view.View;

public interface OnItemClickListener {
    /**
     * RecyclerView 选项点击监听
     */
    void onItemClick(View view, int position);
}
