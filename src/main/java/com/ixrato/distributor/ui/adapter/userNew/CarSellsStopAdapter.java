/*
 * Lists the stop entries of a CarSellsEntity with series, model name and guidance price, in the
 * same row layout CarSellsAdapter uses. It passes the tapped row's position to an optional
 * listener.
 */
package com.ixrato.distributor.ui.adapter.userNew;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.UserInfoNew.CarSellsEntity;

import java.util.List;

public class CarSellsStopAdapter  extends RecyclerView.Adapter<CarSellsStopAdapter.ViewHolder>{

    Context context;
    List<CarSellsEntity.DataBean.StopBean.ValuesBean> stop;
    OnItemClickListener onItemClickListener;

    public CarSellsStopAdapter(Context context, List<CarSellsEntity.DataBean.StopBean.ValuesBean> stop) {
        this.context = context;
        this.stop = stop;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recy_carsells,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Unlike CarSellsAdapter, this adapter never changes the series view's visibility, so it
        // stays as the layout declares it.
        holder.tvCarLand.setText(stop.get(position).getSeries());
        holder.tvSeries.setText(stop.get(position).getModel_name());
        holder.tvPrice.setText(stop.get(position).getGuidance_price());

        // The position is the one captured at this bind; after the stop list changes, rows must be
        // rebound so taps report the current index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so setting it after the rows are bound
                // still takes effect; with none set, the tap is ignored.
                if(onItemClickListener != null){
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return stop.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvCarLand;
        private final TextView tvSeries;
        private final TextView tvPrice;

        public ViewHolder(View view){
            super(view);

            tvCarLand = (TextView) view.findViewById(R.id.tv_carland);
            tvSeries = (TextView) view.findViewById(R.id.tv_series);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
