/*
 * Builds the whole screen in code: a black PhotoView becomes the content view, and Glide loads the
 * "url" extra into it.
 */
package com.ixrato.distributor.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Full-screen zoomable view of one image. The extra "url" is either a full image URL (String) or
 * a drawable id (int) for the sample pictures.
 */
public class PhotoViewOneActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoViewActivity.setNavigationBarStatusBarTranslucent(this);
        PhotoView photoView = new PhotoView(this);
        photoView.setBackgroundColor(Color.BLACK);
        setContentView(photoView);
        // With no extras bundle, url stays null; it then takes the String branch and reaches Glide
        // as a null model.
        Object url = getIntent().getExtras() == null ? null : getIntent().getExtras().get("url");
        // Only an Integer selects the resource-id overload; any other value that is not a String
        // fails the cast in the else branch.
        if (url instanceof Integer) {
            Glide.with(this).load((Integer) url).into(photoView);
        } else {
            Glide.with(this).load((String) url).into(photoView);
        }
    }
}
