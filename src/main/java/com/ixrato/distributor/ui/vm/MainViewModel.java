/*
 * Adds no state or behaviour of its own. Every constructor and onCreate pass straight through to
 * BaseViewModel, and one form takes no context at all.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.support.v4.app.Fragment;

import myandroid.liuhe.com.library.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    public MainViewModel() {
    }
    public MainViewModel(Context context) {
        super(context);
    }
    public MainViewModel(Fragment context) {
        super(context);
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }


}
