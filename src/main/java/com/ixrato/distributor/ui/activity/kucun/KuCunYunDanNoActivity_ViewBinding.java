/*
 * Connects the waybill screen's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. Each id must exist with the expected
 * type, or findRequiredViewAsType fails, naming the quoted field. The monitor_url row is not
 * handled here; the activity looks it up itself. A second unbind throws because the target has
 * already been cleared.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class KuCunYunDanNoActivity_ViewBinding implements Unbinder {
  private KuCunYunDanNoActivity target;

  @UiThread
  public KuCunYunDanNoActivity_ViewBinding(KuCunYunDanNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunYunDanNoActivity_ViewBinding(KuCunYunDanNoActivity target, View source) {
    this.target = target;

    // These lookups run in the constructor, so a missing or mistyped view fails as soon as binding
    // happens.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.outboundNotice = Utils.findRequiredViewAsType(source, R.id.outboundNotice, "field 'outboundNotice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunYunDanNoActivity target = this.target;
    // The target reference is the only record of whether binding is still active.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared; monitor_url is left to the
    // activity.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.recyclerView = null;
    target.outboundNotice = null;
  }
}
