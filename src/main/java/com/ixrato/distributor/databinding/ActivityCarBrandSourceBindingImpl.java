/*
 * Populates the car brand source binding from its inflated layout. The id table fills slots 1 to 4
 * of a five-slot array, the constructor casts those slots into the parent's fields, and slot 0 is
 * kept as a LinearLayout. The root is then tagged and the binding marked dirty. Because no
 * expression uses the stored view model, executeBindings only clears the flag.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrato.distributor.R;

public class ActivityCarBrandSourceBindingImpl extends ActivityCarBrandSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // xrefreshview maps to slot 3 and recyclerView maps to slot 4, and the casts in the
        // private constructor must keep that pairing.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_car_brand, 1);
        sViewsWithIds.put(R.id.dropDownMenu, 2);
        sViewsWithIds.put(R.id.xrefreshview, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarBrandSourceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCarBrandSourceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerView is read from slot 4 before xrefreshview from slot 3 because the parent's
        // parameters put the RecyclerView first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.ixrato.distributor.widget.DropDownMenu) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.andview.refreshview.XRefreshView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value leaves hasPendingBindings true until the next executeBindings.
                // The lock keeps the long write atomic and visible to other threads.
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
            // Only the variable id 3 is accepted, and any other id returns false without changing
            // anything.
            setViewModel((com.ixrato.distributor.ui.vm.CarBrandSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CarBrandSourceViewModel ViewModel) {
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
            // hasPendingBindings reports false once this reset runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
