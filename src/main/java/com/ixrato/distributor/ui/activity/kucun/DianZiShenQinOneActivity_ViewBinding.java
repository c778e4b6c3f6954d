/*
 * Connects the view fields of a DianZiShenQinOneActivity to the views in its layout, and later
 * clears them again. The one-argument constructor searches from the window's decor view and hands
 * off to the two-argument one, which fills each field through a required, type-checked lookup by
 * resource id. unbind may run only once: it drops the stored target and then nulls every field it
 * bound.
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

public class DianZiShenQinOneActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the binding as cleared.
   */
  private DianZiShenQinOneActivity target;

  @UiThread
  public DianZiShenQinOneActivity_ViewBinding(DianZiShenQinOneActivity target) {
    // Searching from the decor view reaches every id in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DianZiShenQinOneActivity_ViewBinding(DianZiShenQinOneActivity target, View source) {
    this.target = target;

    // A required lookup: ButterKnife throws, naming the quoted field, when the id is absent or the
    // view is not of the given class.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.linearCarxinxi = Utils.findRequiredViewAsType(source, R.id.linear_carxinxi, "field 'linearCarxinxi'", LinearLayout.class);
    target.linearBank = Utils.findRequiredViewAsType(source, R.id.linear_bank, "field 'linearBank'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvToprice = Utils.findRequiredViewAsType(source, R.id.tv_toprice, "field 'tvToprice'", TextView.class);
    // The submit button field is bound to the generic btn id.
    target.butSubmit = Utils.findRequiredViewAsType(source, R.id.btn, "field 'butSubmit'", Button.class);
    target.tvBankCode = Utils.findRequiredViewAsType(source, R.id.tv_bankCode, "field 'tvBankCode'", TextView.class);
    target.tvCarShouXu = Utils.findRequiredViewAsType(source, R.id.tv_carshouxu, "field 'tvCarShouXu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianZiShenQinOneActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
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
  }
}
