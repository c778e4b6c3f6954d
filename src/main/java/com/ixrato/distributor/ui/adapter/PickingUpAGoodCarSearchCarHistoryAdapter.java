/*
 * Shows past search strings, each with a delete icon, and sends both kinds of tap to one listener:
 * the row body calls onClick and the icon calls onDelete, each with the row index. The adapter
 * itself neither removes nor reorders entries, so the listener must change the list and notify the
 * adapter before a deletion shows.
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

import java.util.List;

/**
 * Earlier searches; a tap on the row picks it, a tap on the cross deletes it.
 */
public class PickingUpAGoodCarSearchCarHistoryAdapter extends RecyclerView.Adapter<PickingUpAGoodCarSearchCarHistoryAdapter.ViewHolder> {

    Context context;
    List<String> data;
    /**
     * Null until set; both callbacks are skipped while it is null.
     */
    OnItemClickListener onItemClickListener;

    public PickingUpAGoodCarSearchCarHistoryAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_car_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
        // The icon has its own click listener, so a tap on it is consumed by the icon and reaches
        // onDelete without also firing the row's onClick.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the bind-time index. After the owner removes an entry, the rows
                    // after it must be rebound, for example with notifyDataSetChanged, before
                    // their reported indexes match the list again.
                    onItemClickListener.onDelete(position);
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
        private final ImageView ivDelete;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onDelete(int position);
    }
}
