/*
 * Binds car brands into item_car_brand rows, each showing the brand name and a logo that Glide
 * loads from Constant.BASEIMGURL followed by the brand's logo path. The adapter keeps the caller's
 * list reference, and updateList swaps that reference before redrawing.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarBrandEntity;

import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;

/**
 * Car brands of the find-a-car screen, logo and name.
 */
public class SearchCarAdapter extends RecyclerView.Adapter<SearchCarAdapter.ViewHolder> {

    Context context;
    List<CarBrandEntity> list;

    public SearchCarAdapter(Context context, List<CarBrandEntity> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Shows newList in place of the current one.
     */
    public void updateList(List<CarBrandEntity> newList) {
        // The reference is replaced, not copied, so the adapter reads whatever newList holds from
        // now on; notifyDataSetChanged rebinds every visible row because no diff is computed.
        list = newList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_brand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag text of the row layout is hidden on every bind, so it also stays hidden in
        // recycled rows.
        holder.tvTag.setVisibility(View.GONE);
        holder.tvName.setText(list.get(position).getBrandName());
        // The logo path is appended to the base URL as is; loading into the recycled holder's
        // ImageView replaces the image left from the row it showed before.
        Glide.with(context).load(Constant.BASEIMGURL + list.get(position).getLogo()).into(holder.ivBrandicon);
    }

    @Override
    public int getItemCount() {
        // list must not be null, either from the constructor or from updateList; an empty list
        // shows no rows.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTag;
        private final TextView tvName;
        private final ImageView ivBrandicon;

        public ViewHolder(View view) {
            super(view);
            tvTag = (TextView) view.findViewById(R.id.tag);
            tvName = (TextView) view.findViewById(R.id.name);
            ivBrandicon = (ImageView) view.findViewById(R.id.iv_carbrand);
        }
    }
}
