/*
 * Holds typed handles for the views of the fragment_user layout, a bindable slot for a
 * UserViewModel, and static factories that inflate or bind that layout. Each inflate overload that
 * lacks a DataBindingComponent falls back to DataBindingUtil.getDefaultComponent(), then calls
 * DataBindingUtil.inflate with R.layout.fragment_user. The bind overloads do the same for a view
 * that already exists. A concrete subclass supplies the views through the constructor and
 * implements setViewModel. getViewModel returns whatever ends up in mViewModel.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.widget.PullRefreshLayout;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.UserViewModel;

/**
 * The view fields are public and final, so callers reach views directly and cannot swap them after
 * construction.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutUs;
    @NonNull
    public final RelativeLayout callService;
    @NonNull
    public final TextView changePwd;
    @NonNull
    public final TextView cooperationState;
    @NonNull
    public final ImageView ivCommonOther;
    @NonNull
    public final ImageView ivUserAvator;
    @NonNull
    public final Button kefuAction;
    @NonNull
    public final TextView outLogin;
    @NonNull
    public final RelativeLayout relaCommTitlebar;
    @NonNull
    public final RelativeLayout relativeBank;
    @NonNull
    public final RelativeLayout relativeCaozhuoren;
    @NonNull
    public final RelativeLayout relativeJiben;
    @NonNull
    public final RelativeLayout relativeJinrong;
    @NonNull
    public final RelativeLayout relativeOrder;
    @NonNull
    public final RelativeLayout relativeQiyeguanli;
    @NonNull
    public final RelativeLayout relativeShop;
    @NonNull
    public final RelativeLayout relativeSouche;
    @NonNull
    public final RelativeLayout shifourenzheng;
    @NonNull
    public final TextView shopAddress;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final PullRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvCenterTitle;
    @NonNull
    public final TextView tvJiben;
    @NonNull
    public final TextView tvJibens;
    @NonNull
    public final TextView tvJob;
    @NonNull
    public final TextView tvLeftTitle;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvQianzhang;
    @NonNull
    public final TextView tvQianzhangs;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final RelativeLayout tvUserTop;
    /**
     * Null until a subclass stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected UserViewModel mViewModel;

    /**
     * Arguments are stored by position. Many share a type, such as TextView or RelativeLayout, so
     * a subclass that passes them out of order compiles fine but binds the wrong views.
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView aboutUs,
        RelativeLayout callService, TextView changePwd, TextView cooperationState, ImageView ivCommonOther,
        ImageView ivUserAvator, Button kefuAction, TextView outLogin, RelativeLayout relaCommTitlebar,
        RelativeLayout relativeBank, RelativeLayout relativeCaozhuoren, RelativeLayout relativeJiben,
        RelativeLayout relativeJinrong, RelativeLayout relativeOrder, RelativeLayout relativeQiyeguanli,
        RelativeLayout relativeShop, RelativeLayout relativeSouche, RelativeLayout shifourenzheng, TextView shopAddress,
        TextView shopName, PullRefreshLayout swipeRefresh, TextView tvCenterTitle, TextView tvJiben, TextView tvJibens,
        TextView tvJob, TextView tvLeftTitle, TextView tvPhoneNumber, TextView tvQianzhang, TextView tvQianzhangs,
        TextView tvUserName, RelativeLayout tvUserTop) {
        super(bindingComponent, root, localFieldCount);
        this.aboutUs = aboutUs;
        this.callService = callService;
        this.changePwd = changePwd;
        this.cooperationState = cooperationState;
        this.ivCommonOther = ivCommonOther;
        this.ivUserAvator = ivUserAvator;
        this.kefuAction = kefuAction;
        this.outLogin = outLogin;
        this.relaCommTitlebar = relaCommTitlebar;
        this.relativeBank = relativeBank;
        this.relativeCaozhuoren = relativeCaozhuoren;
        this.relativeJiben = relativeJiben;
        this.relativeJinrong = relativeJinrong;
        this.relativeOrder = relativeOrder;
        this.relativeQiyeguanli = relativeQiyeguanli;
        this.relativeShop = relativeShop;
        this.relativeSouche = relativeSouche;
        this.shifourenzheng = shifourenzheng;
        this.shopAddress = shopAddress;
        this.shopName = shopName;
        this.swipeRefresh = swipeRefresh;
        this.tvCenterTitle = tvCenterTitle;
        this.tvJiben = tvJiben;
        this.tvJibens = tvJibens;
        this.tvJob = tvJob;
        this.tvLeftTitle = tvLeftTitle;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvQianzhang = tvQianzhang;
        this.tvQianzhangs = tvQianzhangs;
        this.tvUserName = tvUserName;
        this.tvUserTop = tvUserTop;
    }

    /**
     * The implementation must write mViewModel for getViewModel to see the new model.
     */
    public abstract void setViewModel(@Nullable UserViewModel viewModel);

    @Nullable
    public UserViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding class from the layout id; the result is
        // exposed through this abstract type.
        return (FragmentUserBinding)DataBindingUtil.<FragmentUserBinding>inflate(inflater, R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and without attaching, so no layout params from a
        // container are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUserBinding)DataBindingUtil.<FragmentUserBinding>inflate(inflater, R.layout.fragment_user, null, false, bindingComponent);
    }
    /**
     * Intended for a view already inflated from fragment_user, for example one set up outside
     * these inflate methods.
     */
    public static FragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's static bind helper with the fragment_user layout id, so the view
        // should be that layout's root.
        return (FragmentUserBinding)bind(bindingComponent, view, R.layout.fragment_user);
    }
}
