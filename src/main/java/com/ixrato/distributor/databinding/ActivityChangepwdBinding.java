/*
 * Declares the typed holder for the change-password layout. Only the title view is exposed as a
 * public final field; the ChangePwdViewModel is kept in a @Bindable field so the subclass can bind
 * the input fields and the button. The static inflate and bind overloads pass this layout's
 * resource id to DataBindingUtil, falling back to the default DataBindingComponent.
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

public abstract class ActivityChangepwdBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutChangeTitle;
    /**
     * Null until setViewModel runs; getViewModel hands it back unchanged.
     */
    @Bindable
    protected com.ixrato.distributor.ui.vm.ChangePwdViewModel mViewModel;

    /**
     * Receives only the title view. The other views stay private to the subclass, which also
     * supplies the count of observables it registers.
     */
    protected ActivityChangepwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.view.View layoutChangeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutChangeTitle = layoutChangeTitle;
    }

    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.ChangePwdViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.ChangePwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityChangepwdBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_changepwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given and nothing is attached; the caller places the root itself.
        return DataBindingUtil.<ActivityChangepwdBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_changepwd, null, false, component);
    }
    public static ActivityChangepwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangepwdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from activity_changepwd.
        return (ActivityChangepwdBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_changepwd);
    }
}
