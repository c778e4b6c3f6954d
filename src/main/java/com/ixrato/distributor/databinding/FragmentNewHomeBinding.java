/*
 * Holds typed references to the sixteen views of the fragment_new_home layout, plus a
 * NewHomeViewModel slot set through the abstract setViewModel. The views include a Banner, three
 * RecyclerViews, two ViewPagers, two DotIndicators, a CardView, four RelativeLayouts, two
 * LinearLayouts and a plain View. Callers get an instance through the inflate or bind overloads,
 * which all end in DataBindingUtil with this layout id and cast the result. The default binding
 * component fills in when none is supplied.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.NewHomeViewModel;
import com.ixrato.distributor.widget.banner.DotIndicator;
import com.youth.banner.Banner;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView businessCar;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View commonTitleUserinfoVerify;
    @NonNull
    public final LinearLayout goToOperate;
    @NonNull
    public final DotIndicator indicator;
    @NonNull
    public final RecyclerView intentionalCar;
    @NonNull
    public final RecyclerView productFactory;
    @NonNull
    public final RelativeLayout rlChangjiazhuanqu;
    /**
     * Typed as a LinearLayout, unlike the four RelativeLayout fields with the same prefix, so
     * treat it as a LinearLayout when changing its layout params.
     */
    @NonNull
    public final LinearLayout rlDangtiantejia;
    @NonNull
    public final RelativeLayout rlShangjiazhuanqu;
    @NonNull
    public final RelativeLayout rlXianshitejia;
    @NonNull
    public final RelativeLayout rlYixiangjicai;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final DotIndicator xianshiIndicator;
    @NonNull
    public final ViewPager xianshiViewPager;
    // variables
    @Bindable
    protected NewHomeViewModel mViewModel;

    /**
     * The sixteen views arrive in alphabetical field order and are stored one to one. The subclass
     * must pass them in exactly this order: businessCar, intentionalCar and productFactory are all
     * RecyclerViews, so swapping two would compile yet bind the wrong view.
     */
    protected FragmentNewHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , Banner banner
        , RecyclerView businessCar
        , CardView cardView
        , View commonTitleUserinfoVerify
        , LinearLayout goToOperate
        , DotIndicator indicator
        , RecyclerView intentionalCar
        , RecyclerView productFactory
        , RelativeLayout rlChangjiazhuanqu
        , LinearLayout rlDangtiantejia
        , RelativeLayout rlShangjiazhuanqu
        , RelativeLayout rlXianshitejia
        , RelativeLayout rlYixiangjicai
        , ViewPager viewPager
        , DotIndicator xianshiIndicator
        , ViewPager xianshiViewPager
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(bindingComponent, root_, localFieldCount);
        this.banner = banner;
        this.businessCar = businessCar;
        this.cardView = cardView;
        this.commonTitleUserinfoVerify = commonTitleUserinfoVerify;
        this.goToOperate = goToOperate;
        this.indicator = indicator;
        this.intentionalCar = intentionalCar;
        this.productFactory = productFactory;
        this.rlChangjiazhuanqu = rlChangjiazhuanqu;
        this.rlDangtiantejia = rlDangtiantejia;
        this.rlShangjiazhuanqu = rlShangjiazhuanqu;
        this.rlXianshitejia = rlXianshitejia;
        this.rlYixiangjicai = rlYixiangjicai;
        this.viewPager = viewPager;
        this.xianshiIndicator = xianshiIndicator;
        this.xianshiViewPager = xianshiViewPager;
    }
    public abstract void setViewModel(@Nullable NewHomeViewModel viewModel);

    @Nullable
    public NewHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag pass through unchanged; only the binding component is filled
        // in with DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_new_home and returns its binding; the cast succeeds
        // only when that binding is a FragmentNewHomeBinding.
        return (FragmentNewHomeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // For inflating without a parent: routes to the overload below with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and the caller
        // must add it to a container.
        return (FragmentNewHomeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_home, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNewHomeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the view must be the root of fragment_new_home
        // for the result to be this type.
        return (FragmentNewHomeBinding)bind(bindingComponent, view, R.layout.fragment_new_home);
    }
}
