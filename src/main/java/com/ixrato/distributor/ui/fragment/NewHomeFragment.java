/*
 * Builds the home screen: it loads a banner carousel, refreshes the stored user profile and, only
 * when AuthenticationUtils.getBasicAuthen() is true, fetches the time-limited and intention car
 * lists plus the daily price, direct-deal and factory lists. onViewCreated runs this sequence
 * once, and changeUI repeats it. Each load is an RxJava chain bound to the activity lifecycle and
 * passed through RxUtils.schedulersTransformer, and its success handler updates views through
 * binding. The handlers also replace list fields that item click listeners later index by position
 * to build H5 URLs opened in BrowserTwoActivity. doRefreshUserInfo writes profile values such as
 * "adcode" into the SP_USER preferences, which getXianShi reads back; since all requests start
 * together, a fetch in the same pass may still read the previously stored value.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.FragmentNewHomeBinding;
import com.ixrato.distributor.entity.BannerBean;
import com.ixrato.distributor.entity.CarBaiHuiHomeEntity;
import com.ixrato.distributor.entity.HomeHotEntity;
import com.ixrato.distributor.entity.UserInfoNew.RefreshUserInfoNewEntity;
import com.ixrato.distributor.service.HomeHotService;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MsgActivity;
import com.ixrato.distributor.ui.activity.homeadapter.BusinessAdapter;
import com.ixrato.distributor.ui.activity.homeadapter.IntentionalAdapter;
import com.ixrato.distributor.ui.adapter.BankCardAdapter;
import com.ixrato.distributor.ui.adapter.GlideImageLoader;
import com.ixrato.distributor.ui.adapter.userNew.CarFactoryAdapter;
import com.ixrato.distributor.ui.vm.NewHomeViewModel;
import com.ixrato.distributor.utils.AuthenticationUtils;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.banner.DotPagerAdapter;
import com.ixrato.distributor.widget.banner.Xianshi_DotPagerAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseFragment;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.retrofit.RetrofitClientHomeHot;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

/**
 * Home fragment bound to FragmentNewHomeBinding with NewHomeViewModel; all section data comes from
 * the network handlers below rather than from the view model.
 */
public class NewHomeFragment extends BaseFragment<FragmentNewHomeBinding, NewHomeViewModel> {

    List<String> list = new ArrayList<>();
    /**
     * Daily price entries on one side, replaced wholesale by getProductFactoryList and handed with
     * OutBeanList to DotPagerAdapter; an empty list hides the daily price section.
     */
    private List<CarBaiHuiHomeEntity.RetEntity.TodaySalePriceListEntity.InEntity> InBeanList = new ArrayList<>();
    /**
     * Counterpart of InBeanList from the same response, passed only to DotPagerAdapter together
     * with it.
     */
    private List<CarBaiHuiHomeEntity.RetEntity.TodaySalePriceListEntity.OutEntity> OutBeanList = new ArrayList<>();
    /**
     * Time-limited car list replaced by each successful getXianShi response; a non-empty list
     * drives the xianshi pager.
     */
    private List<HomeHotEntity.RetBean.TimeLimitCarsBean> timeLimitCars = new ArrayList<>();
    /**
     * Intention car list replaced by getXianShi; the click listener reads it by position at click
     * time, so it must stay aligned with the adapter's data.
     */
    private List<HomeHotEntity.RetBean.IntentionCarsBean> intentionCars = new ArrayList<>();
    /**
     * Factory list from getProductFactoryList; the factory click handler reads getCart() of the
     * entry at the clicked position to build its URL.
     */
    private List<CarBaiHuiHomeEntity.RetEntity.ProductFactoryListEntity> ProductFactory = new ArrayList<>();
    /**
     * Direct-deal list from getProductFactoryList, indexed by the business grid's click position.
     */
    private List<CarBaiHuiHomeEntity.RetEntity.DirectDealListEntity> getDirectDealList = new ArrayList<>();
    /**
     * Banner image URLs, kept index-aligned with webUrl and titles so a banner position maps to
     * one entry in all three.
     */
    private ArrayList<String> images;
    /**
     * Target link per banner position; an empty or null entry makes that banner not clickable.
     */
    private ArrayList<String> webUrl;
    /**
     * Center text view of the shared title bar, looked up inside the common_title_userinfo_verify
     * include.
     */
    private TextView tvCenterTitle;
    CarFactoryAdapter carFactoryAdapter;
    /**
     * Banner names per position, sent as the "title" extra when a banner opens.
     */
    private ArrayList<String> titles;
    /**
     * The title bar's iv_common_other slot, reused here as the message entry.
     */
    private ImageView MsgImage;


