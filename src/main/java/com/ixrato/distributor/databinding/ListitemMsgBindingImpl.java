/*
 * Binds one message list row: a RelativeLayout root and four TextViews are filled from a
 * MsgItemViewModel, whose entity supplies title, content and push time and whose observable
 * msg_status supplies the status text. Setting the view model, or a change to msg_status, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and pushes only the affected values into the views. The title view also
 * gets a text watcher that writes user edits back through entity.setTitle.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import myandroid.liuhe.com.library.command.BindingCommand;

public class ListitemMsgBindingImpl extends ListitemMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views tracked only by
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListitemMsgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's five bound views into an array; index 0 is the root RelativeLayout
        // and indexes 1 to 4 are the TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, which is only msg_status
        // at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so
        // afterwards they carry no binding tag.
        this.mboundView0.setTag(null);
        this.tvMsgContent.setTag(null);
        this.tvMsgStatus.setTag(null);
        this.tvMsgTime.setTag(null);
        this.tvMsgtypeTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled and the title watcher is attached
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x4, and because
                // executeBindings tests 0x7, 0x6 and 0x4, this one bit drives every branch there.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while any dirty bit is still set, meaning executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.MsgItemViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.MsgItemViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model; 0x2 passes both the 0x6 and 0x7 tests, so every text and the click command
        // refresh.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of variable id 3, the viewModel variable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the msg_status field registered in executeBindings, is watched; any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsgStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsgStatus(android.databinding.ObservableField<java.lang.String> ViewModelMsgStatus, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, and 0x1 & 0x6 is 0, so the next bind rewrites the
                    // status text but leaves title, content, time and click alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the bind sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMsgStatusGet = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPushTime = null;
        java.lang.String viewModelContent = null;
        android.databinding.ObservableField<java.lang.String> viewModelMsgStatus = null;
        com.ixrato.distributor.ui.vm.MsgItemViewModel viewModel = mViewModel;
        com.ixrato.distributor.entity.MsgEntity viewModelEntity = null;
        BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model every value stays null, so the views are cleared rather
                // than left showing old data.
                if (viewModel != null) {
                    // read viewModel.msgStatus
                    viewModelMsgStatus = viewModel.msg_status;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
                // Registered on every pass, so a replaced msg_status object is watched instead of
                // the old one; passing null stops the watch.
                updateRegistration(0, viewModelMsgStatus);


                if (viewModelMsgStatus != null) {
                    // read viewModel.msgStatus.get()
                    viewModelMsgStatusGet = viewModelMsgStatus.get();
                }


                // Entity fields are read only when the model changed or on a full refresh; a
                // status-only change (0x1) skips them.
                if ((dirtyFlags & 0x6L) != 0) {


                    if (viewModelEntity != null) {
                        // read viewModel.entity.pushTime
                        viewModelPushTime = viewModelEntity.getPush_time();
                        // read viewModel.entity.content
                        viewModelContent = viewModelEntity.getContent();
                        // read viewModel.entity.title
                        viewModelTitle = viewModelEntity.getTitle();
                    }
                }
        }
        // Example: a msg_status change gives dirtyFlags 0x1, so this block is skipped and only
        // tvMsgStatus below is rewritten; setViewModel gives 0x2 and runs both blocks.
        if ((dirtyFlags & 0x6L) != 0) {

            // The view model's itemClick command is bound to the whole row root, not to a single
            // TextView.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgContent, viewModelContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgTime, viewModelPushTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgtypeTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgStatus, viewModelMsgStatusGet);
        }
        // The watcher is attached only on a full refresh (0x4), which invalidateAll in the
        // constructor guarantees for the first bind.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMsgtypeTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMsgtypeTitleandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener tvMsgtypeTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.title
            //         is viewModel.entity.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvMsgtypeTitle);
            // localize variables for thread safety
            // viewModel
            com.ixrato.distributor.ui.vm.MsgItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            com.ixrato.distributor.entity.MsgEntity viewModelEntity = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            // The edit is dropped when the view model is null, and also below when its entity is
            // null.
            if (viewModelJavaLangObjectNull) {



                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.msgStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
