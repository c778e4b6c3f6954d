/*
 * Lists JieSuanDanBean.DataBean records. Each row shows the record's code, time, total and a
 * status label, plus a nested list of its autolist entries drawn by JieSuanDanCarAdapter. Tapping
 * a row reports its position through the optional OnItemClickListener.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.JieSuanDanBean;
import com.ixrato.distributor.widget.MySpacesItemDecoration;

import java.util.List;

public class JieSuanDanAdapter extends RecyclerView.Adapter<JieSuanDanAdapter.ViewHolder> {
    Context context;
    List<JieSuanDanBean.DataBean> data;
    String orderid;

    public JieSuanDanAdapter(Context context, List<JieSuanDanBean.DataBean> data, String orderid) {
        this.context = context;
        this.data = data;
        this.orderid = orderid;
    }

    @Override
    public JieSuanDanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jiesuan_recycler, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Appending an empty string turns the value into text whatever its type, so setText always
        // receives a string.
        holder.jiesuanCode.setText(data.get(position).getRepaycode() + "");

        // repay_status 1 shows awaiting payment, 2 shows awaiting write-off and 3 shows completed.
        // Every other value, including 0 or an unknown code, shows closed.
        if(data.get(position).getRepay_status()==1){
            holder.jiesuanZhuangtai.setText("待付款");
        }else if(data.get(position).getRepay_status()==2){
            holder.jiesuanZhuangtai.setText("待核销");
        }else if(data.get(position).getRepay_status()==3){
            holder.jiesuanZhuangtai.setText("已完成");
        }else{
            holder.jiesuanZhuangtai.setText("已关闭");
        }

        holder.jiesuanMoney.setText(data.get(position).getTotal() + "");
        holder.jiesuanTime.setText(data.get(position).getRepaytime() + "");
        // Each bind builds a fresh inner adapter and layout manager for this record's autolist, so
        // a recycled row never keeps the previous record's cars.
        JieSuanDanCarAdapter jieSuanDanCarAdapter = new JieSuanDanCarAdapter(context, data.get(position).getAutolist());
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(jieSuanDanCarAdapter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
                    // position is the value captured when the row was bound, not looked up again
                    // at the moment of the tap.
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.jiesuan_code)
        TextView jiesuanCode;
        @BindView(R.id.jiesuan_time)
        TextView jiesuanTime;
        @BindView(R.id.jiesuan_money)
        TextView jiesuanMoney;
        @BindView(R.id.jiesuan_zhuangtai)
        TextView jiesuanZhuangtai;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The spacing decoration is added once per holder here rather than in
            // onBindViewHolder. Decorations added on every bind would pile up on recycled rows.
            recyclerView.addItemDecoration(new MySpacesItemDecoration(10));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Null until setOnItemClickListener runs, and row taps are ignored while it is null.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
