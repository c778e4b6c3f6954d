/*
 * Shows the vehicles of a LookCarInfoBean as read-only rows of item_changku_recy, with a combined
 * name, VIN, body color, and the warehouse name under a label set in code. LookProceduresAdapter
 * uses the same row layout but puts a paperwork address in that slot and changes the label.
 */
package com.ixrato.distributor.ui.adapter.kucun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.LookCarInfoBean;

import java.util.List;

public class LookCarMesAdapter extends RecyclerView.Adapter<LookCarMesAdapter.ViewHolder> {

    Context context;
    List<LookCarInfoBean.DataBean.AutoInfoListBean> autoInfoList;

    public LookCarMesAdapter(Context context, List<LookCarInfoBean.DataBean.AutoInfoListBean> autoInfoList) {
        this.context = context;
        this.autoInfoList = autoInfoList;
    }

    @Override
    public LookCarMesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_changku_recy, parent, false));
    }

    @Override
    public void onBindViewHolder(LookCarMesAdapter.ViewHolder holder, int position) {
        // Brand, series and model are joined with single spaces, so "A", "B", "C" becomes "A B C",
        // and a null part appears as "null".
        holder.tvCarXin.setText(autoInfoList.get(position).getBrand() + " " + autoInfoList.get(position).getSeries() + " " + autoInfoList.get(position).getModel_name());
        holder.tvCarCode.setText(autoInfoList.get(position).getVIN());
        holder.tvCarColor.setText(autoInfoList.get(position).getBody_color());
        holder.tvChangku.setText(autoInfoList.get(position).getWarehouse_name());
        // The label ("warehouse name:") is set on every bind because the shared layout shows a
        // different field in this slot in the other list.
        holder.tv_scName.setText("仓库名称：");
    }

    @Override
    public int getItemCount() {
        // One row per vehicle entry; the list is read live, so changes appear only after the
        // adapter is notified.
        return autoInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCarXin;
        private final TextView tvCarCode;
        private final TextView tvCarColor;
        private final TextView tvChangku;
        private final TextView tv_scName;

        public ViewHolder(View view) {
            super(view);
            tvCarXin = (TextView) view.findViewById(R.id.tv_carXin);
            tvCarCode = (TextView) view.findViewById(R.id.tv_carCode);
            tvCarColor = (TextView) view.findViewById(R.id.tv_carColor);
            tvChangku = (TextView) view.findViewById(R.id.tv_changku);
            tv_scName = (TextView) view.findViewById(R.id.tv_SCName);
        }
    }
}
