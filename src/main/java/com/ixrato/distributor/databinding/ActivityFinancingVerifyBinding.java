/*
 * Declares the typed view handles and the bindable view model for the activity_financing_verify
 * layout. It also provides static factories that inflate that layout or wrap an already inflated
 * view. Each factory hands back an instance of this type. A concrete subclass supplies the views
 * to the constructor and implements setViewModel, which stores into mViewModel. Code that wants a
 * view through this binding reads the public final fields, which are set once in the constructor
 * and never reassigned.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.FinancingVerifyViewModel;
import com.ixrato.distributor.widget.MyGridView;

/**
 * Keeps one public field per view of the layout, so callers reach views without looking them up by
 * id. Subclasses must call the constructor with every view in the fixed order shown.
 */
public abstract class ActivityFinancingVerifyBinding extends ViewDataBinding {

    /**
     * Each view field is marked NonNull, so the subclass must pass a real view for every
     * parameter. A null would only fail later, when a caller first touches that field.
     */
    @NonNull
    public final TextView bohui;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final Button butFaRen;

    @NonNull
    public final Button butKongZhiRen;

    @NonNull
    public final CheckBox chkIsFaren;

    @NonNull
    public final FrameLayout framChangdi;

    @NonNull
    public final FrameLayout framIdcardControlFan;

    @NonNull
    public final FrameLayout framIdcardControlZheng;

    @NonNull
    public final FrameLayout framIdcardFan;

    @NonNull
    public final FrameLayout framIdcardZheng;

    @NonNull
    public final FrameLayout framQianzhang;

    @NonNull
    public final FrameLayout framXuke;

    /**
     * Typed as the app's own grid widget, so callers can use its methods without a cast. The view
     * passed in must be of that class.
     */
    @NonNull
    public final MyGridView gridHetong;

    @NonNull
    public final ImageView ivAcAfter;

    @NonNull
    public final ImageView ivAcFront;

    @NonNull
    public final ImageView ivChangdiClose;

    @NonNull
    public final ImageView ivChangdiVideo;

    @NonNull
    public final ImageView ivFpAfter;

    @NonNull
    public final ImageView ivFpFront;

    @NonNull
    public final ImageView ivIdcardControlFanClose;

    @NonNull
    public final ImageView ivIdcardControlZhengClose;

    @NonNull
    public final ImageView ivIdcardFanClose;

    @NonNull
    public final ImageView ivIdcardZhengClose;

    @NonNull
    public final ImageView ivOpenAccount;

    @NonNull
    public final ImageView ivQianzhang;

    @NonNull
    public final ImageView ivQianzhangClose;

    @NonNull
    public final ImageView ivXukeClose;

    @NonNull
    public final ImageView ivYinyePhoto;

    @NonNull
    public final ImageView ivYinyePhotoClose;

    @NonNull
    public final ImageView ivYinyePhotoEdit;

    @NonNull
    public final LinearLayout lineControl;

    @NonNull
    public final LinearLayout linearHetong;

    /**
     * The fields ending in Key are plain TextView labels, while the matching Value fields are
     * EditText. Read user input from the Value fields, not from the labels.
     */
    @NonNull
    public final TextView tvAcIdCardKey;

    @NonNull
    public final EditText tvAcIdCardValue;

    @NonNull
    public final TextView tvAcNameKey;

    @NonNull
    public final EditText tvAcNameValue;

    @NonNull
    public final TextView tvAcPhoneKey;

    @NonNull
    public final EditText tvAcPhoneValue;

    @NonNull
    public final TextView tvFrIdCardKey;

    @NonNull
    public final EditText tvFrIdCardValue;

    @NonNull
    public final TextView tvFrNameKey;

    @NonNull
    public final EditText tvFrNameValue;

    @NonNull
    public final TextView tvFrPhoneKey;

    @NonNull
    public final EditText tvFrPhoneValue;

    @NonNull
    public final TextView tvHeTongCode;

    @NonNull
    public final TextView tvQianzhangren;

    @NonNull
    public final TextView tvStaffCountKey;

    @NonNull
    public final EditText tvStaffCountValue;

