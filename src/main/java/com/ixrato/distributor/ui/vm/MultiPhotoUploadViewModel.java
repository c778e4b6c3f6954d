/*
 * Holds a list of ImageItemBean by reference, so the caller's list is used as given. The list can
 * be replaced through the setter. The context-taking constructor passes the context on to
 * BaseViewModel, and the other constructor leaves it out.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;

import com.ixrato.distributor.entity.ImageItemBean;

import java.util.List;

import myandroid.liuhe.com.library.base.BaseViewModel;

public class MultiPhotoUploadViewModel extends BaseViewModel {
    public List<ImageItemBean> imageItemList;
    public MultiPhotoUploadViewModel(List<ImageItemBean> imageItemList) {
        this.imageItemList = imageItemList;
    }

    public MultiPhotoUploadViewModel(Context context, List<ImageItemBean> imageItemList) {
        super(context);
        this.imageItemList = imageItemList;
    }

    public List<ImageItemBean> getImageItemList() {
        return imageItemList;
    }

    public void setImageItemList(List<ImageItemBean> imageItemList) {
        this.imageItemList = imageItemList;
    }
}
