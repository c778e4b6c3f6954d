/*
 * Shows a list of groups, each a land heading above a nested, non-scrolling list of that group's
 * entries drawn by CarLandStopItemAdapter. onBindViewHolder takes the group at the position and
 * puts its getLand text in the heading. It then builds a child adapter from the group's
 * getLandList, that land text, and the code and brandName given to this constructor. The child
 * adapter uses the code to decide what a tap on an entry opens.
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

public class CarLandListStopAdapter extends RecyclerView.Adapter<CarLandListStopAdapter.ViewHolder>{

    Context context;
    List<CarLandsEntity.DataBean.StopBean> stoplist;
    OnItemClickListener onItemClickListener;
    String code ;
    String brandName;

    public CarLandListStopAdapter(Context context, List<CarLandsEntity.DataBean.StopBean> stoplist, String code, String brandName) {
        this.context = context;
        this.stoplist = stoplist;
        this.brandName = brandName;
        this.code = code;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_carland,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.goupCar.setText(stoplist.get(position).getLand());

        // A new child adapter and layout manager are made on every bind, so a recycled row never
        // keeps the entries of the group it showed before.
        CarLandStopItemAdapter adapter = new CarLandStopItemAdapter(context,stoplist.get(position).getLandList(),code,stoplist.get(position).getLand(),brandName);
        holder.recycler.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                // the nested list must not scroll on its own
                return false;
            }
        });
        holder.recycler.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return stoplist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView goupCar;
        private final RecyclerView recycler;

        public ViewHolder(View view){
            super(view);

            goupCar = (TextView) view.findViewById(R.id.goup_car);
            recycler = (RecyclerView) view.findViewById(R.id.recycler);
            // The decoration is added here, once per holder, and not in onBindViewHolder, because
            // addItemDecoration appends and repeated binds would stack the spacing.
            recycler.addItemDecoration(new SpacesItemDecoration(2,false,false));
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position, String land, String code);
    }
}
