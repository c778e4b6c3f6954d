/*
 * Binds activity_issue_car_source, locating its root LinearLayout, title view and RecyclerView
 * once in the constructor. No observables are registered, and executeBindings only clears the
 * dirty flags, so this class never updates the views from the source. setSource just stores the
 * reference for getSource.
 */
package com.ixrato.distributor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrato.distributor.ui.vm.IssueCarSourceViewModel;

public class ActivityIssueCarSourceBindingImpl extends ActivityIssueCarSourceBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The two id lookups get slots 1 and 2; slot 0 is the root, so mapBindings needs a three-slot
    // array.
    sViewsWithIds.put(com.ixrato.distributor.R.id.comm_title, 1);
    sViewsWithIds.put(com.ixrato.distributor.R.id.recyclerView, 2);
  }

  public ActivityIssueCarSourceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityIssueCarSourceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing is observed. Slot 0 is cast to LinearLayout and becomes
    // llIssueCar, the root.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.support.v7.widget.RecyclerView) bindings[2]
        );
    this.llIssueCar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind flag; executeBindings clears it without updating any view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 6 is taken, as the source; other ids return false.
    if (6 == variableId) {
      setSource((IssueCarSourceViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSource(@Nullable IssueCarSourceViewModel Source) {
    // Stores the reference only; no dirty flag is set and no rebind is requested.
    this.mSource = Source;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change marks anything.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags is all a bind does, so that hasPendingBindings reports false afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): source
      flag 1 (0x2L): null
  flag mapping end*/
}
