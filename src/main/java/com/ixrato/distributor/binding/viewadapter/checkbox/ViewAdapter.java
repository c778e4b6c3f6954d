/*
 * Binds checkeBoxEnable to a boolean; false disables the check box, so taps no longer change its
 * state.
 */
package com.ixrato.distributor.binding.viewadapter.checkbox;

import android.databinding.BindingAdapter;
import android.widget.CheckBox;

/**
 * Binding adapter that lets a check box be toggled or not.
 */
public class ViewAdapter {
    @BindingAdapter("checkeBoxEnable")
    public static void setCheckeBoxEnable(CheckBox checkBox, boolean enable) {
        checkBox.setEnabled(enable);
    }
}
