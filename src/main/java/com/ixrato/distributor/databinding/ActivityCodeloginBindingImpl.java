/*
 * Keeps the code-login screen and its CodeLoginViewModel in step in both directions. Model-to-view
 * updates are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and changes to the two
 * registered ObservableFields each set a bit and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the matching views. View-to-model updates run through two
 * InverseBindingListeners, installed as text watchers, that write typed text back into userName
 * and msgcode. Three commands from the model are handed to ViewAdapter.onClickCommand.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;

public class ActivityCodeloginBindingImpl extends ActivityCodeloginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every view held here is located through the tags
        // mapBindings reads, not through ids.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each edit of the view at bindings[1]. The text is stored into viewModel.userName
        // only when both the model and that field are non-null; otherwise the edit lives only in
        // the view. The write notifies slot 0, so the next pass writes the same text back, and
        // TextViewBindingAdapter.setText skips it because the contents are unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.ixrato.distributor.ui.vm.CodeLoginViewModel viewModel = mViewModel;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel.userName.get()
            java.lang.String viewModelUserNameGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirror of the user-name listener for etPassword: its text goes into viewModel.msgcode,
        // which notifies slot 1 and flag 0x2, and the text is dropped when the model or msgcode is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.msgcode.get()
            //         is viewModel.msgcode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            com.ixrato.distributor.ui.vm.CodeLoginViewModel viewModel = mViewModel;
            // viewModel.msgcode
            android.databinding.ObservableField<java.lang.String> viewModelMsgcode = null;
            // viewModel.msgcode.get()
            java.lang.String viewModelMsgcodeGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.msgcode != null
            boolean viewModelMsgcodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMsgcode = viewModel.msgcode;

                viewModelMsgcodeJavaLangObjectNull = (viewModelMsgcode) != (null);
                if (viewModelMsgcodeJavaLangObjectNull) {




                    viewModelMsgcode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCodeloginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 6 views indexed by their layout tags; index 0 is
        // the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCodeloginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two updateRegistration indices and the
        // two onFieldChange cases. Indexes 4, 2 and 3 fill btnGetmsgcode, etPassword and
        // ivSwichPasswrod.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.etPassword.setTag(null);
        this.ivSwichPasswrod.setTag(null);
        this.btnGetmsgcode.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so bind(view) finds it; the invalidateAll that follows
        // schedules the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x8. Every mask in executeBindings (0xd,
                // 0xe, 0xc, 0x8) contains 0x8, so one pass refreshes every view and installs the
                // watchers. This also replaces the all-ones start value of mDirtyFlags during
                // construction.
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
        // 3 is the only accepted id and routes to setViewModel; other ids return false, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.CodeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CodeLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both fields and all three commands from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is userName, 1 is msgcode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMsgcode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id sets the bit;
        // returning true lets the base class schedule a rebind.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgcode(android.databinding.ObservableField<java.lang.String> ViewModelMsgcode, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMsgcode = null;
        java.lang.String viewModelMsgcodeGet = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelGetMsgcodeOnClickCommand = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelLoginOnClickCommand = null;
        // With a null model every local below stays null, so both texts are set to null and null
        // commands are passed on.
        com.ixrato.distributor.ui.vm.CodeLoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. Example: after setViewModel only 0x4 is set, and 0x4 & 0xd is
            // nonzero, so userName is re-read here while the watcher block at 0x8 is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Re-registering moves slot 0's listener to the current field, or drops it
                    // when the field is null, so an old model's field stops causing rebinds.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgcode
                        viewModelMsgcode = viewModel.msgcode;
                    }
                    updateRegistration(1, viewModelMsgcode);


                    if (viewModelMsgcode != null) {
                        // read viewModel.msgcode.get()
                        viewModelMsgcodeGet = viewModelMsgcode.get();
                    }
            }
            // Commands are plain fields, not observables, so they are re-read only for a new model
            // or a full invalidate (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordShowSwitchOnClickCommand
                        viewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                        // read viewModel.getMsgcodeOnClickCommand
                        viewModelGetMsgcodeOnClickCommand = viewModel.getMsgcodeOnClickCommand;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGet);
        }
        // The watchers are attached only on the 0x8 pass and are not re-added by setViewModel.
        // That is enough because they read mViewModel at each edit.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelMsgcodeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model each view receives a null command.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSwichPasswrod, viewModelPasswordShowSwitchOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnGetmsgcode, viewModelGetMsgcodeOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelLoginOnClickCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.msgcode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
