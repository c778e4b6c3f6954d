/*
 * Connects the view fields of a DianZiShenQinActivity to the views in its layout, and later clears
 * them again. The one-argument constructor searches from the window's decor view and hands off to
 * the two-argument one. That constructor fills each field through a required, type-checked lookup
 * by resource id. unbind may run only once after construction: it drops the stored target and then
 * sets every bound field back to null.
 */
package com.ixrato.distributor.ui.activity.kucun;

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

public class DianZiShenQinActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private DianZiShenQinActivity target;

  @UiThread
  public DianZiShenQinActivity_ViewBinding(DianZiShenQinActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DianZiShenQinActivity_ViewBinding(DianZiShenQinActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and checks it against the given class;
    // ButterKnife puts the quoted field name into the exception it throws when the view is absent
    // or of another type.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.linearCarxinxi = Utils.findRequiredViewAsType(source, R.id.linear_carxinxi, "field 'linearCarxinxi'", LinearLayout.class);
    target.linearBank = Utils.findRequiredViewAsType(source, R.id.linear_bank, "field 'linearBank'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvToprice = Utils.findRequiredViewAsType(source, R.id.tv_toprice, "field 'tvToprice'", TextView.class);
    // The submit button field is bound to the generic btn id rather than an id named after the
    // field.
    target.butSubmit = Utils.findRequiredViewAsType(source, R.id.btn, "field 'butSubmit'", Button.class);
    target.tvBankCode = Utils.findRequiredViewAsType(source, R.id.tv_bankCode, "field 'tvBankCode'", TextView.class);
    target.tvCarShouXu = Utils.findRequiredViewAsType(source, R.id.tv_carshouxu, "field 'tvCarShouXu'", TextView.class);
    target.linearCarshouxu = Utils.findRequiredViewAsType(source, R.id.linear_carshouxu, "field 'linearCarshouxu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianZiShenQinActivity target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so the binding no longer holds a reference to the
    // activity.
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.linearCarxinxi = null;
    target.linearBank = null;
    target.tvCode = null;
    target.tvToprice = null;
    target.butSubmit = null;
    target.tvBankCode = null;
    target.tvCarShouXu = null;
    target.linearCarshouxu = null;
  }
}
