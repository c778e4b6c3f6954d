/*
 * Lets the banner widget load its images through Glide: each path is cast to a String URL and
 * drawn into the given ImageView, with the zhanwei mipmap shown while it loads.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixrato.distributor.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A path that is not a String throws ClassCastException at this cast.
        Glide.with(context).load((String) path).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(imageView);
    }
}
