/*
 * Fills the contract screen from a MyContractViewModel in one direction only. Seven observable
 * fields feed five text views and the visibility of two dot views, and four commands are attached
 * to two rows and two buttons. Changes are tracked as nine bits in mDirtyFlags: 0x1–0x40 match
 * observable slots 0–6, 0x80 a new model and 0x100 a full invalidate. onFieldChange and
 * setViewModel set bits and request a rebind; executeBindings takes the bits, re-reads the
 * matching model members and updates only the matching views.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;

public class ActivityMycontractBindingImpl extends ActivityMycontractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to a slot after the twelve tagged ones. Tagged views fill indices
        // 0–11 and these ids fill 12–31. Example: R.id.qianshuhetong lands in bindings[31] and
        // becomes the Button passed seventeenth to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_contract, 12);
        sViewsWithIds.put(R.id.iv_next_hetong, 13);
        sViewsWithIds.put(R.id.iv_next_baohan, 14);
        sViewsWithIds.put(R.id.tv_shouquan, 15);
        sViewsWithIds.put(R.id.demo_img, 16);
        sViewsWithIds.put(R.id.iv_shou_quan_pic, 17);
        sViewsWithIds.put(R.id.iv_shou_quan_upload_btn, 18);
        sViewsWithIds.put(R.id.iv_shouquan_close, 19);
        sViewsWithIds.put(R.id.img_qianbi, 20);
        sViewsWithIds.put(R.id.tv_uphetong, 21);
        sViewsWithIds.put(R.id.iv_next, 22);
        sViewsWithIds.put(R.id.linear_yes, 23);
        sViewsWithIds.put(R.id.lin_code_yes, 24);
        sViewsWithIds.put(R.id.mas_code_no, 25);
        sViewsWithIds.put(R.id.linear_no, 26);
        sViewsWithIds.put(R.id.no_hezuoxieyi, 27);
        sViewsWithIds.put(R.id.lin_code, 28);
        sViewsWithIds.put(R.id.mas_code, 29);
        sViewsWithIds.put(R.id.tv_email, 30);
        sViewsWithIds.put(R.id.qianshuhetong, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMycontractBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array: 12 tagged views plus 20 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityMycontractBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the observable slot count, matching the seven updateRegistration indices and the
        // seven onFieldChange cases. The other arguments hand 25 views to the base class in its
        // parameter order, which is not index order.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[31]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find that view; the base-class
        // fields that carry expressions are cleared the same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHezuoxieyi.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerBaohan.setTag(null);
        this.tvBaohan.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.sendYzmYes.setTag(null);
        this.sendYzmNo.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set. It has no block of its own in executeBindings, but every mask
                // there includes it, so one pass re-reads every member and refreshes every view.
                // It also replaces the all-ones start value of mDirtyFlags during construction.
                mDirtyFlags = 0x100L;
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
        // Id 3 is the only accepted variable and goes to setViewModel; other ids return false.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.MyContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.MyContractViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask too, so a new model re-reads and re-registers all seven
            // observables and re-reads the four commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateRegistration, and slot n sets bit 1<<n.
        // Example: slot 4, contract_name2, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignerProve((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContractName1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContractStatus1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRedpoint1((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelContractName2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContractStatus2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRedpoint2((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignerProve(android.databinding.ObservableField<java.lang.String> ViewModelSignerProve, int fieldId) {
        // Only BR._all, the id an ObservableField or ObservableBoolean reports when its value is
        // set, marks the bit; returning true asks the base class to schedule a rebind.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContractName1(android.databinding.ObservableField<java.lang.String> ViewModelContractName1, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContractStatus1(android.databinding.ObservableField<java.lang.String> ViewModelContractStatus1, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedpoint1(android.databinding.ObservableBoolean ViewModelRedpoint1, int fieldId) {
        // ObservableBoolean follows the same rule; bit 0x8 later drives mboundView5's visibility.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContractName2(android.databinding.ObservableField<java.lang.String> ViewModelContractName2, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContractStatus2(android.databinding.ObservableField<java.lang.String> ViewModelContractStatus2, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedpoint2(android.databinding.ObservableBoolean ViewModelRedpoint2, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets new bits
            // for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelSignerProve = null;
        java.lang.String viewModelSignerProveGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelContractName1 = null;
        java.lang.String viewModelContractName1Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelContractStatus1 = null;
        java.lang.String viewModelContractStatus1Get = null;
        android.databinding.ObservableBoolean viewModelRedpoint1 = null;
        boolean viewModelRedpoint1Get = false;
        android.databinding.ObservableField<java.lang.String> viewModelContractName2 = null;
        java.lang.String viewModelContractName2Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelContractStatus2 = null;
        java.lang.String viewModelContractStatus2Get = null;
        android.databinding.ObservableBoolean viewModelRedpoint2 = null;
        boolean viewModelRedpoint2Get = false;
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnContract1Click = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnContract2Click = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelGetMsgcodeOnClickCommandYes = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelGetMsgcodeOnClickCommandNo = null;
        // With a null model every local keeps its default, so texts become null, both dots get
        // false and are hidden, and null commands are passed on.
        com.ixrato.distributor.ui.vm.MyContractViewModel viewModel = mViewModel;

        // 0x1ff is the union of all nine bits; every view mask below lies inside it, so with no
        // bit set nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x180 plus one observable's bit. Example: contract_status2.set(...)
            // notifies slot 5 and sets bit 0x20; 0x20 & 0x1a0 is nonzero, so only that block and
            // the mboundView8 update run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signer_prove
                        viewModelSignerProve = viewModel.signer_prove;
                    }
                    // Re-registration points slot 0's listener at the current field, or removes it
                    // when the field is null, so a replaced model's fields stop causing rebinds.
                    updateRegistration(0, viewModelSignerProve);


                    if (viewModelSignerProve != null) {
                        // read viewModel.signer_prove.get()
                        viewModelSignerProveGet = viewModelSignerProve.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contract_name1
                        viewModelContractName1 = viewModel.contract_name1;
                    }
                    updateRegistration(1, viewModelContractName1);


                    if (viewModelContractName1 != null) {
                        // read viewModel.contract_name1.get()
                        viewModelContractName1Get = viewModelContractName1.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contract_status1
                        viewModelContractStatus1 = viewModel.contract_status1;
                    }
                    updateRegistration(2, viewModelContractStatus1);


                    if (viewModelContractStatus1 != null) {
                        // read viewModel.contract_status1.get()
                        viewModelContractStatus1Get = viewModelContractStatus1.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redpoint1
                        viewModelRedpoint1 = viewModel.redpoint1;
                    }
                    updateRegistration(3, viewModelRedpoint1);


                    if (viewModelRedpoint1 != null) {
                        // read viewModel.redpoint1.get()
                        viewModelRedpoint1Get = viewModelRedpoint1.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contract_name2
                        viewModelContractName2 = viewModel.contract_name2;
                    }
                    updateRegistration(4, viewModelContractName2);


                    if (viewModelContractName2 != null) {
                        // read viewModel.contract_name2.get()
                        viewModelContractName2Get = viewModelContractName2.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contract_status2
                        viewModelContractStatus2 = viewModel.contract_status2;
                    }
                    updateRegistration(5, viewModelContractStatus2);


                    if (viewModelContractStatus2 != null) {
                        // read viewModel.contract_status2.get()
                        viewModelContractStatus2Get = viewModelContractStatus2.get();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redpoint2
                        viewModelRedpoint2 = viewModel.redpoint2;
                    }
                    updateRegistration(6, viewModelRedpoint2);


                    if (viewModelRedpoint2 != null) {
                        // read viewModel.redpoint2.get()
                        viewModelRedpoint2Get = viewModelRedpoint2.get();
                    }
            }
            // The four commands are plain fields, not observables, so they are re-read only for a
            // new model or a full invalidate.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onContract1Click
                        viewModelOnContract1Click = viewModel.onContract1Click;
                        // read viewModel.onContract2Click
                        viewModelOnContract2Click = viewModel.onContract2Click;
                        // read viewModel.getMsgcodeOnClickCommandYes
                        viewModelGetMsgcodeOnClickCommandYes = viewModel.getMsgcodeOnClickCommandYes;
                        // read viewModel.getMsgcodeOnClickCommandNo
                        viewModelGetMsgcodeOnClickCommandNo = viewModel.getMsgcodeOnClickCommandNo;
                    }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSignerProveGet);
        }
        // onContract1Click goes to the row mboundView2, onContract2Click to recyclerBaohan, and
        // the two message-code commands to sendYzmYes and sendYzmNo.
        if ((dirtyFlags & 0x180L) != 0) {

            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnContract1Click, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.recyclerBaohan, viewModelOnContract2Click, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sendYzmYes, viewModelGetMsgcodeOnClickCommandYes, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sendYzmNo, viewModelGetMsgcodeOnClickCommandNo, false);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text matches what it
        // shows, so an unchanged name does not touch the view.
        if ((dirtyFlags & 0x182L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHezuoxieyi, viewModelContractName1Get);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContractStatus1Get);
        }
        // A dot is shown only when its ObservableBoolean is true; false, a null field or a null
        // model all give GONE, so the dot takes no space.
        if ((dirtyFlags & 0x188L) != 0) {

            // api target 1

            this.mboundView5.setVisibility(viewModelRedpoint1Get ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaohan, viewModelContractName2Get);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelContractStatus2Get);
        }
        // Same rule for redpoint2 and mboundView9, keyed to bit 0x40.
        if ((dirtyFlags & 0x1c0L) != 0) {

            // api target 1

            this.mboundView9.setVisibility(viewModelRedpoint2Get ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signer_prove
        flag 1 (0x2L): viewModel.contract_name1
        flag 2 (0x4L): viewModel.contract_status1
        flag 3 (0x8L): viewModel.redpoint1
        flag 4 (0x10L): viewModel.contract_name2
        flag 5 (0x20L): viewModel.contract_status2
        flag 6 (0x40L): viewModel.redpoint2
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
