/*
 * Validates a twice-typed password on the confirm click and sends it with the stored phone only
 * when every check passes. The checks run in the order empty, pattern, match, and stop at the
 * first failure with a tip dialog. The request shows a wait dialog on subscribe and closes it on
 * both the success and the error path. A status of 1 opens the login screen with the phone; any
 * other status shows the server message.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

/**
 * 设置密码 for the phone handed in by the caller: the password is typed twice, must be 8-16
 * letters and digits, and is set through distributor/retrievePassword (mobile + password); then
 * the login screen opens with the phone.
 */
public class RegisterPwdViewModel extends BaseViewModel {
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> password2 = new ObservableField<>("");
    /**
     * Phone handed in by the caller; it is never edited here and goes both to the request and to
     * the login screen.
     */
    private String phone;

    public RegisterPwdViewModel(Context context, String phone) {
        super(context);
        this.phone = phone;
    }

    public class UIChangeObservable {
        //密码开关观察者
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    //密码显示开关
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each click flips the flag, which starts false, so odd clicks set it true and even
            // clicks set it back.
            uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
        }
    });

    public BindingCommand confirmOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // TextUtils.isEmpty also catches null, so the matches call below never runs on a null
            // value.
            if (TextUtils.isEmpty(password.get())) {
                TipDialog.show(context, "请输入密码", 0, 0);
                return;
            }
            // The lookaheads reject all-digit and all-letter input, so both kinds are needed:
            // "abc12345" passes, "12345678" and "abcdefgh" fail, and "ab12" fails for being under
            // 8 characters.
            if (!password.get().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {
                TipDialog.show(context, "密码必须是8-16位字母和数字组成", 0, 0);
                return;
            }
            // Checked after the pattern, so a mismatch is reported only for a valid first entry; a
            // null second field also counts as a mismatch.
            if (!password.get().equals(password2.get())) {
                TipDialog.show(context, "两次输入的密码不一致", 0, 0);
                return;
            }
            setPassword(phone, password.get());
        }
    });

    private void setPassword(String mobile, String pwd) {
        RetrofitClient.getInstance().create(loginService.class)
                .forgetPwd(mobile, pwd)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on subscribe, before the request goes out; both subscriber
                        // callbacks below dismiss it.
                        showDialog("请稍后...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                        dismissDialog();
                        // Status 1 is taken as success, and the login screen receives the number
                        // under the key "phone".
                        if (response.getStatus() == 1) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("phone", mobile);
                            context.startActivity(intent);
                            finish();
                        } else {
                            TipDialogUtils.showInfos(context, response.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any thrown error, a failed connection included, ends here with the same
                        // message after the wait dialog is closed.
                        dismissDialog();
                        TipDialogUtils.showInfos(context, "网络连接失败", 3);
                        throwable.printStackTrace();
                    }
                });
    }
}
