/*
 * Shows the vehicles of a GetProcedureInfoBean as read-only rows of item_changku_recy, with a
 * combined name, VIN, body color, and each vehicle's paperwork address in the slot
 * LookCarMesAdapter uses for the warehouse. The slot's label is set in code so the same layout
 * serves both lists.
 */
package com.ixrato.distributor.ui.adapter.kucun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.GetProcedureInfoBean;

import java.util.List;

public class LookProceduresAdapter extends RecyclerView.Adapter<LookProceduresAdapter.ViewHolder> {

    Context context;
    List<GetProcedureInfoBean.DataBean.AutoInfoListBean> autoInfoList;

    public LookProceduresAdapter(Context context, List<GetProcedureInfoBean.DataBean.AutoInfoListBean> autoInfoList) {
        this.context = context;
        this.autoInfoList = autoInfoList;
    }

    @Override
    public LookProceduresAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_changku_recy, parent, false));
    }

    @Override
    public void onBindViewHolder(LookProceduresAdapter.ViewHolder holder, int position) {
        // Brand, series and model are joined with single spaces, so "A", "B", "C" becomes "A B C",
        // and a null part appears as "null".
        holder.tvCarXin.setText(autoInfoList.get(position).getBrand() + " " + autoInfoList.get(position).getSeries() + " " + autoInfoList.get(position).getModel_name());
        holder.tvCarCode.setText(autoInfoList.get(position).getVIN());
        holder.tvCarColor.setText(autoInfoList.get(position).getBody_color());
        // The warehouse view holds the paperwork address here, which is why the label below is
        // changed to "paperwork address:" on every bind.
        holder.tvChangku.setText(autoInfoList.get(position).getProcedures_add());
        holder.tv_scName.setText("手续地址：");
    }

    @Override
    public int getItemCount() {
        // One row per vehicle entry, read from the list on each call.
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
