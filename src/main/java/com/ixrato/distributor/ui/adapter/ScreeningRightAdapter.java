/*
 * Renders a mixed list of ScreeningBean rows: style 2 rows are bold headers that cannot be ticked,
 * and style 1 rows carry a checkbox tied to the bean's select flag. A tap changes the flags on the
 * beans themselves, redraws the whole list, then passes the tapped index to the listener, which
 * reads the outcome from the same list. The select-all row is itself a style 1 row, so its loop
 * sets its own flag along with all the others.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.ScreeningBean;

import java.util.List;

/**
 * Filter rows of one brand: type headers (style 2) and tickable rows (style 1). A tap on a
 * tickable row flips it; the "全部" row, the one without a series, ticks or clears every row.
 */
public class ScreeningRightAdapter extends RecyclerView.Adapter<ScreeningRightAdapter.ViewHolder> {

    Context context;
    List<ScreeningBean> list;
    OnItemClickListener onItemClickListener;

    public ScreeningRightAdapter(Context context, List<ScreeningBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_screening_right, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ScreeningBean bean = list.get(position);
        holder.tvContent.setText(bean.getContent());
        // Headers return early after clearing the click listener, so a holder recycled from a
        // tickable row shows no checkbox and ignores taps.
        if (bean.getStyle() == 2) {
            holder.tvContent.setTypeface(Typeface.DEFAULT_BOLD);
            holder.itemView.setBackgroundColor(Color.parseColor("#F5F5F5"));
            holder.checkBox.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Undoes what a recycled header holder may have left behind: bold type, the header
        // background and a hidden checkbox.
        holder.tvContent.setTypeface(Typeface.DEFAULT);
        holder.itemView.setBackgroundColor(Color.WHITE);
        holder.checkBox.setVisibility(View.VISIBLE);
        holder.checkBox.setChecked(bean.isSelect());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state comes from the tapped row alone. For example, with 全部 off, A on
                // and B off, tapping 全部 turns all three on, and tapping it again clears all three.
                boolean select = !bean.isSelect();
                // TextUtils.isEmpty treats a null series and an empty one alike, so either marks
                // the select-all row.
                if (TextUtils.isEmpty(bean.getSeries())) {
                    for (ScreeningBean item : list) {
                        if (item.getStyle() == 1) {
                            item.setSelect(select);
                        }
                    }
                } else {
                    // Ticking a single row leaves the select-all row's flag unchanged, even when
                    // every row ends up ticked.
                    bean.setSelect(select);
                }
                // A full redraw is needed because a select-all tap can change any row, including
                // rows off screen.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    // Fires after the flags are updated, so the listener sees the new state of
                    // every row.
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvContent;
        private final CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
