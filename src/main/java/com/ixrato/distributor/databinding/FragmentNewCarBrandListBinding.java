/*
 * Exposes five views of fragment_new_car_brand_list as public final fields: a title View, a
 * TextView, a RecyclerView, a search LinearLayout and a SideBar. It also keeps a CarBrandViewModel
 * that only the concrete subclass sets. The inflate overloads differ only in whether a parent, an
 * attach flag and a binding component are given. Missing ones become null, false or
 * DataBindingUtil's default, and each call casts the returned binding to this type.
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

public abstract class FragmentNewCarBrandListBinding extends ViewDataBinding {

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

    protected FragmentNewCarBrandListBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View commTitleCarBrand
        , TextView dialog
        , RecyclerView recyclerView
        , LinearLayout search
        , SideBar sideBar
    ) {
        // The field count goes to ViewDataBinding unchanged. The views are then assigned one to
        // one with no null check, so each field holds exactly what the subclass passed.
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
    public static FragmentNewCarBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag, adding only the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewCarBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_new_car_brand_list; the cast succeeds only when the binding returned
        // for that layout is of this type.
        return (FragmentNewCarBrandListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_car_brand_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewCarBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewCarBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used, so the returned root is not attached anywhere.
        return (FragmentNewCarBrandListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_car_brand_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNewCarBrandListBinding bind(@NonNull View view) {
        // For a view tree that already exists; uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewCarBrandListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNewCarBrandListBinding)bind(bindingComponent, view, R.layout.fragment_new_car_brand_list);
    }
}
