/*
 * Minimal view model that only hands its Context to BaseViewModel and adds no state or commands.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;

import myandroid.liuhe.com.library.base.BaseViewModel;

public class VideoViewModel extends BaseViewModel {
    public VideoViewModel(Context context) {
        super(context);
    }
}
