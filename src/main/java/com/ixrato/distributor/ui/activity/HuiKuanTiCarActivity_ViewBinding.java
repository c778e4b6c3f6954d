/*
 * Binds the view fields of HuiKuanTiCarActivity to views looked up by id, and later clears them.
 * The one-argument constructor uses the window's decor view as the search root and passes it to
 * the two-argument constructor, which fills each field with a required view of the expected type.
 * unbind can succeed only once per binding, because it clears the stored target before nulling the
 * fields.
 */
package com.ixrato.distributor.ui.activity;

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

public class HuiKuanTiCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the bindings as cleared.
   */
  private HuiKuanTiCarActivity target;

  @UiThread
  public HuiKuanTiCarActivity_ViewBinding(HuiKuanTiCarActivity target) {
    // The decor view is the top of the window's view tree, so every view from the activity's
    // content layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiKuanTiCarActivity_ViewBinding(HuiKuanTiCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and the quoted field text names the field in that error.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.editSelect = Utils.findRequiredViewAsType(source, R.id.edit_select, "field 'editSelect'", EditText.class);
    target.butSousuo = Utils.findRequiredViewAsType(source, R.id.but_sousuo, "field 'butSousuo'", Button.class);
    target.recyclerCar = Utils.findRequiredViewAsType(source, R.id.recycler_car, "field 'recyclerCar'", RecyclerView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvCarSum = Utils.findRequiredViewAsType(source, R.id.tv_carSum, "field 'tvCarSum'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiKuanTiCarActivity target = this.target;
    // A second call to unbind finds target null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference stops the activity from holding the old view tree after
    // unbinding.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.editSelect = null;
    target.butSousuo = null;
    target.recyclerCar = null;
    target.checkbox = null;
    target.tvCarSum = null;
    target.btnSubmit = null;
  }
}
