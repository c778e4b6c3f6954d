/*
 * Each tap and each pull-down go through doRefreshUserInfo, which fetches the profile using the
 * staff id and token held by UserUtils. A successful response stores the broker flags, basic_prove
 * and token under SP_USER, and only then checks the two certification values before opening a
 * screen. The value string passed in is what decides which screen, if any, opens.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.baoyz.widget.PullRefreshLayout;
import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.FragmentHomeNewBinding;
import com.ixrato.distributor.entity.UserInfoNew.RefreshUserInfoNewEntity;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.Advance.AdvanceListActivity;
import com.ixrato.distributor.ui.activity.KuChunActivity;
import com.ixrato.distributor.ui.vm.HomeViewModel;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.base.BaseFragment;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

/**
 * 易资金 (MainActivity tab 3): the entries of the two financing products, 采好车 (advance,
 * tv_adv → AdvanceListActivity) and 存好车 (stock financing, tv_rong → KuChunActivity). Each tap
 * re-reads the profile first and opens its list only for a certified enterprise (adopt "3")
 * with a certified operator (operation_prove "1").
 */
public class EasyCapitalFragment extends BaseFragment<FragmentHomeNewBinding, HomeViewModel> {

    @Override
    public int initContentView() {
        return R.layout.fragment_home_new;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public HomeViewModel initViewModel() {
        return new HomeViewModel(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvAdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // doRefreshUserInfo matches this string exactly against "tvadv", so both places
                // must change together.
                doRefreshUserInfo("tvadv");
            }
        });
        binding.tvRong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRefreshUserInfo("tvRong");
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // An empty value never matches either tag, so pull-down only refreshes the stored
                // profile.
                doRefreshUserInfo("");
            }
        });
    }

    /**
     * "tvadv" opens the advance list and "tvRong" the stock-financing list when the refreshed
     * profile allows it; "" only refreshes the stored profile.
     */
    public void doRefreshUserInfo(final String value) {
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        RetrofitClient.getInstance().create(userInfoService.class)
                .refreshUserInfoNew(staffId, token, "2400", PhoneModelPUtils.getSystemModel())
                .compose(RxUtils.<RefreshUserInfoNewEntity>bindToLifecycle(getActivity()))
                .compose(RxUtils.<RefreshUserInfoNewEntity>schedulersTransformer())
                .subscribe(new Consumer<RefreshUserInfoNewEntity>() {
                    @Override
                    public void accept(RefreshUserInfoNewEntity entity) throws Exception {
                        // Stops the pull-down spinner on every response, including after a button
                        // tap when the spinner was not running.
                        binding.swipeRefresh.setRefreshing(false);
                        // Here the status is a String compared with "1", unlike the numeric status
                        // of BaseResponse used elsewhere in these files.
                        if (entity.getStatus().equals("1")) {
                            if (entity.getData() != null) {
                                SPUtils.getInstance(Constant.SP_USER).put("isBroker", entity.getData().getisBroker());
                                SPUtils.getInstance(Constant.SP_USER).put("isBrokerNew", entity.getData().getisBrokerNew());
                                SPUtils.getInstance(Constant.SP_USER).put("basic_prove", entity.getData().getBasic_prove());
                                // Overwrites the same "token" key that the code login writes, so
                                // later readers get the refreshed value.
                                SPUtils.getInstance(Constant.SP_USER).put("token", entity.getData().getpangBangZhuToken());
                                // Both values must match; otherwise the tap ends after the profile
                                // has been saved and no screen opens.
                                if ("3".equals(entity.getData().getAdopt()) && "1".equals(entity.getData().getOperation_prove())) {
                                    if (value.equals("tvadv")) {
                                        //采好车
                                        startActivity(new Intent(getContext(), AdvanceListActivity.class));
                                    } else if (value.equals("tvRong")) {
                                        //存好车
                                        startActivity(new Intent(getContext(), KuChunActivity.class));
                                    }
                                }
                            }
                        } else {
                            // When the server rejects the request, nothing is written to SP_USER
                            // and the server's message is shown.
                            TipDialogUtils.showInfos(getActivity(), entity.getMsg(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Stops the spinner on failure as well, so the pull-down never stays open.
                        binding.swipeRefresh.setRefreshing(false);
                        TipDialogUtils.showInfos(getActivity(), "网络连接失败", 3);
                        e.printStackTrace();
                    }
                });
    }
}
