/*
 * Declares the typed binding for the activity_car_confrim layout. It exposes final references to
 * two Buttons, two TextViews, a NestFullListView and a title view, plus a bindable
 * CarConfrimViewModel that a subclass assigns. The static inflate overloads create the binding
 * from that layout through DataBindingUtil, and bind wraps a view already inflated from it. Every
 * overload without a component falls back to the default component.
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
import android.widget.Button;
import android.widget.TextView;

import com.ixrato.distributor.ui.vm.CarConfrimViewModel;
import com.ixrato.distributor.widget.fulllistView.NestFullListView;

public abstract class ActivityCarConfrimBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinueAddcar;
    @NonNull
    public final Button btnSaveCar;
    @NonNull
    public final TextView cacluPriceTotal;
    @NonNull
    public final NestFullListView carlistview;
    @NonNull
    public final View commTitleCarConfrim;
    @NonNull
    public final TextView tvCountCar;
    @Bindable
    protected CarConfrimViewModel mViewModel;

    /**
     * The subclass passes the six views already cast from its mapped array. The order of these
     * arguments must match the order of the fields they fill, or each reference would point at the
     * wrong view.
     */
    protected ActivityCarConfrimBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnContinueAddcar
        , Button btnSaveCar
        , TextView cacluPriceTotal
        , NestFullListView carlistview
        , View commTitleCarConfrim
        , TextView tvCountCar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinueAddcar = btnContinueAddcar;
        this.btnSaveCar = btnSaveCar;
        this.cacluPriceTotal = cacluPriceTotal;
        this.carlistview = carlistview;
        this.commTitleCarConfrim = commTitleCarConfrim;
        this.tvCountCar = tvCountCar;
    }
    public abstract void setViewModel(@Nullable CarConfrimViewModel viewModel);

    @Nullable
    public CarConfrimViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarConfrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarConfrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_car_confrim and returns its binding. When attachToRoot
        // is false, root only supplies layout parameters.
        return DataBindingUtil.<ActivityCarConfrimBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_car_confrim, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarConfrimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarConfrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the root view comes back unattached and
        // the layout_ attributes on its root element are not applied.
        return DataBindingUtil.<ActivityCarConfrimBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_car_confrim, null, false, bindingComponent);
    }
    public static ActivityCarConfrimBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarConfrimBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from activity_car_confrim so that a
        // binding of this type is produced.
        return (ActivityCarConfrimBinding)bind(bindingComponent, view, com.ixrato.distributor.R.layout.activity_car_confrim);
    }
}
