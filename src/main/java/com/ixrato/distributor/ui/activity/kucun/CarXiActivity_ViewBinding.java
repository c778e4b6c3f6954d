/*
 * Generated ButterKnife binder for the car series screen. The constructor looks up the fourteen
 * required views by id and assigns each to the matching activity field, including both model
 * lists, the show/hide toggle rows and the custom-car button. unbind nulls the same fields and may
 * be called only once per binder.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

/**
 * An instance holds the bound activity until unbind releases it.
 */
public class CarXiActivity_ViewBinding implements Unbinder {
  private CarXiActivity target;

  @UiThread
  public CarXiActivity_ViewBinding(CarXiActivity target) {
    // Uses the window's decor view, so it must run after setContentView or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarXiActivity_ViewBinding(CarXiActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class does not match the field's type,
    // failing fast when the layout and fields diverge.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.recyCarSeries = Utils.findRequiredViewAsType(source, R.id.recy_car_series, "field 'recyCarSeries'", RecyclerView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.tvShowStopCarXin = Utils.findRequiredViewAsType(source, R.id.tv_showStopCarXin, "field 'tvShowStopCarXin'", TextView.class);
    target.linShowStopCarXin = Utils.findRequiredViewAsType(source, R.id.lin_showStopCarXin, "field 'linShowStopCarXin'", LinearLayout.class);
    target.tvTitleStopXin = Utils.findRequiredViewAsType(source, R.id.tv_title_stopXin, "field 'tvTitleStopXin'", TextView.class);
    target.recyStopCarXin = Utils.findRequiredViewAsType(source, R.id.recy_stop_carXin, "field 'recyStopCarXin'", RecyclerView.class);
    target.linStopCarXin = Utils.findRequiredViewAsType(source, R.id.lin_stopCarXin, "field 'linStopCarXin'", LinearLayout.class);
    target.tvHintStopCarXin = Utils.findRequiredViewAsType(source, R.id.tv_hintStopCarXin, "field 'tvHintStopCarXin'", TextView.class);
    target.linHintStopCarXin = Utils.findRequiredViewAsType(source, R.id.lin_hintStopCarXin, "field 'linHintStopCarXin'", LinearLayout.class);
    target.btnCustomCar = Utils.findRequiredViewAsType(source, R.id.btn_custom_car, "field 'btnCustomCar'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarXiActivity target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even while the activity object is
    // still referenced.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.recyCarSeries = null;
    target.tvCommonOther = null;
    target.tvShowStopCarXin = null;
    target.linShowStopCarXin = null;
    target.tvTitleStopXin = null;
    target.recyStopCarXin = null;
    target.linStopCarXin = null;
    target.tvHintStopCarXin = null;
    target.linHintStopCarXin = null;
    target.btnCustomCar = null;
  }
}
