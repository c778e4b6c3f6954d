/*
 * Binds vgShow and vgclickEnable on layouts, mapping a boolean to VISIBLE or GONE and to the
 * enabled flag.
 */
package com.ixrato.distributor.binding.viewadapter.viewgroup;

import android.databinding.BindingAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapters for layouts: visibility and whether the layout may be clicked.
 */
public class ViewAdapter {
    @BindingAdapter("vgShow")
    public static void vgShow(ViewGroup viewGroup, boolean show) {
        viewGroup.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("vgclickEnable")
    public static void vgclickEnable(ViewGroup viewGroup, boolean enable) {
        // setEnabled on a layout changes only the layout itself; its children keep their own
        // enabled state.
        viewGroup.setEnabled(enable);
    }
}
