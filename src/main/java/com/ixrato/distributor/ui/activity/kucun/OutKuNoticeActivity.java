/*
 * Shows an outbound notice to be signed and has the user confirm the signature with an SMS code.
 * onCreate reads the contract links, the signer's phone and the order ids from the launching
 * intent, then wires the buttons. The send button asks the server to text a code to the signer's
 * phone. The submit button runs verifyCode and then submitHeTong, and each step goes ahead only
 * when the previous server reply reports success. After a successful submit, showDialog moves on
 * to either ProceduresMesActivity or the first tab of OutboundOrderActivity, and closes this
 * screen in both cases.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.entity.QianShuXinXiBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.activity.BrowserActivity;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.CountDownButtonUtils;
import myandroid.liuhe.com.library.utils.DialogViewYesNO;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class OutKuNoticeActivity extends AppCompatActivity {


    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    /**
     * This field has no annotation, so the binder does not touch it; onCreate assigns it with
     * findViewById.
     */
    private LinearLayout go_to_contract_monitor_name;
    @BindView(R.id.tv_lookCar)
    TextView tvLookCar;
    @BindView(R.id.linear_notice)
    LinearLayout linearNotice;
    @BindView(R.id.edit_yanCode)
    EditText editYanCode;
    @BindView(R.id.btn_sendYanCode)
    Button btnSendYanCode;
    @BindView(R.id.btn)
    Button btn;
    private TipDialogUtils tipDialogUtils;
    /**
     * Order id sent with the signature submission in submitHeTong.
     */
    private String orderid;
    /**
     * Order id handed to the next screen instead of orderid; both dialog branches pass it under
     * the "orderid" key.
     */
    private String oldOrderId;
    /**
     * Flow id used in the submission and also forwarded to the next screen.
     */
    private  String flowid;
    /**
     * Used here only to forward it to the next screen.
     */
    private String order_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_ku_notice);
        ButterKnife.bind(this);
        // Every request shows and dismisses its loading dialog through this one instance, so it
        // must exist before any button can start a request.
        tipDialogUtils=new TipDialogUtils();
        Intent intent = getIntent();
        // The extras are read once here, and the click listeners below capture these locals, so
        // later changes to the intent do not reach them.
        String contract_monitor_url = intent.getStringExtra("contract_monitor_url");
        intent.getStringExtra("contract_monitor_name");
        String signer_mobile = intent.getStringExtra("signer_mobile");
        String contract_url = intent.getStringExtra("contract_url");
         orderid = intent.getStringExtra("orderid");
         oldOrderId = intent.getStringExtra("oldOrderId");
         flowid = intent.getStringExtra("flowid");
         order_type = intent.getStringExtra("order_type");

        go_to_contract_monitor_name = (LinearLayout) findViewById(R.id.go_to_contract_monitor_name);
        // Opens the signing page for the notice in the in-app browser, with a fixed page title
        // meaning "sign outbound notice".
        go_to_contract_monitor_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(OutKuNoticeActivity.this, BrowserTwoActivity.class);
                String sUrl = contract_monitor_url;
                Log.e("sUrl", sUrl);
                intent1.putExtra("url", sUrl);
                intent1.putExtra("Newtitle", "签署出库通知单");
                startActivity(intent1);
            }
        });
        // Opens the contract page in the other browser screen, which gets no title extra.
        tvLookCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent2=new Intent(OutKuNoticeActivity.this, BrowserActivity.class);
                intent2.putExtra("url",contract_url);
                startActivity(intent2);
            }
        });
        btnSendYanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMsgCode(signer_mobile);
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick on this button id drops repeated taps, so one tap starts at
                // most one verify chain; an empty code stops here with a prompt and sends no
                // request.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn)) {
                    if (TextUtils.isEmpty(editYanCode.getText().toString())) {
                        ToastUtils.showLong("请输入验证码！");
                        return;
                    }
                    // Passes the signer's phone from the intent, not a number the user types.
                    verifyCode(signer_mobile, editYanCode.getText().toString());
                }
            }
        });

    }

    //调用发送短信接口
    private void getMsgCode(String signer_mobile) {
        // Asks the login service to send an SMS code to the given phone. Threading is set by
        // RxUtils.schedulersTransformer. The loading dialog opens on subscribe and is dismissed in
        // both the success and error consumers.
        RetrofitClient.getInstance().create(loginService.class).sendMsg(
                signer_mobile)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils.showLoading(OutKuNoticeActivity.this, "请稍侯...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> loginEntityBaseResponse) throws Exception {
                        tipDialogUtils.dismiss();
                        int status = loginEntityBaseResponse.getStatus();
                        // Status 1 means success: the send button gets a countdown of 60000 ms
                        // that ticks every 1000 ms, so 60 one-second ticks pass before a resend.
                        // Any other status shows the server's message instead.
                        if (status == 1) {
                            TipDialogUtils.showInfos(OutKuNoticeActivity.this, "短信发送成功", 2);
                            CountDownButtonUtils countDownButtonUtils = new CountDownButtonUtils(
                                    btnSendYanCode, 60000L, 1000L);
                            countDownButtonUtils.start();
                        } else {
                            String msg = loginEntityBaseResponse.getMessage();
                            TipDialogUtils.showInfos(OutKuNoticeActivity.this, msg, 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tipDialogUtils.dismiss();
                        // Network or parsing errors end here; no countdown starts, so the user can
                        // retry at once.
                        TipDialogUtils.showInfos(OutKuNoticeActivity.this, "短信发送失败", 3);
                        Log.e("throwable", throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 验证短信验证码是否正确
     */
    private void verifyCode(String mobile, String code) {
        // Checks the typed code against the phone on the server; only status 1 goes on to
        // submitHeTong, so a rejected code never reaches the submission.
        RetrofitClient.getInstance().create(loginService.class).verifyMsg(mobile,
                code)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils.showLoading(OutKuNoticeActivity.this, "请稍侯...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> loginEntityBaseResponse) throws Exception {
                        tipDialogUtils.dismiss();
                        int status1 = loginEntityBaseResponse.getStatus();
                        if (status1 == 1) {
                            // Submits with the app-wide token and staff id held in
                            // myApplicationApp, so both must already be set before this screen is
                            // used.
                            submitHeTong(myApplicationApp.token,myApplicationApp.staffId,flowid,orderid);

                        } else {
                            TipDialog.show(OutKuNoticeActivity.this, "验证码错误", 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tipDialogUtils.dismiss();
                        // Every transport failure gets the same message; the code stays in the
                        // field for another attempt.
                        TipDialog.show(OutKuNoticeActivity.this, "网络连接失败", 0, 1);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 递交合同签署流程
     */
    private void submitHeTong(String token, String staffId, String flowId, String orderid) {
        // Sends the signature submission for this flow and order. Unlike the two SMS calls, the
        // reply is a QianShuXinXiBean whose status is a string, so success is the text "1" rather
        // than the int 1.
        RetrofitClient.getInstance().create(OrderService.class).qianShuSubmit(token, staffId, flowId, orderid)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils.showLoading(OutKuNoticeActivity.this, "请稍候...");
                    }
                })
                .subscribe(new Consumer<QianShuXinXiBean>() {
                    @Override
                    public void accept(QianShuXinXiBean qianShuXinXiBean) throws Exception {
                        tipDialogUtils.dismiss();
                        if (qianShuXinXiBean.getStatus().equals("1")){
                            showDialog();
                        }else {
                            // Prefixing "" turns a null message into the text "null" for the
                            // toast.
                            Toast.makeText(OutKuNoticeActivity.this,""+qianShuXinXiBean.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tipDialogUtils.dismiss();
                        Toast.makeText(OutKuNoticeActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        throwable.printStackTrace();
                    }
                });
    }
    /**
     * Asks whether to go straight to collecting the vehicle paperwork. Both answers start a new
     * screen with oldOrderId, flowid and order_type and then finish this one, so going back does
     * not return to the signed notice.
     */
    private void showDialog() {
        DialogViewYesNO selfDialog = new DialogViewYesNO(OutKuNoticeActivity.this);
        selfDialog.setTitle("提示");
        selfDialog.setMessage("签署成功,是否提取车辆手续？");
        selfDialog.setYesOnclickListener("确定", new DialogViewYesNO.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                Intent intent8=new Intent(OutKuNoticeActivity.this, ProceduresMesActivity.class);
                intent8.putExtra("orderid",oldOrderId);
                intent8.putExtra("flowid",flowid);
                intent8.putExtra("order_type",order_type);
                startActivity(intent8);
                finish();
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new DialogViewYesNO.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // vpID "0" makes OutboundOrderActivity open on its first tab, the outbound order
                // page.
                Intent intent=new Intent(OutKuNoticeActivity.this, OutboundOrderActivity.class);
                intent.putExtra("orderid",oldOrderId);
                intent.putExtra("vpID","0");
                intent.putExtra("flowid",flowid);
                intent.putExtra("order_type",order_type);
                startActivity(intent);
                finish();
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }
}
