/*
 * Shows a read-only grid of images, one per path in the list, each loaded from Constant.BASEIMGURL
 * plus that path; unlike the callback grids there is no add tile and no way to remove an entry.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;

import java.util.ArrayList;

import myandroid.liuhe.com.library.constant.Constant;

public class GridViewCheckAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> imagelist;
    private final LayoutInflater inflater; // 装载器
    private ImageView imageView,img_close;//展示图片
    public GridViewCheckAdapter(Context context, ArrayList<String> imagelist){
        this.context = context;
        this.imagelist = imagelist;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return imagelist.size();
    }

    @Override
    public Object getItem(int position) {
        return imagelist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each position gets a freshly inflated row; convertView is ignored.
        View itemView = inflater.inflate(R.layout.item_grid,null);
        imageView = itemView.findViewById(R.id.imageView);
        img_close = itemView.findViewById(R.id.img_close);
            Glide.with(context).load(Constant.BASEIMGURL+imagelist.get(position)).into(imageView);
            // INVISIBLE rather than GONE hides the close button but keeps its space, so each cell
            // of item_grid keeps the same size as when the button shows.
            img_close.setVisibility(View.INVISIBLE);
        return itemView;
    }

}
