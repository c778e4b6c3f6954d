/*
 * Base binding for the item_car_land layout. It exposes three views as final fields and holds a
 * CarLandItemViewModel variable that a subclass sets through setViewModel. Every inflate overload
 * ends in DataBindingUtil.inflate with the item_car_land layout id, and overloads without a
 * component use the default one. The bind methods wrap a view that was already inflated from that
 * layout.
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

public abstract class ItemCarLandBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView carLand;
    @NonNull
    public final android.widget.TextView goupCar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @Bindable
    protected com.ixrato.distributor.ui.vm.CarLandItemViewModel mViewModel;

    /**
     * The subclass finds the views and passes them in. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ItemCarLandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView carLand, android.widget.TextView goupCar, android.support.v7.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carLand = carLand;
        this.goupCar = goupCar;
        this.recycler = recycler;
    }

    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CarLandItemViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.CarLandItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCarLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new view is added to root. With root null the view is
        // returned detached.
        return DataBindingUtil.<ItemCarLandBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_car_land, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCarLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<ItemCarLandBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_car_land, null, false, component);
    }
    public static ItemCarLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCarLandBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only if view was inflated from item_car_land, since that layout id picks
        // the binding class.
        return (ItemCarLandBinding)bind(component, view, com.ixrato.distributor.R.layout.item_car_land);
    }
}
