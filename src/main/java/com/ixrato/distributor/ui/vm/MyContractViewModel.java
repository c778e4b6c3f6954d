/*
 * Backs a contract-signing screen whose layout binds to the observable fields here. getMyContract
 * fills in the signer's certification label, up to two contracts and the signer's mobile number,
 * so it must run before either SMS command can send a code to that number. Opening a contract
 * clears its red dot, and the SMS commands refuse to send a code while a required red dot is still
 * set. verifyCode checks the entered code and, on success, passes the given id to confrimContract,
 * which signs and then returns to the main screen. Each request binds to the lifecycle of the
 * context, switches schedulers through RxUtils and reports errors as a network-failure message.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CodeEventBus;
import com.ixrato.distributor.entity.ContractInfoEntity;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.activity.BrowserActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.listener.DialogLifeCycleListener;
import com.kongzue.dialog.v2.TipDialog;

import de.greenrobot.event.EventBus;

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

public class MyContractViewModel extends BaseViewModel {
    /**
     * Certification label shown to the user; getMyContract overwrites it only when the server flag
     * is "0" or "1", so any other value leaves the previous text.
     */
    public ObservableField<String> signer_prove = new ObservableField<>("待认证");
    public ObservableField<String> contract_name1 = new ObservableField<>("");
    public ObservableField<String> contract_name2 = new ObservableField<>("");
    public ObservableField<String> contract_status1 = new ObservableField<>("待签署");
    public ObservableField<String> contract_status2 = new ObservableField<>("待签署");
    /**
     * Visibility of the sign button; only the first contract's status can hide it, and nothing
     * shown here makes it visible again after a signed contract is loaded.
     */
    public ObservableInt showBtn = new ObservableInt(View.VISIBLE);
    /**
     * Red dots start true, so the SMS commands are blocked until the user opens the contracts or a
     * load reports them as signed.
     */
    public ObservableBoolean redpoint1 = new ObservableBoolean(true);
    public ObservableBoolean redpoint2 = new ObservableBoolean(true);
    /**
     * Contract URLs stay empty until getMyContract reads them from the contract list.
     */
    String url1 = "";
    String url2 = "";
    public BindingCommand onContract1Click = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The red dot is cleared before the URL check, so tapping the first contract unblocks
            // the SMS commands even when there is no contract to open.
            MyContractViewModel.this.redpoint1.set(false);
            // TextUtils.isEmpty is true for both null and "", so any missing URL shows the "no
            // contract" toast instead of opening the browser.
            if (!TextUtils.isEmpty(url1) && url1 != null) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url1);
                startActivity(BrowserActivity.class, bundle);
            } else {
                Toast.makeText(context, "暂无合同", Toast.LENGTH_SHORT).show();
            }


        }
    });
    public BindingCommand onContract2Click = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the browser with url2 as it stands: before a load, or when there is no second
            // contract, that is the initial empty string. The red dot is cleared after the launch
            // is requested.
            Bundle bundle=new Bundle();
            bundle.putString("url",url2);
            startActivity(BrowserActivity.class,bundle);
            redpoint2.set(false);

        }
    });
    public ObservableBoolean sendMsgSuccess = new ObservableBoolean(false);
    public ObservableBoolean sendMsgSuccessNo = new ObservableBoolean(false);
    public BindingCommand getMsgcodeOnClickCommandNo = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // Both contracts must have been opened (both red dots false) before this command
            // requests a code through getMsgCode; otherwise it shows a "please view the contract"
            // tip.
            if (redpoint1.get()) {
                TipDialog.show(context, "请查看合同", 0, 1);
            } else if (redpoint2.get()) {
                TipDialog.show(context, "请查看合同", 0, 1);
            } else {
                // Sends to the mobile stored by the last successful getMyContract, or to null if
                // no load has succeeded yet.
                getMsgCode(mobile);
            }

        }

    });
    public BindingCommand getMsgcodeOnClickCommandYes = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // Only the first contract's red dot gates this command, which sends the code through
            // getMsgCodeNo instead.
            if (redpoint1.get()) {
                TipDialog.show(context, "请查看合同", 0, 1);
            } else {
                getMsgCodeNo(mobile);
            }
        }
    });

    /**
     * Set only in getMyContract's success branch, when the result is not null; read by both SMS
     * commands.
     */
    private String mobile;


    public MyContractViewModel() {
    }

    public MyContractViewModel(Context context) {
        super(context);
    }

    /**
     * Signs the contract with the given id, using the token and staff id from UserUtils. A
     * progress dialog is shown on subscribe and dismissed in both callbacks.
     */
    public void confrimContract(String id) {
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        RetrofitClient.getInstance().create(AuthenService.class)
                .signingContractInfo(token, staffId, id)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissDialog();
                        // Status 1 is success. Any other status shows the server's message and
                        // leaves the screen open.
                        if (response.getStatus() == 1) {
                            TipDialog.show(context, "合同签署成功", 0, 2).setDialogLifeCycleListener(new DialogLifeCycleListener() {
                                @Override
                                public void onCreate(AlertDialog dialog) {

                                }

                                @Override
                                public void onShow(AlertDialog dialog) {

                                }

                                @Override
                                public void onDismiss() {
                                    Intent intent = new Intent(context, MainActivity.class);
                                    context.startActivity(intent);
                                    MyContractViewModel.this.finish();
                                }
                            });
                        }else {
                            TipDialog.show(context, response.getMessage(), 0, 2);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        dismissDialog();
                        // The throwable's message is appended to the toast text, so the user sees
                        // the underlying error.
                        ToastUtils.showShort("网络连接失败" + e.getMessage());
                        e.printStackTrace();
                    }
                });

    }

    /**
     * Checks the SMS code for the given mobile. On status 1 it passes openCode to confrimContract
     * as the contract id, so signing happens only after the code is accepted.
     */
    public void verifyCode(String mobile, String msgCode, final String openCode) {
        RetrofitClient.getInstance().create(loginService.class)
                .verifyMsg(mobile, msgCode)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("请稍后...");
                    }
                }).subscribe(new Consumer<BaseResponse<LoginEntity>>() {
            @Override
            public void accept(BaseResponse<LoginEntity> response) throws Exception {
                dismissDialog();
                if (response.getStatus() == 1) {
                    // The verification dialog is dismissed before confrimContract shows its own
                    // dialog, so the two dialogs never overlap.
                    confrimContract(openCode);
                } else {
                    Toast.makeText(context, "验证码错误", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {

                dismissDialog();
                TipDialog.show(context, "网络连接失败", 0, 1);
                e.printStackTrace();
            }
        });

    }

    /**
     * Loads the signer's contract information and copies it into the bound fields, the URLs and
     * the mobile number. It also handles an expired token by sending the user to login.
     */
    public void getMyContract() {
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        RetrofitClient.getInstance().create(AuthenService.class)
                .getContractInfo(token, staffId)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<ContractInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<ContractInfoEntity> response) throws Exception {
                        dismissDialog();
                        ContractInfoEntity result = null;
                        if (response.getStatus() == 1) {
                            if (response.getResult() != null) {
                                result = response.getResult();

                                // Maps the server flag: "0" becomes "待认证" and "1" becomes "已认证".
                                // The flag is read with equals, so it is expected to be present in
                                // a successful result.
                                String isRenzheng = result.getSigner_prove();
                                if (isRenzheng.equals("0")) {
                                    signer_prove.set("待认证");
                                } else if (isRenzheng.equals("1")) {
                                    signer_prove.set("已认证");
                                }

                                // Only the first two entries of the contract list are read. An
                                // empty or null list leaves all contract fields at their previous
                                // values.
                                if (result.getContractList() != null && result.getContractList().size() > 0) {
                                    ContractInfoEntity.ContractListBean contractListBean = (ContractInfoEntity.ContractListBean) result.getContractList().get(0);
                                    contract_name1.set(contractListBean.getContract_name());
                                    // Sign status "1" means unsigned: "1" gives "未签署" and keeps
                                    // the red dot, while for example "2" gives "已签署", clears the
                                    // red dot and hides the sign button.
                                    contract_status1.set(contractListBean.getSign_status().equals("1") ? "未签署" : "已签署");
                                    if (contract_status1.get().equals("未签署")) {
                                        redpoint1.set(true);
                                    } else {
                                        redpoint1.set(false);
                                        showBtn.set(View.GONE);
                                    }
                                    url1 = contractListBean.getContract_url();
                                    // 第二份合同可能不存在
                                    ContractInfoEntity.ContractListBean contractListBean2 = result.getContractList().size() > 1
                                            ? (ContractInfoEntity.ContractListBean) result.getContractList().get(1) : null;
                                    if (contractListBean2 != null) {
                                        contract_name2.set(contractListBean2.getContract_name());
                                        // Same mapping as the first contract, but a signed second
                                        // contract only clears its red dot and does not touch
                                        // showBtn.
                                        contract_status2.set(contractListBean2.getSign_status().equals("1") ? "未签署" : "已签署");
                                        if (contract_status2.get().equals("未签署")) {
                                            redpoint2.set(true);
                                        } else {
                                            redpoint2.set(false);
                                        }
                                        url2 = contractListBean2.getContract_url();
                                    }

                                }
                                // The mobile is read even when the contract list was empty, as
                                // long as the result itself was not null.
                                mobile = response.getResult().getSigner_mobile();
                            }
                        }else if(response.getStatus()== Constant.TOKEN_ERROR_CODE){
                            DialogView dialogView=new DialogView(context);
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
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort("网络连接失败" + e.getMessage());
                        e.printStackTrace();
                    }
                });

    }

    /**
     * Requests an SMS code for the given mobile without a progress dialog. This path is reached
     * from getMsgcodeOnClickCommandNo.
     */
    private void getMsgCode(String mobile) {
        RetrofitClient.getInstance().create(loginService.class)
                .sendMsg(mobile)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<LoginEntity>>() {

            @Override
            public void accept(BaseResponse<LoginEntity> response) throws Exception {
                if (response.getStatus() == 1) {
                    TipDialog.show(context, "短信发送成功", 0, 2);
                    // Nothing shown here resets the flag, so after the first success it stays
                    // true. The sticky post lets a subscriber that registers later still receive
                    // the event with that value.
                    sendMsgSuccess.set(true);
                    EventBus.getDefault().postSticky(new CodeEventBus(sendMsgSuccess.get()));
                } else {
                    // A non-success status shows the server's message and posts no event.
                    TipDialog.show(context, response.getMessage(), 0, 1);
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                TipDialog.show(context, "网络连接失败", 0, 1);
                e.printStackTrace();
            }
        });
    }

    /**
     * 发送短信验证码
     *
     * @param mobile
     */
    private void getMsgCodeNo(String mobile) {
        // Identical request to getMsgCode; the only differences are a toast instead of a tip on
        // success and the sendMsgSuccessNo flag. This path is reached from
        // getMsgcodeOnClickCommandYes.
        RetrofitClient.getInstance().create(loginService.class)
                .sendMsg(mobile)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<LoginEntity>>() {

            @Override
            public void accept(BaseResponse<LoginEntity> response) throws Exception {
                if (response.getStatus() == 1) {
                    Toast.makeText(context, "短信发送成功", Toast.LENGTH_LONG).show();
                    sendMsgSuccessNo.set(true);
                    // Posts a sticky CodeEventBus carrying sendMsgSuccessNo, which is true at this
                    // point.
                    EventBus.getDefault().postSticky(new CodeEventBus(sendMsgSuccessNo.get()));
                } else {
                    TipDialog.show(context, response.getMessage(), 0, 1);
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                TipDialog.show(context, "网络连接失败", 0, 1);
                e.printStackTrace();
            }
        });
    }

    /**
     * 发送邮件
     *
     * @param email
     */
    public void sendEmail(String email, String orderId) {
        // Posts the email address and order id to commonService with a "sending" progress dialog.
        // On success it shows an info tip, and on a non-success status it shows the server's
        // message as a toast.
        RetrofitClient.getInstance().create(commonService.class)
                .sendEmail(email, orderId)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("发送中");
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                dismissDialog();
                if (response.getStatus() == 1) {
                    TipDialogUtils.showInfos(context, "发送成功", 2);
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Unlike the other error handlers, the exception message is not shown to the user
                // here; it is only printed.
                ToastUtils.showShort("网络连接失败");
                throwable.printStackTrace();
            }
        });

    }
}
