/*
 * Binds the views of the OrderXinXiActivity layout to that activity's fields, looking each one up
 * by id under a root view and checking its type, and sets every one of those fields back to null
 * on unbind.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.widget.fulllistView.NestFullListView;

public class OrderXinXiActivity_ViewBinding implements Unbinder {
  private OrderXinXiActivity target;

  @UiThread
  public OrderXinXiActivity_ViewBinding(OrderXinXiActivity target) {
    // Takes the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderXinXiActivity_ViewBinding(OrderXinXiActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCountCar = Utils.findRequiredViewAsType(source, R.id.tv_countCar, "field 'tvCountCar'", TextView.class);
    target.cacluPriceTotal = Utils.findRequiredViewAsType(source, R.id.cacluPriceTotal, "field 'cacluPriceTotal'", TextView.class);
    target.btnContinueAddcar = Utils.findRequiredViewAsType(source, R.id.btn_continue_addcar, "field 'btnContinueAddcar'", Button.class);
    target.btnSaveCar = Utils.findRequiredViewAsType(source, R.id.btn_saveCar, "field 'btnSaveCar'", Button.class);
    // The car list must be the layout's NestFullListView, since the activity calls its updateUI.
    target.carlistview = Utils.findRequiredViewAsType(source, R.id.carlistview, "field 'carlistview'", NestFullListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderXinXiActivity target = this.target;
    // Only the first unbind clears the fields; any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCountCar = null;
    target.cacluPriceTotal = null;
    target.btnContinueAddcar = null;
    target.btnSaveCar = null;
    target.carlistview = null;
  }
}
