/*
 * Concrete binding for the password-confirm layout that keeps two EditTexts and two click targets
 * in step with a RegisterPwdViewModel. setViewModel, and changes to the model's password and
 * password2 ObservableFields, set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads only the model parts whose bits are set and pushes them into the views. In the other
 * direction, two inverse listeners copy typed text back into the same fields; their text watchers
 * are installed only on a full invalidation. Every flag read and write happens under this object's
 * monitor.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;

public class ActivityRegisterPwdConfrimBindingImpl extends ActivityRegisterPwdConfrimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: the five bound views are found through the binding tags in the layout, which
        // gives indexes 0 to 4 with the root at 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The second password box has no public field. It is written from password2 and read back by
     * mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * The confirm button, wired to confirmOnClickCommand in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in etPassword. It reads mViewModel once into a local, so a
        // concurrent setViewModel cannot swap the model between the null check and the write. If
        // the model or its password field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            com.ixrato.distributor.ui.vm.RegisterPwdViewModel viewModel = mViewModel;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password.get()
            java.lang.String viewModelPasswordGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 0, which sets flag 0x1
                    // and triggers a rebind. setText then finds the same text already in the box
                    // and changes nothing, so the round trip ends.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same flow as the listener above, but for mboundView3 and password2. The change comes
        // back through slot 1 and flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.password2.get()
            //         is viewModel.password2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.ixrato.distributor.ui.vm.RegisterPwdViewModel viewModel = mViewModel;
            // viewModel.password2
            android.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
            // viewModel.password2.get()
            java.lang.String viewModelPassword2Get = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password2 != null
            boolean viewModelPassword2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword2 = viewModel.password2;

                viewModelPassword2JavaLangObjectNull = (viewModelPassword2) != (null);
                if (viewModelPassword2JavaLangObjectNull) {




                    viewModelPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRegisterPwdConfrimBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries: root, etPassword, ivSwichPasswrod, the second EditText and the button,
        // matching the indexes read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPwdConfrimBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes viewModel.password and slot 1 observes
        // viewModel.password2, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on every bound view once they have been found.
        this.etPassword.setTag(null);
        this.ivSwichPasswrod.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) means a full rebind. Every mask in executeBindings includes it, so
                // all views are refreshed and the text watchers are installed.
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
        // 3 is the generated id of viewModel. Other ids return false and leave the binding
        // unchanged.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.RegisterPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.RegisterPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) appears in the masks 0xd, 0xe and 0xc, so a new model re-reads both
            // passwords and both commands on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners registered on this binding that viewModel changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object registered in slot 0 or 1 reports a change. Returning true asks
        // the base class for a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Only whole-object notifications, the kind ObservableField.set sends, mark the password
        // dirty; any other fieldId is ignored.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword2(android.databinding.ObservableField<java.lang.String> ViewModelPassword2, int fieldId) {
        // Same rule as above, but sets flag 0x2 for password2.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and zero under the lock, so changes that arrive during this pass set fresh
            // bits for the next pass instead of being wiped by this one.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
        java.lang.String viewModelPassword2Get = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelConfirmOnClickCommand = null;
        // Read once, so every view in this pass is bound from the same model even if setViewModel
        // runs at the same time.
        com.ixrato.distributor.ui.vm.RegisterPwdViewModel viewModel = mViewModel;

        // 0xf is all four flags. If none is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers password (0x1), viewModel (0x4) and full rebind (0x8). Example: after
            // setViewModel only 0x4 is set, 0x4 & 0xd is nonzero, so the password is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Registers the current field in slot 0 in place of any earlier one, so a
                    // replaced model's field no longer triggers rebinds. A null field simply
                    // leaves the slot empty.
                    updateRegistration(0, viewModelPassword);


                    // With a null model or field, viewModelPasswordGet stays null, and that null
                    // is what setText receives below.
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }

            // 0xe covers password2 (0x2), viewModel and full rebind. A change to password alone
            // (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password2
                        viewModelPassword2 = viewModel.password2;
                    }
                    updateRegistration(1, viewModelPassword2);


                    if (viewModelPassword2 != null) {
                        // read viewModel.password2.get()
                        viewModelPassword2Get = viewModelPassword2.get();
                    }
            }
            // 0xc is viewModel plus full rebind. The commands are plain fields that nothing
            // observes, so they are read again only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordShowSwitchOnClickCommand
                        viewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                        // read viewModel.confirmOnClickCommand
                        viewModelConfirmOnClickCommand = viewModel.confirmOnClickCommand;
                    }
            }
        }
        // Uses the same mask as the read above, so the box is written only in passes that fetched
        // a fresh value.
        if ((dirtyFlags & 0xdL) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind (0x8). The listener objects are fields that look up
            // mViewModel when they run, so a later model swap needs no new watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both click targets are rebound to the current model's commands, or to null when
            // there is no model. The third argument is false for both.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSwichPasswrod, viewModelPasswordShowSwitchOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelConfirmOnClickCommand, false);
        }
        // Reached only when 0x2, 0x4 or 0x8 is set, and runs after the click bindings.
        if ((dirtyFlags & 0xeL) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPassword2Get);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.password2
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
