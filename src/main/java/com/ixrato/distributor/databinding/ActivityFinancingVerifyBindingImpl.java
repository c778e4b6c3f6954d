/*
 * Binds a form screen's views to a FinancingVerifyViewModel: 54 observable fields of the view
 * model are mirrored onto EditTexts, ImageViews, a CheckBox and a LinearLayout, and seven of the
 * EditTexts write user edits back. Changes arrive through onFieldChange, which maps a local
 * observable id to the bit of the same number in a long dirty mask. setViewModel adds bit 54 and
 * invalidateAll sets bit 55. executeBindings takes and clears the mask under the object lock,
 * re-reads and re-registers only the observables whose own bit, or bit 54 or 55, is set, and then
 * pushes each value it read to its view. The seven inverse listeners read view text into the
 * matching ObservableField, which raises that field's bit and schedules the next pass.
 */
package com.ixrato.distributor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixrato.distributor.R;
import com.ixrato.distributor.binding.viewadapter.checkbox.ViewAdapter;
import com.ixrato.distributor.ui.vm.FinancingVerifyViewModel;

/**
 * 融资核实页面的数据绑定
 */
public class ActivityFinancingVerifyBindingImpl extends ActivityFinancingVerifyBinding  {

    /**
     * Set to null below: the layout has no included sub-layouts, so mapBindings gets no include
     * table and every slot of the bindings array holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots of the bindings array, so
     * mapBindings can place those views by id. Slots 0 to 43 are the views that carry binding
     * expressions, and they are found through the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an R.id with a slot, and the private constructor later casts
        // bindings[slot] to a view type. A slot number here and the index used in that cast must
        // change together. For example, bt_submit lands in slot 65 and is passed to the base class
        // as its second view argument, cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_hetong, 44);
        sViewsWithIds.put(R.id.tv_heTongCode, 45);
        sViewsWithIds.put(R.id.bohui, 46);
        sViewsWithIds.put(R.id.but_faRen, 47);
        sViewsWithIds.put(R.id.fram_idcard_zheng, 48);
        sViewsWithIds.put(R.id.fram_idcard_fan, 49);
        sViewsWithIds.put(R.id.tv_frNameKey, 50);
        sViewsWithIds.put(R.id.tv_frIdCardKey, 51);
        sViewsWithIds.put(R.id.tv_frPhoneKey, 52);
        sViewsWithIds.put(R.id.but_kongZhiRen, 53);
        sViewsWithIds.put(R.id.fram_idcard_control_zheng, 54);
        sViewsWithIds.put(R.id.fram_idcard_control_fan, 55);
        sViewsWithIds.put(R.id.tv_acNameKey, 56);
        sViewsWithIds.put(R.id.tv_acIdCardKey, 57);
        sViewsWithIds.put(R.id.tv_acPhoneKey, 58);
        sViewsWithIds.put(R.id.tv_staffCountKey, 59);
        sViewsWithIds.put(R.id.fram_xuke, 60);
        sViewsWithIds.put(R.id.gridHetong, 61);
        sViewsWithIds.put(R.id.fram_changdi, 62);
        sViewsWithIds.put(R.id.tv_qianzhangren, 63);
        sViewsWithIds.put(R.id.fram_qianzhang, 64);
        // Slot 65 is the highest index in the table, which is why the public constructor asks
        // mapBindings for 66 entries. Adding a view at a higher slot needs that count raised as
        // well.
        sViewsWithIds.put(R.id.bt_submit, 65);
    }
    /**
     * The base class has no field for some of the views in slots 0 to 43, so this class holds them
     * under their slot number: mboundView0 is bindings[0], mboundView11 is bindings[11], and so
     * on. All of these fields are final and are filled once in the private constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 0 and 1 are LinearLayouts. Their tags are cleared in the constructor, but
     * executeBindings never passes them a value.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * In executeBindings, mboundView11 receives farenIdcardPenCanEdit and mboundView13 receives
     * farenPhonePenCanEdit, both through setImageShow. Each of the fifteen ImageView mboundViews
     * is driven by a single PenCanEdit-style flag in the same way.
     */
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final ImageView mboundView23;
    @NonNull
    private final ImageView mboundView25;
    @NonNull
    private final ImageView mboundView27;
    @NonNull
    private final ImageView mboundView29;
    @NonNull
    private final ImageView mboundView35;
    @NonNull
    private final ImageView mboundView36;
    @NonNull
    private final ImageView mboundView39;
    @NonNull
    private final ImageView mboundView4;
    /**
     * This is the only ViewGroup that executeBindings updates. It goes through vgShow with
     * qianzhangrenshow, while every ImageView mboundView goes through setImageShow.
     */
    @NonNull
    private final LinearLayout mboundView40;
    @NonNull
    private final ImageView mboundView43;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    private InverseBindingListener tvAcIdCardValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher that executeBindings installs on tvAcIdCardValue, on each
        // change of that view's text. It reads the current text as a String and stores it in
        // controlIdcard. If the view model or the field is null, nothing is stored, and the view
        // keeps showing text the model does not hold.
        @Override
        public void onChange() {
            // Inverse of viewModel.controlIdcard.get()
            //         is viewModel.controlIdcard.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAcIdCardValue);
            // localize variables for thread safety
            FinancingVerifyViewModel viewModel = mViewModel;
            // Both null checks are on locals, so neither check can throw. A missing view model or
            // field ends the callback quietly instead of raising an exception inside the text
            // watcher.
            if (viewModel != null) {
                ObservableField<String> viewModelControlIdcard = viewModel.controlIdcard;
                if (viewModelControlIdcard != null) {
                    // Setting the field notifies its subscribers, and this binding is one of them
                    // through registration slot 29. onFieldChange then raises bit 29, and the next
                    // pass calls setText with the same string. TextViewBindingAdapter.setText
                    // returns early when the text already matches, so the cursor is not disturbed
                    // while typing.
                    viewModelControlIdcard.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends tvAcNameValue's text into controlName. The change comes back through registration 0,
     * which raises bit 0x1L, the lowest bit of the mask.
     */
    private InverseBindingListener tvAcNameValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.controlName.get()
            //         is viewModel.controlName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAcNameValue);
            // localize variables for thread safety
            FinancingVerifyViewModel viewModel = mViewModel;
            // The view model is read once into a local before the null check. A concurrent
            // setViewModel therefore cannot swap the instance between the check and the use that
            // follows it.
            if (viewModel != null) {
                ObservableField<String> viewModelControlName = viewModel.controlName;
                if (viewModelControlName != null) {
                    viewModelControlName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends tvAcPhoneValue's text into controlPhone. The change comes back through registration
     * 24, which raises bit 0x1000000L and makes the next pass run the tvAcPhoneValue setText step.
     */
    private InverseBindingListener tvAcPhoneValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.controlPhone.get()
            //         is viewModel.controlPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAcPhoneValue);
            // localize variables for thread safety
            FinancingVerifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelControlPhone = viewModel.controlPhone;
                if (viewModelControlPhone != null) {
                    viewModelControlPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends tvFrIdCardValue's text into farenIdcard. The change comes back through registration 28
     * and bit 0x10000000L. The ID-card string is stored exactly as typed, with no check of its
     * format in this class.
     */
    private InverseBindingListener tvFrIdCardValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.farenIdcard.get()
            //         is viewModel.farenIdcard.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFrIdCardValue);
            // localize variables for thread safety
            FinancingVerifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFarenIdcard = viewModel.farenIdcard;
                if (viewModelFarenIdcard != null) {
                    viewModelFarenIdcard.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends tvFrNameValue's text into farenName. The change comes back through registration 4 and
     * bit 0x10L. An empty field becomes an empty string rather than null, because getTextString
     * returns the view's text as a String.
     */
    private InverseBindingListener tvFrNameValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.farenName.get()
            //         is viewModel.farenName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFrNameValue);
            // localize variables for thread safety
            FinancingVerifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFarenName = viewModel.farenName;
                if (viewModelFarenName != null) {
                    viewModelFarenName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends tvFrPhoneValue's text into farenPhone. The change comes back through registration 3
     * and bit 0x8L, which the farenPhone read block and the tvFrPhoneValue setText step both test.
     */
    private InverseBindingListener tvFrPhoneValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.farenPhone.get()
            //         is viewModel.farenPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFrPhoneValue);
            // localize variables for thread safety
            FinancingVerifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFarenPhone = viewModel.farenPhone;
                if (viewModelFarenPhone != null) {
                    viewModelFarenPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends tvStaffCountValue's text into comPersonNum as a raw string. It is not parsed as a
     * number here, so any text the view accepts reaches the view model unchanged. The change comes
     * back through registration 5 and bit 0x20L.
     */
    private InverseBindingListener tvStaffCountValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comPersonNum.get()
            //         is viewModel.comPersonNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStaffCountValue);
            // localize variables for thread safety
            FinancingVerifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelComPersonNum = viewModel.comPersonNum;
                if (viewModelComPersonNum != null) {
                    viewModelComPersonNum.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.controlName
        flag 1 (0x2L): viewModel.controlPhonePenCanEdit
        flag 2 (0x4L): viewModel.controlIdcardZhengDelCanEdit
        flag 3 (0x8L): viewModel.farenPhone
        flag 4 (0x10L): viewModel.farenName
        flag 5 (0x20L): viewModel.comPersonNum
        flag 6 (0x40L): viewModel.farenPhoneCanEdit
        flag 7 (0x80L): viewModel.farenIdCardFanCanClick
        flag 8 (0x100L): viewModel.farenNamePenCanEdit
        flag 9 (0x200L): viewModel.comChangdiCanClick
        flag 10 (0x400L): viewModel.controlIdcardFanDelCanEdit
        flag 11 (0x800L): viewModel.farenIdcardFanUrl
        flag 12 (0x1000L): viewModel.controlIdcardZhengUrl
        flag 13 (0x2000L): viewModel.comPersonNumCanEdit
        flag 14 (0x4000L): viewModel.controlIdcardFanPenCanEdit
        flag 15 (0x8000L): viewModel.controlNamePenCanEdit
        flag 16 (0x10000L): viewModel.farenIdcardPenCanEdit
        flag 17 (0x20000L): viewModel.YinYeZhiZhaoUrl
        flag 18 (0x40000L): viewModel.comKaihuDelCanEdit
        flag 19 (0x80000L): viewModel.yinYeZhiZhaoEdit
        flag 20 (0x100000L): viewModel.controlNameCanEdit
        flag 21 (0x200000L): viewModel.farenIdcardZhengDelCanEdit
        flag 22 (0x400000L): viewModel.hetongPenCanEdit
        flag 23 (0x800000L): viewModel.qianzhangUrl
        flag 24 (0x1000000L): viewModel.controlPhone
        flag 25 (0x2000000L): viewModel.comKaihuPenCanEdit
        flag 26 (0x4000000L): viewModel.farenNameCanEdit
        flag 27 (0x8000000L): viewModel.controlIdcardFanUrl
        flag 28 (0x10000000L): viewModel.farenIdcard
        flag 29 (0x20000000L): viewModel.controlIdcard
        flag 30 (0x40000000L): viewModel.controlPhoneCanEdit
        flag 31 (0x80000000L): viewModel.farenIdcardZhengUrl
        flag 32 (0x100000000L): viewModel.farenPhonePenCanEdit
        flag 33 (0x200000000L): viewModel.farenIdcardFanPenCanEdit
        flag 34 (0x400000000L): viewModel.comPersonNumPenCanEdit
        flag 35 (0x800000000L): viewModel.controlIdcardCanEdit
        flag 36 (0x1000000000L): viewModel.yinYeZhiZhaoclose
        flag 37 (0x2000000000L): viewModel.farenIdcardZhengPenCanEdit
        flag 38 (0x4000000000L): viewModel.farenCheckBoxEnable
        flag 39 (0x8000000000L): viewModel.farenIdcardFanDelCanEdit
        flag 40 (0x10000000000L): viewModel.farenIdCardZhengCanClick
        flag 41 (0x20000000000L): viewModel.comChangdiPenCanEdit
        flag 42 (0x40000000000L): viewModel.farenIdcardCanEdit
        flag 43 (0x80000000000L): viewModel.comKaihuPenCanClick
        flag 44 (0x100000000000L): viewModel.controlIdCardFanCanClick
        flag 45 (0x200000000000L): viewModel.comKaihuUrl
        flag 46 (0x400000000000L): viewModel.qianzhangDelCanEdit
        flag 47 (0x800000000000L): viewModel.qianzhangPenCanEdit
        flag 48 (0x1000000000000L): viewModel.controlIdcardZhengPenCanEdit
        flag 49 (0x2000000000000L): viewModel.controlIdCardZhengCanClick
        flag 50 (0x4000000000000L): viewModel.farenCheckBoxClickEnable
        flag 51 (0x8000000000000L): viewModel.qianzhangrenshow
        flag 52 (0x10000000000000L): viewModel.controlIdcardPenCanEdit
        flag 53 (0x20000000000000L): viewModel.comChangdiDelCanClick
        flag 54 (0x40000000000000L): viewModel
        flag 55 (0x80000000000000L): null
    flag mapping end*/


    public ActivityFinancingVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root once and collects 66 views into an array,
        // using the binding tags for slots 0 to 43 and sViewsWithIds for the rest. It then hands
        // that array to the private constructor, which unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ActivityFinancingVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 54 to the base class as the number of local observable slots, matching
        // registration ids 0 to 53 in updateRegistration and onFieldChange. The views after it are
        // cast from bindings in the order the base class declares its fields. A misplaced index
        // would put the wrong view behind a field, or throw ClassCastException during construction
        // if the types differ.
        super(bindingComponent, root, 54
            , (android.widget.TextView) bindings[46]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[53]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[60]
            , (com.ixrato.distributor.widget.MyGridView) bindings[61]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[57]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[56]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[58]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[51]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[50]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[59]
            , (android.widget.EditText) bindings[28]
            );
        // Clears the binding tags that the layout placed on bound views so mapBindings could find
        // them, which frees each view's tag for other use. Views placed only through the id table
        // carry no such tag and are not touched.
        this.chkIsFaren.setTag(null);
        this.ivAcAfter.setTag(null);
        this.ivAcFront.setTag(null);
        this.ivChangdiClose.setTag(null);
        this.ivChangdiVideo.setTag(null);
        this.ivFpAfter.setTag(null);
        this.ivFpFront.setTag(null);
        this.ivIdcardControlFanClose.setTag(null);
        this.ivIdcardControlZhengClose.setTag(null);
        this.ivIdcardFanClose.setTag(null);
        this.ivIdcardZhengClose.setTag(null);
        this.ivOpenAccount.setTag(null);
        this.ivQianzhang.setTag(null);
        this.ivQianzhangClose.setTag(null);
        this.ivXukeClose.setTag(null);
        this.ivYinyePhoto.setTag(null);
        this.ivYinyePhotoClose.setTag(null);
        this.ivYinyePhotoEdit.setTag(null);
        this.lineControl.setTag(null);
        // Views that have no base-class field are taken from the same array by slot number. This
        // has to happen in the constructor because the mboundView fields are final.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView39 = (android.widget.ImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView43 = (android.widget.ImageView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAcIdCardValue.setTag(null);
        this.tvAcNameValue.setTag(null);
        this.tvAcPhoneValue.setTag(null);
        this.tvFrIdCardValue.setTag(null);
        this.tvFrNameValue.setTag(null);
        this.tvFrPhoneValue.setTag(null);
        this.tvStaffCountValue.setTag(null);
        // Marks the root view as belonging to this binding, so a later lookup of the binding from
        // the root view finds this instance.
        setRootTag(root);
        // Replaces the dirty mask's starting value, all 64 bits set, with bit 55 alone and
        // requests the first pass. That pass reads every observable, resets every view, and
        // installs the seven text watchers, even if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 55 alone is enough. Every read block and every view update in
                // executeBindings tests a mask that includes bit 55, and the watcher block tests
                // bit 55 only. Assigning instead of OR-ing drops any pending lower bits, but bit
                // 55 already covers everything they would trigger.
                mDirtyFlags = 0x80000000000000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // pass runs are handled in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bit 54 set by setViewModel alone. This
            // lock pairs with the one in executeBindings that copies and clears the mask, so a
            // caller never sees a half-cleared value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts at true and is cleared only for an id this layout does not declare.
        boolean variableSet = true;
        // 3: variable id of viewModel
        if (3 == variableId) {
            // Id 3 is the only variable this layout declares. The cast means a value of another
            // type fails with ClassCastException rather than returning false.
            setViewModel((FinancingVerifyViewModel) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false, which tells the caller
            // this layout does not use that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FinancingVerifyViewModel ViewModel) {
        // Assigned before the flag is raised and the pass is requested, so the pass scheduled
        // below reads this instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 54 appears in every per-observable mask of executeBindings. Swapping the view
            // model therefore re-reads and re-registers all 54 observables from the new instance,
            // including setting every view back to defaults if the new value is null. It does not
            // appear in the watcher mask, so the watchers stay as installed and find the new
            // instance through mViewModel.
            mDirtyFlags |= 0x40000000000000L;
        }
        // Tells observers of this binding that variable id 3, the view model, has changed.
        notifyPropertyChanged(3);
        // Uses the base class directly to schedule the pass that applies the bit set above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Change callbacks from registered observables land here. localFieldId is the slot given
        // to updateRegistration, and the switch routes it to a handler that sets the bit of the
        // same number. For example, a set on qianzhangUrl, registered as 23, arrives as case 23
        // and raises 0x800000L.
        switch (localFieldId) {
            case 0 :
                // These casts are unchecked and depend on each slot being registered with one
                // observable type only. Slot 0 is registered in executeBindings solely with the
                // ObservableField<String> from controlName.
                return onChangeViewModelControlName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelControlPhonePenCanEdit((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelControlIdcardZhengDelCanEdit((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFarenPhone((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFarenName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelComPersonNum((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelFarenPhoneCanEdit((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelFarenIdCardFanCanClick((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelFarenNamePenCanEdit((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelComChangdiCanClick((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelControlIdcardFanDelCanEdit((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelFarenIdcardFanUrl((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelControlIdcardZhengUrl((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelComPersonNumCanEdit((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelControlIdcardFanPenCanEdit((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelControlNamePenCanEdit((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelFarenIdcardPenCanEdit((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelYinYeZhiZhaoUrl((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelComKaihuDelCanEdit((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelYinYeZhiZhaoEdit((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelControlNameCanEdit((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelFarenIdcardZhengDelCanEdit((ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelHetongPenCanEdit((ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelQianzhangUrl((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeViewModelControlPhone((ObservableField<String>) object, fieldId);
            case 25 :
                return onChangeViewModelComKaihuPenCanEdit((ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeViewModelFarenNameCanEdit((ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeViewModelControlIdcardFanUrl((ObservableField<String>) object, fieldId);
            case 28 :
                return onChangeViewModelFarenIdcard((ObservableField<String>) object, fieldId);
            case 29 :
                return onChangeViewModelControlIdcard((ObservableField<String>) object, fieldId);
            case 30 :
                return onChangeViewModelControlPhoneCanEdit((ObservableBoolean) object, fieldId);
            case 31 :
                return onChangeViewModelFarenIdcardZhengUrl((ObservableField<String>) object, fieldId);
            case 32 :
                return onChangeViewModelFarenPhonePenCanEdit((ObservableBoolean) object, fieldId);
            case 33 :
                return onChangeViewModelFarenIdcardFanPenCanEdit((ObservableBoolean) object, fieldId);
            case 34 :
                return onChangeViewModelComPersonNumPenCanEdit((ObservableBoolean) object, fieldId);
            case 35 :
                return onChangeViewModelControlIdcardCanEdit((ObservableBoolean) object, fieldId);
            case 36 :
                return onChangeViewModelYinYeZhiZhaoclose((ObservableBoolean) object, fieldId);
            case 37 :
                return onChangeViewModelFarenIdcardZhengPenCanEdit((ObservableBoolean) object, fieldId);
            case 38 :
                return onChangeViewModelFarenCheckBoxEnable((ObservableBoolean) object, fieldId);
            case 39 :
                return onChangeViewModelFarenIdcardFanDelCanEdit((ObservableBoolean) object, fieldId);
            case 40 :
                return onChangeViewModelFarenIdCardZhengCanClick((ObservableBoolean) object, fieldId);
            case 41 :
                return onChangeViewModelComChangdiPenCanEdit((ObservableBoolean) object, fieldId);
            case 42 :
                return onChangeViewModelFarenIdcardCanEdit((ObservableBoolean) object, fieldId);
            case 43 :
                return onChangeViewModelComKaihuPenCanClick((ObservableBoolean) object, fieldId);
            case 44 :
                return onChangeViewModelControlIdCardFanCanClick((ObservableBoolean) object, fieldId);
            case 45 :
                return onChangeViewModelComKaihuUrl((ObservableField<String>) object, fieldId);
            case 46 :
                return onChangeViewModelQianzhangDelCanEdit((ObservableBoolean) object, fieldId);
            case 47 :
                return onChangeViewModelQianzhangPenCanEdit((ObservableBoolean) object, fieldId);
            case 48 :
                return onChangeViewModelControlIdcardZhengPenCanEdit((ObservableBoolean) object, fieldId);
            case 49 :
                return onChangeViewModelControlIdCardZhengCanClick((ObservableBoolean) object, fieldId);
            case 50 :
                return onChangeViewModelFarenCheckBoxClickEnable((ObservableBoolean) object, fieldId);
            case 51 :
                return onChangeViewModelQianzhangrenshow((ObservableBoolean) object, fieldId);
            case 52 :
                return onChangeViewModelControlIdcardPenCanEdit((ObservableBoolean) object, fieldId);
            case 53 :
                return onChangeViewModelComChangdiDelCanClick((ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 53 reports no change, so no pass is scheduled for it.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelControlName(ObservableField<String> ViewModelControlName, int fieldId) {
        // Only fieldId 0 is acted on. Any other id leaves the mask alone and returns false, so no
        // pass is scheduled. Every handler below follows the same rule and differs only in the bit
        // it sets.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1L matches registration id 0. Returning true tells the caller to
                    // schedule executeBindings, which then runs the controlName read block and the
                    // tvAcNameValue setText step.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlPhonePenCanEdit(ObservableBoolean ViewModelControlPhonePenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Registration 1 sets bit 0x2L. The only view that depends on it is
                    // mboundView27, through setImageShow.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlIdcardZhengDelCanEdit(ObservableBoolean ViewModelControlIdcardZhengDelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenPhone(ObservableField<String> ViewModelFarenPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenName(ObservableField<String> ViewModelFarenName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 5 sets bit 0x20L. The comPersonNum read block and the tvStaffCountValue setText
     * step both test 0xc0000000000020L, so one edit updates exactly that text.
     */
    private boolean onChangeViewModelComPersonNum(ObservableField<String> ViewModelComPersonNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenPhoneCanEdit(ObservableBoolean ViewModelFarenPhoneCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenIdCardFanCanClick(ObservableBoolean ViewModelFarenIdCardFanCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenNamePenCanEdit(ObservableBoolean ViewModelFarenNamePenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComChangdiCanClick(ObservableBoolean ViewModelComChangdiCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlIdcardFanDelCanEdit(ObservableBoolean ViewModelControlIdcardFanDelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenIdcardFanUrl(ObservableField<String> ViewModelFarenIdcardFanUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlIdcardZhengUrl(ObservableField<String> ViewModelControlIdcardZhengUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComPersonNumCanEdit(ObservableBoolean ViewModelComPersonNumCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlIdcardFanPenCanEdit(ObservableBoolean ViewModelControlIdcardFanPenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlNamePenCanEdit(ObservableBoolean ViewModelControlNamePenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenIdcardPenCanEdit(ObservableBoolean ViewModelFarenIdcardPenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYinYeZhiZhaoUrl(ObservableField<String> ViewModelYinYeZhiZhaoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComKaihuDelCanEdit(ObservableBoolean ViewModelComKaihuDelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYinYeZhiZhaoEdit(ObservableBoolean ViewModelYinYeZhiZhaoEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlNameCanEdit(ObservableBoolean ViewModelControlNameCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenIdcardZhengDelCanEdit(ObservableBoolean ViewModelFarenIdcardZhengDelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHetongPenCanEdit(ObservableBoolean ViewModelHetongPenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQianzhangUrl(ObservableField<String> ViewModelQianzhangUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * controlPhone is registration 24 and bit 24, which is 0x1000000L. Because the id and the bit
     * number match, executeBindings tests the mask with the same constant that this handler sets.
     */
    private boolean onChangeViewModelControlPhone(ObservableField<String> ViewModelControlPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComKaihuPenCanEdit(ObservableBoolean ViewModelComKaihuPenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenNameCanEdit(ObservableBoolean ViewModelFarenNameCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlIdcardFanUrl(ObservableField<String> ViewModelControlIdcardFanUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenIdcard(ObservableField<String> ViewModelFarenIdcard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlIdcard(ObservableField<String> ViewModelControlIdcard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlPhoneCanEdit(ObservableBoolean ViewModelControlPhoneCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenIdcardZhengUrl(ObservableField<String> ViewModelFarenIdcardZhengUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenPhonePenCanEdit(ObservableBoolean ViewModelFarenPhonePenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenIdcardFanPenCanEdit(ObservableBoolean ViewModelFarenIdcardFanPenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComPersonNumPenCanEdit(ObservableBoolean ViewModelComPersonNumPenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlIdcardCanEdit(ObservableBoolean ViewModelControlIdcardCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 36 sets bit 0x1000000000L. In the update phase it controls only the
     * setImageShow call for ivYinyePhotoClose.
     */
    private boolean onChangeViewModelYinYeZhiZhaoclose(ObservableBoolean ViewModelYinYeZhiZhaoclose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenIdcardZhengPenCanEdit(ObservableBoolean ViewModelFarenIdcardZhengPenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenCheckBoxEnable(ObservableBoolean ViewModelFarenCheckBoxEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenIdcardFanDelCanEdit(ObservableBoolean ViewModelFarenIdcardFanDelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenIdCardZhengCanClick(ObservableBoolean ViewModelFarenIdCardZhengCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComChangdiPenCanEdit(ObservableBoolean ViewModelComChangdiPenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenIdcardCanEdit(ObservableBoolean ViewModelFarenIdcardCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComKaihuPenCanClick(ObservableBoolean ViewModelComKaihuPenCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlIdCardFanCanClick(ObservableBoolean ViewModelControlIdCardFanCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComKaihuUrl(ObservableField<String> ViewModelComKaihuUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQianzhangDelCanEdit(ObservableBoolean ViewModelQianzhangDelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQianzhangPenCanEdit(ObservableBoolean ViewModelQianzhangPenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlIdcardZhengPenCanEdit(ObservableBoolean ViewModelControlIdcardZhengPenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlIdCardZhengCanClick(ObservableBoolean ViewModelControlIdCardZhengCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarenCheckBoxClickEnable(ObservableBoolean ViewModelFarenCheckBoxClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQianzhangrenshow(ObservableBoolean ViewModelQianzhangrenshow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlIdcardPenCanEdit(ObservableBoolean ViewModelControlIdcardPenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComChangdiDelCanClick(ObservableBoolean ViewModelComChangdiDelCanClick, int fieldId) {
        // This is the last handler. Registration 53 sets 0x20000000000000L, the highest observable
        // bit, directly below the view-model bit 54.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step. A change that lands while views
            // are being updated sets fresh bits and requests another pass, rather than being
            // erased by a later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once for the whole pass. A setViewModel during the pass raises
        // bit 54, so another pass follows with the new instance.
        FinancingVerifyViewModel viewModel = mViewModel;
        // These are the defaults when the view model or an observable is null: null for each text
        // value and false for each flag. The adapters below receive them unchanged. A null view
        // model therefore empties the seven text fields and passes false to every flag adapter.
        String viewModelControlNameGet = null;
        boolean viewModelControlPhonePenCanEditGet = false;
        boolean viewModelControlIdcardZhengDelCanEditGet = false;
        String viewModelFarenPhoneGet = null;
        String viewModelFarenNameGet = null;
        String viewModelComPersonNumGet = null;
        boolean viewModelFarenPhoneCanEditGet = false;
        boolean viewModelFarenIdCardFanCanClickGet = false;
        boolean viewModelFarenNamePenCanEditGet = false;
        boolean viewModelComChangdiCanClickGet = false;
        boolean viewModelControlIdcardFanDelCanEditGet = false;
        String viewModelFarenIdcardFanUrlGet = null;
        String viewModelControlIdcardZhengUrlGet = null;
        boolean viewModelComPersonNumCanEditGet = false;
        boolean viewModelControlIdcardFanPenCanEditGet = false;
        boolean viewModelControlNamePenCanEditGet = false;
        boolean viewModelFarenIdcardPenCanEditGet = false;
        String viewModelYinYeZhiZhaoUrlGet = null;
        boolean viewModelComKaihuDelCanEditGet = false;
        boolean viewModelYinYeZhiZhaoEditGet = false;
        boolean viewModelControlNameCanEditGet = false;
        boolean viewModelFarenIdcardZhengDelCanEditGet = false;
        boolean viewModelHetongPenCanEditGet = false;
        String viewModelQianzhangUrlGet = null;
        String viewModelControlPhoneGet = null;
        boolean viewModelComKaihuPenCanEditGet = false;
        boolean viewModelFarenNameCanEditGet = false;
        String viewModelControlIdcardFanUrlGet = null;
        String viewModelFarenIdcardGet = null;
        String viewModelControlIdcardGet = null;
        boolean viewModelControlPhoneCanEditGet = false;
        String viewModelFarenIdcardZhengUrlGet = null;
        boolean viewModelFarenPhonePenCanEditGet = false;
        boolean viewModelFarenIdcardFanPenCanEditGet = false;
        boolean viewModelComPersonNumPenCanEditGet = false;
        boolean viewModelControlIdcardCanEditGet = false;
        boolean viewModelYinYeZhiZhaocloseGet = false;
        boolean viewModelFarenIdcardZhengPenCanEditGet = false;
        boolean viewModelFarenCheckBoxEnableGet = false;
        boolean viewModelFarenIdcardFanDelCanEditGet = false;
        boolean viewModelFarenIdCardZhengCanClickGet = false;
        boolean viewModelComChangdiPenCanEditGet = false;
        boolean viewModelFarenIdcardCanEditGet = false;
        boolean viewModelComKaihuPenCanClickGet = false;
        boolean viewModelControlIdCardFanCanClickGet = false;
        String viewModelComKaihuUrlGet = null;
        boolean viewModelQianzhangDelCanEditGet = false;
        boolean viewModelQianzhangPenCanEditGet = false;
        boolean viewModelControlIdcardZhengPenCanEditGet = false;
        boolean viewModelControlIdCardZhengCanClickGet = false;
        boolean viewModelFarenCheckBoxClickEnableGet = false;
        boolean viewModelQianzhangrenshowGet = false;
        boolean viewModelControlIdcardPenCanEditGet = false;
        boolean viewModelComChangdiDelCanClickGet = false;

        // 0xffffffffffffffL covers bits 0 to 55, every defined flag. With a zero mask no
        // observable is read, and every test in the update section below also fails, so the views
        // are left as they were.
        if ((dirtyFlags & 0xffffffffffffffL) != 0) {
                // Each block tests its own bit plus 0xc0000000000000L, which is bits 54 and 55.
                // This mask, 0xc0000000000001L, therefore fires for a controlName change, a new
                // view model, or an invalidation. For example, after setViewModel the mask is
                // 0x40000000000000L and its AND with this mask is nonzero.
                if ((dirtyFlags & 0xc0000000000001L) != 0) {
                        ObservableField<String> viewModelControlName = null;
                        // When the view model is null, this local stays null. updateRegistration
                        // below then unsubscribes slot 0, and tvAcNameValue later receives null
                        // text.
                        if (viewModel != null) {
                            // read viewModel.controlName
                            viewModelControlName = viewModel.controlName;
                        }
                        // updateRegistration moves slot 0's subscription onto the observable just
                        // read and drops any subscription to an observable from an earlier view
                        // model. Passing null only unsubscribes, so a null view model stops
                        // callbacks into onFieldChange for that slot.
                        updateRegistration(0, viewModelControlName);
                        // The value is read only after registering. A change that lands between
                        // the two steps still reaches onFieldChange and triggers another pass, so
                        // it cannot be missed.
                        if (viewModelControlName != null) {
                            viewModelControlNameGet = viewModelControlName.get();
                        }
                }
                // Registration 1 follows the same pattern. When this ObservableBoolean is null,
                // its local stays false, so mboundView27 then receives false.
                if ((dirtyFlags & 0xc0000000000002L) != 0) {
                        ObservableBoolean viewModelControlPhonePenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.controlPhonePenCanEdit
                            viewModelControlPhonePenCanEdit = viewModel.controlPhonePenCanEdit;
                        }
                        updateRegistration(1, viewModelControlPhonePenCanEdit);
                        if (viewModelControlPhonePenCanEdit != null) {
                            viewModelControlPhonePenCanEditGet = viewModelControlPhonePenCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000000004L) != 0) {
                        ObservableBoolean viewModelControlIdcardZhengDelCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.controlIdcardZhengDelCanEdit
                            viewModelControlIdcardZhengDelCanEdit = viewModel.controlIdcardZhengDelCanEdit;
                        }
                        updateRegistration(2, viewModelControlIdcardZhengDelCanEdit);
                        if (viewModelControlIdcardZhengDelCanEdit != null) {
                            viewModelControlIdcardZhengDelCanEditGet = viewModelControlIdcardZhengDelCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000000008L) != 0) {
                        ObservableField<String> viewModelFarenPhone = null;
                        if (viewModel != null) {
                            // read viewModel.farenPhone
                            viewModelFarenPhone = viewModel.farenPhone;
                        }
                        // Reading farenPhone also re-subscribes slot 3. Its value feeds only
                        // tvFrPhoneValue's text.
                        updateRegistration(3, viewModelFarenPhone);
                        if (viewModelFarenPhone != null) {
                            viewModelFarenPhoneGet = viewModelFarenPhone.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000000010L) != 0) {
                        ObservableField<String> viewModelFarenName = null;
                        if (viewModel != null) {
                            // read viewModel.farenName
                            viewModelFarenName = viewModel.farenName;
                        }
                        updateRegistration(4, viewModelFarenName);
                        if (viewModelFarenName != null) {
                            viewModelFarenNameGet = viewModelFarenName.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000000020L) != 0) {
                        ObservableField<String> viewModelComPersonNum = null;
                        if (viewModel != null) {
                            // read viewModel.comPersonNum
                            viewModelComPersonNum = viewModel.comPersonNum;
                        }
                        updateRegistration(5, viewModelComPersonNum);
                        if (viewModelComPersonNum != null) {
                            viewModelComPersonNumGet = viewModelComPersonNum.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000000040L) != 0) {
                        ObservableBoolean viewModelFarenPhoneCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.farenPhoneCanEdit
                            viewModelFarenPhoneCanEdit = viewModel.farenPhoneCanEdit;
                        }
                        updateRegistration(6, viewModelFarenPhoneCanEdit);
                        if (viewModelFarenPhoneCanEdit != null) {
                            viewModelFarenPhoneCanEditGet = viewModelFarenPhoneCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000000080L) != 0) {
                        ObservableBoolean viewModelFarenIdCardFanCanClick = null;
                        if (viewModel != null) {
                            // read viewModel.farenIdCardFanCanClick
                            viewModelFarenIdCardFanCanClick = viewModel.farenIdCardFanCanClick;
                        }
                        updateRegistration(7, viewModelFarenIdCardFanCanClick);
                        if (viewModelFarenIdCardFanCanClick != null) {
                            viewModelFarenIdCardFanCanClickGet = viewModelFarenIdCardFanCanClick.get();
                        }
                }
                // farenNamePenCanEdit, at registration 8, feeds only mboundView9, through
                // setImageShow.
                if ((dirtyFlags & 0xc0000000000100L) != 0) {
                        ObservableBoolean viewModelFarenNamePenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.farenNamePenCanEdit
                            viewModelFarenNamePenCanEdit = viewModel.farenNamePenCanEdit;
                        }
                        updateRegistration(8, viewModelFarenNamePenCanEdit);
                        if (viewModelFarenNamePenCanEdit != null) {
                            viewModelFarenNamePenCanEditGet = viewModelFarenNamePenCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000000200L) != 0) {
                        ObservableBoolean viewModelComChangdiCanClick = null;
                        if (viewModel != null) {
                            // read viewModel.comChangdiCanClick
                            viewModelComChangdiCanClick = viewModel.comChangdiCanClick;
                        }
                        updateRegistration(9, viewModelComChangdiCanClick);
                        if (viewModelComChangdiCanClick != null) {
                            viewModelComChangdiCanClickGet = viewModelComChangdiCanClick.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000000400L) != 0) {
                        ObservableBoolean viewModelControlIdcardFanDelCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.controlIdcardFanDelCanEdit
                            viewModelControlIdcardFanDelCanEdit = viewModel.controlIdcardFanDelCanEdit;
                        }
                        updateRegistration(10, viewModelControlIdcardFanDelCanEdit);
                        if (viewModelControlIdcardFanDelCanEdit != null) {
                            viewModelControlIdcardFanDelCanEditGet = viewModelControlIdcardFanDelCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000000800L) != 0) {
                        ObservableField<String> viewModelFarenIdcardFanUrl = null;
                        if (viewModel != null) {
                            // read viewModel.farenIdcardFanUrl
                            viewModelFarenIdcardFanUrl = viewModel.farenIdcardFanUrl;
                        }
                        updateRegistration(11, viewModelFarenIdcardFanUrl);
                        if (viewModelFarenIdcardFanUrl != null) {
                            viewModelFarenIdcardFanUrlGet = viewModelFarenIdcardFanUrl.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000001000L) != 0) {
                        ObservableField<String> viewModelControlIdcardZhengUrl = null;
                        if (viewModel != null) {
                            // read viewModel.controlIdcardZhengUrl
                            viewModelControlIdcardZhengUrl = viewModel.controlIdcardZhengUrl;
                        }
                        updateRegistration(12, viewModelControlIdcardZhengUrl);
                        if (viewModelControlIdcardZhengUrl != null) {
                            viewModelControlIdcardZhengUrlGet = viewModelControlIdcardZhengUrl.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000002000L) != 0) {
                        ObservableBoolean viewModelComPersonNumCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.comPersonNumCanEdit
                            viewModelComPersonNumCanEdit = viewModel.comPersonNumCanEdit;
                        }
                        updateRegistration(13, viewModelComPersonNumCanEdit);
                        if (viewModelComPersonNumCanEdit != null) {
                            viewModelComPersonNumCanEditGet = viewModelComPersonNumCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000004000L) != 0) {
                        ObservableBoolean viewModelControlIdcardFanPenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.controlIdcardFanPenCanEdit
                            viewModelControlIdcardFanPenCanEdit = viewModel.controlIdcardFanPenCanEdit;
                        }
                        updateRegistration(14, viewModelControlIdcardFanPenCanEdit);
                        if (viewModelControlIdcardFanPenCanEdit != null) {
                            viewModelControlIdcardFanPenCanEditGet = viewModelControlIdcardFanPenCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000008000L) != 0) {
                        ObservableBoolean viewModelControlNamePenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.controlNamePenCanEdit
                            viewModelControlNamePenCanEdit = viewModel.controlNamePenCanEdit;
                        }
                        updateRegistration(15, viewModelControlNamePenCanEdit);
                        if (viewModelControlNamePenCanEdit != null) {
                            viewModelControlNamePenCanEditGet = viewModelControlNamePenCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000010000L) != 0) {
                        ObservableBoolean viewModelFarenIdcardPenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.farenIdcardPenCanEdit
                            viewModelFarenIdcardPenCanEdit = viewModel.farenIdcardPenCanEdit;
                        }
                        updateRegistration(16, viewModelFarenIdcardPenCanEdit);
                        if (viewModelFarenIdcardPenCanEdit != null) {
                            viewModelFarenIdcardPenCanEditGet = viewModelFarenIdcardPenCanEdit.get();
                        }
                }
                // Registration 17 is the source of ivYinyePhoto's image. Its bit, 0x20000L, is
                // tested again in the update phase before setImageUri.
                if ((dirtyFlags & 0xc0000000020000L) != 0) {
                        ObservableField<String> viewModelYinYeZhiZhaoUrl = null;
                        if (viewModel != null) {
                            // read viewModel.YinYeZhiZhaoUrl
                            viewModelYinYeZhiZhaoUrl = viewModel.YinYeZhiZhaoUrl;
                        }
                        updateRegistration(17, viewModelYinYeZhiZhaoUrl);
                        if (viewModelYinYeZhiZhaoUrl != null) {
                            viewModelYinYeZhiZhaoUrlGet = viewModelYinYeZhiZhaoUrl.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000040000L) != 0) {
                        ObservableBoolean viewModelComKaihuDelCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.comKaihuDelCanEdit
                            viewModelComKaihuDelCanEdit = viewModel.comKaihuDelCanEdit;
                        }
                        updateRegistration(18, viewModelComKaihuDelCanEdit);
                        if (viewModelComKaihuDelCanEdit != null) {
                            viewModelComKaihuDelCanEditGet = viewModelComKaihuDelCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000080000L) != 0) {
                        ObservableBoolean viewModelYinYeZhiZhaoEdit = null;
                        if (viewModel != null) {
                            // read viewModel.yinYeZhiZhaoEdit
                            viewModelYinYeZhiZhaoEdit = viewModel.yinYeZhiZhaoEdit;
                        }
                        updateRegistration(19, viewModelYinYeZhiZhaoEdit);
                        if (viewModelYinYeZhiZhaoEdit != null) {
                            viewModelYinYeZhiZhaoEditGet = viewModelYinYeZhiZhaoEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000100000L) != 0) {
                        ObservableBoolean viewModelControlNameCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.controlNameCanEdit
                            viewModelControlNameCanEdit = viewModel.controlNameCanEdit;
                        }
                        updateRegistration(20, viewModelControlNameCanEdit);
                        if (viewModelControlNameCanEdit != null) {
                            viewModelControlNameCanEditGet = viewModelControlNameCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000200000L) != 0) {
                        ObservableBoolean viewModelFarenIdcardZhengDelCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.farenIdcardZhengDelCanEdit
                            viewModelFarenIdcardZhengDelCanEdit = viewModel.farenIdcardZhengDelCanEdit;
                        }
                        updateRegistration(21, viewModelFarenIdcardZhengDelCanEdit);
                        if (viewModelFarenIdcardZhengDelCanEdit != null) {
                            viewModelFarenIdcardZhengDelCanEditGet = viewModelFarenIdcardZhengDelCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000000400000L) != 0) {
                        ObservableBoolean viewModelHetongPenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.hetongPenCanEdit
                            viewModelHetongPenCanEdit = viewModel.hetongPenCanEdit;
                        }
                        updateRegistration(22, viewModelHetongPenCanEdit);
                        if (viewModelHetongPenCanEdit != null) {
                            viewModelHetongPenCanEditGet = viewModelHetongPenCanEdit.get();
                        }
                }
                // qianzhangUrl, at registration 23, supplies ivQianzhang's image and nothing else
                // in this class.
                if ((dirtyFlags & 0xc0000000800000L) != 0) {
                        ObservableField<String> viewModelQianzhangUrl = null;
                        if (viewModel != null) {
                            // read viewModel.qianzhangUrl
                            viewModelQianzhangUrl = viewModel.qianzhangUrl;
                        }
                        updateRegistration(23, viewModelQianzhangUrl);
                        if (viewModelQianzhangUrl != null) {
                            viewModelQianzhangUrlGet = viewModelQianzhangUrl.get();
                        }
                }
                if ((dirtyFlags & 0xc0000001000000L) != 0) {
                        ObservableField<String> viewModelControlPhone = null;
                        if (viewModel != null) {
                            // read viewModel.controlPhone
                            viewModelControlPhone = viewModel.controlPhone;
                        }
                        updateRegistration(24, viewModelControlPhone);
                        if (viewModelControlPhone != null) {
                            viewModelControlPhoneGet = viewModelControlPhone.get();
                        }
                }
                if ((dirtyFlags & 0xc0000002000000L) != 0) {
                        ObservableBoolean viewModelComKaihuPenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.comKaihuPenCanEdit
                            viewModelComKaihuPenCanEdit = viewModel.comKaihuPenCanEdit;
                        }
                        updateRegistration(25, viewModelComKaihuPenCanEdit);
                        if (viewModelComKaihuPenCanEdit != null) {
                            viewModelComKaihuPenCanEditGet = viewModelComKaihuPenCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000004000000L) != 0) {
                        ObservableBoolean viewModelFarenNameCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.farenNameCanEdit
                            viewModelFarenNameCanEdit = viewModel.farenNameCanEdit;
                        }
                        updateRegistration(26, viewModelFarenNameCanEdit);
                        if (viewModelFarenNameCanEdit != null) {
                            viewModelFarenNameCanEditGet = viewModelFarenNameCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000008000000L) != 0) {
                        ObservableField<String> viewModelControlIdcardFanUrl = null;
                        if (viewModel != null) {
                            // read viewModel.controlIdcardFanUrl
                            viewModelControlIdcardFanUrl = viewModel.controlIdcardFanUrl;
                        }
                        updateRegistration(27, viewModelControlIdcardFanUrl);
                        if (viewModelControlIdcardFanUrl != null) {
                            viewModelControlIdcardFanUrlGet = viewModelControlIdcardFanUrl.get();
                        }
                }
                if ((dirtyFlags & 0xc0000010000000L) != 0) {
                        ObservableField<String> viewModelFarenIdcard = null;
                        if (viewModel != null) {
                            // read viewModel.farenIdcard
                            viewModelFarenIdcard = viewModel.farenIdcard;
                        }
                        updateRegistration(28, viewModelFarenIdcard);
                        if (viewModelFarenIdcard != null) {
                            viewModelFarenIdcardGet = viewModelFarenIdcard.get();
                        }
                }
                if ((dirtyFlags & 0xc0000020000000L) != 0) {
                        ObservableField<String> viewModelControlIdcard = null;
                        if (viewModel != null) {
                            // read viewModel.controlIdcard
                            viewModelControlIdcard = viewModel.controlIdcard;
                        }
                        updateRegistration(29, viewModelControlIdcard);
                        if (viewModelControlIdcard != null) {
                            viewModelControlIdcardGet = viewModelControlIdcard.get();
                        }
                }
                if ((dirtyFlags & 0xc0000040000000L) != 0) {
                        ObservableBoolean viewModelControlPhoneCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.controlPhoneCanEdit
                            viewModelControlPhoneCanEdit = viewModel.controlPhoneCanEdit;
                        }
                        updateRegistration(30, viewModelControlPhoneCanEdit);
                        if (viewModelControlPhoneCanEdit != null) {
                            viewModelControlPhoneCanEditGet = viewModelControlPhoneCanEdit.get();
                        }
                }
                // farenIdcardZhengUrl, at registration 31 and bit 0x80000000L, supplies
                // ivFpFront's image. Its click flag comes separately from farenIdCardZhengCanClick
                // at bit 40.
                if ((dirtyFlags & 0xc0000080000000L) != 0) {
                        ObservableField<String> viewModelFarenIdcardZhengUrl = null;
                        if (viewModel != null) {
                            // read viewModel.farenIdcardZhengUrl
                            viewModelFarenIdcardZhengUrl = viewModel.farenIdcardZhengUrl;
                        }
                        updateRegistration(31, viewModelFarenIdcardZhengUrl);
                        if (viewModelFarenIdcardZhengUrl != null) {
                            viewModelFarenIdcardZhengUrlGet = viewModelFarenIdcardZhengUrl.get();
                        }
                }
                if ((dirtyFlags & 0xc0000100000000L) != 0) {
                        ObservableBoolean viewModelFarenPhonePenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.farenPhonePenCanEdit
                            viewModelFarenPhonePenCanEdit = viewModel.farenPhonePenCanEdit;
                        }
                        updateRegistration(32, viewModelFarenPhonePenCanEdit);
                        if (viewModelFarenPhonePenCanEdit != null) {
                            viewModelFarenPhonePenCanEditGet = viewModelFarenPhonePenCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000200000000L) != 0) {
                        ObservableBoolean viewModelFarenIdcardFanPenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.farenIdcardFanPenCanEdit
                            viewModelFarenIdcardFanPenCanEdit = viewModel.farenIdcardFanPenCanEdit;
                        }
                        updateRegistration(33, viewModelFarenIdcardFanPenCanEdit);
                        if (viewModelFarenIdcardFanPenCanEdit != null) {
                            viewModelFarenIdcardFanPenCanEditGet = viewModelFarenIdcardFanPenCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000400000000L) != 0) {
                        ObservableBoolean viewModelComPersonNumPenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.comPersonNumPenCanEdit
                            viewModelComPersonNumPenCanEdit = viewModel.comPersonNumPenCanEdit;
                        }
                        updateRegistration(34, viewModelComPersonNumPenCanEdit);
                        if (viewModelComPersonNumPenCanEdit != null) {
                            viewModelComPersonNumPenCanEditGet = viewModelComPersonNumPenCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0000800000000L) != 0) {
                        ObservableBoolean viewModelControlIdcardCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.controlIdcardCanEdit
                            viewModelControlIdcardCanEdit = viewModel.controlIdcardCanEdit;
                        }
                        updateRegistration(35, viewModelControlIdcardCanEdit);
                        if (viewModelControlIdcardCanEdit != null) {
                            viewModelControlIdcardCanEditGet = viewModelControlIdcardCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0001000000000L) != 0) {
                        ObservableBoolean viewModelYinYeZhiZhaoclose = null;
                        if (viewModel != null) {
                            // read viewModel.yinYeZhiZhaoclose
                            viewModelYinYeZhiZhaoclose = viewModel.yinYeZhiZhaoclose;
                        }
                        updateRegistration(36, viewModelYinYeZhiZhaoclose);
                        if (viewModelYinYeZhiZhaoclose != null) {
                            viewModelYinYeZhiZhaocloseGet = viewModelYinYeZhiZhaoclose.get();
                        }
                }
                if ((dirtyFlags & 0xc0002000000000L) != 0) {
                        ObservableBoolean viewModelFarenIdcardZhengPenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.farenIdcardZhengPenCanEdit
                            viewModelFarenIdcardZhengPenCanEdit = viewModel.farenIdcardZhengPenCanEdit;
                        }
                        updateRegistration(37, viewModelFarenIdcardZhengPenCanEdit);
                        if (viewModelFarenIdcardZhengPenCanEdit != null) {
                            viewModelFarenIdcardZhengPenCanEditGet = viewModelFarenIdcardZhengPenCanEdit.get();
                        }
                }
                // farenCheckBoxEnable, at registration 38, decides chkIsFaren's checked state in
                // the update phase.
                if ((dirtyFlags & 0xc0004000000000L) != 0) {
                        ObservableBoolean viewModelFarenCheckBoxEnable = null;
                        if (viewModel != null) {
                            // read viewModel.farenCheckBoxEnable
                            viewModelFarenCheckBoxEnable = viewModel.farenCheckBoxEnable;
                        }
                        updateRegistration(38, viewModelFarenCheckBoxEnable);
                        if (viewModelFarenCheckBoxEnable != null) {
                            viewModelFarenCheckBoxEnableGet = viewModelFarenCheckBoxEnable.get();
                        }
                }
                if ((dirtyFlags & 0xc0008000000000L) != 0) {
                        ObservableBoolean viewModelFarenIdcardFanDelCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.farenIdcardFanDelCanEdit
                            viewModelFarenIdcardFanDelCanEdit = viewModel.farenIdcardFanDelCanEdit;
                        }
                        updateRegistration(39, viewModelFarenIdcardFanDelCanEdit);
                        if (viewModelFarenIdcardFanDelCanEdit != null) {
                            viewModelFarenIdcardFanDelCanEditGet = viewModelFarenIdcardFanDelCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0010000000000L) != 0) {
                        ObservableBoolean viewModelFarenIdCardZhengCanClick = null;
                        if (viewModel != null) {
                            // read viewModel.farenIdCardZhengCanClick
                            viewModelFarenIdCardZhengCanClick = viewModel.farenIdCardZhengCanClick;
                        }
                        updateRegistration(40, viewModelFarenIdCardZhengCanClick);
                        if (viewModelFarenIdCardZhengCanClick != null) {
                            viewModelFarenIdCardZhengCanClickGet = viewModelFarenIdCardZhengCanClick.get();
                        }
                }
                if ((dirtyFlags & 0xc0020000000000L) != 0) {
                        ObservableBoolean viewModelComChangdiPenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.comChangdiPenCanEdit
                            viewModelComChangdiPenCanEdit = viewModel.comChangdiPenCanEdit;
                        }
                        updateRegistration(41, viewModelComChangdiPenCanEdit);
                        if (viewModelComChangdiPenCanEdit != null) {
                            viewModelComChangdiPenCanEditGet = viewModelComChangdiPenCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0040000000000L) != 0) {
                        ObservableBoolean viewModelFarenIdcardCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.farenIdcardCanEdit
                            viewModelFarenIdcardCanEdit = viewModel.farenIdcardCanEdit;
                        }
                        updateRegistration(42, viewModelFarenIdcardCanEdit);
                        if (viewModelFarenIdcardCanEdit != null) {
                            viewModelFarenIdcardCanEditGet = viewModelFarenIdcardCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0080000000000L) != 0) {
                        ObservableBoolean viewModelComKaihuPenCanClick = null;
                        if (viewModel != null) {
                            // read viewModel.comKaihuPenCanClick
                            viewModelComKaihuPenCanClick = viewModel.comKaihuPenCanClick;
                        }
                        updateRegistration(43, viewModelComKaihuPenCanClick);
                        if (viewModelComKaihuPenCanClick != null) {
                            viewModelComKaihuPenCanClickGet = viewModelComKaihuPenCanClick.get();
                        }
                }
                if ((dirtyFlags & 0xc0100000000000L) != 0) {
                        ObservableBoolean viewModelControlIdCardFanCanClick = null;
                        if (viewModel != null) {
                            // read viewModel.controlIdCardFanCanClick
                            viewModelControlIdCardFanCanClick = viewModel.controlIdCardFanCanClick;
                        }
                        updateRegistration(44, viewModelControlIdCardFanCanClick);
                        if (viewModelControlIdCardFanCanClick != null) {
                            viewModelControlIdCardFanCanClickGet = viewModelControlIdCardFanCanClick.get();
                        }
                }
                if ((dirtyFlags & 0xc0200000000000L) != 0) {
                        ObservableField<String> viewModelComKaihuUrl = null;
                        if (viewModel != null) {
                            // read viewModel.comKaihuUrl
                            viewModelComKaihuUrl = viewModel.comKaihuUrl;
                        }
                        updateRegistration(45, viewModelComKaihuUrl);
                        if (viewModelComKaihuUrl != null) {
                            viewModelComKaihuUrlGet = viewModelComKaihuUrl.get();
                        }
                }
                if ((dirtyFlags & 0xc0400000000000L) != 0) {
                        ObservableBoolean viewModelQianzhangDelCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.qianzhangDelCanEdit
                            viewModelQianzhangDelCanEdit = viewModel.qianzhangDelCanEdit;
                        }
                        updateRegistration(46, viewModelQianzhangDelCanEdit);
                        if (viewModelQianzhangDelCanEdit != null) {
                            viewModelQianzhangDelCanEditGet = viewModelQianzhangDelCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc0800000000000L) != 0) {
                        ObservableBoolean viewModelQianzhangPenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.qianzhangPenCanEdit
                            viewModelQianzhangPenCanEdit = viewModel.qianzhangPenCanEdit;
                        }
                        updateRegistration(47, viewModelQianzhangPenCanEdit);
                        if (viewModelQianzhangPenCanEdit != null) {
                            viewModelQianzhangPenCanEditGet = viewModelQianzhangPenCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc1000000000000L) != 0) {
                        ObservableBoolean viewModelControlIdcardZhengPenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.controlIdcardZhengPenCanEdit
                            viewModelControlIdcardZhengPenCanEdit = viewModel.controlIdcardZhengPenCanEdit;
                        }
                        updateRegistration(48, viewModelControlIdcardZhengPenCanEdit);
                        if (viewModelControlIdcardZhengPenCanEdit != null) {
                            viewModelControlIdcardZhengPenCanEditGet = viewModelControlIdcardZhengPenCanEdit.get();
                        }
                }
                if ((dirtyFlags & 0xc2000000000000L) != 0) {
                        ObservableBoolean viewModelControlIdCardZhengCanClick = null;
                        if (viewModel != null) {
                            // read viewModel.controlIdCardZhengCanClick
                            viewModelControlIdCardZhengCanClick = viewModel.controlIdCardZhengCanClick;
                        }
                        updateRegistration(49, viewModelControlIdCardZhengCanClick);
                        if (viewModelControlIdCardZhengCanClick != null) {
                            viewModelControlIdCardZhengCanClickGet = viewModelControlIdCardZhengCanClick.get();
                        }
                }
                // farenCheckBoxClickEnable, at registration 50, is a separate flag from
                // farenCheckBoxEnable. It goes to the checkbox adapter, not to setChecked.
                if ((dirtyFlags & 0xc4000000000000L) != 0) {
                        ObservableBoolean viewModelFarenCheckBoxClickEnable = null;
                        if (viewModel != null) {
                            // read viewModel.farenCheckBoxClickEnable
                            viewModelFarenCheckBoxClickEnable = viewModel.farenCheckBoxClickEnable;
                        }
                        updateRegistration(50, viewModelFarenCheckBoxClickEnable);
                        if (viewModelFarenCheckBoxClickEnable != null) {
                            viewModelFarenCheckBoxClickEnableGet = viewModelFarenCheckBoxClickEnable.get();
                        }
                }
                if ((dirtyFlags & 0xc8000000000000L) != 0) {
                        ObservableBoolean viewModelQianzhangrenshow = null;
                        if (viewModel != null) {
                            // read viewModel.qianzhangrenshow
                            viewModelQianzhangrenshow = viewModel.qianzhangrenshow;
                        }
                        updateRegistration(51, viewModelQianzhangrenshow);
                        if (viewModelQianzhangrenshow != null) {
                            viewModelQianzhangrenshowGet = viewModelQianzhangrenshow.get();
                        }
                }
                // Mask 0xd0000000000000L is bit 52 plus bits 54 and 55. Near the top of the range
                // the block's own bit shares a hex digit with the common bits, which is why these
                // last masks no longer begin with c0.
                if ((dirtyFlags & 0xd0000000000000L) != 0) {
                        ObservableBoolean viewModelControlIdcardPenCanEdit = null;
                        if (viewModel != null) {
                            // read viewModel.controlIdcardPenCanEdit
                            viewModelControlIdcardPenCanEdit = viewModel.controlIdcardPenCanEdit;
                        }
                        updateRegistration(52, viewModelControlIdcardPenCanEdit);
                        if (viewModelControlIdcardPenCanEdit != null) {
                            viewModelControlIdcardPenCanEditGet = viewModelControlIdcardPenCanEdit.get();
                        }
                }
                // 0xe0000000000000L is bit 53 plus bits 54 and 55. This is the final observable,
                // registration 53, comChangdiDelCanClick.
                if ((dirtyFlags & 0xe0000000000000L) != 0) {
                        ObservableBoolean viewModelComChangdiDelCanClick = null;
                        if (viewModel != null) {
                            // read viewModel.comChangdiDelCanClick
                            viewModelComChangdiDelCanClick = viewModel.comChangdiDelCanClick;
                        }
                        updateRegistration(53, viewModelComChangdiDelCanClick);
                        if (viewModelComChangdiDelCanClick != null) {
                            viewModelComChangdiDelCanClickGet = viewModelComChangdiDelCanClick.get();
                        }
                }
            }
        // batch finished
        if ((dirtyFlags & 0xc0004000000000L) != 0) {
            // Update phase: each view is touched only when its source bit, bit 54 or bit 55 is
            // set. Each test uses the same mask as the read block that produced the value, so a
            // local never reaches a view with its default unless the observable really was null.
            // chkIsFaren's checked state flows only from farenCheckBoxEnable, and no listener in
            // this class writes it back.
            CompoundButtonBindingAdapter.setChecked(this.chkIsFaren, viewModelFarenCheckBoxEnableGet);
        }
        if ((dirtyFlags & 0xc4000000000000L) != 0) {
            // The checkbox's enabled state has its own source, farenCheckBoxClickEnable at bit 50,
            // and goes through the project's checkbox ViewAdapter under the name
            // setCheckeBoxEnable.
            ViewAdapter.setCheckeBoxEnable(this.chkIsFaren, viewModelFarenCheckBoxClickEnableGet);
        }
        if ((dirtyFlags & 0xc0100000000000L) != 0) {
            // ivAcAfter takes two values from different bits: clickEnable from
            // controlIdCardFanCanClick at bit 44, and its image from controlIdcardFanUrl at bit
            // 27. Either can update without the other.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.clickEnable(this.ivAcAfter, viewModelControlIdCardFanCanClickGet);
        }
        if ((dirtyFlags & 0xc0000008000000L) != 0) {
            // setImageUri receives 0 as its third argument here and for every other image set in
            // this pass.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAcAfter, viewModelControlIdcardFanUrlGet, 0);
        }
        if ((dirtyFlags & 0xc2000000000000L) != 0) {
            // ivAcFront follows the same split: clickEnable from controlIdCardZhengCanClick at bit
            // 49, and its image from controlIdcardZhengUrl at bit 12.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.clickEnable(this.ivAcFront, viewModelControlIdCardZhengCanClickGet);
        }
        if ((dirtyFlags & 0xc0000000001000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAcFront, viewModelControlIdcardZhengUrlGet, 0);
        }
        if ((dirtyFlags & 0xe0000000000000L) != 0) {
            // ivChangdiClose is driven by comChangdiDelCanClick at bit 53 through setImageShow,
            // the same adapter used for the other close icons and the pen icons below.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivChangdiClose, viewModelComChangdiDelCanClickGet);
        }
        if ((dirtyFlags & 0xc0000000000200L) != 0) {
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.clickEnable(this.ivChangdiVideo, viewModelComChangdiCanClickGet);
        }
        if ((dirtyFlags & 0xc0000000000080L) != 0) {
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.clickEnable(this.ivFpAfter, viewModelFarenIdCardFanCanClickGet);
        }
        if ((dirtyFlags & 0xc0000000000800L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivFpAfter, viewModelFarenIdcardFanUrlGet, 0);
        }
        if ((dirtyFlags & 0xc0010000000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.clickEnable(this.ivFpFront, viewModelFarenIdCardZhengCanClickGet);
        }
        if ((dirtyFlags & 0xc0000080000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivFpFront, viewModelFarenIdcardZhengUrlGet, 0);
        }
        if ((dirtyFlags & 0xc0000000000400L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivIdcardControlFanClose, viewModelControlIdcardFanDelCanEditGet);
        }
        if ((dirtyFlags & 0xc0000000000004L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivIdcardControlZhengClose, viewModelControlIdcardZhengDelCanEditGet);
        }
        if ((dirtyFlags & 0xc0008000000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivIdcardFanClose, viewModelFarenIdcardFanDelCanEditGet);
        }
        if ((dirtyFlags & 0xc0000000200000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivIdcardZhengClose, viewModelFarenIdcardZhengDelCanEditGet);
        }
        if ((dirtyFlags & 0xc0080000000000L) != 0) {
            // ivOpenAccount also takes click and image from separate observables:
            // comKaihuPenCanClick at bit 43 and comKaihuUrl at bit 45.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.clickEnable(this.ivOpenAccount, viewModelComKaihuPenCanClickGet);
        }
        if ((dirtyFlags & 0xc0200000000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivOpenAccount, viewModelComKaihuUrlGet, 0);
        }
        if ((dirtyFlags & 0xc0000000800000L) != 0) {
            // ivQianzhang receives only an image. No click flag is bound to it in this class.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivQianzhang, viewModelQianzhangUrlGet, 0);
        }
        if ((dirtyFlags & 0xc0400000000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivQianzhangClose, viewModelQianzhangDelCanEditGet);
        }
        if ((dirtyFlags & 0xc0000000040000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivXukeClose, viewModelComKaihuDelCanEditGet);
        }
        if ((dirtyFlags & 0xc0000000020000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivYinyePhoto, viewModelYinYeZhiZhaoUrlGet, 0);
        }
        if ((dirtyFlags & 0xc0001000000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivYinyePhotoClose, viewModelYinYeZhiZhaocloseGet);
        }
        if ((dirtyFlags & 0xc0000000080000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivYinyePhotoEdit, viewModelYinYeZhiZhaoEditGet);
        }
        if ((dirtyFlags & 0xc0000000010000L) != 0) {
            // A set on farenIdcardPenCanEdit raises bit 16 (0x10000L), and among all the updates
            // only this call tests that bit. A single flag change therefore touches exactly one
            // view.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView11, viewModelFarenIdcardPenCanEditGet);
        }
        if ((dirtyFlags & 0xc0000100000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView13, viewModelFarenPhonePenCanEditGet);
        }
        if ((dirtyFlags & 0xc1000000000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView18, viewModelControlIdcardZhengPenCanEditGet);
        }
        if ((dirtyFlags & 0xc0000000004000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView21, viewModelControlIdcardFanPenCanEditGet);
        }
        if ((dirtyFlags & 0xc0000000008000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView23, viewModelControlNamePenCanEditGet);
        }
        if ((dirtyFlags & 0xd0000000000000L) != 0) {
            // 0xd0000000000000L again: mboundView25 follows controlIdcardPenCanEdit at bit 52.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView25, viewModelControlIdcardPenCanEditGet);
        }
        if ((dirtyFlags & 0xc0000000000002L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView27, viewModelControlPhonePenCanEditGet);
        }
        if ((dirtyFlags & 0xc0000400000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView29, viewModelComPersonNumPenCanEditGet);
        }
        if ((dirtyFlags & 0xc0000002000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView35, viewModelComKaihuPenCanEditGet);
        }
        if ((dirtyFlags & 0xc0000000400000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView36, viewModelHetongPenCanEditGet);
        }
        if ((dirtyFlags & 0xc0020000000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView39, viewModelComChangdiPenCanEditGet);
        }
        if ((dirtyFlags & 0xc0002000000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView4, viewModelFarenIdcardZhengPenCanEditGet);
        }
        if ((dirtyFlags & 0xc8000000000000L) != 0) {
            // The LinearLayout at slot 40 is the one view passed to the viewgroup adapter's
            // vgShow, fed by qianzhangrenshow at bit 51.
            com.ixrato.distributor.binding.viewadapter.viewgroup.ViewAdapter.vgShow(this.mboundView40, viewModelQianzhangrenshowGet);
        }
        if ((dirtyFlags & 0xc0800000000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView43, viewModelQianzhangPenCanEditGet);
        }
        if ((dirtyFlags & 0xc0000200000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView7, viewModelFarenIdcardFanPenCanEditGet);
        }
        if ((dirtyFlags & 0xc0000000000100L) != 0) {
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.mboundView9, viewModelFarenNamePenCanEditGet);
        }
        if ((dirtyFlags & 0xc0000020000000L) != 0) {
            // Text is set only when controlIdcard's bit, bit 54 or bit 55 is set. Editability
            // comes from a separate flag applied next, so text and editability update
            // independently of each other.
            TextViewBindingAdapter.setText(this.tvAcIdCardValue, viewModelControlIdcardGet);
        }
        if ((dirtyFlags & 0xc0000800000000L) != 0) {
            // controlIdcardCanEdit, at bit 35, goes to the project's edittext adapter
            // editEnableCommand for the same view.
            com.ixrato.distributor.binding.viewadapter.edittext.ViewAdapter.editEnableCommand(this.tvAcIdCardValue, viewModelControlIdcardCanEditGet);
        }
        // Only bit 55 installs the watchers. They are set up on the first pass and again after
        // invalidateAll, but not on setViewModel. The listener objects read mViewModel on every
        // change, so they follow a new view model without being reinstalled.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            // Each call passes null for the three plain callbacks and gives only the inverse
            // listener. TextViewBindingAdapter.setTextWatcher removes the watcher it installed
            // earlier on that view, so repeated invalidations do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.tvAcIdCardValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAcIdCardValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvAcNameValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAcNameValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvAcPhoneValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAcPhoneValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvFrIdCardValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvFrIdCardValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvFrNameValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvFrNameValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvFrPhoneValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvFrPhoneValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvStaffCountValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvStaffCountValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0000000000001L) != 0) {
            // controlName's text depends on bit 0. Its editability comes from controlNameCanEdit
            // at bit 20, in the step right after.
            TextViewBindingAdapter.setText(this.tvAcNameValue, viewModelControlNameGet);
        }
        if ((dirtyFlags & 0xc0000000100000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.edittext.ViewAdapter.editEnableCommand(this.tvAcNameValue, viewModelControlNameCanEditGet);
        }
        if ((dirtyFlags & 0xc0000001000000L) != 0) {
            // controlPhone's text depends on bit 24. Its editability follows controlPhoneCanEdit
            // at bit 30.
            TextViewBindingAdapter.setText(this.tvAcPhoneValue, viewModelControlPhoneGet);
        }
        if ((dirtyFlags & 0xc0000040000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.edittext.ViewAdapter.editEnableCommand(this.tvAcPhoneValue, viewModelControlPhoneCanEditGet);
        }
        if ((dirtyFlags & 0xc0000010000000L) != 0) {
            // farenIdcard's text depends on bit 28. Its editability follows farenIdcardCanEdit at
            // bit 42.
            TextViewBindingAdapter.setText(this.tvFrIdCardValue, viewModelFarenIdcardGet);
        }
        if ((dirtyFlags & 0xc0040000000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.edittext.ViewAdapter.editEnableCommand(this.tvFrIdCardValue, viewModelFarenIdcardCanEditGet);
        }
        if ((dirtyFlags & 0xc0000000000010L) != 0) {
            // farenName's text depends on bit 4. Its editability follows farenNameCanEdit at bit
            // 26.
            TextViewBindingAdapter.setText(this.tvFrNameValue, viewModelFarenNameGet);
        }
        if ((dirtyFlags & 0xc0000004000000L) != 0) {
            com.ixrato.distributor.binding.viewadapter.edittext.ViewAdapter.editEnableCommand(this.tvFrNameValue, viewModelFarenNameCanEditGet);
        }
        if ((dirtyFlags & 0xc0000000000008L) != 0) {
            // farenPhone's text depends on bit 3. Its editability follows farenPhoneCanEdit at bit
            // 6.
            TextViewBindingAdapter.setText(this.tvFrPhoneValue, viewModelFarenPhoneGet);
        }
        if ((dirtyFlags & 0xc0000000000040L) != 0) {
            com.ixrato.distributor.binding.viewadapter.edittext.ViewAdapter.editEnableCommand(this.tvFrPhoneValue, viewModelFarenPhoneCanEditGet);
        }
        if ((dirtyFlags & 0xc0000000000020L) != 0) {
            // comPersonNum's text depends on bit 5 and is shown as the raw string held in the view
            // model.
            TextViewBindingAdapter.setText(this.tvStaffCountValue, viewModelComPersonNumGet);
        }
        if ((dirtyFlags & 0xc0000000002000L) != 0) {
            // comPersonNumCanEdit at bit 13 is the last update of the pass. Once this method
            // returns, another pass runs only if some bit was raised after the snapshot at the top
            // of the method.
            com.ixrato.distributor.binding.viewadapter.edittext.ViewAdapter.editEnableCommand(this.tvStaffCountValue, viewModelComPersonNumCanEditGet);
        }
    }
}
