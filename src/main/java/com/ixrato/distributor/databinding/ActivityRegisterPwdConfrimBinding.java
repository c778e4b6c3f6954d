/*
 * Abstract binding for the activity_register_pwd_confrim layout that exposes the etPassword box
 * and the ivSwichPasswrod image, plus a bindable RegisterPwdViewModel. The concrete binding
 * receives both views through the protected constructor and implements setViewModel. All static
 * inflate and bind overloads route through DataBindingUtil with this layout id.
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

public abstract class ActivityRegisterPwdConfrimBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.ImageView ivSwichPasswrod;
    /**
     * Read by the concrete binding's inverse text listeners and executeBindings. It is null until
     * set, and both treat null as nothing to read or write.
     */
    @Bindable
    protected com.ixrato.distributor.ui.vm.RegisterPwdViewModel mViewModel;

    /**
     * Stores the two views unchanged. The local field count tells the base class how many
     * observable slots the concrete binding uses.
     */
    protected ActivityRegisterPwdConfrimBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etPassword, android.widget.ImageView ivSwichPasswrod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.ivSwichPasswrod = ivSwichPasswrod;
    }

    /**
     * The concrete binding implements this to mark the model dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.RegisterPwdViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.RegisterPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRegisterPwdConfrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The other inflate overloads end here or in the two-argument form, with the default component
     * when none is given.
     */
    @NonNull
    public static ActivityRegisterPwdConfrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRegisterPwdConfrimBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_register_pwd_confrim, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterPwdConfrimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPwdConfrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Never attaches to a parent; the caller adds getRoot() itself.
        return DataBindingUtil.<ActivityRegisterPwdConfrimBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_register_pwd_confrim, null, false, component);
    }
    public static ActivityRegisterPwdConfrimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterPwdConfrimBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_register_pwd_confrim.
        return (ActivityRegisterPwdConfrimBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_register_pwd_confrim);
    }
}
