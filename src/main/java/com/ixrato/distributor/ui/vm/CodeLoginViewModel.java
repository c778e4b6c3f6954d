/*
 * Runs SMS-code login. The two commands validate the bound phone and code fields. getMsgCode
 * requests a code and posts a sticky RegisterCodeEventBus that starts the view's countdown.
 * codeLogin exchanges the phone and code for a LoginEntity. On success the session is written to
 * UserUtils, the local database, SP_USER and myApplicationApp's static fields, then the push alias
 * and SobotApi are set up and MainActivity replaces this screen.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.entity.RegisterCodeEventBus;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;
import com.sobot.chat.SobotApi;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.receiver.TagAliasOperatorHelper;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RegexUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

/**
 * 验证码登录: sends an SMS code to the phone, then logs in with phone + code
 * (distributor/accountFusionPhoneCodeLogin) and keeps the session as the password login does.
 */
public class CodeLoginViewModel extends BaseViewModel {
    /**
     * The phone number; both commands check it with RegexUtils.isMobileExact before any request is
     * made.
     */
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> msgcode = new ObservableField<>("");
    /**
     * Only ever set to true in this class, after a successful send, and carried into the countdown
     * event.
     */
    public ObservableBoolean sendMsgSuccess = new ObservableBoolean(false);

    public CodeLoginViewModel(Context context) {
        super(context);
    }

