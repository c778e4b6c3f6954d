/*
 * Lists staff entries with name, mobile and ID number, and each row carries two buttons. Each
 * button reports the row position to its own listener: butTY goes to the YES listener and butJJ to
 * the NO listener. What either click does is decided by the caller, which registers them through
 * the two setters. A button whose listener is still null does nothing when pressed.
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

public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.ViewHolder> {

    Context context;
    ArrayList<BusinessDataEntity.DataBean.StaffInfoListBean> magList;

    public BusinessAdapter(Context context, ArrayList<BusinessDataEntity.DataBean.StaffInfoListBean> magList) {
        this.context = context;
        this.magList = magList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_business_leibiao, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(magList.get(position).getName());
        holder.tvPhone.setText(magList.get(position).getMobile());
        holder.tvIdNumber.setText(magList.get(position).getID_number());
        // butJJ is routed to the NO listener, and butTY below to the YES listener. Swapping the
        // two would invert the caller's actions.
        holder.butJJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNOClickListener != null) {
                    onNOClickListener.onClick(position);
                }
            }
        });
        holder.butTY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYESClickListener != null) {
                    onYESClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows magList directly, so an empty list shows nothing and a null one would
        // throw here.
        return magList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvPhone;
        private final TextView tvIdNumber;
        private final Button butTY;
        private final Button butJJ;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            tvIdNumber = (TextView) view.findViewById(R.id.tv_IdNumber);
            butTY = (Button) view.findViewById(R.id.but_ty);
            butJJ = (Button) view.findViewById(R.id.but_jj);

        }
    }

    /**
     * Read at click time, so it can be registered before or after the list is displayed.
     */
    OnYESClickListener onYESClickListener;

    public void setOnYESClickListener(OnYESClickListener onYESClickListener) {
        this.onYESClickListener = onYESClickListener;
    }

    public interface OnYESClickListener {
        void onClick(int position);
    }

    /**
     * Same rule as the YES listener: null until set, and checked on each click.
     */
    OnNOClickListener onNOClickListener;

    public void setOnNOClickListener(OnNOClickListener onNOClickListener) {
        this.onNOClickListener = onNOClickListener;
    }

    public interface OnNOClickListener {
        void onClick(int position);
    }
}
