/*
 * Declares the abstract binding for the activity_browserc layout, which has a progress circle, a
 * title view, an ImageView and a single WebView, plus a bindable BrowserViewModel shared with the
 * activity_browser binding. The static inflate and bind factories resolve through DataBindingUtil
 * with the activity_browserc layout id; overloads without a component use the default one.
 * Subclasses implement setViewModel, and getViewModel returns the stored field.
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
import android.webkit.WebView;
import android.widget.ImageView;

import com.ixrato.distributor.ui.vm.BrowserViewModel;
import com.ixrato.distributor.widget.CircleProgressView;

public abstract class ActivityBrowsercBinding extends ViewDataBinding {

    @NonNull
    public final CircleProgressView bannerLoadingCircle;
    @NonNull
    public final View commTitleBrowser;
    @NonNull
    public final ImageView imgSubmit;
    @NonNull
    public final WebView webView1;
    /**
     * Bindable, so listeners can follow it through getViewModel; only the subclass's setViewModel
     * writes it.
     */
    @Bindable
    protected BrowserViewModel mViewModel;

    /**
     * The subclass must pass the views in this order: circle, title, image, WebView.
     * localFieldCount is its number of observable slots.
     */
    protected ActivityBrowsercBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircleProgressView bannerLoadingCircle, View commTitleBrowser, ImageView imgSubmit, WebView webView1) {
        super(bindingComponent, root, localFieldCount);
        this.bannerLoadingCircle = bannerLoadingCircle;
        this.commTitleBrowser = commTitleBrowser;
        this.imgSubmit = imgSubmit;
        this.webView1 = webView1;
    }
    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.BrowserViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.BrowserViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component and attaches the inflated view to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityBrowsercBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrowsercBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The activity_browserc id decides which binding object DataBindingUtil returns, so the
        // cast matches this layout.
        return DataBindingUtil.<ActivityBrowsercBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_browserc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBrowsercBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment; the caller adds the root view to a hierarchy.
     */
    @NonNull
    public static ActivityBrowsercBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBrowsercBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_browserc, null, false, bindingComponent);
    }
    public static ActivityBrowsercBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view inflated from activity_browserc instead of creating new views.
     */
    public static ActivityBrowsercBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBrowsercBinding)bind(bindingComponent, view, com.ixrato.distributor.R.layout.activity_browserc);
    }
}
