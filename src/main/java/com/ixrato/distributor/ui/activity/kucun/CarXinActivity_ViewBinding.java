/*
 * Connects CarXinActivity's annotated fields to the views of its layout and releases them again.
 * The one-argument constructor uses the window's decor view as the search root and delegates to
 * the two-argument one. unbind nulls every bound field and can run only once per binding.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class CarXinActivity_ViewBinding implements Unbinder {
    private CarXinActivity target;

    @UiThread
    public CarXinActivity_ViewBinding(CarXinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarXinActivity_ViewBinding(CarXinActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or has the wrong view
        // type, naming the field in the message.
        target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
        target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
        target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarXinActivity target = this.target;
        // A second unbind fails fast, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonTopLeftBack = null;
        target.tvLeftTitle = null;
        target.tvCenterTitle = null;
        target.ivCommonOther = null;
        target.recyclerView = null;
    }
}
