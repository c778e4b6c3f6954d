/*
 * Shows each broker's name and phone in a list and passes taps out only as positions, which the
 * listener resolves against its own copy of the list. The listener is optional and may be set at
 * any time, because each tap reads the field at the moment it happens.
 */
package com.ixrato.distributor.ui.adapter.CarSoure;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;

import java.util.List;

import myandroid.liuhe.com.library.http.responseBean.ResCarDetailBean;

/**
 * Brokers of a car source, name and phone, in the call popup; a tap reports the position.
 */
public class WindowPhoneAdapter extends RecyclerView.Adapter<WindowPhoneAdapter.ViewHolder> {

    Context context;
    List<ResCarDetailBean.BizuserlistBean> list;
    /**
     * Null until setOnItemClickListener is called; taps made before that are ignored.
     */
    OnItemClickListener onItemClickListener;

    public WindowPhoneAdapter(Context context, List<ResCarDetailBean.BizuserlistBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_window_phone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The list is read directly at bind time, so later changes to it show only after the owner
        // notifies the adapter.
        holder.tvName.setText(list.get(position).getBizusername());
        holder.tvPhone.setText(list.get(position).getPhone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the position from bind time; with a list of [A, B], a tap on B's row
                    // reports 1.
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
        private final TextView tvName;
        private final TextView tvPhone;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
