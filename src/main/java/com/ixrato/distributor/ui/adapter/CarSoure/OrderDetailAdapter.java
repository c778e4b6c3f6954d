/*
 * Shows the read-only rows of an order's detail, one per InfoListBean. Each row puts the same
 * cartype string from the constructor next to that item's count, colour pair, proc text and deal
 * price.
 */
package com.ixrato.distributor.ui.adapter.CarSoure;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarSoure.OrderDetailBean;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {
    Context context;
    List<OrderDetailBean.InfoListBean> info_list;
    /**
     * One value shared by every row, since the item beans are not asked for a type.
     */
    String cartype;
    public OrderDetailAdapter(Context context, List<OrderDetailBean.InfoListBean> info_list, String cartype) {
        this.context = context;
        this.info_list = info_list;
        this.cartype = cartype;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvColor;
        private final TextView tvShouXui;
        private final TextView tvCarXin;
        private final TextView tvPrice;
        private final TextView tvCarSum;

        public ViewHolder(View itemView) {
            super(itemView);
            tvColor = (TextView) itemView.findViewById(R.id.tv_color);
            tvShouXui = (TextView) itemView.findViewById(R.id.tv_shouxui);
            tvCarXin = (TextView) itemView.findViewById(R.id.tv_carXin);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvCarSum = (TextView) itemView.findViewById(R.id.tv_carSum);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_orderdetail_recy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCarXin.setText(cartype);
        // Deal count with units, for example 2 gives "x 2辆".
        holder.tvCarSum.setText("x "+info_list.get(position).getDealnum()+"辆");
        // The two colour values are joined with a hyphen, outside value first as the getters are
        // called.
        holder.tvColor.setText(info_list.get(position).getOutside()+"-"+info_list.get(position).getInside());
        holder.tvShouXui.setText(info_list.get(position).getProc());
        // The price is shown as it is between a "¥ " prefix and the 万元 unit, for example "¥
        // 15.8万元".
        holder.tvPrice.setText("¥ "+info_list.get(position).getDealprice()+"万元");

    }

    @Override
    public int getItemCount() {
        return info_list.size();
    }

}
