/*
 * Lists company names from QiYeNameBean entries and reports a tap with both the row's view and its
 * bind-time index. The listener reads the rest of the chosen entry from its own list by that
 * index.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.QiYeNameBean;

import java.util.List;

/**
 * Company names matching the typed text, under the name field; a tap reports the row.
 */
public class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.ViewHolder> {

    Context context;
    List<QiYeNameBean.DataBean> list;
    /**
     * Optional; taps are ignored until it is set.
     */
    OnItemClickListener onItemClickListener;

    public PopupAdapter(Context context, List<QiYeNameBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popup_qiyename, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only getSource_name is shown; the other fields of each bean are reached through the
        // reported index.
        holder.tvName.setText(list.get(position).getSource_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // holder is final so the anonymous listener can pass its row view; here it is
                    // the same view as the click's v.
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

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
