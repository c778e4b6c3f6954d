/*
 * Two-way binds three password EditTexts to the ChangePwdViewModel's oldPassword, newPassword1 and
 * newPassword2 fields, and attaches its click command to the button. Values flow out through
 * executeBindings, which reads each ObservableField, registers it as local field 0, 1 or 2 and
 * sets the matching text. User edits flow back through the three InverseBindingListeners, which
 * write the text into the same fields. Each field change reaches onFieldChange, raises its own
 * dirty bit and requests a rebind, so only that text view is refreshed. Text watchers are attached
 * only on a full rebind, which the constructor starts.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;

public class ActivityChangepwdBindingImpl extends ActivityChangepwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by ID, in slot 5; slots 1 to 4 are the three EditTexts and the
        // button, found by their binding tags.
        sViewsWithIds.put(R.id.layout_change_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs from the text watcher on mboundView1 after its text changes. It copies the text
        // into viewModel.oldPassword and does nothing when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.ixrato.distributor.ui.vm.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.oldPassword
            android.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
            // viewModel.oldPassword.get()
            java.lang.String viewModelOldPasswordGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no oldPassword field, the typed text is kept nowhere but the
            // EditText.
            if (viewModelJavaLangObjectNull) {


                viewModelOldPassword = viewModel.oldPassword;

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {




                    // Setting the field notifies the registration for local field 0, which raises
                    // 0x1 and schedules a rebind. TextViewBindingAdapter.setText then finds the
                    // text already equal and leaves the EditText alone, so the cycle ends.
                    viewModelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for mboundView2 into viewModel.newPassword1, which is local field 1 and dirty bit
     * 0x2.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword1.get()
            //         is viewModel.newPassword1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.ixrato.distributor.ui.vm.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.newPassword1
            android.databinding.ObservableField<java.lang.String> viewModelNewPassword1 = null;
            // viewModel.newPassword1.get()
            java.lang.String viewModelNewPassword1Get = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword1 != null
            boolean viewModelNewPassword1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword1 = viewModel.newPassword1;

                viewModelNewPassword1JavaLangObjectNull = (viewModelNewPassword1) != (null);
                if (viewModelNewPassword1JavaLangObjectNull) {




                    viewModelNewPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for mboundView3 into viewModel.newPassword2, which is local field 2 and dirty bit
     * 0x4.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword2.get()
            //         is viewModel.newPassword2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.ixrato.distributor.ui.vm.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.newPassword2
            android.databinding.ObservableField<java.lang.String> viewModelNewPassword2 = null;
            // viewModel.newPassword2.get()
            java.lang.String viewModelNewPassword2Get = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword2 != null
            boolean viewModelNewPassword2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword2 = viewModel.newPassword2;

                viewModelNewPassword2JavaLangObjectNull = (viewModelNewPassword2) != (null);
                if (viewModelNewPassword2JavaLangObjectNull) {




                    viewModelNewPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityChangepwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the EditTexts at 1 to 3, the button at 4 and the title at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangepwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each password ObservableField registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) removes the binding tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view to this binding, so looking the binding up from the root
        // returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is in every mask of executeBindings, so all
                // texts, the watchers and the click command are set.
                mDirtyFlags = 0x10L;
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
        if (3 == variableId) {
            // Only id 3 is accepted; other ids return false and change nothing.
            setViewModel((com.ixrato.distributor.ui.vm.ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.ChangePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself. Every mask except the watcher step (0x10) includes
            // it, so swapping view models re-reads all three fields and the command without adding
            // the watchers again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is oldPassword, 1 is newPassword1 and 2
        // is newPassword2; each handler raises one bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(android.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        // Only the _all id raises 0x1 and returns true, which lets the base class request a
        // rebind; other ids return false.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword1(android.databinding.ObservableField<java.lang.String> ViewModelNewPassword1, int fieldId) {
        // Same rule for newPassword1, raising 0x2.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword2(android.databinding.ObservableField<java.lang.String> ViewModelNewPassword2, int fieldId) {
        // Same rule for newPassword2, raising 0x4.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits raised by the listeners after this point wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
        java.lang.String viewModelOldPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewPassword1 = null;
        java.lang.String viewModelNewPassword1Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewPassword2 = null;
        java.lang.String viewModelNewPassword2Get = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelChangePwdOnClickCommand = null;
        // Read once, so the pass and its registrations all use one view model even if setViewModel
        // runs on another thread meanwhile.
        com.ixrato.distributor.ui.vm.ChangePwdViewModel viewModel = mViewModel;

        // 0x1f covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full (0x10), view model (0x8) and oldPassword (0x1). For example, an edit to
            // newPassword1 alone gives 0x2; 0x2 & 0x19 is 0, so oldPassword is neither read nor
            // re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.oldPassword;
                    }
                    // Registering a null field drops the listener on any field registered before,
                    // so an old view model's field stops raising 0x1.
                    updateRegistration(0, viewModelOldPassword);


                    // get() is read after registering, so a change made between the two steps
                    // still raises a bit and triggers another pass.
                    if (viewModelOldPassword != null) {
                        // read viewModel.oldPassword.get()
                        viewModelOldPasswordGet = viewModelOldPassword.get();
                    }
            }

            // 0x1a adds bit 0x2 to the full and view-model bits, for newPassword1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword1
                        viewModelNewPassword1 = viewModel.newPassword1;
                    }
                    updateRegistration(1, viewModelNewPassword1);


                    if (viewModelNewPassword1 != null) {
                        // read viewModel.newPassword1.get()
                        viewModelNewPassword1Get = viewModelNewPassword1.get();
                    }
            }

            // 0x1c adds bit 0x4 to the same two bits, for newPassword2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword2
                        viewModelNewPassword2 = viewModel.newPassword2;
                    }
                    updateRegistration(2, viewModelNewPassword2);


                    if (viewModelNewPassword2 != null) {
                        // read viewModel.newPassword2.get()
                        viewModelNewPassword2Get = viewModelNewPassword2.get();
                    }
            }
            // 0x18: the command is re-read only on a full rebind or a new view model, since no
            // observable holds it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changePwdOnClickCommand
                        viewModelChangePwdOnClickCommand = viewModel.changePwdOnClickCommand;
                    }
            }
        }
        // viewModelOldPasswordGet stays null when the view model or its field is missing, and that
        // null is passed on to the EditText.
        if ((dirtyFlags & 0x19L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOldPasswordGet);
        }
        // Watchers are added only on a full rebind, so each EditText gets its inverse listener
        // once rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNewPassword1Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNewPassword2Get);
        }
        // The button gets the command through ViewAdapter.onClickCommand; a null command is passed
        // on as is.
        if ((dirtyFlags & 0x18L) != 0) {

            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelChangePwdOnClickCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPassword
        flag 1 (0x2L): viewModel.newPassword1
        flag 2 (0x4L): viewModel.newPassword2
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
