/*
 * Shows one name per search result and reports taps by position. The listener resolves the
 * position against the same list it passed in, which the adapter holds by reference; the owner can
 * change that list's contents and then notify the adapter.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.SearchAllEntity;

import java.util.List;

/**
 * Names found by the search; a tap reports the position.
 */
public class PickingUpAGoodCarSearchCarAdapter extends RecyclerView.Adapter<PickingUpAGoodCarSearchCarAdapter.ViewHolder> {

    Context context;
    List<SearchAllEntity> data;
    /**
     * Optional and set through setOnItemClickListener; taps are dropped while it is null.
     */
    OnItemClickListener onItemClickListener;

    public PickingUpAGoodCarSearchCarAdapter(Context context, List<SearchAllEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_car_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getResName supplies the only text shown for each result.
        holder.tvName.setText(data.get(position).getResName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the bind-time index; with three results, a tap on the last one
                    // reports 2.
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
