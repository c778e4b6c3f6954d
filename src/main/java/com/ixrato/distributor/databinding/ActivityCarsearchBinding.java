/*
 * Declares the typed holder for the car search screen. The search button, title view, text field,
 * result RecyclerView and SmartRefreshLayout are public final fields, filled once by the subclass
 * constructor. The CarSearchViewModel sits in a @Bindable field set through the abstract
 * setViewModel. The static inflate and bind overloads all pass this layout's resource id to
 * DataBindingUtil, using the default DataBindingComponent when the caller gives none.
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

public abstract class ActivityCarsearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button butSouso;
    @NonNull
    public final android.view.View commTitleCarPriceSearch;
    @NonNull
    public final android.widget.EditText edtInputSearchCon;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyCarList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Written by the implementing subclass; getViewModel returns it unchanged, and it stays null
     * until a view model is set.
     */
    @Bindable
    protected com.ixrato.distributor.ui.vm.CarSearchViewModel mViewModel;

    /**
     * The view arguments must arrive in this order, since the subclass passes them from its
     * mapBindings array; _localFieldCount is the number of observables it will register.
     */
    protected ActivityCarsearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button butSouso, android.view.View commTitleCarPriceSearch, android.widget.EditText edtInputSearchCon, android.support.v7.widget.RecyclerView recyCarList, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butSouso = butSouso;
        this.commTitleCarPriceSearch = commTitleCarPriceSearch;
        this.edtInputSearchCon = edtInputSearchCon;
        this.recyCarList = recyCarList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CarSearchViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.CarSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate with DataBindingUtil.getDefaultComponent(), so
        // the app-wide default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCarsearchBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_carsearch, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCarsearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached; the caller adds the root view itself.
        return DataBindingUtil.<ActivityCarsearchBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_carsearch, null, false, component);
    }
    public static ActivityCarsearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarsearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is valid only for a view inflated from activity_carsearch.
        return (ActivityCarsearchBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_carsearch);
    }
}
