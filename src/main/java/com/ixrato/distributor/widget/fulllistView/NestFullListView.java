/*
 * Vertical LinearLayout that inflates one child per item of its NestFullListViewAdapter and has
 * the adapter bind each child through a new NestFullViewHolder. Nothing is recycled: setAdapter
 * and updateUI both rebuild every row, so the children always match the list as it was at the last
 * rebuild.
 */
package com.ixrato.distributor.widget.fulllistView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Vertical list that lays out every row at once (no recycling), so it shows at full height inside
 * a ScrollView. Rows are rebuilt from the adapter by setAdapter and updateUI.
 */
public class NestFullListView extends LinearLayout {

    private NestFullListViewAdapter mAdapter;

    public NestFullListView(Context context) {
        this(context, null);
    }

    public NestFullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(NestFullListViewAdapter nestFullListViewAdapter) {
        mAdapter = nestFullListViewAdapter;
        updateUI();
    }

    /**
     * Throws away the rows and inflates and binds one per item of the adapter's list, so edits to
     * that list show after this call.
     */
    @SuppressWarnings("unchecked")
    public void updateUI() {
        // Old rows go first, so a null adapter or a null list leaves the view empty instead of
        // stale.
        removeAllViews();
        if (mAdapter == null || mAdapter.getDatas() == null) {
            return;
        }
        List datas = mAdapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            // Inflated against this layout but not attached, so the row's layout params come from
            // LinearLayout; addView attaches it after binding.
            View view = LayoutInflater.from(getContext()).inflate(mAdapter.getItemLayoutId(), this, false);
            NestFullViewHolder holder = new NestFullViewHolder(view);
            // The list is read raw, so the item reaches onBind through an unchecked call.
            mAdapter.onBind(i, datas.get(i), holder);
            addView(view);
        }
    }
}
