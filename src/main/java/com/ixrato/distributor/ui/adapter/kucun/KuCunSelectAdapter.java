/*
 * Shows vehicles as checkable rows, one row per KuCunHuanKuanBean.DataBean. Each row shows brand,
 * series with model name, VIN, colour and warehouse. The checked state lives in each bean, not in
 * the view. Binding reads it from the bean and a tap writes it back, so a recycled row shows its
 * own vehicle's state. The caller finds the chosen vehicles by scanning the same list for
 * isChockboxCode() after the user has finished.
 */
package com.ixrato.distributor.ui.adapter.kucun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.KuCunHuanKuanBean;

import java.util.List;

public class KuCunSelectAdapter extends RecyclerView.Adapter<KuCunSelectAdapter.ViewHolder> {
    Context context;


    List<KuCunHuanKuanBean.DataBean> data;

    /**
     * The data list is held by reference, so selections made here are visible to the caller
     * through the same bean objects.
     */
    public KuCunSelectAdapter(Context context, List<KuCunHuanKuanBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public KuCunSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(View.inflate(context, R.layout.item_select_car_recycler, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        data.get(position).isChockboxCode();
        // The box is restored from the bean on every bind. This matters because holders are reused
        // and would otherwise show another row's tick.
        holder.checkbox.setChecked(data.get(position).isChockboxCode());
        holder.nameCar.setText(data.get(position).getBrand());
        // Series and model name share one view, separated by a run of spaces.
        holder.codeCar.setText(data.get(position).getSeries() + "       " + data.get(position).getModel_name());
        holder.chejiahaoCar.setText(data.get(position).getVIN());
        holder.color_car.setText(data.get(position).getBody_color());
        holder.warehouse.setText(data.get(position).getWarehouse_name());
        // An OnClickListener, not a checked-change listener, is used here. The setChecked call
        // above runs on every bind and must not write back, and this listener fires only when the
        // user taps.
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the CheckBox has already toggled, so isChecked() gives
                // the new state to store in the bean.
                if (holder.checkbox.isChecked()) {
                    data.get(position).setChockboxCode(true);
                } else {
                    data.get(position).setChockboxCode(false);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameCar;
        private final TextView codeCar;
        private final TextView chejiahaoCar;
        private final CheckBox checkbox;
        private final TextView color_car;
        private final TextView warehouse;

        /**
         * The six views are looked up once per holder and reused whenever it is bound to another
         * row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            nameCar = (TextView) itemView.findViewById(R.id.name_car);
            codeCar = (TextView) itemView.findViewById(R.id.code_car);
            chejiahaoCar = (TextView) itemView.findViewById(R.id.chejiahao_car);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
            color_car = (TextView) itemView.findViewById(R.id.color_car);
            warehouse = (TextView) itemView.findViewById(R.id.tv_warehouse);
        }
    }

}
