/*
 * Typed handle for the fragment_car_brand layout, which contains a title view, a search
 * LinearLayout, a RecyclerView, a TextView held as dialog and a SideBar from the app's
 * sortRecycleView package. A CarBrandViewModelActivity can be attached through setViewModel and
 * read back through getViewModel. The static inflate overloads add the default component or
 * detached inflation, then call DataBindingUtil.inflate with R.layout.fragment_car_brand; the bind
 * overloads match an existing view against that same layout. Every path casts the result to this
 * type.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.ixrato.distributor.ui.vm.CarBrandViewModelActivity;
import com.ixrato.distributor.widget.sortRecycleView.SideBar;

public abstract class FragmentCarBrandBinding extends ViewDataBinding {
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
    /**
     * Written by the subclass's setViewModel; null until that is called.
     */
    @Bindable
    protected CarBrandViewModelActivity mViewModel;

    /**
     * The parameter order differs from the id order in the concrete subclass's map, so the
     * subclass must pass each slot to the matching parameter; dialog, for example, is the second
     * view here.
     */
    protected FragmentCarBrandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      View commTitleCarBrand, TextView dialog, RecyclerView recyclerView,
                                      LinearLayout search, SideBar sideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleCarBrand = commTitleCarBrand;
        this.dialog = dialog;
        this.recyclerView = recyclerView;
        this.search = search;
        this.sideBar = sideBar;
    }

    /**
     * Abstract so the concrete subclass defines how the model is stored; null is allowed.
     */
    public abstract void setViewModel(@Nullable CarBrandViewModelActivity viewModel);

    @Nullable
    public CarBrandViewModelActivity getViewModel() {
        // Returns null before any setViewModel call or after one with null.
        return mViewModel;
    }

    @NonNull
    public static FragmentCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCarBrandBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_car_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCarBrandBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_car_brand, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static FragmentCarBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCarBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited bind checks the view against fragment_car_brand before the cast.
        return (FragmentCarBrandBinding) bind(bindingComponent, view, R.layout.fragment_car_brand);
    }
}
