/*
 * Binds a list of BannerBean entries to rows that show a rounded image and a title. A row whose
 * url is non-empty opens it on tap: as a video in HomeVideoActivity when the url contains ".mp4"
 * or ".MP4", otherwise as a page in BrowserTwoActivity. Image paths are prefixed with
 * Constant.BASEIMGURL, while the url is passed on unchanged.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.BannerBean;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.ixrato.distributor.ui.activity.HomeVideoActivity;

import java.util.ArrayList;

import myandroid.liuhe.com.library.constant.Constant;

public class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerAdapter.ViewHolder> {
    ArrayList<BannerBean> result;
    Context context;
    public HomeBannerAdapter(Context context,ArrayList<BannerBean> result) {
        this.context=context;
        this.result = result;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_item_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rounds the image corners with a radius of 10 pixels and shows the zhanwei placeholder
        // while loading.
        RequestOptions options = RequestOptions  //圆角与占位图片
                .bitmapTransform(new RoundedCorners(10))

                .placeholder(R.mipmap.zhanwei);
        // An exception thrown while starting the image load is caught and printed, so the title
        // and click handler below are still bound.
        try {
            Glide.with(context).load(Constant.BASEIMGURL + result.get(position).getImage()).apply(options).into(holder.imgGuangGao);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.title.setText(result.get(position).getName()+"");
        if (!TextUtils.isEmpty(result.get(position).getUrl())){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is read again by the bound position when tapped, so the check uses
                    // the list contents at that moment.
                    if (!TextUtils.isEmpty(result.get(position).getUrl())){
                        // The match is case-sensitive: ".mp4" and ".MP4" count as video, while a
                        // url containing only ".Mp4" goes to the browser.
                        if (result.get(position).getUrl().contains(".mp4")||result.get(position).getUrl().contains(".MP4")){
                            Intent intent = new Intent(context, HomeVideoActivity.class);
                            intent.putExtra("filepath",result.get(position).getUrl());
                            context.startActivity(intent );
                        }else {
                            Intent intent=new Intent(context, BrowserTwoActivity.class);
                            intent.putExtra("url",result.get(position).getUrl());
                            context.startActivity(intent);
                        }
                    }
                }
            });

        } else {
            // Holders are recycled, so a row without a url must clear any listener left from an
            // earlier binding, or tapping it would open another banner's link.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so changes made by the caller show up after the adapter
        // is notified.
        return result.size();
    }

    /**
     * 内部类
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgGuangGao;
        private TextView title;
        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            imgGuangGao = itemView.findViewById(R.id.img_guanggao);
        }
    }
}
