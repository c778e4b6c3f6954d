/*
 * Connects YiKuYiCarActivity's annotated view fields to views in its layout, and clears them again
 * on unbind. The constructors look up each id under a root view, so they only work once the layout
 * has been set. unbind nulls every field so the activity no longer holds its views.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class YiKuYiCarActivity_ViewBinding implements Unbinder {
  private YiKuYiCarActivity target;

  @UiThread
  public YiKuYiCarActivity_ViewBinding(YiKuYiCarActivity target) {
    // Uses the window's decor view as the search root, which is what ButterKnife.bind(this) relies
    // on after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiKuYiCarActivity_ViewBinding(YiKuYiCarActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or of another type, instead of
    // leaving the field null.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.relaCommTitlebar = Utils.findRequiredViewAsType(source, R.id.rela_comm_titlebar, "field 'relaCommTitlebar'", RelativeLayout.class);
    target.dizi = Utils.findRequiredViewAsType(source, R.id.dizi, "field 'dizi'", TextView.class);
    target.selectDizi = Utils.findRequiredViewAsType(source, R.id.select_dizi, "field 'selectDizi'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.btn, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiKuYiCarActivity target = this.target;
    // A second unbind is rejected; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.relaCommTitlebar = null;
    target.dizi = null;
    target.selectDizi = null;
    target.submit = null;
  }
}
