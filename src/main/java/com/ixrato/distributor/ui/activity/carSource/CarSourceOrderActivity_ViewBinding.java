/*
 * Binds the order screen's title-bar views, the two tab labels with their underline views, and the
 * pager onto the activity's fields, then clears them again in unbind. No listeners are set here;
 * the activity wires its own clicks after binding. Every lookup is required, so a missing id fails
 * at construction.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class CarSourceOrderActivity_ViewBinding implements Unbinder {
  private CarSourceOrderActivity target;

  @UiThread
  public CarSourceOrderActivity_ViewBinding(CarSourceOrderActivity target) {
    // The single-argument form searches the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSourceOrderActivity_ViewBinding(CarSourceOrderActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.tvMaiCar0 = Utils.findRequiredViewAsType(source, R.id.tv_maiCar0, "field 'tvMaiCar0'", TextView.class);
    // The underline views are bound as plain View, with no type cast.
    target.viewMaiCar0 = Utils.findRequiredView(source, R.id.view_maiCar0, "field 'viewMaiCar0'");
    target.tvMaiCar1 = Utils.findRequiredViewAsType(source, R.id.tv_maiCar1, "field 'tvMaiCar1'", TextView.class);
    target.viewMaiCar1 = Utils.findRequiredView(source, R.id.view_maiCar1, "field 'viewMaiCar1'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSourceOrderActivity target = this.target;
    // A second call throws, so each binding can be unbound only once; the fields are nulled after
    // target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.tvMaiCar0 = null;
    target.viewMaiCar0 = null;
    target.tvMaiCar1 = null;
    target.viewMaiCar1 = null;
    target.vp = null;
  }
}
