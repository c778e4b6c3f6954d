/*
 * Lists an order's fees. Each row shows the amount, the fee name and an upload-status label
 * derived from the fee photo status. Tapping the row's clickable area opens BaoZhengJinActivity
 * with the order id, the fee id and name, and a mode string chosen from that label.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.OrderEntity;
import com.ixrato.distributor.ui.activity.BaoZhengJinActivity;

import java.util.List;

public class OrderXinXiAdapter extends RecyclerView.Adapter<OrderXinXiAdapter.ViewHolder> {
    Context context;
    List<OrderEntity.FeeListBean> feeList;
    String orderId;

    public OrderXinXiAdapter(Context context, List<OrderEntity.FeeListBean> feeList,String orderId) {
        this.context = context;
        this.feeList = feeList;
        this.orderId = orderId;
    }

    @Override
    public OrderXinXiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_order_xinxi, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Shows the amount followed by the currency suffix 元.
        holder.textView.setText(String.valueOf(feeList.get(position).getFee_money()+"元"));
        holder.name_pinzhen.setText(feeList.get(position).getFee_name() + "打款凭证：");
        holder.name.setText(feeList.get(position).getFee_name() + "：");

        // Photo status 0 and 1 each have their own label. Any other value, negative ones included,
        // shows the supplementary-upload label.
        if (feeList.get(position).getFee_photo_status() == 0) {
            holder.tv_upload_pic.setText("请上传");
        } else if (feeList.get(position).getFee_photo_status() == 1) {
            holder.tv_upload_pic.setText("已上传");
        } else {
            holder.tv_upload_pic.setText("补充上传");
        }

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BaoZhengJinActivity.class);
                // The mode is read back from the label text, so these strings must match those set
                // in onBindViewHolder. Status 0 gives "doGet", status 1 falls through to
                // "callback", and any other status gives "doFix".
                if (holder.tv_upload_pic.getText().toString().equals("请上传")) {
                    intent.putExtra("order_fee", "doGet");
                }  else if (holder.tv_upload_pic.getText().toString().equals("补充上传")) {
                    intent.putExtra("order_fee", "doFix");
                } else {
                    intent.putExtra("order_fee", "callback");
                }
                // The fee name is sent only when non-empty, so the receiver must handle a missing
                // order_fee_type. fee_id is sent whenever the item exists.
                if(feeList != null){
                    if(feeList.get(position) !=null){
                        if(!TextUtils.isEmpty(feeList.get(position).getFee_name())){
                            intent.putExtra("order_fee_type",feeList.get(position).getFee_name());
                        }
                        intent.putExtra("fee_id",feeList.get(position).getFee_id());
                    }
                }
                // The constructor's orderId and the constant list marker are added on every click.
                intent.putExtra("orderId", orderId);
                intent.putExtra("list", "list");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // feeList must be non-null; an empty list shows no rows.
        return feeList.size();
    }

    /**
     * Caches the five views of one fee row; linearLayout is the area that receives clicks.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final TextView name;
        private final TextView tv_upload_pic;
        private final TextView name_pinzhen;
        private final LinearLayout linearLayout;


        public ViewHolder(View view) {
            super(view);
            textView = (TextView)view.findViewById(R.id.baozhengjin);
            name = (TextView)view.findViewById(R.id.name);
            name_pinzhen = (TextView)view.findViewById(R.id.name_pinzhen);
            linearLayout = (LinearLayout)view.findViewById(R.id.topchuang_baozhengjin);
            tv_upload_pic = (TextView)view.findViewById(R.id.tv_upload_pic);
        }
    }
}
