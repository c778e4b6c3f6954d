/*
 * Gives typed access to the views of R.layout.activity_photo_view: the photo ImageView and the
 * topbar QMUITopBar as final fields, plus a PhotoViewModel slot for subclasses to bind. Every
 * static inflate and bind overload passes to DataBindingUtil.inflate or the inherited bind. The
 * forms that take no component pass DataBindingUtil.getDefaultComponent(). The subclass supplies
 * setViewModel, so the view fields are fixed in the constructor and the model is set afterwards.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.PhotoViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  @NonNull
  public final QMUITopBar topbar;

  @Bindable
  protected PhotoViewModel mViewModel;

  protected ActivityPhotoViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView photo, QMUITopBar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.topbar = topbar;
  }

  @Nullable
  public PhotoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes R.layout.activity_photo_view inflates to an ActivityPhotoViewBinding; any
    // other binding type throws ClassCastException here.
    return (ActivityPhotoViewBinding)DataBindingUtil.<ActivityPhotoViewBinding>inflate(inflater, R.layout.activity_photo_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (ActivityPhotoViewBinding)DataBindingUtil.<ActivityPhotoViewBinding>inflate(inflater, R.layout.activity_photo_view, null, false, bindingComponent);
  }

  public static ActivityPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view, which must come from R.layout.activity_photo_view for the
    // cast to succeed.
    return (ActivityPhotoViewBinding)bind(bindingComponent, view, R.layout.activity_photo_view);
  }
}
