/*
 * Gives typed access to the splash layout's ImageView ivLogo1 and TextView tiaoguo and holds a
 * SplashViewModel slot. Concrete behaviour is left to a subclass through the abstract
 * setViewModel. The static inflate and bind overloads all resolve to DataBindingUtil with the
 * activity_splash layout id. Overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLogo1;
    @NonNull
    public final android.widget.TextView tiaoguo;
    /**
     * getViewModel returns this field as is, so it reads null until a model is set.
     */
    @Bindable
    protected com.ixrato.distributor.ui.vm.SplashViewModel mViewModel;

    protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo1, android.widget.TextView tiaoguo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo1 = ivLogo1;
        this.tiaoguo = tiaoguo;
    }

    /**
     * Implementations decide whether a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.SplashViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is fetched from DataBindingUtil at each call, not cached by this class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The root is inflated without a parent and is not attached; the caller adds it to a
        // container.
        return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_splash, null, false, component);
    }
    public static ActivitySplashBinding bind(@NonNull View view) {
        // Delegates with the current default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view came from activity_splash.
        return (ActivitySplashBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_splash);
    }
}
