/*
 * Lists salesmen with name and phone and keeps the tick for each entry in the bean rather than in
 * the view, so the choice survives scrolling and row reuse. Binding copies the bean's flag to the
 * checkbox. A tap on the row flips the flag and mirrors it to the checkbox at once, without
 * rebinding the row.
 */
package com.ixrato.distributor.ui.adapter.CarSoure;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarSoure.GetSalemanEntity;

import java.util.List;

/**
 * Salesmen with name, phone and a tick; a tap flips the entry's checkbox flag, which the screen
 * reads back when it finishes.
 */
public class CarSoureSalesmanAdapter extends RecyclerView.Adapter<CarSoureSalesmanAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference, so ticks written into these beans are seen by whoever owns the list.
     */
    List<GetSalemanEntity.DataBean> list;

    public CarSoureSalesmanAdapter(Context context, List<GetSalemanEntity.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_soure_salesman, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GetSalemanEntity.DataBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvMobile.setText(bean.getMobile());
        // Set on every bind because holders are recycled; without it a reused row would keep the
        // previous entry's tick.
        holder.checkBox.setChecked(bean.isCheckboxCode());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is the entry bound to this holder at bind time. A rebind replaces the click
                // listener, so a tap always flips the entry the row currently shows.
                bean.setCheckboxCode(!bean.isCheckboxCode());
                holder.checkBox.setChecked(bean.isCheckboxCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvMobile;
        private final CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvMobile = (TextView) view.findViewById(R.id.tv_mobile);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        }
    }
}
