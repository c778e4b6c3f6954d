/*
 * Holds typed handles to the views of the car series layout and a slot for its CarSeriesViewModel,
 * plus inflate and bind factories for activity_car_series. Each factory overload ends in
 * DataBindingUtil or ViewDataBinding.bind with that layout id. When no DataBindingComponent is
 * given, the default one is used. The view fields are final and set once by the constructor.
 * setViewModel is left to the concrete subclass, and getViewModel returns whatever that subclass
 * last stored.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.CarSeriesViewModel;

public abstract class ActivityCarSeriesBinding extends ViewDataBinding {
    /**
     * There are ten view handles: two RecyclerViews, three LinearLayouts, three TextViews, a
     * Button and a plain View. Each is assigned once in the constructor.
     */
    @NonNull
    public final Button btnCustomCar;
    @NonNull
    public final View commTitleSeries;
    @NonNull
    public final LinearLayout linHintStopCarXin;
    @NonNull
    public final LinearLayout linShowStopCarXin;
    @NonNull
    public final LinearLayout linStopCarXin;
    @NonNull
    public final RecyclerView recyCarSeries;
    @NonNull
    public final RecyclerView recyStopCarXin;
    @NonNull
    public final TextView tvHintStopCarXin;
    @NonNull
    public final TextView tvShowStopCarXin;
    @NonNull
    public final TextView tvTitleStopXin;
    /**
     * Marked Bindable so a subclass can announce a model change by property id. The subclass shown
     * only assigns it and sends no notification.
     */
    @Bindable
    protected CarSeriesViewModel mViewModel;

    /**
     * The views arrive in alphabetical order of field name. The subclass casts its bindings slots
     * in that same order, so adding a view means changing both lists.
     */
    protected ActivityCarSeriesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnCustomCar, View commTitleSeries, LinearLayout linHintStopCarXin
        , LinearLayout linShowStopCarXin, LinearLayout linStopCarXin, RecyclerView recyCarSeries
        , RecyclerView recyStopCarXin, TextView tvHintStopCarXin, TextView tvShowStopCarXin
        , TextView tvTitleStopXin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCustomCar = btnCustomCar;
        this.commTitleSeries = commTitleSeries;
        this.linHintStopCarXin = linHintStopCarXin;
        this.linShowStopCarXin = linShowStopCarXin;
        this.linStopCarXin = linStopCarXin;
        this.recyCarSeries = recyCarSeries;
        this.recyStopCarXin = recyStopCarXin;
        this.tvHintStopCarXin = tvHintStopCarXin;
        this.tvShowStopCarXin = tvShowStopCarXin;
        this.tvTitleStopXin = tvTitleStopXin;
    }
    /**
     * Abstract so each subclass decides whether assigning the model also flags a rebind.
     */
    public abstract void setViewModel(@Nullable CarSeriesViewModel viewModel);
    @Nullable
    public CarSeriesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id makes DataBindingUtil build the binding class for activity_car_series, and
        // the cast narrows the result to this type.
        return (ActivityCarSeriesBinding)DataBindingUtil.<ActivityCarSeriesBinding>inflate(inflater, R.layout.activity_car_series, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so nothing is attached and the caller must add the returned
        // root view itself.
        return (ActivityCarSeriesBinding)DataBindingUtil.<ActivityCarSeriesBinding>inflate(inflater, R.layout.activity_car_series, null, false, bindingComponent);
    }
    public static ActivityCarSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarSeriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from this layout, or creates one. The
        // layout id lets the library pick the matching binding class.
        return (ActivityCarSeriesBinding)bind(bindingComponent, view, R.layout.activity_car_series);
    }
}
