/*
 * Connects the rows of the 我的 tab to their screens and commands, and asks UserViewModel to reload
 * the profile. The settings rows reuse a SettingViewModel built with the activity. The
 * customer-service rows forward their clicks to MainActivity.kefuChat. The enterprise row opens
 * BusinessActivity only when AuthenticationUtils.ShowSigners allows it.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.baoyz.widget.PullRefreshLayout;
import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.FragmentUserBinding;
import com.ixrato.distributor.ui.activity.Advance.CarSearchActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.carSource.CarSourceOrderActivity;
import com.ixrato.distributor.ui.activity.userNew.BusinessActivity;
import com.ixrato.distributor.ui.vm.SettingViewModel;
import com.ixrato.distributor.ui.vm.UserViewModel;
import com.ixrato.distributor.utils.AuthenticationUtils;

import myandroid.liuhe.com.library.base.BaseFragment;

/**
 * 我的 (MainActivity tab 4): the profile and verification rows of FragmentUserBinding, filled by
 * UserViewModel.doRefreshUserInfo on start, on pull-down and on each tab tap (changeUI).
 */
public class UserFragment extends BaseFragment<FragmentUserBinding, UserViewModel> {

    @Override
    public int initContentView() {
        return R.layout.fragment_user;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public UserViewModel initViewModel() {
        return new UserViewModel(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvCenterTitle.setText("我的");
        binding.swipeRefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.doRefreshUserInfo();
                // The spinner is stopped right after the reload starts, not when its result
                // arrives.
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        //银行卡
        binding.relativeBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the click to the view model's bank-card command.
                viewModel.gotoBankCard.execute();
            }
        });
        //企业管理、我的订单、搜车: as the operate tab's 企业 and 车源订单 and the factory page's search
        binding.relativeQiyeguanli.setOnClickListener(v -> {
            // Only a signer may open enterprise management; anyone else gets a dialog saying that
            // signers can enter.
            if (AuthenticationUtils.ShowSigners()) {
                startActivity(new Intent(getActivity(), BusinessActivity.class));
            } else {
                AuthenticationUtils.ShowDilLog(getActivity(), "签章人可以进入");
            }
        });
        binding.relativeOrder.setOnClickListener(v -> startActivity(new Intent(getActivity(), CarSourceOrderActivity.class)));
        // The action extra is passed as an int here, not as a String.
        binding.relativeSouche.setOnClickListener(v -> startActivity(new Intent(getActivity(), CarSearchActivity.class).putExtra("action", 2)));
        //关于我们、修改密码、退出登录: the settings screen's commands
        SettingViewModel setting = new SettingViewModel(getActivity());
        binding.aboutUs.setOnClickListener(v -> setting.onAboutClick.execute());
        binding.changePwd.setOnClickListener(v -> setting.onChangePwdClick.execute());
        binding.outLogin.setOnClickListener(v -> setting.onOfflineClickCommand.execute());
        //联系客服、客服: the main screen's customer-service start
        View.OnClickListener kefu = v -> ((MainActivity) getActivity()).kefuChat.onClick(v);
        binding.callService.setOnClickListener(kefu);
        binding.kefuAction.setOnClickListener(kefu);
        // Loads the profile for the first time when the view is created.
        viewModel.doRefreshUserInfo();
    }

    /*用于更新主界面的ui*/
    public void changeUI() {
        // Reloads the profile through the view model each time it is called.
        viewModel.doRefreshUserInfo();
    }
}
