/*
 * ButterKnife binding for ScreeningRightFragment. The constructor takes frame_right and
 * recycler_right from the inflated view and stores them in the fragment's fields. unbind clears
 * those fields.
 */
package com.ixrato.distributor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class ScreeningRightFragment_ViewBinding implements Unbinder {
  private ScreeningRightFragment target;

  @UiThread
  public ScreeningRightFragment_ViewBinding(ScreeningRightFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id, or holding a view of another type,
    // fails here with an exception.
    target.frameRight = Utils.findRequiredViewAsType(source, R.id.frame_right, "field 'frameRight'", RelativeLayout.class);
    target.recyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'recyclerRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreeningRightFragment target = this.target;
    // Nulling target first makes the binding single-use, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameRight = null;
    target.recyclerRight = null;
  }
}
