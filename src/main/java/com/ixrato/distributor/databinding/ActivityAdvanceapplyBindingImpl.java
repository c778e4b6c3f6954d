/*
 * Keeps the advance-application screen's views and an AdvanceApplyViewModel in step through
 * Android data binding. The constructor finds the views in the inflated layout by slot index and
 * then marks a full rebind. ObservableField changes, setViewModel and invalidateAll each set bits
 * in mDirtyFlags. executeBindings consumes those bits, re-reads only the affected ViewModel fields
 * and pushes their text into the views. Ten text views copy user edits back into matching
 * ViewModel fields through InverseBindingListener objects attached as text watchers. Click and
 * focus commands go to three views, and an included two-button layout shares the lifecycle owner,
 * the invalidation and the pending-binding checks.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;

import myandroid.liuhe.com.library.command.BindingCommand;

/**
 * Local field ids 0 to 12 each tie one registered observable to one bit of mDirtyFlags: twelve
 * ViewModel ObservableFields, plus the included layoutBtn binding at id 3. Bit 13 stands for the
 * ViewModel reference itself and bit 14 for a full rebind.
 */
public class ActivityAdvanceapplyBindingImpl extends ActivityAdvanceapplyBinding  {

    /**
     * Tells mapBindings which child layouts are included and where their bindings go in the
     * bindings array; it is built once per class and read by the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no bound expression, keyed by id, with the slot each one
     * takes in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the size of the bindings array, one slot for each index from 0 to 32. It has to
        // agree with the 33 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The view at index 1 (mboundView1) holds one include of common_button_two. Its binding is
        // stored in slot 18, which the private constructor casts to CommonButtonTwoBinding for
        // layoutBtn.
        sIncludes.setIncludes(1, 
            new String[] {"common_button_two"},
            new int[] {18},
            new int[] {R.layout.common_button_two});
        // Each put makes mapBindings place that view at the given slot so the super constructor
        // can cast it; for example R.id.amount_bili lands in slot 24 and is passed on as the
        // AmountView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_advance_apply, 17);
        sViewsWithIds.put(R.id.linear_car_shouxu, 19);
        sViewsWithIds.put(R.id.tv_car_shouxu, 20);
        sViewsWithIds.put(R.id.linear_hetong, 21);
        sViewsWithIds.put(R.id.tv_hetong, 22);
        sViewsWithIds.put(R.id.tv_margin_ratio, 23);
        sViewsWithIds.put(R.id.amount_bili, 24);
        sViewsWithIds.put(R.id.linear_baozhengjin, 25);
        sViewsWithIds.put(R.id.tv_baozhengjin_pinzheng, 26);
        sViewsWithIds.put(R.id.radiogroup_is_visible, 27);
        sViewsWithIds.put(R.id.radiobutton1, 28);
        sViewsWithIds.put(R.id.radiobutton2, 29);
        sViewsWithIds.put(R.id.tv_wuliu_endMoreAddress, 30);
        sViewsWithIds.put(R.id.linear_wuliu_pinzheng, 31);
        sViewsWithIds.put(R.id.tv_wuliu_dakuan_pinzheng, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Parent view of the included two-button layout; no value is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Two-way bound: it shows viewModel.source_liaison, and mboundView3androidTextAttrChanged
     * writes edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Two-way bound to viewModel.source_mobile through mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Tap target for viewModel.onAddBankAccountCommand; no text is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * A TextView, not an EditText, yet two-way bound to viewModel.shoukuan_acc through
     * mboundView6androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Tap target for viewModel.onChooseCarBrandCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * One-way display of viewModel.car_choose; no listener writes its text back.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editQiyenameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when editQiyename's text changes once the watcher is attached, and copies the
        // current text into viewModel.sourceName. It does nothing when no ViewModel is set or its
        // sourceName field is null, so edits made before setViewModel are not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.sourceName.get()
            //         is viewModel.sourceName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editQiyename);
            // localize variables for thread safety
            // viewModel.sourceName
            android.databinding.ObservableField<java.lang.String> viewModelSourceName = null;
            // viewModel.sourceName != null
            boolean viewModelSourceNameJavaLangObjectNull = false;
            // viewModel
            com.ixrato.distributor.ui.vm.AdvanceApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSourceName = viewModel.sourceName;

                viewModelSourceNameJavaLangObjectNull = (viewModelSourceName) != (null);
                if (viewModelSourceNameJavaLangObjectNull) {
                    // set notifies the field's observers, which marks bit 0x4 and schedules a
                    // rebind. That pass writes the same string back into editQiyename, and
                    // TextViewBindingAdapter.setText skips unchanged text, so an edit does not
                    // loop.
                    viewModelSourceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for edtBaozhengjin into viewModel.totalbaozheng. In executeBindings this
     * view also receives the ViewModel's focus-change command.
     */
    private android.databinding.InverseBindingListener edtBaozhengjinandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalbaozheng.get()
            //         is viewModel.totalbaozheng.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtBaozhengjin);
            // localize variables for thread safety
            // viewModel.totalbaozheng
            android.databinding.ObservableField<java.lang.String> viewModelTotalbaozheng = null;
            // viewModel.totalbaozheng != null
            boolean viewModelTotalbaozhengJavaLangObjectNull = false;
            // viewModel
            com.ixrato.distributor.ui.vm.AdvanceApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTotalbaozheng = viewModel.totalbaozheng;

