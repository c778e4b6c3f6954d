/*
 * Lists payee accounts, each row showing the account number, account name, bank and remark of one
 * data item. Rows only read the list; nothing here changes the items or reacts to taps.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.WuLiuFeiBean;

import java.util.List;

public class WuLiuFeiAdapter extends RecyclerView.Adapter<WuLiuFeiAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference; the row count follows its size.
     */
    List<WuLiuFeiBean.DataBean> data;
    String wuliuPrice;

    public WuLiuFeiAdapter(Context context, List<WuLiuFeiBean.DataBean> data, String wuliuPrice) {
        this.context = context;
        this.data = data;
        this.wuliuPrice = wuliuPrice;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the RecyclerView with attachToRoot false lets the root's layout_
        // attributes resolve, while leaving the RecyclerView to attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wuliufei_recy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each call reads the item at this position afresh; a recycled holder is fully overwritten
        // by these four fields.
        holder.tvBankCode.setText(data.get(position).getAccount_number());
        holder.tvGongSiName.setText(data.get(position).getAccount_name());
        holder.tvKaiHuHangName.setText(data.get(position).getAccount_bank());
        // The view held in tvGuoPiao shows the item's remark.
        holder.tvGuoPiao.setText(data.get(position).getRemark());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvGuoPiao;
        private final TextView tvGongSiName;
        private final TextView tvBankCode;
        private final TextView tvKaiHuHangName;
        private final TextView tvYinFuPrice;

        public ViewHolder(View view) {
            super(view);

            tvGuoPiao = (TextView) view.findViewById(R.id.tv_guopiao);

            tvGongSiName = (TextView) view.findViewById(R.id.gongsi_name);
            tvBankCode = (TextView) view.findViewById(R.id.bank_code);
            tvKaiHuHangName = (TextView) view.findViewById(R.id.kaihuhang_name);

            tvYinFuPrice = (TextView) view.findViewById(R.id.yinfu_pricce);
        }
    }

}
