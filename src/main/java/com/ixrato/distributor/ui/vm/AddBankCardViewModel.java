/*
 * View model that adds nothing to BaseViewModel except passing the context to its constructor.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;

import myandroid.liuhe.com.library.base.BaseViewModel;

public class AddBankCardViewModel extends BaseViewModel {


    public AddBankCardViewModel(Context context) {
        super(context);
    }


}
