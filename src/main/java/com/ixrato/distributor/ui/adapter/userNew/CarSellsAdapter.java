/*
 * Lists the sell entries of a CarSellsEntity, one row each with model name and guidance price, and
 * reports taps to an optional listener by row position.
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

public class CarSellsAdapter extends RecyclerView.Adapter<CarSellsAdapter.ViewHolder>{

    Context context;
    List<CarSellsEntity.DataBean.SellBean.ValuesBeanX> sell;
    OnItemClickListener onItemClickListener;

    public CarSellsAdapter(Context context, List<CarSellsEntity.DataBean.SellBean.ValuesBeanX> sell) {
        this.context = context;
        this.sell = sell;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recy_carsells,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCarLand.setText(sell.get(position).getSeries());
        // The series text is filled but the view is hidden. The row layout item_recy_carsells is
        // shared with CarSellsStopAdapter, which leaves that column shown.
        holder.tvCarLand.setVisibility(View.GONE);
        holder.tvSeries.setText(sell.get(position).getModel_name());
        holder.tvPrice.setText(sell.get(position).getGuidance_price());

        // A new listener is attached on each bind and captures that bind's position. The adapter's
        // listener field is read at tap time, so a listener set after binding still gets calls,
        // and with none set a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return sell.size();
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

    /**
     * Can be called at any time; passing null switches tap reporting off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
