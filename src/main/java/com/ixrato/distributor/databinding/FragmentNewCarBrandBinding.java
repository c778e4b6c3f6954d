/*
 * Holds typed references to five views of the fragment_new_car_brand layout: a title view, a
 * search LinearLayout, a RecyclerView, a TextView and a SideBar. It also has a CarBrandViewModel
 * slot that a subclass fills through setViewModel. Every static inflate or bind overload ends in
 * DataBindingUtil with this layout id, uses the default binding component when none is given, and
 * casts the result to this type.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.CarBrandViewModel;
import com.ixrato.distributor.widget.sortRecycleView.SideBar;

public abstract class FragmentNewCarBrandBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View commTitleCarBrand;
    @NonNull
    public final TextView dialog;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout search;
    @NonNull
    public final SideBar sideBar;
    // variables
    @Bindable
    protected CarBrandViewModel mViewModel;

    /**
     * Each view argument is stored in its public final field, so callers reach the views directly.
     * The subclass must pass them in this order: commTitleCarBrand accepts any View, so a swapped
     * argument there would still compile.
     */
    protected FragmentNewCarBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View commTitleCarBrand
        , TextView dialog
        , RecyclerView recyclerView
        , LinearLayout search
        , SideBar sideBar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.commTitleCarBrand = commTitleCarBrand;
        this.dialog = dialog;
        this.recyclerView = recyclerView;
        this.search = search;
        this.sideBar = sideBar;
    }
    public abstract void setViewModel(@Nullable CarBrandViewModel viewModel);

    @Nullable
    public CarBrandViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers without a custom component land here; the parent and the attach flag pass
        // through, and DataBindingUtil's default component is added.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only while the binding DataBindingUtil returns for fragment_new_car_brand
        // is of this type.
        return (FragmentNewCarBrandBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_car_brand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned detached and the caller
        // must add it to a container.
        return (FragmentNewCarBrandBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_car_brand, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNewCarBrandBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewCarBrandBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from fragment_new_car_brand instead of inflating a new
        // one.
        return (FragmentNewCarBrandBinding)bind(bindingComponent, view, R.layout.fragment_new_car_brand);
    }
}
