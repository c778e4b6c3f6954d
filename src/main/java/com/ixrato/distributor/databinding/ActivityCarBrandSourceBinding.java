/*
 * Declares the typed binding for the activity_car_brand_source layout. It holds a title view, a
 * DropDownMenu, a RecyclerView, an XRefreshView and a bindable CarBrandSourceViewModel that the
 * subclass assigns. The inflate overloads build the binding through DataBindingUtil, and bind
 * wraps a view already inflated from that layout. Every overload without a component uses
 * DataBindingUtil's default component.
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
import com.ixrato.distributor.ui.vm.CarBrandSourceViewModel;
import com.ixrato.distributor.widget.DropDownMenu;

public abstract class ActivityCarBrandSourceBinding extends ViewDataBinding {
    @NonNull
    public final View commTitleCarBrand;
    @NonNull
    public final DropDownMenu dropDownMenu;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XRefreshView xrefreshview;
    @Bindable
    protected CarBrandSourceViewModel mViewModel;

    /**
     * The generated implementation passes the four views already cast, in this parameter order,
     * which differs from their slot order.
     */
    protected ActivityCarBrandSourceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View commTitleCarBrand
        , DropDownMenu dropDownMenu
        , RecyclerView recyclerView
        , XRefreshView xrefreshview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleCarBrand = commTitleCarBrand;
        this.dropDownMenu = dropDownMenu;
        this.recyclerView = recyclerView;
        this.xrefreshview = xrefreshview;
    }
    public abstract void setViewModel(@Nullable CarBrandSourceViewModel viewModel);

    @Nullable
    public CarBrandSourceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarBrandSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarBrandSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, the layout is measured against root's layout parameters
        // without being added to root.
        return DataBindingUtil.<ActivityCarBrandSourceBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_car_brand_source, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarBrandSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarBrandSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the layout_ attributes on the layout's root element are not
        // applied and the view is returned unattached.
        return DataBindingUtil.<ActivityCarBrandSourceBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_car_brand_source, null, false, bindingComponent);
    }
    public static ActivityCarBrandSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarBrandSourceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from activity_car_brand_source and that the layout yields
        // this binding type.
        return (ActivityCarBrandSourceBinding)bind(bindingComponent, view, com.ixrato.distributor.R.layout.activity_car_brand_source);
    }
}
