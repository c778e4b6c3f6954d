/*
 * Butter Knife binding that finds the four header views and the RecyclerView by id in the
 * activity's window and assigns them to its fields; unbind clears them.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class VehicleActivity_ViewBinding implements Unbinder {
    private VehicleActivity target;

    @UiThread
    public VehicleActivity_ViewBinding(VehicleActivity target) {
        // The window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VehicleActivity_ViewBinding(VehicleActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the field name appears in the
        // message.
        target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
        target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
        target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VehicleActivity target = this.target;
        // Guards against unbinding twice, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonTopLeftBack = null;
        target.tvLeftTitle = null;
        target.tvCenterTitle = null;
        target.ivCommonOther = null;
        target.recyclerView = null;
    }
}
