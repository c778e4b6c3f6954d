/*
 * Binds the activity's view fields to views looked up by id in a layout tree, and clears those
 * fields again on unbind. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set when it runs. The two-argument constructor looks up each
 * view with Utils.findRequiredViewAsType. unbind nulls every field the constructor assigned and
 * may run only once per binding.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class SubmitLookCarMesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private SubmitLookCarMesActivity target;

  @UiThread
  public SubmitLookCarMesActivity_ViewBinding(SubmitLookCarMesActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitLookCarMesActivity_ViewBinding(SubmitLookCarMesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted string names the field in that error. So the layout must contain all
    // seventeen ids with matching view types.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.tvLookCar = Utils.findRequiredViewAsType(source, R.id.tv_lookCar, "field 'tvLookCar'", TextView.class);
    target.tvLookCarTime = Utils.findRequiredViewAsType(source, R.id.tv_lookCarTime, "field 'tvLookCarTime'", TextView.class);
    target.imgZhen = Utils.findRequiredViewAsType(source, R.id.img_zhen, "field 'imgZhen'", ImageView.class);
    target.imgFan = Utils.findRequiredViewAsType(source, R.id.img_fan, "field 'imgFan'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIDCode = Utils.findRequiredViewAsType(source, R.id.edit_IDCode, "field 'editIDCode'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.linLookCar = Utils.findRequiredViewAsType(source, R.id.lin_lookCar, "field 'linLookCar'", LinearLayout.class);
    target.linLookCarTime = Utils.findRequiredViewAsType(source, R.id.lin_lookCarTime, "field 'linLookCarTime'", LinearLayout.class);
    target.imgZhenClose = Utils.findRequiredViewAsType(source, R.id.img_zhen_close, "field 'imgZhenClose'", ImageView.class);
    target.imgFanClose = Utils.findRequiredViewAsType(source, R.id.img_fan_close, "field 'imgFanClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitLookCarMesActivity target = this.target;
    // A second call finds target already null and throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the views, so a later call fails even though
    // the activity object itself is still used below.
    this.target = null;

    // The activity keeps no references to these views after unbind, so the fields must not be read
    // after this point.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.tvLookCar = null;
    target.tvLookCarTime = null;
    target.imgZhen = null;
    target.imgFan = null;
    target.editName = null;
    target.editIDCode = null;
    target.editPhone = null;
    target.btn = null;
    target.linLookCar = null;
    target.linLookCarTime = null;
    target.imgZhenClose = null;
    target.imgFanClose = null;
  }
}
