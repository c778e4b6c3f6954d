/*
 * Lists car series, each row showing the series name, a guide-price range and how many models
 * match. Holder fields are filled by ButterKnife from the @BindView ids, and a row click reports
 * the row's view and position to the listener.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarSeriesEntity;

import java.util.List;

public class CarLandSeriesAdapter extends RecyclerView.Adapter<CarLandSeriesAdapter.ViewHolder> {

    Context context;
    List<CarSeriesEntity> list;

    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CarLandSeriesAdapter(Context context, List<CarSeriesEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_series, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        CarSeriesEntity entity = list.get(position);
        holder.tvCarseriesname.setText(entity.getSeries());
        // The range is shown as "min-max" only when both ends are present; otherwise the line is
        // hidden so that a recycled row shows no stale range.
        if (!TextUtils.isEmpty(entity.getMin_guidance_price()) && !TextUtils.isEmpty(entity.getMax_guidance_price())) {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(entity.getMin_guidance_price() + "-" + entity.getMax_guidance_price() + "");
        } else {
            holder.price.setVisibility(View.GONE);
        }
        // A count of 5, for example, reads "共5款车型符合条件".
        holder.count.setText("共" + entity.getCount() + "款车型符合条件");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No null check is made here, so setListener must be called before any row is
                // clicked.
                listener.onItemClick(holder.itemView, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carseriesname)
        TextView tvCarseriesname;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.count)
        TextView count;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from this row's view.
            ButterKnife.bind(this, view);
        }
    }
}
