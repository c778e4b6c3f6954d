/*
 * Drives a registration screen: bound fields hold the phone, SMS code and password, and commands
 * check them before calling the login service through Retrofit. The SMS button checks the network
 * and the phone format, then getMsgCode requests a code and posts a sticky RegisterCodeEventBus
 * event. The next button checks the phone, the code length, the password pattern and the static
 * agreement flag, then registerAccount submits the form. When its success tip is dismissed,
 * doLogin runs with the current field values. doLogin caches the returned account in the database,
 * UserUtils, the SP_USER preferences and static myApplicationApp fields, registers a push alias,
 * sets up SobotApi and opens MainActivity.
 */
package com.ixrato.distributor.ui.vm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.entity.RegisterCodeEventBus;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.RegisterActivity;
import com.ixrato.distributor.ui.activity.RegistrationAgreementActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.listener.DialogLifeCycleListener;
import com.kongzue.dialog.v2.TipDialog;
import com.sobot.chat.SobotApi;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.command.BindingConsumer;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.receiver.TagAliasOperatorHelper;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.InternetUtil;
import myandroid.liuhe.com.library.utils.RegexUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class RegisterViewModel extends BaseViewModel {
    /**
     * Phone number bound to the input; the two validating commands, getMsgCode and the login that
     * follows registration all read it from here.
     */
    public ObservableField<String> mPhoneNum = new ObservableField<>("");
    /**
     * SMS code typed by the user; nextOnClickCommand requires at least 4 characters but sets no
     * upper limit.
     */
    public ObservableField<String> msgcode = new ObservableField<>("");
    /**
     * Password bound to the input; it is checked against the 8-16 letters-and-digits pattern
     * before registering, and after login it is written to SP_USER under 'pwd'.
     */
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> isSelect = new ObservableField<>("");
    /**
     * Visibility of the phone input's clear button, switched between View.VISIBLE and
     * View.INVISIBLE by onFocusChangeCommand.
     */
    public ObservableInt clearBtnVisibility = new ObservableInt();
    public ObservableInt mEditTextType = new ObservableInt(129);
    public static final String TOKEN_REGISTERVIEWMODEL_PHONE = "token_registerviewmodel_phone";
    /*是否发送验证码成功*/
    public ObservableBoolean sendMsgSuccess = new ObservableBoolean(false);
    /*密码控制*/
    public ObservableInt pwdDrawable = new ObservableInt(R.mipmap.show_psw_press);

    /**
     * context must be the RegisterActivity, because the next command casts it to that type and the
     * permission request casts it to Activity.
     */
    public RegisterViewModel(Context context) {
        super(context);
    }

    //获取验证码
    public BindingCommand getMsgcodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in this order: network, empty phone, phone format, then permission; each
            // failure shows a TipDialog and returns, so no request is sent.
            if (InternetUtil.isNetworkConnected(context)) {
                if (TextUtils.isEmpty(mPhoneNum.get())) {
                    TipDialog.show(context, "请输入手机号!", 0, 0);
                    return;
                }
                if (!RegexUtils.isMobileExact(mPhoneNum.get())) {
                    TipDialog.show(context, "请输入正确手机号!", 0, 0);
                    return;
                }
                // When the permission is not granted, this click only asks for it (if no rationale
                // is due) and does not request a code; the user has to tap again after granting.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.INTERNET)) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.INTERNET}, 1);
                    }
                } else {
                    getMsgCode(mPhoneNum.get());
                }
            } else {
                TipDialog.show(context, "请检查您的网络!", 0, 0);
            }

        }
    });
    /**
     * Empties the phone field; bound to the clear button that is shown while the phone input has
     * focus.
     */
    public BindingCommand clearUserNameOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPhoneNum.set("");

        }
    });
    /**
     * Receives the phone input's focus state: true shows the clear button, false hides it but
     * keeps its layout space, since INVISIBLE is used rather than GONE.
     */
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            if (aBoolean) {
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });
    /*校验输入后注册*/
    public BindingCommand nextOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks stop at the first failure, in the order phone present, phone format, code
            // length, password pattern, agreement flag; registerAccount is called only when all of
            // them pass.
            if (TextUtils.isEmpty(mPhoneNum.get())) {
                TipDialog.show(context, "请输入手机号", 0, 0);
            } else if (!RegexUtils.isMobileExact(mPhoneNum.get())) {
                TipDialog.show(context, "请输入正确手机号", 0, 0);
            } else if (TextUtils.isEmpty(msgcode.get()) || msgcode.get().length() < 4) {
                TipDialog.show(context, "请输入4位验证码", 0, 0);
            } else {
                //                验证密码
                if (!password.get().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {
                    Toast.makeText(context, "密码必须包含字母及数字且长度为8-16位", Toast.LENGTH_LONG).show();
                    return;
                }
                //                判断同意协议了吗
                RegisterActivity activity = (RegisterActivity) context;
                // Agreement is read from the static RegisterActivity.select_res flag, not from
                // this view model's fields.
                if (!RegisterActivity.select_res) {
                    Toast.makeText(context, "请阅读并同意《注册协议》", Toast.LENGTH_LONG).show();
                } else {
                    //注册
                    registerAccount(mPhoneNum.get(), msgcode.get(),password.get());
                }
            }

        }
    });
    /*阅读注册协议*/
    public BindingCommand readAgreement = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(RegistrationAgreementActivity.class);
        }
    });

    /**
     * Requests an SMS code for the phone. Any server response closes the progress dialog and posts
     * the event, then shows a success tip only for status 1 and otherwise the server's message. A
     * thrown error closes the dialog, shows a failure tip and logs the exception.
     */
    private void getMsgCode(String phones) {
        RetrofitClient.getInstance().create(loginService.class).sendMsg(phones)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("短信发送中");
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                        dismissDialog();
                        // The value is sent in a sticky event, so a subscriber that registers
                        // after this point still receives the latest RegisterCodeEventBus.
                        sendMsgSuccess.set(true);
                        //发布事件
                        EventBus.getDefault().postSticky(new RegisterCodeEventBus(sendMsgSuccess.get()));

                        if (response.getStatus() == 1) {
                            TipDialogUtils.showInfos(context, "短信发送成功", 2);
                        } else {
                            TipDialogUtils.showInfos(context, response.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        TipDialogUtils.showInfos(context, "网络连接失败", 3);
                        Log.e("throwable", throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 验证码检查
     */
    private void verifyCode(String phone, String code) {
        // Checks a code against the server for a phone. Only a status other than 1 shows an error
        // tip; a match just closes the progress dialog.
        RetrofitClient.getInstance().create(loginService.class).verifyMsg(phone, code)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("请稍后...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                        dismissDialog();
                        if (response.getStatus() != 1) {
                            TipDialog.show(context, "验证码错误", 0, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        TipDialog.show(context, "网络连接失败", 0, 1);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 注册
     */

    private void registerAccount(String mobile,String msgcode,String pwd) {
        // Submits phone, code and password. Success here is decided by response.isOk(), while the
        // other requests in this class compare getStatus() with 1.
        RetrofitClient.getInstance().create(loginService.class).registerAccount(mobile,msgcode,pwd)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("请稍候...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            // Login does not start at once: it is chained to the success tip's
                            // onDismiss, so it begins only after that tip closes.
                            TipDialog.show(context, "注册成功", 0, 2).setDialogLifeCycleListener(new DialogLifeCycleListener() {
                                @Override
                                public void onShow(AlertDialog dialog) {

                                }

                                @Override
                                public void onCreate(AlertDialog dialog) {

                                }

                                // The current field values are used here rather than
                                // registerAccount's arguments. They match unless the inputs are
                                // edited while the tip is showing.
                                @Override
                                public void onDismiss() {
//                                    注册成功登录
                                    doLogin(mPhoneNum.get(),password.get());
                                }
                            });

                        } else {
                            TipDialogUtils.showInfos(context, response.getMessage(), 3);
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
    /**
     * Signs in after registration. Status 1 opens MainActivity, and when a result is present the
     * account is cached first. Any other status shows a wrong-credentials tip, and a thrown error
     * shows a toast with the exception message.
     */
    private void doLogin(String mobile, String pwd) {
        RetrofitClient.getInstance().create(loginService.class).doLogin(mobile, pwd)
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
                        if (response.getStatus() == 1) {
                            // Caching, the myApplicationApp fields and the alias registration
                            // below run only for a non-null result.
                            if (response.getResult() != null) {
//                            缓存登录信息
                                LoginEntityDaoOp.insertData(context, response.getResult());
                                // Staff id and token are appended to "" before they are stored, so
                                // a null value is kept as the text "null" instead of throwing.
                                UserUtils.getInstance().setStaffId(response.getResult().getStaffid() + "");
                                UserUtils.getInstance().setToken(response.getResult().getToken() + "");

                                // 'phone' is written again further down with the mobile argument,
                                // and that later write is the value kept.
                                SPUtils.getInstance(Constant.SP_USER).put("phone", mPhoneNum.get());
                                SPUtils.getInstance(Constant.SP_USER).put("token", response.getResult().getpangBangZhuToken());
                                SPUtils.getInstance(Constant.SP_USER).put("userId", response.getResult().getuserId());
                                SPUtils.getInstance(Constant.SP_USER).put("loginId", response.getResult().getId().longValue());
                                SPUtils.getInstance(Constant.SP_USER).put("telephone", response.getResult().getMobile());
                                SPUtils.getInstance(Constant.SP_USER).put("userName", response.getResult().getuserName());
                                SPUtils.getInstance(Constant.SP_USER).put("pwd", password.get());
                                SPUtils.getInstance(Constant.SP_USER).put("isBroker", response.getResult().getisBroker());
                                SPUtils.getInstance(Constant.SP_USER).put("isBrokerNew", response.getResult().getisBrokerNew());
                                SPUtils.getInstance(Constant.SP_USER).put("basic_prove", response.getResult().getBasic_prove());
                                SPUtils.getInstance(Constant.SP_USER).put("code", true);
                                SPUtils.getInstance(Constant.SP_USER).put("phone", mobile);
                                SPUtils.getInstance(Constant.SP_USER).put("pwd", password.get());
                                SPUtils.getInstance(Constant.SP_USER).put("code", true);
                                SPUtils.getInstance(Constant.SP_USER).put("signer_id", response.getResult().getSigner_id());
                                // The same session values are also kept in static myApplicationApp
                                // fields; SettingViewModel's logout reads staffId from there to
                                // remove the alias.
                                myApplicationApp.staffId = String.valueOf(response.getResult().getStaffid());
                                myApplicationApp.token = String.valueOf(response.getResult().getToken());
                                myApplicationApp.shopId = String.valueOf(response.getResult().getShopid());
                                SPUtils.getInstance(Constant.SP_USER).put("shopId", response.getResult().getShopid());
                                myApplicationApp.mobile = response.getResult().getMobile();
                                SPUtils.getInstance(Constant.SP_USER).put("mobile", response.getResult().getMobile());
                                myApplicationApp.businessName = response.getResult().getBusiness_name();
                                SPUtils.getInstance(Constant.SP_USER).put("businessName", response.getResult().getBusiness_name());
                                SPUtils.getInstance(Constant.SP_USER).put("signer", response.getResult().getSigner() + "");

                                //极光别名设置
                                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                                tagAliasBean.setAction(2);
                                tagAliasBean.setAliasAction(true);
                                // The alias is 'STA' followed by the staff id; for example, staff
                                // id 57 gives 'STA57'.
                                tagAliasBean.setAlias("STA" + response.getResult().getStaffid());
                                // The staff id, narrowed to int, is the sequence number passed to
                                // handleAction; SettingViewModel passes the same number when it
                                // removes the alias.
                                int sequence = response.getResult().getStaffid().intValue();
                                TagAliasOperatorHelper.getInstance().handleAction(context, sequence, tagAliasBean);
                            }
                            // The customer-service SDK is given the account's mobile, with a fixed
                            // prefix, as the user identifier.
                            SobotApi.initSobotSDK(context, "YOUR_SOBOT_APP_KEY", "habh" + response.getResult().getMobile());
                            // getIdentifier looks up the drawable by name in the package and
                            // returns 0 if it does not exist; the same id is used for both
                            // notification icons.
                            int logo = context.getResources().getIdentifier("log_img", "drawable", "com.ixrato.distributor");
                            SobotApi.setNotificationFlag(context, true, logo, logo);
                            startActivity(MainActivity.class);
                        } else {
                            // Any status other than 1 is reported as a wrong phone or password.
                            TipDialog.show(context, "账号或密码错误", 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // The exception message is appended to the failure toast.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }
}
