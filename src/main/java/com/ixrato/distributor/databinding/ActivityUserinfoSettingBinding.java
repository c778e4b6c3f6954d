/*
 * Gives typed access to the activity_userinfo_setting layout and holds a UserInfoSettingViewModel
 * slot. It exposes the views commonTitleUserinfoSetting, ivUserSettingAvator, linearAvator and
 * outLogin. ivUserSettingAvator also receives bound values, set by the subclass. Callers obtain
 * instances through the inflate and bind overloads, which resolve to DataBindingUtil with this
 * layout id. They then supply the model through setViewModel.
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

public abstract class ActivityUserinfoSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View commonTitleUserinfoSetting;
    @NonNull
    public final android.widget.ImageView ivUserSettingAvator;
    @NonNull
    public final android.widget.LinearLayout linearAvator;
    @NonNull
    public final android.widget.TextView outLogin;
    /**
     * Written only by the subclass's setViewModel; until then getViewModel returns null.
     */
    @Bindable
    protected com.ixrato.distributor.ui.vm.UserInfoSettingViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * subclass passes 4 here.
     */
    protected ActivityUserinfoSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.view.View commonTitleUserinfoSetting, android.widget.ImageView ivUserSettingAvator, android.widget.LinearLayout linearAvator, android.widget.TextView outLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleUserinfoSetting = commonTitleUserinfoSetting;
        this.ivUserSettingAvator = ivUserSettingAvator;
        this.linearAvator = linearAvator;
        this.outLogin = outLogin;
    }

    /**
     * Setting a model must lead the subclass to register listeners on the model's observable
     * fields, so later changes update the views without another call here.
     */
    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.UserInfoSettingViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.UserInfoSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserinfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserinfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityUserinfoSettingBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_userinfo_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserinfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserinfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached from any parent; attaching the root is left to the caller.
        return DataBindingUtil.<ActivityUserinfoSettingBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_userinfo_setting, null, false, component);
    }
    public static ActivityUserinfoSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserinfoSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result is cast to this type, so the view must come from activity_userinfo_setting.
        return (ActivityUserinfoSettingBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_userinfo_setting);
    }
}
