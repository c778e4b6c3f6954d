/*
 * Four binding adapters for ImageView: two load pictures with Glide from url attributes, and two
 * set visibility and the enabled state. Both loaders do nothing for a null or empty url, so the
 * view keeps whatever it showed before. The two setImageUri methods are told apart by the
 * attribute names in their annotations, not by the Java overload.
 */
package com.ixrato.distributor.binding.viewadapter.image;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import myandroid.liuhe.com.library.utils.GlideCircleTransform;

/**
 * Binding adapters for images: loading a picture from a url, visibility and whether it may be
 * clicked.
 */
public class ViewAdapter {
    /** Loads the url with Glide, showing placeholderRes (if not 0) until it arrives; an empty url loads nothing. */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            // With requireAll = false, an unset placeholderRes arrives as 0, which this branch
            // treats as no placeholder.
            RequestOptions options = placeholderRes != 0 ? new RequestOptions().placeholder(placeholderRes) : new RequestOptions();
            Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
        }
    }

    /** Loads a user's avatar from the url, cut to a circle as the settings screen shows it. */
    @BindingAdapter("avatarUrl")
    public static void setImageUri(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url)
                    .apply(RequestOptions.bitmapTransform(new GlideCircleTransform())).into(imageView);
        }
    }

    @BindingAdapter("imageShow")
    public static void setImageShow(ImageView imageView, boolean show) {
        // GONE, not INVISIBLE, so a hidden image takes no layout space.
        imageView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** A picture that may not be clicked is disabled. */
    @BindingAdapter("imgClickEnable")
    public static void imgClickEnable(ImageView imageView, boolean enable) {
        imageView.setEnabled(enable);
    }
}
