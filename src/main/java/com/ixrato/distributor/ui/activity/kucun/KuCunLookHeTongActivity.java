/*
 * Lets the user view the contracts of an order and then sign them with an SMS code. onCreate reads
 * the token and staff id, reads "orderid" from the intent, and calls getData, which stores the
 * signer's phone number and the contract list and shows the list. It also hides the signing
 * controls when is_suppSign is "1". Tapping a contract marks it as viewed and opens it in
 * BrowserActivity. The send button requests an SMS through getMsgCode only after every contract
 * has been viewed. The sign button calls verifyCode, which on success calls submitHeTong, which
 * closes the screen once the server returns status "1". The expected order is: load, view every
 * contract, send the code, then verify and submit.
 */
package com.ixrato.distributor.ui.activity.kucun;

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
import com.ixrato.distributor.ui.activity.BrowserActivity;
import com.ixrato.distributor.ui.adapter.XinXiHeTongAdapter;
import com.ixrato.distributor.utils.UserUtils;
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
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class KuCunLookHeTongActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.send_yzm_yes)
    Button sendYzmYes;
    @BindView(R.id.lin_code_yes)
    LinearLayout linCodeYes;
    @BindView(R.id.qiansu_hetong)
    Button qiansuHetong;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.masCodeNo)
    EditText masCodeNo;
    /**
     * Used only by submitHeTong, to show a loading dialog while the signing request runs and close
     * it afterwards.
     */
    TipDialogUtils tipDialogUtils;
    private String orderid;
    private String staffid;
    /**
     * Null until getData succeeds; both the send and sign buttons pass it on as the phone number.
     */
    private String signer_mobile;
    /**
     * Read once in onCreate from UserUtils together with staffid; onRestart does not change these
     * two fields.
     */
    private String token;
    /**
     * Null until the first successful load; the send button counts the flagged entries in this
     * list to decide whether an SMS may be sent.
     */
    private List<XinXiHeTongBean.DataBean.ContractListBean> contractList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_ku_cun_look_he_tong);
        ButterKnife.bind(this);
        tipDialogUtils = new TipDialogUtils();
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        // The back arrow only finishes this screen; it starts no other activity.
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("查看合同");

        //获取合同信息
        getData(staffid, token, "400", orderid);


        // Send button: an SMS is requested only when every entry in contractList is flagged as
        // viewed.
        sendYzmYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that isFastDoubleClick reports as rapid repeats are ignored.
                if (!ButtonUtils.isFastDoubleClick()) {
                    //阅读协议
                    int qiansu = 0;
                    // While contractList is null (before the load, or after a failed load), the
                    // count stays 0 and the check below fails.
                    if (contractList != null) {
                        for (int i = 0; i < contractList.size(); i++) {

                            if (contractList.get(i).isFlag()) {
                                qiansu++;
                            }
                        }
                    }
                    // Example: with 3 contracts and 2 viewed, 2 != 3 and a toast asks the user to
                    // view them. An empty list gives 0 == 0, so the SMS is sent.
                    if (contractList != null && qiansu == contractList.size()) {
                        //发送短信
                        getMsgCode(signer_mobile);
                    } else {
                        Toast.makeText(KuCunLookHeTongActivity.this, "请查看以上合同", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        // Sign button: the code is sent exactly as typed, even when empty, and only the server's
        // verification decides whether signing goes ahead.
        qiansuHetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!ButtonUtils.isFastDoubleClick()) {
                    //验证短信
                    verifyCode(signer_mobile, masCodeNo.getText().toString());
                }
            }
        });
    }

    /**
     * Parameter order is staffid, token, code, orderid; submitHeTong takes token before staffid,
     * so callers must match each signature.
     */
    public void getData(String staffid, String token, String code, String orderid) {
        RetrofitClient.getInstance()
                .create(OrderService.class)
                .getXinXiHeTong(staffid, token, code, orderid)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<XinXiHeTongBean>() {
                    @Override
                    public void accept(XinXiHeTongBean xinXiHeTongBean) throws Exception {
                        // Only status "1" fills the fields and the list. Any other status shows a
                        // fixed tip text instead of the server message.
                        if (xinXiHeTongBean.getStatus().equals("1")) {
                            // Stored for the later sendMsg and verifyMsg calls.
                            signer_mobile = xinXiHeTongBean.getData().getSigner_mobile();
                            contractList = xinXiHeTongBean.getData().getContractList();
                            XinXiHeTongAdapter xinXiHeTongAdapter = new XinXiHeTongAdapter(KuCunLookHeTongActivity.this, xinXiHeTongBean.getData().getContractList());
                            recyclerView.setLayoutManager(new LinearLayoutManager(KuCunLookHeTongActivity.this));
                            recyclerView.setAdapter(xinXiHeTongAdapter);
                            // When is_suppSign is "1", the code input, the code row and the sign
                            // button are all hidden.
                            if (xinXiHeTongBean.getData().getIs_suppSign().equals("1")) {
                                //已签署
                                masCodeNo.setVisibility(View.GONE);
                                linCodeYes.setVisibility(View.GONE);
                                qiansuHetong.setVisibility(View.GONE);
                            }
                            // Setting the flag before opening the browser means the contract
                            // counts as viewed when the user returns to press the send button.
                            xinXiHeTongAdapter.setOnItemClickListener(new XinXiHeTongAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(int i, View view) {
                                    //签署合同的时候需要查看合同
                                    xinXiHeTongBean.getData().getContractList().get(i).setFlag(true);
                                    Intent intent1=new Intent(KuCunLookHeTongActivity.this, BrowserActivity.class);
                                    // Appending "" turns a null URL into the text "null" rather
                                    // than passing null.
                                    intent1.putExtra("url",xinXiHeTongBean.getData().getContractList().get(i).getContract_url()+"");
                                    startActivity(intent1);
                                    // Hides the red marker on the tapped row's view only.
                                    view.findViewById(R.id.image_red).setVisibility(View.GONE);
                                }
                            });
                        } else {
                            TipDialog.show(KuCunLookHeTongActivity.this, "验证码错误", 0, 1);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure contractList keeps its previous value, which is null on the
                        // first load, so the send button keeps refusing.
                        TipDialog.show(KuCunLookHeTongActivity.this, "网络连接失败", 0, 1);
                        throwable.printStackTrace();

                    }
                });
    }

    /**
     * Asks the login service to send a code to phone. On status 1, the send button runs a
     * countdown of 60 * 1000 ms with 1000 ms ticks, which is 60 seconds counted down one second at
     * a time.
     */
    private void getMsgCode(String phone) {
        RetrofitClient.getInstance()
                .create(loginService.class)
                .sendMsg(phone)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> loginEntityBaseResponse) throws Exception {
                        if (loginEntityBaseResponse.getStatus() == 1) {
                            ToastUtils.showShort("短信发送成功");
                            new CountDownButtonUtils(sendYzmYes, 60 * 1000, 1000).start();
                        } else {
                            // When sending fails, the server's message is shown in a dialog and no
                            // countdown starts.
                            TipDialog.show(KuCunLookHeTongActivity.this, loginEntityBaseResponse.getMessage(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipDialog.show(KuCunLookHeTongActivity.this, "网络连接失败", 0, 1);

                        throwable.printStackTrace();

                    }
                });
    }


    /**
     * Submits the signature with token first and staffid second. The loading dialog opens on
     * subscribe and is closed on both the success and error paths, so it never stays open after a
     * response.
     */
    private void submitHeTong(String token, String staffid, String code, String orderid) {
        RetrofitClient.getInstance().create(OrderService.class)
                .qianShuSubmit(token, staffid, code, orderid)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils.showLoading(KuCunLookHeTongActivity.this, "请稍候...");
                    }
                })
                .subscribe(new Consumer<QianShuXinXiBean>() {
                    @Override
                    public void accept(QianShuXinXiBean qianShuXinXiBean) throws Exception {
                        //关闭进度条
                        tipDialogUtils.dismiss();
                        if (qianShuXinXiBean.getStatus().equals("1")) {
                            Toast.makeText(KuCunLookHeTongActivity.this, "签署成功", Toast.LENGTH_SHORT).show();
                            // After a successful signing, finish() returns to the previous screen.
                            finish();
                        } else {
                            // Appending "" shows "null" when the server sends no message.
                            Toast.makeText(KuCunLookHeTongActivity.this, qianShuXinXiBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //关闭进度条
                        tipDialogUtils.dismiss();
                        Toast.makeText(KuCunLookHeTongActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the static staffId is empty, staffId and token are restored from local login
        // storage; the activity's own token and staffid fields are left unchanged.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> staffId = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = staffId.get("staffid");
            myApplicationApp.token = staffId.get("token");
        }
    }

    /**
     * Checks SMS code yzm against phone number sjhm. Only status 1 goes on to submitHeTong, with
     * the same "400" code that getData used and the current order id.
     */
    public void verifyCode(String sjhm, String yzm) {

        RetrofitClient.getInstance().create(loginService.class).verifyMsg(sjhm, yzm)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                        if (response.getStatus() == 1) {
                            String code = "400";
                            submitHeTong(token, staffid, code, orderid);
                        } else {
                            // A rejected code only shows a dialog; nothing is submitted, and the
                            // user can retype and tap again.
                            TipDialog.show(KuCunLookHeTongActivity.this, "验证码错误", 0, 1);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipDialog.show(KuCunLookHeTongActivity.this, "网络连接失败", 0, 1);

                        throwable.printStackTrace();
                    }
                });
    }


}
