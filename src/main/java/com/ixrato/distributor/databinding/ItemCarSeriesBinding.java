/*
 * Declares the binding type for the car-series item layout, and its static inflate and bind
 * helpers target R.layout.item_car_series. They fall back to the default DataBindingComponent when
 * none is given. The constructor receives and stores the three TextViews that the subclass
 * resolves from the layout. Callers reach count, price and tvCarseriesname directly through the
 * public final fields, and the view model through getViewModel; the view model is set only through
 * the abstract setViewModel.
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

import com.ixrato.distributor.R;

public abstract class ItemCarSeriesBinding extends ViewDataBinding {
    @NonNull
    public static ItemCarSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned root is not attached to any view
        // group.
        return (ItemCarSeriesBinding)DataBindingUtil.<ItemCarSeriesBinding>inflate(inflater, R.layout.item_car_series, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCarSeriesBinding)DataBindingUtil.<ItemCarSeriesBinding>inflate(inflater, R.layout.item_car_series, root, attachToRoot, bindingComponent);
    }
    public static ItemCarSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCarSeriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCarSeriesBinding)bind(bindingComponent, view, R.layout.item_car_series);
    }

    /**
     * The subclass must pass the TextViews already cast; the fields are final, so they stay fixed
     * for the life of the binding.
     */
    protected ItemCarSeriesBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.TextView count
        , android.widget.TextView price
        , android.widget.TextView tvCarseriesname
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.count = count;
        this.price = price;
        this.tvCarseriesname = tvCarseriesname;
    }
    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CarSeriesItemViewModel ViewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.CarSeriesItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Replaced only by the subclass's setViewModel; getViewModel returns null until a view model
     * is set.
     */
    @Bindable
    protected com.ixrato.distributor.ui.vm.CarSeriesItemViewModel mViewModel;
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView tvCarseriesname;
}
