/*
 * Connects a SettingViewModel to the settings layout by giving four views (three RelativeLayouts
 * and a TextView) the model's onUserInfoClick, onChangePwdClick, onAboutClick and
 * onOfflineClickCommand commands. No observable fields are involved, so the dirty state has just
 * two bits: 0x1 for a newly set model and 0x2 for invalidateAll. Both setViewModel and
 * invalidateAll request a rebind. executeBindings takes and clears the bits under the lock and, if
 * either bit was set, rereads all four commands together. Views are found once in the constructor,
 * before any binding runs.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id views take slots 5 to 7, after the five views at slots 0 to 4 that carry
        // bindings.
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.linear_toupdate, 6);
        sViewsWithIds.put(R.id.tv_dangqian, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed, indices 0 to 7, covering both the bound views and the three id
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count is 0 because none of the bound values is observable.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's mapping tag is cleared once the view is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; any pending 0x1 is covered anyway because 0x2
                // alone satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout declares; a value of the wrong class throws
        // ClassCastException in the cast below.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock pairs with the one in executeBindings so that a bit set here is either seen
            // by the current pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any callback registered on this binding that property 3 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a local copy lets the rest of the method test bits without holding the lock
            // while it calls into adapters.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnUserInfoClick = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnChangePwdClick = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnAboutClick = null;
        myandroid.liuhe.com.library.command.BindingCommand viewModelOnOfflineClickCommand = null;
        // Read once into a local so that all four commands in this pass come from the same model,
        // even if setViewModel runs concurrently.
        com.ixrato.distributor.ui.vm.SettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model all four commands stay null and are passed on as null.
                    if (viewModel != null) {
                        // read viewModel.onUserInfoClick
                        viewModelOnUserInfoClick = viewModel.onUserInfoClick;
                        // read viewModel.onChangePwdClick
                        viewModelOnChangePwdClick = viewModel.onChangePwdClick;
                        // read viewModel.onAboutClick
                        viewModelOnAboutClick = viewModel.onAboutClick;
                        // read viewModel.onOfflineClickCommand
                        viewModelOnOfflineClickCommand = viewModel.onOfflineClickCommand;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each click command is tied to one view: mboundView1 gets onUserInfoClick,
            // mboundView2 onChangePwdClick, mboundView3 onAboutClick and mboundView4
            // onOfflineClickCommand.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnUserInfoClick, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnChangePwdClick, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAboutClick, false);
            // Example: invalidateAll leaves dirtyFlags at 0x2, and 0x2 & 0x3 is nonzero, so all
            // four commands are reapplied even though the model did not change.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnOfflineClickCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