    /**
     * Holds flags the view observes; it is an inner class, so each view model owns the single
     * instance in uc.
     */
    public class UIChangeObservable {
        //密码开关观察者
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    //显示开关
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the flag; CodeLoginFragment's property callback reacts to every change.
            uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
        }
    });

    //获取验证码
    public BindingCommand getMsgcodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(userName.get())) {
                TipDialog.show(context, "请输入手机号!", 0, 0);
                return;
            }
            if (!RegexUtils.isMobileExact(userName.get())) {
                TipDialog.show(context, "请输入正确手机号!", 0, 0);
                return;
            }
            getMsgCode(userName.get());
        }
    });

    //登录
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(userName.get())) {
                TipDialog.show(context, "请输入手机号!", 0, 0);
                return;
            }
            if (!RegexUtils.isMobileExact(userName.get())) {
                TipDialog.show(context, "请输入正确手机号!", 0, 0);
                return;
            }
            // Only a minimum of 4 characters is checked, so longer codes pass. For example,
            // "12345" passes and "123" fails.
            if (TextUtils.isEmpty(msgcode.get()) || msgcode.get().length() < 4) {
                TipDialog.show(context, "请输入4位验证码", 0, 0);
                return;
            }
            // Passes the phone and code only after every check has passed.
            codeLogin(userName.get(), msgcode.get());
        }
    });

    private void getMsgCode(String mobile) {
        RetrofitClient.getInstance().create(loginService.class)
                .sendMsg(mobile)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog shows while the request runs, and both callbacks dismiss it.
                        showDialog("短信发送中");
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                        dismissDialog();
                        if (response.getStatus() == 1) {
                            TipDialogUtils.showInfos(context, "短信发送成功", 2);
                            // The flag is set before posting so the event carries true; a sticky
                            // post lets a view that registers later still start its countdown.
                            sendMsgSuccess.set(true);
                            //开始倒计时
                            EventBus.getDefault().postSticky(new RegisterCodeEventBus(sendMsgSuccess.get()));
                        } else {
                            // A failed send shows the server's message, and no countdown event is
                            // posted.
                            TipDialogUtils.showInfos(context, response.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        TipDialogUtils.showInfos(context, "网络连接失败", 3);
                        throwable.printStackTrace();
                    }
                });
    }

    private void codeLogin(String mobile, String code) {
        RetrofitClient.getInstance().create(loginService.class)
                .codetoLogin(mobile, code)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("登录中");
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                        dismissDialog();
                        // Both status 1 and a non-null result are required; a status-1 response
                        // without a result is shown like an error.
                        if (response.getStatus() == 1 && response.getResult() != null) {
                            LoginEntity entity = response.getResult();
                            // Concatenating with "" turns the id into text, and a null id would
                            // become "null".
                            UserUtils.getInstance().setStaffId(entity.getStaffid() + "");
                            UserUtils.getInstance().setToken(entity.getToken() + "");
                            // The whole entity is stored in the local database as well as in the
                            // key-value entries below.
                            LoginEntityDaoOp.insertData(context, entity);
                            // "phone" stores the number the user typed, while "telephone" and
                            // "mobile" hold the mobile returned by the server.
                            SPUtils.getInstance(Constant.SP_USER).put("phone", mobile);
                            SPUtils.getInstance(Constant.SP_USER).put("token", entity.getpangBangZhuToken());
                            SPUtils.getInstance(Constant.SP_USER).put("userId", entity.getuserId());
                            SPUtils.getInstance(Constant.SP_USER).put("telephone", entity.getMobile());
                            SPUtils.getInstance(Constant.SP_USER).put("userName", entity.getuserName());
                            SPUtils.getInstance(Constant.SP_USER).put("isBroker", entity.getisBroker());
                            SPUtils.getInstance(Constant.SP_USER).put("isBrokerNew", entity.getisBrokerNew());
                            SPUtils.getInstance(Constant.SP_USER).put("basic_prove", entity.getBasic_prove());
                            SPUtils.getInstance(Constant.SP_USER).put("code", true);
                            SPUtils.getInstance(Constant.SP_USER).put("signer_id", entity.getSigner_id());
                            SPUtils.getInstance(Constant.SP_USER).put("shopId", entity.getShopid());
                            SPUtils.getInstance(Constant.SP_USER).put("mobile", entity.getMobile());
                            SPUtils.getInstance(Constant.SP_USER).put("name", entity.getName());
                            SPUtils.getInstance(Constant.SP_USER).put("businessName", entity.getBusiness_name());
                            // Concatenation stores the signer as text, which is why
                            // CarSourceOrderFragment compares it with the string "1".
                            SPUtils.getInstance(Constant.SP_USER).put("signer", "" + entity.getSigner());
                            // These static fields are read directly elsewhere; for example,
                            // CarSourceOrderFragment uses staffId as the buyer or seller id.
                            // String.valueOf yields "null" for a null value.
                            myApplicationApp.staffId = String.valueOf(entity.getStaffid());
                            myApplicationApp.token = String.valueOf(entity.getToken());
                            myApplicationApp.shopId = String.valueOf(entity.getShopid());
                            myApplicationApp.mobile = entity.getMobile();
                            myApplicationApp.businessName = entity.getBusiness_name();

                            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                            tagAliasBean.setAction(2);
                            tagAliasBean.setAliasAction(true);
                            // The alias is "STA" followed by the staff id, so staff id 1024 gives
                            // "STA1024"; the staff id's int value is also passed as the second
                            // argument of handleAction.
                            tagAliasBean.setAlias("STA" + entity.getStaffid());
                            TagAliasOperatorHelper.getInstance().handleAction(context, entity.getStaffid().intValue(), tagAliasBean);

                            SobotApi.initSobotSDK(context, "YOUR_SOBOT_APP_KEY", "habh" + entity.getMobile());
                            // Looks up the log_img drawable by name; getIdentifier returns 0 when
                            // no such resource exists, and the same id is used for both
                            // notification icons.
                            int logo = context.getResources().getIdentifier("log_img", "drawable", "com.ixrato.distributor");
                            SobotApi.setNotificationFlag(context, true, logo, logo);
                            // Opens the main screen and finishes this one, so pressing back does
                            // not return to the login form.
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            // Any other outcome shows the server's message, and nothing is stored.
                            TipDialogUtils.showInfos(context, response.getMessage(), 3);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Appends the throwable's message to the toast, so a null message appears
                        // as "null".
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }
}
