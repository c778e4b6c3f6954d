/*
 * Wires the home-screen layout's views to a NewHomeViewModel so that taps on eleven views run
 * BindingCommand fields read from that model. The constructor takes a 27-slot view array from
 * mapBindings, passes sixteen views to the superclass, keeps eleven more as private fields, and
 * marks everything dirty. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the dirty flags under the object lock, reads the
 * commands from the model and attaches each one through ViewAdapter.onClickCommand. mDirtyFlags is
 * the state shared between these methods, and every access to it is guarded by synchronized(this).
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.R;

import myandroid.liuhe.com.library.command.BindingCommand;

public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. For example, R.id.banner goes to index 14,
        // which the private constructor casts to Banner. Only slots 12 to 26 are filled by id;
        // indexes below 12 are left to the other views that mapBindings finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_userinfo_verify, 12);
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.rl_dangtiantejia, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
        sViewsWithIds.put(R.id.indicator, 17);
        sViewsWithIds.put(R.id.rl_shangjiazhuanqu, 18);
        sViewsWithIds.put(R.id.business_car, 19);
        sViewsWithIds.put(R.id.rl_xianshitejia, 20);
        sViewsWithIds.put(R.id.xianshi_view_pager, 21);
        sViewsWithIds.put(R.id.xianshi_indicator, 22);
        sViewsWithIds.put(R.id.rl_yixiangjicai, 23);
        sViewsWithIds.put(R.id.intentional_car, 24);
        sViewsWithIds.put(R.id.rl_changjiazhuanqu, 25);
        sViewsWithIds.put(R.id.product_factory, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first
     * executeBindings. The constructor's invalidateAll replaces this value with 0x2 almost at
     * once.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 27 is the highest slot index, 26, plus one; a smaller size would leave
        // slots 26 and lower out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which fits with onFieldChange always
        // returning false. The casts must follow the superclass constructor's parameter order,
        // because several slots share a type: for example, slots 19, 24 and 26 are all
        // RecyclerViews.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.CardView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixrato.distributor.widget.banner.DotIndicator) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.support.v4.view.ViewPager) bindings[16]
            , (com.ixrato.distributor.widget.banner.DotIndicator) bindings[22]
            , (android.support.v4.view.ViewPager) bindings[21]
            );
        // goToOperate is held by the superclass (slot 8) but still gets a click handler below, so
        // its tag is reset here just like the private views that follow.
        this.goToOperate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view, so that later lookups on that view can find
        // it.
        setRootTag(root);
        // Ensures the first executeBindings runs with bit 0x2 set and applies the commands, null
        // ones included, even if no view model is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, so it clears a pending 0x1. That is
                // harmless, because executeBindings tests the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, whether from setViewModel (0x1) or from
            // invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.NewHomeViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.NewHomeViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the same viewModel id that setVariable checks.
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it inline, so several setViewModel calls
        // before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. If setViewModel runs while this pass
        // is executing, its new bit is therefore kept and earns another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrato.distributor.ui.vm.NewHomeViewModel viewModel = mViewModel;
        BindingCommand viewModelYixiangjicaiOnClickCommand = null;
        BindingCommand viewModelChangjiazhuanquOnClickCommand = null;
        BindingCommand viewModelGoToOperateOnClickCommand = null;
        BindingCommand viewModelShangjiazhuanquMoreOnClickCommand = null;
        BindingCommand viewModelShangjiazhuanquOnClickCommand = null;
        BindingCommand viewModelDangtiantejiaOnClickCommand = null;
        BindingCommand viewModelDangtiantejiaMoreOnClickCommand = null;
        BindingCommand viewModelXianshitejiaOnClickCommand = null;
        BindingCommand viewModelChangjiazhuanquMoreOnClickCommand = null;

        // 0x3 matches either the view-model bit 0x1 or the invalidate-all bit 0x2. For example, a
        // fresh binding that receives a model holds 0x2 | 0x1 = 0x3, so it passes this check.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all nine commands stay null, and the adapter calls below
                // receive null for every view.
                if (viewModel != null) {
                    // read viewModel.yixiangjicai
                    viewModelYixiangjicaiOnClickCommand = viewModel.yixiangjicai;
                    // read viewModel.changjiazhuanqu
                    viewModelChangjiazhuanquOnClickCommand = viewModel.changjiazhuanqu;
                    // read viewModel.goToOperate
                    viewModelGoToOperateOnClickCommand = viewModel.goToOperate;
                    // read viewModel.shangjiazhuanqu_more
                    viewModelShangjiazhuanquMoreOnClickCommand = viewModel.shangjiazhuanqu_more;
                    // read viewModel.shangjiazhuanqu
                    viewModelShangjiazhuanquOnClickCommand = viewModel.shangjiazhuanqu;
                    // read viewModel.dangtiantejia
                    viewModelDangtiantejiaOnClickCommand = viewModel.dangtiantejia;
                    // read viewModel.dangtiantejia_more
                    viewModelDangtiantejiaMoreOnClickCommand = viewModel.dangtiantejia_more;
                    // read viewModel.xianshitejia
                    viewModelXianshitejiaOnClickCommand = viewModel.xianshitejia;
                    // read viewModel.changjiazhuanqu_more
                    viewModelChangjiazhuanquMoreOnClickCommand = viewModel.changjiazhuanqu_more;
                }
        }
        // Applying commands is gated by the same mask as reading them.
        if ((dirtyFlags & 0x3L) != 0) {

            // Some commands serve two views: yixiangjicai goes to mboundView10 and mboundView4,
            // and xianshitejia goes to mboundView3 and mboundView9. The root, mboundView0, gets no
            // handler.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.goToOperate, viewModelGoToOperateOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelShangjiazhuanquOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelYixiangjicaiOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelChangjiazhuanquMoreOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelChangjiazhuanquOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelXianshitejiaOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelYixiangjicaiOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelDangtiantejiaOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelDangtiantejiaMoreOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelShangjiazhuanquMoreOnClickCommand, false);
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelXianshitejiaOnClickCommand, false);
        }
    }
}
