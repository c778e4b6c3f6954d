/*
 * Binds the car confirmation layout's root LinearLayout and six id-listed views to typed fields of
 * the base binding: a title view, a count text, a full list view, a price total text and two
 * buttons. No expression reads from the view model. As a result, executeBindings only consumes the
 * dirty flags, and setViewModel keeps the reference without asking for a rebind.
 */
package com.ixrato.distributor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixrato.distributor.R;

public class ActivityCarConfrimBindingImpl extends ActivityCarConfrimBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_car_confrim, 1);
        sViewsWithIds.put(R.id.tv_countCar, 2);
        sViewsWithIds.put(R.id.carlistview, 3);
        sViewsWithIds.put(R.id.cacluPriceTotal, 4);
        sViewsWithIds.put(R.id.btn_continue_addcar, 5);
        sViewsWithIds.put(R.id.btn_saveCar, 6);
    }
    /**
     * Starts with every bit set, so the binding reads as pending from the first moment. The
     * constructor's invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCarConfrimBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-slot array: the root plus six id
        // entries. The private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCarConfrimBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: the two buttons
        // come first, from slots 5 and 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.ixrato.distributor.widget.fulllistView.NestFullListView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bindings pass, which has nothing to apply
        // here.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so an invalidation that races with this
        // pass is not lost. No flag is tested afterwards, because no view takes a value from the
        // model.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is handled here. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable does not belong here.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.CarConfrimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CarConfrimViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, since no view
        // reads from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
