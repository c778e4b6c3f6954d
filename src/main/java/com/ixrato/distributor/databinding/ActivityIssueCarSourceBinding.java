/*
 * Declares the views and the IssueCarSourceViewModel variable for the activity_issue_car_source
 * layout, and leaves setSource to a subclass. Each static inflate or bind overload without a
 * component fills in DataBindingUtil's default component. It then forwards to the overload that
 * takes one, which asks DataBindingUtil to build the binding for that layout.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixrato.distributor.ui.vm.IssueCarSourceViewModel;

public abstract class ActivityIssueCarSourceBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final View commTitle;
  @NonNull
  public final LinearLayout llIssueCar;
  @NonNull
  public final RecyclerView recyclerView;
  @Bindable
  protected IssueCarSourceViewModel mSource;

  protected ActivityIssueCarSourceBinding(android.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, View commTitle, LinearLayout llIssueCar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = commTitle;
    this.llIssueCar = llIssueCar;
    this.recyclerView = recyclerView;
  }

  /**
   * Each subclass decides whether setting the source triggers a rebind.
   */
  public abstract void setSource(@Nullable IssueCarSourceViewModel source);

  @Nullable
  public IssueCarSourceViewModel getSource() {
    return mSource;
  }

  @NonNull
  public static ActivityIssueCarSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityIssueCarSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent component) {
    return android.databinding.DataBindingUtil.<ActivityIssueCarSourceBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_issue_car_source, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIssueCarSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIssueCarSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent component) {
    // Passes a null parent, so the root view gets no layout parameters from a container.
    return android.databinding.DataBindingUtil.<ActivityIssueCarSourceBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_issue_car_source, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityIssueCarSourceBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIssueCarSourceBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent component) {
    return (ActivityIssueCarSourceBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_issue_car_source);
  }
}
