/*
 * Binds six view fields of KefuZhuanshuActivity, including its two chat buttons, and clears them
 * on unbind. The one-argument constructor uses the window's decor view as the root for the
 * two-argument constructor, which looks up each required view by id and type. unbind succeeds once
 * per binding, and a later call throws.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class KefuZhuanshuActivity_ViewBinding implements Unbinder {
  private KefuZhuanshuActivity target;

  @UiThread
  public KefuZhuanshuActivity_ViewBinding(KefuZhuanshuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KefuZhuanshuActivity_ViewBinding(KefuZhuanshuActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    // A missing id, or a view that is not a Button, makes this lookup throw with the quoted field
    // name.
    target.kefuDingdanAction = Utils.findRequiredViewAsType(source, R.id.kefu_dingdan_action, "field 'kefuDingdanAction'", Button.class);
    target.kefuJiesuanAction = Utils.findRequiredViewAsType(source, R.id.kefu_jiesuan_action, "field 'kefuJiesuanAction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KefuZhuanshuActivity target = this.target;
    // target becomes null after the first unbind, so repeat calls end here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    // Clearing the button references lets the old views be released.
    target.kefuDingdanAction = null;
    target.kefuJiesuanAction = null;
  }
}
