/*
 * Declares the typed binding for the activity_car_brand layout. It holds final references to a
 * title view, a dialog TextView, a RecyclerView, a search LinearLayout and a SideBar, plus a
 * bindable view model that a subclass assigns. The static inflate overloads build the binding from
 * that layout, and bind attaches one to a view already inflated from it. Every overload without a
 * component falls back to the default component from DataBindingUtil.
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

import com.ixrato.distributor.ui.vm.CarBrandViewModel;
import com.ixrato.distributor.widget.sortRecycleView.SideBar;

public abstract class ActivityCarBrandBinding extends ViewDataBinding {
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
    @Bindable
    protected CarBrandViewModel mViewModel;

    /**
     * Called only by the generated implementation, with views already cast from its mapped array.
     * The local field count goes to ViewDataBinding unchanged.
     */
    protected ActivityCarBrandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View commTitleCarBrand
        , TextView dialog
        , RecyclerView recyclerView
        , LinearLayout search
        , SideBar sideBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding that matches it. When
        // attachToRoot is false, root only supplies layout parameters and the view is not added to
        // it.
        return DataBindingUtil.<ActivityCarBrandBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_car_brand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root view is detached and
        // the layout_ attributes on its root element are not applied.
        return DataBindingUtil.<ActivityCarBrandBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_car_brand, null, false, bindingComponent);
    }
    public static ActivityCarBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Intended for a view inflated earlier from activity_car_brand. The cast relies on that
        // layout producing this binding type.
        return (ActivityCarBrandBinding)bind(bindingComponent, view, com.ixrato.distributor.R.layout.activity_car_brand);
    }
}
