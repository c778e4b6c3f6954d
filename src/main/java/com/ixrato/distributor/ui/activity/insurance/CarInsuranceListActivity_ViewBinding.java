/*
 * Connects CarInsuranceListActivity's carIninsurance field to the RecyclerView in its layout,
 * using the window's decor view when no root is given. unbind clears the field.
 */
package com.ixrato.distributor.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class CarInsuranceListActivity_ViewBinding implements Unbinder {
  private CarInsuranceListActivity target;

  @UiThread
  public CarInsuranceListActivity_ViewBinding(CarInsuranceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInsuranceListActivity_ViewBinding(CarInsuranceListActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is absent or the view is not a RecyclerView.
    target.carIninsurance = Utils.findRequiredViewAsType(source, R.id.car_ininsurance, "field 'carIninsurance'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInsuranceListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carIninsurance = null;
  }
}
