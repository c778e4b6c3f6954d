/*
 * Declares the typed handle for the activity_userinfo_verify layout. It holds one final reference
 * for each view that has an id in that layout, plus a bindable view-model slot. Every static
 * inflate and bind method ends in DataBindingUtil or ViewDataBinding with
 * R.layout.activity_userinfo_verify and casts the result to this type, so callers get a concrete
 * subclass that fills the fields through the protected constructor. The shorter overloads only add
 * defaults: the default binding component, and for inflate without a parent, no attachment. After
 * binding, a caller hands over a UserInfoVerifyViewModel with setViewModel and reads it back with
 * getViewModel.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.UserInfoVerifyViewModel;

public abstract class ActivityUserinfoVerifyBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor, so each reference stays
     * fixed for the life of this binding; the non-null annotations are a promise that the subclass
     * passes a real view for every parameter, not a check.
     */
    @NonNull
    public final Button btnConfrim;
    @NonNull
    public final View commonTitleUserinfoVerify;
    @NonNull
    public final EditText edtCompanyName;
    @NonNull
    public final EditText edtIdCard;
    @NonNull
    public final EditText edtMoreAddress;
    @NonNull
    public final EditText edtUserVerifyName;
    @NonNull
    public final FrameLayout frameCardBgPic;
    @NonNull
    public final FrameLayout frameCardFgPic;
    @NonNull
    public final ImageView ivCardBgPic;
    @NonNull
    public final ImageView ivCardBgUploadBtn;
    @NonNull
    public final ImageView ivCardFgPic;
    @NonNull
    public final ImageView ivCardFgUploadBtn;
    @NonNull
    public final ImageView ivIdcardBgClose;
    @NonNull
    public final ImageView ivIdcardFgClose;
    @NonNull
    public final ImageView ivShouQuanPic;
    @NonNull
    public final ImageView ivShouQuanUploadBtn;
    @NonNull
    public final ImageView ivShouquanClose;
    @NonNull
    public final ImageView ivZhiZhaoPic;
    @NonNull
    public final ImageView ivZhiZhaoUploadBtn;
    @NonNull
    public final ImageView ivZhizhaoClose;
    @NonNull
    public final TextView qiyeaddress;
    @NonNull
    public final RelativeLayout relaAddressChoose;
    @NonNull
    public final TextView showsendemail;
    @NonNull
    public final TextView tvChoAddress;
    @NonNull
    public final TextView tvIdcard;
    @NonNull
    public final TextView tvShouquan;
    @NonNull
    public final TextView tvYingye;
    /**
     * Protected so the concrete subclass's setViewModel can write it; it stays null until that
     * method is called.
     */
    @Bindable
    protected UserInfoVerifyViewModel mViewModel;

    /**
     * The parameter order is the contract with the subclass, which must pass each view in exactly
     * this order; twelve parameters are ImageView, six TextView and four EditText, so a swap among
     * same-typed views would still compile but wire the wrong widget to a field.
     */
    protected ActivityUserinfoVerifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            Button btnConfrim, View commonTitleUserinfoVerify, EditText edtCompanyName,
                                            EditText edtIdCard, EditText edtMoreAddress, EditText edtUserVerifyName,
                                            FrameLayout frameCardBgPic, FrameLayout frameCardFgPic, ImageView ivCardBgPic,
                                            ImageView ivCardBgUploadBtn, ImageView ivCardFgPic, ImageView ivCardFgUploadBtn,
                                            ImageView ivIdcardBgClose, ImageView ivIdcardFgClose, ImageView ivShouQuanPic,
                                            ImageView ivShouQuanUploadBtn, ImageView ivShouquanClose, ImageView ivZhiZhaoPic,
                                            ImageView ivZhiZhaoUploadBtn, ImageView ivZhizhaoClose, TextView qiyeaddress,
                                            RelativeLayout relaAddressChoose, TextView showsendemail, TextView tvChoAddress,
                                            TextView tvIdcard, TextView tvShouquan, TextView tvYingye) {
        // The base class is set up first with the component, the root view and the count of
        // observed local fields; the view fields are assigned only after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfrim = btnConfrim;
        this.commonTitleUserinfoVerify = commonTitleUserinfoVerify;
        this.edtCompanyName = edtCompanyName;
        this.edtIdCard = edtIdCard;
        this.edtMoreAddress = edtMoreAddress;
        this.edtUserVerifyName = edtUserVerifyName;
        this.frameCardBgPic = frameCardBgPic;
        this.frameCardFgPic = frameCardFgPic;
        this.ivCardBgPic = ivCardBgPic;
        this.ivCardBgUploadBtn = ivCardBgUploadBtn;
        this.ivCardFgPic = ivCardFgPic;
        this.ivCardFgUploadBtn = ivCardFgUploadBtn;
        this.ivIdcardBgClose = ivIdcardBgClose;
        this.ivIdcardFgClose = ivIdcardFgClose;
        this.ivShouQuanPic = ivShouQuanPic;
        this.ivShouQuanUploadBtn = ivShouQuanUploadBtn;
        this.ivShouquanClose = ivShouquanClose;
        this.ivZhiZhaoPic = ivZhiZhaoPic;
        this.ivZhiZhaoUploadBtn = ivZhiZhaoUploadBtn;
        this.ivZhizhaoClose = ivZhizhaoClose;
        this.qiyeaddress = qiyeaddress;
        this.relaAddressChoose = relaAddressChoose;
        this.showsendemail = showsendemail;
        this.tvChoAddress = tvChoAddress;
        this.tvIdcard = tvIdcard;
        this.tvShouquan = tvShouquan;
        this.tvYingye = tvYingye;
    }

    /**
     * Left abstract so the subclass decides what storing the model does to pending bindings; the
     * annotation allows null to clear it.
     */
    public abstract void setViewModel(@Nullable UserInfoVerifyViewModel viewModel);

    @Nullable
    public UserInfoVerifyViewModel getViewModel() {
        // Returns null before any setViewModel call or after one with null.
        return mViewModel;
    }

    @NonNull
    public static ActivityUserinfoVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserinfoVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // LayoutInflater rules apply: with attachToRoot true the inflated view is added to root,
        // otherwise root only supplies layout parameters and may be null.
        return (ActivityUserinfoVerifyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_userinfo_verify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserinfoVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserinfoVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityUserinfoVerifyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_userinfo_verify, null, false, bindingComponent);
    }

    public static ActivityUserinfoVerifyBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserinfoVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the inherited ViewDataBinding.bind with this layout so the library can match the
        // view to it before the result is cast to this type.
        return (ActivityUserinfoVerifyBinding) bind(bindingComponent, view, R.layout.activity_userinfo_verify);
    }
}
