/*
 * Shows vehicles as checkable rows with a name built from brand, series and model, plus electronic
 * order code, VIN, color, warehouse and paperwork address. Each row's check state is stored in its
 * DataBean, so the state survives recycling and the host can read the selection from the list. A
 * checkbox tap first writes the new state into the bean, then reports the row position to a
 * listener, if one was set through setOnCheckboxClickListener.
 */
package com.ixrato.distributor.ui.adapter.kucun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.LookCarListBean;

import java.util.List;

public class LookCarListAdapter extends RecyclerView.Adapter<LookCarListAdapter.ViewHolder> {

    Context context;
    List<LookCarListBean.DataBean> autolist;

    public LookCarListAdapter(Context context, List<LookCarListBean.DataBean> autolist) {
        this.context = context;
        this.autolist = autolist;
    }

    @Override
    public LookCarListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lookcarlist_recy, parent, false));
    }

    @Override
    public void onBindViewHolder(final LookCarListAdapter.ViewHolder holder, final int position) {
        // The three parts are joined with single spaces, so brand "A", series "B" and model "C"
        // show as "A B C", and a null part shows as "null".
        holder.tvCarName.setText(autolist.get(position).getBrand() + " " + autolist.get(position).getSeries() + " " + autolist.get(position).getModel_name());
        holder.tvDianZiCode.setText(autolist.get(position).getOrdercode());
        holder.tvVINCode.setText(autolist.get(position).getVIN());
        holder.tvCarColor.setText(autolist.get(position).getBody_color());
        holder.tvStopLib.setText(autolist.get(position).getWarehouse_name());
        holder.tvTakeAddress.setText(autolist.get(position).getProcedures_add());
        // The state is restored from the bean on each bind. An OnClickListener fires only on user
        // taps, not on setChecked, so binding never writes back or notifies.
        holder.checkbox.setChecked(autolist.get(position).isChecked());
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox toggles itself before onClick runs, so isChecked already holds the
                // new state to store in the bean.
                if (holder.checkbox.isChecked()) {
                    autolist.get(position).setChecked(true);
                } else {
                    autolist.get(position).setChecked(false);
                }
                // The listener is optional and is called only after the bean has been updated, so
                // it sees the new state.
                if (onCheckboxClickListener != null) {
                    onCheckboxClickListener.onClick(position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return autolist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCarName;
        private final CheckBox checkbox;
        private final TextView tvDianZiCode;
        private final TextView tvVINCode;
        private final TextView tvCarColor;
        private final TextView tvStopLib;
        private final TextView tvTakeAddress;

        public ViewHolder(View view) {
            super(view);
            tvCarName = (TextView) view.findViewById(R.id.tv_carName);
            checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            tvDianZiCode = (TextView) view.findViewById(R.id.tv_dianZiCode);
            tvVINCode = (TextView) view.findViewById(R.id.tv_VINCode);
            tvCarColor = (TextView) view.findViewById(R.id.tv_carColor);
            tvStopLib = (TextView) view.findViewById(R.id.tv_stopLib);
            tvTakeAddress = (TextView) view.findViewById(R.id.tv_takeAddress);
        }
    }

    public interface OnCheckboxClickListener {
        void onClick(int position);
    }

    /**
     * Null until the setter is called; each later call replaces the previous listener.
     */
    OnCheckboxClickListener onCheckboxClickListener;

    public void setOnCheckboxClickListener(OnCheckboxClickListener onCheckboxClickListener) {
        this.onCheckboxClickListener = onCheckboxClickListener;
    }
}
