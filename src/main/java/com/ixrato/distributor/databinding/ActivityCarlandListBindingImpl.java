/*
 * Binds the car-land list layout. The constructor collects its ten views by ID into the base class
 * fields, clears the root's binding tag and marks the whole binding dirty. No observable is
 * tracked and executeBindings updates no view. The dirty flags therefore only drive
 * hasPendingBindings, and a view model passed to setVariable or setViewModel is just kept in
 * mViewModel.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;

public class ActivityCarlandListBindingImpl extends ActivityCarlandListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The value stored with each ID is that view's slot in the array mapBindings returns; slot
        // 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_car_land, 1);
        sViewsWithIds.put(R.id.recy_car_land, 2);
        sViewsWithIds.put(R.id.lin_show_stop_carland, 3);
        sViewsWithIds.put(R.id.tv_show_stop_carland, 4);
        sViewsWithIds.put(R.id.lin_stop_car_land, 5);
        sViewsWithIds.put(R.id.tv_title_stopland, 6);
        sViewsWithIds.put(R.id.recy_stop_carland, 7);
        sViewsWithIds.put(R.id.lin_hint_stop_carland, 8);
        sViewsWithIds.put(R.id.tv_hint_stop_carland, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCarlandListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: slots 1 to 9 from sViewsWithIds, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCarlandListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts hand slots to the base
        // constructor in its parameter order, so slot 1 goes first and slot 8 second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the top flag in the mapping below and means "rebind everything"; it
                // replaces the all-ones starting value.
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
        // Only id 3 is accepted, so a false result tells the caller the variable is not part of
        // this layout.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.CarLandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CarLandViewModel ViewModel) {
        // Only stores the reference; no dirty bit is raised and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock keeps a flag set by another thread from being
        // wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
