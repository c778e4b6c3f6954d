/*
 * Splash view model holding only a public Runnable field and a constructor that passes the context
 * up.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;

import myandroid.liuhe.com.library.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {
    public Runnable runnable;
    public SplashViewModel(Context context) {
        super(context);
    }
}
