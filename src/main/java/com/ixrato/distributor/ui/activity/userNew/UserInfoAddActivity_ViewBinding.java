/*
 * Looks up UserInfoAddActivity's views by id, casts each to its field type and stores it on the
 * activity, then clears those fields on unbind. The one-argument constructor searches the window's
 * decor view, so the content view must already be set. unbind must follow binding and may run only
 * once, since it resets the stored target and throws if that target is already null.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class UserInfoAddActivity_ViewBinding implements Unbinder {
  private UserInfoAddActivity target;

  @UiThread
  public UserInfoAddActivity_ViewBinding(UserInfoAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields in the listed order. A missing id or wrong view type throws
   * IllegalStateException whose message names the quoted field, and fields bound before that
   * failure stay assigned.
   */
  @UiThread
  public UserInfoAddActivity_ViewBinding(UserInfoAddActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.imgZhen = Utils.findRequiredViewAsType(source, R.id.img_zhen, "field 'imgZhen'", ImageView.class);
    target.imgFan = Utils.findRequiredViewAsType(source, R.id.img_fan, "field 'imgFan'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIdnumber = Utils.findRequiredViewAsType(source, R.id.edit_idnumber, "field 'editIdnumber'", EditText.class);
    // tvEpname is a TextView, not an EditText like editName and editIdnumber; its edit icon,
    // imgEpnameEdit, is bound last.
    target.tvEpname = Utils.findRequiredViewAsType(source, R.id.tv_epname, "field 'tvEpname'", TextView.class);
    // As in SignerActivity, butSubmit reads R.id.btn rather than R.id.but_submit, so this screen's
    // layout must use the btn id.
    target.butSubmit = Utils.findRequiredViewAsType(source, R.id.btn, "field 'butSubmit'", Button.class);
    target.imgZhenClose = Utils.findRequiredViewAsType(source, R.id.img_zhen_close, "field 'imgZhenClose'", ImageView.class);
    target.imgFanClose = Utils.findRequiredViewAsType(source, R.id.img_fan_close, "field 'imgFanClose'", ImageView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.imgZhenEdit = Utils.findRequiredViewAsType(source, R.id.img_zhen_edit, "field 'imgZhenEdit'", ImageView.class);
    target.imgFanEdit = Utils.findRequiredViewAsType(source, R.id.img_fan_edit, "field 'imgFanEdit'", ImageView.class);
    target.imgNameEdit = Utils.findRequiredViewAsType(source, R.id.img_name_edit, "field 'imgNameEdit'", ImageView.class);
    target.imgIdNumberEdit = Utils.findRequiredViewAsType(source, R.id.img_idNumber_edit, "field 'imgIdNumberEdit'", ImageView.class);
    target.imgEpnameEdit = Utils.findRequiredViewAsType(source, R.id.img_epname_edit, "field 'imgEpnameEdit'", ImageView.class);
  }

  /**
   * Clears all 19 fields set in the constructor; keep this list in step with the lookups so no
   * view reference is left on the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoAddActivity target = this.target;
    // A null target means unbind already ran, so this throws instead of running a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.imgZhen = null;
    target.imgFan = null;
    target.editName = null;
    target.editIdnumber = null;
    target.tvEpname = null;
    target.butSubmit = null;
    target.imgZhenClose = null;
    target.imgFanClose = null;
    target.tvTishi = null;
    target.imgZhenEdit = null;
    target.imgFanEdit = null;
    target.imgNameEdit = null;
    target.imgIdNumberEdit = null;
    target.imgEpnameEdit = null;
  }
}
