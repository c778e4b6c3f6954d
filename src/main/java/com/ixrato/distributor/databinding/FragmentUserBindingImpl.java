/*
 * Connects the user-profile fragment's views to a UserViewModel. The constructor finds every view
 * once and stores them in fields, then asks for a first binding pass. Setters and field-change
 * callbacks record what changed as bits in mDirtyFlags, always under synchronized(this), and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose bits were set: it copies the view model's observable strings into text and image views and
 * wires click commands. Edits to the user-name view flow back into accountName through an inverse
 * listener that the first pass registers.
 */
package com.ixrato.distributor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrato.distributor.R;

import myandroid.liuhe.com.library.command.BindingCommand;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that get a field but no binding expression to their slots 11 to 32
        // in the bindings array; slots 0 to 10 belong to the eleven views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 11);
        sViewsWithIds.put(R.id.tv_user_top, 12);
        sViewsWithIds.put(R.id.tv_job, 13);
        sViewsWithIds.put(R.id.tv_phone_number, 14);
        sViewsWithIds.put(R.id.shifourenzheng, 15);
        sViewsWithIds.put(R.id.shop_name, 16);
        sViewsWithIds.put(R.id.cooperation_state, 17);
        sViewsWithIds.put(R.id.shop_address, 18);
        sViewsWithIds.put(R.id.tv_jiben, 19);
        sViewsWithIds.put(R.id.tv_qianzhang, 20);
        sViewsWithIds.put(R.id.about_us, 21);
        sViewsWithIds.put(R.id.change_pwd, 22);
        sViewsWithIds.put(R.id.call_service, 23);
        sViewsWithIds.put(R.id.out_login, 24);
        sViewsWithIds.put(R.id.relative_qiyeguanli, 25);
        sViewsWithIds.put(R.id.relative_bank, 26);
        sViewsWithIds.put(R.id.relative_order, 27);
        sViewsWithIds.put(R.id.relative_souche, 28);
        sViewsWithIds.put(R.id.rela_comm_titlebar, 29);
        sViewsWithIds.put(R.id.tv_left_title, 30);
        sViewsWithIds.put(R.id.tv_center_title, 31);
        sViewsWithIds.put(R.id.kefu_action, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvUserNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.accountName
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserName);
            com.ixrato.distributor.ui.vm.UserViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelAccountName = viewModel.accountName;
                if (viewModelAccountName != null) {
                    viewModelAccountName.set(text);
                }
            }
        }
    };

    public FragmentUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array and must be one more than the highest slot used,
        // 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding tracks, matching registration
        // slots 0 to 4 in onFieldChange; the casts hand array slots to the superclass in its
        // parameter order, so reordering them would put views of the wrong type into fields.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.baoyz.widget.PullRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Tags on these views only served to locate them while mapping, so they are cleared once
        // the fields are filled.
        this.ivCommonOther.setTag(null);
        this.ivUserAvator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.relativeCaozhuoren.setTag(null);
        this.relativeJiben.setTag(null);
        this.relativeJinrong.setTag(null);
        this.relativeShop.setTag(null);
        this.tvJibens.setTag(null);
        this.tvQianzhangs.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding so it can be looked up again from that view.
        setRootTag(root);
        // Queues the first pass, which must run before any view shows view-model data or the
        // user-name listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced, not OR-ed: every mask in executeBindings contains 0x40,
                // so this one bit makes every branch run, including registering the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until executeBindings clears the bits, for
            // example right after setViewModel sets 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, and it goes to setViewModel; any other id returns false
        // so the caller knows it was not applied, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.UserViewModel ViewModel) {
        // A null view model is accepted: the next pass then reads null for every field and
        // command, drops the five observable registrations and sets null text and commands on the
        // views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the bare 0x40 one, so replacing the view model
            // refreshes all texts, the image and the six click commands, but does not reattach the
            // text watcher.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each slot n
        // sets dirty bit 1 << n, so slot 3 (userAvator) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOperation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompany((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccountName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserAvator((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBasicProve((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOperation(android.databinding.ObservableField<java.lang.String> ViewModelOperation, int fieldId) {
        // ObservableField.set notifies with property id 0, meaning the whole value changed;
        // returning true tells the base class to schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(android.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(android.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAvator(android.databinding.ObservableField<java.lang.String> ViewModelUserAvator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasicProve(android.databinding.ObservableField<java.lang.String> ViewModelBasicProve, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetViewModelOperation = null;
        BindingCommand viewModelGotoShop = null;
        com.ixrato.distributor.ui.vm.UserViewModel viewModel = mViewModel;
        java.lang.String javaLangStringGetViewModelCompany = null;
        android.databinding.ObservableField<java.lang.String> viewModelOperation = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        BindingCommand viewModelGotoBaseVerify = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserAvator = null;
        BindingCommand viewModelOnSettingClick = null;
        BindingCommand viewModelGotoOpreation = null;
        android.databinding.ObservableField<java.lang.String> viewModelCompany = null;
        java.lang.String javaLangStringGetViewModelAccountName = null;
        BindingCommand viewModelGotoJinrongVerify = null;
        android.databinding.ObservableField<java.lang.String> viewModelBasicProve = null;
        BindingCommand viewModelGotoUserInfoSetting = null;
        java.lang.String javaLangStringGetViewModelUserAvator = null;
        java.lang.String javaLangStringGetViewModelBasicProve = null;

        // 0x61 combines the operation bit 0x1, the view-model bit 0x20 and the full-refresh bit
        // 0x40; for example, if only company changed, dirtyFlags is 0x2, and only the 0x62
        // branches run.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.operation
                    viewModelOperation = viewModel.operation;
                }
                // This runs even when the field is null, so the listener moves to the current
                // field or is dropped; after this, a set() on operation reaches onFieldChange with
                // slot 0.
                updateRegistration(0, viewModelOperation);


                if (viewModelOperation != null) {
                    // read viewModel.operation.get()
                    javaLangStringGetViewModelOperation = viewModelOperation.get();
                }
        }
        // The commands are plain fields with no change tracking, so they are re-read only when the
        // view model is replaced or everything is invalidated; assigning a new command to the same
        // view model reaches no view until then.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gotoShop
                    viewModelGotoShop = viewModel.gotoShop;
                    // read viewModel.gotoBaseVerify
                    viewModelGotoBaseVerify = viewModel.gotoBaseVerify;
                    // read viewModel.onSettingClick
                    viewModelOnSettingClick = viewModel.onSettingClick;
                    // read viewModel.gotoOpreation
                    viewModelGotoOpreation = viewModel.gotoOpreation;
                    // read viewModel.gotoUserInfoSetting
                    viewModelGotoUserInfoSetting = viewModel.gotoUserInfoSetting;
                    // read viewModel.gotoJinrongVerify
                    viewModelGotoJinrongVerify = viewModel.gotoJinrongVerify;
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.company;
                }
                updateRegistration(1, viewModelCompany);


                if (viewModelCompany != null) {
                    // read viewModel.company.get()
                    javaLangStringGetViewModelCompany = viewModelCompany.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountName
                    viewModelAccountName = viewModel.accountName;
                }
                updateRegistration(2, viewModelAccountName);


                if (viewModelAccountName != null) {
                    // read viewModel.accountName.get()
                    javaLangStringGetViewModelAccountName = viewModelAccountName.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userAvator
                    viewModelUserAvator = viewModel.userAvator;
                }
                updateRegistration(3, viewModelUserAvator);


                if (viewModelUserAvator != null) {
                    // read viewModel.userAvator.get()
                    javaLangStringGetViewModelUserAvator = viewModelUserAvator.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.basic_prove
                    viewModelBasicProve = viewModel.basic_prove;
                }
                updateRegistration(4, viewModelBasicProve);


                if (viewModelBasicProve != null) {
                    // read viewModel.basic_prove.get()
                    javaLangStringGetViewModelBasicProve = viewModelBasicProve.get();
                }
        }
        // When viewModel is null, each of the six views gets a null command here.
        if ((dirtyFlags & 0x60L) != 0) {

            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCommonOther, viewModelOnSettingClick, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivUserAvator, viewModelGotoUserInfoSetting, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeCaozhuoren, viewModelGotoOpreation, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeJiben, viewModelGotoBaseVerify, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeJinrong, viewModelGotoJinrongVerify, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeShop, viewModelGotoShop, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The avatar is loaded from the userAvator string, and only when that field, the view
            // model or a full refresh is dirty.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivUserAvator, javaLangStringGetViewModelUserAvator);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringGetViewModelCompany);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJibens, javaLangStringGetViewModelBasicProve);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tvQianzhangs shows operation, not a field named after it, per the 0x61 branch above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQianzhangs, javaLangStringGetViewModelOperation);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Setting text programmatically can fire the inverse listener, which then writes the
            // same value back into accountName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, javaLangStringGetViewModelAccountName);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The three null callbacks leave only the inverse listener attached.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.operation
        flag 1 (0x2L): viewModel.company
        flag 2 (0x4L): viewModel.accountName
        flag 3 (0x8L): viewModel.userAvator
        flag 4 (0x10L): viewModel.basic_prove
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
