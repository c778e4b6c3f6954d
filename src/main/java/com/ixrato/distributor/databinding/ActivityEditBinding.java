/*
 * Gives typed access to the commTitle view, the content EditText and the tip TextView of the
 * activity_edit layout, plus the EditViewModel held in mModel. Its static factories create or
 * attach bindings for that layout through DataBindingUtil. The views are assigned once in the
 * constructor; the model is read through getModel and written through the abstract setModel.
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

public abstract class ActivityEditBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View commTitle;
    @NonNull
    public final android.widget.EditText content;
    @NonNull
    public final android.widget.TextView tip;
    @Bindable
    protected com.ixrato.distributor.ui.vm.EditViewModel mModel;

    protected ActivityEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.view.View commTitle, android.widget.EditText content, android.widget.TextView tip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitle = commTitle;
        this.content = content;
        this.tip = tip;
    }

    public abstract void setModel(@Nullable com.ixrato.distributor.ui.vm.EditViewModel model);

    @Nullable
    public com.ixrato.distributor.ui.vm.EditViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityEditBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and false, so the result is detached and the caller adds the
        // root itself.
        return DataBindingUtil.<ActivityEditBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_edit, null, false, component);
    }
    public static ActivityEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from activity_edit, since the result is cast to this type.
        return (ActivityEditBinding)bind(component, view, com.ixrato.distributor.R.layout.activity_edit);
    }
}
