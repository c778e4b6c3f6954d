/*
 * Binds YunDanXiangQingActivity's annotated view fields, including the RecyclerView and the
 * outbound notice row, to views found under a root view. The binding keeps the activity until
 * unbind, which clears each field and drops that reference. Binding must happen after the layout
 * is set, or the required lookups fail.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class YunDanXiangQingActivity_ViewBinding implements Unbinder {
  private YunDanXiangQingActivity target;

  @UiThread
  public YunDanXiangQingActivity_ViewBinding(YunDanXiangQingActivity target) {
    // With only an activity given, its window decor view becomes the root, which is the case
    // ButterKnife.bind(this) uses.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunDanXiangQingActivity_ViewBinding(YunDanXiangQingActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception naming the field, rather than
    // leaving it null.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.relaCommTitlebar = Utils.findRequiredViewAsType(source, R.id.rela_comm_titlebar, "field 'relaCommTitlebar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.outboundNotice = Utils.findRequiredViewAsType(source, R.id.outboundNotice, "field 'outboundNotice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunDanXiangQingActivity target = this.target;
    // Calling unbind twice throws; the target is released before its fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.relaCommTitlebar = null;
    target.recyclerView = null;
    target.outboundNotice = null;
  }
}
