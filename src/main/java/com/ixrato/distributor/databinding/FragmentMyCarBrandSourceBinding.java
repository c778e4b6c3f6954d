/*
 * Exposes the RecyclerView and XRefreshView of the fragment_my_car_brand_source layout as public
 * fields and holds a MyCarBrandSourceViewModel for a subclass to bind. The static inflate and bind
 * overloads all pass R.layout.fragment_my_car_brand_source to DataBindingUtil.inflate or
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is given. Each casts
 * the result to this type. The model is written only through the abstract setViewModel and read
 * back by getViewModel.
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

import com.andview.refreshview.XRefreshView;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.MyCarBrandSourceViewModel;

public abstract class FragmentMyCarBrandSourceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XRefreshView xrefreshview;
    /**
     * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected MyCarBrandSourceViewModel mViewModel;

    /**
     * Keeps the two views passed in. _localFieldCount goes to ViewDataBinding to size the
     * subclass's observed fields.
     */
    protected FragmentMyCarBrandSourceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              RecyclerView recyclerView, XRefreshView xrefreshview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.xrefreshview = xrefreshview;
    }

    public abstract void setViewModel(@Nullable MyCarBrandSourceViewModel viewModel);

    @Nullable
    public MyCarBrandSourceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated views are added to root; otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentMyCarBrandSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyCarBrandSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyCarBrandSourceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_car_brand_source, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyCarBrandSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null root and attachToRoot false.
     */
    @NonNull
    public static FragmentMyCarBrandSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyCarBrandSourceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_car_brand_source, null, false, bindingComponent);
    }

    public static FragmentMyCarBrandSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyCarBrandSourceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyCarBrandSourceBinding) bind(bindingComponent, view, R.layout.fragment_my_car_brand_source);
    }
}
