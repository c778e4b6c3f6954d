/*
 * Declares the binding type for the car-search item layout, and every static inflate and bind
 * helper targets R.layout.item_car_search_model. The overloads without a DataBindingComponent fall
 * back to DataBindingUtil.getDefaultComponent(). The single view-model variable is read through
 * getViewModel and written only through the subclass's setViewModel.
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

import com.ixrato.distributor.R;

public abstract class ItemCarSearchModelBinding extends ViewDataBinding {
    @NonNull
    public static ItemCarSearchModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarSearchModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (ItemCarSearchModelBinding)DataBindingUtil.<ItemCarSearchModelBinding>inflate(inflater, R.layout.item_car_search_model, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCarSearchModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarSearchModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; the binding is returned
        // either way.
        return (ItemCarSearchModelBinding)DataBindingUtil.<ItemCarSearchModelBinding>inflate(inflater, R.layout.item_car_search_model, root, attachToRoot, bindingComponent);
    }
    public static ItemCarSearchModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCarSearchModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view instead of inflating a new one, passing this layout's id
        // along with the view to the base class bind.
        return (ItemCarSearchModelBinding)bind(bindingComponent, view, R.layout.item_car_search_model);
    }

    protected ItemCarSearchModelBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CarSearchItemViewModel ViewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.CarSearchItemViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.ixrato.distributor.ui.vm.CarSearchItemViewModel mViewModel;
}
