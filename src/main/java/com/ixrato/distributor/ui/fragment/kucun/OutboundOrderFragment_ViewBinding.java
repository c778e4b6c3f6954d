/*
 * Connects OutboundOrderFragment's recyclerView field to the R.id.recyclerView view of the given
 * root as soon as it is constructed, and unbind clears both that field and the stored target.
 * findRequiredViewAsType fails if the view is missing or is not a RecyclerView. unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.ixrato.distributor.ui.fragment.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class OutboundOrderFragment_ViewBinding implements Unbinder {
  private OutboundOrderFragment target;

  @UiThread
  public OutboundOrderFragment_ViewBinding(OutboundOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutboundOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
