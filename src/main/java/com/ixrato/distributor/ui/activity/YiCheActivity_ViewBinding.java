/*
 * Connects YiCheActivity's twenty-one view fields to views in its window: title-bar views, text
 * and layout rows, four image views, four text inputs and a button. The one-argument constructor
 * uses the activity's decor view as the lookup root. The two-argument constructor finds each id
 * and casts it to the field's class. unbind then clears every field and drops the stored target.
 * No click listeners are attached here, so the activity has to wire its own handlers.
 */
package com.ixrato.distributor.ui.activity;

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

public class YiCheActivity_ViewBinding implements Unbinder {
  private YiCheActivity target;

  @UiThread
  public YiCheActivity_ViewBinding(YiCheActivity target) {
    // The decor view holds the whole window, so ids in the content layout and in the title bar are
    // both found from this root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiCheActivity_ViewBinding(YiCheActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws
    // IllegalStateException, and the message names the field.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.tvLookCar = Utils.findRequiredViewAsType(source, R.id.tv_lookCar, "field 'tvLookCar'", TextView.class);
    target.linLookCar = Utils.findRequiredViewAsType(source, R.id.lin_lookCar, "field 'linLookCar'", LinearLayout.class);
    target.tvLookCarTime = Utils.findRequiredViewAsType(source, R.id.tv_lookCarTime, "field 'tvLookCarTime'", TextView.class);
    target.linLookCarTime = Utils.findRequiredViewAsType(source, R.id.lin_lookCarTime, "field 'linLookCarTime'", LinearLayout.class);
    // The four image fields are bound in the order they are declared; nothing here connects an
    // image to its close view, so any pairing is handled in the activity.
    target.imgZhen = Utils.findRequiredViewAsType(source, R.id.img_zhen, "field 'imgZhen'", ImageView.class);
    target.imgZhenClose = Utils.findRequiredViewAsType(source, R.id.img_zhen_close, "field 'imgZhenClose'", ImageView.class);
    target.imgFan = Utils.findRequiredViewAsType(source, R.id.img_fan, "field 'imgFan'", ImageView.class);
    target.imgFanClose = Utils.findRequiredViewAsType(source, R.id.img_fan_close, "field 'imgFanClose'", ImageView.class);
    // These EditText fields only receive the views here; reading and checking their text is done
    // by the activity.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIDCode = Utils.findRequiredViewAsType(source, R.id.edit_IDCode, "field 'editIDCode'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.editXXAddress = Utils.findRequiredViewAsType(source, R.id.edit_xxaddress, "field 'editXXAddress'", EditText.class);
    target.linearWuLiu = Utils.findRequiredViewAsType(source, R.id.linear_wuLiu, "field 'linearWuLiu'", LinearLayout.class);
    // Only the field is set for btn; unlike YiKuActivity_ViewBinding, no listener is attached to
    // it, so there is nothing to detach in unbind.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiCheActivity target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above already sees the binder as
    // released even while the fields are being nulled.
    this.target = null;

    // Nulling the fields stops the activity from keeping view references after unbind; code that
    // uses them after this point would get a NullPointerException.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.tvLookCar = null;
    target.linLookCar = null;
    target.tvLookCarTime = null;
    target.linLookCarTime = null;
    target.imgZhen = null;
    target.imgZhenClose = null;
    target.imgFan = null;
    target.imgFanClose = null;
    target.editName = null;
    target.editIDCode = null;
    target.editPhone = null;
    target.tvWuliu = null;
    target.tvAddress = null;
    target.editXXAddress = null;
    target.linearWuLiu = null;
    target.btn = null;
  }
}
