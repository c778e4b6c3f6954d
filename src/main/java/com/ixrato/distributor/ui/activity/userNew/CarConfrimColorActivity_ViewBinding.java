/*
 * Binds CarConfrimColorActivity's eight view fields to views found by id and clears them again on
 * unbind; the field lists in the constructor and in unbind must match.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class CarConfrimColorActivity_ViewBinding implements Unbinder {
  private CarConfrimColorActivity target;

  @UiThread
  public CarConfrimColorActivity_ViewBinding(CarConfrimColorActivity target) {
    // Without an explicit root, the lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarConfrimColorActivity_ViewBinding(CarConfrimColorActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, with the quoted field name in the
    // message, so binding fails at once instead of leaving a null field.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.recyColor = Utils.findRequiredViewAsType(source, R.id.recy_color, "field 'recyColor'", RecyclerView.class);
    target.tvZdy = Utils.findRequiredViewAsType(source, R.id.tv_zdy, "field 'tvZdy'", TextView.class);
    target.editZdy = Utils.findRequiredViewAsType(source, R.id.edit_zdy, "field 'editZdy'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarConfrimColorActivity target = this.target;
    // Because target is cleared before the fields, any second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.recyColor = null;
    target.tvZdy = null;
    target.editZdy = null;
  }
}
