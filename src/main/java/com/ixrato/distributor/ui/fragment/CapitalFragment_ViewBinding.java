/*
 * Binds each CapitalFragment view field from the inflated layout and clears those fields again.
 * ButterKnife.bind constructs this class for CapitalFragment and returns it as the Unbinder that
 * the fragment keeps. The constructor looks up every id with Utils.findRequiredView or
 * findRequiredViewAsType, which throw if an id is absent or has the wrong type. Once construction
 * succeeds, every field is therefore non-null. unbind clears the stored target before nulling the
 * fields, so it may run only once.
 */
package com.ixrato.distributor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class CapitalFragment_ViewBinding implements Unbinder {
  private CapitalFragment target;

  @UiThread
  public CapitalFragment_ViewBinding(CapitalFragment target, View source) {
    this.target = target;

    target.hetongxinxi = Utils.findRequiredViewAsType(source, R.id.hetongxinxi, "field 'hetongxinxi'", TextView.class);
    target.priceCapital = Utils.findRequiredViewAsType(source, R.id.price_capital, "field 'priceCapital'", TextView.class);
    target.lookhetong = Utils.findRequiredViewAsType(source, R.id.lookhetong, "field 'lookhetong'", Button.class);
    target.margCapital = Utils.findRequiredViewAsType(source, R.id.marg_capital, "field 'margCapital'", ImageView.class);
    target.dakuanPrice = Utils.findRequiredViewAsType(source, R.id.dakuan_price, "field 'dakuanPrice'", TextView.class);
    target.dakuanTime = Utils.findRequiredViewAsType(source, R.id.dakuan_time, "field 'dakuanTime'", TextView.class);
    target.huankuangShenqing = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'huankuangShenqing'", Button.class);
    target.lookJiesuandan = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'lookJiesuandan'", Button.class);
    target.linearHetong = Utils.findRequiredViewAsType(source, R.id.linear_hetong, "field 'linearHetong'", LinearLayout.class);
    target.linearDakuan = Utils.findRequiredViewAsType(source, R.id.linear_dakuan, "field 'linearDakuan'", LinearLayout.class);
    // This field is declared as a plain View, so it is looked up without a type cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so the owner
    // must call unbind exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hetongxinxi = null;
    target.priceCapital = null;
    target.lookhetong = null;
    target.margCapital = null;
    target.dakuanPrice = null;
    target.dakuanTime = null;
    target.huankuangShenqing = null;
    target.lookJiesuandan = null;
    target.linearHetong = null;
    target.linearDakuan = null;
    target.view = null;
  }
}
