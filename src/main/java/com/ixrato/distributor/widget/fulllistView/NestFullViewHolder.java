/*
 * Wraps one inflated row and caches findViewById results by id in a SparseArray, so later lookups
 * of the same id skip the search.
 */
package com.ixrato.distributor.widget.fulllistView;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Holds one row of NestFullListView and caches its view lookups by id.
 */
public class NestFullViewHolder {

    private SparseArray<View> mViews = new SparseArray<>();
    private View mConvertView;

    public NestFullViewHolder(View view) {
        mConvertView = view;
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // An id that is not found is stored as null; get returns null for it again, so that id
            // is searched on every call.
            mViews.put(viewId, view);
        }
        return view;
    }

    /**
     * The id must name a TextView within the row.
     */
    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }
}
