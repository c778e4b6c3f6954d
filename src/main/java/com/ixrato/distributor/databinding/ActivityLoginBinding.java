/*
 * Declares the login layout's views and a LoginViewModel variable, and leaves setViewModel to a
 * subclass. The static factories resolve the activity_login layout through DataBindingUtil.
 * Overloads without a component forward with DataBindingUtil's default component.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.ui.vm.LoginViewModel;

public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from the arguments in declared
   * order, so a subclass must pass the views in that same order.
   */
  @NonNull
  public final TextView codeLogin;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final ImageView ivSwichPasswrod;
  @NonNull
  public final TabLayout myTablayout;
  @NonNull
  public final TextView pwdLogin;
  @NonNull
  public final LinearLayout topText;
  @NonNull
  public final ViewPager viewPager;
  /**
   * Read back by getViewModel; this class holds it, but a subclass's setViewModel writes it.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(android.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView codeLogin, EditText etPassword,
      ImageView ivSwichPasswrod, TabLayout myTablayout, TextView pwdLogin, LinearLayout topText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLogin = codeLogin;
    this.etPassword = etPassword;
    this.ivSwichPasswrod = ivSwichPasswrod;
    this.myTablayout = myTablayout;
    this.pwdLogin = pwdLogin;
    this.topText = topText;
    this.viewPager = viewPager;
  }

  /**
   * A subclass decides how storing the view model updates the views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent component) {
    return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_login instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent component) {
    return (ActivityLoginBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_login);
  }
}
