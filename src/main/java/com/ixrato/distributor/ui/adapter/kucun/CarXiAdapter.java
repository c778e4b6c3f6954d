/*
 * Lists car series, one row per CarSeriesEntity. Each row shows the series name, a guidance price
 * range and how many models match. A tap on a row reports its position to the listener registered
 * through setOnItemClickListener. The list is read only and is held by reference. With no listener
 * set, taps do nothing.
 */
package com.ixrato.distributor.ui.adapter.kucun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarSeriesEntity;

import java.util.List;

public class CarXiAdapter extends RecyclerView.Adapter<CarXiAdapter.ViewHolder> {
    Context context;

    public CarXiAdapter(Context context, List<CarSeriesEntity> entities) {
        this.context = context;
        this.entities = entities;
    }
    List<CarSeriesEntity> entities;
    @Override
    public CarXiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated without a parent view.
        View view = LayoutInflater.from(context).inflate(R.layout.carxi_list_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCarseriesname.setText(entities.get(position).getSeries());
        // The minimum and maximum guidance prices are joined by a hyphen, so 10 and 20 display as
        // "10-20".
        holder.tvPrice.setText(entities.get(position).getMin_guidance_price()+"-"+entities.get(position).getMax_guidance_price());
        // The count is wrapped in a fixed sentence saying how many models meet the conditions, for
        // example 3 gives "共3款车型符合条件".
        holder.tvTiaoJian.setText("共"+entities.get(position).getCount()+"款车型符合条件");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so registering it after binding still
                // works.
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

        private final TextView tvCarseriesname;
        private final TextView tvPrice;
        private final TextView tvTiaoJian;

        /**
         * The three text views are looked up once and reused whenever the holder is bound to
         * another row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvCarseriesname = (TextView) itemView.findViewById(R.id.tv_carseriesname);
            tvTiaoJian = (TextView) itemView.findViewById(R.id.tv_tiaojian);
        }
    }
    public interface  OnItemClickListener{
        public void onClick(int position);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
