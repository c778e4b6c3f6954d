/*
 * Assigns each @BindView field of LookHeTongActivity by finding its view id in a view tree,
 * checking that the view exists and has the declared type, and clears all of them on unbind. The
 * one-argument constructor searches the activity window's decor view, so the layout must already
 * be set, as onCreate does before ButterKnife.bind. unbind can succeed only once.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class LookHeTongActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private LookHeTongActivity target;

  @UiThread
  public LookHeTongActivity_ViewBinding(LookHeTongActivity target) {
    // Searches from the window's decor view, so every id must be present in the content view set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookHeTongActivity_ViewBinding(LookHeTongActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or its
    // view has another type.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.masCodeNo = Utils.findRequiredViewAsType(source, R.id.masCodeNo, "field 'masCodeNo'", EditText.class);
    target.sendYzmYes = Utils.findRequiredViewAsType(source, R.id.send_yzm_yes, "field 'sendYzmYes'", Button.class);
    target.linCodeYes = Utils.findRequiredViewAsType(source, R.id.lin_code_yes, "field 'linCodeYes'", LinearLayout.class);
    // The layout id btn is bound to the field qiansuHetong.
    target.qiansuHetong = Utils.findRequiredViewAsType(source, R.id.btn, "field 'qiansuHetong'", Button.class);
    target.linSendCode = Utils.findRequiredViewAsType(source, R.id.lin_sendCode, "field 'linSendCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookHeTongActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the state reads as cleared even while the fields
    // below are being set to null.
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.recyclerView = null;
    target.masCodeNo = null;
    target.sendYzmYes = null;
    target.linCodeYes = null;
    target.qiansuHetong = null;
    target.linSendCode = null;
  }
}
