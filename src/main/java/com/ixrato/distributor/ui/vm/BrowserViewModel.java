/*
 * Adds nothing to BaseViewModel; its two constructors forward either no argument or the given
 * context to the superclass.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;

import myandroid.liuhe.com.library.base.BaseViewModel;

public class BrowserViewModel extends BaseViewModel {
    public BrowserViewModel() {
        super();
    }

    public BrowserViewModel(Context context) {
        super(context);

    }
}
