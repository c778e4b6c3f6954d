/*
 * Builds the seller's storefront screen. At view creation it reads stored user values under
 * Constant.SP_USER to fill the shop name and certification label. It then builds a three-page
 * ViewPager of SpecialDayFragment, WantAssembleFragment and CarBrandListFragment, joined to a
 * TabLayout, and shows an overlay based on stored certification flags. changeUI and ChangeUI
 * refresh the screen later; they use views kept in fields by onCreateView, so they need that
 * method to have run first. getSheraSet fetches share settings over Retrofit and RxJava, and
 * setIndicator resizes the tab views through reflection.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.entity.ShareSetEntity;
import com.ixrato.distributor.service.HomeHotService;
import com.ixrato.distributor.ui.adapter.PayCarFragmentPagerAdapter;
import com.ixrato.distributor.utils.AuthenticationUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.ArrayList;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClientHomeHot;
import myandroid.liuhe.com.library.sharelibrary.Share;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

/**
 * 卖车fragment
 */

public class SellingCarsFragment extends Fragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView tvCenterTitle;
    /**
     * Parallel lists handed to the adapter: entry i of tab_title_list is the title for page
     * fragment_list[i].
     */
    private ArrayList<String> tab_title_list = new ArrayList<>();
    private ArrayList<Fragment> fragment_list = new ArrayList<>();
    private PayCarFragmentPagerAdapter adapter;
    private static final String SPECIAL_DAY = "SpecialDayFragment";
    private static final String WANT_ASSEMB = "WantAssembleFragment";
    private static final String CAR_BRAND = "CarBrandListFragment";
    private SpecialDayFragment fragment1;
    private WantAssembleFragment fragment2;
    private CarBrandListFragment fragment3;
    private LinearLayout Shareshop;
    private TextView sellNameShop, sellHezuoren;
    /**
     * Certification flags copied from stored user data in onCreateView; the overlay decision at
     * the end of that method uses all three.
     */
    String isBroker, basic_prove, isBrokerNew;
    private TextView dangtian, pintuan, changjia;
    /**
     * Overlay shown over the page when the stored flags call for certification; go_authentication
     * sits on it.
     */
    RelativeLayout dialog_show;
    ImageView jbg;
    TextView go_authentication;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The three flags are loaded together, and only when a stored isBroker value exists.
        if (SPUtils.getInstance(Constant.SP_USER).getString("isBroker") != null) {
            isBroker = SPUtils.getInstance(Constant.SP_USER).getString("isBroker");
            isBrokerNew = SPUtils.getInstance(Constant.SP_USER).getString("isBrokerNew");
            basic_prove = SPUtils.getInstance(Constant.SP_USER).getString("basic_prove");
        }
        // Inflating with a null parent means no layout params are taken from the container.
        final View view = View.inflate(getActivity(), R.layout.fragment_selling_cars, null);
        Shareshop = (LinearLayout) view.findViewById(R.id.share_shop);
        Shareshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read when the click happens, so the latest stored supplier and user
                // id go into the link; for example supplier S1 and userId U9 give BASE_SHEAR +
                // "/#/?recordFrom=3&supplier=S1&shareUserId=U9".
                String code = SPUtils.getInstance(Constant.SP_USER).getString("supplier");
                String userId = SPUtils.getInstance(Constant.SP_USER).getString("userId");
                String userName = SPUtils.getInstance(Constant.SP_USER).getString("userName");
                String getShopName = SPUtils.getInstance(Constant.SP_USER).getString("getShopName");//店铺名称
                String url = Constant.BASE_SHEAR + "/#/?recordFrom=3&supplier=" + code + "&shareUserId=" + userId;
                String mained;
                String industsry;
                // The share title and description use the stored shop name when there is one,
                // otherwise the stored userName.
                if (getShopName != null) {
                    industsry = "N款厂家直供车源任君挑选，特价车型价低质优，精彩尽在" + getShopName + "分享描述";
                    mained = getShopName;
                } else {
                    industsry = "N款厂家直供车源任君挑选，特价车型价低质优，精彩尽在" + userName + "分享描述";
                    mained = userName;
                }
                Share.shareAction(getActivity(), "http://cdn.example/img/cbhlogo.png", mained,
                        url, industsry);
            }
        });
        // The title TextView is looked up inside the included header view, not directly in the
        // fragment layout.
        tvCenterTitle = (TextView) view.findViewById(R.id.common_title_userinfo_verify).findViewById(R.id.tv_center_title);
        sellNameShop = (TextView) view.findViewById(R.id.sell_shop_name);
        String getShopName = SPUtils.getInstance(Constant.SP_USER).getString("getShopName");//店铺名称
        String userName = SPUtils.getInstance(Constant.SP_USER).getString("name");
        String userNames = SPUtils.getInstance(Constant.SP_USER).getString("userName");
        // Display name fallback: shop name as is, else "name" plus the suffix, else "userName"
        // plus the suffix; with no shop name and name "A" the text is "A商城".
        if (getShopName != null) {
            sellNameShop.setText(getShopName);
        } else {
            if (userName != null) {
                sellNameShop.setText(userName + "商城");
            } else {
                sellNameShop.setText(userNames + "商城");
            }
        }
        sellHezuoren = (TextView) view.findViewById(R.id.sell_hezuoren);
        // 用户是否登录和认证
        if (AuthenticationUtils.getAuditType().equals("合作店")) {
            if (AuthenticationUtils.getStarLevels().equals("认证店")) {
                sellHezuoren.setText("认证店");
            } else if (AuthenticationUtils.getStarLevels().equals("合作店")) {
                sellHezuoren.setText("合作店");
            } else if (AuthenticationUtils.getStarLevels().equals("服务店")) {
                sellHezuoren.setText("服务店");
            }
        } else if (AuthenticationUtils.getAuditType().equals("经纪人")) {
            sellHezuoren.setText("经纪人");
        } else {
            sellHezuoren.setText("未认证");
        }
        tvCenterTitle.setText("卖车");
        tabLayout = (TabLayout) view.findViewById(R.id.pay_car_tab);
        viewPager = (ViewPager) view.findViewById(R.id.my_viewpager);
        // The titles are empty, so the tabs show no text; the visible labels are the dangtian,
        // pintuan and changjia views, which the listener recolors.
        tab_title_list.add("");
        tab_title_list.add("");
        tab_title_list.add("");
        tabLayout.addTab(tabLayout.newTab().setText(tab_title_list.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tab_title_list.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(tab_title_list.get(2)));
        dangtian = (TextView) view.findViewById(R.id.dangtian);
        pintuan = (TextView) view.findViewById(R.id.pintuan);
        changjia = (TextView) view.findViewById(R.id.changjia);

        // The selected position's label gets gray_8 and the other two get gray_6: position 0 maps
        // to dangtian, 1 to pintuan and 2 to changjia.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//选中时改变字体颜色
                Log.e("id1", tab.getPosition() + "");
                if (tab.getPosition() == 0) {
                    dangtian.setTextColor(getResources().getColor(R.color.gray_8));
                    pintuan.setTextColor(getResources().getColor(R.color.gray_6));
                    changjia.setTextColor(getResources().getColor(R.color.gray_6));
                } else if (tab.getPosition() == 1) {
                    dangtian.setTextColor(getResources().getColor(R.color.gray_6));
                    pintuan.setTextColor(getResources().getColor(R.color.gray_8));
                    changjia.setTextColor(getResources().getColor(R.color.gray_6));
                } else if (tab.getPosition() == 2) {
                    dangtian.setTextColor(getResources().getColor(R.color.gray_6));
                    pintuan.setTextColor(getResources().getColor(R.color.gray_6));
                    changjia.setTextColor(getResources().getColor(R.color.gray_8));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("id2", tab.getPosition() + "");

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("id3", tab.getPosition() + "");

            }
        });

        // Posting delays the call until after this method returns. By then setupWithViewPager
        // below has rebuilt the tabs, so the margins land on the final tab views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 40, 40);
            }
        });
        fragment1 = new SpecialDayFragment();
        fragment2 = new WantAssembleFragment();
        fragment3 = new CarBrandListFragment();
        fragment_list.add(fragment1);
        fragment_list.add(fragment2);
        fragment_list.add(fragment3);
        // Child fragment manager: the pages are nested in this fragment and follow its lifecycle.
        FragmentManager manager = getChildFragmentManager();//使用子FragmentManager
        manager.beginTransaction();
        adapter = new PayCarFragmentPagerAdapter(manager, tab_title_list, fragment_list);
        viewPager.setAdapter(adapter);
