/*
 * Shows one section per land group: a heading with the group's land text above a nested
 * RecyclerView. The nested list shows that group's series through a CarLandItemAdapter. code and
 * brandName pass unchanged into every inner adapter, and the inner adapter handles row clicks and
 * navigation itself.
 */
package com.ixrato.distributor.ui.adapter.userNew;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarLandsEntity;
import com.ixrato.distributor.widget.SpacesItemDecoration;

import java.util.List;

public class CarLandListNewAdapter extends RecyclerView.Adapter<CarLandListNewAdapter.ViewHolder> {

    Context context;
    List<CarLandsEntity.DataBean.SellBean> entities;
    String code;
    String brandName;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_carland, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.goupCar.setText(entities.get(position).getLand());
        // A new inner adapter is built on every bind, so a recycled holder always shows the group
        // at its current position instead of the previous one.
        final CarLandItemAdapter carLandItemAdapter = new CarLandItemAdapter(context, entities.get(position).getLandList(),
                entities.get(position).getLand(), code, brandName);
        // With vertical scrolling off in the inner list, vertical gestures go to the outer list.
        holder.recycler.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holder.recycler.setAdapter(carLandItemAdapter);

    }

    @Override
    public int getItemCount() {
        return entities.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView goupCar;
        private final RecyclerView recycler;

        public ViewHolder(View view) {
            super(view);
            goupCar = (TextView) view.findViewById(R.id.goup_car);
            recycler = (RecyclerView) view.findViewById(R.id.recycler);
            // Added in the constructor, once per holder, rather than in onBindViewHolder, where
            // each rebind would stack another decoration on the same inner list.
            recycler.addItemDecoration(new SpacesItemDecoration(2, false, false));

        }
    }

    public CarLandListNewAdapter(Context context, List<CarLandsEntity.DataBean.SellBean> entities,
                                 String code, String brandName) {
        this.context = context;
        this.entities = entities;
        this.code = code;
        this.brandName = brandName;
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position, String land, String code);
    }

}
