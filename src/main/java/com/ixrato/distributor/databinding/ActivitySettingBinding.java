/*
 * Gives typed access to the activity_setting layout's id-bearing views (layoutTitle,
 * linearToupdate, tvDangqian) and holds its SettingViewModel slot. The abstract setViewModel
 * leaves the rebinding to a concrete subclass. Instances come from the static inflate and bind
 * methods, which pass the activity_setting layout id and a binding component to DataBindingUtil.
 * The component is either the caller's or the default.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutTitle;
    @NonNull
    public final android.widget.LinearLayout linearToupdate;
    @NonNull
    public final android.widget.TextView tvDangqian;
    /**
     * This field stays null until the subclass's setViewModel assigns it; getViewModel reads it
     * directly.
     */
    @Bindable
    protected com.ixrato.distributor.ui.vm.SettingViewModel mViewModel;

    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.view.View layoutTitle, android.widget.LinearLayout linearToupdate, android.widget.TextView tvDangqian) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.linearToupdate = linearToupdate;
        this.tvDangqian = tvDangqian;
    }

    /**
     * The implementation must flag the change so the next executeBindings reattaches the four
     * click commands.
     */
    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.SettingViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.SettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form delegates to the four-argument one, substituting
        // DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root and attachToRoot behave as with LayoutInflater: a non-null root supplies layout
        // params, and true also adds the inflated view to it.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching; the caller places the returned root
        // itself.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_setting, null, false, component);
    }
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Valid only for a view whose layout is activity_setting, because the result is cast to
        // this type.
        return (ActivitySettingBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_setting);
    }
}
