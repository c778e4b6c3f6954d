/*
 * Binds the salesman screen's title-bar views, its recycler and its refresh layout onto the
 * activity's fields, and nulls them in unbind. Every lookup is required, so a layout without one
 * of these ids fails at construction. No listeners are attached here.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarSoureSalesmanActivity_ViewBinding implements Unbinder {
  private CarSoureSalesmanActivity target;

  @UiThread
  public CarSoureSalesmanActivity_ViewBinding(CarSoureSalesmanActivity target) {
    // Searches the window's decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSoureSalesmanActivity_ViewBinding(CarSoureSalesmanActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.recyclerSalesman = Utils.findRequiredViewAsType(source, R.id.recycler_salesman, "field 'recyclerSalesman'", RecyclerView.class);
    // smartRfresh must be a SmartRefreshLayout in the layout; the activity attaches its refresh
    // and load-more listeners to this field after binding.
    target.smartRfresh = Utils.findRequiredViewAsType(source, R.id.smartRfresh, "field 'smartRfresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSoureSalesmanActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.recyclerSalesman = null;
    target.smartRfresh = null;
  }
}
