/*
 * Renders the entries of one land group and turns a tap on an entry into an Activity launch. Each
 * row shows its getShow text. The click handler reads the code, land and brandName fixed at
 * construction and picks a target Activity from them. It passes the land, the entry's getQueryDB
 * value as the series, and the brand along as Intent extras.
 */
package com.ixrato.distributor.ui.adapter.userNew;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarLandsEntity;
import com.ixrato.distributor.ui.activity.Advance.CarSeriesListActivity;
import com.ixrato.distributor.ui.activity.car.CarBrandSourceActivity;
import com.ixrato.distributor.ui.activity.kucun.CarXiActivity;
import com.ixrato.distributor.ui.activity.userNew.ParallelActivity;

import java.util.List;

public class CarLandStopItemAdapter extends RecyclerView.Adapter<CarLandStopItemAdapter.ViewHolder>{

    Context context;
    OnItemClickListener onItemClickListener;
    String code;
    String land;
    List<CarLandsEntity.DataBean.StopBean.LandListBean> landList;
    String brandName;


    public CarLandStopItemAdapter(Context context, List<CarLandsEntity.DataBean.StopBean.LandListBean> landList, String code, String land, String brandName) {
        this.context = context;
        this.land = land;
        this.code = code;
        this.brandName = brandName;
        this.landList = landList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_carland_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.carLand.setText(landList.get(position).getShow());

        // The click uses the position captured at bind time, so the list must be rebound after it
        // changes, or taps will read the wrong entry or go past its end.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // code must not be null, since equals is called on it. Codes other than advance
                // and kuRong pick a target by value: carSoure opens CarBrandSourceActivity,
                // fabuCar opens CarSeriesListActivity, and any other value makes the tap do
                // nothing.
                if(!code.equals("advance")&&!code.equals("kuRong")){
                    if(code.equals("carSoure")){
                        Intent intent = new Intent(context, CarBrandSourceActivity.class);
                        intent.putExtra("land", land);
                        intent.putExtra("series", landList.get(position).getQueryDB());
                        // Keys differ by branch: these two targets get the brand under the key
                        // brand, while the advance and kuRong targets below get it under brandName
                        // together with the code. A change to one set of keys does not carry over
                        // to the other.
                        intent.putExtra("brand", brandName);
                        context.startActivity(intent);
                    } else if (code.equals("fabuCar")) {
                        Intent intent = new Intent(context, CarSeriesListActivity.class);
                        intent.putExtra("land", land);
                        intent.putExtra("series", landList.get(position).getQueryDB());
                        intent.putExtra("brand", brandName);
                        context.startActivity(intent);
                    }
                }else {
                    // For advance or kuRong the land text decides. Any land containing 平行进口
                    // anywhere in its text opens ParallelActivity, and every other land opens
                    // CarXiActivity with the same extras.
                    if(land.contains("平行进口")){
                        Intent intent = new Intent(context, ParallelActivity.class);
                        intent.putExtra("land", land);
                        intent.putExtra("series", landList.get(position).getQueryDB());
                        intent.putExtra("brandName", brandName);
                        intent.putExtra("code", code);
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, CarXiActivity.class);
                        intent.putExtra("land", land);
                        intent.putExtra("series", landList.get(position).getQueryDB());
                        intent.putExtra("brandName", brandName);
                        intent.putExtra("code", code);
                        context.startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return landList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView carLand;

        public ViewHolder(View view){
            super(view);

            carLand = (TextView) view.findViewById(R.id.car_land);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position, String series);
    }

}
