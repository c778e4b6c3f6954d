/*
 * Declares the binding type for the item_advancelist_layout layout, which holds one
 * AdvanceItemViewModel variable that subclasses store through setViewModel. The static inflate
 * overloads all go through DataBindingUtil with that layout. Those given no binding component use
 * the default one. bind attaches a binding to a view that has already been inflated.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrato.distributor.ui.vm.AdvanceItemViewModel;

public abstract class ItemAdvancelistLayoutBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected AdvanceItemViewModel mViewModel;

    protected ItemAdvancelistLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The only setter for the layout variable; getViewModel returns mViewModel, which is null
     * until it is set.
     */
    public abstract void setViewModel(@Nullable AdvanceItemViewModel viewModel);

    @Nullable
    public AdvanceItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAdvancelistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that need a custom component use the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdvancelistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAdvancelistLayoutBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_advancelist_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAdvancelistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdvancelistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a parent itself.
        return android.databinding.DataBindingUtil.<ItemAdvancelistLayoutBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_advancelist_layout, null, false, bindingComponent);
    }
    public static ItemAdvancelistLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdvancelistLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view came from item_advancelist_layout.
        return (ItemAdvancelistLayoutBinding)bind(bindingComponent, view, com.ixrato.distributor.R.layout.item_advancelist_layout);
    }
}
