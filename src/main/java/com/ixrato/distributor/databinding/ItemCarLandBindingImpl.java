/*
 * Binds one car-land row: the goupCar text follows the view model's carLand observable, and a
 * click on the root LinearLayout runs the view model's itemClick command. setViewModel and the
 * carLand listener only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values to the views. The
 * constructor ends with invalidateAll, so the first pass writes every binding.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;

import myandroid.liuhe.com.library.command.BindingCommand;

public class ItemCarLandBindingImpl extends ItemCarLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression get fixed slots in the bindings array: slot 2
        // for car_land and slot 3 for recycler. Slot 0 is the root and slot 1 the bound text view,
        // which is why 4 is the array size passed to mapBindings.
        sViewsWithIds.put(R.id.car_land, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCarLandBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCarLandBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding watches, matching the single listener
        // slot used by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.goupCar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 2 alone passes every mask tested in
                // executeBindings (0x7 and 0x6), so a full refresh needs no other bit.
                mDirtyFlags = 0x4L;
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
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // untouched. An object of the wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.CarLandItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CarLandItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model as replaced, which passes both the text mask 0x7 and the
            // click mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarLand((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarLand(android.databinding.ObservableField<java.lang.String> ViewModelCarLand, int fieldId) {
        // Only a whole-object change notification, such as ObservableField sends on set, marks bit
        // 0. Returning true tells the base class a rebind is needed.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and triggers its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCarLandGet = null;
        BindingCommand viewModelItemClick = null;
        com.ixrato.distributor.ui.vm.CarLandItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelCarLand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.carLand
                    viewModelCarLand = viewModel.carLand;
                }
                // Re-registering on each dirty pass moves the listener to the current carLand
                // field, or drops it when the view model or field is null; in that case the text
                // is set to null.
                updateRegistration(0, viewModelCarLand);


                if (viewModelCarLand != null) {
                    // read viewModel.carLand.get()
                    viewModelCarLandGet = viewModelCarLand.get();
                }
                 // read viewModel.itemClick
                viewModelItemClick = ((dirtyFlags & 0x6L) != 0 && viewModel != null) ? viewModel.itemClick : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goupCar, viewModelCarLandGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carLand
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
