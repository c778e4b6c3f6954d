/*
 * Binds AddSalesmanActivity's views and its commit click handler, and undoes both in unbind. The
 * constructor looks up each view by id and fails when one is missing. unbind clears the fields and
 * detaches the listener, and may run only once.
 */
package com.ixrato.distributor.ui.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class AddSalesmanActivity_ViewBinding implements Unbinder {
  private AddSalesmanActivity target;

  private View tvCommitView;

  @UiThread
  public AddSalesmanActivity_ViewBinding(AddSalesmanActivity target) {
    // For an activity, the window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSalesmanActivity_ViewBinding(final AddSalesmanActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'setTvCommit'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // Kept so that unbind can detach the click listener.
    tvCommitView = view;
    // The debouncing listener drops further clicks until the next frame is posted, so a quick
    // double tap calls setTvCommit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSalesmanActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ivCommonTopLeftBack = null;
    target.tvCenterTitle = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
