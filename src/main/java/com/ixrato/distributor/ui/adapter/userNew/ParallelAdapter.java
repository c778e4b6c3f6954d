/*
 * Shows cars grouped by import land. Each row is a heading with getImport_land above a nested list
 * built by ParallelNeiAdapter from that group's getCarList. brandName and code go unchanged to
 * every nested adapter, where code selects what a tap opens.
 */
package com.ixrato.distributor.ui.adapter.userNew;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.UserInfoNew.ParallelEntity;

import java.util.List;

public class ParallelAdapter extends RecyclerView.Adapter<ParallelAdapter.ViewHolder> {

    Context context;
    List<ParallelEntity.DataBean> data;
    String brandName,code;

    public ParallelAdapter(Context context, List<ParallelEntity.DataBean> data, String brandName, String code) {
        this.context = context;
        this.data = data;
        this.code = code;
        this.brandName = brandName;
    }

    @Override
    public ParallelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_parallel_recy,parent,false);
        return new ParallelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ParallelAdapter.ViewHolder holder, int position) {

        holder.goupCar.setVisibility(View.VISIBLE);
        holder.goupCar.setText(data.get(position).getImport_land());

        // The argument order matches ParallelNeiAdapter's constructor, with brandName before code;
        // swapping them would route taps by the brand name.
        ParallelNeiAdapter adapter = new ParallelNeiAdapter(context,data.get(position).getCarList(),brandName,code);
        holder.recycler.setLayoutManager(new LinearLayoutManager(context));
        holder.recycler.setAdapter(adapter);
        // Turning nested scrolling off keeps the inner list from taking part in scroll gestures
        // with the outer list.
        holder.recycler.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Not static, because the constructor reads the adapter's context to build the divider. The
     * divider is added once per holder, so rebinding does not stack dividers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView goupCar;
        private final RecyclerView recycler;

        public ViewHolder(View view){
            super(view);

            goupCar = (TextView) view.findViewById(R.id.goup_car);
            recycler = (RecyclerView) view.findViewById(R.id.recycler);
            recycler.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        }
    }
}
