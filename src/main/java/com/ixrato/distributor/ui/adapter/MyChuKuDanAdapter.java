/*
 * Binds a list of outbound-order records into rows showing the bill code, a status label, the bill
 * time, a type label, a vehicle count and, for logistics orders, a payment badge. Each label comes
 * from a fixed string code on the record. A code that matches no branch leaves the view's text as
 * it was. Row clicks are passed on by position to a listener set through setOnItemClickListener.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.OutOrderListBean;

import java.util.List;

public class MyChuKuDanAdapter extends RecyclerView.Adapter<MyChuKuDanAdapter.ViewHolder>{
    Context context;
    /**
     * Backing list read by position; it must be non-null because getItemCount calls size() on it.
     */
    List<OutOrderListBean.DataBean> data;
    String orderid;

    public MyChuKuDanAdapter(Context context, List<OutOrderListBean.DataBean> data,String orderid) {
        this.context = context;
        this.data = data;
        this.orderid = orderid;
    }

    @Override
    public MyChuKuDanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_mychuku_recycler,parent,false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.yiCarDanHao.setText(String.valueOf(data.get(position).getBillcode()));
        // Status codes "1", "2" and "3" map to three labels. A null or empty code skips the check
        // entirely, and any other code leaves the text already in the view.
        if(!TextUtils.isEmpty(data.get(position).getBill_status())){
            if(data.get(position).getBill_status().equals("1")){
                holder.yiCarCode.setText("未完成");
            }else if(data.get(position).getBill_status().equals("2")){
                holder.yiCarCode.setText("已完成");
            }else if(data.get(position).getBill_status().equals("3")){
                holder.yiCarCode.setText("关闭");
            }
        }
        holder.shenqing_time.setText(data.get(position).getBilltime());
        // Bill type codes "0", "1" and "2" each pick a label; other values leave the text
        // untouched, as with the status above.
        if(!TextUtils.isEmpty(data.get(position).getBill_type())){
            if (data.get(position).getBill_type().equals("0")){
                holder.yundan_code.setText("基础入库单");
            }else if(data.get(position).getBill_type().equals("1")){
                holder.yundan_code.setText("回款提车");
            }else if (data.get(position).getBill_type().equals("2")){
                holder.yundan_code.setText("移库");
            }
        }
        // The count is shown with a unit suffix, e.g. 3 becomes "3 辆".
        holder.car_sum.setText(data.get(position).getAuto_number()+" 辆");
        // This resets the badge to visible on every bind because holders are recycled. A row
        // hidden for fee type "0" would otherwise stay hidden when reused for another record.
        holder.dakuangcode.setVisibility(View.VISIBLE);
        // The payment badge is considered only when logistics is "1". Fee type "0" hides the whole
        // container, while "1", "2" and "3" choose its text.
        if(!TextUtils.isEmpty(data.get(position).getLogistics())){
            if(data.get(position).getLogistics().equals("1")){
                if(!TextUtils.isEmpty(data.get(position).getFee_type())){
                    if(data.get(position).getFee_type().equals("0")){
                        holder.dakuangcode.setVisibility(View.GONE);
                    }else if(data.get(position).getFee_type().equals("1")){
                        holder.dakuan_code.setText("待付款");
                    }else if(data.get(position).getFee_type().equals("2")){
                        holder.dakuan_code.setText("未结清");
                    }else if(data.get(position).getFee_type().equals("3")){
                        holder.dakuan_code.setText("已付款");
                    }
                }
            }
        }


        // The handler keeps the position given at bind time and does nothing while no listener is
        // set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the seven views once per inflated row, so binding does not search the view
     * hierarchy again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView yiCarDanHao;
        private final TextView yiCarCode;
        private final TextView shenqing_time;
        private final TextView yundan_code;
        private final TextView car_sum;
        private final TextView dakuan_code;
        private final LinearLayout dakuangcode;


        public ViewHolder(View view){
            super(view);
            yiCarDanHao = (TextView)view.findViewById(R.id.yiCarDanHao);
            yiCarCode = (TextView)view.findViewById(R.id.yiCarCode);
            shenqing_time = (TextView)view.findViewById(R.id.shenqing_time);
            yundan_code = (TextView)view.findViewById(R.id.yundan_code);
            car_sum = (TextView)view.findViewById(R.id.car_sum);
            dakuan_code = (TextView)view.findViewById(R.id.dakuan_code);
            dakuangcode = (LinearLayout)view.findViewById(R.id.dakuancode);
        }
    }
    /**
     * Null until setOnItemClickListener is called. Click handlers read this field at click time,
     * so setting it later also affects rows already bound.
     */
    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
