/*
 * Holds no state of its own; its three constructors hand either nothing, a Context or a Fragment
 * to BaseViewModel.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.support.v4.app.Fragment;

import myandroid.liuhe.com.library.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

    public HomeViewModel() {
    }

    public HomeViewModel(Context context) {
        super(context);
    }

    public HomeViewModel(Fragment fragment) {
        super(fragment);
    }
}
