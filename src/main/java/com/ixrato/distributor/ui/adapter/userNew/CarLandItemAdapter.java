/*
 * Lists the series of one land group and opens a screen when a row is clicked. The target is
 * chosen from two values fixed at construction: code picks the flow, and whether land contains
 * 平行进口 picks the branch. The clicked entry's getQueryDB value always travels as the series extra.
 * Land and brand go under different keys depending on the target. Rows show getShow text, and
 * CarLandListNewAdapter builds one instance per group it binds.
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

public class CarLandItemAdapter extends RecyclerView.Adapter<CarLandItemAdapter.ViewHolder> {

    Context context;
    List<CarLandsEntity.DataBean.SellBean.LandListBeanX> landList;
    /**
     * The group label shared by every row of this adapter. Only whether it contains 平行进口 is tested
     * here.
     */
    String land;
    /**
     * Flow selector compared against "advance", "kuRong", "carSoure" and "fabuCar". Any other
     * value makes row clicks do nothing, and null throws at the first equals.
     */
    String code;
    String brandName;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_carland_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.carLand.setText(landList.get(position).getShow());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // advance and kuRong share one path. Parallel-import groups go to ParallelActivity
                // and all others to CarXiActivity, both with the extras land, series, brandName
                // and code.
                if (code.equals("advance") || code.equals("kuRong")) {
                    if (land.contains("平行进口")) {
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
                } else if (code.equals("carSoure")) {
                    if (land.contains("平行进口")) {
                        Intent intent = new Intent(context, CarBrandSourceActivity.class);
                        intent.putExtra("land", "平行进口");
                        intent.putExtra("series", landList.get(position).getQueryDB());
                        intent.putExtra("brand", brandName);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, CarBrandSourceActivity.class);
                        intent.putExtra("land", "中规");
                        intent.putExtra("series", landList.get(position).getQueryDB());
                        intent.putExtra("brand", brandName);
                        context.startActivity(intent);
                    }
                } else if (code.equals("fabuCar")) {
                    if (land.contains("平行进口")) {
                        Intent intent = new Intent(context, ParallelActivity.class);
                        intent.putExtra("land", land);
                        intent.putExtra("series", landList.get(position).getQueryDB());
                        intent.putExtra("brandName", brandName);
                        intent.putExtra("code", code);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, CarSeriesListActivity.class);
                        intent.putExtra("land", land);
                        intent.putExtra("series", landList.get(position).getQueryDB());
                        intent.putExtra("brand", brandName);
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


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView carLand;

        public ViewHolder(View view) {
            super(view);
            carLand = (TextView) view.findViewById(R.id.car_land);

        }
    }

    /**
     * land is only dereferenced on click and only inside a matching code branch, so a null land
     * fails at that click rather than here.
     */
    public CarLandItemAdapter(Context context, List<CarLandsEntity.DataBean.SellBean.LandListBeanX> landList,
                              String land, String code, String brandName) {
        this.context = context;
        this.land = land;
        this.landList = landList;
        this.code = code;
        this.brandName = brandName;
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position, String code);
    }

}