                viewModelTotalbaozhengJavaLangObjectNull = (viewModelTotalbaozheng) != (null);
                if (viewModelTotalbaozhengJavaLangObjectNull) {
                    viewModelTotalbaozheng.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edtWuliuPrice text into viewModel.wuliuPrice; skipped when the ViewModel or that
     * field is null.
     */
    private android.databinding.InverseBindingListener edtWuliuPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wuliuPrice.get()
            //         is viewModel.wuliuPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtWuliuPrice);
            // localize variables for thread safety
            // viewModel.wuliuPrice != null
            boolean viewModelWuliuPriceJavaLangObjectNull = false;
            // viewModel.wuliuPrice
            android.databinding.ObservableField<java.lang.String> viewModelWuliuPrice = null;
            // viewModel
            com.ixrato.distributor.ui.vm.AdvanceApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelWuliuPrice = viewModel.wuliuPrice;

                viewModelWuliuPriceJavaLangObjectNull = (viewModelWuliuPrice) != (null);
                if (viewModelWuliuPriceJavaLangObjectNull) {
                    viewModelWuliuPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of the EditText at index 3 into viewModel.source_liaison under the same null
     * checks.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.source_liaison.get()
            //         is viewModel.source_liaison.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.source_liaison != null
            boolean viewModelSourceLiaisonJavaLangObjectNull = false;
            // viewModel.source_liaison
            android.databinding.ObservableField<java.lang.String> viewModelSourceLiaison = null;
            // viewModel
            com.ixrato.distributor.ui.vm.AdvanceApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSourceLiaison = viewModel.source_liaison;

                viewModelSourceLiaisonJavaLangObjectNull = (viewModelSourceLiaison) != (null);
                if (viewModelSourceLiaisonJavaLangObjectNull) {
                    viewModelSourceLiaison.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of the EditText at index 4 into viewModel.source_mobile under the same null
     * checks.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.source_mobile.get()
            //         is viewModel.source_mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.source_mobile != null
            boolean viewModelSourceMobileJavaLangObjectNull = false;
            // viewModel
            com.ixrato.distributor.ui.vm.AdvanceApplyViewModel viewModel = mViewModel;
            // viewModel.source_mobile
            android.databinding.ObservableField<java.lang.String> viewModelSourceMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSourceMobile = viewModel.source_mobile;

                viewModelSourceMobileJavaLangObjectNull = (viewModelSourceMobile) != (null);
                if (viewModelSourceMobileJavaLangObjectNull) {
                    viewModelSourceMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into viewModel.shoukuan_acc. A text watcher fires on any change to
     * the view's text, so text set by code other than this binding is written back as well.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shoukuan_acc.get()
            //         is viewModel.shoukuan_acc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.shoukuan_acc
            android.databinding.ObservableField<java.lang.String> viewModelShoukuanAcc = null;
            // viewModel.shoukuan_acc != null
            boolean viewModelShoukuanAccJavaLangObjectNull = false;
            // viewModel
            com.ixrato.distributor.ui.vm.AdvanceApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelShoukuanAcc = viewModel.shoukuan_acc;

                viewModelShoukuanAccJavaLangObjectNull = (viewModelShoukuanAcc) != (null);
                if (viewModelShoukuanAccJavaLangObjectNull) {
                    viewModelShoukuanAcc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvTotalCarPrice text into viewModel.totalOrderPrice, which is also the source of that
     * view's text (bit 0x1).
     */
    private android.databinding.InverseBindingListener tvTotalCarPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalOrderPrice.get()
            //         is viewModel.totalOrderPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTotalCarPrice);
            // localize variables for thread safety
            // viewModel.totalOrderPrice
            android.databinding.ObservableField<java.lang.String> viewModelTotalOrderPrice = null;
            // viewModel
            com.ixrato.distributor.ui.vm.AdvanceApplyViewModel viewModel = mViewModel;
            // viewModel.totalOrderPrice != null
            boolean viewModelTotalOrderPriceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTotalOrderPrice = viewModel.totalOrderPrice;

                viewModelTotalOrderPriceJavaLangObjectNull = (viewModelTotalOrderPrice) != (null);
                if (viewModelTotalOrderPriceJavaLangObjectNull) {
                    viewModelTotalOrderPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvWuliuEndAddress text into viewModel.endAddress, the field that feeds the same view
     * through bit 0x80.
     */
    private android.databinding.InverseBindingListener tvWuliuEndAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endAddress.get()
            //         is viewModel.endAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvWuliuEndAddress);
            // localize variables for thread safety
            // viewModel
            com.ixrato.distributor.ui.vm.AdvanceApplyViewModel viewModel = mViewModel;
            // viewModel.endAddress != null
            boolean viewModelEndAddressJavaLangObjectNull = false;
            // viewModel.endAddress
            android.databinding.ObservableField<java.lang.String> viewModelEndAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEndAddress = viewModel.endAddress;

                viewModelEndAddressJavaLangObjectNull = (viewModelEndAddress) != (null);
                if (viewModelEndAddressJavaLangObjectNull) {
                    viewModelEndAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvWuliuStartAddress text into viewModel.startAddress, the field that feeds the same
     * view through bit 0x40.
     */
    private android.databinding.InverseBindingListener tvWuliuStartAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startAddress.get()
            //         is viewModel.startAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvWuliuStartAddress);
            // localize variables for thread safety
            // viewModel
            com.ixrato.distributor.ui.vm.AdvanceApplyViewModel viewModel = mViewModel;
            // viewModel.startAddress
            android.databinding.ObservableField<java.lang.String> viewModelStartAddress = null;
            // viewModel.startAddress != null
            boolean viewModelStartAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStartAddress = viewModel.startAddress;

                viewModelStartAddressJavaLangObjectNull = (viewModelStartAddress) != (null);
                if (viewModelStartAddressJavaLangObjectNull) {
                    viewModelStartAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvWuliuStartMoreAddress text into viewModel.startMoreAddress, the field that feeds
     * the same view through bit 0x100.
     */
    private android.databinding.InverseBindingListener tvWuliuStartMoreAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startMoreAddress.get()
            //         is viewModel.startMoreAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvWuliuStartMoreAddress);
            // localize variables for thread safety
            // viewModel.startMoreAddress != null
            boolean viewModelStartMoreAddressJavaLangObjectNull = false;
            // viewModel.startMoreAddress
            android.databinding.ObservableField<java.lang.String> viewModelStartMoreAddress = null;
            // viewModel
            com.ixrato.distributor.ui.vm.AdvanceApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStartMoreAddress = viewModel.startMoreAddress;

                viewModelStartMoreAddressJavaLangObjectNull = (viewModelStartMoreAddress) != (null);
                if (viewModelStartMoreAddressJavaLangObjectNull) {
                    viewModelStartMoreAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bitmask, read and written only inside synchronized(this). It starts at -1
     * (every bit set), but the constructor's invalidateAll overwrites it with 0x4000 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks root and fills a 33-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then assigns the fields from that array.
     */
    public ActivityAdvanceapplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAdvanceapplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 tells the base class how many observable registrations to hold, one for each local
        // field id from 0 to 12. The remaining arguments pass the named views to the base class by
        // slot, including the AmountView from slot 24 and the included binding from slot 18.
        super(bindingComponent, root, 13
            , (com.ixrato.distributor.widget.AmountView) bindings[24]
            , (android.view.View) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (com.ixrato.distributor.databinding.CommonButtonTwoBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // tag is free again once the view is wired.
        this.editQiyename.setTag(null);
        this.edtBaozhengjin.setTag(null);
        this.edtWuliuPrice.setTag(null);
        this.llWuliu.setTag(null);
        // Views with only a bound expression and no id are kept here, each taken from its fixed
        // slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDianzhijine.setTag(null);
        this.tvTotalCarPrice.setTag(null);
        this.tvWuliuEndAddress.setTag(null);
        this.tvWuliuStartAddress.setTag(null);
        this.tvWuliuStartMoreAddress.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings reads every field, sets every
        // text, attaches the text watchers and binds the commands.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4000, a bit every block mask in executeBindings contains, so
     * every read and every view update runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4000 already selects every block and
                // finer bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        // The included layout is invalidated as well, so it rebinds fully when
        // executeBindingsOn(layoutBtn) runs at the end of the next pass.
        layoutBtn.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the included layoutBtn has pending work. Its
     * own flags are checked under the lock and the child is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setter by variable id: id 3 is the view model, the same id setViewModel notifies with. Any
     * other id is refused by returning false, and no state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.AdvanceApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.AdvanceApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is part of every field block's mask, so a new ViewModel makes each field
            // be re-read and re-registered. The text watchers are not attached again, because bit
            // 0x4000 stays clear.
            mDirtyFlags |= 0x2000L;
        }
        // Property id 3 is announced to observers of this binding before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwarded to the included layout so that both bindings share the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBtn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when a registered observable reports a change. localFieldId is the
     * registration slot, and each branch sets that slot's dirty bit. A true return lets the base
     * class schedule a rebind; ids outside 0 to 12 return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalOrderPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWuliuPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSourceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutBtn((com.ixrato.distributor.databinding.CommonButtonTwoBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSourceMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSourceLiaison((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStartAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEndAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStartMoreAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTotalbaozheng((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDianzijine((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCarChoose((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShoukuanAcc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalOrderPrice(android.databinding.ObservableField<java.lang.String> ViewModelTotalOrderPrice, int fieldId) {
        // Only whole-object notifications count. ObservableField.set notifies with BR._all, so any
        // other property id from the field returns false and leaves the flags alone.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: a wuliuPrice change refreshes only edtWuliuPrice on the next pass.
     */
    private boolean onChangeViewModelWuliuPrice(android.databinding.ObservableField<java.lang.String> ViewModelWuliuPrice, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: a sourceName change refreshes only editQiyename.
     */
    private boolean onChangeViewModelSourceName(android.databinding.ObservableField<java.lang.String> ViewModelSourceName, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies outside the 0x7ff7 read mask, so a change reported by layoutBtn alone re-reads
     * no ViewModel field. It still leads to a pass whose final executeBindingsOn(layoutBtn) binds
     * the child.
     */
    private boolean onChangeLayoutBtn(com.ixrato.distributor.databinding.CommonButtonTwoBinding LayoutBtn, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * source_mobile uses slot 4 and bit 0x10 because slot 3 and bit 0x8 belong to layoutBtn.
     */
    private boolean onChangeViewModelSourceMobile(android.databinding.ObservableField<java.lang.String> ViewModelSourceMobile, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSourceLiaison(android.databinding.ObservableField<java.lang.String> ViewModelSourceLiaison, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartAddress(android.databinding.ObservableField<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndAddress(android.databinding.ObservableField<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartMoreAddress(android.databinding.ObservableField<java.lang.String> ViewModelStartMoreAddress, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalbaozheng(android.databinding.ObservableField<java.lang.String> ViewModelTotalbaozheng, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: drives tvDianzhijine, a view with no write-back listener.
     */
    private boolean onChangeViewModelDianzijine(android.databinding.ObservableField<java.lang.String> ViewModelDianzijine, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarChoose(android.databinding.ObservableField<java.lang.String> ViewModelCarChoose, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, the highest field bit, sitting just below the ViewModel bit 0x2000.
     */
    private boolean onChangeViewModelShoukuanAcc(android.databinding.ObservableField<java.lang.String> ViewModelShoukuanAcc, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It takes and clears the dirty bits in one step, reads only the
     * ViewModel fields whose bits (or 0x2000 or 0x4000) are set, pushes each value into its view,
     * and binds the included layout last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a field change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalOrderPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalOrderPrice = null;
        java.lang.String viewModelWuliuPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelWuliuPrice = null;
        // Read once; every block below uses this local. With a null view model each field local
        // stays null and each bound view is given null text.
        com.ixrato.distributor.ui.vm.AdvanceApplyViewModel viewModel = mViewModel;
        boolean viewModelOnChooseCarBrandCommandJavaLangObjectNull = false;
        java.lang.String viewModelSourceNameGet = null;
        BindingCommand<java.lang.Boolean> viewModelOnFocusChangeCommand = null;
        BindingCommand viewModelOnAddBankAccountCommand = null;
        java.lang.String viewModelSourceMobileGet = null;
        java.lang.String viewModelSourceLiaisonGet = null;
        java.lang.String viewModelStartAddressGet = null;
        java.lang.String viewModelEndAddressGet = null;
        java.lang.String viewModelStartMoreAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalbaozheng = null;
        java.lang.String viewModelTotalbaozhengGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDianzijine = null;
        java.lang.String viewModelDianzijineGet = null;
        java.lang.String viewModelCarChooseGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSourceMobile = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarChoose = null;
        android.databinding.ObservableField<java.lang.String> viewModelShoukuanAcc = null;
        java.lang.String viewModelShoukuanAccGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSourceName = null;
        BindingCommand viewModelOnChooseCarBrandCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelSourceLiaison = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartAddress = null;
        boolean viewModelWuliuPriceJavaLangObjectNull = false;
        boolean viewModelEndAddressJavaLangObjectNull = false;
        android.databinding.ObservableField<java.lang.String> viewModelEndAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartMoreAddress = null;
        boolean viewModelDianzijineJavaLangObjectNull = false;
        boolean viewModelStartAddressJavaLangObjectNull = false;
        boolean viewModelSourceLiaisonJavaLangObjectNull = false;
        boolean viewModelTotalbaozhengJavaLangObjectNull = false;
        boolean viewModelStartMoreAddressJavaLangObjectNull = false;
        boolean viewModelTotalOrderPriceJavaLangObjectNull = false;
        boolean viewModelCarChooseJavaLangObjectNull = false;
        boolean viewModelSourceNameJavaLangObjectNull = false;
        boolean viewModelShoukuanAccJavaLangObjectNull = false;
        boolean viewModelSourceMobileJavaLangObjectNull = false;

        // 0x7ff7 is every bit from 0x1 to 0x4000 except 0x8 (layoutBtn). With dirtyFlags 0x8
        // alone, 0x8 & 0x7ff7 = 0, so this whole read section is skipped.
        if ((dirtyFlags & 0x7ff7L) != 0) {


            // Each block mask is the field's bit plus 0x2000 and 0x4000. Here 0x6001 = 0x4000 |
            // 0x2000 | 0x1, so totalOrderPrice is re-read on a full rebind, on a new ViewModel, or
            // when that field alone notifies.
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read viewModel.totalOrderPrice
                    viewModelTotalOrderPrice = null;
                    // viewModel != null
                    viewModelTotalOrderPriceJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelTotalOrderPriceJavaLangObjectNull) {
                        // read viewModel.totalOrderPrice
                        viewModelTotalOrderPrice = viewModel.totalOrderPrice;
                    }
                    // Moves the slot 0 observer onto the current field, or removes it when the
                    // field is null. This is what routes later set calls back through
                    // onFieldChange case 0, and it stops the old ViewModel's field from triggering
                    // rebinds.
                    updateRegistration(0, viewModelTotalOrderPrice);


                    // When the field is null the text local stays null, and tvTotalCarPrice is
                    // given null below.
                    if (viewModelTotalOrderPrice != null) {
                        // read viewModel.totalOrderPrice.get()
                        viewModelTotalOrderPriceGet = viewModelTotalOrderPrice.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    // read viewModel.wuliuPrice
                    viewModelWuliuPrice = null;
                    // viewModel != null
                    viewModelWuliuPriceJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelWuliuPriceJavaLangObjectNull) {
                        // read viewModel.wuliuPrice
                        viewModelWuliuPrice = viewModel.wuliuPrice;
                    }
                    updateRegistration(1, viewModelWuliuPrice);


                    if (viewModelWuliuPrice != null) {
                        // read viewModel.wuliuPrice.get()
                        viewModelWuliuPriceGet = viewModelWuliuPrice.get();
                    }
            }
            // The three commands are plain references, not observables. They are reloaded only on
            // a new ViewModel or a full rebind, and no registration is made for them.
            if ((dirtyFlags & 0x6000L) != 0) {



                    // read viewModel.onChooseCarBrandCommand
                    viewModelOnChooseCarBrandCommand = null;
                    // read viewModel.onFocusChangeCommand
                    viewModelOnFocusChangeCommand = null;
                    // read viewModel.onAddBankAccountCommand
                    viewModelOnAddBankAccountCommand = null;
                    // viewModel != null
                    viewModelOnChooseCarBrandCommandJavaLangObjectNull = (viewModel) != (null);
                    // With no ViewModel all three commands stay null, and null commands are passed
                    // to the view adapter below.
                    if (viewModelOnChooseCarBrandCommandJavaLangObjectNull) {


                        // read viewModel.onChooseCarBrandCommand
                        viewModelOnChooseCarBrandCommand = viewModel.onChooseCarBrandCommand;
                        // read viewModel.onFocusChangeCommand
                        viewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                        // read viewModel.onAddBankAccountCommand
                        viewModelOnAddBankAccountCommand = viewModel.onAddBankAccountCommand;
                    }
            }
            // 0x6004: sourceName is re-read on bit 0x4, a new ViewModel or a full rebind.
            if ((dirtyFlags & 0x6004L) != 0) {
                    // read viewModel.sourceName
                    viewModelSourceName = null;
                    // viewModel != null
                    viewModelSourceNameJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelSourceNameJavaLangObjectNull) {
                        // read viewModel.sourceName
                        viewModelSourceName = viewModel.sourceName;
                    }
                    updateRegistration(2, viewModelSourceName);


                    if (viewModelSourceName != null) {
                        // read viewModel.sourceName.get()
                        viewModelSourceNameGet = viewModelSourceName.get();
                    }
            }
            // 0x6010 selects bit 0x10; the field is registered on slot 4 to match onFieldChange
            // case 4.
            if ((dirtyFlags & 0x6010L) != 0) {
                    // read viewModel.source_mobile
                    viewModelSourceMobile = null;
                    // viewModel != null
                    viewModelSourceMobileJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelSourceMobileJavaLangObjectNull) {
                        // read viewModel.source_mobile
                        viewModelSourceMobile = viewModel.source_mobile;
                    }
                    updateRegistration(4, viewModelSourceMobile);


                    if (viewModelSourceMobile != null) {
                        // read viewModel.source_mobile.get()
                        viewModelSourceMobileGet = viewModelSourceMobile.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    // read viewModel.source_liaison
                    viewModelSourceLiaison = null;
                    // viewModel != null
                    viewModelSourceLiaisonJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelSourceLiaisonJavaLangObjectNull) {
                        // read viewModel.source_liaison
                        viewModelSourceLiaison = viewModel.source_liaison;
                    }
                    updateRegistration(5, viewModelSourceLiaison);


                    if (viewModelSourceLiaison != null) {
                        // read viewModel.source_liaison.get()
                        viewModelSourceLiaisonGet = viewModelSourceLiaison.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    // read viewModel.startAddress
                    viewModelStartAddress = null;
                    // viewModel != null
                    viewModelStartAddressJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelStartAddressJavaLangObjectNull) {
                        // read viewModel.startAddress
                        viewModelStartAddress = viewModel.startAddress;
                    }
                    updateRegistration(6, viewModelStartAddress);


                    if (viewModelStartAddress != null) {
                        // read viewModel.startAddress.get()
                        viewModelStartAddressGet = viewModelStartAddress.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    // read viewModel.endAddress
                    viewModelEndAddress = null;
                    // viewModel != null
                    viewModelEndAddressJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelEndAddressJavaLangObjectNull) {
                        // read viewModel.endAddress
                        viewModelEndAddress = viewModel.endAddress;
                    }
                    updateRegistration(7, viewModelEndAddress);


                    if (viewModelEndAddress != null) {
                        // read viewModel.endAddress.get()
                        viewModelEndAddressGet = viewModelEndAddress.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    // read viewModel.startMoreAddress
                    viewModelStartMoreAddress = null;
                    // viewModel != null
                    viewModelStartMoreAddressJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelStartMoreAddressJavaLangObjectNull) {
                        // read viewModel.startMoreAddress
                        viewModelStartMoreAddress = viewModel.startMoreAddress;
                    }
                    updateRegistration(8, viewModelStartMoreAddress);


                    if (viewModelStartMoreAddress != null) {
                        // read viewModel.startMoreAddress.get()
                        viewModelStartMoreAddressGet = viewModelStartMoreAddress.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    // read viewModel.totalbaozheng
                    viewModelTotalbaozheng = null;
                    // viewModel != null
                    viewModelTotalbaozhengJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelTotalbaozhengJavaLangObjectNull) {
                        // read viewModel.totalbaozheng
                        viewModelTotalbaozheng = viewModel.totalbaozheng;
                    }
                    updateRegistration(9, viewModelTotalbaozheng);


                    if (viewModelTotalbaozheng != null) {
                        // read viewModel.totalbaozheng.get()
                        viewModelTotalbaozhengGet = viewModelTotalbaozheng.get();
                    }
            }
            // dianzijine has no write-back listener; its value flows only from the ViewModel to
            // tvDianzhijine.
            if ((dirtyFlags & 0x6400L) != 0) {
                    // read viewModel.dianzijine
                    viewModelDianzijine = null;
                    // viewModel != null
                    viewModelDianzijineJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelDianzijineJavaLangObjectNull) {
                        // read viewModel.dianzijine
                        viewModelDianzijine = viewModel.dianzijine;
                    }
                    updateRegistration(10, viewModelDianzijine);


                    if (viewModelDianzijine != null) {
                        // read viewModel.dianzijine.get()
                        viewModelDianzijineGet = viewModelDianzijine.get();
                    }
            }
            // car_choose also flows one way only, to mboundView8, and is registered on slot 11.
            if ((dirtyFlags & 0x6800L) != 0) {
                    // read viewModel.car_choose
                    viewModelCarChoose = null;
                    // viewModel != null
                    viewModelCarChooseJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelCarChooseJavaLangObjectNull) {
                        // read viewModel.car_choose
                        viewModelCarChoose = viewModel.car_choose;
                    }
                    updateRegistration(11, viewModelCarChoose);


                    if (viewModelCarChoose != null) {
                        // read viewModel.car_choose.get()
                        viewModelCarChooseGet = viewModelCarChoose.get();
                    }
            }
            // 0x7000 = 0x4000 | 0x2000 | 0x1000, the shoukuan_acc bit.
            if ((dirtyFlags & 0x7000L) != 0) {
                    // read viewModel.shoukuan_acc
                    viewModelShoukuanAcc = null;
                    // viewModel != null
                    viewModelShoukuanAccJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelShoukuanAccJavaLangObjectNull) {
                        // read viewModel.shoukuan_acc
                        viewModelShoukuanAcc = viewModel.shoukuan_acc;
                    }
                    updateRegistration(12, viewModelShoukuanAcc);


                    if (viewModelShoukuanAcc != null) {
                        // read viewModel.shoukuan_acc.get()
                        viewModelShoukuanAccGet = viewModelShoukuanAcc.get();
                    }
            }
        }
        // Text is set only for fields read in this pass. A view whose field bit is clear keeps the
        // text it already shows, including any edit the user just made.
        if ((dirtyFlags & 0x6004L) != 0) {

            TextViewBindingAdapter.setText(this.editQiyename, viewModelSourceNameGet);
        }
        // invalidateAll sets this bit again, so each invalidateAll runs this block once more on
        // the next pass, not only the first binding.
        if ((dirtyFlags & 0x4000L) != 0) {
            // two-way text watchers are installed once, on the initial binding
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;

            // The before, on and after callbacks are null, so only the InverseBindingListener
            // reacts, pushing each edit into its ViewModel field.
            TextViewBindingAdapter.setTextWatcher(this.editQiyename, beforeTextChanged, onTextChanged, afterTextChanged, editQiyenameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtBaozhengjin, beforeTextChanged, onTextChanged, afterTextChanged, edtBaozhengjinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtWuliuPrice, beforeTextChanged, onTextChanged, afterTextChanged, edtWuliuPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, beforeTextChanged, onTextChanged, afterTextChanged, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, beforeTextChanged, onTextChanged, afterTextChanged, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, beforeTextChanged, onTextChanged, afterTextChanged, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTotalCarPrice, beforeTextChanged, onTextChanged, afterTextChanged, tvTotalCarPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvWuliuEndAddress, beforeTextChanged, onTextChanged, afterTextChanged, tvWuliuEndAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvWuliuStartAddress, beforeTextChanged, onTextChanged, afterTextChanged, tvWuliuStartAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvWuliuStartMoreAddress, beforeTextChanged, onTextChanged, afterTextChanged, tvWuliuStartMoreAddressandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.edtBaozhengjin, viewModelTotalbaozhengGet);
        }
        // edtBaozhengjin gets the focus-change command; mboundView5 and mboundView7 get the
        // add-bank-account and choose-car-brand click commands. All three are bound on the same
        // 0x6000 condition they were read under.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.edtBaozhengjin, viewModelOnFocusChangeCommand);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnAddBankAccountCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnChooseCarBrandCommand, false);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.edtWuliuPrice, viewModelWuliuPriceGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelSourceLiaisonGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSourceMobileGet);
        }
        // mboundView6 is filled from shoukuan_acc here and also writes back to it through its text
        // watcher.
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelShoukuanAccGet);
        }
        // mboundView8 shows car_choose; nothing flows back from this view.
        if ((dirtyFlags & 0x6800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelCarChooseGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            TextViewBindingAdapter.setText(this.tvDianzhijine, viewModelDianzijineGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.tvTotalCarPrice, viewModelTotalOrderPriceGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.tvWuliuEndAddress, viewModelEndAddressGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.tvWuliuStartAddress, viewModelStartAddressGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.tvWuliuStartMoreAddress, viewModelStartMoreAddressGet);
        }
        // Runs last, after this layout's own views. It also runs on passes where only layoutBtn
        // was dirty and every block above was skipped.
        executeBindingsOn(layoutBtn);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.totalOrderPrice
        flag 1 (0x2L): viewModel.wuliuPrice
        flag 2 (0x4L): viewModel.sourceName
        flag 3 (0x8L): layoutBtn
        flag 4 (0x10L): viewModel.source_mobile
        flag 5 (0x20L): viewModel.source_liaison
        flag 6 (0x40L): viewModel.startAddress
        flag 7 (0x80L): viewModel.endAddress
        flag 8 (0x100L): viewModel.startMoreAddress
        flag 9 (0x200L): viewModel.totalbaozheng
        flag 10 (0x400L): viewModel.dianzijine
        flag 11 (0x800L): viewModel.car_choose
        flag 12 (0x1000L): viewModel.shoukuan_acc
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
