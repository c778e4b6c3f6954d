/*
 * Shows a list of vehicles and keeps each row's selection inside the data items. Each row shows
 * brand, series and model, VIN, body color, warehouse and a checkbox. Each bind copies the item's
 * checked flag onto the checkbox. A click writes the new box state back into the same item, then
 * calls the optional OnCheckboxClickListener with the row position, so the caller can read the
 * selection from the list it passed in.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.ExtractAutoListBean;

import java.util.List;

public class SelectCarAdapter extends RecyclerView.Adapter<SelectCarAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list, held by reference: checked flags are written into its items, and the row
     * count follows its size.
     */
    List<ExtractAutoListBean.DataBean> data;
    /**
     * Optional; while null, clicks still update the item's flag but notify no one.
     */
    OnCheckboxClickListener onCheckboxClickListener;

    public SelectCarAdapter(Context context, List<ExtractAutoListBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_car_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.nameCar.setText(this.data.get(position).getBrand());
        // Series and model share one text view, joined by a single space.
        holder.codeCar.setText(this.data.get(position).getSeries() + " " + this.data.get(position).getModel_name());
        holder.chejiahaoCar.setText(this.data.get(position).getVIN());
        holder.color_car.setText(this.data.get(position).getBody_color());
        // A null or empty warehouse name sets empty text, so a recycled row does not keep the
        // previous vehicle's warehouse.
        if (!TextUtils.isEmpty(this.data.get(position).getShp_warehouse_name())) {
            holder.warehouse.setText(this.data.get(position).getShp_warehouse_name());
        } else {
            holder.warehouse.setText("");
        }
        // Restores the stored state on every bind; without it a recycled row would show the
        // checkbox state of whatever item it held before.
        holder.checkbox.setChecked(this.data.get(position).isChecked());

        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A CheckBox toggles itself before its OnClickListener runs, so isChecked here is
                // already the new state.
                if (holder.checkbox.isChecked()) {

                    data.get(position).setChecked(true);
                } else {
                    data.get(position).setChecked(false);
                }

                if (onCheckboxClickListener != null) {
                    // The position is the one captured when this row was bound.
                    onCheckboxClickListener.onClick(position);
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

        public ViewHolder(View view) {
            super(view);

            nameCar = (TextView) view.findViewById(R.id.name_car);
            codeCar = (TextView) view.findViewById(R.id.code_car);
            chejiahaoCar = (TextView) view.findViewById(R.id.chejiahao_car);
            checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            color_car = (TextView) view.findViewById(R.id.color_car);
            warehouse = (TextView) view.findViewById(R.id.tv_warehouse);
        }
    }

    public void setOnCheckboxClickListener(OnCheckboxClickListener onCheckboxClickListener) {
        this.onCheckboxClickListener = onCheckboxClickListener;
    }

    public interface OnCheckboxClickListener {
        void onClick(int position);
    }
}
