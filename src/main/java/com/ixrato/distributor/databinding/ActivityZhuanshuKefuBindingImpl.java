/*
 * Concrete binding for the activity_zhuanshu_kefu layout. The public constructor has mapBindings
 * collect four views: slot 0 is the root LinearLayout and slots 1 to 3 come from the ids in
 * sViewsWithIds. The private constructor then passes those views to the parent's fields.
 * mDirtyFlags marks a pending rebind: invalidateAll sets it and executeBindings clears it, and no
 * variable or observed field feeds into the views.
 */
package com.ixrato.distributor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixrato.distributor.R;

public class ActivityZhuanshuKefuBindingImpl extends ActivityZhuanshuKefuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example kefu_dingdan_action
        // goes to slot 2, which the private constructor casts to Button for kefuDingdanAction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_car_land, 1);
        sViewsWithIds.put(R.id.kefu_dingdan_action, 2);
        sViewsWithIds.put(R.id.kefu_jiesuan_action, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityZhuanshuKefuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root at index 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityZhuanshuKefuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange returning false unconditionally.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag, then setRootTag stores this binding on the root so later
        // lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the same lock as hasPendingBindings, so that method
        // reports false once this has run; there are no view expressions to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
