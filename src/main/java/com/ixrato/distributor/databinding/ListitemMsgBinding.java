/*
 * Base binding for the listitem_msg layout: it exposes four TextViews and holds the
 * MsgItemViewModel variable behind getViewModel. It leaves setViewModel to a subclass that writes
 * the views. Each static inflate or bind overload without a component fetches DataBindingUtil's
 * default component. It forwards to the overload that takes one, which passes the listitem_msg
 * layout resource to DataBindingUtil.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.ui.vm.MsgItemViewModel;

public abstract class ListitemMsgBinding extends android.databinding.ViewDataBinding {
    /**
     * Only a subclass's setViewModel writes this; getViewModel returns it, or null before one is
     * set.
     */
    @Bindable
    protected MsgItemViewModel mViewModel;
    // views
    @NonNull
    public final TextView tvMsgContent;
    @NonNull
    public final TextView tvMsgStatus;
    @NonNull
    public final TextView tvMsgTime;
    @NonNull
    public final TextView tvMsgtypeTitle;

    /**
     * The four views come in already looked up by the caller; localFieldCount sets how many
     * observable slots the base class tracks.
     */
    protected ListitemMsgBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvMsgContent, TextView tvMsgStatus, TextView tvMsgTime, TextView tvMsgtypeTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvMsgContent = tvMsgContent;
        this.tvMsgStatus = tvMsgStatus;
        this.tvMsgTime = tvMsgTime;
        this.tvMsgtypeTitle = tvMsgtypeTitle;
    }
    public abstract void setViewModel(@Nullable MsgItemViewModel ViewModel);
    @Nullable
    public MsgItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A non-null parent supplies layout params for the inflated root, and attachToRoot decides
     * whether the root is also added to that parent.
     */
    @NonNull
    public static ListitemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListitemMsgBinding>inflate(inflater, com.ixrato.distributor.R.layout.listitem_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListitemMsgBinding>inflate(inflater, com.ixrato.distributor.R.layout.listitem_msg, null, false, bindingComponent);
    }
    public static ListitemMsgBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMsgBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast narrows the ViewDataBinding returned for the listitem_msg layout id.
        return (ListitemMsgBinding)bind(bindingComponent, view, com.ixrato.distributor.R.layout.listitem_msg);
    }
}
