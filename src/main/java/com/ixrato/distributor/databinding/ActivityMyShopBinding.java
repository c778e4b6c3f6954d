/*
 * Abstract binding for the my-shop layout that exposes the view with id title. Every inflate and
 * bind overload goes through DataBindingUtil with R.layout.activity_my_shop, and uses the default
 * component when none is given.
 */
package com.ixrato.distributor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrato.distributor.R;

public abstract class ActivityMyShopBinding extends ViewDataBinding {

    @NonNull
    public final View title;

    /**
     * localFieldCount is the number of observable slots the concrete binding registers; it is
     * passed unchanged to ViewDataBinding.
     */
    protected ActivityMyShopBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        ,View title) {
        super(bindingComponent, root_, localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyShopBinding>inflate(inflater, R.layout.activity_my_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, so the result is detached until the caller
     * adds it.
     */
    @NonNull
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyShopBinding>inflate(inflater, R.layout.activity_my_shop, null, false, bindingComponent);
    }
    public static ActivityMyShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_my_shop; a view from another layout
     * does not yield this binding type.
     */
    public static ActivityMyShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyShopBinding)bind(bindingComponent, view, R.layout.activity_my_shop);
    }
}
