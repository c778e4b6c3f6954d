/*
 * Abstract binding for the activity_operation layout that exposes ten of its views as final public
 * fields and holds one bindable OperationViewModel. All static inflate and bind overloads hand
 * this layout id to DataBindingUtil. DataBindingUtil builds the concrete binding, which finds the
 * views and passes them to the protected constructor. Callers then attach a model through
 * setViewModel and read it back with getViewModel.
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

public abstract class ActivityOperationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.view.View commTitleOperation;
    @NonNull
    public final android.widget.ImageView imgSQSEdit;
    @NonNull
    public final android.widget.ImageView imgShili;
    @NonNull
    public final android.widget.ImageView imgShouquanshu;
    @NonNull
    public final android.widget.ImageView imgShouquanshuClose;
    @NonNull
    public final android.widget.LinearLayout linearPass;
    @NonNull
    public final android.widget.TextView pass;
    @NonNull
    public final android.widget.TextView tvMobanxiazai;
    @NonNull
    public final android.widget.TextView tvUname;
    @Bindable
    protected com.ixrato.distributor.ui.vm.user.OperationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers. Each view
     * argument is stored unchanged with no null check, so the caller alone decides which view ends
     * up in which field.
     */
    protected ActivityOperationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, android.view.View commTitleOperation, android.widget.ImageView imgSQSEdit, android.widget.ImageView imgShili, android.widget.ImageView imgShouquanshu, android.widget.ImageView imgShouquanshuClose, android.widget.LinearLayout linearPass, android.widget.TextView pass, android.widget.TextView tvMobanxiazai, android.widget.TextView tvUname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.commTitleOperation = commTitleOperation;
        this.imgSQSEdit = imgSQSEdit;
        this.imgShili = imgShili;
        this.imgShouquanshu = imgShouquanshu;
        this.imgShouquanshuClose = imgShouquanshuClose;
        this.linearPass = linearPass;
        this.pass = pass;
        this.tvMobanxiazai = tvMobanxiazai;
        this.tvUname = tvUname;
    }

    /**
     * Left to the concrete binding, which decides whether storing the model also marks bindings
     * dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.user.OperationViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.user.OperationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated tree is added to root. A
     * null root means no parent layout params are applied.
     */
    @NonNull
    public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends in this call or in the two-argument form below. A non-null
     * component supplies the binding adapters the created binding will use.
     */
    @NonNull
    public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityOperationBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_operation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityOperationBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_operation, null, false, component);
    }
    public static ActivityOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated. The cast assumes the view was inflated from
     * activity_operation.
     */
    public static ActivityOperationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityOperationBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_operation);
    }
}
