/*
 * Adds no state or behaviour to BaseViewModel; its constructor only forwards the context.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;

import myandroid.liuhe.com.library.base.BaseViewModel;

public class BankCardViewModel extends BaseViewModel {
    public BankCardViewModel(Context context) {
        super(context);

    }
}
