/*
 * Drives the forgot-password screen: data-bound fields hold the phone number, SMS code and two
 * password entries, and two click commands check them before any network call. The code command
 * validates the phone and requests an SMS; on success it sets sendMsgSuccess and posts a sticky
 * ForgetCodeEventBus. The next-step command validates every field, then chains two requests:
 * verifyMsg checks the code, and only its success triggers forgetPwd with the current phone and
 * first password, after which LoginActivity is opened. Each request shows a progress dialog on
 * subscribe and dismisses it on both result and error.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.ixrato.distributor.entity.ForgetCodeEventBus;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.kongzue.dialog.v2.TipDialog;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.command.BindingConsumer;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RegexUtils;
import myandroid.liuhe.com.library.utils.RxUtils;

public class ForgetVeiwModel extends BaseViewModel {

    //清除用户按钮的显示隐藏
    public ObservableInt clearBtnVisibility = new ObservableInt();
    /**
     * Phone number typed by the user; it is re-read when each request is built and is passed to
     * LoginActivity as the "phone" extra.
     */
    public ObservableField<String> userName = new ObservableField<>("");
    /**
     * SMS code; only its length is checked before it is sent to verifyMsg.
     */
    public ObservableField<String> msgcode = new ObservableField<>("");
    //新密码
    public ObservableField<String> newPassword1 = new ObservableField<>("");
    /**
     * Confirmation entry, compared to newPassword1 with TextUtils.equals, so the two must match
     * character for character.
     */
    public ObservableField<String> newPassword2 = new ObservableField<>("");
    /**
     * Becomes true once an SMS send returns status 1; that value is what the sticky event carries.
     */
    public ObservableBoolean sendMsgSuccess = new ObservableBoolean(false);

    public ForgetVeiwModel(Context context) {
        super(context);
    }

    /**
     * Scans from the last character down and stops at the first non-digit; an empty string has
     * nothing to scan, so it returns true.
     */
    public static boolean isNumeric(String str) {
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks only the first character for an ASCII letter; an empty string makes charAt(0) throw
     * StringIndexOutOfBoundsException.
     */
    public static boolean isChar(String str) {
        char a = str.charAt(0);

        if ((a >= 'a' && a <= 'z') || (a >= 'A' && a <= 'Z')) {
            return true;
        }
        return false;
    }

    //清除用户按钮
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isFocus) {
            // Shows the clear button while the field has focus; INVISIBLE rather than GONE keeps
            // its layout space, so the row does not shift.
            if (isFocus) {
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });


    //获取验证码
    public BindingCommand getMsgcodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Empty and malformed phone numbers get distinct messages, and neither reaches the
            // network.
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

    //下一步
    public BindingCommand nextOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(userName.get())) {
                TipDialog.show(context, "请输入手机号", 0, 0);
                return;
            }
            if (!RegexUtils.isMobileExact(userName.get())) {
                TipDialog.show(context, "请输入正确手机号", 0, 0);
                return;
            }

            // Only a minimum of four characters is enforced: "123" is rejected, while a
            // six-character code passes through to the server.
            if (TextUtils.isEmpty(msgcode.get()) || msgcode.get().length() < 4) {
                TipDialog.show(context, "请输入4位验证码", 0, 0);
                return;
            }

            if (TextUtils.isEmpty(newPassword1.get())) {
                TipDialog.show(context, "请输入新密码", 0, 0);
                return;
            }
            // Rejects lengths outside 8 to 16, e.g. "abc1234" with seven characters or any
            // seventeen-character entry.
            if (!TextUtils.isEmpty(newPassword1.get()) && newPassword1.get().length() < 8
                    || newPassword1.get().length() > 16) {
                TipDialog.show(context, "密码必须是8-16位", 0, 0);
                return;
            }

            // Two lookaheads forbid all-digit and all-letter passwords, and the class allows only
            // ASCII letters and digits: "12345678" and "abcdefgh" fail, "abc12345" passes, and
            // "abc_1234" fails on the underscore.
            String pattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
            if (!newPassword1.get().matches(pattern)) {
                TipDialog.show(context, "密码必须是字母和数字组成", 0, 0);
                return;
            }

            // Checked last, so a mismatch message only appears once the first password itself is
            // acceptable.
            if (!TextUtils.equals(newPassword1.get(), newPassword2.get())) {
                TipDialog.show(context, "两次输入的密码不一致", 0, 0);
                return;
            }

            // Only the code check starts here; the password is sent later by retrievePwd if
            // verification succeeds.
            verifyCode(userName.get(), msgcode.get());
        }
    });

    //获取验证码
    private void getMsgCode(String mobile) {
        // Requests an SMS for the already validated number; a non-1 status shows the server's
        // message, and a failed request shows a generic network error.
        RetrofitClient.getInstance().create(loginService.class)
                .sendMsg(mobile)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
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
                        if (response.getStatus() == 1) {
                            TipDialog.show(context, "短信发送成功", 0, 2);
                            sendMsgSuccess.set(true);
                            // Posted sticky so a subscriber that registers after this point still
                            // receives the success flag.
                            EventBus.getDefault().postSticky(new ForgetCodeEventBus(sendMsgSuccess.get()));
                        } else {
                            TipDialog.show(context, response.getMessage(), 0, 1);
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

    //验证短信验证码
    private void verifyCode(String phone, String code) {
        // Confirms the phone and code pair; status 1 is the only path to the password reset, and
        // any other status shows the server message.
        RetrofitClient.getInstance().create(loginService.class)
                .verifyMsg(phone, code)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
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
                        if (response.getStatus() == 1) {
                            // Reads userName and newPassword1 at response time rather than the
                            // phone argument, so edits made while the request is in flight are
                            // what get submitted.
                            retrievePwd(userName.get(), newPassword1.get());
                        } else {
                            TipDialog.show(context, response.getMessage(), 0, 1);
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

    //找回密码
    private void retrievePwd(String phone, String passWord) {
        // Submits the new password; the response body is not read beyond its status and message.
        RetrofitClient.getInstance().create(loginService.class)
                .forgetPwd(phone, passWord)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("请稍后...");
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response.getStatus() == 1) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            // Passes the phone number under the "phone" key so the login screen
                            // receives it; nothing is started on failure.
                            intent.putExtra("phone",userName.get());
                            context.startActivity(intent);
                        } else {
                            TipDialog.show(context, response.getMessage(), 0, 1);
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

}
