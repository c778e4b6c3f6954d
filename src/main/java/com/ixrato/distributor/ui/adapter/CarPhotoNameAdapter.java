/*
 * Shows named groups of car photos, each row with a name and a nested two-column grid of images.
 * The row's comma-separated URL string is split into a list that is handed to CarPhotoAdapter.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarPhotoBean;

import java.util.ArrayList;
import java.util.List;

public class CarPhotoNameAdapter extends RecyclerView.Adapter<CarPhotoNameAdapter.ViewHolder> {

    Context context;
    List<CarPhotoBean.DataBean> list;

    public CarPhotoNameAdapter(Context context, List<CarPhotoBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_carphoto, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.photoName.setText(list.get(position).getPhoto_name());
        // Example: "a.jpg,b.jpg,c.jpg" becomes three images, laid out as a row of two and a row of
        // one.
        if (!TextUtils.isEmpty(list.get(position).getPhoto_url())) {
            String[] ss = list.get(position).getPhoto_url().split(",");
            ArrayList<String> imagelist = new ArrayList<>();
            for (String s : ss) {
                imagelist.add(s);
            }
            // A new adapter and layout manager are created on every bind.
            CarPhotoAdapter adapter = new CarPhotoAdapter(context, imagelist);
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            holder.recyclerView.setAdapter(adapter);
        } else {
            // Clearing the adapter stops a recycled row from showing the previous group's photos.
            holder.recyclerView.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView photoName;
        private final RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            photoName = (TextView) view.findViewById(R.id.photo_name);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        }
    }
}
