/*
 * Holds only the context passed to the base class; it adds no fields or commands of its own.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;

import myandroid.liuhe.com.library.base.BaseViewModel;

/**
 * View model of the one-field edit screen (EditActivity), which reads and returns the text itself.
 */
public class EditViewModel extends BaseViewModel {
    public EditViewModel(Context context) {
        super(context);
    }
}
