/*
 * Sets per-item RecyclerView offsets from one pixel value. Every item gets a bottom gap, left and
 * right gaps are added when leftRight is set, and a top gap goes only on adapter position 0 when
 * top is set.
 */
package com.ixrato.distributor.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing around list items: space below every item, and optionally on both sides and above the
 * first item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private boolean leftRight;
    private boolean top;

    /**
     * Space on the sides, below every item and above the first one.
     */
    public SpacesItemDecoration(int space) {
        this(space, true, true);
    }

    public SpacesItemDecoration(int space, boolean leftRight, boolean top) {
        this.space = space;
        this.leftRight = leftRight;
        this.top = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (leftRight) {
            outRect.left = space;
            outRect.right = space;
        }
        outRect.bottom = space;
        // With space 10, item 0 gets 10 above and below, and each later item gets 0 above and 10
        // below. Every edge of the list and every gap between items is therefore one space wide.
        if (top && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
