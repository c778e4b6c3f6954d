/*
 * Exposes the four id-bearing views of the item_car_jiahao layout, two EditTexts and two
 * TextViews, along with the static ways to obtain a binding for it. The inflate overloads without
 * a component use DataBindingUtil's default component, then inflate item_car_jiahao through
 * DataBindingUtil; bind wraps an existing view. A subclass locates the views and passes them to
 * the protected constructor.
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

public abstract class ItemCarJiahaoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtChejiahao;
    @NonNull
    public final android.widget.EditText edtChepeizhi;
    @NonNull
    public final android.widget.TextView tvChejiahao;
    @NonNull
    public final android.widget.TextView tvColor;

    protected ItemCarJiahaoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtChejiahao, android.widget.EditText edtChepeizhi, android.widget.TextView tvChejiahao, android.widget.TextView tvColor) {
        // _localFieldCount is passed on unchanged as the number of observable slots; the views are
        // kept in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtChejiahao = edtChejiahao;
        this.edtChepeizhi = edtChepeizhi;
        this.tvChejiahao = tvChejiahao;
        this.tvColor = tvColor;
    }

    @NonNull
    public static ItemCarJiahaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarJiahaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return DataBindingUtil.<ItemCarJiahaoBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_car_jiahao, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCarJiahaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarJiahaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false give a detached view with no parent layout parameters.
        return DataBindingUtil.<ItemCarJiahaoBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_car_jiahao, null, false, component);
    }
    public static ItemCarJiahaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCarJiahaoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id ties the lookup to item_car_jiahao, and the result is cast to this binding
        // type.
        return (ItemCarJiahaoBinding)bind(component, view, com.ixrato.distributor.R.layout.item_car_jiahao);
    }
}
