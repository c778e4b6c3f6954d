/*
 * Drives the password login screen. Data-bound fields hold the typed phone number and password,
 * and commands bound to the view clear the phone field, toggle password visibility, show the clear
 * button only while the phone field has focus, and open the register, forgot-password, code-login
 * and login screens. The login command validates the input and calls doLogin. doLogin posts the
 * credentials through Retrofit and, on status 1, copies the returned account into UserUtils, the
 * LoginEntity database, the SP_USER preferences, static fields of myApplicationApp and files. It
 * then registers an alias, starts doRefreshUserInfo to overwrite several of those preference
 * entries, and either finishes or opens MainActivity depending on the activity's action.
 */
package com.ixrato.distributor.ui.vm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.entity.UserInfoNew.RefreshUserInfoNewEntity;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.CodeLoginActivity;
import com.ixrato.distributor.ui.activity.ForgetActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.RegisterActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;
import com.sobot.chat.SobotApi;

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
import myandroid.liuhe.com.library.utils.ErrorUtils;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RegexUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class LoginViewModel extends BaseViewModel {

    /**
     * Holds the phone number used as the login name. Starting at "" rather than null lets the
     * empty check in the login command work before anything is typed.
     */
    public ObservableField<String> userName = new ObservableField<>("");

    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Holds a View visibility constant for the clear button. The default 0 equals View.VISIBLE
     * until the first focus change sets it.
     */
    public ObservableInt clearBtnVisibility = new ObservableInt();

    public LoginViewModel(Context context) {
        super(context);
    }

    /**
     * The stored action is replaced by LoginActivity.getAction() after a successful response, so
     * doLogin never reads the value passed here.
     */
    public LoginViewModel(Context context, int action) {
        super(context);

        this.action = action;
    }

    /**
     * In doLogin, 1 makes a successful login only finish this screen. Any other value also
     * initialises SobotApi and opens MainActivity.
     */
    int action;

    /**
     * 封装一下简化创建 UC 的代码
     */
    public class UIChangeObservable {


        //密码开关观察者
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
    }

    /**
     * The view observes pSwitchObservable. It starts false and is changed only by
     * passwordShowSwitchOnClickCommand.
     */
    public LoginViewModel.UIChangeObservable uc = new LoginViewModel.UIChangeObservable();
    /**
     * 清除用户名
     */
    public BindingCommand clearUserNameOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            userName.set("");
        }
    });
    /**
     * 密码显示开关
     */
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each click inverts the flag, so successive clicks give true, false, true.
            uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
        }
    });
    /**
     * 用户名输入框焦点改变的回调事件
     */
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            // INVISIBLE rather than GONE keeps the button's layout space, so the input field does
            // not shift when focus moves.
            if (hasFocus) {
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });
    /**
     * 登录
     */
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //完成登录操作
            if (TextUtils.isEmpty(userName.get())) {
                // The checks run in order and return at the first failure, so only one tip
                // appears; an empty phone is reported before a malformed one.
                TipDialog.show(context, "请输入手机号!", 0, 0);
                return;
            }
            // RegexUtils.isMobileExact alone decides whether the text counts as a phone number;
            // the input is passed unchanged.
            if (RegexUtils.isMobileExact(userName.get()) != true) {
                TipDialog.show(context, "请输入正确手机号!", 0, 0);
                return;
            }

            if (TextUtils.isEmpty(password.get())) {
                TipDialog.show(context, "请输入密码!", 0, 0);
                return;
            }

            // The password is only checked for being non-empty. Any length is sent to the server
            // as typed.
            doLogin(userName.get(), password.get());


        }
    });
    /**
     * 跳转注册
     */
    public BindingCommand gotoRegisterActivity = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            startActivity(RegisterActivity.class);


        }
    });

    /**
     * 忘记密码
     */
    public BindingCommand gotoForgetActivity = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            startActivity(ForgetActivity.class);

        }
    });
    /**
     * 验证码登录
     */
    public BindingCommand gotoCodeLoginActivity = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            startActivity(CodeLoginActivity.class);

        }
    });
    /**
     * 跳转登录
     */
    public BindingCommand gotoLoginActivity = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            startActivity(LoginActivity.class);

        }
    });

    @SuppressLint("CheckResult")
    private void doLogin(String phone, String pwd) {
        // The request is tied to the context's lifecycle through RxUtils.bindToLifecycle, and the
        // "登录中" dialog opens as soon as the subscription starts, before any response.
        RetrofitClient.getInstance().create(loginService.class)
                .doLogin(phone, pwd)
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

                        // Dismissing first closes the progress dialog on every response, including
                        // the non-1 status path below.
                        dismissDialog();

                        // Only status 1 counts as success. Any other value shows the server's
                        // message and leaves the user on this screen.
                        if (response.getStatus() == 1) {
                            if (response.getResult() != null) {
                                // doRefreshUserInfo reads staffId and token back from UserUtils,
                                // so both must be set before it runs at the end of this block.
                                // Concatenating "" turns a staffid of 42 into "42" and a null into
                                // "null".
                                UserUtils.getInstance().setStaffId(response.getResult().getStaffid() + "");
                                UserUtils.getInstance().setToken(response.getResult().getToken() + "");
                                LoginEntityDaoOp.insertData(context, response.getResult());
                                SPUtils.getInstance(Constant.SP_USER).put("phone", userName.get());
                                // The SP_USER key "token" receives getpangBangZhuToken(), while
                                // getToken() goes to UserUtils, myApplicationApp.token and
                                // token.txt. doRefreshUserInfo later overwrites this key.
                                SPUtils.getInstance(Constant.SP_USER).put("token", response.getResult().getpangBangZhuToken());
                                SPUtils.getInstance(Constant.SP_USER).put("userId", response.getResult().getuserId());
                                // getId() must be non-null here, since longValue() is called on it
                                // directly.
                                SPUtils.getInstance(Constant.SP_USER).put("loginId", response.getResult().getId().longValue());
                                SPUtils.getInstance(Constant.SP_USER).put("telephone", response.getResult().getMobile());
                                SPUtils.getInstance(Constant.SP_USER).put("userName", response.getResult().getuserName());
                                SPUtils.getInstance(Constant.SP_USER).put("pwd", password.get());
                                response.getResult().getisBroker();
                                SPUtils.getInstance(Constant.SP_USER).put("isBroker", response.getResult().getisBroker());
                                SPUtils.getInstance(Constant.SP_USER).put("isBrokerNew", response.getResult().getisBrokerNew());
                                SPUtils.getInstance(Constant.SP_USER).put("basic_prove", response.getResult().getBasic_prove());
                                SPUtils.getInstance(Constant.SP_USER).put("code", true);
                                SPUtils.getInstance(Constant.SP_USER).put("signer_id", response.getResult().getSigner_id());
                                // These static fields are set from the same result as the
                                // preferences. String.valueOf turns a null into the text "null".
                                myApplicationApp.staffId = String.valueOf(response.getResult().getStaffid());
                                myApplicationApp.token = String.valueOf(response.getResult().getToken());
                                myApplicationApp.shopId = String.valueOf(response.getResult().getShopid());
                                SPUtils.getInstance(Constant.SP_USER).put("shopId", response.getResult().getShopid());
                                myApplicationApp.mobile = response.getResult().getMobile();
                                SPUtils.getInstance(Constant.SP_USER).put("mobile", response.getResult().getMobile());
                                myApplicationApp.businessName = response.getResult().getBusiness_name();
                                SPUtils.getInstance(Constant.SP_USER).put("name", response.getResult().getName());
                                SPUtils.getInstance(Constant.SP_USER).put("mobile", response.getResult().getMobile());
                                SPUtils.getInstance(Constant.SP_USER).put("businessName", response.getResult().getBusiness_name());
                                SPUtils.getInstance(Constant.SP_USER).put("signer", "" + response.getResult().getSigner());
                                // Passes the staff id, the token and the typed phone to
                                // ErrorUtils.getFileFromBytes, each with its own path in the
                                // avator folder under the app's files directory.
                                ErrorUtils.getFileFromBytes(String.valueOf(response.getResult().getStaffid()), context.getFilesDir() + "/avator/staffId.txt");

                                ErrorUtils.getFileFromBytes(String.valueOf(response.getResult().getToken()), context.getFilesDir() + "/avator/token.txt");

                                ErrorUtils.getFileFromBytes(String.valueOf(userName.get()), context.getFilesDir() + "/avator/mPhoneNum.txt");

                                // The alias is "STA" plus the staff id, so staffid 42 gives
                                // "STA42". intValue() supplies the second argument and truncates
                                // any value outside int range.
                                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                                tagAliasBean.setAction(2);
                                tagAliasBean.setAliasAction(true);
                                tagAliasBean.setAlias("STA" + response.getResult().getStaffid());
                                TagAliasOperatorHelper.getInstance().handleAction(context, response.getResult().getStaffid().intValue(), tagAliasBean);


                              // The refresh runs asynchronously. The navigation below does not
                              // wait for it, so its preference writes may land after MainActivity
                              // has started.
                              doRefreshUserInfo();
                            }
                            // This cast requires the view model's context to be a LoginActivity.
                            // The activity's current action replaces the field set by the
                            // constructor.
                            action = ((LoginActivity) context).getAction();
                            if (action == 1) {
                                finish();
                            } else {
                                // The mobile number, with a fixed prefix, is passed as the user
                                // identifier to SobotApi. getIdentifier looks up the "log_img"
                                // drawable by name and yields 0 if the package has none.
                                SobotApi.initSobotSDK(context, "YOUR_SOBOT_APP_KEY", "habh" + response.getResult().getMobile());
                                SobotApi.setNotificationFlag(context, true,
                                        context.getResources().getIdentifier("log_img", "drawable", "com.ixrato.distributor"),
                                        context.getResources().getIdentifier("log_img", "drawable", "com.ixrato.distributor"));
                                startActivity(MainActivity.class);
                                finish();
                            }
                        } else {

                            // The failure path shows the server's message through TipDialogUtils
                            // and stores nothing.
                            TipDialogUtils.showInfos(context, response.getMessage(), 3);

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // On a network or parsing error the dialog is closed and the exception
                        // message is shown in a toast; a null message shows as "null".
                        dismissDialog();
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();

                    }
                });

    }


    /**
     * Depends on UserUtils already holding the staff id and token from a successful login. It
     * sends them with the fixed value "2400" and the device model from PhoneModelPUtils, and opens
     * no progress dialog because its doOnSubscribe does nothing.
     */
    public void doRefreshUserInfo() {

        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        Log.e("11",staffId+"-----------");
        Log.e("11",PhoneModelPUtils.getVerName(context)+"-----------");
        Log.e("11",PhoneModelPUtils.getSystemModel()+"-----------");
        RetrofitClient.getInstance().create(userInfoService.class)
                .refreshUserInfoNew(staffId, token,"2400",PhoneModelPUtils.getSystemModel())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<RefreshUserInfoNewEntity>() {
                    @Override
                    public void accept(RefreshUserInfoNewEntity response) throws Exception {

                        response.getData().getBasic_prove();
                        response.getData().getisBroker();
                        response.getData().getisBrokerNew();
                        Log.e("1111111",response.getData().getBasic_prove()+response.getData().getisBroker()+response.getData().getisBrokerNew());
                        // These writes replace isBroker, isBrokerNew, basic_prove, token and
                        // userId saved at login, and add address, shopName, auditType and
                        // starLevel. getData() must be non-null for any of them to run.
                        SPUtils.getInstance(Constant.SP_USER).put("isBroker", response.getData().getisBroker());
                        SPUtils.getInstance(Constant.SP_USER).put("isBrokerNew", response.getData().getisBrokerNew());
                        SPUtils.getInstance(Constant.SP_USER).put("basic_prove", response.getData().getBasic_prove());
                        SPUtils.getInstance(Constant.SP_USER).put("token", response.getData().getpangBangZhuToken());
                        SPUtils.getInstance(Constant.SP_USER).put("userId", response.getData().getuserId());
                        SPUtils.getInstance(Constant.SP_USER).put("address", response.getData().getAddress());
                        SPUtils.getInstance(Constant.SP_USER).put("shopName", response.getData().getShopName());
                        SPUtils.getInstance(Constant.SP_USER).put("auditType", response.getData().getAuditType());
                        SPUtils.getInstance(Constant.SP_USER).put("starLevel", response.getData().getStarLevel());


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure here only shows a tip, because the login itself has already
                        // been stored and navigation has already happened.
                        TipDialogUtils.showInfos(context, "网络连接失败", 3);
                        throwable.printStackTrace();
                    }
                });


    }
}
