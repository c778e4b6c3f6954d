/*
 * Declares the typed holder for the car-model list layout. It exposes the title view and the
 * RecyclerView as final fields and keeps the CarModelViewModel in a @Bindable field that
 * subclasses set through setViewModel. The static inflate and bind overloads all end in
 * DataBindingUtil with this layout's resource id, falling back to the default DataBindingComponent
 * when none is given. They return the binding the library builds for that layout.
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

public abstract class ActivityCarmodelListBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View commTitleCarmodel;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyCarModel;
    /**
     * Protected so the implementing subclass can write it and read it while binding; getViewModel
     * returns it as is, and it is null until set.
     */
    @Bindable
    protected com.ixrato.distributor.ui.vm.CarModelViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register.
     */
    protected ActivityCarmodelListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.view.View commTitleCarmodel, android.support.v7.widget.RecyclerView recyCarModel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleCarmodel = commTitleCarmodel;
        this.recyCarModel = recyCarModel;
    }

    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CarModelViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.CarModelViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarmodelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarmodelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCarmodelListBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_carmodel_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCarmodelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarmodelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so no parent layout params are applied and the root is not
        // attached.
        return DataBindingUtil.<ActivityCarmodelListBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_carmodel_list, null, false, component);
    }
    public static ActivityCarmodelListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarmodelListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from activity_carmodel_list.
        return (ActivityCarmodelListBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_carmodel_list);
    }
}
