/*
 * Supplies one row inflated from order_list_car_item for each CarConfrimEntity in the list. The
 * row count follows entities.size(), and the holder keeps only the row view.
 */
package com.ixrato.distributor.ui.adapter.kucun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarConfrimEntity;

import java.util.ArrayList;

public class OrderXinXiAdapter extends RecyclerView.Adapter<OrderXinXiAdapter.ViewHolder> {

    Context context;
    ArrayList<CarConfrimEntity> entities;

    public OrderXinXiAdapter(Context context, ArrayList<CarConfrimEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public OrderXinXiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_* attributes on the XML root have no parent to build params
        // from, so the row takes default params from the layout manager when RecyclerView attaches
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.order_list_car_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderXinXiAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount(){
        // One row per entity; a null list throws a NullPointerException here.
        return entities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
