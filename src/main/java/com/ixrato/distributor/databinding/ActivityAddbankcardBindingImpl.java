/*
 * Maps the root and four id-tagged views of activity_addbankcard into a five-slot array and hands
 * them to the parent constructor. A single flag word, guarded by the object's lock, records
 * whether a rebind is pending. No observable fields are registered. executeBindings only consumes
 * the flags, so afterwards hasPendingBindings returns false until invalidateAll runs again.
 */
package com.ixrato.distributor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.AddBankCardViewModel;

public class ActivityAddbankcardBindingImpl extends ActivityAddbankcardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 stays free for
        // the root LinearLayout, so editText_name lands in bindings[2] and reaches the
        // editTextName parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_car_land, 1);
        sViewsWithIds.put(R.id.editText_name, 2);
        sViewsWithIds.put(R.id.editText_number, 3);
        sViewsWithIds.put(R.id.editText_kaihuhang, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces the value. Any
     * nonzero value counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddbankcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddbankcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, which leaves onFieldChange nothing to track. Slot order
        // differs from parameter order: for example, bindings[4] becomes editTextKaihuhang.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on the same view can find it.
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is routed to setViewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((AddBankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddBankCardViewModel ViewModel) {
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
            // Reads and clears the flags in one locked step, so flags set by another thread after
            // this point stay pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
