/*
 * Connects MsgXiangQingActivity's five @BindView fields to views found by id under a source view,
 * which is the activity window's decor view by default, and nulls them on unbind. Every lookup
 * uses findRequiredViewAsType, which throws when the id is absent or the view is not of the
 * requested class, so the layout must already be set when this is constructed.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class MsgXiangQingActivity_ViewBinding implements Unbinder {
  private MsgXiangQingActivity target;

  @UiThread
  public MsgXiangQingActivity_ViewBinding(MsgXiangQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgXiangQingActivity_ViewBinding(MsgXiangQingActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgXiangQingActivity target = this.target;
    // Keeping target in a local lets the view fields still be reset after this.target is cleared;
    // a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvMsg = null;
  }
}
