/*
 * Concrete binding for fragment_home_new that locates each view by its slot in the array filled by
 * mapBindings and passes the views to the parent constructor. The static table maps layout view
 * ids to fixed slots, and the two containers in slots 0 and 1 are kept as private fields. No
 * expressions are bound. invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings only consumes the flags, so hasPendingBindings turns false once it has run.
 */
package com.ixrato.distributor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.HomeViewModel;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor. Slots 0 and 1
        // are not listed because those two views are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_userinfo_verify, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.home_scrollview, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.as_hezuodian, 6);
        sViewsWithIds.put(R.id.goto_car_list, 7);
        sViewsWithIds.put(R.id.top_recycler_view, 8);
        sViewsWithIds.put(R.id.xianshitejia, 9);
        sViewsWithIds.put(R.id.yixiangjicai, 10);
        sViewsWithIds.put(R.id.go_to_operate, 11);
        sViewsWithIds.put(R.id.go_to_new_car_insurance, 12);
        sViewsWithIds.put(R.id.hot_modular, 13);
        sViewsWithIds.put(R.id.hot_title, 14);
        sViewsWithIds.put(R.id.hot_activity, 15);
        sViewsWithIds.put(R.id.haoche_title, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.car_pintai, 18);
        sViewsWithIds.put(R.id.xunCar, 19);
        sViewsWithIds.put(R.id.iv_my_car_source, 20);
        sViewsWithIds.put(R.id.tv_adv, 21);
        sViewsWithIds.put(R.id.tv_rong, 22);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one slot for each index 0 through 22 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because this binding registers no observable fields. The casts must follow the
        // parent constructor's parameter order; for example, bindings[6] becomes asHezuodian and
        // bindings[5] becomes banner.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (com.youth.banner.Banner) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (com.ixrato.distributor.widget.CustomScrollView) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[15]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (android.support.v7.widget.RecyclerView) bindings[17]
                , (com.baoyz.widget.PullRefreshLayout) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[8]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.RelativeLayout) bindings[10]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with the single bit 0x2; any nonzero value counts as
            // pending.
            mDirtyFlags = 0x2L;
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
        // Only variable id 3 is taken, and it is cast to HomeViewModel, so a value of another type
        // throws ClassCastException. Any other id returns false, meaning nothing was applied.
        if (3 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model. executeBindings reads nothing from it, so no bit is set and no rebind
     * is requested.
     */
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; bits set by another thread after this point
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
