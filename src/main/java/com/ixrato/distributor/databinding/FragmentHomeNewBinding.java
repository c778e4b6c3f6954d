/*
 * Exposes the views of the fragment_home_new layout as typed, non-null public fields. It also
 * offers static factories that either inflate that layout or wrap a view already inflated from it,
 * each returning a binding cast to this type. Every overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the same layout resource, using DataBindingUtil's default component
 * when none is passed. The concrete subclass hands the views in through the protected constructor
 * and implements setViewModel. getViewModel only reads back what that setter stored.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.widget.PullRefreshLayout;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.HomeViewModel;
import com.ixrato.distributor.widget.CustomScrollView;
import com.youth.banner.Banner;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView asHezuodian;
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView carPintai;
    @NonNull
    public final View commonTitleUserinfoVerify;
    @NonNull
    public final LinearLayout goToNewCarInsurance;
    @NonNull
    public final LinearLayout goToOperate;
    @NonNull
    public final RelativeLayout gotoCarList;
    @NonNull
    public final TextView haocheTitle;
    @NonNull
    public final CustomScrollView homeScrollview;
    @NonNull
    public final RecyclerView hotActivity;
    @NonNull
    public final RelativeLayout hotModular;
    @NonNull
    public final TextView hotTitle;
    @NonNull
    public final TextView ivMyCarSource;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PullRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView topRecyclerView;
    @NonNull
    public final ImageView tvAdv;
    @NonNull
    public final ImageView tvRong;
    @NonNull
    public final RelativeLayout xianshitejia;
    @NonNull
    public final TextView xunCar;
    @NonNull
    public final RelativeLayout yixiangjicai;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Only keeps the view references the subclass passes in. _localFieldCount goes to
     * ViewDataBinding and sizes how many observable fields the subclass may register;
     * FragmentHomeNewBindingImpl passes 0.
     */
    protected FragmentHomeNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     ImageView asHezuodian, Banner banner, TextView carPintai, View commonTitleUserinfoVerify,
                                     LinearLayout goToNewCarInsurance, LinearLayout goToOperate,
                                     RelativeLayout gotoCarList, TextView haocheTitle,
                                     CustomScrollView homeScrollview, RecyclerView hotActivity,
                                     RelativeLayout hotModular, TextView hotTitle,
                                     TextView ivMyCarSource, RecyclerView recyclerView,
                                     PullRefreshLayout swipeRefresh, RecyclerView topRecyclerView,
                                     ImageView tvAdv, ImageView tvRong, RelativeLayout xianshitejia,
                                     TextView xunCar, RelativeLayout yixiangjicai) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asHezuodian = asHezuodian;
        this.banner = banner;
        this.carPintai = carPintai;
        this.commonTitleUserinfoVerify = commonTitleUserinfoVerify;
        this.goToNewCarInsurance = goToNewCarInsurance;
        this.goToOperate = goToOperate;
        this.gotoCarList = gotoCarList;
        this.haocheTitle = haocheTitle;
        this.homeScrollview = homeScrollview;
        this.hotActivity = hotActivity;
        this.hotModular = hotModular;
        this.hotTitle = hotTitle;
        this.ivMyCarSource = ivMyCarSource;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.topRecyclerView = topRecyclerView;
        this.tvAdv = tvAdv;
        this.tvRong = tvRong;
        this.xianshitejia = xianshitejia;
        this.xunCar = xunCar;
        this.yixiangjicai = yixiangjicai;
    }

    /**
     * The concrete class decides whether setting a model also schedules a rebind; here null is
     * accepted and simply stored.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot true the new views are added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because DataBindingUtil creates the binding class registered for
     * R.layout.fragment_home_new, the layout id every factory here uses.
     */
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, root, attachToRoot, bindingComponent);
    }

    /**
     * For callers without a parent view. It goes through the two-argument overload, which inflates
     * with a null root and attachToRoot false.
     */
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view inflated from fragment_home_new instead of inflating a new one.
     */
    public static FragmentHomeNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeNewBinding) bind(bindingComponent, view, R.layout.fragment_home_new);
    }
}
