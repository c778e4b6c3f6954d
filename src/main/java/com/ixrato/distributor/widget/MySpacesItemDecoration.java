/*
 * Gives every RecyclerView item a bottom offset of space pixels and leaves its other offsets at
 * zero.
 */
package com.ixrato.distributor.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical gap between list items: space below every item, none at the sides.
 */
public class MySpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public MySpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets the gap as well, so the list ends with one gap.
        outRect.bottom = space;
    }
}
