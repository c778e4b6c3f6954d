/*
 * Implements the browser binding for a layout with no binding expressions. It registers no
 * observable fields, so onFieldChange refuses every change and executeBindings only clears the
 * dirty bits. setViewModel stores the model without marking it dirty or notifying listeners.
 * mapBindings fills a 5-slot array whose slot 0 is the root LinearLayout; slots 1 to 4 hold the
 * title, the two WebViews and the progress circle, in the order set below.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrato.distributor.R;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot order is title 1, webView1 2, webView2 3, progress circle 4. The constructor's
        // casts must use the same indices.
        sViewsWithIds.put(R.id.comm_title_browser, 1);
        sViewsWithIds.put(R.id.webView1, 2);
        sViewsWithIds.put(R.id.webView2, 3);
        sViewsWithIds.put(R.id.banner_loading_circle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBrowserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root in slot 0 plus four ids, up to index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to match the parent constructor, so bindings[4], the
        // progress circle, goes first.
        super(bindingComponent, root, 0
            , (com.ixrato.distributor.widget.CircleProgressView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass; executeBindings has nothing to set, so the pass only clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is taken as the view model; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.BrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.BrowserViewModel ViewModel) {
        // Neither marks the binding dirty nor notifies property listeners, so getViewModel
        // reflects the value but no view changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no change can request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the copied flags is the whole pass, which lets hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
