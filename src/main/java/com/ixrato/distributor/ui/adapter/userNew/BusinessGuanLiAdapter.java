/*
 * Shows staff entries as name and mobile rows, each with one butYiChu button. Its click hands the
 * row position to the listener set through setOnButYiChuClickListener. Without a listener the
 * button does nothing. The list is kept by reference, so the caller's edits appear once the
 * adapter is notified.
 */
package com.ixrato.distributor.ui.adapter.userNew;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.UserInfoNew.BusinessDataEntity;

import java.util.ArrayList;

public class BusinessGuanLiAdapter extends RecyclerView.Adapter<BusinessGuanLiAdapter.ViewHolder> {

    Context context;
    ArrayList<BusinessDataEntity.DataBean.StaffInfoListBean> nameList;

    public BusinessGuanLiAdapter(Context context, ArrayList<BusinessDataEntity.DataBean.StaffInfoListBean> nameList) {
        this.context = context;
        this.nameList = nameList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_business_guanli, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(nameList.get(position).getName());
        holder.tvPhone.setText(nameList.get(position).getMobile());

        // A fresh listener replaces the old one on each bind, so a recycled holder reports its
        // current position.
        holder.butYiChu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButYiChuClickListener != null) {
                    onButYiChuClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty nameList gives no rows, and a null one would throw here.
        return nameList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvPhone;
        private final Button butYiChu;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            butYiChu = (Button) view.findViewById(R.id.but_yichu);
        }
    }

    /**
     * Checked for null when the button is pressed, so registering it late still works.
     */
    OnButYiChuClickListener onButYiChuClickListener;

    public void setOnButYiChuClickListener(OnButYiChuClickListener onButYiChuClickListener) {
        this.onButYiChuClickListener = onButYiChuClickListener;
    }

    public interface OnButYiChuClickListener {
        void onClick(int position);
    }
}
