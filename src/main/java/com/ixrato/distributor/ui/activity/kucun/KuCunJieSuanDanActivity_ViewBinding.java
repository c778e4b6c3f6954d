/*
 * Binds KuCunJieSuanDanActivity's five view fields to views found by id through ButterKnife, and
 * clears them in unbind(). A required id that is missing or has another view type makes binding
 * fail inside Utils.findRequiredViewAsType.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

/**
 * Follows the same bind and clear pattern as the other binding classes, here for the settlement
 * list screen's header and RecyclerView.
 */
public class KuCunJieSuanDanActivity_ViewBinding implements Unbinder {
  private KuCunJieSuanDanActivity target;

  @UiThread
  public KuCunJieSuanDanActivity_ViewBinding(KuCunJieSuanDanActivity target) {
    // Uses the window's decor view as the lookup root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunJieSuanDanActivity_ViewBinding(KuCunJieSuanDanActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the view cannot be bound.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunJieSuanDanActivity target = this.target;
    // A repeated unbind() call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call stops at the check above.
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.recyclerView = null;
  }
}
