/*
 * Fills the six view fields of ChuKuDanActivity from the layout and clears them again. The
 * one-argument constructor uses the window's decor view as the root. Each view is found by id with
 * Utils.findRequiredViewAsType, which fails if the view is missing or has the wrong type. unbind
 * sets the fields to null.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class ChuKuDanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the marker that makes a second unbind throw.
   */
  private ChuKuDanActivity target;

  @UiThread
  public ChuKuDanActivity_ViewBinding(ChuKuDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuKuDanActivity_ViewBinding(ChuKuDanActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.relaCommTitlebar = Utils.findRequiredViewAsType(source, R.id.rela_comm_titlebar, "field 'relaCommTitlebar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuKuDanActivity target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the activity.
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.relaCommTitlebar = null;
    target.recyclerView = null;
  }
}
