/*
 * Declares the abstract binding for the activity_browser layout, exposing a CircleProgressView, a
 * title view and two WebViews, and holding a bindable BrowserViewModel. Every static inflate and
 * bind factory resolves through DataBindingUtil with the activity_browser id; the overloads
 * without a component pass the default one. The concrete subclass implements setViewModel.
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

import com.ixrato.distributor.ui.vm.BrowserViewModel;
import com.ixrato.distributor.widget.CircleProgressView;

public abstract class ActivityBrowserBinding extends ViewDataBinding {

    @NonNull
    public final CircleProgressView bannerLoadingCircle;
    @NonNull
    public final View commTitleBrowser;
    @NonNull
    public final WebView webView1;
    @NonNull
    public final WebView webView2;
    /**
     * Bindable so listeners can observe it via getViewModel; written only by the subclass.
     */
    @Bindable
    protected BrowserViewModel mViewModel;

    /**
     * The subclass passes the views in this order: progress circle, title, first WebView, second
     * WebView. localFieldCount says how many observable slots it uses.
     */
    protected ActivityBrowserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircleProgressView bannerLoadingCircle, View commTitleBrowser, WebView webView1, WebView webView2) {
        super(bindingComponent, root, localFieldCount);
        this.bannerLoadingCircle = bannerLoadingCircle;
        this.commTitleBrowser = commTitleBrowser;
        this.webView1 = webView1;
        this.webView2 = webView2;
    }
    public abstract void setViewModel(@Nullable com.ixrato.distributor.ui.vm.BrowserViewModel viewModel);

    @Nullable
    public com.ixrato.distributor.ui.vm.BrowserViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into root with the default component, attaching the result when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The activity_browser layout id selects which binding class DataBindingUtil builds and
        // returns.
        return DataBindingUtil.<ActivityBrowserBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_browser, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller places the root view itself.
     */
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBrowserBinding>inflate(inflater, com.ixrato.distributor.R.layout.activity_browser, null, false, bindingComponent);
    }
    public static ActivityBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from activity_browser instead of inflating a new one.
     */
    public static ActivityBrowserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBrowserBinding)bind(bindingComponent, view, com.ixrato.distributor.R.layout.activity_browser);
    }
}
