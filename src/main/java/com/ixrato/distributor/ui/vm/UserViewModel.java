/*
 * Backs a user profile screen. doRefreshUserInfo fetches the current user's data with the stored
 * staff id and token, caches fields in the SP_USER preferences, and turns the numeric basic and
 * operator verification codes into the ObservableField labels bound to the view. The
 * BindingCommand fields are click handlers that open activities, and several depend on that
 * refresh having run: gotoBaseVerify reads the cached result, gotoJinrongVerify reads
 * operation_prove, and gotoOpreation and gotoBankCard go through isBasic, which checks the
 * basic_prove label. Until a refresh succeeds, those fields keep their initial values, so the
 * gated commands refuse or do nothing.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.EventBusBean;
import com.ixrato.distributor.entity.UserInfoNew.RefreshUserInfoNewEntity;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.BankCardActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MyCarSourceActivity;
import com.ixrato.distributor.ui.activity.SettingActivity;
import com.ixrato.distributor.ui.activity.userInfo.OperationActivity;
import com.ixrato.distributor.ui.activity.userInfo.UserInfoSettingActivity;
import com.ixrato.distributor.ui.activity.userNew.EnterpriseActivity;
import com.ixrato.distributor.ui.activity.userNew.UserInfoAddActivity;
import com.ixrato.distributor.ui.activity.userNew.UserInfoNextNewActivity;
import com.ixrato.distributor.ui.activity.userNew.UserInfoVerifyNewActivity;
import com.ixrato.distributor.utils.AuthenticationUtils;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

import org.greenrobot.eventbus.EventBus;

public class UserViewModel extends BaseViewModel {
    //待认证
    public ObservableField<String> basic_prove = new ObservableField<>("待认证");
    /**
     * Passed unchanged to EnterpriseActivity by gotoJinrongVerify; nothing here changes it from
     * its initial label.
     */
    public ObservableField<String> adopt = new ObservableField<>("待认证");
    /**
     * Raw operator verification code copied from the last refresh; it stays null until one
     * succeeds, and gotoJinrongVerify treats null as not verified.
     */
    public String operation_prove;
    ///暂未加入公司
    public ObservableField<String> company = new ObservableField<>("暂未加入公司");
    //用户名
    public ObservableField<String> accountName = new ObservableField<>("用户名");
    //用户头像
    public ObservableField<String> userAvator = new ObservableField<>("");
    //我的合同
    public ObservableField<String> myContract = new ObservableField<>("暂无");
    //操作人认证
    public ObservableField<String> operation = new ObservableField<>("待认证");
    /**
     * Last refreshed user data, null until a refresh succeeds with data; gotoBaseVerify does
     * nothing while it is null.
     */
    private RefreshUserInfoNewEntity.DataBean result;
    /**
     * Copied from the data of each successful refresh.
     */
    private String signer;
    /**
     * Its context is what doRefreshUserInfo binds the request's lifecycle to, so the fragment must
     * be attached when a refresh starts.
     */
    Fragment fragment;
    public UserViewModel(Fragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    ///打开设置界面
    public BindingCommand onSettingClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(SettingActivity.class);
        }
    });
    ///编辑个人信息
    public BindingCommand gotoUserInfoSetting = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(UserInfoSettingActivity.class);
        }
    });
    ///进入基本认证
    public BindingCommand gotoBaseVerify = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Before any successful refresh there is no data to pick a screen from, so the click
            // is ignored.
            if (result == null) {
                return;
            }
            // An auditType of "2" blocks every branch below with a dialog. Checking for null first
            // keeps a missing auditType from reaching equals.
            if (result.getAuditType() != null && result.getAuditType().equals("2")){
                AuthenticationUtils.ShowDilLogText(context,"此账号已为经纪人，不可认证！","确定", "取消");
                return;
            }
            // A basic_prove code of "0" sends the user to the first verification screen whatever
            // is_first_register holds. Any other code falls through to the registration check, and
            // an is_first_register other than "0" or "1" opens nothing.
            if (result.getBasic_prove().equals("0")) {
                Bundle bundle = new Bundle();
                bundle.putString("basic_prove",basic_prove.get());
                startActivity(UserInfoVerifyNewActivity.class,bundle);
            }else if (result.getIs_first_register().equals("0")){
                Bundle bundle = new Bundle();
                bundle.putString("basic_prove",basic_prove.get());
                bundle.putString("userCode","userCode");
                startActivity(UserInfoNextNewActivity.class,bundle);
            }else if (result.getIs_first_register().equals("1")){
                Bundle bundle = new Bundle();
                bundle.putString("basic_prove",basic_prove.get());
                bundle.putString("register","1");
                startActivity(UserInfoAddActivity.class,bundle);
            }
        }
    });
    /**
     * Opens the enterprise screen only when the raw operator code is "1", the value the refresh
     * labels as 已认证. The literal is on the left so a null operation_prove before any refresh
     * simply takes the else branch.
     */
    public BindingCommand gotoJinrongVerify = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if ("1".equals(operation_prove)) {
                Bundle bundle = new Bundle();
                bundle.putString("adopt",adopt.get());
                bundle.putString("myContract",myContract.get());
                startActivity(EnterpriseActivity.class,bundle);
            }else {
                TipDialogUtils.showInfos(context,"操作人未认证",4);
            }
        }
    });
    ///操作人认证
    public BindingCommand gotoOpreation = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both this command and gotoBankCard depend on isBasic, which shows its own tip when
            // it refuses, so nothing else happens on refusal.
            if (isBasic()) {
                Intent intent = new Intent(context, OperationActivity.class);
                intent.putExtra("operation", operation.get());
                context.startActivity(intent);
            }
        }
    });
    public BindingCommand gotoHetong = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand gotoShop = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("action",3);
            startActivity(MyCarSourceActivity.class,bundle);
        }
    });
    public BindingCommand gotoBankCard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (isBasic()){//已认证
                startActivity(BankCardActivity.class);
            }
        }
    });
    /**
     * Decides from the displayed label rather than the raw code, so it only passes after a refresh
     * maps basic_prove "3" to 已认证. For example, before any refresh the label is still 待认证, so this
     * shows the tip and returns false.
     */
    public boolean isBasic() {
        //判断是否经过基本认证
        if (!basic_prove.get().equals("已认证")) {
            TipDialogUtils.showInfos(context,"请先完成基本认证",4);
            return false;
        }else {
            return true;
        }
    }

    /**
     * Requests fresh user data, then updates preferences, shared user state and the bound labels
     * on status "1". A token error status opens a dialog that leads to login, and any other status
     * shows the server message.
     */
    public void doRefreshUserInfo(){
        //刷新个人信息
        PhoneModelPUtils.getPhoneModelAndVersionCode(context);
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        Log.e("token",staffId+",,,,,"+ PhoneModelPUtils.getSystemModel());
        // The lifecycle binding uses the fragment's context. The schedulers transformer is applied
        // after it, before the subscriber that touches views and context.
        RetrofitClient.getInstance().create(userInfoService.class).refreshUserInfoNew(staffId, token, "2400", PhoneModelPUtils.getSystemModel())
                .compose(RxUtils.bindToLifecycle(fragment.getContext())).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<RefreshUserInfoNewEntity>() {
                    @Override
                    public void accept(RefreshUserInfoNewEntity result) throws Exception {
                        // A status of "1" with null data changes nothing at all, neither labels
                        // nor the cached result.
                        if (result.getStatus().equals("1")) {
                            if (result.getData() != null) {
                                SPUtils.getInstance(Constant.SP_USER).put("name", result.getData().getName());
                                SPUtils.getInstance(Constant.SP_USER).put("businessName", result.getData().getBusiness_name());
                                SPUtils.getInstance(Constant.SP_USER).put("auditType", result.getData().getAuditType());
                                SPUtils.getInstance(Constant.SP_USER).put("starLevel", result.getData().getStarLevel());
                                SPUtils.getInstance(Constant.SP_USER).put("isBroker", result.getData().getisBroker());
                                SPUtils.getInstance(Constant.SP_USER).put("isBrokerNew", result.getData().getisBrokerNew());
                                SPUtils.getInstance(Constant.SP_USER).put("basic_prove", result.getData().getBasic_prove());
                                SPUtils.getInstance(Constant.SP_USER).put("token", result.getData().getpangBangZhuToken());
                                        // Stored before the labels are set; from here on
                                        // gotoBaseVerify acts on this data.
                                        UserViewModel.this.result = result.getData();
                                        signer = result.getData().getSigner();
                                        // A sticky post keeps the is_first_register value for
                                        // subscribers that register after this refresh. The
                                        // empty-string concatenation turns a null into the text
                                        // "null" instead of failing.
                                        EventBus.getDefault().postSticky(new EventBusBean("" +result.getData().getIs_first_register()));
                                        myApplicationApp.username = result.getData().getName();
                                        UserUtils.getInstance().setUserName(result.getData().getName());
                                        // An empty business name keeps whatever company label is
                                        // already shown, initially 暂未加入公司; the same rule applies
                                        // to accountName below.
                                        if (!TextUtils.isEmpty(result.getData().getBusiness_name())) {
                                            company.set(result.getData().getBusiness_name());
                                        }
                                        //基本认证
                                        if (result.getData().getBasic_prove().equals("0")){
                                            //未认证
                                            basic_prove.set("待认证");
                                        }else if (result.getData().getBasic_prove().equals("3")){
                                            // Only this code produces the label that isBasic
                                            // accepts. Codes outside 0 to 5 leave the previous
                                            // label in place.
                                            basic_prove.set("已认证");
                                        }else if (result.getData().getBasic_prove().equals("2")){
                                            basic_prove.set("待完善");
                                        }else if (result.getData().getBasic_prove().equals("1")){
                                            basic_prove.set("认证中");
                                        }else if (result.getData().getBasic_prove().equals("4")){
                                            basic_prove.set("已拒绝");
                                        }else if (result.getData().getBasic_prove().equals("5")){
                                            basic_prove.set("申请中");
                                        }
                                        // Kept raw for gotoJinrongVerify. The mapping below has no
                                        // branch for "0", so that code, like any unlisted one,
                                        // leaves the operation label unchanged.
                                        operation_prove = result.getData().getOperation_prove();
                                        //操作人认证
                                        if (result.getData().getOperation_prove().equals("1")){
                                            operation.set("已认证");
                                        }else if (result.getData().getOperation_prove().equals("2")){
                                            operation.set("待完善");
                                        }else if (result.getData().getOperation_prove().equals("3")){
                                            operation.set("认证中");
                                        }else if (result.getData().getOperation_prove().equals("4")){
                                            operation.set("已拒绝");
                                        }else if (result.getData().getOperation_prove().equals("5")){
                                            operation.set("申请中");
                                        }
                                        // Unlike the preferences, which were written with the name
                                        // whatever its value, the label only changes for a
                                        // non-empty name.
                                        if (!TextUtils.isEmpty(result.getData().getName())) {
                                            accountName.set(result.getData().getName());
                                        }

                                        // The icon value from the response is appended to the
                                        // BASEIMGURL prefix to form the avatar address.
                                        userAvator.set(Constant.BASEIMGURL+result.getData().getIcon());

                            }
                        } else if (result.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))){
                            // Comparing against the text form of TOKEN_ERROR_CODE works because
                            // the status field is a string. Only the dialog's confirm button
                            // starts LoginActivity; this view model does nothing further.
                            DialogView dialogView = new DialogView(context);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    context.startActivity(intent);
                                }
                            });
                            dialogView.show();
                        }else {
                            // Any other status shows the server's own message.
                            TipDialogUtils.showInfos(context,result.getMsg(),4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures land here and leave every field as it was.
                        TipDialogUtils.showInfos(context,"网络连接失败,,,,,,,,",3);
                        throwable.printStackTrace();
                    }
                });
    }

}
