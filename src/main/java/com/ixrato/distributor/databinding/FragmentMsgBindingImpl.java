/*
 * Concrete binding for fragment_msg that connects a MsgViewModel to the message list, the refresh
 * container and the all-read text. Its state is the bit set mDirtyFlags: 0x1 means the observed
 * list changed, 0x2 means a new view model was set, and 0x4 means a full invalidate. setViewModel
 * and list-change reports set bits and lead to a rebind. executeBindings then takes and clears the
 * bits, reads the view model's fields, and pushes only the parts those bits call for.
 */
package com.ixrato.distributor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.MsgViewModel;

public class FragmentMsgBindingImpl extends FragmentMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four title views are found by id. Slots 2, 3 and 4 hold the bound views, and
        // slots 0 and 1 hold the containers.
        sViewsWithIds.put(R.id.common_title_msg, 5);
        sViewsWithIds.put(R.id.iv_commonss, 6);
        sViewsWithIds.put(R.id.tv_leftss, 7);
        sViewsWithIds.put(R.id.tv_center_title, 8);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the single registration made in
        // executeBindings: the view model's list at index 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These three views receive bound values in executeBindings, and their tags are cleared
        // like those of the containers.
        this.recyMsgList.setTag(null);
        this.tkRefreshMsg.setTag(null);
        this.tvAllRead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone drives every block of executeBindings, because it lies inside both masks
            // 0x7 and 0x6 and also matches 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable accepted, and the same id is passed to notifyPropertyChanged
        // in setViewModel. Other ids return false.
        if (3 == variableId) {
            setViewModel((MsgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, notifies property 3 and schedules a rebind. The next pass re-reads the list,
     * item binding and commands, but 0x2 & 0x4 is 0, so the layout manager is not reapplied.
     */
    public void setViewModel(@Nullable MsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list registered through updateRegistration(0, ...); any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<com.ixrato.distributor.ui.vm.MsgItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<com.ixrato.distributor.ui.vm.MsgItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports true, which leads to a rebind; other ids leave
        // the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so every value in this pass comes from the same
        // model.
        com.ixrato.distributor.ui.vm.MsgViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixrato.distributor.ui.vm.MsgItemViewModel> viewModelItemBinding = null;
        ObservableList<com.ixrato.distributor.ui.vm.MsgItemViewModel> viewModelObservableList = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelAllReadCLick = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnRefreshMsgList = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnLoadMoreMsgList = null;

        // Example: flags 0x1 (only the list changed) enter this block but skip the nested 0x6
        // block. The command locals stay null and are not pushed below, because the 0x6 block
        // there is skipped too.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves all locals null, and those nulls are what reach the
                // view adapters.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Moves observation to the current list, or drops it when the list is null, so
                // later list changes arrive in onFieldChange as local field 0.
                updateRegistration(0, viewModelObservableList);


                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onAllReadCLick
                        viewModelAllReadCLick = viewModel.onAllReadCLick;
                        // read viewModel.onRefreshMsgList
                        viewModelOnRefreshMsgList = viewModel.onRefreshMsgList;
                        // read viewModel.onLoadMoreMsgList
                        viewModelOnLoadMoreMsgList = viewModel.onLoadMoreMsgList;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The linear layout manager and line manager are applied only on a full invalidate:
            // once after construction, and again only if invalidateAll is called.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyMsgList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.ixrato.distributor.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyMsgList, com.ixrato.distributor.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any set bit. The three trailing nulls pass no custom adapter, item ids or
            // view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyMsgList, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.ixrato.distributor.ui.vm.MsgItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Commands are reapplied only when bit 0x2 or 0x4 is set. For example, 0x2 after
            // setViewModel gives 0x2 & 0x6 = 0x2, so this block runs.
            com.ixrato.distributor.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.tkRefreshMsg, viewModelOnRefreshMsgList, viewModelOnLoadMoreMsgList);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAllRead, viewModelAllReadCLick, false);
        }
    }
}
