/*
 * Shows a list of vehicles for selection, each row with the brand, series and model on one line,
 * plus VIN, body color, order code, take address, warehouse and a checkbox. The checked state
 * lives in each data item. Bind copies it to the checkbox, and a click writes the new state back
 * before calling the optional OnCheckboxClickListener with the row position. The caller can then
 * read the selection from its own list.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.ShenQinBean;

import java.util.List;

public class SelectCarAdapter2 extends RecyclerView.Adapter<SelectCarAdapter2.ViewHolder> {

    Context context;
    /**
     * Held by reference: clicks change the checked flags of these items, and the row count follows
     * the list's size.
     */
    List<ShenQinBean.DataBean> data;
    /**
     * Optional; while null, clicks still store the flag but notify no one.
     */
    OnCheckboxClickListener onCheckboxClickListener;

    public SelectCarAdapter2(Context context, List<ShenQinBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lookcarlist_recy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Brand, series and model are joined with single spaces into one line, e.g. brand "A",
        // series "B", model "C" gives "A B C".
        holder.nameCar.setText(this.data.get(position).getBrand() +  " " + this.data.get(position).getSeries() + " "+ this.data.get(position).getModel_name());
        holder.chejiahaoCar.setText(this.data.get(position).getVIN());
        holder.color_car.setText(this.data.get(position).getBody_color());
        holder.tv_dianZiCode.setText(this.data.get(position).getOrdercode());
        holder.tv_takeAddress.setText(this.data.get(position).getProcedures_add());
        // A null or empty warehouse name sets empty text, so a recycled row does not show the
        // previous item's warehouse.
        if (!TextUtils.isEmpty(this.data.get(position).getWarehouse_name())) {
            holder.warehouse.setText(this.data.get(position).getWarehouse_name());
        } else {
            holder.warehouse.setText("");
        }
        // Re-applied on every bind so a recycled row shows this item's stored state, not the old
        // one.
        holder.checkbox.setChecked(this.data.get(position).isChecked());
        // Hidden on every bind, so the take-address row never shows in this list even though its
        // text is filled in just above.
        holder.procedure_address.setVisibility(View.GONE);

        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The CheckBox has already toggled when this runs, so isChecked is the state the
                // user just chose.
                if (holder.checkbox.isChecked()) {

                    data.get(position).setChecked(true);
                } else {
                    data.get(position).setChecked(false);
                }

                if (onCheckboxClickListener != null) {
                    // Reports the position captured when the row was bound.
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
        private final TextView chejiahaoCar;
        private final CheckBox checkbox;
        private final TextView color_car;
        private final TextView warehouse;
        private final TextView tv_dianZiCode;
        private final TextView tv_takeAddress;
        private LinearLayout procedure_address;

        public ViewHolder(View view) {
            super(view);

            nameCar = (TextView) view.findViewById(R.id.tv_carName);
            checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            tv_dianZiCode = (TextView) view.findViewById(R.id.tv_dianZiCode);
            chejiahaoCar = (TextView) view.findViewById(R.id.tv_VINCode);
            color_car = (TextView) view.findViewById(R.id.tv_carColor);
            warehouse = (TextView) view.findViewById(R.id.tv_stopLib);
            tv_takeAddress = (TextView) view.findViewById(R.id.tv_takeAddress);

            procedure_address =  (LinearLayout) view.findViewById(R.id.procedure_address);

        }
    }

    public void setOnCheckboxClickListener(OnCheckboxClickListener onCheckboxClickListener) {
        this.onCheckboxClickListener = onCheckboxClickListener;
    }

    public interface OnCheckboxClickListener {
        void onClick(int position);
    }
}
