/*
 * Gives typed access to six views of R.layout.activity_register, each held as a final field with
 * its declared widget type, plus a RegisterViewModel slot. The static inflate and bind overloads
 * resolve to DataBindingUtil.inflate or the inherited bind with R.layout.activity_register. They
 * substitute DataBindingUtil.getDefaultComponent() when no component is given. The subclass
 * implements setViewModel and fills these fields from its mapped views in the constructor, so they
 * never change afterwards.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetmsgcode;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific method on it.
   */
  @NonNull
  public final View commTitleBrowser;

  @NonNull
  public final EditText etMsgcode;

  @NonNull
  public final EditText etSetPw;

  @NonNull
  public final ImageView imSetEye;

  @NonNull
  public final Button selsectAgree;

  /**
   * Null until setViewModel runs; the subclass reads it both when binding and when writing edited
   * text back.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnGetmsgcode, View commTitleBrowser, EditText etMsgcode,
      EditText etSetPw, ImageView imSetEye, Button selsectAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetmsgcode = btnGetmsgcode;
    this.commTitleBrowser = commTitleBrowser;
    this.etMsgcode = etMsgcode;
    this.etSetPw = etSetPw;
    this.imSetEye = imSetEye;
    this.selsectAgree = selsectAgree;
  }

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result to ActivityRegisterBinding, so R.layout.activity_register must inflate to
    // this binding type or a ClassCastException follows.
    return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching: the caller adds getRoot() to a hierarchy itself.
    return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, bindingComponent);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of an inflated activity_register layout for the cast to
    // succeed.
    return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
  }
}
