/*
 * Lists car models, one row per CarModelEntity, showing the model name and guidance price. Tapping
 * a row sends its position to the listener registered through setOnItemClickListener. The list is
 * held by reference and only read. With no listener set, taps are ignored.
 */
package com.ixrato.distributor.ui.adapter.kucun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarModelEntity;

import java.util.List;

public class CarXinAdapter extends RecyclerView.Adapter<CarXinAdapter.ViewHolder> {
    Context context;

    public CarXinAdapter(Context context, List<CarModelEntity> entities) {
        this.context = context;
        this.entities = entities;
    }
    List<CarModelEntity> entities;
    @Override
    public CarXinAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the RecyclerView without being attached, so the row layout's
        // own size parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.carxin_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(entities.get(position).getModel_name());
        // A fixed "万" suffix, the ten-thousand unit, follows the price, so 12.5 displays as
        // "12.5万".
        holder.tvPrice.setText(entities.get(position).getGuidance_price()+"万");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time, so a listener set after binding still gets
                // the click.
                if (onItemClickListener!=null){
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvPrice;

        /**
         * The name and price views are found once per holder and reused across rebinds.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }

    public interface OnItemClickListener {
        public void onClick(int position);
    }
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
