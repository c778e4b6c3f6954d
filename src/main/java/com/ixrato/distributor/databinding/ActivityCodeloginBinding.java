/*
 * Holds typed references to three views of the activity_codelogin layout and to the
 * CodeLoginViewModel shown in them. Its static factories inflate that layout, or attach to a view
 * already inflated from it, through DataBindingUtil. The views are assigned once in the
 * constructor. The model is written through the abstract setViewModel and read back from the same
 * mViewModel field by getViewModel.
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

public abstract class ActivityCodeloginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnGetmsgcode;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.ImageView ivSwichPasswrod;
    @Bindable
    protected com.ixrato.distributor.ui.vm.CodeLoginViewModel mViewModel;

    protected ActivityCodeloginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnGetmsgcode, android.widget.EditText etPassword, android.widget.ImageView ivSwichPasswrod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetmsgcode = btnGetmsgcode;
        this.etPassword = etPassword;
        this.ivSwichPasswrod = ivSwichPasswrod;
    }

    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CodeLoginViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.CodeLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCodeloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every overload without a component argument passes
        // DataBindingUtil.getDefaultComponent(), so all inflation paths end in the same
        // four-argument DataBindingUtil call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCodeloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCodeloginBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_codelogin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCodeloginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCodeloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a hierarchy itself.
        return DataBindingUtil.<ActivityCodeloginBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_codelogin, null, false, component);
    }
    public static ActivityCodeloginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCodeloginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from activity_codelogin, since the binding found for it is cast to
        // this type.
        return (ActivityCodeloginBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_codelogin);
    }
}
