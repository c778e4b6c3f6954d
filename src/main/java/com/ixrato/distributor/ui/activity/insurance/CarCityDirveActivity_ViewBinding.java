/*
 * Connects CarCityDirveActivity's three view fields to views in its layout and later clears them.
 * The one-argument constructor searches the window's decor view. unbind sets the fields back to
 * null and works once per binding.
 */
package com.ixrato.distributor.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.widget.sortRecycleView.SideBar;

public class CarCityDirveActivity_ViewBinding implements Unbinder {
  private CarCityDirveActivity target;

  @UiThread
  public CarCityDirveActivity_ViewBinding(CarCityDirveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarCityDirveActivity_ViewBinding(CarCityDirveActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarCityDirveActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.dialog = null;
    target.sideBar = null;
  }
}
