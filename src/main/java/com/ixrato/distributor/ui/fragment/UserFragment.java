package com.ixrato.distributor.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.baoyz.widget.PullRefreshLayout;
import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.FragmentUserBinding;
import com.ixrato.distributor.ui.vm.UserViewModel;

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
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        //银行卡
        binding.relativeBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.gotoBankCard.execute();
            }
        });
        viewModel.doRefreshUserInfo();
    }

    /*用于更新主界面的ui*/
    public void changeUI() {
        viewModel.doRefreshUserInfo();
    }
}
