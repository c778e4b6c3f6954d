/*
 * Lists RegionBean entries with the region name and, beneath it, the rest of the region's city
 * list joined into one line, and reports taps by index. Every bean's city list must hold at least
 * one entry, because the first entry is always dropped before joining.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.RegionBean;

import java.util.List;

/**
 * Sale regions, each with its provinces below the name; a tap reports the position.
 */
public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.ViewHolder> {

    Context context;
    List<RegionBean> list;
    /**
     * Null until set; taps are dropped until then.
     */
    OnItemClickListener onItemClickListener;

    public RegionAdapter(Context context, List<RegionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_region, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RegionBean bean = list.get(position);
        holder.tvRegion.setText(bean.getRegion());
        // Entry 0 of each city list is the "不限" choice, not a province.
        List<String> city = bean.getCity();
        // Joins with the full-width comma: for [不限, A, B] the line reads "A，B", and a list holding
        // only its first entry gives an empty line.
        holder.tvCity.setText(TextUtils.join("，", city.subList(1, city.size())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the bind-time index into list.
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvRegion;
        private final TextView tvCity;

        public ViewHolder(View view) {
            super(view);
            tvRegion = (TextView) view.findViewById(R.id.tv_region);
            tvCity = (TextView) view.findViewById(R.id.tv_city);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
