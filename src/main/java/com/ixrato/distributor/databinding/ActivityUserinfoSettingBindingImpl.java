/*
 * Keeps the user-info settings layout in step with a UserInfoSettingViewModel. Four
 * ObservableField<String> values (useravator, username, companyname, userinfo_phone) feed the
 * ImageView and three TextViews, and three click commands are attached to three RelativeLayouts.
 * Each observable is registered as a numbered local field, so a set() on it reaches onFieldChange,
 * which raises one dirty bit for that field. executeBindings then copies and clears the bits under
 * the lock, and rereads and reapplies only what those bits cover. Bit 0x10 (new model) and bit
 * 0x20 (invalidateAll) are part of every mask, so they force every path.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;

public class ActivityUserinfoSettingBindingImpl extends ActivityUserinfoSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id views take slots 8 to 10; ivUserSettingAvator is found at slot 1 instead, among
        // the bound views, yet is still exposed through its public field.
        sViewsWithIds.put(R.id.common_title_userinfo_setting, 8);
        sViewsWithIds.put(R.id.linear_avator, 9);
        sViewsWithIds.put(R.id.out_login, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUserinfoSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserinfoSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed ObservableField; the index given to
        // updateRegistration for each field must match its case in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // ivUserSettingAvator was passed to super from slot 1, so its tag is cleared through the
        // inherited field rather than an mboundView field.
        this.ivUserSettingAvator.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so this alone forces the image,
                // the three texts and the three commands to be reapplied.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.ixrato.distributor.ui.vm.UserInfoSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.UserInfoSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, because a new model means each field must be read and
            // re-registered from the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the index passed to updateRegistration: 0 is useravator, 1
                // username, 2 companyname and 3 userinfo_phone.
                return onChangeViewModelUseravator((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompanyname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserinfoPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUseravator(android.databinding.ObservableField<java.lang.String> ViewModelUseravator, int fieldId) {
        // ObservableField reports set() with BR._all, so only that id marks the field dirty; any
        // other id returns false and causes no rebind.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    // Bit 0x1 belongs to useravator; the handlers below use 0x2, 0x4 and 0x8 for
                    // the other three fields.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(android.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyname(android.databinding.ObservableField<java.lang.String> ViewModelCompanyname, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserinfoPhone(android.databinding.ObservableField<java.lang.String> ViewModelUserinfoPhone, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a field that changes during this pass
            // raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelUseravator = null;
        java.lang.String viewModelUseravatorGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCompanyname = null;
        java.lang.String viewModelCompanynameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserinfoPhone = null;
        java.lang.String viewModelUserinfoPhoneGet = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnUserNameClick = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnCompanyNameClick = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnPhoneClick = null;
        com.ixrato.distributor.ui.vm.UserInfoSettingViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the useravator bit plus 0x10 and 0x20, so a change to username alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useravator
                        viewModelUseravator = viewModel.useravator;
                    }
                    // Moves the listener for local field 0 onto the currently held
                    // ObservableField, so a field replaced with a new model stops updating these
                    // views; a null field leaves nothing registered.
                    updateRegistration(0, viewModelUseravator);


                    // If the field or the model is null, a null string still reaches the image
                    // adapter.
                    if (viewModelUseravator != null) {
                        // read viewModel.useravator.get()
                        viewModelUseravatorGet = viewModelUseravator.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.username;
                    }
                    // Same registration step for slot 1, which must stay in line with case 1 in
                    // onFieldChange.
                    updateRegistration(1, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyname
                        viewModelCompanyname = viewModel.companyname;
                    }
                    updateRegistration(2, viewModelCompanyname);


                    if (viewModelCompanyname != null) {
                        // read viewModel.companyname.get()
                        viewModelCompanynameGet = viewModelCompanyname.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userinfo_phone
                        viewModelUserinfoPhone = viewModel.userinfo_phone;
                    }
                    updateRegistration(3, viewModelUserinfoPhone);


                    if (viewModelUserinfoPhone != null) {
                        // read viewModel.userinfo_phone.get()
                        viewModelUserinfoPhoneGet = viewModelUserinfoPhone.get();
                    }
            }
            // The commands are plain fields with no listener, so they are reread only when the
            // model is replaced or everything is invalidated (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onUserNameClick
                        viewModelOnUserNameClick = viewModel.onUserNameClick;
                        // read viewModel.onCompanyNameClick
                        viewModelOnCompanyNameClick = viewModel.onCompanyNameClick;
                        // read viewModel.onPhoneClick
                        viewModelOnPhoneClick = viewModel.onPhoneClick;
                    }
            }
        }
        // Example: username.set("x") leads to onFieldChange(1, ..., BR._all), which sets 0x2. Both
        // 0x2 & 0x31 and 0x2 & 0x30 are 0, so only the 0x32 block below runs and mboundView3
        // receives the new text.
        if ((dirtyFlags & 0x31L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivUserSettingAvator, viewModelUseravatorGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null model yields null commands, which are still passed to the adapter for each of
            // the three layouts.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnUserNameClick, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnCompanyNameClick, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnPhoneClick, false);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the new text equals the
        // current one.
        if ((dirtyFlags & 0x32L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCompanynameGet);
        }
        // userinfo_phone (bit 0x8) is the last field-specific block, reached when that field
        // changes, the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x38L) != 0) {

            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserinfoPhoneGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.useravator
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.companyname
        flag 3 (0x8L): viewModel.userinfo_phone
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
