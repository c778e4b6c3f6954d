/*
 * Copies ten string properties of a CarDetailViewModel into ten TextViews of the car detail
 * layout. setModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. Later, executeBindings takes and clears the flags under the object lock. If either
 * bit was set, it calls every getter and pushes each value through TextViewBindingAdapter.setText.
 * The constructor fills the base fields from a 23-slot bindings array, clears the tags on the
 * bound views and the two outer layouts, and then schedules the first pass.
 */
package com.ixrato.distributor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixrato.distributor.R;

public class ActivityCarDetailBindingImpl extends ActivityCarDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a bound expression are listed here, and they take slots 12 to 22.
        // Slots 0 to 11 belong to the two outer layouts and the ten text views, which mapBindings
        // finds through their layout tags instead.
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.ll_currentorvehicle, 13);
        sViewsWithIds.put(R.id.ll_photo, 14);
        sViewsWithIds.put(R.id.ll_configure, 15);
        sViewsWithIds.put(R.id.configure, 16);
        sViewsWithIds.put(R.id.ll_remark, 17);
        sViewsWithIds.put(R.id.remark, 18);
        sViewsWithIds.put(R.id.ll_phone, 19);
        sViewsWithIds.put(R.id.lin_button, 20);
        sViewsWithIds.put(R.id.but_bianji, 21);
        sViewsWithIds.put(R.id.but_xiajia, 22);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true from the start. The constructor's
     * invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityCarDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the total slot count: 2 outer layouts, 10 bound text views and 11 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCarDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so each slot index must match its
        // field. For example, address is slot 9, butBianji is slot 21 and title is slot 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // These tags only served mapBindings in locating the bound views, so they are cleared once
        // the views are mapped.
        this.address.setTag(null);
        this.cartype.setTag(null);
        this.color.setTag(null);
        this.currentorvehicle.setTag(null);
        this.expprice.setTag(null);
        this.guidePrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.proc.setTag(null);
        this.publishTime.setTag(null);
        this.salearea.setTag(null);
        this.validity.setTag(null);
        // Links the root view back to this binding, so a later bind call on the same root can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock means a setModel that runs during this
        // pass sets its bit again for the next pass. Without the lock, that bit could be wiped
        // after the read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelColor = null;
        java.lang.String modelCartype = null;
        java.lang.String modelValidity = null;
        java.lang.String modelAddress = null;
        java.lang.String modelCurrentorvehicle = null;
        java.lang.String modelProc = null;
        java.lang.String modelPublishtime = null;
        java.lang.String modelGuideprice = null;
        java.lang.String modelSalearea = null;
        java.lang.String modelExpprice = null;
        // The field is read once into a local, so every getter below runs on the same model even
        // if setModel replaces it meanwhile.
        com.ixrato.distributor.ui.vm.CarDetailViewModel model = mModel;

        // 0x3 covers both the model-changed bit 0x1 and the invalidate-all bit 0x2. For example, a
        // setModel call right after construction leaves the flags at 0x2 | 0x1 = 0x3, so the test
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local stays null, and each text view is handed null
                // below.
                if (model != null) {
                    // read model.color
                    modelColor = model.getColor();
                    // read model.cartype
                    modelCartype = model.getCartype();
                    // read model.validity
                    modelValidity = model.getValidity();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.currentorvehicle
                    modelCurrentorvehicle = model.getCurrentorvehicle();
                    // read model.proc
                    modelProc = model.getProc();
                    // read model.publishtime
                    modelPublishtime = model.getPublishtime();
                    // read model.guideprice
                    modelGuideprice = model.getGuideprice();
                    // read model.salearea
                    modelSalearea = model.getSalearea();
                    // read model.expprice
                    modelExpprice = model.getExpprice();
                }
        }
        // Uses the same mask as the read block, so reads and writes always happen together. When
        // no flag is set, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, modelAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cartype, modelCartype);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.color, modelColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentorvehicle, modelCurrentorvehicle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expprice, modelExpprice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guidePrice, modelGuideprice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.proc, modelProc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publishTime, modelPublishtime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salearea, modelSalearea);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.validity, modelValidity);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because 0x2 alone already passes the 0x3
                // test in executeBindings.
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
        // Only id 4 is accepted, the same id that setModel passes to notifyPropertyChanged. Any
        // other id returns false.
        if (4 == variableId) {
            setModel((com.ixrato.distributor.ui.vm.CarDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixrato.distributor.ui.vm.CarDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records that the model reference changed. It is ORed in, so a pending
            // invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it now. Several setModel calls made before
        // the pass collapse into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
