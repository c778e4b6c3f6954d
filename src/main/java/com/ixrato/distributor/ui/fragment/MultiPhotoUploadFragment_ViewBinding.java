/*
 * Fills the recycler, commit and purchase fields of a MultiPhotoUploadFragment from an inflated
 * view, and clears them again on unbind.
 */
package com.ixrato.distributor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class MultiPhotoUploadFragment_ViewBinding implements Unbinder {
  private MultiPhotoUploadFragment target;

  @UiThread
  public MultiPhotoUploadFragment_ViewBinding(MultiPhotoUploadFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.purchase = Utils.findRequiredViewAsType(source, R.id.purchase, "field 'purchase'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiPhotoUploadFragment target = this.target;
    // Unbinding works only once. target is nulled, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.commit = null;
    target.purchase = null;
  }
}
