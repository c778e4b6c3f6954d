/*
 * Binds the advance-list screen's views to an AdvanceListViewModel. The search EditText is two-way
 * bound to searchCon, the tvRunEdu TextView shows advanceEdu, the RecyclerView is fed from
 * observableList and itemBinding, and the button and refresh layout receive command objects.
 * setViewModel and the observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * view-model members whose bits are set, re-registers the three observable fields and pushes
 * values into the views. Bit 0x10, set by invalidateAll, also runs the one-time setup of the text
 * watcher and the RecyclerView managers.
 */
package com.ixrato.distributor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrato.distributor.R;
import com.ixrato.distributor.binding.viewadapter.recyclerview.LineManagers;

public class ActivityAdvancelistBindingImpl extends ActivityAdvancelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comm_title_advance, 6);
        sViewsWithIds.put(R.id.ll_submit, 7);
        sViewsWithIds.put(R.id.tv_advedu, 8);
        sViewsWithIds.put(R.id.ll_search, 9);
        sViewsWithIds.put(R.id.tv_search_order_status, 10);
        sViewsWithIds.put(R.id.kefu_action, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Button that receives the gotoAdvanceApply click command.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // writes the edited search text back into viewModel.searchCon
    private InverseBindingListener edtSearchbarandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its searchCon is null, the typed text is dropped. Otherwise,
            // setting searchCon fires slot 1's callback, which marks 0x2 and writes the same text
            // back on the next pass.
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearchbar);
            com.ixrato.distributor.ui.vm.AdvanceListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelSearchCon = viewModel.searchCon;
                if (viewModelSearchCon != null) {
                    viewModelSearchCon.set(textString);
                }
            }
        }
    };

    public ActivityAdvancelistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length; it must exceed the highest slot index used, which is
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancelistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local-field slots (0 advanceEdu, 1 searchCon, 2
        // observableList) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views, so the views carry no
        // stale binding tag.
        this.edtSearchbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.recyAdvList.setTag(null);
        this.tkrAdvlist.setTag(null);
        this.tvRunEdu.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial values before use.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every branch of executeBindings runs, because each
                // mask includes it. For example, 0x10 & 0x19 = 0x10 is nonzero, so advanceEdu is
                // read and tvRunEdu is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this layout accepts. Any other id returns false so the caller
        // knows the value was not taken.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.AdvanceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.AdvanceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1c, 0x18 and 0x1a masks, so a new view model
            // refreshes every group of views but skips the 0x10-only setup.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners that the bindable getViewModel value (id 3) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A true result
        // means a dirty bit was set and a rebind is wanted; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdvanceEdu((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchCon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.ixrato.distributor.ui.vm.AdvanceItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdvanceEdu(android.databinding.ObservableField<java.lang.String> ViewModelAdvanceEdu, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks advanceEdu dirty; other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchCon(android.databinding.ObservableField<java.lang.String> ViewModelSearchCon, int fieldId) {
        // Same rule for searchCon: fieldId 0 sets bit 0x2, which triggers both the read of
        // searchCon and the setText on edtSearchbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.ixrato.distributor.ui.vm.AdvanceItemViewModel> ViewModelObservableList, int fieldId) {
        // List changes arriving with fieldId 0 set bit 0x4, so the adapter is rebuilt from
        // observableList and itemBinding.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Bits are copied and cleared inside the lock. A change that arrives while the views
            // update therefore sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.ixrato.distributor.ui.vm.AdvanceItemViewModel> viewModelObservableList = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelGotoAdvanceApply = null;
        java.lang.String viewModelSearchConGet = null;
        java.lang.String viewModelAdvanceEduGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixrato.distributor.ui.vm.AdvanceItemViewModel> viewModelItemBinding = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnRefreshAdvanceList = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchCon = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnLoadMoreAdvanceList = null;
        com.ixrato.distributor.ui.vm.AdvanceListViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAdvanceEdu = null;

        // 0x1f covers all five bits; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.advanceEdu
                        viewModelAdvanceEdu = viewModel.advanceEdu;
                    }
                    // Binds slot 0 to whatever advanceEdu the current view model holds, so later
                    // set calls on it reach onChangeViewModelAdvanceEdu.
                    updateRegistration(0, viewModelAdvanceEdu);


                    if (viewModelAdvanceEdu != null) {
                        // read viewModel.advanceEdu.get()
                        viewModelAdvanceEduGet = viewModelAdvanceEdu.get();
                    }
            }
            // 0x1c means list, view model or full refresh. itemBinding is not observable, so it is
            // re-read only with one of these bits.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(2, viewModelObservableList);
            }
            // The commands are plain fields, so they are re-read only when the view model changes
            // (0x8) or on a full refresh (0x10).
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.gotoAdvanceApply
                        viewModelGotoAdvanceApply = viewModel.gotoAdvanceApply;
                        // read viewModel.onRefreshAdvanceList
                        viewModelOnRefreshAdvanceList = viewModel.onRefreshAdvanceList;
                        // read viewModel.onLoadMoreAdvanceList
                        viewModelOnLoadMoreAdvanceList = viewModel.onLoadMoreAdvanceList;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchCon
                        viewModelSearchCon = viewModel.searchCon;
                    }
                    // Slot 1 tracks the current searchCon, so both typed text and view-model-side
                    // updates come back as bit 0x2.
                    updateRegistration(1, viewModelSearchCon);


                    if (viewModelSearchCon != null) {
                        // read viewModel.searchCon.get()
                        viewModelSearchConGet = viewModelSearchCon.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The value written is null when the view model or searchCon is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearchbar, viewModelSearchConGet);
        }
        // Runs only on a full refresh: installs the inverse listener for two-way text and gives
        // the RecyclerView a linear layout and a horizontal line manager.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearchbar, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchbarandroidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyAdvList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.ixrato.distributor.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyAdvList, LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Click and refresh/load-more commands are rebound together whenever the view model is
            // replaced.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelGotoAdvanceApply, false);
            com.ixrato.distributor.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.tkrAdvlist, viewModelOnRefreshAdvanceList, viewModelOnLoadMoreAdvanceList);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Rebuilds the list adapter from itemBinding and observableList. The null arguments
            // pass no custom adapter, item ids or view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyAdvList, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.ixrato.distributor.ui.vm.AdvanceItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvRunEdu shows advanceEdu's value, or null when the view model or field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunEdu, viewModelAdvanceEduGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.advanceEdu
        flag 1 (0x2L): viewModel.searchCon
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
