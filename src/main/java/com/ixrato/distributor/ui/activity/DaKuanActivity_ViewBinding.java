/*
 * Links the activity's @BindView fields to views in its layout by resource id, and clears them
 * again. The one-argument constructor uses the window's decor view as the root for the lookups.
 * The two-argument constructor looks up each id with findRequiredViewAsType, which fails when a
 * view is missing or has a different type. unbind sets every bound field to null, and works only
 * once.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class DaKuanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value marks the bindings as already cleared.
   */
  private DaKuanActivity target;

  @UiThread
  public DaKuanActivity_ViewBinding(DaKuanActivity target) {
    // The decor view contains the whole window content, so this needs setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaKuanActivity_ViewBinding(DaKuanActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the id is missing or the view has
    // the wrong type.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.relaCommTitlebar = Utils.findRequiredViewAsType(source, R.id.rela_comm_titlebar, "field 'relaCommTitlebar'", RelativeLayout.class);
    target.dakuanName = Utils.findRequiredViewAsType(source, R.id.dakuan_name, "field 'dakuanName'", TextView.class);
    target.dakuanCode = Utils.findRequiredViewAsType(source, R.id.dakuan_code, "field 'dakuanCode'", TextView.class);
    target.dakuanKaihuhang = Utils.findRequiredViewAsType(source, R.id.dakuan_kaihuhang, "field 'dakuanKaihuhang'", TextView.class);
    target.dakuanPrice = Utils.findRequiredViewAsType(source, R.id.dakuan_price, "field 'dakuanPrice'", TextView.class);
    target.gvTest = Utils.findRequiredViewAsType(source, R.id.gv_test, "field 'gvTest'", GridView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.yifuPrice = Utils.findRequiredViewAsType(source, R.id.yifu_price, "field 'yifuPrice'", TextView.class);
    target.daifuPrice = Utils.findRequiredViewAsType(source, R.id.daifu_price, "field 'daifuPrice'", TextView.class);
    target.gvTest2 = Utils.findRequiredViewAsType(source, R.id.gv_test2, "field 'gvTest2'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaKuanActivity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the activity before clearing its fields, so this object no longer
    // holds the activity afterwards.
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.relaCommTitlebar = null;
    target.dakuanName = null;
    target.dakuanCode = null;
    target.dakuanKaihuhang = null;
    target.dakuanPrice = null;
    target.gvTest = null;
    target.submit = null;
    target.yifuPrice = null;
    target.daifuPrice = null;
    target.gvTest2 = null;
  }
}
