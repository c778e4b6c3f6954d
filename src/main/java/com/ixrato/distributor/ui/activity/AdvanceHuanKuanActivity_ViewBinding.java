/*
 * Fills the activity's eleven bound view fields and clears them again. The one-argument
 * constructor searches the window's decor view, and the two-argument one assigns each field with
 * findRequiredViewAsType, which throws when an id is missing or its view has another type. unbind
 * nulls the same fields and may be called only once.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class AdvanceHuanKuanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AdvanceHuanKuanActivity target;

  @UiThread
  public AdvanceHuanKuanActivity_ViewBinding(AdvanceHuanKuanActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceHuanKuanActivity_ViewBinding(AdvanceHuanKuanActivity target, View source) {
    this.target = target;

    // The quoted field description is used in the error message if this view cannot be found or
    // cast.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.relaCommTitlebar = Utils.findRequiredViewAsType(source, R.id.rela_comm_titlebar, "field 'relaCommTitlebar'", RelativeLayout.class);
    target.dakuanPrice = Utils.findRequiredViewAsType(source, R.id.dakuan_price, "field 'dakuanPrice'", TextView.class);
    target.yifuPrice = Utils.findRequiredViewAsType(source, R.id.yifu_price, "field 'yifuPrice'", TextView.class);
    target.daifuPrice = Utils.findRequiredViewAsType(source, R.id.daifu_price, "field 'daifuPrice'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.butSubmit = Utils.findRequiredViewAsType(source, R.id.btn, "field 'butSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceHuanKuanActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer keeps the activity reachable.
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.relaCommTitlebar = null;
    target.dakuanPrice = null;
    target.yifuPrice = null;
    target.daifuPrice = null;
    target.recycler = null;
    target.butSubmit = null;
  }
}
