/*
 * Connects a SearchCarViewModel to the search-car layout, where the only bound value is the
 * model's onSearchbarClick command on the inner LinearLayout mboundView1. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the object lock and reapplies the command. The constructor locates all
 * views once through mapBindings: views with ids are found through sViewsWithIds, and the rest by
 * their slot index.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;

public class ActivitySearchCarBindingImpl extends ActivitySearchCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array; slots 0 and 1 hold the root
        // and mboundView1, so the id views start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_car_brand, 2);
        sViewsWithIds.put(R.id.dropDownMenu, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySearchCarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed, indices 0 to 4, matching the highest index placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchCarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is an Observable that needs a listener, so onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.ixrato.distributor.widget.DropDownMenu) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, once the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything"; executeBindings tests it together with the
                // view-model bit under mask 0x3, so both paths reapply the click command.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that the field
            // holds before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was
        // stored.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.SearchCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.SearchCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x2 from an invalidateAll that has
            // not been executed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnSearchbarClick = null;
        com.ixrato.distributor.ui.vm.SearchCarViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null view model the command stays null, and that null is still passed
                    // on to the adapter below.
                    if (viewModel != null) {
                        // read viewModel.onSearchbarClick
                        viewModelOnSearchbarClick = viewModel.onSearchbarClick;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: right after setViewModel(vm), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero,
            // so vm.onSearchbarClick is applied to mboundView1 with false as the third argument.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnSearchbarClick, false);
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
