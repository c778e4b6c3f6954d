/*
 * Backs a settings screen whose commands open the user-info, change-password and about pages and
 * carry out logout. The about command builds a page address from Constant.BASEURL and passes it to
 * BrowserActivity in a Bundle under 'url'. Logout removes the push alias set at login, clears the
 * stored user data, the database rows and the 'carOrderInfo' preferences, then opens LoginActivity
 * and closes MainActivity and the current screen.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.ui.activity.BrowserActivity;
import com.ixrato.distributor.ui.activity.ChangePwdActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.userInfo.UserInfoSettingActivity;
import com.ixrato.distributor.utils.UserUtils;

import myandroid.liuhe.com.library.base.AppManager;
import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.receiver.TagAliasOperatorHelper;
import myandroid.liuhe.com.library.utils.SPUtils;

public class SettingViewModel extends BaseViewModel {
    public SettingViewModel(Context context) {
        super(context);
    }
    //个人信息设置
    public BindingCommand onUserInfoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(UserInfoSettingActivity.class);
        }
    });
    //修改密码
    public BindingCommand onChangePwdClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ChangePwdActivity.class);
        }
    });
    //关于好车
    public BindingCommand onAboutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
//            加载网络地址
            String url = Constant.BASEURL+"/haoche.html?flag=2";
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            //跳转页面
            startActivity(BrowserActivity.class, bundle);
        }
    });
    //退出登录
    public BindingCommand onOfflineClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
//                极光别名取消
            if (!TextUtils.isEmpty(myApplicationApp.staffId)){
                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                tagAliasBean.setAction(3);
                tagAliasBean.setAliasAction(true);
                // The sequence is the staff id, the same number that RegisterViewModel's doLogin
                // used when it set the alias.
                TagAliasOperatorHelper.getInstance().handleAction(context, Integer.parseInt(myApplicationApp.staffId),tagAliasBean);
            }
//            清除用户信息
            UserUtils.getInstance().clearUserInfo();
            //清除shareperference
            UserUtils.getInstance().clearStaffId();
            UserUtils.getInstance().clearTempAutoJson();
            //清楚数据库
            LoginEntityDaoOp.deleteAllData(context);
            SPUtils.getInstance("carOrderInfo").clear();
            // LoginActivity is started before MainActivity and this screen are closed, so the
            // login screen is what remains once they are gone.
            startActivity(LoginActivity.class);
            AppManager.getAppManager().killActivity(MainActivity.class);
            finish();
        }
    });
}
