/*
 * Looks up the twenty-one required views of KuCunYiCheActivity by id and stores them in its
 * fields, then nulls the same fields in unbind. The one-argument constructor searches the whole
 * window, so it only works after the activity has set its content view; the two-argument form lets
 * a caller give another root view. No click listeners are attached here, so every handler on these
 * views has to be wired by the activity itself.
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

public class KuCunYiCheActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private KuCunYiCheActivity target;

  @UiThread
  public KuCunYiCheActivity_ViewBinding(KuCunYiCheActivity target) {
    // Delegates with the decor view as root so that views in both the title bar and the content
    // are reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunYiCheActivity_ViewBinding(KuCunYiCheActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or the view is not of the
    // named class, with the quoted text naming the field; the activity therefore cannot be bound
    // to a layout lacking any of these ids.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.tvLookCar = Utils.findRequiredViewAsType(source, R.id.tv_lookCar, "field 'tvLookCar'", TextView.class);
    target.linLookCar = Utils.findRequiredViewAsType(source, R.id.lin_lookCar, "field 'linLookCar'", LinearLayout.class);
    target.tvLookCarTime = Utils.findRequiredViewAsType(source, R.id.tv_lookCarTime, "field 'tvLookCarTime'", TextView.class);
    target.linLookCarTime = Utils.findRequiredViewAsType(source, R.id.lin_lookCarTime, "field 'linLookCarTime'", LinearLayout.class);
    target.imgZhen = Utils.findRequiredViewAsType(source, R.id.img_zhen, "field 'imgZhen'", ImageView.class);
    target.imgZhenClose = Utils.findRequiredViewAsType(source, R.id.img_zhen_close, "field 'imgZhenClose'", ImageView.class);
    target.imgFan = Utils.findRequiredViewAsType(source, R.id.img_fan, "field 'imgFan'", ImageView.class);
    target.imgFanClose = Utils.findRequiredViewAsType(source, R.id.img_fan_close, "field 'imgFanClose'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIDCode = Utils.findRequiredViewAsType(source, R.id.edit_IDCode, "field 'editIDCode'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.editXXAddress = Utils.findRequiredViewAsType(source, R.id.edit_xxaddress, "field 'editXXAddress'", EditText.class);
    target.linearWuLiu = Utils.findRequiredViewAsType(source, R.id.linear_wuLiu, "field 'linearWuLiu'", LinearLayout.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunYiCheActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references; this list matches the
    // assignments in the constructor one to one, and a field added there must be cleared here too.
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
