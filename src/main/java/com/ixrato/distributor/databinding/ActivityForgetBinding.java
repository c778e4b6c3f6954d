/*
 * Declares the typed view handles and bindable ForgetVeiwModel for the activity_forget layout. It
 * has static factories that inflate that layout or wrap an existing view. A concrete subclass
 * passes the views to the constructor and implements setViewModel.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.ForgetVeiwModel;

/**
 * Exposes the layout's views as final fields set once by the constructor. Subclasses pass them in
 * the declared order.
 */
public abstract class ActivityForgetBinding extends ViewDataBinding {

    @NonNull
    public final Button btnGetmsgcode;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View commTitleBrowser;

    @NonNull
    public final EditText etMsgcode;

    /**
     * The two new-password fields are separate EditTexts. Any check that they match must read
     * both.
     */
    @NonNull
    public final EditText etNewPassword1;

    @NonNull
    public final EditText etNewPassword2;

    @NonNull
    public final ImageView ivSurePasswrod;

    @NonNull
    public final ImageView ivXinPasswrod;

    /**
     * Null until setViewModel stores a model; getViewModel returns this field as is.
     */
    @Bindable
    protected ForgetVeiwModel mViewModel;

    protected ActivityForgetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        Button btnGetmsgcode,
        View commTitleBrowser,
        EditText etMsgcode,
        EditText etNewPassword1,
        EditText etNewPassword2,
        ImageView ivSurePasswrod,
        ImageView ivXinPasswrod
    ) {
        // Must run before the final fields are assigned. localFieldCount tells ViewDataBinding how
        // many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.btnGetmsgcode = btnGetmsgcode;
        this.commTitleBrowser = commTitleBrowser;
        this.etMsgcode = etMsgcode;
        this.etNewPassword1 = etNewPassword1;
        this.etNewPassword2 = etNewPassword2;
        this.ivSurePasswrod = ivSurePasswrod;
        this.ivXinPasswrod = ivXinPasswrod;
    }

    public abstract void setViewModel(@Nullable ForgetVeiwModel viewModel);

    @Nullable
    public ForgetVeiwModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil chooses the binding class from activity_forget.
        return (ActivityForgetBinding)DataBindingUtil.<ActivityForgetBinding>inflate(inflater, R.layout.activity_forget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return (ActivityForgetBinding)DataBindingUtil.<ActivityForgetBinding>inflate(inflater, R.layout.activity_forget, null, false, bindingComponent);
    }
    public static ActivityForgetBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only for a view whose tree was inflated from activity_forget.
        return (ActivityForgetBinding)bind(bindingComponent, view, R.layout.activity_forget);
    }
}