    @Override
    public int initContentView() {
        return R.layout.fragment_new_home;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both requests are asynchronous, so their results arrive after the rest of this method
        // has run.
        getBanner("1");
        doRefreshUserInfo();
        //首页的各种展示


        images = new ArrayList<>();
        webUrl = new ArrayList<>();
        titles = new ArrayList<>();


        //------------------------------------展示
        if (AuthenticationUtils.getBasicAuthen()) {
            binding.rlChangjiazhuanqu.setVisibility(View.VISIBLE);
            binding.rlXianshitejia.setVisibility(View.VISIBLE);
            binding.rlYixiangjicai.setVisibility(View.VISIBLE);
            //基础认证已经通过
            getXianShi();
            getProductFactoryList();
        } else {
            //基础认证未通过/没有认证信息
            binding.rlChangjiazhuanqu.setVisibility(View.GONE);
            binding.rlXianshitejia.setVisibility(View.GONE);
            binding.rlYixiangjicai.setVisibility(View.GONE);
        }


        // Both title lookups go through the include view so they find the ids inside that title
        // bar and not elsewhere in the layout.
        tvCenterTitle = view.findViewById(R.id.common_title_userinfo_verify).findViewById(R.id.tv_center_title);

        view.findViewById(R.id.common_title_userinfo_verify).setBackgroundResource(R.color.to_white);

        tvCenterTitle.setText("买车");


        // The message icon is shown and wired here; tapping it opens MsgActivity.
        MsgImage = view.findViewById(R.id.common_title_userinfo_verify).findViewById(R.id.iv_common_other);
        MsgImage.setVisibility(View.VISIBLE);
        MsgImage.setImageResource(R.mipmap.black_home_message);
        MsgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消息
                Intent intent = new Intent(getActivity(), MsgActivity.class);
                startActivity(intent);
            }
        });


        //点击banner事件
        binding.banner.setOnBannerListener(x -> {
            if (webUrl.get(x) != null && !TextUtils.isEmpty(webUrl.get(x))) {
                Intent intent = new Intent(getActivity(), BrowserTwoActivity.class);
                intent.putExtra("url", webUrl.get(x));
                intent.putExtra("title", titles.get(x));
                startActivity(intent);
            }
        });


    }

    /**
     * 获取banner
     */
    public void getBanner(String position) {
        // Requests the banner list for the given position argument, which callers pass as "1". The
        // lifecycle binding comes before the scheduler transform, so a response that arrives after
        // the activity ends is not delivered to the handlers below.
        RetrofitClient.getInstance().create(userInfoService.class).getBanner(position)
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<BannerBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<BannerBean>> baseResponse) throws Exception {
                        // Status 1 means success; any other status shows the server message in a
                        // tip dialog of type 4, and a transport failure shows a network-failure
                        // tip of type 3.
                        if (baseResponse.getStatus() == 1) {
                            if (baseResponse.getResult() != null) {
                                ArrayList<BannerBean> strings = baseResponse.getResult();
                                // A null or empty result leaves the current banner images and
                                // links as they were.
                                if (strings.size() > 0) {
                                    // All three lists are cleared together before the refill so
                                    // their lengths and index order stay equal.
                                    images.clear();
                                    webUrl.clear();
                                    titles.clear();
                                    for (int n = 0; n < strings.size(); n++) {
                                        // Server image paths are relative and are prefixed with
                                        // Constant.BASEIMGURL to form the full URL.
                                        images.add(Constant.BASEIMGURL + strings.get(n).getImage());
                                        webUrl.add(strings.get(n).getUrl());
                                        titles.add(strings.get(n).getName());
                                    }
                                    //设置图片加载器
                                    binding.banner.setImageLoader(new GlideImageLoader());
                                    //设置图片网址或地址的集合
                                    binding.banner.setImages(images);
                                    //设置轮播间隔时间
                                    binding.banner.setDelayTime(10000);
                                    //banner设置方法全部调用完毕时最后调用
                                    binding.banner.start();
                                }
                            }
                        } else {
                            TipDialogUtils.showInfos(getActivity(), baseResponse.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipDialogUtils.showInfos(getActivity(), "网络连接失败", 3);
                        Log.e("网络连接失败", throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 首页限时特价、意向寄存
     */
    public void getXianShi() {
        // adcode is read from SP_USER when the request starts; doRefreshUserInfo writes it, but
        // only after its own response, so on the first pass this may be the value from an earlier
        // session.
        String adCode = SPUtils.getInstance(Constant.SP_USER).getString("adcode");
        RetrofitClientHomeHot.getInstance(Constant.BASEURL_HOME_HOT_URL).create(HomeHotService.class).getHomeHot(adCode)
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<HomeHotEntity>() {
                    @Override
                    public void accept(HomeHotEntity entity) throws Exception {
                        // Only the code "000000" is handled; any other code leaves the sections
                        // exactly as the caller set them, with no message shown.
                        if (entity.getCode().equals("000000")) {
                            // If either list is null, or both are empty, the handler does nothing
                            // and both sections stay visible as set before the call. Example: 0
                            // intention cars and 3 time-limited cars sum to 3, so processing
                            // continues and only the intention section is hidden.
                            if (entity.getRet().getIntentionCars() == null || entity.getRet().getTimeLimitCars() == null
                                    || entity.getRet().getIntentionCars().size() + entity.getRet().getTimeLimitCars().size() == 0) {

                            } else {
                                // The fields now reference the response's lists, so the intention
                                // click listener reads this data.
                                intentionCars = entity.getRet().getIntentionCars();
                                timeLimitCars = entity.getRet().getTimeLimitCars();

                                // Each section is hidden separately once the combined count is
                                // known to be non-zero.
                                if (timeLimitCars.size() == 0) {
                                    binding.rlXianshitejia.setVisibility(View.GONE);
                                }

                                if (intentionCars.size() == 0) {
                                    binding.rlYixiangjicai.setVisibility(View.GONE);
                                }
                                new LinearLayoutManager(getActivity());

                                //限时特价
                                if (timeLimitCars.size() > 0) {
                                    // The pager adapter gets the time-limited list, and the
                                    // indicator is attached to the same pager so its dots follow
                                    // page changes.
                                    Xianshi_DotPagerAdapter adapter = new Xianshi_DotPagerAdapter(getActivity(), timeLimitCars);
                                    binding.xianshiViewPager.setAdapter(adapter);
                                    binding.xianshiIndicator.setViewPager(binding.xianshiViewPager);
                                    // The page listener's callbacks are empty, so page changes
                                    // trigger no extra work here.
                                    binding.xianshiViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                        }

                                        @Override
                                        public void onPageSelected(int position) {

                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }
                                    });
                                }

                                //意向寄存
                                String mobile = SPUtils.getInstance(Constant.SP_USER).getString("telephone");
                                // These preference values are captured once when the response
                                // arrives and used by every later click, so a later change in
                                // preferences does not reach this listener.
                                String userid = SPUtils.getInstance(Constant.SP_USER).getString("userId");
                                String adcode = SPUtils.getInstance(Constant.SP_USER).getString("adcode");
                                // Intention cars are shown in a two-column grid.
                                binding.intentionalCar.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                IntentionalAdapter adapter = new IntentionalAdapter(getActivity(), intentionCars);
                                binding.intentionalCar.setAdapter(adapter);

                                // Authentication is checked again at click time, so a user who
                                // passes or loses basic authentication after the list loaded gets
                                // the matching result; otherwise AuthenticationUtils.ShowLog is
                                // shown.
                                adapter.OnItemClickListener(new BankCardAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(int n) {
                                        //意向寄存点击，跳H5
                                        if (AuthenticationUtils.getBasicAuthen()) {
                                            Intent intent = new Intent(getActivity(), BrowserTwoActivity.class);
                                            // Example: for an intention car with id 7 and stored
                                            // userId "u1", the URL becomes BASE_HOME_BUY_CAR_TO_H5
                                            // + "/#/lecting_info?id=7&userId=u1&App=App&tel="
                                            // followed by the stored phone number and "&adcode="
                                            // with the stored adcode.
                                            String sUrl = Constant.BASE_HOME_BUY_CAR_TO_H5 + "/#/lecting_info?id=" + intentionCars.get(n).getId() + "&userId=" + userid + "&App=App" + "&tel=" + mobile + "&adcode=" + adcode;
                                            Log.e("sUrl", sUrl);
                                            intent.putExtra("url", sUrl);
                                            // This handler sends its title under the "Newtitle"
                                            // key, while the banner click uses "title".
                                            intent.putExtra("Newtitle", intentionCars.get(n).getCartTypeName());
                                            getActivity().startActivity(intent);
                                        } else {
                                            AuthenticationUtils.ShowLog(getActivity());
                                        }


                                    }
                                });


                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Debug builds add the exception message to the toast; release builds show
                        // only the generic network-failure text.
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }

                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 专区、当日、厂家等
     */
    public void getProductFactoryList() {
        // userid is read once here and shared by the direct-deal and factory click handlers built
        // from this response.
        String userid = SPUtils.getInstance(Constant.SP_USER).getString("userId");
        // This service uses the home-hot base URL with an extra path segment, and the fixed
        // argument "122" is passed through unchanged.
        RetrofitClientHomeHot.getInstance(Constant.BASEURL_HOME_HOT_URL + "cbh-product-site-web/").create(HomeHotService.class).getProductFactory(userid, "122")
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe; both the success and error
                        // handlers close it, so it cannot stay open after either outcome.
                        viewModel.showDialog();
                    }
                })
                .subscribe(new Consumer<CarBaiHuiHomeEntity>() {
                    @Override
                    public void accept(CarBaiHuiHomeEntity entity) throws Exception {
                        // The dialog is closed before any checks, so a non-"000000" code also
                        // closes it, even though that code is otherwise ignored.
                        viewModel.dismissDialog();
                        if (entity.getCode().equals("000000")) {
                            // When the two price lists together are empty, the pager is skipped
                            // but the direct-deal and factory sections below are still filled.
                            // Example: 0 in-entries and 2 out-entries sum to 2, so processing
                            // continues, but the empty in-list hides rlDangtiantejia even though
                            // out-entries exist.
                            if (entity.getRet().getTodaySalePriceList().getIn().size() + entity.getRet().getTodaySalePriceList().getOut().size() == 0) {

                            } else {
                                InBeanList = entity.getRet().getTodaySalePriceList().getIn();
                                OutBeanList = entity.getRet().getTodaySalePriceList().getOut();
                                if (InBeanList.size() == 0) {
                                    binding.rlDangtiantejia.setVisibility(View.GONE);
                                } else {
                                    // DotPagerAdapter receives both lists; whether any pages are
                                    // built is decided by InBeanList alone.
                                    DotPagerAdapter adapter = new DotPagerAdapter(getActivity(), InBeanList, OutBeanList);
                                    binding.viewPager.setAdapter(adapter);
                                    binding.indicator.setViewPager(binding.viewPager);

                                    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                        }

                                        @Override
                                        public void onPageSelected(int position) {

                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }
                                    });
                                }


                            }


                            //商户直销
                            getDirectDealList = entity.getRet().getDirectDealList();
                            // Direct deals are bound whenever the code is "000000", in a
                            // two-column grid, without any emptiness check of their own.
                            binding.businessCar.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                            BusinessAdapter adapter = new BusinessAdapter(getActivity(), getDirectDealList);
                            binding.businessCar.setAdapter(adapter);

                            // As with intention cars, authentication is checked again at click
                            // time before opening the merchant detail page.
                            adapter.OnItemClickListener(new BankCardAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(int n) {
                                    //商户直销，跳H5
                                    if (AuthenticationUtils.getBasicAuthen()) {
                                        Intent intent = new Intent(getActivity(), BrowserTwoActivity.class);
                                        // The URL uses the direct-deal id at the clicked position,
                                        // the stored userId and a lowercase "app=app" flag.
                                        String sUrl = Constant.CHBAIHUI_HOME + "/#/merchant-detail?id=" + getDirectDealList.get(n).getId() + "&userId=" + userid + "&app=app";
                                        Log.e("sUrl", sUrl);
                                        intent.putExtra("url", sUrl);
                                        intent.putExtra("Newtitle", getDirectDealList.get(n).getCartTypeTitle());
                                        getActivity().startActivity(intent);
                                    } else {
                                        AuthenticationUtils.ShowLog(getActivity());
                                    }

                                }
                            });


                            // agentUserId is sent as shareUserId in the factory URLs, read once
                            // per response.
                            String agentUserId = SPUtils.getInstance(Constant.SP_USER).getString("agentUserId");

                            //厂家专区
                            ProductFactory = entity.getRet().getProductFactoryList();

                            // An empty factory list hides the factory section that was made
                            // visible before the fetch.
                            if (ProductFactory.size() == 0) {
                                binding.rlChangjiazhuanqu.setVisibility(View.GONE);
                            } else {
                                // Factories are shown in a four-column grid.
                                binding.productFactory.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                                CarFactoryAdapter adapter1 = new CarFactoryAdapter(getActivity(), ProductFactory);
                                binding.productFactory.setAdapter(adapter1);

                                // Factory clicks open the page directly; this listener makes no
                                // authentication check of its own.
                                adapter1.OnItemClickListener(new BankCardAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(int n) {
                                        //跳H5
                                        Intent intent = new Intent(getActivity(), BrowserTwoActivity.class);
                                        // The factory id and title both come from the entry's
                                        // getCart() object at the clicked position.
                                        String sUrl = Constant.CHBAIHUI_HOME + "/#/factory-list?id=" + ProductFactory.get(n).getCart().getId() + "&userId=" + userid + "&shareUserId=" + agentUserId + "&app=app";
                                        Log.e("sUrl", sUrl);
                                        intent.putExtra("url", sUrl);
                                        intent.putExtra("Newtitle", ProductFactory.get(n).getCart().getName());
                                        getActivity().startActivity(intent);
                                    }
                                });
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        viewModel.dismissDialog();
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Re-runs the onViewCreated loading sequence for callers outside this class. Visibility is
     * reset to VISIBLE first, so sections hidden by an earlier empty response can appear again if
     * new data arrives. It uses binding, so it needs the fragment's view to exist.
     */
    public void changeUI() {
        getBanner("1");
        doRefreshUserInfo();
        if (AuthenticationUtils.getBasicAuthen()) {
            binding.rlChangjiazhuanqu.setVisibility(View.VISIBLE);
            binding.rlXianshitejia.setVisibility(View.VISIBLE);
            binding.rlYixiangjicai.setVisibility(View.VISIBLE);
            //基础认证已经通过;
            getXianShi();
            getProductFactoryList();

        } else {
            //基础认证未通过/没有认证信息
            binding.rlChangjiazhuanqu.setVisibility(View.GONE);
            binding.rlXianshitejia.setVisibility(View.GONE);
            binding.rlYixiangjicai.setVisibility(View.GONE);
        }
    }

    //刷新用户信息--------------
    public void doRefreshUserInfo() {
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();

        // Debug logging of staffId, app version name and device model, all under the tag "11".
        Log.e("11", staffId + "-----------");

        Log.e("11", PhoneModelPUtils.getVerName(getActivity()) + "-----------");
        Log.e("11", PhoneModelPUtils.getSystemModel() + "-----------");
        RetrofitClient.getInstance().create(userInfoService.class).refreshUserInfoNew(staffId, token, "2400", PhoneModelPUtils.getSystemModel())
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<RefreshUserInfoNewEntity>() {
                    @Override
                    public void accept(RefreshUserInfoNewEntity refreshUserInfoEntity) throws Exception {
                        // Status is compared as a string: "1" with non-null data stores the
                        // profile fields; "1" with null data changes nothing.
                        if (refreshUserInfoEntity.getStatus().equals("1")) {
                            if (refreshUserInfoEntity.getData() != null) {
                                SPUtils.getInstance(Constant.SP_USER).put("name", refreshUserInfoEntity.getData().getName());
                                SPUtils.getInstance(Constant.SP_USER).put("businessName", refreshUserInfoEntity.getData().getBusiness_name());
                                SPUtils.getInstance(Constant.SP_USER).put("isBroker", refreshUserInfoEntity.getData().getisBroker());
                                SPUtils.getInstance(Constant.SP_USER).put("isBrokerNew", refreshUserInfoEntity.getData().getisBrokerNew());
                                // basic_prove is stored here, and it is written only when this
                                // response arrives, so a refresh triggered now affects later
                                // screens rather than the requests already started in this pass.
                                SPUtils.getInstance(Constant.SP_USER).put("basic_prove", refreshUserInfoEntity.getData().getBasic_prove());
                                SPUtils.getInstance(Constant.SP_USER).put("token", refreshUserInfoEntity.getData().getpangBangZhuToken());
                                SPUtils.getInstance(Constant.SP_USER).put("starLevel", refreshUserInfoEntity.getData().getStarLevel());
                                SPUtils.getInstance(Constant.SP_USER).put("auditType", refreshUserInfoEntity.getData().getAuditType());
                                SPUtils.getInstance(Constant.SP_USER).put("shopName", refreshUserInfoEntity.getData().getShopName());
                                SPUtils.getInstance(Constant.SP_USER).put("loginUserStarLevel", refreshUserInfoEntity.getData().getLoginUserStarLevel());
                                // Like banner images, the icon path is stored with
                                // Constant.BASEIMGURL already prepended.
                                SPUtils.getInstance(Constant.SP_USER).put("iconImage", Constant.BASEIMGURL + refreshUserInfoEntity.getData().getIcon());
                                SPUtils.getInstance(Constant.SP_USER).put("adcode", refreshUserInfoEntity.getData().getadcode());
                                SPUtils.getInstance(Constant.SP_USER).put("adopt", refreshUserInfoEntity.getData().getAdopt());
                            }
                        } else if (refreshUserInfoEntity.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            DialogView dialogView = new DialogView(getActivity());
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getActivity().getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    //跳转登录
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    getActivity().startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();

                        } else {
                            // Any other status shows the server's message in a type 4 tip;
                            // transport errors show the network-failure tip of type 3.
                            TipDialogUtils.showInfos(getActivity(), refreshUserInfoEntity.getMsg(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipDialogUtils.showInfos(getActivity(), "网络连接失败", 3);
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Creates the view model with this fragment and its host activity; getProductFactoryList
     * relies on it for showDialog and dismissDialog.
     */
    @Override
    public NewHomeViewModel initViewModel() {
        return new NewHomeViewModel(this, getActivity());
    }
}
