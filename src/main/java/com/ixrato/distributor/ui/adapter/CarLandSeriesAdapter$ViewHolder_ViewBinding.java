/*
 * Binds the three TextViews of a CarLandSeriesAdapter.ViewHolder by view id, and unbind clears
 * them again.
 */
package com.ixrato.distributor.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class CarLandSeriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarLandSeriesAdapter.ViewHolder target;

  @UiThread
  public CarLandSeriesAdapter$ViewHolder_ViewBinding(CarLandSeriesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the expected type, and the quoted field name
    // goes into the error when it does not.
    target.tvCarseriesname = Utils.findRequiredViewAsType(source, R.id.tv_carseriesname, "field 'tvCarseriesname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLandSeriesAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarseriesname = null;
    target.price = null;
    target.count = null;
  }
}
