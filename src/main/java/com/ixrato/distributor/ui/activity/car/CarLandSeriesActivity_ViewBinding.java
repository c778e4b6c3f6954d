/*
 * Looks up the back icon, title text and RecyclerView by id in the activity's window decor view
 * and stores them in the activity's fields; unbind nulls those fields again.
 */
package com.ixrato.distributor.ui.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class CarLandSeriesActivity_ViewBinding implements Unbinder {
  private CarLandSeriesActivity target;

  @UiThread
  public CarLandSeriesActivity_ViewBinding(CarLandSeriesActivity target) {
    // With no view given, the lookups search the whole window, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLandSeriesActivity_ViewBinding(CarLandSeriesActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLandSeriesActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvCenterTitle = null;
    target.recycler = null;
  }
}
