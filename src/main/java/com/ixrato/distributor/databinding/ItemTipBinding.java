/*
 * Base binding for the item_tip layout: it exposes a single title TextView and keeps the TipItem
 * variable behind getItem. It leaves setItem to the subclass that updates the view. Each inflate
 * or bind overload without a component fetches DataBindingUtil's default component. It forwards to
 * the matching overload, which passes the item_tip layout resource to DataBindingUtil.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.ui.vm.TipItem;

public abstract class ItemTipBinding extends android.databinding.ViewDataBinding {
    /**
     * Set only through the subclass's setItem, which also registers for the item's change notices.
     */
    @Bindable
    protected TipItem mItem;
    // views
    @NonNull
    public final TextView titleTv;

    /**
     * The title view arrives already cast from the subclass's mapped array.
     */
    protected ItemTipBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
    }
    public abstract void setItem(@Nullable TipItem Item);
    @Nullable
    public TipItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTipBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_tip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent; the caller adds the returned root to a container.
        return android.databinding.DataBindingUtil.<ItemTipBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_tip, null, false, bindingComponent);
    }
    public static ItemTipBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTipBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast narrows the ViewDataBinding returned for the item_tip layout id.
        return (ItemTipBinding)bind(bindingComponent, view, com.ixrato.distributor.R.layout.item_tip);
    }
}
