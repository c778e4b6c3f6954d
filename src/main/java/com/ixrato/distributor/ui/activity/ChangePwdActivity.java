/*
 * Shows the password change screen through the shared BaseActivity binding and view-model setup,
 * adding only the title bar's back icon and title text. On restart it reloads the static staff id
 * and token from stored login data when they are empty.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityChangepwdBinding;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.ui.vm.ChangePwdViewModel;

import java.util.Map;

import myandroid.liuhe.com.library.base.BaseActivity;

public class ChangePwdActivity extends BaseActivity<ActivityChangepwdBinding, ChangePwdViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.layoutChangeTitle.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);// 回退
        ((TextView) binding.layoutChangeTitle.findViewById(R.id.tv_center_title)).setText("修改密码");
    }

    @Override
    public int initContentView() {
        return R.layout.activity_changepwd;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public ChangePwdViewModel initViewModel() {
        // Passes this activity as the view model's context.
        return new ChangePwdViewModel(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the static login values after the process was recreated, so the view model's
        // requests can use them.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> maps = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = maps.get("staffid");
            myApplicationApp.token = maps.get("token");
        }
    }
}
