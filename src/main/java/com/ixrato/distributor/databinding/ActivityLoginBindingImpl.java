/*
 * Two-way binds a login screen to a LoginViewModel. The username and password edit texts show the
 * view model's observable fields and copy typed text back into them through text watchers. A clear
 * button's visibility follows an observable int, and seven views get the view model's click or
 * focus commands. Each change (from setViewModel or from a field-change callback) sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose masks match. Bit 0x10 is a full refresh and is the only
 * thing that attaches the text watchers.
 */
package com.ixrato.distributor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.binding.viewadapter.view.ViewAdapter;
import com.ixrato.distributor.ui.vm.LoginViewModel;

import myandroid.liuhe.com.library.command.BindingCommand;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions. Each id maps to its slot in the bindings array,
        // 9 to 13, after the expression-bound views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_text, 9);
        sViewsWithIds.put(R.id.pwd_login, 10);
        sViewsWithIds.put(R.id.code_Login, 11);
        sViewsWithIds.put(R.id.my_tablayout, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    /**
     * Expression-bound views that are not passed to the superclass. The number in each name is the
     * view's bindings slot, so mboundView3 is bindings[3], the username field written back to
     * viewModel.userName.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final Button mboundView7;
    @NonNull
    private final TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etPassword once executeBindings has attached the watcher,
        // and copies the text into viewModel.password. With no view model, or a null password
        // field, the typed text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    // Setting the field notifies its observers, including this binding's slot 2
                    // registration, so onChangeViewModelPassword marks 0x4 and the next pass runs
                    // the password branch again.
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back path as the password listener, but from the username field mboundView3 into
     * viewModel.userName, which re-marks bit 0x1.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    viewModelUserName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 14 slots: 0 to 8 for
        // expression-bound views and 9 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }


    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers, matching the ids 0, 1
        // and 2 used by updateRegistration. The remaining arguments hand the superclass its views
        // by slot.
        super(bindingComponent, root, 3
            , (TextView) bindings[11]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (TabLayout) bindings[12]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (ViewPager) bindings[13]
            );
        // Clears the tags that mapBindings used to find these views once they are captured in
        // fields.
        this.etPassword.setTag(null);
        this.ivSwichPasswrod.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding, so a later bind or lookup on the same view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only 0x10. Every mask in executeBindings (0x19,
            // 0x18, 0x1a, 0x1c) contains 0x10, so the next pass refreshes every view and attaches
            // the watchers.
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
        // Only id 3, the viewModel variable, is accepted. Any other id returns false so the caller
        // knows this layout does not use it. A non-LoginViewModel value for id 3 fails the cast.
        boolean variableSet = true;
        // 3 is the binding id of viewModel
        if (3 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The field is stored before bit 0x8 is set. 0x8 is in the 0x19, 0x18, 0x1a and 0x1c
        // masks, so swapping view models re-reads all values and commands and moves the
        // registrations to the new fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 userName, 1 clearBtnVisibility,
        // 2 password. A true result tells the caller that a dirty bit was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelClearBtnVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // Only the whole-value change id, which an ObservableField or ObservableInt reports when
        // set, marks the binding dirty. Any other field id is ignored.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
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
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelUserNameGet = null;
        String ViewModelPasswordGet = null;
        // Stays 0 when there is no view model or field, which setVisibility treats as
        // View.VISIBLE.
        int ViewModelClearBtnVisibility = 0;
        BindingCommand ViewModelClearUserNameOnClickCommand = null;
        BindingCommand<Boolean> ViewModelOnFocusChangeCommand = null;
        BindingCommand ViewModelGotoForgetActivity = null;
        LoginViewModel viewModel = mViewModel;
        BindingCommand ViewModelLoginOnClickCommand = null;
        BindingCommand ViewModelPasswordShowSwitchOnClickCommand = null;
        BindingCommand ViewModelGotoRegisterActivity = null;
        BindingCommand ViewModelGotoCodeLoginActivity = null;

        // 0x1f covers all five bits. With none set, nothing is read, and none of the view updates
        // below match either.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is userName 0x1, viewModel 0x8 and full refresh 0x10. Typing a username sets
            // only 0x1: 0x1 & 0x19 is nonzero, so the name is re-read, while 0x1 & 0x18 is zero,
            // so the commands are left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<String> viewModelUserName = null;
                    if (viewModel != null) {
                        // viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Re-registers slot 0 on the current field, moving the subscription off a
                    // replaced view model's field. Passing null leaves slot 0 unregistered.
                    updateRegistration(0, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        ViewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // Commands are plain fields, not observables, so they are re-read only when the view
            // model changes or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        ViewModelGotoForgetActivity = viewModel.gotoForgetActivity;
                        ViewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                        ViewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        ViewModelGotoRegisterActivity = viewModel.gotoRegisterActivity;
                        ViewModelGotoCodeLoginActivity = viewModel.gotoCodeLoginActivity;
                        ViewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                        ViewModelClearUserNameOnClickCommand = viewModel.clearUserNameOnClickCommand;
                    }
            }
            // 0x1a is clearBtnVisibility 0x2 plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableInt viewModelClearBtnVisibility = null;
                    if (viewModel != null) {
                        // viewModel.clearBtnVisibility
                        viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                    }
                    updateRegistration(1, viewModelClearBtnVisibility);

                    if (viewModelClearBtnVisibility != null) {
                        // read viewModel.clearBtnVisibility.get()
                        ViewModelClearBtnVisibility = viewModelClearBtnVisibility.get();
                    }
            }
            // 0x1c is password 0x4 plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<String> viewModelPassword = null;
                    if (viewModel != null) {
                        // viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(2, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        ViewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // With no view model, ViewModelPasswordGet stays null and that null is passed to
            // setText.
            TextViewBindingAdapter.setText(this.etPassword, ViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh. The listeners read mViewModel at each change, so a
            // later setViewModel does not need new watchers.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When the view model is null, every command here is passed as null.
            ViewAdapter.onClickCommand(this.ivSwichPasswrod, ViewModelPasswordShowSwitchOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, ViewModelGotoForgetActivity, false);
            ViewAdapter.onClickCommand(this.mboundView2, ViewModelGotoRegisterActivity, false);
            ViewAdapter.onFocusChangeCommand(this.mboundView3, ViewModelOnFocusChangeCommand);
            ViewAdapter.onClickCommand(this.mboundView4, ViewModelClearUserNameOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, ViewModelLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, ViewModelGotoCodeLoginActivity, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Uses the same 0x19 mask as the read above, so the text is written only in a pass
            // that read it.
            TextViewBindingAdapter.setText(this.mboundView3, ViewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Uses the same 0x1a mask as the read above; the int from clearBtnVisibility goes
            // straight to setVisibility.
            this.mboundView4.setVisibility(ViewModelClearBtnVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.clearBtnVisibility
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
