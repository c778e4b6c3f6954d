/*
 * Concrete binding for the fragment_car_brand layout. mapBindings fills a six-slot array: slot 0
 * is the root LinearLayout and slots 1 to 5 are the views whose ids are listed in sViewsWithIds.
 * The private constructor reorders those slots into the parent's parameter order. setVariable
 * sends variable id 3 to setViewModel, which only records the model. mDirtyFlags is set by
 * invalidateAll and cleared by executeBindings, and no view expression reads the model.
 */
package com.ixrato.distributor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.CarBrandViewModelActivity;
import com.ixrato.distributor.widget.sortRecycleView.SideBar;

public class FragmentCarBrandBindingImpl extends FragmentCarBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this map, not the parent's parameter order: search is slot 2,
        // recyclerView 3, dialog 4 and sideBar 5.
        sViewsWithIds.put(R.id.comm_title_car_brand, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.dialog, 4);
        sViewsWithIds.put(R.id.sideBar, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCarBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCarBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent constructor, for example bindings[4] is passed
        // second as dialog and bindings[2] fourth as search; zero observed fields matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[2]
            , (SideBar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag, then setRootTag stores this binding on the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is nonzero, so hasPendingBindings reports true until executeBindings clears
                // it.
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
            // A value that is not a CarBrandViewModelActivity throws ClassCastException here; null
            // passes the cast and clears the model.
            setViewModel((CarBrandViewModelActivity) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarBrandViewModelActivity ViewModel) {
        // Only records the reference; it neither changes mDirtyFlags nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so hasPendingBindings then returns false; no
        // view is updated from the model.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
