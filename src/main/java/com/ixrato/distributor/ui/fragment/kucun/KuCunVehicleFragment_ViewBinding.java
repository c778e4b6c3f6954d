/*
 * Connects the five view fields of KuCunVehicleFragment to their views in a given root view, and
 * disconnects them again. The constructor looks up each id with findRequiredViewAsType, which
 * fails if the view is missing or has the wrong type. unbind nulls the target reference and every
 * bound field.
 */
package com.ixrato.distributor.ui.fragment.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class KuCunVehicleFragment_ViewBinding implements Unbinder {
  private KuCunVehicleFragment target;

  @UiThread
  public KuCunVehicleFragment_ViewBinding(KuCunVehicleFragment target, View source) {
    this.target = target;

    target.recyclerVehicle = Utils.findRequiredViewAsType(source, R.id.recycler_vehicle, "field 'recyclerVehicle'", RecyclerView.class);
    target.tvYiCar = Utils.findRequiredViewAsType(source, R.id.tv_yiCar, "field 'tvYiCar'", TextView.class);
    target.tvLookCarTime = Utils.findRequiredViewAsType(source, R.id.tv_lookCarTime, "field 'tvLookCarTime'", TextView.class);
    target.btnTiCar = Utils.findRequiredViewAsType(source, R.id.btn_tiCar, "field 'btnTiCar'", Button.class);
    target.btnQuShouXu = Utils.findRequiredViewAsType(source, R.id.btn_quShouXu, "field 'btnQuShouXu'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunVehicleFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.recyclerVehicle = null;
    target.tvYiCar = null;
    target.tvLookCarTime = null;
    target.btnTiCar = null;
    target.btnQuShouXu = null;
  }
}
