/*
 * Connects the five title-bar views of HuanKuanShenQinActivity to its fields and clears them
 * again. The constructor looks up each view by id under a root view and assigns it to the target,
 * and unbind nulls the same fields so the views can be released.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class HuanKuanShenQinActivity_ViewBinding implements Unbinder {
  private HuanKuanShenQinActivity target;

  @UiThread
  public HuanKuanShenQinActivity_ViewBinding(HuanKuanShenQinActivity target) {
    // With no root given, the window's decor view is used, so every id in the activity's layout is
    // searchable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuanKuanShenQinActivity_ViewBinding(HuanKuanShenQinActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.relaCommTitlebar = Utils.findRequiredViewAsType(source, R.id.rela_comm_titlebar, "field 'relaCommTitlebar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuanKuanShenQinActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call is detected by the check above.
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.relaCommTitlebar = null;
  }
}
