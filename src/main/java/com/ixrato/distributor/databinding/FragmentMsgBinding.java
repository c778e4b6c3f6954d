/*
 * Exposes the views of the fragment_msg layout as public fields, among them a
 * TwinklingRefreshLayout, a message RecyclerView and an all-read TextView. It also offers static
 * factories that inflate that layout or wrap an existing view. Every factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_msg, using
 * DataBindingUtil's default component when none is passed. The subclass supplies the views and
 * implements setViewModel, and getViewModel returns whatever that setter stored.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.MsgViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final View commonTitleMsg;
  @NonNull
  public final ImageView ivCommonss;
  @NonNull
  public final RecyclerView recyMsgList;
  @NonNull
  public final TwinklingRefreshLayout tkRefreshMsg;
  @NonNull
  public final TextView tvAllRead;
  @NonNull
  public final TextView tvCenterTitle;
  @NonNull
  public final TextView tvLeftss;
  /**
   * Null until the subclass's setViewModel stores a model; that setter also announces the change
   * with notifyPropertyChanged.
   */
  @Bindable
  protected MsgViewModel mViewModel;

  /**
   * FragmentMsgBindingImpl passes 1 as _localFieldCount, for the one list it observes.
   */
  protected FragmentMsgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View commonTitleMsg, ImageView ivCommonss, RecyclerView recyMsgList,
      TwinklingRefreshLayout tkRefreshMsg, TextView tvAllRead, TextView tvCenterTitle,
      TextView tvLeftss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleMsg = commonTitleMsg;
    this.ivCommonss = ivCommonss;
    this.recyMsgList = recyMsgList;
    this.tkRefreshMsg = tkRefreshMsg;
    this.tvAllRead = tvAllRead;
    this.tvCenterTitle = tvCenterTitle;
    this.tvLeftss = tvLeftss;
  }

  public abstract void setViewModel(@Nullable MsgViewModel viewModel);

  @Nullable
  public MsgViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated views are added to root only when attachToRoot is true; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMsgBinding) DataBindingUtil.<FragmentMsgBinding>inflate(inflater, R.layout.fragment_msg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result is attached to nothing.
   */
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMsgBinding) DataBindingUtil.<FragmentMsgBinding>inflate(inflater, R.layout.fragment_msg, null, false, bindingComponent);
  }

  public static FragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMsgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMsgBinding)bind(bindingComponent, view, R.layout.fragment_msg);
  }
}
