/*
 * Binds ScreeningActivity's title-bar views, left RecyclerView and right FrameLayout to its
 * fields, and wires the reset and commit views to its reset() and commit() methods. The
 * constructor looks up each id under a source view and fails if a view is missing or has the wrong
 * type. It keeps the two clickable views so that unbind() can detach their listeners. unbind()
 * nulls the target first, so a second call throws; then it clears every bound field and both
 * listeners.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class ScreeningActivity_ViewBinding implements Unbinder {
  private ScreeningActivity target;

  private View view2131297958;

  private View view2131297859;

  @UiThread
  public ScreeningActivity_ViewBinding(ScreeningActivity target) {
    // With no source given, lookups run against the activity's window decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreeningActivity_ViewBinding(final ScreeningActivity target, View source) {
    this.target = target;

    View view;
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.relaCommTitlebar = Utils.findRequiredViewAsType(source, R.id.rela_comm_titlebar, "field 'relaCommTitlebar'", RelativeLayout.class);
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", FrameLayout.class);
    // The view is kept in a field because unbind() needs it later to remove the listener. The
    // quoted string names the bound method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'reset'");
    view2131297958 = view;
    // DebouncingOnClickListener passes the click on to doClick and filters out rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    view2131297859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreeningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.relaCommTitlebar = null;
    target.recyclerLeft = null;
    target.layoutRight = null;

    // Clearing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer hold it.
    view2131297958.setOnClickListener(null);
    view2131297958 = null;
    view2131297859.setOnClickListener(null);
    view2131297859 = null;
  }
}
