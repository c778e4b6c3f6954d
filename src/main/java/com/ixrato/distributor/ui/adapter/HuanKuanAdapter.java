/*
 * Binds each CardListBean to a row showing its account name, bank, account code, received and
 * payable amounts with a 元 suffix, the platform rate as a percentage and a photo code. Taps on the
 * photo area are not handled here. They are forwarded by position to an OnLinClickListener
 * registered through setOnLinClickListener, and ignored while none is set.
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
import com.ixrato.distributor.entity.HuanKuanEntity;

import java.math.BigDecimal;
import java.util.List;

public class HuanKuanAdapter extends RecyclerView.Adapter<HuanKuanAdapter.ViewHolder> {
    Context context;
    List<HuanKuanEntity.DataBean.CardListBean> cardList;
    /**
     * Null until setOnLinClickListener is called; the click handler checks for that before
     * forwarding.
     */
    OnLinClickListener onLinClickListener;


    /**
     * The list is kept by reference, so the caller can change it and then notify the adapter.
     */
    public HuanKuanAdapter(Context context, List<HuanKuanEntity.DataBean.CardListBean> cardList) {
        this.context = context;
        this.cardList = cardList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.huankuan_layout, parent, false);
        HuanKuanAdapter.ViewHolder viewHolder = new HuanKuanAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HuanKuanAdapter.ViewHolder holder, final int position) {
        //是姓名，还是公户
        holder.tvHuMing.setText(cardList.get(position).getPlat_account_name());
        //设置开户行
        holder.tvKaiHuHang.setText(cardList.get(position).getPlat_bank());
        //设置金额
        holder.tvYiFuPrice.setText(cardList.get(position).getPlatform_received() +"元");
        //设置待打款金额
        holder.tvDaiFuPrice.setText(cardList.get(position).getPlatform_payable()+"元");
        //设置账号
        holder.tvZhangHao.setText(cardList.get(position).getPlat_account_code());
        // Example: a rate string of "0.35" becomes 35.0 and is shown as "35.0%"; an empty or null
        // string gives 0 and "0.0%". A non-empty value that is not a number makes parseDouble
        // throw NumberFormatException.
        double platformRate;
        if (!TextUtils.isEmpty(cardList.get(position).getPlatform_rate())){
            // movePointRight(2) scales by 100 in decimal, so "0.07" gives 7.0 instead of the
            // 7.000000000000001 that 0.07 * 100 gives in double arithmetic.
            platformRate=BigDecimal.valueOf(Double.parseDouble(cardList.get(position).getPlatform_rate())).movePointRight(2).doubleValue();
        }else
            platformRate=0;
        //设置打款比例
         holder.tvDaKuanBiLi.setText(platformRate+"%");
        // TextUtils.isEmpty treats null and "" alike, so either one shows 未上传.
        if (!TextUtils.isEmpty(cardList.get(position).getTvCode())){
            holder .tvPhotoCode.setText(cardList.get(position).getTvCode());
        }else  holder .tvPhotoCode.setText("未上传");

        //设置点击打款凭证
        holder.linPhoto.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, not a position looked up when the tap
                // happens.
                if (onLinClickListener != null) {
                    onLinClickListener.onClick(position);
                }
            }
        }));
    }


    @Override
    public int getItemCount() {
        // One row per card entry; an empty list shows no rows.
        return cardList.size();
    }

    /**
     * 内部类
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvHuMing;
        private final TextView tvZhangHao;
        private final TextView tvKaiHuHang;
        private final TextView tvDaKuanBiLi;
        private final TextView tvYiFuPrice;
        private final TextView tvDaiFuPrice;
        private final LinearLayout linPhoto;
        private final TextView tvPhoto;
        private final TextView tvPhotoCode;
        public ViewHolder(View itemView) {
            super(itemView);
            tvHuMing = itemView.findViewById(R.id.tv_huMing);
            tvZhangHao = itemView.findViewById(R.id.tv_zhangHao);
            tvKaiHuHang = itemView.findViewById(R.id.tv_kaiHuHang);
            tvDaKuanBiLi = itemView.findViewById(R.id.tv_daKuanBiLi);
            tvYiFuPrice = itemView.findViewById(R.id.yifu_price);
            tvDaiFuPrice = itemView.findViewById(R.id.daifu_price);
            linPhoto = itemView.findViewById(R.id.lin_photo);
            tvPhoto = itemView.findViewById(R.id.tv_photo);
            tvPhotoCode = itemView.findViewById(R.id.tv_photoCode);
        }
    }
    /**
     * Receives the adapter position of the row whose photo area was tapped.
     */
    public interface OnLinClickListener{
        void onClick(int position);
    }
    /**
     * The listener is read at tap time, so replacing it also affects rows that are already bound.
     */
    public void setOnLinClickListener (OnLinClickListener onLinClickListener){
        this.onLinClickListener =onLinClickListener;
    }
}
