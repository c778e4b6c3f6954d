/*
 * Finds the five header and grid views of a MyUpHeTongActivity, stores them in the activity's
 * fields, and nulls those fields again when unbind is called; binding must happen first, and
 * unbind may run only once.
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

public class MyUpHeTongActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only so that unbind can reach it; it is null after unbind, which is how a
   * second call is detected.
   */
  private MyUpHeTongActivity target;

  @UiThread
  public MyUpHeTongActivity_ViewBinding(MyUpHeTongActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUpHeTongActivity_ViewBinding(MyUpHeTongActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so a layout
    // missing any of these five ids fails here.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.gvTest = Utils.findRequiredViewAsType(source, R.id.gv_test, "field 'gvTest'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUpHeTongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so this binding no longer holds the activity.
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.gvTest = null;
  }
}
