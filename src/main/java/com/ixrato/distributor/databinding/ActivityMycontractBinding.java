/*
 * Abstract binding for the contract layout. It holds final references to the layout's views,
 * assigned once by the constructor, plus a MyContractViewModel variable that a subclass stores
 * through setViewModel and getViewModel returns. The static inflate and bind overloads all resolve
 * to R.layout.activity_mycontract through DataBindingUtil and fall back to the default component
 * when none is given.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.MyContractViewModel;

public abstract class ActivityMycontractBinding extends ViewDataBinding {

    /**
     * These view fields are public and final, so callers reach the widgets directly without a
     * lookup, and they cannot be reassigned after construction.
     */
    @NonNull
    public final View commTitleContract;
    @NonNull
    public final ImageView demoImg;
    @NonNull
    public final ImageView imgQianbi;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivNextBaohan;
    @NonNull
    public final ImageView ivNextHetong;
    @NonNull
    public final ImageView ivShouQuanPic;
    @NonNull
    public final ImageView ivShouQuanUploadBtn;
    @NonNull
    public final ImageView ivShouquanClose;
    @NonNull
    public final LinearLayout linCode;
    @NonNull
    public final LinearLayout linCodeYes;
    @NonNull
    public final LinearLayout linearNo;
    @NonNull
    public final LinearLayout linearYes;
    @NonNull
    public final EditText masCode;
    @NonNull
    public final EditText masCodeNo;
    @NonNull
    public final TextView noHezuoxieyi;
    @NonNull
    public final Button qianshuhetong;
    @NonNull
    public final LinearLayout recyclerBaohan;
    @NonNull
    public final Button sendYzmNo;
    @NonNull
    public final Button sendYzmYes;
    @NonNull
    public final TextView tvBaohan;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvHezuoxieyi;
    @NonNull
    public final TextView tvShouquan;
    @NonNull
    public final TextView tvUphetong;
    @Bindable
    protected MyContractViewModel mViewModel;

    /**
     * Arguments are assigned strictly by position. Swapping two of the same type, such as masCode
     * and masCodeNo (both EditText), still compiles but hands each field the other's view.
     */
    protected ActivityMycontractBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        ,View commTitleContract, ImageView demoImg, ImageView imgQianbi, ImageView ivNext, ImageView ivNextBaohan
        , ImageView ivNextHetong, ImageView ivShouQuanPic, ImageView ivShouQuanUploadBtn, ImageView ivShouquanClose
        , LinearLayout linCode, LinearLayout linCodeYes, LinearLayout linearNo, LinearLayout linearYes, EditText masCode
        , EditText masCodeNo, TextView noHezuoxieyi, Button qianshuhetong, LinearLayout recyclerBaohan, Button sendYzmNo
        , Button sendYzmYes, TextView tvBaohan, TextView tvEmail, TextView tvHezuoxieyi, TextView tvShouquan
        , TextView tvUphetong) {
        super(bindingComponent, root_, localFieldCount);
        this.commTitleContract = commTitleContract;
        this.demoImg = demoImg;
        this.imgQianbi = imgQianbi;
        this.ivNext = ivNext;
        this.ivNextBaohan = ivNextBaohan;
        this.ivNextHetong = ivNextHetong;
        this.ivShouQuanPic = ivShouQuanPic;
        this.ivShouQuanUploadBtn = ivShouQuanUploadBtn;
        this.ivShouquanClose = ivShouquanClose;
        this.linCode = linCode;
        this.linCodeYes = linCodeYes;
        this.linearNo = linearNo;
        this.linearYes = linearYes;
        this.masCode = masCode;
        this.masCodeNo = masCodeNo;
        this.noHezuoxieyi = noHezuoxieyi;
        this.qianshuhetong = qianshuhetong;
        this.recyclerBaohan = recyclerBaohan;
        this.sendYzmNo = sendYzmNo;
        this.sendYzmYes = sendYzmYes;
        this.tvBaohan = tvBaohan;
        this.tvEmail = tvEmail;
        this.tvHezuoxieyi = tvHezuoxieyi;
        this.tvShouquan = tvShouquan;
        this.tvUphetong = tvUphetong;
    }
    /**
     * Implemented by the concrete binding, which stores the value in mViewModel and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MyContractViewModel viewModel);

    @Nullable
    public MyContractViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; the four-argument overload does the actual inflation.
     */
    @NonNull
    public static ActivityMycontractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMycontractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivityMycontractBinding>inflate(inflater, R.layout.activity_mycontract, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMycontractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMycontractBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root view's layout parameters from the
        // XML are not applied until the caller adds it to a parent.
        return DataBindingUtil.<ActivityMycontractBinding>inflate(inflater, R.layout.activity_mycontract, null, false, bindingComponent);
    }
    public static ActivityMycontractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view comes from activity_mycontract; binding a view from another layout
     * does not give this type.
     */
    public static ActivityMycontractBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMycontractBinding)bind(bindingComponent, view, R.layout.activity_mycontract);
    }
}
