/*
 * Renders one text row per AutolistBean, showing brand, series with model name, VIN and body
 * colour. JieSuanDanAdapter uses it as the nested list inside each of its rows.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.JieSuanDanBean;

import java.util.List;

public class JieSuanDanCarAdapter extends RecyclerView.Adapter<JieSuanDanCarAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference rather than copied, and getItemCount reads its current size.
     */
    List<JieSuanDanBean.DataBean.AutolistBean> autolist;

    public JieSuanDanCarAdapter(Context context, List<JieSuanDanBean.DataBean.AutolistBean> autolist) {
        this.context = context;
        this.autolist = autolist;
    }

    @Override
    public JieSuanDanCarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jiesuan_car_recycler, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(JieSuanDanCarAdapter.ViewHolder holder, int position) {
        holder.carName.setText(autolist.get(position).getBrand()+"");
        // Series and model name are joined with no separator. A series "A4" with model "2.0T"
        // would display as "A42.0T".
        holder.carCode.setText(autolist.get(position).getSeries() +""+ autolist.get(position).getModel_name()+"");
        holder.carJiahao.setText(autolist.get(position).getVIN()+"");
        holder.carColor.setText(autolist.get(position).getBody_color()+"");
    }

    @Override
    public int getItemCount() {
        return autolist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_name)
        TextView carName;
        @BindView(R.id.car_code)
        TextView carCode;
        @BindView(R.id.car_jiahao)
        TextView carJiahao;
        @BindView(R.id.car_color)
        TextView carColor;

        ViewHolder(View view) {
            super(view);
            // Binding assigns the four TextViews through
            // JieSuanDanCarAdapter$ViewHolder_ViewBinding, so a missing id fails here, when the
            // holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
