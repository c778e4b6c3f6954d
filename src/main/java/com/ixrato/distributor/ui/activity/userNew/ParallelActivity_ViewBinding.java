/*
 * Fills ParallelActivity's seven annotated view fields by finding each id under a root view and
 * casting it, and sets them back to null in unbind. The one-argument constructor uses the window's
 * decor view, so it must run after setContentView. A second unbind throws.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class ParallelActivity_ViewBinding implements Unbinder {
  private ParallelActivity target;

  @UiThread
  public ParallelActivity_ViewBinding(ParallelActivity target) {
    // The decor view contains the whole content set by setContentView, so every bound id is
    // searched from there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParallelActivity_ViewBinding(ParallelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name is the label used in that error.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.recyParallel = Utils.findRequiredViewAsType(source, R.id.recy_parallel, "field 'recyParallel'", RecyclerView.class);
    target.tvZdyCarXin = Utils.findRequiredViewAsType(source, R.id.tv_zdyCarXin, "field 'tvZdyCarXin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParallelActivity target = this.target;
    // A repeated unbind is rejected here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the views of its layout.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.recyParallel = null;
    target.tvZdyCarXin = null;
  }
}
