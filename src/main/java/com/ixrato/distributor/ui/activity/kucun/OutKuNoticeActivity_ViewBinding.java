/*
 * Connects OutKuNoticeActivity's annotated view fields to the views in its layout and later
 * releases them. The constructor looks up each id under a root view and stores the cast result in
 * the matching field. unbind nulls those same fields and may run only once.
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

public class OutKuNoticeActivity_ViewBinding implements Unbinder {
  private OutKuNoticeActivity target;

  /**
   * Uses the window's decor view as the search root, so the whole content layout is searched.
   */
  @UiThread
  public OutKuNoticeActivity_ViewBinding(OutKuNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutKuNoticeActivity_ViewBinding(OutKuNoticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.ivCommonTopLeftBack = Utils
        .findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils
        .findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils
        .findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.tvLookCar = Utils.findRequiredViewAsType(source, R.id.tv_lookCar, "field 'tvLookCar'", TextView.class);
    target.linearNotice = Utils
        .findRequiredViewAsType(source, R.id.linear_notice, "field 'linearNotice'", LinearLayout.class);
    target.editYanCode = Utils.findRequiredViewAsType(source, R.id.edit_yanCode, "field 'editYanCode'", EditText.class);
    target.btnSendYanCode = Utils
        .findRequiredViewAsType(source, R.id.btn_sendYanCode, "field 'btnSendYanCode'", Button.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  /**
   * Clears this.target before the fields, so a second call finds null and throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OutKuNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // go_to_contract_monitor_name is not listed because the activity assigns it itself.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.tvLookCar = null;
    target.linearNotice = null;
    target.editYanCode = null;
    target.btnSendYanCode = null;
    target.btn = null;
  }
}
