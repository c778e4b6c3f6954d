/*
 * Fills EnterpriseActivity's annotated view fields by looking up each id under a root view and
 * casting it to the field's type. It also sets those fields back to null in unbind. The
 * one-argument constructor uses the window's decor view as the root, so it has to run after
 * setContentView. unbind is valid only once per binding.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class EnterpriseActivity_ViewBinding implements Unbinder {
  private EnterpriseActivity target;

  @UiThread
  public EnterpriseActivity_ViewBinding(EnterpriseActivity target) {
    // The decor view is the root of the whole window, so every id set by setContentView can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseActivity_ViewBinding(EnterpriseActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent or the view has another
    // type. The quoted field name is used in that error message.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.linQianzhangren = Utils.findRequiredViewAsType(source, R.id.lin_qianzhangren, "field 'linQianzhangren'", LinearLayout.class);
    target.linSenior = Utils.findRequiredViewAsType(source, R.id.lin_senior, "field 'linSenior'", LinearLayout.class);
    target.linHetong = Utils.findRequiredViewAsType(source, R.id.lin_hetong, "field 'linHetong'", LinearLayout.class);
    target.tvQZR = Utils.findRequiredViewAsType(source, R.id.tv_QZR, "field 'tvQZR'", TextView.class);
    target.tvGAOJI = Utils.findRequiredViewAsType(source, R.id.tv_GAOJI, "field 'tvGAOJI'", TextView.class);
    target.tvKJHT = Utils.findRequiredViewAsType(source, R.id.tv_KJHT, "field 'tvKJHT'", TextView.class);
    target.tvPinPai = Utils.findRequiredViewAsType(source, R.id.tv_pinPai, "field 'tvPinPai'", TextView.class);
    target.linPinPai = Utils.findRequiredViewAsType(source, R.id.lin_pinPai, "field 'linPinPai'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseActivity target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what makes the guard above work on a repeat
    // call.
    this.target = null;

    // Each view reference is dropped so the activity no longer points at views from the released
    // layout.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.linQianzhangren = null;
    target.linSenior = null;
    target.linHetong = null;
    target.tvQZR = null;
    target.tvGAOJI = null;
    target.tvKJHT = null;
    target.tvPinPai = null;
    target.linPinPai = null;
  }
}
