/*
 * Fills the inner list inside each WayAdapter row, one row per way-list entry showing its track
 * text and time.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.WayBean;

import java.util.List;

public class WayListAdapter extends RecyclerView.Adapter<WayListAdapter.ViewHolder> {

    Context context;
    /**
     * One record's way list, held by reference; the row count follows its size.
     */
    List<WayBean.LogisticsANDWayListBean.WayListBean> wayList;

    public WayListAdapter(Context context, List<WayBean.LogisticsANDWayListBean.WayListBean> wayList) {
        this.context = context;
        this.wayList = wayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the root's layout_ attributes from the item XML are not
        // applied.
        View view = View.inflate(context, R.layout.item_recycler_waylist, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.wayName.setText(wayList.get(position).getTrack());
        // wayTame holds the time text.
        holder.wayTame.setText(wayList.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        return wayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView wayName;
        private final TextView wayTame;

        public ViewHolder(View view) {
            super(view);
            wayName = (TextView) view.findViewById(R.id.way_name);
            wayTame = (TextView) view.findViewById(R.id.way_time);
        }
    }
}
