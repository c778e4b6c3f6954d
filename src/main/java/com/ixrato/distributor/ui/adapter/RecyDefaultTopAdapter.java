/*
 * Shows the car-type strings of one ValuesBean list, one per row, and reports a tap as that row's
 * index within this list. Because the list sits deep inside GetCarXinEntity, the listener must
 * know which InfoListBean the list came from in order to resolve the index.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.GetCarXinEntity;

import java.util.List;

/**
 * The car types of one model year inside the car-type drop-down; a tap reports the type's position.
 */
public class RecyDefaultTopAdapter extends RecyclerView.Adapter<RecyDefaultTopAdapter.ViewHolder> {

    Context context;
    /**
     * One nested list held by reference; each instance covers a single values list.
     */
    List<GetCarXinEntity.DataBean.InfoListBean.ValuesBean> list;
    OnItemClickListener onItemClickListener;

    public RecyDefaultTopAdapter(Context context, List<GetCarXinEntity.DataBean.InfoListBean.ValuesBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recy_default_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getCartype is the only field shown for each entry.
        holder.tvCartype.setText(list.get(position).getCartype());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The index is relative to this list only, not to the whole entity; 0 is the
                    // first type in this list.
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
        private final TextView tvCartype;

        public ViewHolder(View view) {
            super(view);
            tvCartype = (TextView) view.findViewById(R.id.tv_cartype);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
