/*
 * Binds six view fields of JieSuanDanActivity by id and clears them on unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor fills each field
 * with a required view of the expected type. A second unbind throws, because the target is cleared
 * first.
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

public class JieSuanDanActivity_ViewBinding implements Unbinder {
  private JieSuanDanActivity target;

  @UiThread
  public JieSuanDanActivity_ViewBinding(JieSuanDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JieSuanDanActivity_ViewBinding(JieSuanDanActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has a different class; the
    // quoted field name appears in that error.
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
    JieSuanDanActivity target = this.target;
    // Throwing here makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old views be collected while the activity object stays
    // alive.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.relaCommTitlebar = null;
    target.recyclerView = null;
  }
}
