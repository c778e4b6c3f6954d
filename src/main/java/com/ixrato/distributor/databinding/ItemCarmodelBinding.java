/*
 * Base binding for the item_carmodel layout: it holds the bound model-name TextView and the
 * CarModelItemViewModel variable, and supplies static inflate and bind factories. Each overload
 * without a component fetches DataBindingUtil's default component and forwards to the matching
 * overload that takes one. That overload hands the layout resource to DataBindingUtil, and the
 * subclass's setViewModel does the view updates.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.ui.vm.CarModelItemViewModel;

public abstract class ItemCarmodelBinding extends android.databinding.ViewDataBinding {
    /**
     * Only the subclass's setViewModel writes this, and it marks the views dirty at the same time.
     * getViewModel returns null until a model is set.
     */
    @Bindable
    protected CarModelItemViewModel mViewModel;
    // views
    @NonNull
    public final TextView tvModelName;

    /**
     * The view arrives already cast by the subclass from its mapped array; localFieldCount tells
     * the base class how many observable slots to track.
     */
    protected ItemCarmodelBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvModelName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvModelName = tvModelName;
    }
    public abstract void setViewModel(@Nullable CarModelItemViewModel ViewModel);
    @Nullable
    public CarModelItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCarmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCarmodelBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_carmodel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCarmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root comes back detached, so the caller must
        // add it to a container itself.
        return android.databinding.DataBindingUtil.<ItemCarmodelBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_carmodel, null, false, bindingComponent);
    }
    public static ItemCarmodelBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCarmodelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind returns a ViewDataBinding for this layout id, hence the cast.
        return (ItemCarmodelBinding)bind(bindingComponent, view, com.ixrato.distributor.R.layout.item_carmodel);
    }
}