    /**
     * Stays null until setViewModel runs. The Bindable mark lets the data binding library treat
     * this property as observable.
     */
    @Bindable
    protected FinancingVerifyViewModel mViewModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding and tells it how many observable
     * fields the subclass will track. The view arguments arrive in the same order as the fields
     * are declared.
     */
    protected ActivityFinancingVerifyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView bohui,
        Button btSubmit,
        Button butFaRen,
        Button butKongZhiRen,
        CheckBox chkIsFaren,
        FrameLayout framChangdi,
        FrameLayout framIdcardControlFan,
        FrameLayout framIdcardControlZheng,
        FrameLayout framIdcardFan,
        FrameLayout framIdcardZheng,
        FrameLayout framQianzhang,
        FrameLayout framXuke,
        MyGridView gridHetong,
        ImageView ivAcAfter,
        ImageView ivAcFront,
        ImageView ivChangdiClose,
        ImageView ivChangdiVideo,
        ImageView ivFpAfter,
        ImageView ivFpFront,
        ImageView ivIdcardControlFanClose,
        ImageView ivIdcardControlZhengClose,
        ImageView ivIdcardFanClose,
        ImageView ivIdcardZhengClose,
        ImageView ivOpenAccount,
        ImageView ivQianzhang,
        ImageView ivQianzhangClose,
        ImageView ivXukeClose,
        ImageView ivYinyePhoto,
        ImageView ivYinyePhotoClose,
        ImageView ivYinyePhotoEdit,
        LinearLayout lineControl,
        LinearLayout linearHetong,
        TextView tvAcIdCardKey,
        EditText tvAcIdCardValue,
        TextView tvAcNameKey,
        EditText tvAcNameValue,
        TextView tvAcPhoneKey,
        EditText tvAcPhoneValue,
        TextView tvFrIdCardKey,
        EditText tvFrIdCardValue,
        TextView tvFrNameKey,
        EditText tvFrNameValue,
        TextView tvFrPhoneKey,
        EditText tvFrPhoneValue,
        TextView tvHeTongCode,
        TextView tvQianzhangren,
        TextView tvStaffCountKey,
        EditText tvStaffCountValue
    ) {
        // The superclass must be set up first, because the view fields are final and can only be
        // assigned after this call in the constructor body.
        super(bindingComponent, root, localFieldCount);
        this.bohui = bohui;
        this.btSubmit = btSubmit;
        this.butFaRen = butFaRen;
        this.butKongZhiRen = butKongZhiRen;
        this.chkIsFaren = chkIsFaren;
        this.framChangdi = framChangdi;
        this.framIdcardControlFan = framIdcardControlFan;
        this.framIdcardControlZheng = framIdcardControlZheng;
        this.framIdcardFan = framIdcardFan;
        this.framIdcardZheng = framIdcardZheng;
        this.framQianzhang = framQianzhang;
        this.framXuke = framXuke;
        this.gridHetong = gridHetong;
        this.ivAcAfter = ivAcAfter;
        this.ivAcFront = ivAcFront;
        this.ivChangdiClose = ivChangdiClose;
        this.ivChangdiVideo = ivChangdiVideo;
        this.ivFpAfter = ivFpAfter;
        this.ivFpFront = ivFpFront;
        this.ivIdcardControlFanClose = ivIdcardControlFanClose;
        this.ivIdcardControlZhengClose = ivIdcardControlZhengClose;
        this.ivIdcardFanClose = ivIdcardFanClose;
        this.ivIdcardZhengClose = ivIdcardZhengClose;
        this.ivOpenAccount = ivOpenAccount;
        this.ivQianzhang = ivQianzhang;
        this.ivQianzhangClose = ivQianzhangClose;
        this.ivXukeClose = ivXukeClose;
        this.ivYinyePhoto = ivYinyePhoto;
        this.ivYinyePhotoClose = ivYinyePhotoClose;
        this.ivYinyePhotoEdit = ivYinyePhotoEdit;
        this.lineControl = lineControl;
        this.linearHetong = linearHetong;
        this.tvAcIdCardKey = tvAcIdCardKey;
        this.tvAcIdCardValue = tvAcIdCardValue;
        this.tvAcNameKey = tvAcNameKey;
        this.tvAcNameValue = tvAcNameValue;
        this.tvAcPhoneKey = tvAcPhoneKey;
        this.tvAcPhoneValue = tvAcPhoneValue;
        this.tvFrIdCardKey = tvFrIdCardKey;
        this.tvFrIdCardValue = tvFrIdCardValue;
        this.tvFrNameKey = tvFrNameKey;
        this.tvFrNameValue = tvFrNameValue;
        this.tvFrPhoneKey = tvFrPhoneKey;
        this.tvFrPhoneValue = tvFrPhoneValue;
        this.tvHeTongCode = tvHeTongCode;
        this.tvQianzhangren = tvQianzhangren;
        this.tvStaffCountKey = tvStaffCountKey;
        this.tvStaffCountValue = tvStaffCountValue;
    }

    /**
     * Each subclass decides how storing a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable FinancingVerifyViewModel viewModel);

    /**
     * Returns whatever model was last stored, or null before the first setViewModel call.
     */
    @Nullable
    public FinancingVerifyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil. That component may be null if
     * none has been set.
     */
    @NonNull
    public static ActivityFinancingVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFinancingVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. The cast holds because
        // activity_financing_verify maps to this type. With attachToRoot false, root only supplies
        // layout parameters.
        return (ActivityFinancingVerifyBinding)DataBindingUtil.<ActivityFinancingVerifyBinding>inflate(inflater, R.layout.activity_financing_verify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFinancingVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself, for example as an activity's content.
     */
    @NonNull
    public static ActivityFinancingVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFinancingVerifyBinding)DataBindingUtil.<ActivityFinancingVerifyBinding>inflate(inflater, R.layout.activity_financing_verify, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated, instead of creating a new one.
     */
    public static ActivityFinancingVerifyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFinancingVerifyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view's tree came from activity_financing_verify; passing a
        // view from another layout yields a different binding or a failure inside the library.
        return (ActivityFinancingVerifyBinding)bind(bindingComponent, view, R.layout.activity_financing_verify);
    }
}
