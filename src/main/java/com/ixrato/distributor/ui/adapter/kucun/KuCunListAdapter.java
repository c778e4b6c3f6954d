/*
 * Lists stock financing orders, one row per FinancingListBean. Each row shows the vehicle count,
 * order code, description, status, creation time and a disbursement amount. The amount row shows
 * the actual disbursed amount when getLoan_money is non-null and the expected amount otherwise.
 * Both amounts are formatted without digit grouping and end with "元". A tap on a row reports its
 * position to the listener registered through setOnItemClickListener, and taps are ignored until
 * one is set.
 */
package com.ixrato.distributor.ui.adapter.kucun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.KuCunListBean;

import java.text.NumberFormat;
import java.util.List;

public class KuCunListAdapter extends RecyclerView.Adapter<KuCunListAdapter.ViewHolder> {
    Context context;

    /**
     * The order list is held by reference, so the caller must notify the adapter after changing
     * it.
     */
    public KuCunListAdapter(Context context, List<KuCunListBean.DataBean.FinancingListBean> advanceList) {
        this.context = context;
        this.advanceList = advanceList;
    }

    List<KuCunListBean.DataBean.FinancingListBean> advanceList;

    @Override
    public KuCunListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.kucuan_list_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //总数量
        holder.tv_num.setText("共" + advanceList.get(position).getTotalAutoNum() + "辆");
        //订单编号
        holder.tvBianHao.setText(advanceList.get(position).getOrdercode());
        //订单名称
        holder.tvName.setText(advanceList.get(position).getInfo());
        //订单状态
        holder.tvZhangTai.setText(advanceList.get(position).getOrder_status());
        //订单创建时间
        holder.tvTime.setText(advanceList.get(position).getOrdertime());

        // A null loan amount means nothing has been disbursed yet, so the label switches to
        // "预计放款金额" and the expected amount is shown instead.
        if (advanceList.get(position).getLoan_money() == null) {
            holder.tvPriceName.setText("预计放款金额：");
            double expect_money = advanceList.get(position).getExpect_money();
            // NumberFormat.getInstance uses the default locale and allows at most three fraction
            // digits. With grouping off, 1500000.0 formats as "1500000" and 1234.5678 as
            // "1234.568", then "元" is appended.
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false);
            String priceName = nf.format(expect_money);
            holder.tvPrice.setText(priceName + "元");
        } else {
            // getLoan_money is typed loosely, so the non-null value must be a Double at runtime or
            // this cast throws ClassCastException.
            double loan_money = (Double) advanceList.get(position).getLoan_money();
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false);
            String format = nf.format(loan_money);
            // Both branches set the label and the amount together, so a recycled row never keeps
            // the other branch's label.
            holder.tvPriceName.setText("实际放款金额：");
            holder.tvPrice.setText(format + "元");
        }


        // The listener is read when the tap happens, so one set after binding still receives it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return advanceList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvZhangTai;
        private final TextView tvName;
        private final TextView tvBianHao;
        private final TextView tvPrice;
        private final TextView tv_num;
        private final TextView tvPriceName;
        private final TextView tvTime;


        /**
         * The seven text views are found once when the holder is created and reused on every
         * rebind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvZhangTai = (TextView) itemView.findViewById(R.id.tv_zhuangtai);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvBianHao = (TextView) itemView.findViewById(R.id.tv_bianhao);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tvPriceName = (TextView) itemView.findViewById(R.id.tv_price_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);

        }
    }

    public interface OnItemClickListener {
        public void onClick(int position);
    }

    KuCunListAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(KuCunListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
