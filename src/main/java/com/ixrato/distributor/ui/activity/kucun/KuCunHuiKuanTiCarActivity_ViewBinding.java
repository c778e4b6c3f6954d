/*
 * Binds the view fields of KuCunHuiKuanTiCarActivity to views looked up by id, using ButterKnife's
 * Unbinder contract. The constructor fills eleven fields from the given root view, and unbind()
 * sets the same fields back to null. Each lookup goes through Utils.findRequiredViewAsType, which
 * fails at bind time if a required id is missing or has the wrong view type.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class KuCunHuiKuanTiCarActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the activity; null after unbind() runs.
   */
  private KuCunHuiKuanTiCarActivity target;

  @UiThread
  public KuCunHuiKuanTiCarActivity_ViewBinding(KuCunHuiKuanTiCarActivity target) {
    // When no root is given, the window's decor view is used, so every id in the activity's
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunHuiKuanTiCarActivity_ViewBinding(KuCunHuiKuanTiCarActivity target, View source) {
    // The target is stored before the lookups so that unbind() has a reference to clear later.
    this.target = target;

    // The string argument is only used in the error message when the view is absent or of another
    // type.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.editSelect = Utils.findRequiredViewAsType(source, R.id.edit_select, "field 'editSelect'", EditText.class);
    target.butSousuo = Utils.findRequiredViewAsType(source, R.id.but_sousuo, "field 'butSousuo'", Button.class);
    target.recyclerCar = Utils.findRequiredViewAsType(source, R.id.recycler_car, "field 'recyclerCar'", RecyclerView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvCarSum = Utils.findRequiredViewAsType(source, R.id.tv_carSum, "field 'tvCarSum'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunHuiKuanTiCarActivity target = this.target;
    // A second unbind() call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above and does
    // not run twice.
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.editSelect = null;
    target.butSousuo = null;
    target.recyclerCar = null;
    target.tvCommonOther = null;
    target.checkbox = null;
    target.tvCarSum = null;
    target.btnSubmit = null;
  }
}
