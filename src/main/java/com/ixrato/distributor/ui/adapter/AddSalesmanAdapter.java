/*
 * Lists salesmen with a check box each and lets a tap toggle the bean's selected flag, up to a cap
 * of five. The cap is checked against the count the screen supplies through setSelectedSize, not
 * against a count of the list, so the screen must keep that value current after every tap. Each
 * tap redraws its row and then reports the view and position to the listener.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.SalesmanBean;

import java.util.List;

/**
 * Salesmen with a tick each. A tap flips the row's selected flag, except that no sixth one is
 * ticked once five are chosen, then tells the listener.
 */
public class AddSalesmanAdapter extends RecyclerView.Adapter<AddSalesmanAdapter.ViewHolder> {

    /**
     * Compared with selectedSize: with 5 already chosen, a tap on an unticked row leaves it
     * unticked but still reaches the listener.
     */
    private static final int MAX_SELECTED = 5;

    Context context;
    List<SalesmanBean> list;
    OnItemClickListener onItemClickListener;
    /**
     * How many are chosen, as last reported by the screen.
     */
    private int selectedSize;

    public AddSalesmanAdapter(Context context, List<SalesmanBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectedSize(int selectedSize) {
        this.selectedSize = selectedSize;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_salesman, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The bean itself holds the selection, so a recycled row shows the right tick when it is
        // bound again.
        final SalesmanBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.checkBox.setChecked(bean.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticking is always allowed; ticking only while fewer than MAX_SELECTED are
                // reported, so at 4 a tick is taken and at 5 it is refused.
                if (bean.isSelected()) {
                    bean.setSelected(false);
                } else if (selectedSize < MAX_SELECTED) {
                    bean.setSelected(true);
                }
                // Redrawn in both cases, so a refused tick shows unchanged; selectedSize itself is
                // not touched here.
                notifyItemChanged(position);
                // The listener is called after the bean has changed, so it sees the new selected
                // flag.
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
        private final CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
