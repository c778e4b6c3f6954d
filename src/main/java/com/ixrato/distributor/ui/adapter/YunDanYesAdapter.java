/*
 * Lists LogisticsListBean rows, each with four text fields and a nested vehicle list that shows
 * its entries through YunDanYesShowAdapter and can be expanded or collapsed. The expanded state is
 * kept per adapter position in the expanded array, apart from the holders, so a reused holder is
 * set from the state of the row it now shows. Binding reads that state to set the label, the arrow
 * image and the nested list's visibility, and the tap handler flips the state, stores it and
 * updates the same three views. The nested list gets a fresh adapter and layout manager on each
 * bind, but its spacing decoration is added only once per holder.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.YunDanYesBean;
import com.ixrato.distributor.widget.MySpacesItemDecoration;

import java.util.List;

public class YunDanYesAdapter extends RecyclerView.Adapter<YunDanYesAdapter.ViewHolder> {

    Context context;
    List<YunDanYesBean.DataBean.LogisticsListBean> logisticsList;

    public YunDanYesAdapter(Context context, List<YunDanYesBean.DataBean.LogisticsListBean> logisticsList) {
        this.context = context;
        this.logisticsList = logisticsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yundan_yes_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.yundanbianhao.setText(logisticsList.get(position).getLogistics_number());

        holder.shifadi.setText(logisticsList.get(position).getOriginal_place());

        holder.mudidi.setText(logisticsList.get(position).getTarget_place());

        holder.shenqing_time.setText(logisticsList.get(position).getLogistics_time());

        // A position that has never been tapped is missing from the array and falls back to flag,
        // so every row starts collapsed.
        boolean rowShown = expanded.get(position, flag);
        holder.tvShow.setText(rowShown ? "收起" : "展开");
        holder.img_show.setImageResource(rowShown ? R.drawable.next_bottom : R.mipmap.back);
        holder.recyclerView.setVisibility(rowShown ? View.VISIBLE : View.GONE);

        holder.showandno.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each tap inverts this row's state. When it is true, the nested list is shown with "收起". When
                // it is false, the list is set to GONE so it takes no space, and the label reads
                // "展开".
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the holder is not currently tied to an item, for example
                // during a pending layout change, and the tap is then ignored.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The current position is read when the tap happens rather than captured at bind,
                // so the toggle lands on the row that was actually tapped.
                boolean shown = !expanded.get(pos, flag);
                // The new state is stored before the views change, so scrolling the row away and
                // back shows the same state.
                expanded.put(pos, shown);
                if (shown == true) {
                    holder.tvShow.setText("收起");
                    holder.img_show.setImageResource(R.drawable.next_bottom);
                    holder.recyclerView.setVisibility(View.VISIBLE);

                } else {
                    holder.tvShow.setText("展开");
                    holder.img_show.setImageResource(R.mipmap.back);
                    holder.recyclerView.setVisibility(View.GONE);
                }
            }
        });

        // The nested list is the bean's own list, passed to the inner adapter without copying.
        List<YunDanYesBean.DataBean.LogisticsListBean.LogisticsAutolistBean> logisticsAutolist = logisticsList.get(position).getLogisticsAutolist();

        // A new adapter is made on each bind, so a reused holder shows this row's vehicles and not
        // those of the row it last held.
        YunDanYesShowAdapter yunDanYesShowAdapter = new YunDanYesShowAdapter(context, logisticsAutolist);

        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        holder.recyclerView.setAdapter(yunDanYesShowAdapter);

        // addItemDecoration adds to a list instead of replacing it, so without this flag each
        // rebind of the same holder would stack another decoration on the nested list.
        if (!holder.decorated) {
            holder.recyclerView.addItemDecoration(new MySpacesItemDecoration(20));
            holder.decorated = true;
        }

    }

    @Override
    public int getItemCount() {
        return logisticsList.size();
    }

    /**
     * Static, so holders keep no link to the adapter; the tap handler reaches the state through
     * the adapter's fields instead.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView yundanbianhao;
        private final TextView shifadi;
        private final TextView mudidi;
        private final TextView shenqing_time;
        private final LinearLayout showandno;
        private final TextView tvShow;
        private final ImageView img_show;
        private final RecyclerView recyclerView;
        /**
         * False on a new holder and set once its nested list has been given a decoration.
         */
        private boolean decorated;

        public ViewHolder(View itemView) {
            super(itemView);

            yundanbianhao = (TextView) itemView.findViewById(R.id.yundanbianhao);

            shifadi = (TextView) itemView.findViewById(R.id.shifadi);

            mudidi = (TextView) itemView.findViewById(R.id.mudidi);

            shenqing_time = (TextView) itemView.findViewById(R.id.shenqing_time);

            showandno = (LinearLayout) itemView.findViewById(R.id.showandno);

            tvShow = (TextView) itemView.findViewById(R.id.tv_show);

            img_show = (ImageView) itemView.findViewById(R.id.img_show);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * The starting state of every row. It is false, so the first tap expands.
     */
    boolean flag = false;

    /**
     * Maps adapter position to expanded state. The keys are positions and not items, so the state
     * stays with a row index if the list changes.
     */
    private final SparseBooleanArray expanded = new SparseBooleanArray();
}
