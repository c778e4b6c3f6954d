/*
 * Binds one row of an advance list to an AdvanceItemViewModel. Seven observable string fields of
 * the view model are copied into seven text views, and two click commands are attached to the row
 * root and to the image view. Changes are tracked as bits in mDirtyFlags: setViewModel sets 0x80,
 * a change in one of the seven watched ObservableFields sets that field's own bit, and
 * invalidateAll sets 0x100. requestRebind then schedules executeBindings, which takes and clears
 * the mask and re-reads and re-applies only the parts whose bits are set. Every read and write of
 * the mask happens under the instance lock, because changes can arrive from other threads.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;

public class ItemAdvancelistLayoutBindingImpl extends ItemAdvancelistLayoutBinding  {

    /**
     * Both tables are null: there are no included layouts, and no view is looked up by id, so all
     * nine views come from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAdvancelistLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a nine-slot array. Slot 0 is the root
        // LinearLayout and slots 1 to 8 are the tagged child views; the private constructor reads
        // its views from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAdvancelistLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding watches, matching the
        // updateRegistration ids 0 to 6 used in executeBindings.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array, so the tag no
        // longer holds the binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then sets the
        // full-refresh bit, so the first executeBindings fills every view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh flag, and every mask tested in executeBindings
                // includes it (0x181, 0x182 through 0x1c0, and 0x180), so this one bit makes every
                // block run. It is assigned rather than ORed, which loses nothing, because 0x100
                // already covers every other bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. After the constructor the mask is 0x100, so
            // a new instance reports pending bindings until its first executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A non-null value
        // that is not an AdvanceItemViewModel makes the cast throw ClassCastException.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.AdvanceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.AdvanceItemViewModel ViewModel) {
        // There is no equality check, so setting the same view model again still marks it dirty
        // and rebinds. Null is accepted; the next pass then hands null text and null commands to
        // every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new view model makes all
            // seven fields and both commands be read again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is ordercode, 1
        // order_status, 2 source_name, 3 info, 4 totalAutoNum, 5 advance_money and 6 ordertime.
        // The handler for id n sets bit 1 << n. Returning true asks for a rebind; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrdercode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSourceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalAutoNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAdvanceMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOrdertime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrdercode(android.databinding.ObservableField<java.lang.String> ViewModelOrdercode, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the field
        // dirty; any other property id returns false and nothing is rebound.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatus(android.databinding.ObservableField<java.lang.String> ViewModelOrderStatus, int fieldId) {
        // Same rule as the ordercode handler, for bit 0x2.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSourceName(android.databinding.ObservableField<java.lang.String> ViewModelSourceName, int fieldId) {
        // Same rule, for bit 0x4.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(android.databinding.ObservableField<java.lang.String> ViewModelInfo, int fieldId) {
        // Same rule, for bit 0x8.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAutoNum(android.databinding.ObservableField<java.lang.String> ViewModelTotalAutoNum, int fieldId) {
        // Same rule, for bit 0x10.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvanceMoney(android.databinding.ObservableField<java.lang.String> ViewModelAdvanceMoney, int fieldId) {
        // Same rule, for bit 0x20.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrdertime(android.databinding.ObservableField<java.lang.String> ViewModelOrdertime, int fieldId) {
        // Same rule, for bit 0x40.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelOrdercode = null;
        java.lang.String viewModelOrdercodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderStatus = null;
        java.lang.String viewModelOrderStatusGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSourceName = null;
        java.lang.String viewModelSourceNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInfo = null;
        java.lang.String viewModelInfoGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalAutoNum = null;
        java.lang.String viewModelTotalAutoNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAdvanceMoney = null;
        java.lang.String viewModelAdvanceMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrdertime = null;
        java.lang.String viewModelOrdertimeGet = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelItemClick = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelCustomServiceClick = null;
        // mViewModel is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        com.ixrato.distributor.ui.vm.AdvanceItemViewModel viewModel = mViewModel;

        // 0x1ff covers all nine flags. If none is set, nothing is read, every later test fails
        // too, and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the field's own bit 0x1 plus 0x80 (new view model) plus 0x100 (full
            // refresh). For example, if only ordertime changed, the mask is 0x40, this block is
            // skipped and mboundView1 keeps its text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ordercode
                        viewModelOrdercode = viewModel.ordercode;
                    }
                    // Points watched slot 0 at the current ordercode field, so later set calls on
                    // it reach onFieldChange with id 0. With a null view model the slot is given
                    // null.
                    updateRegistration(0, viewModelOrdercode);


                    // A null field leaves viewModelOrdercodeGet null, and that null is what the
                    // setText call below receives.
                    if (viewModelOrdercode != null) {
                        // read viewModel.ordercode.get()
                        viewModelOrdercodeGet = viewModelOrdercode.get();
                    }
            }

            // 0x182 is order_status's bit 0x2 together with 0x180. The read, register and get
            // steps are the same as for ordercode, using slot 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order_status
                        viewModelOrderStatus = viewModel.order_status;
                    }
                    updateRegistration(1, viewModelOrderStatus);


                    if (viewModelOrderStatus != null) {
                        // read viewModel.order_status.get()
                        viewModelOrderStatusGet = viewModelOrderStatus.get();
                    }
            }

            // 0x184 is bit 0x4 with 0x180, using slot 2 for source_name.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.source_name
                        viewModelSourceName = viewModel.source_name;
                    }
                    updateRegistration(2, viewModelSourceName);


                    if (viewModelSourceName != null) {
                        // read viewModel.source_name.get()
                        viewModelSourceNameGet = viewModelSourceName.get();
                    }
            }

            // 0x188 is bit 0x8 with 0x180, using slot 3 for info.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.info;
                    }
                    updateRegistration(3, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        viewModelInfoGet = viewModelInfo.get();
                    }
            }

            // 0x190 is bit 0x10 with 0x180, using slot 4 for totalAutoNum.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAutoNum
                        viewModelTotalAutoNum = viewModel.totalAutoNum;
                    }
                    updateRegistration(4, viewModelTotalAutoNum);


                    if (viewModelTotalAutoNum != null) {
                        // read viewModel.totalAutoNum.get()
                        viewModelTotalAutoNumGet = viewModelTotalAutoNum.get();
                    }
            }

            // 0x1a0 is bit 0x20 with 0x180, using slot 5 for advance_money.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.advance_money
                        viewModelAdvanceMoney = viewModel.advance_money;
                    }
                    updateRegistration(5, viewModelAdvanceMoney);


                    if (viewModelAdvanceMoney != null) {
                        // read viewModel.advance_money.get()
                        viewModelAdvanceMoneyGet = viewModelAdvanceMoney.get();
                    }
            }

            // 0x1c0 is bit 0x40 with 0x180, using slot 6 for ordertime.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ordertime
                        viewModelOrdertime = viewModel.ordertime;
                    }
                    updateRegistration(6, viewModelOrdertime);


                    if (viewModelOrdertime != null) {
                        // read viewModel.ordertime.get()
                        viewModelOrdertimeGet = viewModelOrdertime.get();
                    }
            }
            // The two commands are plain fields with no observable slot, so they are re-read only
            // when the view model is replaced or a full refresh is requested.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.customServiceClick
                        viewModelCustomServiceClick = viewModel.customServiceClick;
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // itemClick goes on the row root and customServiceClick on the image view. With a null
            // view model both are passed null.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelCustomServiceClick, false);
        }
        // Each write block tests the same mask as its read block above, so a view is written only
        // when its value was just read. This keeps unrelated text views untouched when one field
        // changes.
        if ((dirtyFlags & 0x181L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrdercodeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderStatusGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSourceNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInfoGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTotalAutoNumGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAdvanceMoneyGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelOrdertimeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ordercode
        flag 1 (0x2L): viewModel.order_status
        flag 2 (0x4L): viewModel.source_name
        flag 3 (0x8L): viewModel.info
        flag 4 (0x10L): viewModel.totalAutoNum
        flag 5 (0x20L): viewModel.advance_money
        flag 6 (0x40L): viewModel.ordertime
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
