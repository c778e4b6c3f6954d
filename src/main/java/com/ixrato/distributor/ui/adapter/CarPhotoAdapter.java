/*
 * Shows a list of image paths as thumbnails loaded with Glide. A tap starts PhotoViewActivity with
 * the whole list and the tapped index, so the viewer can page through the same photos starting at
 * the one touched.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.PhotoViewActivity;

import java.util.ArrayList;

import myandroid.liuhe.com.library.constant.Constant;

/**
 * The photos of one group; a tap opens the group full screen at that photo.
 */
public class CarPhotoAdapter extends RecyclerView.Adapter<CarPhotoAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference from the caller and handed whole to the viewer; its size is the item
     * count.
     */
    ArrayList<String> imageList;

    public CarPhotoAdapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Paths are relative to BASEIMGURL unless they already carry it.
        String url = imageList.get(position);
        // This is a containment test, not a prefix test, so a full URL that holds BASEIMGURL
        // anywhere is left as it is. A relative path such as "a/1.jpg" becomes BASEIMGURL +
        // "a/1.jpg".
        if (!url.contains(Constant.BASEIMGURL)) {
            url = Constant.BASEIMGURL + url;
        }
        Glide.with(context).load(url).into(holder.ivPhoto);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PhotoViewActivity.class);
                // The unchanged list goes in the extra, not the prefixed url, so the viewer
                // receives the same mix of relative and full paths that this adapter was given.
                intent.putExtra("listUrl", imageList);
                // This is the index from bind time, captured as a final parameter for the
                // anonymous listener.
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivPhoto;

        public ViewHolder(View view) {
            super(view);
            ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
        }
    }
}
