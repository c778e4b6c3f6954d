/*
 * Keeps the forgot-password screen's views and a ForgetVeiwModel in two-way sync. Setting the view
 * model, or a change in any of its five observables, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, re-reads only the values whose bits
 * are set and pushes them into the views. In the other direction, four InverseBindingListener
 * fields are attached as text watchers on the first full bind and copy edited text back into the
 * matching ObservableField. The layout's views are located once in the constructor through
 * mapBindings and kept as final fields.
 */
package com.ixrato.distributor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.ForgetVeiwModel;

import myandroid.liuhe.com.library.command.BindingCommand;

public class ActivityForgetBindingImpl extends ActivityForgetBinding {

    /**
     * Always null, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 11 of the bindings array, after slots 0 to 8 used for the
        // bound views, so the array built by mapBindings needs 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comm_title_browser, 9);
        sViewsWithIds.put(R.id.iv_xin_passwrod, 10);
        sViewsWithIds.put(R.id.iv_sure_passwrod, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Edit field bound both ways to viewModel.userName and wired to the view model's focus-change
     * command.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Its visibility follows viewModel.clearBtnVisibility, an int passed straight to
     * setVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Button wired to viewModel.nextOnClickCommand.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMsgcodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.msgcode
            String textString = TextViewBindingAdapter.getTextString(etMsgcode);
            ForgetVeiwModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMsgcode = viewModel.msgcode;
                if (viewModelMsgcode != null) {
                    viewModelMsgcode.set(textString);
                }
            }
        }
    };
    /**
     * Same pattern for etNewPassword1 into viewModel.newPassword1, whose change marks bit 0x2.
     */
    private InverseBindingListener etNewPassword1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.newPassword1
            String textString = TextViewBindingAdapter.getTextString(etNewPassword1);
            ForgetVeiwModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNewPassword1 = viewModel.newPassword1;
                if (viewModelNewPassword1 != null) {
                    viewModelNewPassword1.set(textString);
                }
            }
        }
    };
    /**
     * Same pattern for etNewPassword2 into viewModel.newPassword2, whose change marks bit 0x4.
     */
    private InverseBindingListener etNewPassword2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.newPassword2
            String textString = TextViewBindingAdapter.getTextString(etNewPassword2);
            ForgetVeiwModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNewPassword2 = viewModel.newPassword2;
                if (viewModelNewPassword2 != null) {
                    viewModelNewPassword2.set(textString);
                }
            }
        }
    };
    /**
     * Same pattern for mboundView2 into viewModel.userName, whose change marks bit 0x1.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.userName
            String textString = TextViewBindingAdapter.getTextString(mboundView2);
            ForgetVeiwModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    viewModelUserName.set(textString);
                }
            }
        }
    };

    public ActivityForgetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 12-slot array, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding registers, ids 0 to 4 in executeBindings.
        // The casts fix which array slot becomes each view field of the parent class.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            );
        // Tags are cleared on every bound view once it has been located.
        this.btnGetmsgcode.setTag(null);
        this.etMsgcode.setTag(null);
        this.etNewPassword1.setTag(null);
        this.etNewPassword2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Marks the root with this binding, and invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, the full-rebind bit. Every mask tested in executeBindings
                // includes 0x40, so this one bit reruns every step, including attaching the text
                // watchers. Replacing the flags rather than OR-ing them loses nothing, since all
                // work is redone.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change since the last executeBindings has not yet been applied.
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
            setViewModel((ForgetVeiwModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgetVeiwModel ViewModel) {
        // Bit 0x20 makes the next executeBindings re-read every view model field and command.
        // notifyPropertyChanged(3) reports the change to listeners of property 3.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable, so ids 0 to 4
        // map to userName, newPassword1, newPassword2, clearBtnVisibility and msgcode. An unknown
        // id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClearBtnVisibility((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelMsgcode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // ObservableField and ObservableInt report a set with fieldId 0. Only that case marks the
        // field dirty, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword1(android.databinding.ObservableField<java.lang.String> ViewModelNewPassword1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword2(android.databinding.ObservableField<java.lang.String> ViewModelNewPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(android.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgcode(android.databinding.ObservableField<java.lang.String> ViewModelMsgcode, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrato.distributor.ui.vm.ForgetVeiwModel viewModel = mViewModel;
        java.lang.String viewModelMsgcodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewPassword2 = null;
        java.lang.String viewModelUserNameGet = null;
        int viewModelClearBtnVisibilityGet = 0;
        java.lang.String newPassword1Get = null;
        BindingCommand getMsgcodeOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelMsgcode = null;
        BindingCommand nextOnClickCommand = null;
        android.databinding.ObservableInt viewModelClearBtnVisibility = null;
        BindingCommand<java.lang.Boolean> phoneOnFocusChangeCommand = null;
        java.lang.String newPassword2Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewPassword1 = null;

        // 0x7f covers all seven flags. When none is set, the reads are skipped and the locals keep
        // their null and 0 defaults, but then no setter below runs either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Re-reads when userName changed (0x1), the view model was replaced (0x20) or a full
            // bind is pending (0x40). Example: after setViewModel only 0x20 is set, and 0x20 &
            // 0x61 is nonzero, so this block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.userName
                    viewModelUserName = viewModel != null ? viewModel.userName : null;
                    // Moves the listener for local field 0 onto the current userName field, so
                    // later sets reach onChangeViewModelUserName. A null field just unregisters.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.newPassword1
                    viewModelNewPassword1 = viewModel != null ? viewModel.newPassword1 : null;
                    updateRegistration(1, viewModelNewPassword1);


                    if (viewModelNewPassword1 != null) {
                        // read viewModel.newPassword1.get()
                        newPassword1Get = viewModelNewPassword1.get();
                    }
            }
            // The three commands are plain fields, not observables, so they are re-read only when
            // the view model is replaced or on a full bind.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onFocusChangeCommand
                        phoneOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                        // read viewModel.getMsgcodeOnClickCommand
                        getMsgcodeOnClickCommand = viewModel.getMsgcodeOnClickCommand;
                        // read viewModel.nextOnClickCommand
                        nextOnClickCommand = viewModel.nextOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.newPassword2
                    viewModelNewPassword2 = viewModel != null ? viewModel.newPassword2 : null;
                    updateRegistration(2, viewModelNewPassword2);


                    if (viewModelNewPassword2 != null) {
                        // read viewModel.newPassword2.get()
                        newPassword2Get = viewModelNewPassword2.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.clearBtnVisibility
                    viewModelClearBtnVisibility = viewModel != null ? viewModel.clearBtnVisibility : null;
                    updateRegistration(3, viewModelClearBtnVisibility);


                    if (viewModelClearBtnVisibility != null) {
                        // read viewModel.clearBtnVisibility.get()
                        viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.msgcode
                    viewModelMsgcode = viewModel != null ? viewModel.msgcode : null;
                    updateRegistration(4, viewModelMsgcode);


                    if (viewModelMsgcode != null) {
                        // read viewModel.msgcode.get()
                        viewModelMsgcodeGet = viewModelMsgcode.get();
                    }
            }
        }
        // If the view model is null, the commands stay null and are passed to the adapter as null.
        if ((dirtyFlags & 0x60L) != 0) {

            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnGetmsgcode, getMsgcodeOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.mboundView2, phoneOnFocusChangeCommand);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, nextOnClickCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMsgcode, viewModelMsgcodeGet);
        }
        // Only bit 0x40 attaches the text watchers, so after setViewModel (0x20) the watchers from
        // the first bind stay in place. They read mViewModel on each edit, so they follow the new
        // view model anyway.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMsgcode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMsgcodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPassword1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPassword2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Example: an edit to etNewPassword1 sets the flags to 0x2. Then only the reads under 0x62
        // and this setText run, and the other views are left alone.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword1, newPassword1Get);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword2, newPassword2Get);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameGet);
        }
        // When clearBtnVisibility or the view model is null, the value passed is 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setVisibility(viewModelClearBtnVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.newPassword1
        flag 2 (0x4L): viewModel.newPassword2
        flag 3 (0x8L): viewModel.clearBtnVisibility
        flag 4 (0x10L): viewModel.msgcode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
