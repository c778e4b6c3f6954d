/*
 * Wires the views of the car series layout without binding any data to them. The root LinearLayout
 * and ten id-listed views are pulled from an 11-slot array into the base fields. No view reads
 * from the model, so executeBindings only consumes the dirty flags, and setViewModel keeps the
 * reference without requesting a rebind.
 */
package com.ixrato.distributor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixrato.distributor.R;

public class ActivityCarSeriesBindingImpl extends ActivityCarSeriesBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 1 to 10 in listing order. Slot 0 is the root, which gives the 11
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.comm_title_series, 1);
        sViewsWithIds.put(R.id.recy_car_series, 2);
        sViewsWithIds.put(R.id.lin_showStopCarXin, 3);
        sViewsWithIds.put(R.id.tv_showStopCarXin, 4);
        sViewsWithIds.put(R.id.lin_stopCarXin, 5);
        sViewsWithIds.put(R.id.tv_title_stopXin, 6);
        sViewsWithIds.put(R.id.recy_stop_carXin, 7);
        sViewsWithIds.put(R.id.lin_hintStopCarXin, 8);
        sViewsWithIds.put(R.id.tv_hintStopCarXin, 9);
        sViewsWithIds.put(R.id.btn_custom_car, 10);
    }
    /**
     * Every bit is set, so the binding reads as pending until the first pass. The constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCarSeriesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCarSeriesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order, not the slot numbers.
        // For example, btnCustomCar comes first even though it is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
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
        // Marks everything dirty and schedules the first pass, which has nothing to apply.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped under the lock. No flag is tested afterwards, because no view
        // reads the model.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        // Returns true from construction until executeBindings runs, since invalidateAll leaves
        // 0x2 set.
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
        // Only id 3 is handled here. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.CarSeriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CarSeriesViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind follows, so
        // hasPendingBindings is not affected.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
