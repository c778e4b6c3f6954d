/*
 * Keeps one selected index and draws that row with its own text and background colours, and every
 * other row with plain ones. A tap first moves the selection through setSelectPosition, which
 * redraws every row, and only then tells the listener. The listener is therefore called with the
 * new highlight already in place.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;

import java.util.List;

/**
 * Brands down the left of the filter screen. The chosen brand is highlighted; a tap chooses it and
 * tells the listener.
 */
public class ScreeningLeftAdapter extends RecyclerView.Adapter<ScreeningLeftAdapter.ViewHolder> {

    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;
    /**
     * Row 0 is selected from the start; an index outside the list leaves no row highlighted.
     */
    private int selectPosition = 0;

    public ScreeningLeftAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Redraws every row, because the old highlight may be on any of them.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_screening_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position));
        // Both branches set every colour, because holders are recycled between highlighted and
        // plain rows.
        if (position == selectPosition) {
            holder.tvName.setTextColor(Color.parseColor("#3F8CF6"));
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            holder.tvName.setTextColor(Color.parseColor("#333333"));
            holder.itemView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected still redraws the list and still
                // notifies the listener.
                setSelectPosition(position);
                if (onItemClickListener != null) {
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
        private final TextView tvName;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
