/*
 * Lists logistics records, each with waybill number, origin, destination and request time. Each
 * row also holds a nested RecyclerView of that record's vehicles, shown or hidden by tapping a
 * toggle strip. On every bind the nested list gets a fresh LinearLayoutManager and a
 * YunDanYesShowAdapter built from the record's getLogisticsAutolist. The toggle flips the nested
 * view's visibility and swaps the label text and arrow icon to match. Expansion is kept only in
 * the nested view's visibility, not in the record.
 */
package com.ixrato.distributor.ui.adapter.kucun;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.YunDanYesBean;
import com.ixrato.distributor.ui.adapter.YunDanYesShowAdapter;

import java.util.List;

public class KuCunYunDanYesAdapter extends RecyclerView.Adapter<KuCunYunDanYesAdapter.ViewHolder> {

    Context context;
    List<YunDanYesBean.DataBean.LogisticsListBean> logisticsList;
    /**
     * Expanded state read by the toggle, taken from the tapped row's nested list on each tap.
     */
    boolean flag = false;

    public KuCunYunDanYesAdapter(Context context, List<YunDanYesBean.DataBean.LogisticsListBean> logisticsList) {
        this.context = context;
        this.logisticsList = logisticsList;
    }

    @Override
    public KuCunYunDanYesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null parent returns the row without parent-derived layout params,
        // and RecyclerView attaches it later.
        return new ViewHolder(View.inflate(context, R.layout.item_yundan_yes_recycler, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.yundanbianhao.setText(logisticsList.get(position).getLogistics_number());
        holder.shifadi.setText(logisticsList.get(position).getOriginal_place());
        holder.mudidi.setText(logisticsList.get(position).getTarget_place());
        holder.shenqing_time.setText(logisticsList.get(position).getLogistics_time());

        holder.showandno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any visibility other than VISIBLE, whether GONE or INVISIBLE, counts as
                // collapsed, so one tap expands the row and the next tap collapses it.
                flag = holder.recyclerView.getVisibility() != View.VISIBLE;
                if (flag) {
                    // In the expanded state the label offers to collapse and the arrow switches to
                    // the downward icon.
                    holder.tvShow.setText("收起");
                    holder.img_show.setImageResource(R.drawable.next_bottom);
                    holder.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    holder.tvShow.setText("展开");
                    holder.img_show.setImageResource(R.mipmap.back);
                    // GONE rather than INVISIBLE removes the nested list from layout, so the row
                    // shrinks back to its header fields.
                    holder.recyclerView.setVisibility(View.GONE);
                }
            }
        });
        // A new adapter and layout manager replace the old ones on each bind, so a reused holder
        // shows this record's vehicles and not those of the record it showed before.
        List<YunDanYesBean.DataBean.LogisticsListBean.LogisticsAutolistBean> logisticsAutolist = logisticsList.get(position).getLogisticsAutolist();
        YunDanYesShowAdapter adapter = new YunDanYesShowAdapter(context, logisticsAutolist);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        // One row per logistics record; the vehicles inside a record do not add to this count.
        return logisticsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView yundanbianhao;
        private final TextView shifadi;
        private final TextView mudidi;
        private final TextView shenqing_time;
        private final LinearLayout showandno;
        private final TextView tvShow;
        private final ImageView img_show;
        private final RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            yundanbianhao = (TextView) view.findViewById(R.id.yundanbianhao);
            shifadi = (TextView) view.findViewById(R.id.shifadi);
            mudidi = (TextView) view.findViewById(R.id.mudidi);
            shenqing_time = (TextView) view.findViewById(R.id.shenqing_time);
            showandno = (LinearLayout) view.findViewById(R.id.showandno);
            tvShow = (TextView) view.findViewById(R.id.tv_show);
            img_show = (ImageView) view.findViewById(R.id.img_show);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        }
    }
}
