/*
 * Abstract binding for the activity_order_info_fee__upload_pic layout, which exposes no views and
 * no variables. It only offers static inflate and bind factories that pass this layout id to
 * DataBindingUtil, plus the constructor the concrete binding calls.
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

public abstract class ActivityOrderInfoFeeUploadPicBinding extends ViewDataBinding {

    /**
     * Keeps no state of its own and forwards the local field count unchanged.
     */
    protected ActivityOrderInfoFeeUploadPicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityOrderInfoFeeUploadPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflate overloads funnel into this call or the two-argument one. The three-argument form
     * just supplies the default component.
     */
    @NonNull
    public static ActivityOrderInfoFeeUploadPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityOrderInfoFeeUploadPicBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_order_info_fee__upload_pic, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderInfoFeeUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so the caller must add the returned root itself.
     */
    @NonNull
    public static ActivityOrderInfoFeeUploadPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityOrderInfoFeeUploadPicBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_order_info_fee__upload_pic, null, false, component);
    }
    public static ActivityOrderInfoFeeUploadPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result, so the view is assumed to have been inflated from this layout.
     */
    public static ActivityOrderInfoFeeUploadPicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityOrderInfoFeeUploadPicBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_order_info_fee__upload_pic);
    }
}
