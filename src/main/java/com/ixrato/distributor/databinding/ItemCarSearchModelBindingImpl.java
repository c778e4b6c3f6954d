/*
 * Binds one car-search result row: five TextViews show the view model's brand, import_land,
 * series, model_name and guidance_price strings, and a click on the root LinearLayout runs
 * onItemclick. Each observable has its own dirty bit and listener slot (0 to 4). Bit 5 means the
 * view model was replaced, and bit 6 is the full-refresh bit set by invalidateAll. setViewModel
 * and the field listeners only set bits and request a rebind. executeBindings consumes the bits
 * and touches only the views whose bits are set.
 */
package com.ixrato.distributor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import myandroid.liuhe.com.library.command.BindingCommand;

public class ItemCarSearchModelBindingImpl extends ItemCarSearchModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view outside the binding expressions needs an id lookup, so mapBindings fills only
        // slots 0 to 5: the root and the five text views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCarSearchModelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCarSearchModelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields watched, one for each updateRegistration slot 0 to
        // 4 in executeBindings.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone passes every mask in executeBindings, because 0x7f, 0x60 and 0x61
                // through 0x70 all contain 0x40.
                mDirtyFlags = 0x40L;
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
        // Only id 3 is handled; other ids return false and leave the view model unchanged, and an
        // object of the wrong type fails the cast.
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.CarSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.CarSearchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is part of every per-view mask, so a new view model refreshes all five texts
            // and the click command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so these cases must stay aligned
        // with those calls and with the dirty bits: slot 0 model_name, 1 brand, 2 series, 3
        // guidance_price, 4 import_land.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBrand((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSeries((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGuidancePrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImportLand((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelName(android.databinding.ObservableField<java.lang.String> ViewModelModelName, int fieldId) {
        // Only a whole-object notification sets the bit; a notification for any other field id
        // returns false and schedules nothing. The four handlers below follow the same rule for
        // bits 1 to 4.
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrand(android.databinding.ObservableField<java.lang.String> ViewModelBrand, int fieldId) {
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
    private boolean onChangeViewModelGuidancePrice(android.databinding.ObservableField<java.lang.String> ViewModelGuidancePrice, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImportLand(android.databinding.ObservableField<java.lang.String> ViewModelImportLand, int fieldId) {
        if (fieldId == com.ixrato.distributor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets changes that arrive during the
            // pass queue a new rebind rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBrand = null;
        java.lang.String viewModelImportLandGet = null;
        java.lang.String viewModelGuidancePriceGet = null;
        java.lang.String viewModelSeriesGet = null;
        BindingCommand viewModelOnItemclick = null;
        android.databinding.ObservableField<java.lang.String> viewModelImportLand = null;
        com.ixrato.distributor.ui.vm.CarSearchItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelModelName = null;
        java.lang.String viewModelBrandGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSeries = null;
        android.databinding.ObservableField<java.lang.String> viewModelGuidancePrice = null;

        // 0x7f covers all seven bits. Each inner block then tests its own field bit together with
        // 0x60, meaning view model replaced or full refresh.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: brand.set leaves dirtyFlags at 0x2, and 0x2 & 0x61 is 0. So this block, its
            // registration and the model_name text are skipped, while the 0x62 block and the
            // mboundView1 update below run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model_name
                        viewModelModelName = viewModel.model_name;
                    }
                    // Registration is refreshed only inside its own block, so the listener follows
                    // a replaced observable only when the view model or that field is dirty. A
                    // null view model unregisters slot 0 and leaves the text null.
                    updateRegistration(0, viewModelModelName);


                    if (viewModelModelName != null) {
                        // read viewModel.model_name.get()
                        viewModelModelNameGet = viewModelModelName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brand
                        viewModelBrand = viewModel.brand;
                    }
                    updateRegistration(1, viewModelBrand);


                    if (viewModelBrand != null) {
                        // read viewModel.brand.get()
                        viewModelBrandGet = viewModelBrand.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.import_land
                        viewModelImportLand = viewModel.import_land;
                    }
                    updateRegistration(4, viewModelImportLand);


                    if (viewModelImportLand != null) {
                        // read viewModel.import_land.get()
                        viewModelImportLandGet = viewModelImportLand.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guidance_price
                        viewModelGuidancePrice = viewModel.guidance_price;
                    }
                    updateRegistration(3, viewModelGuidancePrice);


                    if (viewModelGuidancePrice != null) {
                        // read viewModel.guidance_price.get()
                        viewModelGuidancePriceGet = viewModelGuidancePrice.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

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

                // The click command depends only on the view model itself, so a change to any
                // observable field never rebinds it.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.onItemclick
                    viewModelOnItemclick = viewModel.onItemclick;
                }
        }
        // When the view model is null, a null command is passed to onClickCommand.
        if ((dirtyFlags & 0x60L) != 0) {
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemclick, false);
        }
        // View-to-source mapping: mboundView1 shows brand, mboundView2 import_land, mboundView3
        // series, mboundView4 model_name and mboundView5 guidance_price. Each setText runs under
        // the same mask that read its value above, so a skipped read never writes a leftover null.
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBrandGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelImportLandGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSeriesGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelModelNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGuidancePriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model_name
        flag 1 (0x2L): viewModel.brand
        flag 2 (0x4L): viewModel.series
        flag 3 (0x8L): viewModel.guidance_price
        flag 4 (0x10L): viewModel.import_land
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
