/*
 * Connects the activity's view fields to views from its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the search root. Each id is resolved
 * with findRequiredViewAsType, which fails with the quoted field description when the view is
 * missing or has the wrong type. unbind can be called only once.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class KuCunYiKuYiCarActivity_ViewBinding implements Unbinder {
  private KuCunYiKuYiCarActivity target;

  @UiThread
  public KuCunYiKuYiCarActivity_ViewBinding(KuCunYiKuYiCarActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunYiKuYiCarActivity_ViewBinding(KuCunYiKuYiCarActivity target, View source) {
    this.target = target;

    // Each lookup must succeed, so the layout has to contain every one of these ids with a
    // matching view type.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.dizi = Utils.findRequiredViewAsType(source, R.id.dizi, "field 'dizi'", TextView.class);
    target.selectDizi = Utils.findRequiredViewAsType(source, R.id.select_dizi, "field 'selectDizi'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunYiKuYiCarActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.dizi = null;
    target.selectDizi = null;
    target.submit = null;
  }
}
