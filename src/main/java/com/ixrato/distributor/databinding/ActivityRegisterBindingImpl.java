/*
 * Keeps the registration form and a RegisterViewModel in sync in both directions. Changes come in
 * through setViewModel and through the six observables registered in executeBindings. Each change
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings then reads only the
 * view-model members whose masks match and pushes their values into the views. Text typed into the
 * three EditTexts goes back through the InverseBindingListeners, which write into the matching
 * ObservableField. After construction, mDirtyFlags is read and changed only inside
 * synchronized(this).
 */
package com.ixrato.distributor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression are found by id: comm_title_browser fills slot 10 and
        // selsect_agree fills slot 11; slots 0–9 are the views whose tags the private constructor
        // clears.
        sViewsWithIds.put(R.id.comm_title_browser, 10);
        sViewsWithIds.put(R.id.selsect_agree, 11);
    }
    /**
     * These views are reached only here. Slot 2 shows viewModel.mPhoneNum. Slot 3 is shown or
     * hidden by clearBtnVisibility and gets clearUserNameOnClickCommand. Slots 8 and 9 get
     * nextOnClickCommand and readAgreement.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMsgcodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etMsgcode and copies the current text into viewModel.msgcode; the
        // edit is dropped if either the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.msgcode.get()
            //         is viewModel.msgcode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMsgcode);
            // viewModel
            com.ixrato.distributor.ui.vm.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.msgcode
            android.databinding.ObservableField<java.lang.String> viewModelMsgcode = null;
            // viewModel.msgcode != null
            boolean viewModelMsgcodeJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMsgcode = viewModel.msgcode;
                // viewModel.msgcode != null
                viewModelMsgcodeJavaLangObjectNull = (viewModelMsgcode) != (null);
                if (viewModelMsgcodeJavaLangObjectNull) {

                    // Setting the field triggers onChangeViewModelMsgcode through the registration
                    // under id 3, so a later pass calls setText with the same string, which
                    // TextViewBindingAdapter.setText ignores when the text is unchanged.
                    viewModelMsgcode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etSetPw into viewModel.password; a write here marks flag 0x10 through
     * onChangeViewModelPassword.
     */
    private InverseBindingListener etSetPwandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSetPw);
            // viewModel
            com.ixrato.distributor.ui.vm.RegisterViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;
                // viewModel.password != null
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the slot 2 EditText into viewModel.mPhoneNum, which marks flag 0x1.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNum.get()
            //         is viewModel.mPhoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.mPhoneNum
            android.databinding.ObservableField<java.lang.String> viewModelMPhoneNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhoneNum != null
            boolean viewModelMPhoneNumJavaLangObjectNull = false;
            // viewModel
            com.ixrato.distributor.ui.vm.RegisterViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMPhoneNum = viewModel.mPhoneNum;
                // viewModel.mPhoneNum != null
                viewModelMPhoneNumJavaLangObjectNull = (viewModelMPhoneNum) != (null);
                if (viewModelMPhoneNumJavaLangObjectNull) {

                    viewModelMPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPhoneNum
        flag 1 (0x2L): viewModel.pwdDrawable
        flag 2 (0x4L): viewModel.clearBtnVisibility
        flag 3 (0x8L): viewModel.msgcode
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.mEditTextType
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots, indices 0–11, the highest being selsect_agree's slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 reserves registration ids 0–5, the ids passed to
        // updateRegistration and handled by onFieldChange. The six superclass views come from
        // slots 5, 10, 4, 6, 7 and 11, in constructor order.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[11]
            );
        // Clears the tags that mapBindings used to locate slots 0–9; slots 10 and 11 were found by
        // id and are left alone.
        this.btnGetmsgcode.setTag(null);
        this.etMsgcode.setTag(null);
        this.etSetPw.setTag(null);
        this.imSetEye.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind on that root can return it.
        setRootTag(root);
        // Runs last so every view is assigned before the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the 0x80 bit instead of OR-ing, replacing the all-ones initial
                // value. Every mask in executeBindings includes 0x80, so this rebinds everything,
                // and 0x80 alone also reattaches the three text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from any change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; any other id returns false and changes
        // nothing. A value of another type throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every member mask from 0xc1 to 0xe0 and of the 0xc0 command
            // mask. So a new view model re-reads all six observables and rebinds the click and
            // focus commands. It does not reattach the text watchers, which need 0x80.
            mDirtyFlags |= 0x40L;
        }
        // Reports the change under the same id 3 that setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the registration id given to updateRegistration; ids 0–5 follow the flag
        // mapping order, and a true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPwdDrawable((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelClearBtnVisibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMsgcode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMEditTextType((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNum(android.databinding.ObservableField<java.lang.String> ViewModelMPhoneNum, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other fieldId is ignored. The other
        // five handlers follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdDrawable(android.databinding.ObservableInt ViewModelPwdDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(android.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgcode(android.databinding.ObservableField<java.lang.String> ViewModelMsgcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEditTextType(android.databinding.ObservableInt ViewModelMEditTextType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one synchronized step, so a change that arrives during
            // the rest of this pass sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a member is not read this pass or is null: null for
        // strings and commands, 0 for ints. So a null view model still pushes null text, image
        // resource 0 and visibility 0 into the views.
        java.lang.String viewModelMPhoneNumJavaLangString = null;
        int viewModelPwdDrawableGet = 0;
        com.ixrato.distributor.ui.vm.RegisterViewModel viewModel = mViewModel;
        myandroid.liuhe.com.library.command.BindingCommand<java.lang.Boolean> viewModelOnFocusChangeCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPhoneNum = null;
        int viewModelClearBtnVisibilityGet = 0;
        myandroid.liuhe.com.library.command.BindingCommand viewModelGetMsgcodeOnClickCommand = null;
        java.lang.String viewModelMsgcodeJavaLangString = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelNextOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelClearUserNameOnClickCommand = null;
        android.databinding.ObservableInt viewModelPwdDrawable = null;
        android.databinding.ObservableInt viewModelClearBtnVisibility = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelReadAgreement = null;
        android.databinding.ObservableField<java.lang.String> viewModelMsgcode = null;
        int viewModelMEditTextTypeGet = 0;
        java.lang.String viewModelPasswordJavaLangString = null;
        android.databinding.ObservableInt viewModelMEditTextType = null;

        // 0xff covers all eight flags, so this block is entered for any dirty bit; each inner mask
        // pairs one member bit with 0x40 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after mPhoneNum changes, only 0x1 is set. 0x1 & 0xc1 is non-zero, so
            // mPhoneNum is re-read here, while 0x1 & 0xc2 is zero and pwdDrawable is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPhoneNum
                        viewModelMPhoneNum = viewModel.mPhoneNum;
                    }
                    // Registering under id 0 on each pass ties notifications from whichever
                    // mPhoneNum object the current view model holds to onChangeViewModelMPhoneNum.
                    updateRegistration(0, viewModelMPhoneNum);


                    if (viewModelMPhoneNum != null) {
                        // read viewModel.mPhoneNum.get()
                        viewModelMPhoneNumJavaLangString = viewModelMPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdDrawable
                        viewModelPwdDrawable = viewModel.pwdDrawable;
                    }
                    updateRegistration(1, viewModelPwdDrawable);


                    if (viewModelPwdDrawable != null) {
                        // read viewModel.pwdDrawable.get()
                        viewModelPwdDrawableGet = viewModelPwdDrawable.get();
                    }
            }
            // Commands are not observed, so they are re-read only when the view model itself
            // changes or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onFocusChangeCommand
                        viewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                        // read viewModel.getMsgcodeOnClickCommand
                        viewModelGetMsgcodeOnClickCommand = viewModel.getMsgcodeOnClickCommand;
                        // read viewModel.nextOnClickCommand
                        viewModelNextOnClickCommand = viewModel.nextOnClickCommand;
                        // read viewModel.clearUserNameOnClickCommand
                        viewModelClearUserNameOnClickCommand = viewModel.clearUserNameOnClickCommand;
                        // read viewModel.readAgreement
                        viewModelReadAgreement = viewModel.readAgreement;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearBtnVisibility
                        viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                    }
                    updateRegistration(2, viewModelClearBtnVisibility);


                    if (viewModelClearBtnVisibility != null) {
                        // read viewModel.clearBtnVisibility.get()
                        viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgcode
                        viewModelMsgcode = viewModel.msgcode;
                    }
                    updateRegistration(3, viewModelMsgcode);


                    if (viewModelMsgcode != null) {
                        // read viewModel.msgcode.get()
                        viewModelMsgcodeJavaLangString = viewModelMsgcode.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordJavaLangString = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEditTextType
                        viewModelMEditTextType = viewModel.mEditTextType;
                    }
                    updateRegistration(5, viewModelMEditTextType);


                    if (viewModelMEditTextType != null) {
                        // read viewModel.mEditTextType.get()
                        viewModelMEditTextTypeGet = viewModelMEditTextType.get();
                    }
            }
        }
        // Click and focus commands are attached only on the 0xc0 bits; with a null view model
        // these calls receive null commands.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnGetmsgcode, viewModelGetMsgcodeOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.mboundView2, viewModelOnFocusChangeCommand);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelClearUserNameOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelNextOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelReadAgreement, false);
        }
        // Text is pushed into etMsgcode whenever msgcode changes, including changes that came from
        // its own inverse listener.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.etMsgcode, viewModelMsgcodeJavaLangString);
        }
        // Only bit 0x80 attaches the inverse listeners, so invalidateAll installs them and a view
        // model swap does not. Because the listeners read mViewModel at edit time, they follow
        // later swaps anyway.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etMsgcode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMsgcodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSetPw, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSetPwandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Sets the input type from mEditTextType only when getBuildSdkInt() returns at least 3;
        // otherwise the value is read but not applied.
        if ((dirtyFlags & 0xe0L) != 0 && getBuildSdkInt() >= 3) {

            this.etSetPw.setInputType(viewModelMEditTextTypeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.etSetPw, viewModelPasswordJavaLangString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Takes an int resource id from pwdDrawable; a null pwdDrawable or view model passes
            // 0.
            this.imSetEye.setImageResource(viewModelPwdDrawableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMPhoneNumJavaLangString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The int from clearBtnVisibility goes straight to setVisibility, so it must be one of
            // the View visibility constants; 0 is used when the observable is null.
            this.mboundView3.setVisibility(viewModelClearBtnVisibilityGet);
        }
    }
}
