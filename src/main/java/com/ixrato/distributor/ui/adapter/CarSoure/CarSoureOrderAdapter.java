/*
 * Lists orders, one row per InfoListBean, filling text fields from the bean and turning its status
 * code into a status message. Row taps are passed as the bound position to an optional
 * OnItemClickListener that the caller sets through setOnItemClickListener. The list is held by
 * reference, so its current size decides how many rows are shown.
 */
package com.ixrato.distributor.ui.adapter.CarSoure;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarSoure.CarSoureOrderBean;

import java.util.List;

public class CarSoureOrderAdapter extends RecyclerView.Adapter<CarSoureOrderAdapter.ViewHolder> {

    Context context;
    /**
     * Not copied: changes the caller makes to this list are what getItemCount and onBindViewHolder
     * see.
     */
    List<CarSoureOrderBean.InfoListBean> info_list;


    public CarSoureOrderAdapter(Context context, List<CarSoureOrderBean.InfoListBean> info_list) {
        this.context = context;
        this.info_list = info_list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvGSName;
        private final TextView tvCarSum;
        private final TextView tvCarXinName;
        private final TextView tvContractPrice;
        private final TextView tvTime;
        private final TextView tvOrderCode;

        public ViewHolder(View itemView) {
            super(itemView);
            tvGSName = (TextView) itemView.findViewById(R.id.tv_GSName);
            tvCarXinName = (TextView) itemView.findViewById(R.id.tv_carXinName);
            tvContractPrice = (TextView) itemView.findViewById(R.id.tv_contract_price);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvOrderCode = (TextView) itemView.findViewById(R.id.tv_orderCode);
            tvCarSum = (TextView) itemView.findViewById(R.id.tv_carSum);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_recy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CarSoureOrderBean.InfoListBean infoListBean = info_list.get(position);

        holder.tvGSName.setText(infoListBean.getEtpname());
        // Shows the count with units, for example a total number of 3 gives "x 3辆".
        holder.tvCarSum.setText("x " + infoListBean.getTotalnumber() + "辆");
        holder.tvCarXinName.setText(infoListBean.getSeries() + " " + infoListBean.getCartype());
        // The amount is appended as it is, with no rounding or formatting, followed by the 万元
        // unit, for example "12.5万元".
        holder.tvContractPrice.setText(infoListBean.getTotalamt() + "万元");
        holder.tvTime.setText(infoListBean.getCreatetime());
        // The status is compared as a string against "0" to "9", so getStatus must not be null
        // here, because equals is called on it. A value outside that set leaves the text as it
        // was, which for a reused holder is whatever it was last given.
        if (infoListBean.getStatus().equals("0")) {
            holder.tvOrderCode.setText("订单已提交");
        } else if (infoListBean.getStatus().equals("1")) {
            holder.tvOrderCode.setText("买方已支付保证金，待审核");

        } else if (infoListBean.getStatus().equals("2")) {
            holder.tvOrderCode.setText("卖方已支付保证金,待审核");
        } else if (infoListBean.getStatus().equals("3")) {
            holder.tvOrderCode.setText("卖方已收款");
        } else if (infoListBean.getStatus().equals("4")) {
            holder.tvOrderCode.setText("买方已收货");
        } else if (infoListBean.getStatus().equals("5")) {
            holder.tvOrderCode.setText("订单已取消");
        } else if (infoListBean.getStatus().equals("6")) {
            holder.tvOrderCode.setText("买方已支付保证金，审核通过");
        } else if (infoListBean.getStatus().equals("7")) {
            holder.tvOrderCode.setText("买方已支付保证金，审核拒绝，保持当前待审核状态");

        } else if (infoListBean.getStatus().equals("8")) {
            holder.tvOrderCode.setText("卖方已支付保证金,审核通过，订单已生效");

        } else if (infoListBean.getStatus().equals("9")) {
            // Status "9" maps to an empty message instead of leaving the old text.
            holder.tvOrderCode.setText("");

        }

        // A new listener is made on every bind and keeps the position it was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after binding still
                // receives taps, and taps are ignored while none is set.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return info_list.size();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Null until setOnItemClickListener is called; a later call replaces the earlier listener.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