//        关联
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(adapter);
        dialog_show = (RelativeLayout) view.findViewById(R.id.dialog_show);
        // The empty listener consumes taps so they do not reach the views beneath the overlay.
        dialog_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        go_authentication = (TextView) view.findViewById(R.id.go_authentication);
        go_authentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sticky post: a subscriber that registers after this click still receives the
                // FragEventBus(1) event.
                EventBus.getDefault().postSticky(new FragEventBus(1));
            }
        });
        // Visible only when basic_prove is not "3" and neither broker flag is "0". For example
        // "1"/"1"/"1" shows the overlay, while isBroker "0" hides it.
        if (!basic_prove.equals("3") && !isBroker.equals("0") && !isBrokerNew.equals("0")) {
            dialog_show.setVisibility(View.VISIBLE);
        } else {
            dialog_show.setVisibility(View.GONE);
        }
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    //确定认证
    public void changeUI() {
        // Re-reads the stored names with the same fallback order as onCreateView, so a shop name
        // saved after certification appears.
        String getShopName = SPUtils.getInstance(Constant.SP_USER).getString("getShopName");//店铺名
        String userNames = SPUtils.getInstance(Constant.SP_USER).getString("userName");
        String userName = SPUtils.getInstance(Constant.SP_USER).getString("name");
        if (getShopName != null) {
            sellNameShop.setText(getShopName);
        } else {
            if (userName != null) {
                sellNameShop.setText(userName + "商城");
            } else {
                sellNameShop.setText(userNames + "商城");
            }
        }
        viewPager.getCurrentItem();
        // Passes the page already shown back to changeView, for pages 1 and 2; page 0 is left
        // alone.
        if (viewPager.getCurrentItem() == 1) {
            changeView(1);
        } else if (viewPager.getCurrentItem() == 2) {
            changeView(2);
        } else if (viewPager.getCurrentItem() == 3) {
            changeView(3);
        }
        // The label is first chosen from audit type and stored star level "1", "2" or "3". The
        // adopt check below runs last, so the final text depends only on adopt: "3" gives 认证通过,
        // and anything else, empty included, gives 未认证.
        String starLevel = SPUtils.getInstance(Constant.SP_USER).getString("loginUserStarLevel");
        String adopt = SPUtils.getInstance(Constant.SP_USER).getString("adopt");
        // 用户是否登录和认证
        if (AuthenticationUtils.getAuditType().equals("合作店")) {
            if (starLevel.equals("1")) {
                sellHezuoren.setText("认证店");
            } else if (starLevel.equals("2")) {
                sellHezuoren.setText("合作店");
            } else if (starLevel.equals("3")) {
                sellHezuoren.setText("服务店");
            } else {
                sellHezuoren.setText("未认证");
            }
        } else if (AuthenticationUtils.getAuditType().equals("经纪人")) {
            sellHezuoren.setText("经纪人");
        } else {
            sellHezuoren.setText("未认证");
        }
        if (!TextUtils.isEmpty(adopt)) {
            if (adopt.equals("3")) {
                sellHezuoren.setText("认证通过");
            } else {
                sellHezuoren.setText("未认证");
            }
        } else {
            sellHezuoren.setText("未认证");
        }
    }

    /**
     * 获取分享设置
     */
    public void getSheraSet() {
        // Requests share settings for the stored user with type "2". The request is tied to the
        // activity's lifecycle and run through the library's scheduler transformer.
        String userId = SPUtils.getInstance(Constant.SP_USER).getString("userId");
        RetrofitClientHomeHot.
                getInstance().create(HomeHotService.class)
                .getShare(userId, "2")
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<ShareSetEntity>() {
            @Override
            public void accept(ShareSetEntity enities) throws Exception {
                // Any code other than "000000" shows the server message in a tip dialog; "000000"
                // triggers nothing further.
                if (!enities.getCode().equals("000000")) {
                    TipDialogUtils.showInfos(getActivity(), enities.getMessage(), 4);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network errors always show a toast; the exception text is appended only when
                // Constant.ISDEBUG is set.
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
     * Moves the pager to page i with a smooth-scroll animation; the tab listener then recolors the
     * labels.
     */
    public void changeView(int i) {
        viewPager.setCurrentItem(i, true);
    }

    /**
     * 执行更新
     */

    public void ChangeUI() {
        // Same page re-selection as in changeUI, without touching the name or certification
        // labels.
        viewPager.getCurrentItem();
        if (viewPager.getCurrentItem() == 1) {
            changeView(1);
        } else if (viewPager.getCurrentItem() == 2) {
            changeView(2);
        } else if (viewPager.getCurrentItem() == 3) {
            changeView(3);
        }
    }

    /**
     * 设置tabLayout宽度
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Resolves the internal strip field on the runtime class of the TabLayout that is passed
        // in.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // slidingTabIndicator is TabLayout's private LinearLayout that holds one view per tab. It is reached
        // by reflection because TabLayout offers no public way to set per-tab margins.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dip to whole pixels with the system display metrics; 40 dip at density 2.0
        // gives 80 px, and the cast drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip's width equally among the tabs after each
            // tab's left and right margins are taken out.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Padding is cleared first so the tab's content fills the space between the new
            // margins.
            child.invalidate();
        }
    }
}
