/*
 * Shows the logistics records of one WayBean. Each row gives the vehicle count and the logistics
 * number above a nested vertical list of track entries. WayListAdapter fills that nested list from
 * the record's own way list. The row count follows the size of the record list.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.WayBean;
import com.ixrato.distributor.widget.SpacesItemDecoration;

public class WayAdapter extends RecyclerView.Adapter<WayAdapter.ViewHolder> {

    Context context;
    WayBean result;

    public WayAdapter(Context context, WayBean result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the item root's layout_ attributes from XML are not applied.
        return new ViewHolder(View.inflate(context, R.layout.item_recycler_way, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // If this count is an int, passing it straight to setText would pick the resource-id
        // overload, so it is turned into text first.
        holder.yunshucarWay.setText(String.valueOf(result.getLogisticsANDWayList().get(position).getAuto_number()));
        holder.yundanhaoWay.setText(result.getLogisticsANDWayList().get(position).getLogistics_number());

        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // shows only the current record's tracks.
        WayListAdapter adapter = new WayListAdapter(context, result.getLogisticsANDWayList().get(position).getWayList());
        holder.recyclerWay.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerWay.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return result.getLogisticsANDWayList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView yundanhaoWay;
        private final TextView yunshucarWay;
        private final RecyclerView recyclerWay;

        public ViewHolder(View view) {
            super(view);

            yundanhaoWay = (TextView) view.findViewById(R.id.yundanhao_way);
            yunshucarWay = (TextView) view.findViewById(R.id.yunshucar_way);
            recyclerWay = (RecyclerView) view.findViewById(R.id.recycler_way);
            // Added once per holder in the constructor; adding it during bind would stack another
            // spacing decoration each time the row is rebound.
            recyclerWay.addItemDecoration(new SpacesItemDecoration(20));
        }
    }
}
