/*
 * Binds lineManager on a RecyclerView by building a decoration from the given factory.
 */
package com.ixrato.distributor.binding.viewadapter.recyclerview;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

/**
 * Binding adapter that adds the divider lines of a LineManagers factory to a list.
 */
public class ViewAdapter {
    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        // Each call adds one more decoration, and decorations added earlier stay on the list.
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}
