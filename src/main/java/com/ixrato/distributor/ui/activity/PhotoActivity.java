/*
 * Displays one image full screen with pinch zoom. Glide loads it from the base image URL plus a
 * relative path taken from the launching intent's "bundle" extra, and the top bar offers a back
 * button and a fixed title.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityPhotoViewBinding;
import com.ixrato.distributor.ui.vm.PhotoViewModel;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.ResourceUtil;

public class PhotoActivity extends BaseActivity<ActivityPhotoViewBinding, PhotoViewModel> {

    String imgurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopBar();

        // Attaching PhotoViewAttacher to the image view gives it zoom and pan gestures.
        new PhotoViewAttacher(binding.photo);

        // The path is appended to the base URL, so imgurl must be relative; it is whatever
        // initData stored there.
        Glide.with(this)
                .load(Constant.BASEIMGURL + imgurl)
                .into(binding.photo);
    }

    private void initTopBar() {
        binding.topbar.addLeftBackImageButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        binding.topbar.setTitle("查看图片")
                .setTextColor(ResourceUtil.resToColor(this, R.color.main_font_color));
    }

    @Override
    public void initData() {
        super.initData();
        // The bundle is optional; without it imgurl keeps its default null.
        if (null != getIntent().getBundleExtra("bundle")) {
            imgurl = getIntent().getBundleExtra("bundle").getString("imgurl");
        }
    }

    @Override
    public PhotoViewModel initViewModel() {
        return new PhotoViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_photo_view;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
