/*
 * Keeps the item_carmodel views in step with a CarModelItemViewModel. setViewModel and the change
 * callbacks for the model's two observable string fields only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, reads just the
 * values whose bits are set, and pushes them into the model-name text, the price text and the
 * root's click command. The two field registrations are renewed inside executeBindings whenever
 * the view model bit is set, so swapping the view model moves the listeners to the new fields.
 */
package com.ixrato.distributor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrato.distributor.ui.vm.CarModelItemViewModel;

public class ItemCarmodelBindingImpl extends ItemCarmodelBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCarmodelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root: slot 0 is the root layout, slot 1
        // the model-name view and slot 2 the price view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCarmodelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved: slot 0 watches model_name and slot 1 watches
        // guidance_price, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvModelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask executeBindings checks (0xd, 0xc, 0xe), so it
                // forces all three views to refresh.
                mDirtyFlags = 0x8L;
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
        // Only variable id 3 is accepted; any other id returns false, so the caller can tell this
        // layout has no such variable.
        if (3 == variableId) {
            setViewModel((CarModelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarModelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes the 0xd, 0xc and 0xe checks, so a new view model re-reads both fields
            // and the click command. The fields are re-registered in executeBindings, not here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot ids match the updateRegistration calls. A notice on slot 0 sets bit 0x1 and
                // one on slot 1 sets 0x2, but only a field id of 0 counts as a change.
                return onChangeViewModelModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGuidancePrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelName(android.databinding.ObservableField<java.lang.String> ViewModelModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuidancePrice(android.databinding.ObservableField<java.lang.String> ViewModelGuidancePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelNameGet = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnItemclick = null;
        com.ixrato.distributor.ui.vm.CarModelItemViewModel viewModel = mViewModel;
        java.lang.String viewModelGuidancePriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelGuidancePrice = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a model_name change alone leaves 0x1. Here 0x1 & 0xd is non-zero while 0x1
            // & 0xc and 0x1 & 0xe are zero, so only tvModelName is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.model_name : null
                    viewModelModelName = (viewModel != null) ? viewModel.model_name : null;
                    // Registering a null field drops the listener left on the previous view
                    // model's field.
                    updateRegistration(0, viewModelModelName);


                if (viewModelModelName != null) {
                    // read viewModel.model_name.get()
                    viewModelModelNameGet = viewModelModelName.get();
                }
            }
            // The click command has no observable field, so only a new view model (0x4) or a full
            // invalidate (0x8) re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {
                    // read viewModel != null ? viewModel.onItemclick : null
                    viewModelOnItemclick = (viewModel != null) ? viewModel.onItemclick : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null ? viewModel.guidance_price : null
                    viewModelGuidancePrice = (viewModel != null) ? viewModel.guidance_price : null;
                    updateRegistration(1, viewModelGuidancePrice);


                if (viewModelGuidancePrice != null) {
                    // read viewModel.guidance_price.get()
                    viewModelGuidancePriceGet = viewModelGuidancePrice.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemclick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGuidancePriceGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelName, viewModelModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model_name
        flag 1 (0x2L): viewModel.guidance_price
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
