/*
 * Binds outbound order beans to item_outboundorder_layout rows. The type string fixed at
 * construction picks the label set and the date field for every row. onCreateViewHolder inflates a
 * row, and its ViewHolder caches the seven TextViews once. onBindViewHolder fills those views from
 * the bean at the position and wires a row click to the optional listener. The list is held by
 * reference, so changes the caller makes to it appear after the adapter is notified.
 */
package com.ixrato.distributor.ui.adapter.kucun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.OutBoundOrderBean;

import java.util.List;

public class OutBoundOrderAdapter extends RecyclerView.Adapter<OutBoundOrderAdapter.ViewHolder> {

    Context context;
    List<OutBoundOrderBean.DataBean> dataBeans;
    /**
     * Row flavour: "1" and "2" fill the row, and any other value sets no text at all. It must not
     * be null, because equals is called on it.
     */
    String type;

    public OutBoundOrderAdapter(List<OutBoundOrderBean.DataBean> dataBeans, Context context, String type) {
        this.type=type;
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_outboundorder_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both branches fill the same views with the same bean fields. They differ only in label
        // wording and date source: getOrdertime for "1" and getLook_car_date for "2".
        if (type.equals("1")){
            holder.tvTake.setText("取手续编号：");
            holder.tvTime.setText("取手续日期：");
            holder.tvSum.setText("车辆数量：");
            holder.tvTakeCode.setText(dataBeans.get(position).getOrdercode());
            // Status 0, 1 and 2 each map to a fixed text. Any other value writes nothing, so
            // tvCode keeps whatever this recycled holder showed last.
            if (dataBeans.get(position).getApprove_status()==0) {
                holder.tvCode.setText("待完成");
            }else if (dataBeans.get(position).getApprove_status()==1){
                holder.tvCode.setText("已完成");
            }else if (dataBeans.get(position).getApprove_status()==2){
                holder.tvCode.setText("已关闭");
            }
            holder.tvTakeTime.setText(dataBeans.get(position).getOrdertime());
            // The 辆 unit is appended to the count, so a car_num of 3 shows as "3辆".
            holder.tvCarSum.setText(dataBeans.get(position).getCar_num()+"辆");
        }else if (type.equals("2")){
            holder.tvTake.setText("看车编号：");
            holder.tvTime.setText("看车日期：");
            holder.tvSum.setText("看车数量：");
            holder.tvTakeCode.setText(dataBeans.get(position).getOrdercode());
            if (dataBeans.get(position).getApprove_status()==0) {
                holder.tvCode.setText("待完成");
            }else if (dataBeans.get(position).getApprove_status()==1){
                holder.tvCode.setText("已完成");
            }else if (dataBeans.get(position).getApprove_status()==2){
                holder.tvCode.setText("已关闭");
            }

            holder.tvTakeTime.setText(dataBeans.get(position).getLook_car_date());
            holder.tvCarSum.setText(dataBeans.get(position).getCar_num()+"辆");
        }

        // The listener is read when the click happens, so one set after binding still takes
        // effect. Until then, clicks do nothing. The position passed is the one captured at this
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return dataBeans.size();
    }


    /**
     * Finds the views once at inflation so later rebinds skip the findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvTake;
        private final TextView tvTime;
        private final TextView tvSum;
        private final TextView tvTakeCode;
        private final TextView tvCode;
        private final TextView tvTakeTime;
        private final TextView tvCarSum;

        public ViewHolder(View view) {
            super(view);
            tvTake = (TextView) view.findViewById(R.id.tv_take);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvSum = (TextView) view.findViewById(R.id.tv_sum);
            tvTakeCode = (TextView) view.findViewById(R.id.tv_takeCode);
            tvCode = (TextView) view.findViewById(R.id.tv_code);
            tvTakeTime = (TextView) view.findViewById(R.id.tv_takeTime);
            tvCarSum = (TextView) view.findViewById(R.id.tv_carSum);

        }
    }

    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void onClick(int position);
    }

}
