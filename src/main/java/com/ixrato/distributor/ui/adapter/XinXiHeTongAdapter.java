/*
 * Lists contracts by name with their sign status. A status of "2" shows the signed label and hides
 * the red dot. A status of "1" shows the pending label and shows the dot. Binding also writes a
 * flag back into the item, true for signed and false for pending, so the caller can later read it
 * from its list. Row taps go to the optional OnItemClickListener with the position and the tapped
 * row view.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.XinXiHeTongBean;

import java.util.List;

public class XinXiHeTongAdapter extends RecyclerView.Adapter<XinXiHeTongAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference; bind writes flags into these items and the row count follows the list's
     * size.
     */
    List<XinXiHeTongBean.DataBean.ContractListBean> data;
    OnItemClickListener onItemClickListener;

    public XinXiHeTongAdapter(Context context, List<XinXiHeTongBean.DataBean.ContractListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xinxi_hetong, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tv_hezuoxieyi.setText(data.get(position).getContract_name());

        // Status is compared as a string: "2" means signed.
        if (data.get(position).getSign_status().equals("2")) {
            holder.tv_code.setText("已签署");
            //没有小红点
            holder.image_red.setVisibility(View.GONE);
            // Marks the item as signed in the caller's list as a side effect of binding.
            data.get(position).setFlag(true);

        } else if (data.get(position).getSign_status().equals("1")) {
            holder.tv_code.setText("待签署");
            holder.image_red.setVisibility(View.VISIBLE);
            data.get(position).setFlag(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the row view along with the position captured at bind time.
                    onItemClickListener.onClick(position, v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView tv_hezuoxieyi;
        private final TextView tv_code;
        private final ImageView image_red;

        public ViewHolder(View view) {
            super(view);

            tv_hezuoxieyi = (TextView) view.findViewById(R.id.tv_hezuoxieyi);
            tv_code = (TextView) view.findViewById(R.id.tv_code);
            image_red = (ImageView) view.findViewById(R.id.image_red);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }
}
