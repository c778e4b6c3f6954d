/*
 * Connects YanChePhotoActivity's five @BindView fields to views in its window. The one-argument
 * constructor takes the activity's decor view as the root and passes it to the two-argument
 * constructor, which finds each id and casts it to the field's type. unbind clears those fields
 * and the stored target, so a second call to unbind throws.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class YanChePhotoActivity_ViewBinding implements Unbinder {
  private YanChePhotoActivity target;

  @UiThread
  public YanChePhotoActivity_ViewBinding(YanChePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YanChePhotoActivity_ViewBinding(YanChePhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class, so a layout change surfaces here.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YanChePhotoActivity target = this.target;
    // The target is set to null after the first unbind, and this guard makes any later call fail
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.recyclerView = null;
  }
}
