/*
 * Declares the typed binding for the activity_car_brand_list_detail layout, with a title view, a
 * RecyclerView and a bindable CarBrandViewModel, the same view model type the car brand binding
 * uses. The inflate overloads create the binding through DataBindingUtil, and bind wraps an
 * existing view. Overloads without a component use the default component.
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

import com.ixrato.distributor.ui.vm.CarBrandViewModel;

public abstract class ActivityCarBrandListDetailBinding extends ViewDataBinding {
    @NonNull
    public final View commTitleCarBrand;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This field is null until a subclass's setViewModel assigns it, and getViewModel returns it
     * as is.
     */
    @Bindable
    protected CarBrandViewModel mViewModel;

    /**
     * The generated implementation supplies these two views already cast from its mapped array.
     */
    protected ActivityCarBrandListDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View commTitleCarBrand
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleCarBrand = commTitleCarBrand;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable CarBrandViewModel viewModel);

    @Nullable
    public CarBrandViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarBrandListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarBrandListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only lends
        // layout parameters.
        return DataBindingUtil.<ActivityCarBrandListDetailBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_car_brand_list_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarBrandListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarBrandListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller gets a detached root whose
        // layout_ attributes are not applied.
        return DataBindingUtil.<ActivityCarBrandListDetailBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_car_brand_list_detail, null, false, bindingComponent);
    }
    public static ActivityCarBrandListDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarBrandListDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from activity_car_brand_list_detail.
        return (ActivityCarBrandListDetailBinding)bind(bindingComponent, view, com.ixrato.distributor.R.layout.activity_car_brand_list_detail);
    }
}
