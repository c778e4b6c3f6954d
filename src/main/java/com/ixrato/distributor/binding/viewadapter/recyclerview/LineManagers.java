/*
 * Supplies factories that build a divider decoration for a given RecyclerView; the recyclerview
 * ViewAdapter calls create when lineManager is bound.
 */
package com.ixrato.distributor.binding.viewadapter.recyclerview;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

/**
 * Factories of the divider lines that setLineManager puts between list items.
 */
public class LineManagers {
    /**
     * Protected constructor, since the class only holds static factories.
     */
    protected LineManagers() {
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /** A horizontal line (the theme's list divider) under each row of a vertical list. */
    public static LineManagerFactory horizontal() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                // VERTICAL is the list's orientation, so the lines run horizontally between rows,
                // styled from the list's context.
                return new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            }
        };
    }
}
