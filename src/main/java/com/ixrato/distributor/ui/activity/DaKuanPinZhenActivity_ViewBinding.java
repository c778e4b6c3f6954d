/*
 * Connects DaKuanPinZhenActivity's @BindView fields to views found in its layout, and clears them
 * again when unbind is called. The one-argument constructor searches the activity's decor view.
 * Each lookup throws if the id is missing or the view has a different type.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class DaKuanPinZhenActivity_ViewBinding implements Unbinder {
  private DaKuanPinZhenActivity target;

  @UiThread
  public DaKuanPinZhenActivity_ViewBinding(DaKuanPinZhenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaKuanPinZhenActivity_ViewBinding(DaKuanPinZhenActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.gvTest = Utils.findRequiredViewAsType(source, R.id.gv_test, "field 'gvTest'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaKuanPinZhenActivity target = this.target;
    // A second call to unbind throws because target was cleared by the first call; nulling the
    // fields drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.gvTest = null;
  }
}
