/*
 * Looks up five views in a VehicleFragment's inflated layout and stores them in the fragment's
 * fields, then clears those fields again in unbind. The constructor must run first, with the root
 * view that holds every listed id; unbind nulls both the fragment fields and the stored target.
 */
package com.ixrato.distributor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class VehicleFragment_ViewBinding implements Unbinder {
  private VehicleFragment target;

  @UiThread
  public VehicleFragment_ViewBinding(VehicleFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type, so a layout change surfaces here rather than as a later null.
    target.recyclerVehicle = Utils.findRequiredViewAsType(source, R.id.recycler_vehicle, "field 'recyclerVehicle'", RecyclerView.class);
    target.tvYiCar = Utils.findRequiredViewAsType(source, R.id.tv_yiCar, "field 'tvYiCar'", TextView.class);
    target.tvLookCarTime = Utils.findRequiredViewAsType(source, R.id.tv_lookCarTime, "field 'tvLookCarTime'", TextView.class);
    target.btnTiCar = Utils.findRequiredViewAsType(source, R.id.btn_tiCar, "field 'btnTiCar'", Button.class);
    target.btnQuShouXu = Utils.findRequiredViewAsType(source, R.id.btn_quShouXu, "field 'btnQuShouXu'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerVehicle = null;
    target.tvYiCar = null;
    target.tvLookCarTime = null;
    target.btnTiCar = null;
    target.btnQuShouXu = null;
  }
}
