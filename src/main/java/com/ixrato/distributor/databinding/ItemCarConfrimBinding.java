/*
 * Declares the id-bearing views of the item_car_confrim layout and the static ways to obtain a
 * binding for it. The inflate overloads without a component fall back to DataBindingUtil's default
 * component, and those with one inflate item_car_confrim through DataBindingUtil. bind wraps a
 * view that is already inflated. A subclass finds the views and passes them to the protected
 * constructor.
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

public abstract class ItemCarConfrimBinding extends ViewDataBinding {
    @NonNull
    public final com.ixrato.distributor.widget.AmountView amountNum;
    @NonNull
    public final android.widget.EditText edtCarpeizhi;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.support.v7.widget.RecyclerView itemCarlistView;
    @NonNull
    public final android.widget.TextView tvPriceZhidao;
    @NonNull
    public final android.widget.TextView tvSeries;
    @NonNull
    public final android.widget.EditText tvTotalPrice;

    /**
     * Each view is stored once in a final field. _localFieldCount is passed to the base class as
     * the number of observable slots the subclass will watch.
     */
    protected ItemCarConfrimBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.ixrato.distributor.widget.AmountView amountNum, android.widget.EditText edtCarpeizhi, android.widget.ImageView imgDelete, android.support.v7.widget.RecyclerView itemCarlistView, android.widget.TextView tvPriceZhidao, android.widget.TextView tvSeries, android.widget.EditText tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountNum = amountNum;
        this.edtCarpeizhi = edtCarpeizhi;
        this.imgDelete = imgDelete;
        this.itemCarlistView = itemCarlistView;
        this.tvPriceZhidao = tvPriceZhidao;
        this.tvSeries = tvSeries;
        this.tvTotalPrice = tvTotalPrice;
    }

    @NonNull
    public static ItemCarConfrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads behave the same apart from the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarConfrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters, following LayoutInflater's rules.
        return DataBindingUtil.<ItemCarConfrimBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_car_confrim, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCarConfrimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarConfrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the view is inflated detached and without parent
        // layout parameters.
        return DataBindingUtil.<ItemCarConfrimBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_car_confrim, null, false, component);
    }
    public static ItemCarConfrimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCarConfrimBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id ties the lookup to item_car_confrim, and the result is cast to this
        // binding type.
        return (ItemCarConfrimBinding)bind(component, view, com.ixrato.distributor.R.layout.item_car_confrim);
    }
}
