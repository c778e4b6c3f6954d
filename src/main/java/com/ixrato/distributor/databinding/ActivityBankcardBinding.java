/*
 * Declares the abstract binding for the activity_bankcard layout, exposing its title view and
 * RecyclerView and holding a bindable BankCardViewModel. The static inflate and bind factories all
 * resolve through DataBindingUtil with the activity_bankcard layout id; overloads without a
 * component pass the default component. Subclasses supply setViewModel, while getViewModel just
 * returns the stored field.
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

import com.ixrato.distributor.ui.vm.BankCardViewModel;

public abstract class ActivityBankcardBinding extends ViewDataBinding {

    @NonNull
    public final View commTitleCarLand;
    @NonNull
    public final RecyclerView recyclerBankcard;
    /**
     * Marked bindable so property listeners can observe it through getViewModel; set only by the
     * subclass's setViewModel.
     */
    @Bindable
    protected BankCardViewModel mViewModel;

    /**
     * localFieldCount is how many observable slots the subclass registers. The two views are the
     * ones it pulls out of its bindings array.
     */
    protected ActivityBankcardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View commTitleCarLand, RecyclerView recyclerBankcard) {
        super(bindingComponent, root, localFieldCount);
        this.commTitleCarLand = commTitleCarLand;
        this.recyclerBankcard = recyclerBankcard;
    }
    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.BankCardViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.BankCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates activity_bankcard into root, attaching it when attachToRoot is true, with the
     * default binding component.
     */
    @NonNull
    public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast target is chosen by the layout id, so the returned object is the binding
        // registered for activity_bankcard.
        return DataBindingUtil.<ActivityBankcardBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_bankcard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and unattached, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBankcardBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_bankcard, null, false, bindingComponent);
    }
    public static ActivityBankcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from activity_bankcard, looking it up by that layout
     * id.
     */
    public static ActivityBankcardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBankcardBinding)bind(bindingComponent, view, com.ixrato.distributor.R.layout.activity_bankcard);
    }
}
