/*
 * Binds one car-series row. The count, price and tvCarseriesname views show the view model's
 * count, price and series strings. The price view is also passed the showPrice flag through
 * ViewAdapter.setviewShow, and a click on the root RelativeLayout runs onItemClick. Bits 0 to 3
 * mark showPrice, count, series and price changes, bit 4 a new view model and bit 5 a full
 * refresh. Listeners and setViewModel only set bits and request a rebind; executeBindings then
 * clears the bits and updates only the affected views.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import myandroid.liuhe.com.library.command.BindingCommand;

public class ItemCarSeriesBindingImpl extends ItemCarSeriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCarSeriesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0 and the three text views at 1 to 3. sViewsWithIds
        // is null, so no extra views are collected by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCarSeriesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of watched observables (slots 0 to 3). bindings[3], [2] and [1]
        // go to count, price and tvCarseriesname, following the parameter order of the base
        // constructor.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.count.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.tvCarseriesname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask in executeBindings (0x3f, 0x30, 0x31, 0x32,
                // 0x34, 0x38), so this bit alone forces a complete pass.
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
            setViewModel((com.ixrato.distributor.ui.vm.CarSeriesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CarSeriesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in every per-view mask, so a new view model redoes all four reads, their
            // registrations and the click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the updateRegistration slots: 0 showPrice, 1 count, 2 series, 3 price.
        // Slot 0 holds an ObservableBoolean, hence its different cast.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPrice((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSeries((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPrice(android.databinding.ObservableBoolean ViewModelShowPrice, int fieldId) {
        // Only a whole-object notification marks the bit; any other field id returns false. The
        // three handlers below follow the same rule for bits 1 to 3.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(android.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeries(android.databinding.ObservableField<java.lang.String> ViewModelSeries, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountGet = null;
        BindingCommand viewModelOnItemClick = null;
        // The default is false, so a missing view model or showPrice field passes false to
        // setviewShow.
        boolean viewModelShowPriceGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelSeries = null;
        android.databinding.ObservableField<java.lang.String> viewModelCount = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        android.databinding.ObservableBoolean viewModelShowPrice = null;
        com.ixrato.distributor.ui.vm.CarSeriesItemViewModel viewModel = mViewModel;
        java.lang.String viewModelSeriesGet = null;
        java.lang.String viewModelPriceGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: toggling showPrice leaves dirtyFlags at 0x1, and only this block passes
            // (0x1 & 0x31). The later setviewShow call runs, while the price text, tested with
            // 0x38, is left untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPrice
                        viewModelShowPrice = viewModel.showPrice;
                    }
                    updateRegistration(0, viewModelShowPrice);


                    if (viewModelShowPrice != null) {
                        // read viewModel.showPrice.get()
                        viewModelShowPriceGet = viewModelShowPrice.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateRegistration(1, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    // Price uses slot 3 even though its block runs before the series block (slot
                    // 2). The slot must match the onFieldChange case and dirty bit, not the order
                    // of these blocks.
                    updateRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.series
                        viewModelSeries = viewModel.series;
                    }
                    updateRegistration(2, viewModelSeries);


                    if (viewModelSeries != null) {
                        // read viewModel.series.get()
                        viewModelSeriesGet = viewModelSeries.get();
                    }
            }

                // This depends only on bit 4 or 5, so observable field changes never rebind the
                // click command.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, viewModelCountGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
        }
        // The price view gets two separate updates: its text under mask 0x38 and the showPrice
        // value under 0x31. A price change and a showPrice change therefore never trigger each
        // other's update.
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.setviewShow(this.price, viewModelShowPriceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarseriesname, viewModelSeriesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPrice
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.series
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
