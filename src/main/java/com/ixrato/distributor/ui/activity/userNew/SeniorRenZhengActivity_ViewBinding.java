/*
 * Looks up each view the SeniorRenZhengActivity screen needs in a root view, casts it to the
 * field's widget type and stores it on the activity, then clears those same fields on unbind. The
 * constructor does all the binding in one pass. unbind may only follow it, and only once, because
 * the single stored target reference also serves as the flag that says whether bindings are still
 * active. No other state is kept between the two calls.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.widget.MyGridView;

public class SeniorRenZhengActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. The constructor sets it and unbind resets it to null, so
   * null means the bindings were already cleared.
   */
  private SeniorRenZhengActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public SeniorRenZhengActivity_ViewBinding(SeniorRenZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root that must contain every id below. findRequiredViewAsType throws
   * IllegalStateException naming the quoted field when an id is missing or the view has another
   * type, and fields assigned before that failing lookup stay set on the target.
   */
  @UiThread
  public SeniorRenZhengActivity_ViewBinding(SeniorRenZhengActivity target, View source) {
    this.target = target;

    // The first five lookups are the shared title bar views, bound with the same ids and types in
    // each of the binding classes in this package.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.butMyFaren = Utils.findRequiredViewAsType(source, R.id.but_myFaren, "field 'butMyFaren'", Button.class);
    target.imgZhen = Utils.findRequiredViewAsType(source, R.id.img_zhen, "field 'imgZhen'", ImageView.class);
    target.imgZhenClose = Utils.findRequiredViewAsType(source, R.id.img_zhen_close, "field 'imgZhenClose'", ImageView.class);
    target.imgFan = Utils.findRequiredViewAsType(source, R.id.img_fan, "field 'imgFan'", ImageView.class);
    target.imgFanClose = Utils.findRequiredViewAsType(source, R.id.img_fan_close, "field 'imgFanClose'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIdnumber = Utils.findRequiredViewAsType(source, R.id.edit_idnumber, "field 'editIdnumber'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // The ids from here carry a _shi suffix and bind a second set that parallels the one above
    // (imgZhen/imgZhenShi, editName/editNameShi and so on). Both sets use distinct ids, so the
    // layout must contain all of them.
    target.butMyshiKongRen = Utils.findRequiredViewAsType(source, R.id.but_myshiKongRen, "field 'butMyshiKongRen'", Button.class);
    target.imgZhenShi = Utils.findRequiredViewAsType(source, R.id.img_zhen_shi, "field 'imgZhenShi'", ImageView.class);
    target.imgZhenShiClose = Utils.findRequiredViewAsType(source, R.id.img_zhen_shi_close, "field 'imgZhenShiClose'", ImageView.class);
    target.imgFanShi = Utils.findRequiredViewAsType(source, R.id.img_fan_shi, "field 'imgFanShi'", ImageView.class);
    target.imgFanShiClose = Utils.findRequiredViewAsType(source, R.id.img_fan_shi_close, "field 'imgFanShiClose'", ImageView.class);
    target.editNameShi = Utils.findRequiredViewAsType(source, R.id.edit_name_shi, "field 'editNameShi'", EditText.class);
    target.editIdnumberShi = Utils.findRequiredViewAsType(source, R.id.edit_idnumber_shi, "field 'editIdnumberShi'", EditText.class);
    target.editPhoneShi = Utils.findRequiredViewAsType(source, R.id.edit_phone_shi, "field 'editPhoneShi'", EditText.class);
    target.editNumberRen = Utils.findRequiredViewAsType(source, R.id.edit_number_ren, "field 'editNumberRen'", EditText.class);
    target.imgKaihu = Utils.findRequiredViewAsType(source, R.id.img_kaihu, "field 'imgKaihu'", ImageView.class);
    target.imgKaihuClose = Utils.findRequiredViewAsType(source, R.id.img_kaihu_close, "field 'imgKaihuClose'", ImageView.class);
    target.imgChangdiVideo = Utils.findRequiredViewAsType(source, R.id.img_changdi_video, "field 'imgChangdiVideo'", ImageView.class);
    target.imgChangdiVideoClose = Utils.findRequiredViewAsType(source, R.id.img_changdi_video_close, "field 'imgChangdiVideoClose'", ImageView.class);
    // Here butSubmit comes from R.id.but_submit, while SignerActivity and UserInfoAddActivity bind
    // their butSubmit field to R.id.btn.
    target.butSubmit = Utils.findRequiredViewAsType(source, R.id.but_submit, "field 'butSubmit'", Button.class);
    // The only LinearLayout bound on this screen; a container of another class under this id fails
    // the cast check and throws.
    target.linShiKongRen = Utils.findRequiredViewAsType(source, R.id.lin_shiKongRen, "field 'linShiKongRen'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // From here to the end, except myGridView, the lookups are the *_edit icons, each cast to
    // ImageView under its own id.
    target.imgZhenFaEdit = Utils.findRequiredViewAsType(source, R.id.img_zhen_fa_edit, "field 'imgZhenFaEdit'", ImageView.class);
    target.imgFanFaEdit = Utils.findRequiredViewAsType(source, R.id.img_fan_fa_edit, "field 'imgFanFaEdit'", ImageView.class);
    target.imgNameFaEdit = Utils.findRequiredViewAsType(source, R.id.img_name_fa_edit, "field 'imgNameFaEdit'", ImageView.class);
    target.imgIdNumberFaEdit = Utils.findRequiredViewAsType(source, R.id.img_idNumber_fa_edit, "field 'imgIdNumberFaEdit'", ImageView.class);
    target.imgPhoneFaEdit = Utils.findRequiredViewAsType(source, R.id.img_phone_fa_edit, "field 'imgPhoneFaEdit'", ImageView.class);
    target.imgZhenShiEdit = Utils.findRequiredViewAsType(source, R.id.img_zhen_shi_edit, "field 'imgZhenShiEdit'", ImageView.class);
    target.imgFanShiEdit = Utils.findRequiredViewAsType(source, R.id.img_fan_shi_edit, "field 'imgFanShiEdit'", ImageView.class);
    target.imgNameShiEdit = Utils.findRequiredViewAsType(source, R.id.img_name_shi_edit, "field 'imgNameShiEdit'", ImageView.class);
    target.imgIdNumberShiEdit = Utils.findRequiredViewAsType(source, R.id.img_idNumber_shi_edit, "field 'imgIdNumberShiEdit'", ImageView.class);
    target.imgPhoneShiEdit = Utils.findRequiredViewAsType(source, R.id.img_phone_shi_edit, "field 'imgPhoneShiEdit'", ImageView.class);
    target.imgYuangongSumEdit = Utils.findRequiredViewAsType(source, R.id.img_yuangong_sum_edit, "field 'imgYuangongSumEdit'", ImageView.class);
    target.imgKaihuEdit = Utils.findRequiredViewAsType(source, R.id.img_kaihu_edit, "field 'imgKaihuEdit'", ImageView.class);
    // Cast to the project's MyGridView, so the layout element with this id must be that class or a
    // subclass; a plain GridView there fails the cast and throws.
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView'", MyGridView.class);
    target.imgVideoEdit = Utils.findRequiredViewAsType(source, R.id.img_video_edit, "field 'imgVideoEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be reset before the activity's fields are cleared, while
    // the null check still sees the value from before this call.
    SeniorRenZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order they were bound. Each of the 43 assignments in the
    // constructor has a matching line here, so a view added to one list must be added to the
    // other.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.butMyFaren = null;
    target.imgZhen = null;
    target.imgZhenClose = null;
    target.imgFan = null;
    target.imgFanClose = null;
    target.editName = null;
    target.editIdnumber = null;
    target.editPhone = null;
    target.butMyshiKongRen = null;
    target.imgZhenShi = null;
    target.imgZhenShiClose = null;
    target.imgFanShi = null;
    target.imgFanShiClose = null;
    target.editNameShi = null;
    target.editIdnumberShi = null;
    target.editPhoneShi = null;
    target.editNumberRen = null;
    target.imgKaihu = null;
    target.imgKaihuClose = null;
    target.imgChangdiVideo = null;
    target.imgChangdiVideoClose = null;
    target.butSubmit = null;
    target.linShiKongRen = null;
    target.checkBox = null;
    target.imgZhenFaEdit = null;
    target.imgFanFaEdit = null;
    target.imgNameFaEdit = null;
    target.imgIdNumberFaEdit = null;
    target.imgPhoneFaEdit = null;
    target.imgZhenShiEdit = null;
    target.imgFanShiEdit = null;
    target.imgNameShiEdit = null;
    target.imgIdNumberShiEdit = null;
    target.imgPhoneShiEdit = null;
    target.imgYuangongSumEdit = null;
    target.imgKaihuEdit = null;
    target.myGridView = null;
    target.imgVideoEdit = null;
  }
}
