/*
 * Keeps the views of a verification form in step with a UserInfoVerifyViewModel: four EditTexts, a
 * Button, a RelativeLayout, a TextView and many ImageViews take their text, enablement and image
 * state from 37 observable fields of the view model, and the four EditTexts write edited text back
 * into four of those fields. Each observable has a local field id from 0 to 36 and the bit of the
 * same number in mDirtyFlags. onFieldChange sets that bit when the observable reports a change,
 * setViewModel sets bit 37 and invalidateAll sets bit 38. executeBindings later snapshots and
 * clears the bits, re-reads and re-registers the observables those bits reach, and pushes the
 * values into the views. Bits 39 to 46 live only in that snapshot and record whether each of four
 * upload buttons takes capture_hide or capture_show.
 */
package com.ixrato.distributor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrato.distributor.R;

/**
 * The constructor hands 27 views to the superclass and keeps the root LinearLayout and eight pen
 * ImageViews in this class's own fields, so together they cover all 36 slots that mapBindings
 * fills.
 */
public class ActivityUserinfoVerifyBindingImpl extends ActivityUserinfoVerifyBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and resolves only plain
     * views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag; each id maps to a slot from 28 to 35 of the bindings
     * array, directly after the tagged slots 0 to 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer and only read afterwards, by mapBindings in the
        // public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 28 is cast to a plain View when passed to the superclass; unlike the tagged views
        // it is never given setTag(null).
        sViewsWithIds.put(R.id.common_title_userinfo_verify, 28);
        sViewsWithIds.put(R.id.tv_idcard, 29);
        sViewsWithIds.put(R.id.frame_card_fg_pic, 30);
        // Slots 30 and 31 are the two FrameLayouts; they are passed to the superclass in the order
        // 31 then 30.
        sViewsWithIds.put(R.id.frame_card_bg_pic, 31);
        sViewsWithIds.put(R.id.qiyeaddress, 32);
        sViewsWithIds.put(R.id.tv_yingye, 33);
        sViewsWithIds.put(R.id.tv_shouquan, 34);
        // Slot 35 is the highest index, which is why mapBindings is asked for 36 slots.
        sViewsWithIds.put(R.id.showsendemail, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * Each pen ImageView below is touched only by setImageShow in executeBindings; this one takes
     * UsernamePencanEdit, bit 8.
     */
    @NonNull
    private final android.widget.ImageView ivUsernamePen;
    /**
     * Takes useridcardPencanEdit, bit 17, through setImageShow.
     */
    @NonNull
    private final android.widget.ImageView ivUseridcardPen;
    /**
     * Takes usercompanyPencanEdit, bit 11, through setImageShow.
     */
    @NonNull
    private final android.widget.ImageView ivCompanyPen;
    /**
     * Takes usercompanymoreAddressPencanEdit, bit 10, through setImageShow.
     */
    @NonNull
    private final android.widget.ImageView ivCompanyMoreAddressPen;
    /**
     * Takes userzhizhaoPenCanEdit, bit 1, through setImageShow.
     */
    @NonNull
    private final android.widget.ImageView ivZhizhaoPen;
    /**
     * Takes usershouquanPenCanEdit, bit 29, through setImageShow.
     */
    @NonNull
    private final android.widget.ImageView ivShouquanPen;
    /**
     * Takes idcardFgPenShow, bit 30, through setImageShow.
     */
    @NonNull
    private final android.widget.ImageView ivIdcardFgPen;
    /**
     * Takes idcardBgPenShow, bit 2, through setImageShow.
     */
    @NonNull
    private final android.widget.ImageView ivIdcardBgPen;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtCompanyNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires from the text watcher that executeBindings attaches to edtCompanyName. It reads
        // mViewModel at the moment of the edit, so it follows whichever view model is current
        // without being attached again; with no view model, or a null usercompany field, the edit
        // stays in the view only.
        @Override
        public void onChange() {
            // write the edited text back to ViewModel.usercompany
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCompanyName);
            // Copied to a local so that a setViewModel on another thread cannot swap the model
            // between the null check and the field access.
            com.ixrato.distributor.ui.vm.UserInfoVerifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> field = viewModel.usercompany;
                if (field != null) {
                    // Setting the field notifies its callbacks, so bit 0 is marked and the next
                    // pass calls setText on edtCompanyName with this same string;
                    // TextViewBindingAdapter.setText returns early when the content is unchanged,
                    // so the round trip does not rewrite the view or loop.
                    field.set(text);
                }
            }
        }
    };
    /**
     * Write-back for edtIdCard into useridcard; the resulting change returns as local field id 14
     * and bit 14, and a null view model or field drops the edit.
     */
    private android.databinding.InverseBindingListener edtIdCardandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to ViewModel.useridcard
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtIdCard);
            // Local copy for the same reason as in the company-name listener: the check and the
            // use see one model.
            com.ixrato.distributor.ui.vm.UserInfoVerifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> field = viewModel.useridcard;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Write-back for edtMoreAddress into userCompanymoreAddress; the change returns as local field
     * id 31 and bit 31, whose read block then sets the text back on edtMoreAddress.
     */
    private android.databinding.InverseBindingListener edtMoreAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to ViewModel.userCompanymoreAddress
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtMoreAddress);
            com.ixrato.distributor.ui.vm.UserInfoVerifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> field = viewModel.userCompanymoreAddress;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Write-back for edtUserVerifyName into username; the change returns as local field id 22 and
     * bit 22, which drives setText on edtUserVerifyName in the next pass.
     */
    private android.databinding.InverseBindingListener edtUserVerifyNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to ViewModel.username
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtUserVerifyName);
            com.ixrato.distributor.ui.vm.UserInfoVerifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> field = viewModel.username;
                if (field != null) {
                    // A value equal to the current one still goes through set; whether observers
                    // are notified then depends on ObservableField.set, which skips notification
                    // when the value is equal.
                    field.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree once and returns an Object array of 36 slots: tagged
     * views at their tag index and the ids in sViewsWithIds at slots 28 to 35.
     */
    public ActivityUserinfoVerifyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array built by mapBindings; each index used below must match the slot that view
     * received, or the casts fail with ClassCastException or bind the wrong view.
     */
    private ActivityUserinfoVerifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 37 sizes the table of observable listeners that updateRegistration fills, so it has to
        // cover local field ids 0 to 36 used in onFieldChange and executeBindings.
        super(bindingComponent, root, 37
            , (android.widget.Button) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the marker tag each tagged view carried so mapBindings could find it; the
        // id-found views in slots 28 to 35 are not touched.
        this.btnConfrim.setTag(null);
        this.edtCompanyName.setTag(null);
        this.edtIdCard.setTag(null);
        this.edtMoreAddress.setTag(null);
        this.edtUserVerifyName.setTag(null);
        this.ivCardBgPic.setTag(null);
        this.ivCardBgUploadBtn.setTag(null);
        this.ivCardFgPic.setTag(null);
        this.ivCardFgUploadBtn.setTag(null);
        this.ivIdcardBgClose.setTag(null);
        this.ivIdcardFgClose.setTag(null);
        this.ivShouQuanPic.setTag(null);
        this.ivShouQuanUploadBtn.setTag(null);
        this.ivShouquanClose.setTag(null);
        this.ivZhiZhaoPic.setTag(null);
        this.ivZhiZhaoUploadBtn.setTag(null);
        this.ivZhizhaoClose.setTag(null);
        // Slot 0 is the layout's root; it is cast here rather than in the superclass call and kept
        // in this class.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // The pen ImageViews come from slots 10, 12, 14, 18, 22, 26, 4 and 8; if the layout's tag
        // numbering changes, these indices change with it.
        this.ivUsernamePen = (android.widget.ImageView) bindings[10];
        this.ivUsernamePen.setTag(null);
        this.ivUseridcardPen = (android.widget.ImageView) bindings[12];
        this.ivUseridcardPen.setTag(null);
        this.ivCompanyPen = (android.widget.ImageView) bindings[14];
        this.ivCompanyPen.setTag(null);
        this.ivCompanyMoreAddressPen = (android.widget.ImageView) bindings[18];
        this.ivCompanyMoreAddressPen.setTag(null);
        this.ivZhizhaoPen = (android.widget.ImageView) bindings[22];
        this.ivZhizhaoPen.setTag(null);
        this.ivShouquanPen = (android.widget.ImageView) bindings[26];
        this.ivShouquanPen.setTag(null);
        this.ivIdcardFgPen = (android.widget.ImageView) bindings[4];
        this.ivIdcardFgPen.setTag(null);
        this.ivIdcardBgPen = (android.widget.ImageView) bindings[8];
        this.ivIdcardBgPen.setTag(null);
        // relaAddressChoose is slot 15 and tvChoAddress slot 16, both cleared like the other
        // tagged views.
        this.relaAddressChoose.setTag(null);
        this.tvChoAddress.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 38 alone and requests the
        // first pass, which reads every observable of the current model and attaches the four text
        // watchers.
        invalidateAll();
    }

    /**
     * Bit 38 sits in the mask of each per-field read block and each view update in
     * executeBindings, so it forces a full refresh; it is also the only bit that attaches the text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any bits already pending are dropped; nothing is
                // lost because bit 38 alone re-reads every field.
                mDirtyFlags = 0x4000000000L;
        }
        // Asks the base class to schedule executeBindings instead of running it on this call.
        requestRebind();
    }

    /**
     * True while a change has been recorded but not yet pushed to the views; executeBindings
     * zeroes mDirtyFlags as its first step, so this turns false once a pass has started.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by setViewModel with a null model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the same id setViewModel announces with notifyPropertyChanged;
     * any other id returns false and changes nothing. For id 3 a null passes the cast and clears
     * the model, while an object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.ixrato.distributor.ui.vm.UserInfoVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before taking the lock, then marks bit 37. Each per-field read block
     * includes bit 37, so the next pass reads and re-registers all 37 observables of the new
     * model, or leaves every local at null or false when it is null.
     */
    @Override
    public void setViewModel(@Nullable com.ixrato.distributor.ui.vm.UserInfoVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending so they are not lost when the model is replaced.
            mDirtyFlags |= 0x2000000000L;
        }
        // Id 3 matches the id setVariable accepts, so observers of this binding's variable hear of
        // the change.
        notifyPropertyChanged(3);
        // Schedules a pass; several setViewModel calls before it runs collapse into one pass with
        // bit 37 set.
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered under localFieldId reports a change.
     * The id selects both the handler and the cast, so each case must use the same id that
     * executeBindings passes to updateRegistration for that field; a true result makes the base
     * class request a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0, 5, 13, 14, 16, 22, 31, 32 and 36 are ObservableField of String; all the
                // other ids are ObservableBoolean.
                return onChangeViewModelUsercompany((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserzhizhaoPenCanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIdcardBgPenShow((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelUsercomMoreAddressCanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelConfrimClick((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelUserCompanyAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShouquanshuShow((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelFarenIdcardbgDelCanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelUsernamePencanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelUsernamecanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelUsercompanymoreAddressPencanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelUsercompanyPencanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShouquanshuClick((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelIdcardZheng((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelUseridcard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelIdcardFanClick((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelIdcardFan((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelUseridcardPencanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelYingyezhizhaoClick((android.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelZhizhaoDelCanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                // Id 20 is capture_hide; it is registered only inside the capture_hide block near
                // the end of executeBindings, not in the per-field blocks.
                return onChangeViewModelCaptureHide((android.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelShouquanDelCanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelIdcardZhengShow((android.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelFarenIdcardfgDelCanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                // Id 25 is capture_show, registered only in the capture_show block near the end of
                // executeBindings.
                return onChangeViewModelCaptureShow((android.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeViewModelIdcardFanShow((android.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeViewModelYingyezhizhaoShow((android.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeViewModelUseridcardcanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeViewModelUsershouquanPenCanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeViewModelIdcardFgPenShow((android.databinding.ObservableBoolean) object, fieldId);
            case 31 :
                return onChangeViewModelUserCompanymoreAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelShouquanshu((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelIdcardZhengClick((android.databinding.ObservableBoolean) object, fieldId);
            case 34 :
                return onChangeViewModelUsercomAddressCanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 35 :
                return onChangeViewModelUsercompanycanEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 36 :
                return onChangeViewModelYingyezhizhao((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Reached for ids outside 0 to 36; no bit is set and no rebind follows.
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report a new value with field id 0, so only that id
     * marks the dirty bit; any other id returns false and schedules nothing. Bit 0 later re-reads
     * usercompany and calls setText on edtCompanyName.
     */
    private boolean onChangeViewModelUsercompany(android.databinding.ObservableField<java.lang.String> ViewModelUsercompany, int fieldId) {
        if (fieldId == 0) {
            // The lock matches the one executeBindings takes for its snapshot, so a bit set while
            // a pass runs is kept for the next pass instead of being overwritten by the clear.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) re-reads userzhizhaoPenCanEdit and passes it to setImageShow for ivZhizhaoPen.
     */
    private boolean onChangeViewModelUserzhizhaoPenCanEdit(android.databinding.ObservableBoolean ViewModelUserzhizhaoPenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) re-reads idcardBgPenShow for ivIdcardBgPen.
     */
    private boolean onChangeViewModelIdcardBgPenShow(android.databinding.ObservableBoolean ViewModelIdcardBgPenShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) re-reads usercom_moreAddress_canEdit and passes it to editEnableCommand for
     * edtMoreAddress.
     */
    private boolean onChangeViewModelUsercomMoreAddressCanEdit(android.databinding.ObservableBoolean ViewModelUsercomMoreAddressCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) re-reads confrimClick and passes it to clickEnable for btnConfrim.
     */
    private boolean onChangeViewModelConfrimClick(android.databinding.ObservableBoolean ViewModelConfrimClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) re-reads userCompanyAddress and sets it as the text of tvChoAddress.
     */
    private boolean onChangeViewModelUserCompanyAddress(android.databinding.ObservableField<java.lang.String> ViewModelUserCompanyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) re-reads shouquanshuShow, which drives ivShouQuanPic and also picks the capture
     * field used by ivShouQuanUploadBtn.
     */
    private boolean onChangeViewModelShouquanshuShow(android.databinding.ObservableBoolean ViewModelShouquanshuShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) re-reads farenIdcardbgDelCanEdit for ivIdcardBgClose.
     */
    private boolean onChangeViewModelFarenIdcardbgDelCanEdit(android.databinding.ObservableBoolean ViewModelFarenIdcardbgDelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) re-reads UsernamePencanEdit for ivUsernamePen.
     */
    private boolean onChangeViewModelUsernamePencanEdit(android.databinding.ObservableBoolean ViewModelUsernamePencanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) re-reads UsernamecanEdit and passes it to editEnableCommand for
     * edtUserVerifyName.
     */
    private boolean onChangeViewModelUsernamecanEdit(android.databinding.ObservableBoolean ViewModelUsernamecanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) re-reads usercompanymoreAddressPencanEdit for ivCompanyMoreAddressPen.
     */
    private boolean onChangeViewModelUsercompanymoreAddressPencanEdit(android.databinding.ObservableBoolean ViewModelUsercompanymoreAddressPencanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) re-reads usercompanyPencanEdit for ivCompanyPen.
     */
    private boolean onChangeViewModelUsercompanyPencanEdit(android.databinding.ObservableBoolean ViewModelUsercompanyPencanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) re-reads shouquanshuClick and passes it to imgClickEnable for ivShouQuanPic.
     */
    private boolean onChangeViewModelShouquanshuClick(android.databinding.ObservableBoolean ViewModelShouquanshuClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) re-reads idcardZheng and passes the string to setImageUri for ivCardFgPic.
     */
    private boolean onChangeViewModelIdcardZheng(android.databinding.ObservableField<java.lang.String> ViewModelIdcardZheng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) re-reads useridcard and sets it on edtIdCard; this bit is also what a
     * write-back from edtIdCard produces.
     */
    private boolean onChangeViewModelUseridcard(android.databinding.ObservableField<java.lang.String> ViewModelUseridcard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) re-reads idcardFanClick and passes it to imgClickEnable for ivCardBgPic.
     */
    private boolean onChangeViewModelIdcardFanClick(android.databinding.ObservableBoolean ViewModelIdcardFanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) re-reads idcardFan and passes it to setImageUri for ivCardBgPic.
     */
    private boolean onChangeViewModelIdcardFan(android.databinding.ObservableField<java.lang.String> ViewModelIdcardFan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) re-reads useridcardPencanEdit for ivUseridcardPen.
     */
    private boolean onChangeViewModelUseridcardPencanEdit(android.databinding.ObservableBoolean ViewModelUseridcardPencanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) re-reads yingyezhizhaoClick and passes it to imgClickEnable for
     * ivZhiZhaoPic.
     */
    private boolean onChangeViewModelYingyezhizhaoClick(android.databinding.ObservableBoolean ViewModelYingyezhizhaoClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) re-reads zhizhaoDelCanEdit for ivZhizhaoClose.
     */
    private boolean onChangeViewModelZhizhaoDelCanEdit(android.databinding.ObservableBoolean ViewModelZhizhaoDelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) is part of the masks of all four show-flag blocks, so a change here
     * re-reads every show value and then reads capture_hide again if any of them is true.
     */
    private boolean onChangeViewModelCaptureHide(android.databinding.ObservableBoolean ViewModelCaptureHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) re-reads shouquanDelCanEdit for ivShouquanClose.
     */
    private boolean onChangeViewModelShouquanDelCanEdit(android.databinding.ObservableBoolean ViewModelShouquanDelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) re-reads username and sets it on edtUserVerifyName; a write-back from that
     * EditText arrives here too.
     */
    private boolean onChangeViewModelUsername(android.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) re-reads idcardZhengShow, which drives ivCardFgPic and picks the capture
     * field for ivCardFgUploadBtn.
     */
    private boolean onChangeViewModelIdcardZhengShow(android.databinding.ObservableBoolean ViewModelIdcardZhengShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) re-reads farenIdcardfgDelCanEdit for ivIdcardFgClose.
     */
    private boolean onChangeViewModelFarenIdcardfgDelCanEdit(android.databinding.ObservableBoolean ViewModelFarenIdcardfgDelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000), like bit 20, sits in all four show-flag masks, so the show values are
     * re-read before deciding whether capture_show is needed.
     */
    private boolean onChangeViewModelCaptureShow(android.databinding.ObservableBoolean ViewModelCaptureShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) re-reads idcardFanShow, which drives ivCardBgPic and picks the capture
     * field for ivCardBgUploadBtn.
     */
    private boolean onChangeViewModelIdcardFanShow(android.databinding.ObservableBoolean ViewModelIdcardFanShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000) re-reads yingyezhizhaoShow, which drives ivZhiZhaoPic and picks the
     * capture field for ivZhiZhaoUploadBtn.
     */
    private boolean onChangeViewModelYingyezhizhaoShow(android.databinding.ObservableBoolean ViewModelYingyezhizhaoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000) re-reads useridcardcanEdit and passes it to editEnableCommand for
     * edtIdCard.
     */
    private boolean onChangeViewModelUseridcardcanEdit(android.databinding.ObservableBoolean ViewModelUseridcardcanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000) re-reads usershouquanPenCanEdit for ivShouquanPen.
     */
    private boolean onChangeViewModelUsershouquanPenCanEdit(android.databinding.ObservableBoolean ViewModelUsershouquanPenCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000) re-reads idcardFgPenShow for ivIdcardFgPen.
     */
    private boolean onChangeViewModelIdcardFgPenShow(android.databinding.ObservableBoolean ViewModelIdcardFgPenShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000) re-reads userCompanymoreAddress and sets it on edtMoreAddress;
     * write-backs from that EditText land here.
     */
    private boolean onChangeViewModelUserCompanymoreAddress(android.databinding.ObservableField<java.lang.String> ViewModelUserCompanymoreAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000) re-reads shouquanshu and passes it to setImageUri for ivShouQuanPic;
     * from here on the constants need the long suffix because they pass 32 bits.
     */
    private boolean onChangeViewModelShouquanshu(android.databinding.ObservableField<java.lang.String> ViewModelShouquanshu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 (0x200000000) re-reads idcardZhengClick and passes it to imgClickEnable for
     * ivCardFgPic.
     */
    private boolean onChangeViewModelIdcardZhengClick(android.databinding.ObservableBoolean ViewModelIdcardZhengClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 (0x400000000) re-reads usercom_Address_canEdit and passes it to vgclickEnable for
     * relaAddressChoose.
     */
    private boolean onChangeViewModelUsercomAddressCanEdit(android.databinding.ObservableBoolean ViewModelUsercomAddressCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 (0x800000000) re-reads usercompanycanEdit and passes it to editEnableCommand for
     * edtCompanyName.
     */
    private boolean onChangeViewModelUsercompanycanEdit(android.databinding.ObservableBoolean ViewModelUsercompanycanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 (0x1000000000) re-reads yingyezhizhao and passes it to setImageUri for ivZhiZhaoPic;
     * it is the last observable id, one below bit 37 used for the view model itself.
     */
    private boolean onChangeViewModelYingyezhizhao(android.databinding.ObservableField<java.lang.String> ViewModelYingyezhizhao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: takes and clears the pending bits, reads the fields those bits reach
     * into locals, registers each observable read, then updates the views whose masks match. Each
     * view update's mask is covered by the mask of the read it uses, so a local still holding its
     * null or false default is never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while this pass runs sets a fresh
        // bit in mDirtyFlags and gets its own pass rather than being erased by this clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile; that
        // call sets bit 37 for a later pass. When it is null, every observable local stays null,
        // texts are set to null and every boolean passed on is false.
        com.ixrato.distributor.ui.vm.UserInfoVerifyViewModel ViewModel = mViewModel;
        // Each observable gets a pair of locals, the observable itself and its current value, both
        // left at null or false when its block is skipped.
        android.databinding.ObservableField<java.lang.String> ViewModelUsercompany = null;
        java.lang.String ViewModelUsercompanyGet = null;
        android.databinding.ObservableBoolean ViewModelUserzhizhaoPenCanEdit = null;
        boolean ViewModelUserzhizhaoPenCanEditGet = false;
        android.databinding.ObservableBoolean ViewModelIdcardBgPenShow = null;
        boolean ViewModelIdcardBgPenShowGet = false;
        android.databinding.ObservableBoolean ViewModelUsercomMoreAddressCanEdit = null;
        boolean ViewModelUsercomMoreAddressCanEditGet = false;
        android.databinding.ObservableBoolean ViewModelConfrimClick = null;
        boolean ViewModelConfrimClickGet = false;
        android.databinding.ObservableField<java.lang.String> ViewModelUserCompanyAddress = null;
        java.lang.String ViewModelUserCompanyAddressGet = null;
        android.databinding.ObservableBoolean ViewModelShouquanshuShow = null;
        boolean ViewModelShouquanshuShowGet = false;
        android.databinding.ObservableBoolean ViewModelFarenIdcardbgDelCanEdit = null;
        boolean ViewModelFarenIdcardbgDelCanEditGet = false;
        android.databinding.ObservableBoolean ViewModelUsernamePencanEdit = null;
        boolean ViewModelUsernamePencanEditGet = false;
        android.databinding.ObservableBoolean ViewModelUsernamecanEdit = null;
        boolean ViewModelUsernamecanEditGet = false;
        android.databinding.ObservableBoolean ViewModelUsercompanymoreAddressPencanEdit = null;
        boolean ViewModelUsercompanymoreAddressPencanEditGet = false;
        android.databinding.ObservableBoolean ViewModelUsercompanyPencanEdit = null;
        boolean ViewModelUsercompanyPencanEditGet = false;
        android.databinding.ObservableBoolean ViewModelShouquanshuClick = null;
        boolean ViewModelShouquanshuClickGet = false;
        android.databinding.ObservableField<java.lang.String> ViewModelIdcardZheng = null;
        java.lang.String ViewModelIdcardZhengGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelUseridcard = null;
        java.lang.String ViewModelUseridcardGet = null;
        android.databinding.ObservableBoolean ViewModelIdcardFanClick = null;
        boolean ViewModelIdcardFanClickGet = false;
        android.databinding.ObservableField<java.lang.String> ViewModelIdcardFan = null;
        java.lang.String ViewModelIdcardFanGet = null;
        android.databinding.ObservableBoolean ViewModelUseridcardPencanEdit = null;
        boolean ViewModelUseridcardPencanEditGet = false;
        android.databinding.ObservableBoolean ViewModelYingyezhizhaoClick = null;
        boolean ViewModelYingyezhizhaoClickGet = false;
        android.databinding.ObservableBoolean ViewModelZhizhaoDelCanEdit = null;
        boolean ViewModelZhizhaoDelCanEditGet = false;
        android.databinding.ObservableBoolean ViewModelCaptureHide = null;
        boolean ViewModelCaptureHideGet = false;
        android.databinding.ObservableBoolean ViewModelShouquanDelCanEdit = null;
        boolean ViewModelShouquanDelCanEditGet = false;
        android.databinding.ObservableField<java.lang.String> ViewModelUsername = null;
        java.lang.String ViewModelUsernameGet = null;
        android.databinding.ObservableBoolean ViewModelIdcardZhengShow = null;
        boolean ViewModelIdcardZhengShowGet = false;
        android.databinding.ObservableBoolean ViewModelFarenIdcardfgDelCanEdit = null;
        boolean ViewModelFarenIdcardfgDelCanEditGet = false;
        android.databinding.ObservableBoolean ViewModelCaptureShow = null;
        boolean ViewModelCaptureShowGet = false;
        android.databinding.ObservableBoolean ViewModelIdcardFanShow = null;
        boolean ViewModelIdcardFanShowGet = false;
        android.databinding.ObservableBoolean ViewModelYingyezhizhaoShow = null;
        boolean ViewModelYingyezhizhaoShowGet = false;
        android.databinding.ObservableBoolean ViewModelUseridcardcanEdit = null;
        boolean ViewModelUseridcardcanEditGet = false;
        android.databinding.ObservableBoolean ViewModelUsershouquanPenCanEdit = null;
        boolean ViewModelUsershouquanPenCanEditGet = false;
        android.databinding.ObservableBoolean ViewModelIdcardFgPenShow = null;
        boolean ViewModelIdcardFgPenShowGet = false;
        android.databinding.ObservableField<java.lang.String> ViewModelUserCompanymoreAddress = null;
        java.lang.String ViewModelUserCompanymoreAddressGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelShouquanshu = null;
        java.lang.String ViewModelShouquanshuGet = null;
        android.databinding.ObservableBoolean ViewModelIdcardZhengClick = null;
        boolean ViewModelIdcardZhengClickGet = false;
        android.databinding.ObservableBoolean ViewModelUsercomAddressCanEdit = null;
        boolean ViewModelUsercomAddressCanEditGet = false;
        android.databinding.ObservableBoolean ViewModelUsercompanycanEdit = null;
        boolean ViewModelUsercompanycanEditGet = false;
        android.databinding.ObservableField<java.lang.String> ViewModelYingyezhizhao = null;
        java.lang.String ViewModelYingyezhizhaoGet = null;

        // 0x7fffffffff covers bits 0 to 38; with none of them set, all field reads are skipped,
        // and the capture reads below are skipped as well since their choice bits are only set
        // inside this block.
        if ((dirtyFlags & 0x7fffffffffL) != 0) {


            // Mask 0x6000000001 is bit 0 (usercompany) plus bits 37 and 38, so the field is
            // re-read when it changes, when the model is replaced or after invalidateAll; each
            // following block has the same shape with its own bit.
            if ((dirtyFlags & 0x6000000001L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.usercompany
                        ViewModelUsercompany = ViewModel.usercompany;
                    }
                    // Points local field id 0 at the current usercompany observable, replacing any
                    // earlier one, so a later set on it arrives as onFieldChange with id 0; a null
                    // clears the registration.
                    updateRegistration(0, ViewModelUsercompany);


                    // A null field leaves the text local null, and setText then writes null to
                    // edtCompanyName.
                    if (ViewModelUsercompany != null) {
                        // read ViewModel.usercompany.get()
                        ViewModelUsercompanyGet = ViewModelUsercompany.get();
                    }
            }
            // Bit 1 plus bits 37 and 38; a null observable leaves false for ivZhizhaoPen.
            if ((dirtyFlags & 0x6000000002L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userzhizhaoPenCanEdit
                        ViewModelUserzhizhaoPenCanEdit = ViewModel.userzhizhaoPenCanEdit;
                    }
                    updateRegistration(1, ViewModelUserzhizhaoPenCanEdit);


                    if (ViewModelUserzhizhaoPenCanEdit != null) {
                        // read ViewModel.userzhizhaoPenCanEdit.get()
                        ViewModelUserzhizhaoPenCanEditGet = ViewModelUserzhizhaoPenCanEdit.get();
                    }
            }
            // Bit 2 plus bits 37 and 38, feeding ivIdcardBgPen.
            if ((dirtyFlags & 0x6000000004L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.idcardBgPenShow
                        ViewModelIdcardBgPenShow = ViewModel.idcardBgPenShow;
                    }
                    updateRegistration(2, ViewModelIdcardBgPenShow);


                    if (ViewModelIdcardBgPenShow != null) {
                        // read ViewModel.idcardBgPenShow.get()
                        ViewModelIdcardBgPenShowGet = ViewModelIdcardBgPenShow.get();
                    }
            }
            // Bit 3 plus bits 37 and 38, feeding editEnableCommand on edtMoreAddress.
            if ((dirtyFlags & 0x6000000008L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.usercom_moreAddress_canEdit
                        ViewModelUsercomMoreAddressCanEdit = ViewModel.usercom_moreAddress_canEdit;
                    }
                    updateRegistration(3, ViewModelUsercomMoreAddressCanEdit);


                    if (ViewModelUsercomMoreAddressCanEdit != null) {
                        // read ViewModel.usercom_moreAddress_canEdit.get()
                        ViewModelUsercomMoreAddressCanEditGet = ViewModelUsercomMoreAddressCanEdit.get();
                    }
            }
            // Bit 4 plus bits 37 and 38, feeding clickEnable on btnConfrim.
            if ((dirtyFlags & 0x6000000010L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.confrimClick
                        ViewModelConfrimClick = ViewModel.confrimClick;
                    }
                    updateRegistration(4, ViewModelConfrimClick);


                    if (ViewModelConfrimClick != null) {
                        // read ViewModel.confrimClick.get()
                        ViewModelConfrimClickGet = ViewModelConfrimClick.get();
                    }
            }
            // Bit 5 plus bits 37 and 38; a null field sets null text on tvChoAddress.
            if ((dirtyFlags & 0x6000000020L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userCompanyAddress
                        ViewModelUserCompanyAddress = ViewModel.userCompanyAddress;
                    }
                    updateRegistration(5, ViewModelUserCompanyAddress);


                    if (ViewModelUserCompanyAddress != null) {
                        // read ViewModel.userCompanyAddress.get()
                        ViewModelUserCompanyAddressGet = ViewModelUserCompanyAddress.get();
                    }
            }
            // Besides bit 6 and bits 37 and 38, this mask holds bit 20 (capture_hide) and bit 25
            // (capture_show): ivShouQuanUploadBtn shows one of those two, chosen by
            // shouquanshuShow, so a change to either capture field has to re-read shouquanshuShow
            // to know which applies.
            if ((dirtyFlags & 0x6002100040L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.shouquanshuShow
                        ViewModelShouquanshuShow = ViewModel.shouquanshuShow;
                    }
                    updateRegistration(6, ViewModelShouquanshuShow);


                    if (ViewModelShouquanshuShow != null) {
                        // read ViewModel.shouquanshuShow.get()
                        ViewModelShouquanshuShowGet = ViewModelShouquanshuShow.get();
                    }
                // Records the choice only in the local copy: bit 40 (0x10000000000) when
                // shouquanshuShow is true, so capture_hide is read below, else bit 39
                // (0x8000000000), so capture_show is read. Example: true sets 0x10000000000, which
                // matches the capture_hide mask 0x550000000000.
                if((dirtyFlags & 0x6002100040L) != 0) {
                    if(ViewModelShouquanshuShowGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // Bit 7 plus bits 37 and 38, feeding ivIdcardBgClose.
            if ((dirtyFlags & 0x6000000080L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.farenIdcardbgDelCanEdit
                        ViewModelFarenIdcardbgDelCanEdit = ViewModel.farenIdcardbgDelCanEdit;
                    }
                    updateRegistration(7, ViewModelFarenIdcardbgDelCanEdit);


                    if (ViewModelFarenIdcardbgDelCanEdit != null) {
                        // read ViewModel.farenIdcardbgDelCanEdit.get()
                        ViewModelFarenIdcardbgDelCanEditGet = ViewModelFarenIdcardbgDelCanEdit.get();
                    }
            }
            // Bit 8 plus bits 37 and 38, feeding ivUsernamePen.
            if ((dirtyFlags & 0x6000000100L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.UsernamePencanEdit
                        ViewModelUsernamePencanEdit = ViewModel.UsernamePencanEdit;
                    }
                    updateRegistration(8, ViewModelUsernamePencanEdit);


                    if (ViewModelUsernamePencanEdit != null) {
                        // read ViewModel.UsernamePencanEdit.get()
                        ViewModelUsernamePencanEditGet = ViewModelUsernamePencanEdit.get();
                    }
            }
            // Bit 9 plus bits 37 and 38, feeding editEnableCommand on edtUserVerifyName.
            if ((dirtyFlags & 0x6000000200L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.UsernamecanEdit
                        ViewModelUsernamecanEdit = ViewModel.UsernamecanEdit;
                    }
                    updateRegistration(9, ViewModelUsernamecanEdit);


                    if (ViewModelUsernamecanEdit != null) {
                        // read ViewModel.UsernamecanEdit.get()
                        ViewModelUsernamecanEditGet = ViewModelUsernamecanEdit.get();
                    }
            }
            // Bit 10 plus bits 37 and 38, feeding ivCompanyMoreAddressPen.
            if ((dirtyFlags & 0x6000000400L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.usercompanymoreAddressPencanEdit
                        ViewModelUsercompanymoreAddressPencanEdit = ViewModel.usercompanymoreAddressPencanEdit;
                    }
                    updateRegistration(10, ViewModelUsercompanymoreAddressPencanEdit);


                    if (ViewModelUsercompanymoreAddressPencanEdit != null) {
                        // read ViewModel.usercompanymoreAddressPencanEdit.get()
                        ViewModelUsercompanymoreAddressPencanEditGet = ViewModelUsercompanymoreAddressPencanEdit.get();
                    }
            }
            // Bit 11 plus bits 37 and 38, feeding ivCompanyPen.
            if ((dirtyFlags & 0x6000000800L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.usercompanyPencanEdit
                        ViewModelUsercompanyPencanEdit = ViewModel.usercompanyPencanEdit;
                    }
                    updateRegistration(11, ViewModelUsercompanyPencanEdit);


                    if (ViewModelUsercompanyPencanEdit != null) {
                        // read ViewModel.usercompanyPencanEdit.get()
                        ViewModelUsercompanyPencanEditGet = ViewModelUsercompanyPencanEdit.get();
                    }
            }
            // Bit 12 plus bits 37 and 38, feeding imgClickEnable on ivShouQuanPic.
            if ((dirtyFlags & 0x6000001000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.shouquanshuClick
                        ViewModelShouquanshuClick = ViewModel.shouquanshuClick;
                    }
                    updateRegistration(12, ViewModelShouquanshuClick);


                    if (ViewModelShouquanshuClick != null) {
                        // read ViewModel.shouquanshuClick.get()
                        ViewModelShouquanshuClickGet = ViewModelShouquanshuClick.get();
                    }
            }
            // Bit 13 plus bits 37 and 38; a null field passes a null string to setImageUri for
            // ivCardFgPic.
            if ((dirtyFlags & 0x6000002000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.idcardZheng
                        ViewModelIdcardZheng = ViewModel.idcardZheng;
                    }
                    updateRegistration(13, ViewModelIdcardZheng);


                    if (ViewModelIdcardZheng != null) {
                        // read ViewModel.idcardZheng.get()
                        ViewModelIdcardZhengGet = ViewModelIdcardZheng.get();
                    }
            }
            // Bit 14 plus bits 37 and 38, feeding setText on edtIdCard.
            if ((dirtyFlags & 0x6000004000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.useridcard
                        ViewModelUseridcard = ViewModel.useridcard;
                    }
                    updateRegistration(14, ViewModelUseridcard);


                    if (ViewModelUseridcard != null) {
                        // read ViewModel.useridcard.get()
                        ViewModelUseridcardGet = ViewModelUseridcard.get();
                    }
            }
            // Bit 15 plus bits 37 and 38, feeding imgClickEnable on ivCardBgPic.
            if ((dirtyFlags & 0x6000008000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.idcardFanClick
                        ViewModelIdcardFanClick = ViewModel.idcardFanClick;
                    }
                    updateRegistration(15, ViewModelIdcardFanClick);


                    if (ViewModelIdcardFanClick != null) {
                        // read ViewModel.idcardFanClick.get()
                        ViewModelIdcardFanClickGet = ViewModelIdcardFanClick.get();
                    }
            }
            // Bit 16 plus bits 37 and 38, feeding setImageUri on ivCardBgPic.
            if ((dirtyFlags & 0x6000010000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.idcardFan
                        ViewModelIdcardFan = ViewModel.idcardFan;
                    }
                    updateRegistration(16, ViewModelIdcardFan);


                    if (ViewModelIdcardFan != null) {
                        // read ViewModel.idcardFan.get()
                        ViewModelIdcardFanGet = ViewModelIdcardFan.get();
                    }
            }
            // Bit 17 plus bits 37 and 38, feeding ivUseridcardPen.
            if ((dirtyFlags & 0x6000020000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.useridcardPencanEdit
                        ViewModelUseridcardPencanEdit = ViewModel.useridcardPencanEdit;
                    }
                    updateRegistration(17, ViewModelUseridcardPencanEdit);


                    if (ViewModelUseridcardPencanEdit != null) {
                        // read ViewModel.useridcardPencanEdit.get()
                        ViewModelUseridcardPencanEditGet = ViewModelUseridcardPencanEdit.get();
                    }
            }
            // Bit 18 plus bits 37 and 38, feeding imgClickEnable on ivZhiZhaoPic.
            if ((dirtyFlags & 0x6000040000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.yingyezhizhaoClick
                        ViewModelYingyezhizhaoClick = ViewModel.yingyezhizhaoClick;
                    }
                    updateRegistration(18, ViewModelYingyezhizhaoClick);


                    if (ViewModelYingyezhizhaoClick != null) {
                        // read ViewModel.yingyezhizhaoClick.get()
                        ViewModelYingyezhizhaoClickGet = ViewModelYingyezhizhaoClick.get();
                    }
            }
            // Bit 19 plus bits 37 and 38, feeding ivZhizhaoClose.
            if ((dirtyFlags & 0x6000080000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.zhizhaoDelCanEdit
                        ViewModelZhizhaoDelCanEdit = ViewModel.zhizhaoDelCanEdit;
                    }
                    updateRegistration(19, ViewModelZhizhaoDelCanEdit);


                    if (ViewModelZhizhaoDelCanEdit != null) {
                        // read ViewModel.zhizhaoDelCanEdit.get()
                        ViewModelZhizhaoDelCanEditGet = ViewModelZhizhaoDelCanEdit.get();
                    }
            }
            // Bit 21 plus bits 37 and 38, feeding ivShouquanClose; id 20 is skipped in this
            // sequence because capture_hide is read further down, after the choice bits are known.
            if ((dirtyFlags & 0x6000200000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.shouquanDelCanEdit
                        ViewModelShouquanDelCanEdit = ViewModel.shouquanDelCanEdit;
                    }
                    updateRegistration(21, ViewModelShouquanDelCanEdit);


                    if (ViewModelShouquanDelCanEdit != null) {
                        // read ViewModel.shouquanDelCanEdit.get()
                        ViewModelShouquanDelCanEditGet = ViewModelShouquanDelCanEdit.get();
                    }
            }
            // Bit 22 plus bits 37 and 38, feeding setText on edtUserVerifyName.
            if ((dirtyFlags & 0x6000400000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.username
                        ViewModelUsername = ViewModel.username;
                    }
                    updateRegistration(22, ViewModelUsername);


                    if (ViewModelUsername != null) {
                        // read ViewModel.username.get()
                        ViewModelUsernameGet = ViewModelUsername.get();
                    }
            }
            // Bit 23 (0x800000) with bits 20 and 25 and bits 37 and 38: idcardZhengShow is re-read
            // whenever it or either capture field changes. Example: idcardZhengShow turns true,
            // bit 23 is set, this block reads true and sets bit 46, the capture_hide block runs,
            // and ivCardFgUploadBtn receives capture_hide's value.
            if ((dirtyFlags & 0x6002900000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.idcardZhengShow
                        ViewModelIdcardZhengShow = ViewModel.idcardZhengShow;
                    }
                    updateRegistration(23, ViewModelIdcardZhengShow);


                    if (ViewModelIdcardZhengShow != null) {
                        // read ViewModel.idcardZhengShow.get()
                        ViewModelIdcardZhengShowGet = ViewModelIdcardZhengShow.get();
                    }
                // Bit 46 (0x400000000000) when idcardZhengShow is true selects capture_hide; bit
                // 45 (0x200000000000) when false selects capture_show.
                if((dirtyFlags & 0x6002900000L) != 0) {
                    if(ViewModelIdcardZhengShowGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            // Bit 24 plus bits 37 and 38, feeding ivIdcardFgClose.
            if ((dirtyFlags & 0x6001000000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.farenIdcardfgDelCanEdit
                        ViewModelFarenIdcardfgDelCanEdit = ViewModel.farenIdcardfgDelCanEdit;
                    }
                    updateRegistration(24, ViewModelFarenIdcardfgDelCanEdit);


                    if (ViewModelFarenIdcardfgDelCanEdit != null) {
                        // read ViewModel.farenIdcardfgDelCanEdit.get()
                        ViewModelFarenIdcardfgDelCanEditGet = ViewModelFarenIdcardfgDelCanEdit.get();
                    }
            }
            // Bit 26 (0x4000000) with bits 20, 25, 37 and 38, because ivCardBgUploadBtn needs
            // idcardFanShow to pick its capture field.
            if ((dirtyFlags & 0x6006100000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.idcardFanShow
                        ViewModelIdcardFanShow = ViewModel.idcardFanShow;
                    }
                    updateRegistration(26, ViewModelIdcardFanShow);


                    if (ViewModelIdcardFanShow != null) {
                        // read ViewModel.idcardFanShow.get()
                        ViewModelIdcardFanShowGet = ViewModelIdcardFanShow.get();
                    }
                // Bit 44 (0x100000000000) when idcardFanShow is true selects capture_hide; bit 43
                // (0x80000000000) when false selects capture_show.
                if((dirtyFlags & 0x6006100000L) != 0) {
                    if(ViewModelIdcardFanShowGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            // Bit 27 (0x8000000) with bits 20, 25, 37 and 38, for the same choice on
            // ivZhiZhaoUploadBtn.
            if ((dirtyFlags & 0x600a100000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.yingyezhizhaoShow
                        ViewModelYingyezhizhaoShow = ViewModel.yingyezhizhaoShow;
                    }
                    updateRegistration(27, ViewModelYingyezhizhaoShow);


                    if (ViewModelYingyezhizhaoShow != null) {
                        // read ViewModel.yingyezhizhaoShow.get()
                        ViewModelYingyezhizhaoShowGet = ViewModelYingyezhizhaoShow.get();
                    }
                // Bit 42 (0x40000000000) when yingyezhizhaoShow is true selects capture_hide; bit
                // 41 (0x20000000000) when false selects capture_show.
                if((dirtyFlags & 0x600a100000L) != 0) {
                    if(ViewModelYingyezhizhaoShowGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // Bit 28 plus bits 37 and 38, feeding editEnableCommand on edtIdCard.
            if ((dirtyFlags & 0x6010000000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.useridcardcanEdit
                        ViewModelUseridcardcanEdit = ViewModel.useridcardcanEdit;
                    }
                    updateRegistration(28, ViewModelUseridcardcanEdit);


                    if (ViewModelUseridcardcanEdit != null) {
                        // read ViewModel.useridcardcanEdit.get()
                        ViewModelUseridcardcanEditGet = ViewModelUseridcardcanEdit.get();
                    }
            }
            // Bit 29 plus bits 37 and 38, feeding ivShouquanPen.
            if ((dirtyFlags & 0x6020000000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.usershouquanPenCanEdit
                        ViewModelUsershouquanPenCanEdit = ViewModel.usershouquanPenCanEdit;
                    }
                    updateRegistration(29, ViewModelUsershouquanPenCanEdit);


                    if (ViewModelUsershouquanPenCanEdit != null) {
                        // read ViewModel.usershouquanPenCanEdit.get()
                        ViewModelUsershouquanPenCanEditGet = ViewModelUsershouquanPenCanEdit.get();
                    }
            }
            // Bit 30 plus bits 37 and 38, feeding ivIdcardFgPen.
            if ((dirtyFlags & 0x6040000000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.idcardFgPenShow
                        ViewModelIdcardFgPenShow = ViewModel.idcardFgPenShow;
                    }
                    updateRegistration(30, ViewModelIdcardFgPenShow);


                    if (ViewModelIdcardFgPenShow != null) {
                        // read ViewModel.idcardFgPenShow.get()
                        ViewModelIdcardFgPenShowGet = ViewModelIdcardFgPenShow.get();
                    }
            }
            // Bit 31 plus bits 37 and 38, feeding setText on edtMoreAddress.
            if ((dirtyFlags & 0x6080000000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userCompanymoreAddress
                        ViewModelUserCompanymoreAddress = ViewModel.userCompanymoreAddress;
                    }
                    updateRegistration(31, ViewModelUserCompanymoreAddress);


                    if (ViewModelUserCompanymoreAddress != null) {
                        // read ViewModel.userCompanymoreAddress.get()
                        ViewModelUserCompanymoreAddressGet = ViewModelUserCompanymoreAddress.get();
                    }
            }
            // Bit 32 plus bits 37 and 38, feeding setImageUri on ivShouQuanPic.
            if ((dirtyFlags & 0x6100000000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.shouquanshu
                        ViewModelShouquanshu = ViewModel.shouquanshu;
                    }
                    updateRegistration(32, ViewModelShouquanshu);


                    if (ViewModelShouquanshu != null) {
                        // read ViewModel.shouquanshu.get()
                        ViewModelShouquanshuGet = ViewModelShouquanshu.get();
                    }
            }
            // Bit 33 plus bits 37 and 38, feeding imgClickEnable on ivCardFgPic.
            if ((dirtyFlags & 0x6200000000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.idcardZhengClick
                        ViewModelIdcardZhengClick = ViewModel.idcardZhengClick;
                    }
                    updateRegistration(33, ViewModelIdcardZhengClick);


                    if (ViewModelIdcardZhengClick != null) {
                        // read ViewModel.idcardZhengClick.get()
                        ViewModelIdcardZhengClickGet = ViewModelIdcardZhengClick.get();
                    }
            }
            // Bit 34 plus bits 37 and 38, feeding vgclickEnable on relaAddressChoose.
            if ((dirtyFlags & 0x6400000000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.usercom_Address_canEdit
                        ViewModelUsercomAddressCanEdit = ViewModel.usercom_Address_canEdit;
                    }
                    updateRegistration(34, ViewModelUsercomAddressCanEdit);


                    if (ViewModelUsercomAddressCanEdit != null) {
                        // read ViewModel.usercom_Address_canEdit.get()
                        ViewModelUsercomAddressCanEditGet = ViewModelUsercomAddressCanEdit.get();
                    }
            }
            // Bit 35 plus bits 37 and 38, feeding editEnableCommand on edtCompanyName.
            if ((dirtyFlags & 0x6800000000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.usercompanycanEdit
                        ViewModelUsercompanycanEdit = ViewModel.usercompanycanEdit;
                    }
                    updateRegistration(35, ViewModelUsercompanycanEdit);


                    if (ViewModelUsercompanycanEdit != null) {
                        // read ViewModel.usercompanycanEdit.get()
                        ViewModelUsercompanycanEditGet = ViewModelUsercompanycanEdit.get();
                    }
            }
            // Bit 36 (0x1000000000) plus bits 37 and 38 gives 0x7000000000, feeding setImageUri on
            // ivZhiZhaoPic.
            if ((dirtyFlags & 0x7000000000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.yingyezhizhao
                        ViewModelYingyezhizhao = ViewModel.yingyezhizhao;
                    }
                    updateRegistration(36, ViewModelYingyezhizhao);


                    if (ViewModelYingyezhizhao != null) {
                        // read ViewModel.yingyezhizhao.get()
                        ViewModelYingyezhizhaoGet = ViewModelYingyezhizhao.get();
                    }
            }
        }
        // 0x550000000000 is bits 40, 42, 44 and 46, the true branches of the four show values;
        // capture_hide is read only when at least one upload button takes it in this pass, and its
        // own bit 20 reaches here only by way of those choices.
        if ((dirtyFlags & 0x550000000000L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.capture_hide
                    ViewModelCaptureHide = ViewModel.capture_hide;
                }
                // Registers capture_hide under id 20 only from here, so onFieldChange id 20 maps
                // to this observable.
                updateRegistration(20, ViewModelCaptureHide);


                if (ViewModelCaptureHide != null) {
                    // read ViewModel.capture_hide.get()
                    ViewModelCaptureHideGet = ViewModelCaptureHide.get();
                }
        }
        // 0x2a8000000000 is bits 39, 41, 43 and 45, the false branches. Example: a new model whose
        // four show values are all false sets those four bits, so capture_show is read and
        // capture_hide's local stays false, unused by any ternary.
        if ((dirtyFlags & 0x2a8000000000L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.capture_show
                    ViewModelCaptureShow = ViewModel.capture_show;
                }
                // Registers capture_show under id 25, matching case 25 of onFieldChange.
                updateRegistration(25, ViewModelCaptureShow);


                if (ViewModelCaptureShow != null) {
                    // read ViewModel.capture_show.get()
                    ViewModelCaptureShowGet = ViewModelCaptureShow.get();
                }
        }
        // Each update below repeats the mask of the read that supplies its value, so a view is
        // touched only when its input may have changed, the model was replaced or invalidateAll
        // ran.
        if ((dirtyFlags & 0x6000000010L) != 0) {

            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.clickEnable(this.btnConfrim, ViewModelConfrimClickGet);
        }
        if ((dirtyFlags & 0x6000000001L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content equals the current
            // text, so a value that came from the user's own edit does not reset the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCompanyName, ViewModelUsercompanyGet);
        }
        if ((dirtyFlags & 0x6800000000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.edittext.ViewAdapter.editEnableCommand(this.edtCompanyName, ViewModelUsercompanycanEditGet);
        }
        // Only bit 38 attaches the text watchers, so they are added once per invalidateAll and not
        // on setViewModel; each listener looks up mViewModel when the text changes, so it still
        // reaches a replaced model. The three null callbacks mean only the inverse listener is
        // hooked.
        if ((dirtyFlags & 0x4000000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCompanyName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCompanyNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIdCard, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtIdCardandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMoreAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMoreAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUserVerifyName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserVerifyNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6000004000L) != 0) {

            // Same text mask as the useridcard read: bit 14 plus bits 37 and 38.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtIdCard, ViewModelUseridcardGet);
        }
        if ((dirtyFlags & 0x6010000000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.edittext.ViewAdapter.editEnableCommand(this.edtIdCard, ViewModelUseridcardcanEditGet);
        }
        if ((dirtyFlags & 0x6080000000L) != 0) {

            // Writes userCompanymoreAddress into edtMoreAddress; edits made there flow back
            // through the edtMoreAddress listener into the same field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMoreAddress, ViewModelUserCompanymoreAddressGet);
        }
        if ((dirtyFlags & 0x6000000008L) != 0) {

            com.ixrato.distributor.binding.viewadapter.edittext.ViewAdapter.editEnableCommand(this.edtMoreAddress, ViewModelUsercomMoreAddressCanEditGet);
        }
        if ((dirtyFlags & 0x6000400000L) != 0) {

            // Writes username into edtUserVerifyName, the counterpart of that EditText's
            // write-back listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtUserVerifyName, ViewModelUsernameGet);
        }
        if ((dirtyFlags & 0x6000000200L) != 0) {

            com.ixrato.distributor.binding.viewadapter.edittext.ViewAdapter.editEnableCommand(this.edtUserVerifyName, ViewModelUsernamecanEditGet);
        }
        // Narrower than the idcardFanShow read mask: only bit 26, 37 or 38 refreshes ivCardBgPic,
        // since capture changes do not affect it.
        if ((dirtyFlags & 0x6004000000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivCardBgPic, ViewModelIdcardFanShowGet);
        }
        if ((dirtyFlags & 0x6000008000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.imgClickEnable(this.ivCardBgPic, ViewModelIdcardFanClickGet);
        }
        if ((dirtyFlags & 0x6000010000L) != 0) {

            // Uses bit 16; a null idcardFan local is passed through unchanged along with the
            // constant 0.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCardBgPic, ViewModelIdcardFanGet, 0);
        }
        if ((dirtyFlags & 0x6006100000L) != 0) {

            // Uses the full idcardFanShow mask, so a change to the show value or either capture
            // field rebinds the button; true takes capture_hide, false takes capture_show, and the
            // branch bit set above ensures the chosen one was read this pass.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivCardBgUploadBtn, ViewModelIdcardFanShowGet ? ViewModelCaptureHideGet : ViewModelCaptureShowGet);
        }
        if ((dirtyFlags & 0x6000800000L) != 0) {

            // Only bit 23, 37 or 38 refreshes ivCardFgPic.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivCardFgPic, ViewModelIdcardZhengShowGet);
        }
        if ((dirtyFlags & 0x6200000000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.imgClickEnable(this.ivCardFgPic, ViewModelIdcardZhengClickGet);
        }
        if ((dirtyFlags & 0x6000002000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCardFgPic, ViewModelIdcardZhengGet, 0);
        }
        if ((dirtyFlags & 0x6002900000L) != 0) {

            // True takes capture_hide through bit 46, false takes capture_show through bit 45; the
            // mask matches the idcardZhengShow read, so both inputs are current whenever this
            // runs.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivCardFgUploadBtn, ViewModelIdcardZhengShowGet ? ViewModelCaptureHideGet : ViewModelCaptureShowGet);
        }
        if ((dirtyFlags & 0x6000000080L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivIdcardBgClose, ViewModelFarenIdcardbgDelCanEditGet);
        }
        if ((dirtyFlags & 0x6001000000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivIdcardFgClose, ViewModelFarenIdcardfgDelCanEditGet);
        }
        if ((dirtyFlags & 0x6000000040L) != 0) {

            // Only bit 6, 37 or 38 refreshes ivShouQuanPic, while its upload button below also
            // reacts to bits 20 and 25.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivShouQuanPic, ViewModelShouquanshuShowGet);
        }
        if ((dirtyFlags & 0x6000001000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.imgClickEnable(this.ivShouQuanPic, ViewModelShouquanshuClickGet);
        }
        if ((dirtyFlags & 0x6100000000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivShouQuanPic, ViewModelShouquanshuGet, 0);
        }
        if ((dirtyFlags & 0x6002100040L) != 0) {

            // Chosen through bits 40 and 39; for example a capture_show change while
            // shouquanshuShow is false sets bit 39, reads capture_show and passes its value here.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivShouQuanUploadBtn, ViewModelShouquanshuShowGet ? ViewModelCaptureHideGet : ViewModelCaptureShowGet);
        }
        if ((dirtyFlags & 0x6000200000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivShouquanClose, ViewModelShouquanDelCanEditGet);
        }
        if ((dirtyFlags & 0x6008000000L) != 0) {

            // Only bit 27, 37 or 38 refreshes ivZhiZhaoPic.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivZhiZhaoPic, ViewModelYingyezhizhaoShowGet);
        }
        if ((dirtyFlags & 0x6000040000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.imgClickEnable(this.ivZhiZhaoPic, ViewModelYingyezhizhaoClickGet);
        }
        if ((dirtyFlags & 0x7000000000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivZhiZhaoPic, ViewModelYingyezhizhaoGet, 0);
        }
        if ((dirtyFlags & 0x600a100000L) != 0) {

            // Chosen through bits 42 and 41, with the same mask as the yingyezhizhaoShow read.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivZhiZhaoUploadBtn, ViewModelYingyezhizhaoShowGet ? ViewModelCaptureHideGet : ViewModelCaptureShowGet);
        }
        if ((dirtyFlags & 0x6000080000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivZhizhaoClose, ViewModelZhizhaoDelCanEditGet);
        }
        // Pen icons take their booleans directly, with no capture selection; a null model gives
        // false for all of them.
        if ((dirtyFlags & 0x6000000100L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivUsernamePen, ViewModelUsernamePencanEditGet);
        }
        if ((dirtyFlags & 0x6000020000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivUseridcardPen, ViewModelUseridcardPencanEditGet);
        }
        if ((dirtyFlags & 0x6000000800L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivCompanyPen, ViewModelUsercompanyPencanEditGet);
        }
        if ((dirtyFlags & 0x6000000400L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivCompanyMoreAddressPen, ViewModelUsercompanymoreAddressPencanEditGet);
        }
        if ((dirtyFlags & 0x6000000002L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivZhizhaoPen, ViewModelUserzhizhaoPenCanEditGet);
        }
        if ((dirtyFlags & 0x6020000000L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivShouquanPen, ViewModelUsershouquanPenCanEditGet);
        }
        if ((dirtyFlags & 0x6040000000L) != 0) {

            // Mask is bit 30 plus bits 37 and 38.
            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivIdcardFgPen, ViewModelIdcardFgPenShowGet);
        }
        if ((dirtyFlags & 0x6000000004L) != 0) {

            com.ixrato.distributor.binding.viewadapter.image.ViewAdapter.setImageShow(this.ivIdcardBgPen, ViewModelIdcardBgPenShowGet);
        }
        if ((dirtyFlags & 0x6400000000L) != 0) {

            // The only ViewGroup update; usercom_Address_canEdit goes to vgclickEnable for
            // relaAddressChoose.
            com.ixrato.distributor.binding.viewadapter.viewgroup.ViewAdapter.vgclickEnable(this.relaAddressChoose, ViewModelUsercomAddressCanEditGet);
        }
        if ((dirtyFlags & 0x6000000020L) != 0) {

            // Last update of the pass; after it, bits 39 to 46 are discarded with the local copy
            // and mDirtyFlags holds only changes that arrived during the pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoAddress, ViewModelUserCompanyAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.usercompany
        flag 1 (0x2L): ViewModel.userzhizhaoPenCanEdit
        flag 2 (0x4L): ViewModel.idcardBgPenShow
        flag 3 (0x8L): ViewModel.usercom_moreAddress_canEdit
        flag 4 (0x10L): ViewModel.confrimClick
        flag 5 (0x20L): ViewModel.userCompanyAddress
        flag 6 (0x40L): ViewModel.shouquanshuShow
        flag 7 (0x80L): ViewModel.farenIdcardbgDelCanEdit
        flag 8 (0x100L): ViewModel.UsernamePencanEdit
        flag 9 (0x200L): ViewModel.UsernamecanEdit
        flag 10 (0x400L): ViewModel.usercompanymoreAddressPencanEdit
        flag 11 (0x800L): ViewModel.usercompanyPencanEdit
        flag 12 (0x1000L): ViewModel.shouquanshuClick
        flag 13 (0x2000L): ViewModel.idcardZheng
        flag 14 (0x4000L): ViewModel.useridcard
        flag 15 (0x8000L): ViewModel.idcardFanClick
        flag 16 (0x10000L): ViewModel.idcardFan
        flag 17 (0x20000L): ViewModel.useridcardPencanEdit
        flag 18 (0x40000L): ViewModel.yingyezhizhaoClick
        flag 19 (0x80000L): ViewModel.zhizhaoDelCanEdit
        flag 20 (0x100000L): ViewModel.capture_hide
        flag 21 (0x200000L): ViewModel.shouquanDelCanEdit
        flag 22 (0x400000L): ViewModel.username
        flag 23 (0x800000L): ViewModel.idcardZhengShow
        flag 24 (0x1000000L): ViewModel.farenIdcardfgDelCanEdit
        flag 25 (0x2000000L): ViewModel.capture_show
        flag 26 (0x4000000L): ViewModel.idcardFanShow
        flag 27 (0x8000000L): ViewModel.yingyezhizhaoShow
        flag 28 (0x10000000L): ViewModel.useridcardcanEdit
        flag 29 (0x20000000L): ViewModel.usershouquanPenCanEdit
        flag 30 (0x40000000L): ViewModel.idcardFgPenShow
        flag 31 (0x80000000L): ViewModel.userCompanymoreAddress
        flag 32 (0x100000000L): ViewModel.shouquanshu
        flag 33 (0x200000000L): ViewModel.idcardZhengClick
        flag 34 (0x400000000L): ViewModel.usercom_Address_canEdit
        flag 35 (0x800000000L): ViewModel.usercompanycanEdit
        flag 36 (0x1000000000L): ViewModel.yingyezhizhao
        flag 37 (0x2000000000L): ViewModel
        flag 38 (0x4000000000L): null
        flag 39 (0x8000000000L): !ViewModel.shouquanshuShow, selects ViewModel.capture_show
        flag 40 (0x10000000000L): ViewModel.shouquanshuShow, selects ViewModel.capture_hide
        flag 41 (0x20000000000L): !ViewModel.yingyezhizhaoShow, selects ViewModel.capture_show
        flag 42 (0x40000000000L): ViewModel.yingyezhizhaoShow, selects ViewModel.capture_hide
        flag 43 (0x80000000000L): !ViewModel.idcardFanShow, selects ViewModel.capture_show
        flag 44 (0x100000000000L): ViewModel.idcardFanShow, selects ViewModel.capture_hide
        flag 45 (0x200000000000L): !ViewModel.idcardZhengShow, selects ViewModel.capture_show
        flag 46 (0x400000000000L): ViewModel.idcardZhengShow, selects ViewModel.capture_hide
    flag mapping end*/
}
