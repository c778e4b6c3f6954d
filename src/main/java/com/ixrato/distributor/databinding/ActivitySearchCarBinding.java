/*
 * Gives typed access to the views of the activity_search_car layout and holds its
 * SearchCarViewModel, while a concrete subclass supplies the binding logic. Callers get an
 * instance through one of the static inflate or bind methods, all of which pass this layout id to
 * DataBindingUtil. They then hand over a model through setViewModel. The three public view fields
 * are assigned once in the constructor and never reassigned.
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

public abstract class ActivitySearchCarBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View commTitleCarBrand;
    @NonNull
    public final com.ixrato.distributor.widget.DropDownMenu dropDownMenu;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Only the subclass's setViewModel writes this field, so getViewModel returns null until a
     * model has been supplied.
     */
    @Bindable
    protected com.ixrato.distributor.ui.vm.SearchCarViewModel mViewModel;

    protected ActivitySearchCarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.view.View commTitleCarBrand, com.ixrato.distributor.widget.DropDownMenu dropDownMenu, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleCarBrand = commTitleCarBrand;
        this.dropDownMenu = dropDownMenu;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass stores the model here and is responsible for marking bindings dirty so the new
     * model's values reach the views.
     */
    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.SearchCarViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.SearchCarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingUtil currently holds as its default component, which may be
        // null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySearchCarBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_search_car, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent the layout is inflated detached, so the caller must attach the returned
        // root view itself.
        return DataBindingUtil.<ActivitySearchCarBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_search_car, null, false, component);
    }
    public static ActivitySearchCarBinding bind(@NonNull View view) {
        // Same default-component fallback as the inflate overloads, for a view tree that has
        // already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchCarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_search_car; a view from another
        // layout does not yield this binding type.
        return (ActivitySearchCarBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_search_car);
    }
}
