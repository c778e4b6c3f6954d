/*
 * Fills SignerActivity's view fields from a root view and clears them on unbind, following the
 * same bind-then-clear cycle as the other binding classes in this package. The constructor casts
 * each view it finds by id to the field type and throws if one is missing or mistyped. unbind
 * resets the stored target first, so a second call throws.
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

public class SignerActivity_ViewBinding implements Unbinder {
  private SignerActivity target;

  /**
   * Searches the window's decor view, so setContentView must already have run for the lookups
   * below to succeed.
   */
  @UiThread
  public SignerActivity_ViewBinding(SignerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root must hold every id below; the first lookup that fails throws, and the fields bound
   * before it stay assigned.
   */
  @UiThread
  public SignerActivity_ViewBinding(SignerActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.butMyFaren = Utils.findRequiredViewAsType(source, R.id.but_myFaren, "field 'butMyFaren'", Button.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIdnumber = Utils.findRequiredViewAsType(source, R.id.edit_idnumber, "field 'editIdnumber'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.tvSendEmail = Utils.findRequiredViewAsType(source, R.id.tv_sendEmail, "field 'tvSendEmail'", TextView.class);
    target.imgShili = Utils.findRequiredViewAsType(source, R.id.img_shili, "field 'imgShili'", ImageView.class);
    target.imgSigner = Utils.findRequiredViewAsType(source, R.id.img_signer, "field 'imgSigner'", ImageView.class);
    target.imgSignerClose = Utils.findRequiredViewAsType(source, R.id.img_signer_close, "field 'imgSignerClose'", ImageView.class);
    // butSubmit is looked up under R.id.btn, not R.id.but_submit as in SeniorRenZhengActivity and
    // SupplierActivity, so this screen's layout must define the btn id.
    target.butSubmit = Utils.findRequiredViewAsType(source, R.id.btn, "field 'butSubmit'", Button.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.imgNameEdit = Utils.findRequiredViewAsType(source, R.id.img_name_edit, "field 'imgNameEdit'", ImageView.class);
    target.imgIdNumberEdit = Utils.findRequiredViewAsType(source, R.id.img_idNumber_edit, "field 'imgIdNumberEdit'", ImageView.class);
    target.imgPhoneEdit = Utils.findRequiredViewAsType(source, R.id.img_phone_edit, "field 'imgPhoneEdit'", ImageView.class);
    target.imgQZREdit = Utils.findRequiredViewAsType(source, R.id.img_QZR_edit, "field 'imgQZREdit'", ImageView.class);
  }

  /**
   * Nulls all 19 fields set by the constructor; keep the two lists in step when adding or removing
   * a view.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignerActivity target = this.target;
    // this.target is null only after an earlier unbind, so a repeat call fails here before
    // touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.butMyFaren = null;
    target.editName = null;
    target.editIdnumber = null;
    target.editPhone = null;
    target.tvSendEmail = null;
    target.imgShili = null;
    target.imgSigner = null;
    target.imgSignerClose = null;
    target.butSubmit = null;
    target.tvTishi = null;
    target.imgNameEdit = null;
    target.imgIdNumberEdit = null;
    target.imgPhoneEdit = null;
    target.imgQZREdit = null;
  }
}
