/*
 * Shows an order's contracts and signs them. onCreate takes the token and staff id from UserUtils,
 * and the order id and funder code from the intent. getData then loads the contract list and the
 * signer's mobile number. Tapping a contract marks it as viewed and opens it in BrowserActivity.
 * The sign step needs every contract to be viewed. For funders "52", "53" and "54", signing goes
 * straight to submitHeTong. For every other funder, the user first requests an SMS code
 * (getMsgCode), and the typed code must pass verifyCode, which then calls submitHeTong. A
 * successful submission closes the activity.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.entity.QianShuXinXiBean;
import com.ixrato.distributor.entity.XinXiHeTongBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.adapter.XinXiHeTongAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.CountDownButtonUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class LookHeTongActivity extends AppCompatActivity {

    /**
     * These fields are filled by LookHeTongActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are set back to null by its unbind.
     */
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.masCodeNo)
    EditText masCodeNo;
    @BindView(R.id.send_yzm_yes)
    Button sendYzmYes;
    @BindView(R.id.lin_code_yes)
    LinearLayout linCodeYes;
    /**
     * The button with id btn is the sign button; onCreate sets its label.
     */
    @BindView(R.id.btn)
    Button qiansuHetong;
    @BindView(R.id.lin_sendCode)
    LinearLayout linSendCode;

    /**
     * token and staffid are read once in onCreate and reused for every request; later changes in
     * UserUtils do not reach them.
     */
    private String token;
    private String staffid;
    private String orderid;
    private String contract_funder;
    /**
     * Filled only by a successful getData; until then it is null, and the SMS send and verify
     * calls pass null as the phone number.
     */
    private String signer_mobile;
    private XinXiHeTongAdapter adapter;
    /**
     * Stays null until getData succeeds, and both buttons return early while it is null. Each
     * item's flag records whether that contract has been opened.
     */
    private List<XinXiHeTongBean.DataBean.ContractListBean> contractList;

    /**
     * The dialog helper is shared by getMsgCode and submitHeTong. getMsgCode replaces it with a
     * new instance on each request.
     */
    TipDialogUtils tipDialogUtils ;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_look_he_tong);
        // This must run after setContentView and before any bound view is used, since every view
        // field is null until it does.
        ButterKnife.bind(this);
        tipDialogUtils =new TipDialogUtils();

        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        orderid = getIntent().getStringExtra("orderid");
        contract_funder = getIntent().getStringExtra("contract_funder");
        qiansuHetong.setText("签署");
        recyclerView.addItemDecoration(new MySpacesItemDecoration(20));
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);

        tvCenterTitle.setText("查看合同");


        // The request is asynchronous, so contractList and signer_mobile are still unset when the
        // lines below run.
        getData(staffid, token, "200", orderid);
        /* 资方 52、53、54 无需短信验证码 */
        if (contract_funder.equals("52") || contract_funder.equals("53") || contract_funder.equals("54")) {
            // contract_funder must be present in the intent, because the equals checks above call
            // it directly.
            linSendCode.setVisibility(View.GONE);
        } else {
            linSendCode.setVisibility(View.VISIBLE);
        }

        sendYzmYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fast-double-click guard drops rapid repeat taps, so one burst of taps sends
                // one SMS.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (contractList == null) {
                        return;
                    }
                    // Counts opened contracts, and the SMS is sent only when all are opened. With
                    // 3 contracts and 2 opened, anInt is 2, which is not 3, so a toast asks the
                    // user to view the contracts. An empty list gives 0 == 0, so the SMS is sent.
                    int anInt = 0;
                    for (int i = 0; i < contractList.size(); i++) {
                        if (contractList.get(i).isFlag()) {
                            anInt++;
                        }
                    }
                    if (anInt == contractList.size()) {
                        // Sends the code to the number returned by getData, not to anything the
                        // user typed.
                        getMsgCode(signer_mobile);
                    } else {
                        Toast.makeText(LookHeTongActivity.this, "请查看以上合同", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        qiansuHetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    /* 资方 52、53、54 无需短信验证码 */
                    if (contract_funder.equals("52") || contract_funder.equals("53") || contract_funder.equals("54")) {
                        // These funders skip the SMS step, so this button itself enforces the
                        // all-contracts-opened rule with the same count as the send button.
                        if (contractList == null) {
                            return;
                        }
                        int anInt = 0;
                        for (int i = 0; i < contractList.size(); i++) {
                            if (contractList.get(i).isFlag()) {
                                anInt++;
                            }
                        }
                        if (anInt == contractList.size()) {
                            submitHeTong(token, staffid, "200", orderid);
                        } else {
                            Toast.makeText(LookHeTongActivity.this, "请签署以上合同", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // For other funders, the opened-contracts check lives on the send button,
                        // and signing waits for verifyCode to accept the code typed into
                        // masCodeNo.
                        verifyCode(signer_mobile, masCodeNo.getText().toString());
                    }
                }
            }

        });
    }


    /**
     * Loads the contract list for orderId. A status of "1" stores signer_mobile and contractList
     * and shows the list in a vertical RecyclerView. Any other status, or a network error, only
     * shows a tip dialog and leaves the earlier list in place. Each call builds a new adapter, so
     * the adapter is replaced on every reload.
     */
    public void getData(final String staffId, String token, String code, final String orderId) {
        OrderService orderService = RetrofitClient.getInstance().create(OrderService.class);
        orderService.getXinXiHeTong(staffId, token, code, orderId)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<XinXiHeTongBean>() {
                    @Override
                    public void accept(final XinXiHeTongBean response) throws Exception {
                        // This response carries its status as a string and is compared with "1";
                        // the SMS responses below use an integer status instead.
                        if (response.getStatus().equals("1")) {
                            signer_mobile = response.getData().getSigner_mobile();
                            contractList = response.getData().getContractList();
                            adapter = new XinXiHeTongAdapter(LookHeTongActivity.this, response.getData().getContractList());
                            recyclerView.setLayoutManager(new LinearLayoutManager(LookHeTongActivity.this));
                            recyclerView.setAdapter(adapter);
                            // When is_suppSign is "1", the code input, the SMS row and the sign
                            // button are all hidden, leaving only the contract list.
                            if (response.getData().getIs_suppSign().equals("1")) {
                                masCodeNo.setVisibility(View.GONE);
                                linSendCode.setVisibility(View.GONE);
                                qiansuHetong.setVisibility(View.GONE);
                            }

                            adapter.setOnItemClickListener(new XinXiHeTongAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(int position, View view) {
                                    // Setting the flag here, before the browser opens, is what the
                                    // send and sign buttons count.
                                    response.getData().getContractList().get(position).setFlag(true);
                                    Intent intent = new Intent(LookHeTongActivity.this, BrowserActivity.class);
                                    // Appending "" turns a null URL into the text "null" rather
                                    // than passing null to the intent.
                                    intent.putExtra("url", response.getData().getContractList().get(position).getContract_url() + "");
                                    startActivity(intent);
                                    // Hiding the red marker only changes this item's view; the
                                    // viewed state itself is the flag set above.
                                    ImageView image_red = (ImageView) view.findViewById(R.id.image_red);
                                    image_red.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            TipDialog.show(LookHeTongActivity.this, "验证码错误", 0, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipDialog.show(LookHeTongActivity.this, "网络连接失败", 0, 1);
                        throwable.printStackTrace();
                    }
                });
    }

    //获取验证码的网络实现
    private void getMsgCode(String username) {
        // Sends an SMS code to the given number, which is signer_mobile in this activity. A
        // loading dialog opens on subscribe and is dismissed on both success and error.
        loginService loginService = RetrofitClient.getInstance().create(loginService.class);
      loginService.sendMsg(username)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A new instance is stored in the field before showing, and both callbacks
                        // dismiss through that same field.
                        tipDialogUtils=new TipDialogUtils();
                        tipDialogUtils.showLoading(LookHeTongActivity.this,"请稍后...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                      tipDialogUtils.dismiss();
                        if (response.getStatus() == 1) {
                            TipDialog.show(LookHeTongActivity.this, "短信发送成功", 0, 2);
                            // Starts a countdown on the send button: 60000 ms in total with a 1000
                            // ms tick, giving 60 ticks.
                            CountDownButtonUtils countDownButtonUtils = new CountDownButtonUtils(sendYzmYes, 60000, 1000);
                            countDownButtonUtils.start();
                        } else {
                            TipDialog.show(LookHeTongActivity.this, response.getMessage(), 0, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                       tipDialogUtils.dismiss();
                        TipDialog.show(LookHeTongActivity.this, "网络连接失败", 0, 1);
                        throwable.printStackTrace();
                    }
                });
    }

    /*
    * 签署合同的网络实现
    * */
    private void submitHeTong(String token, String staffid, String code, String orderid) {

        // Submits the signing for the order. The parameter order is token then staffid, the
        // reverse of getData, and callers pass them in this order.
        OrderService signOrder = RetrofitClient.getInstance().create(OrderService.class);
        signOrder.qianShuSubmit(token, staffid, code, orderid)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Uses whichever TipDialogUtils the field holds at this point: the one
                        // from onCreate, or the last one created by getMsgCode.
                        tipDialogUtils.showLoading(LookHeTongActivity.this,"请稍候...");
                    }
                })
                .subscribe(new Consumer<QianShuXinXiBean>() {
                    @Override
                    public void accept(QianShuXinXiBean response) throws Exception {
                        tipDialogUtils.dismiss();
                    if (response.getStatus().equals("1")) {
                            Toast.makeText(LookHeTongActivity.this, "签署成功", Toast.LENGTH_SHORT).show();
                            // Closing the activity on success returns the user to the screen that
                            // opened it.
                            finish();
                        } else {
                            // Appending "" shows "null" instead of failing when the server sends
                            // no message.
                            Toast.makeText(LookHeTongActivity.this, response.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tipDialogUtils.dismiss();
                        Toast.makeText(LookHeTongActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the app-wide staffId is empty, both staffId and token are reloaded from the local
        // login store. Only the myApplicationApp values change; this activity's own token and
        // staffid fields keep what onCreate read.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(LookHeTongActivity.this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    /**
     * 校验短信验证码的网络实现
     * @param phone  手机号
     * @param code  验证码
     */
    public void verifyCode(String phone, String code) {
        // Checks the typed code against phone. Only an integer status of 1 leads to submitHeTong,
        // which uses the fields captured in onCreate. No loading dialog is shown here, and an
        // empty code is sent exactly as typed.
        loginService loginService = RetrofitClient.getInstance().create(loginService.class);
        loginService.verifyMsg(phone,code)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                        if (response.getStatus() == 1) {
                            submitHeTong(token, staffid, "200", orderid);
                        } else {
                            TipDialog.show(LookHeTongActivity.this, "验证码错误", 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipDialog.show(LookHeTongActivity.this, "网络连接失败", 0, 1);
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isEmpty check avoids calling equals on a missing extra. Only funders "52", "53" and
        // "54" reload on resume. onResume also follows onCreate, so these funders request the list
        // twice at start, and each reload replaces contractList and the adapter.
        if (!TextUtils.isEmpty(contract_funder)){
            if (contract_funder.equals("52") || contract_funder.equals("53") || contract_funder.equals("54")) {
                getData(staffid, token, "200", orderid);
            }
        }
    }
}
