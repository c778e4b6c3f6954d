/*
 * Connects the inflated browser layout to its typed fields. The constructor maps the layout into a
 * five-slot array, passes four of the slots to the parent's fields and tags the root, then marks
 * the binding dirty. A view model can be stored through setVariable or setViewModel, but no
 * expression reads it. executeBindings therefore only clears the dirty flag that invalidateAll set
 * and that hasPendingBindings reports.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrato.distributor.R;

public class ActivityBrowsercBindingImpl extends ActivityBrowsercBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id is mapped to its slot in the bindings array, and slots 1 to 4 must agree
        // with the casts in the private constructor. For example, banner_loading_circle goes to
        // slot 3, which is read as a CircleProgressView, so moving an id here without moving its
        // cast gives the parent the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_browser, 1);
        sViewsWithIds.put(R.id.webView1, 2);
        sViewsWithIds.put(R.id.banner_loading_circle, 3);
        sViewsWithIds.put(R.id.img_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBrowsercBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slot 0, which is read as a LinearLayout, plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBrowsercBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not in slot order. The 0 means no
        // observable fields are tracked, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.ixrato.distributor.widget.CircleProgressView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                // The lock keeps the 64-bit write whole and makes it visible across threads.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            // A value of any other type fails this cast with ClassCastException, while null passes
            // and clears the field.
            setViewModel((com.ixrato.distributor.ui.vm.BrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.BrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
