/*
 * Links the views of the vehicle-selection layout to fields of KuCunSelectCarActivity, and later
 * clears them. The constructor finds each of the eight views by id and casts it to its field's
 * type. unbind clears the same fields and drops its target reference, so only one call succeeds.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class KuCunSelectCarActivity_ViewBinding implements Unbinder {
  private KuCunSelectCarActivity target;

  @UiThread
  public KuCunSelectCarActivity_ViewBinding(KuCunSelectCarActivity target) {
    // Searches from the window's decor view, so this constructor must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunSelectCarActivity_ViewBinding(KuCunSelectCarActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.editSelect = Utils.findRequiredViewAsType(source, R.id.edit_select, "field 'editSelect'", EditText.class);
    target.butSousuo = Utils.findRequiredViewAsType(source, R.id.but_sousuo, "field 'butSousuo'", Button.class);
    target.recyclerCar = Utils.findRequiredViewAsType(source, R.id.recycler_car, "field 'recyclerCar'", RecyclerView.class);
    // The view with id btn fills the submitCar field; the id and the field name differ, and the
    // quoted field name is what appears in a lookup error.
    target.submitCar = Utils.findRequiredViewAsType(source, R.id.btn, "field 'submitCar'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunSelectCarActivity target = this.target;
    // A second unbind throws here, before any field is touched, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.editSelect = null;
    target.butSousuo = null;
    target.recyclerCar = null;
    target.submitCar = null;
  }
}
