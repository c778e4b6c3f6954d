/*
 * Passes the context to the base class and adds nothing else, so the screen has no bound commands
 * here.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;

import myandroid.liuhe.com.library.base.BaseViewModel;

/**
 * View model of the single-image screen (PhotoActivity); the screen itself loads and zooms the
 * image.
 */
public class PhotoViewModel extends BaseViewModel {
    public PhotoViewModel(Context context) {
        super(context);
    }
}
