/*
 * Checks the three bound password fields in a fixed order and sends the change only when every
 * check passes. changePwdOnClickCommand stops at the first failed check and shows a tip. changePwd
 * shows a wait dialog on subscribe and dismisses it in both callbacks. It then finishes the screen
 * on success, offers a return to LoginActivity on a token error, or shows the server's message.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

/**
 * 修改密码: checks the old password and the new one (8-16 letters and digits, typed twice) and
 * sends them to distributor/modifyPassword with the logged-in staff id and token.
 */
public class ChangePwdViewModel extends BaseViewModel {
    /**
     * Each field starts as "", so the isEmpty checks work before the user has typed anything.
     */
    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword1 = new ObservableField<>("");
    public ObservableField<String> newPassword2 = new ObservableField<>("");

    public ChangePwdViewModel(Context context) {
        super(context);
    }

    public BindingCommand changePwdOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The empty checks come first so that matches and equals below never see a null new
            // password.
            if (TextUtils.isEmpty(oldPassword.get())) {
                TipDialog.show(context, "请输入原密码", 0, 0);
                return;
            }
            if (TextUtils.isEmpty(newPassword1.get())) {
                TipDialog.show(context, "请输入新密码", 0, 0);
                return;
            }
            // The lookaheads reject text made only of digits or only of letters, and the character
            // class allows only ASCII letters and digits, 8 to 16 long. For example, "abc12345"
            // passes, while "12345678", "abcdefgh" and "abc_1234" fail.
            if (!newPassword1.get().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$")) {
                TipDialog.show(context, "密码必须是8-16位字母和数字组成", 0, 0);
                return;
            }
            // Only newPassword1 is checked against the pattern; the confirmation only has to equal
            // it exactly.
            if (!newPassword1.get().equals(newPassword2.get())) {
                TipDialog.show(context, "两次输入的密码不一致", 0, 0);
                return;
            }
            // The old password gets no format check; the server decides whether it is correct.
            changePwd(oldPassword.get(), newPassword1.get());
        }
    });

    private void changePwd(String oldPwd, String pwd) {
        RetrofitClient.getInstance().create(loginService.class)
                .changePwd(UserUtils.getInstance().getStaffId(), oldPwd, pwd, UserUtils.getInstance().getToken())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("请稍后...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        // Status 1 means success, TOKEN_ERROR_CODE leads to the re-login dialog,
                        // and any other status shows the server's message.
                        if (response.getStatus() == 1) {
                            ToastUtils.showShort("密码修改成功");
                            finish();
                        } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            DialogView dialogView = new DialogView(context);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    // Starts LoginActivity from this context and closes the
                                    // dialog; finish is not called on this path.
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            TipDialogUtils.showInfos(context, response.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Dismisses the wait dialog before the tip, so it never stays up after a
                        // network failure.
                        dismissDialog();
                        TipDialogUtils.showInfos(context, "网络连接失败", 3);
                        throwable.printStackTrace();
                    }
                });
    }
}
