/*
 * Lists the import origins of cars grouped by a group code, showing a group heading only where a
 * run of equal codes begins. The heading text depends on the code: "1" gives "中规车系" and any other
 * value gives "平行进口车系". Row clicks report the position through an optional listener.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarLandEntity;

import java.util.List;

public class CarLandListAdapter extends RecyclerView.Adapter<CarLandListAdapter.MyViewHolder> {

    Context context;
    List<CarLandEntity> entities;


    public CarLandListAdapter(Context context, List<CarLandEntity> entities) {
        this.context = context;
        this.entities = entities;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_land, parent, false);


        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String carName = "";
        if (entities.get(position).getGroup().equals("1")) {

            carName = "中规车系";
        } else {
            carName = "平行进口车系";
        }

        // The first row always starts a group and so always shows its heading.
        if (position == 0) {
            holder.goupCar.setVisibility(View.VISIBLE);
            holder.goupCar.setText(carName);
            holder.carLand.setText(entities.get(position).getImport_land());

        } else {

            // Headings appear once per run, so the list must be sorted by group: codes "1","1","2"
            // show headings at rows 0 and 2, while "1","2","1" show three. The heading is hidden
            // explicitly because a recycled view may still be showing one.
            if (entities.get(position).getGroup().equals(entities.get(position - 1).getGroup())) {
                holder.goupCar.setVisibility(View.GONE);
                holder.carLand.setText(entities.get(position).getImport_land());
            } else {
                holder.goupCar.setVisibility(View.VISIBLE);
                holder.carLand.setText(entities.get(position).getImport_land());
                holder.goupCar.setText(carName);
            }

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Reports the position captured at this bind.
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView goupCar;
        private final TextView carLand;

        public MyViewHolder(View view) {
            super(view);
            goupCar = (TextView) view.findViewById(R.id.goup_car);
            carLand = (TextView) view.findViewById(R.id.car_land);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
