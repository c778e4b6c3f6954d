/*
 * Shows an enterprise's certification progress in four rows and sends a tap on each row to the
 * next step. getData fetches the status record for the current staff member and token, keeps it in
 * the fields below, and writes a label for each status code into the row texts. It runs on create,
 * on every resume and restart, and again when a sticky EventBus event carrying "seniorCode"
 * arrives. The click handlers read only those stored values. The senior row needs signer_status
 * "3", the contract row needs finAdopt "3", and the supplier row needs adopt "3". The EventBus
 * registration made in onCreate is undone in onDestroy.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.EventBusBean;
import com.ixrato.distributor.entity.UserInfoNew.SelectBusinessEntity;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.FinancingVerifyActivity;
import com.ixrato.distributor.ui.activity.MyContractActivity;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseActivity extends AppCompatActivity {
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
    @BindView(R.id.lin_qianzhangren)
    LinearLayout linQianzhangren;
    @BindView(R.id.lin_senior)
    LinearLayout linSenior;
    @BindView(R.id.lin_hetong)
    LinearLayout linHetong;
    @BindView(R.id.tv_QZR)
    TextView tvQZR;
    @BindView(R.id.tv_GAOJI)
    TextView tvGAOJI;
    @BindView(R.id.tv_KJHT)
    TextView tvKJHT;
    @BindView(R.id.lin_pinPai)
    LinearLayout linPinPai;
    @BindView(R.id.tv_pinPai)
    TextView tvPinPai;

    /**
     * These hold the status codes from the last successful response of getData, and each stays
     * null until one arrives. The handlers compare them as "3".equals(value), so a null value
     * simply fails the check instead of throwing.
     */
    private String signer_status;
    private String signer_in;
    private String adopt;
    private String finAdopt;
    private String supplierstaus;
    private String contract_prove;
    /**
     * This is the whole record from the last successful response. The signer row returns early
     * while it is null, and the contract and senior rows read getContract_prove from it.
     */
    private SelectBusinessEntity.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this,true);
        setContentView(R.layout.activity_enterprise);
        ButterKnife.bind(this);
        // The activity is registered after ButterKnife.bind because a sticky EventBusBean already
        // posted is delivered during register(). That delivery triggers getData, whose result
        // writes into the bound views.
        EventBus.getDefault().register(this);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);

        tvCenterTitle.setText("企业认证");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // This is the first fetch. Android calls onResume right after onCreate, which also calls
        // getData, so a fresh launch sends two requests.
        getData();
        // The contract row opens only after senior certification (finAdopt "3"). Then
        // contract_prove "0" reports no contract and "2" reports already signed. Any other code,
        // such as "1" or "3", is passed on as the contract code.
        linHetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //高级认证
                if ("3".equals(finAdopt)) {
                    //合同文件
                    if (data.getContract_prove().equals("0")) {
                        TipDialogUtils.showInfos(EnterpriseActivity.this, "暂无合同", 4);
                    } else if (data.getContract_prove().equals("2")) {
                        TipDialogUtils.showInfos(EnterpriseActivity.this, "签署过了~", 4);
                    } else {
                        // The code travels in a Bundle under "code", so for contract_prove "3"
                        // MyContractActivity receives "3".
                        Intent intent = new Intent(EnterpriseActivity.this, MyContractActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("code", data.getContract_prove());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    TipDialogUtils.showInfos(EnterpriseActivity.this, "请先完成高级认证", 4);

                }
            }
        });
        // The signer row does nothing until a response has filled data. signer_in "1" blocks it,
        // and signer_status "3" only reports done. Any other status, for example "4" or "6",
        // reopens SignerActivity with that status under "sign_status".
        linQianzhangren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //签章人认证
                if (data == null) {
                    return;
                }
                if ("1".equals(data.getSigner_in())) {
                    TipDialogUtils.showInfos(EnterpriseActivity.this, "企业已有签章人", 4);
                } else {
                    if ("3".equals(data.getSigner_status())) {
                        TipDialogUtils.showInfos(EnterpriseActivity.this, "已认证", 4);
                    } else {
                        Intent intent = new Intent(EnterpriseActivity.this, SignerActivity.class);
                        intent.putExtra("sign_status", data.getSigner_status());
                        startActivity(intent);
                    }
                }
            }
        });
        // The senior row requires the stored signer_status to be "3". If finAdopt is also "3" it
        // only shows a toast. Otherwise FinancingVerifyActivity gets the current label texts of
        // the senior and contract rows, not their codes, together with the raw contract code.
        linSenior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               //高级认证
                if("3".equals(signer_status)){
                    if("3".equals(finAdopt)){
                        ToastUtils.showLong("高级认证已通过！");
                    }else {
                        Intent intent = new Intent(EnterpriseActivity.this, FinancingVerifyActivity.class);
                        // This is the text getData last wrote, or the layout's initial text if no
                        // known code has matched yet. For finAdopt "1" it sends the in-progress
                        // label.
                        intent.putExtra("adopt", tvGAOJI.getText().toString());
                        intent.putExtra("myContract", tvKJHT.getText().toString());
                        intent.putExtra("code",data.getContract_prove());
                        startActivity(intent);
                    }
                }else {
                    TipDialogUtils.showInfos(EnterpriseActivity.this, "请先完成签章人认证", 4);
                }

            }
        });
        // The supplier row opens SupplierActivity only when adopt is "3", forwarding the raw
        // supplierstaus, which may still be null or empty. Any other adopt value, including null
        // before the first response, shows a toast.
        linPinPai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //供应商认证
                if("3".equals(adopt)){
                    Intent intent = new Intent(EnterpriseActivity.this,SupplierActivity.class);
                    intent.putExtra("supplierstaus",supplierstaus);
                    startActivity(intent);
                }else {
                    ToastUtils.showShort("合同审核中！");
                }


            }
        });

    }

    /**
     * The subscriber runs on the main thread, and only the "seniorCode" value triggers a refetch.
     * Because it is sticky, the last such event posted is handed again to every new instance when
     * it registers, and this class never removes it from the bus.
     */
    @Subscribe(sticky = true ,threadMode = ThreadMode.MAIN)
    public void Event(EventBusBean bean)
    {
        if(bean.getZhaungTai().equals("seniorCode")){
            getData();
        }
    }
    /**
     * The refetch lets statuses changed in the signer, financing, contract or supplier screens
     * show up when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Android follows onRestart with onStart and onResume, so returning to a stopped activity
     * sends two requests.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    //获取认证信息
    public void getData() {
        // The staff id, the token and the device model string are the only inputs to the request.
        // The server decides which enterprise's record comes back.
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();     RetrofitClient.getInstance().create(userInfoService.class)
                .selectBusiness(staffId, token, PhoneModelPUtils.getPhoneModelAndVersionCode(this))
                .compose(RxUtils.<SelectBusinessEntity>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<SelectBusinessEntity>() {
                    @Override
                    public void accept(SelectBusinessEntity selectBusinessEntity) throws Exception {
                        // The status "1" marks success. Any other status shows the server's
                        // message and leaves the stored fields and labels as they were.
                        if (selectBusinessEntity.getStatus().equals("1")) {
                            if (selectBusinessEntity.getData() != null) {
                                // The fields are overwritten only here. A successful response with
                                // null data keeps the values from the previous fetch.
                                data=selectBusinessEntity.getData();
                                signer_status = selectBusinessEntity.getData().getSigner_status();
                                signer_in=selectBusinessEntity.getData().getSigner_in();
                                // Signer status codes "0" to "6" each map to one label. An unknown
                                // code or a null code leaves the previous text in tvQZR, so a code
                                // of "7" would keep the last label shown.
                                if (selectBusinessEntity.getData().getSigner_status() != null) {
                                    if (selectBusinessEntity.getData().getSigner_status().equals("0")) {
                                        tvQZR.setText("未认证");
                                    } else if (selectBusinessEntity.getData().getSigner_status().equals("1")) {
                                        tvQZR.setText("认证中");
                                    } else if (selectBusinessEntity.getData().getSigner_status().equals("2")) {
                                        tvQZR.setText("待完善");
                                    } else if (selectBusinessEntity.getData().getSigner_status().equals("3")) {
                                        tvQZR.setText("已认证");
                                    } else if (selectBusinessEntity.getData().getSigner_status().equals("4")) {
                                        tvQZR.setText("已拒绝");
                                    }else if (selectBusinessEntity.getData().getSigner_status().equals("5")) {
                                        tvQZR.setText("待企业通过");
                                    }else if (selectBusinessEntity.getData().getSigner_status().equals("6")) {
                                        tvQZR.setText("企业拒绝");
                                    }
                                }
                                //金融服务认证通过状态
                                adopt=selectBusinessEntity.getData().getAdopt();
                                // The finAdopt codes "0" to "3" map to the senior row label. The
                                // "3" here is the same value that linSenior and linHetong test.
                                finAdopt=selectBusinessEntity.getData().getFinAdopt();
                                if (selectBusinessEntity.getData().getFinAdopt() != null) {
                                    if (selectBusinessEntity.getData().getFinAdopt().equals("0")) {
                                        tvGAOJI.setText("待认证");
                                    } else if (selectBusinessEntity.getData().getFinAdopt().equals("1")) {
                                        tvGAOJI.setText("认证中");
                                    } else if (selectBusinessEntity.getData().getFinAdopt().equals("2")) {
                                        tvGAOJI.setText("待完善");
                                    } else if (selectBusinessEntity.getData().getFinAdopt().equals("3")) {
                                        tvGAOJI.setText("已认证");
                                    }
                                }
                                // 合同签署状态
                                contract_prove= selectBusinessEntity.getData().getContract_prove();
                                // The contract codes "0" to "3" map to labels. "0" and "2" are the
                                // two codes that the contract row rejects with a message instead
                                // of opening the contract screen.
                                if (selectBusinessEntity.getData().getContract_prove() != null) {
                                    if (selectBusinessEntity.getData().getContract_prove().equals("0")) {
                                        tvKJHT.setText("暂无");
                                    } else if (selectBusinessEntity.getData().getContract_prove().equals("1")) {
                                        tvKJHT.setText("待签署");
                                    } else if (selectBusinessEntity.getData().getContract_prove().equals("2")) {
                                        tvKJHT.setText("已签署");
                                    }else if (selectBusinessEntity.getData().getContract_prove().equals("3")) {
                                        tvKJHT.setText("待重新签署");
                                    }
                                }

                                // supplierstaus is stored even when empty. TextUtils.isEmpty skips
                                // both null and "" before the codes "0" to "4" are mapped to
                                // labels.
                                supplierstaus=selectBusinessEntity.getData().getSupplierstaus();
                                if (!TextUtils.isEmpty(selectBusinessEntity.getData().getSupplierstaus())) {
                                   if(supplierstaus.equals("0")){
                                       tvPinPai.setText("待认证");
                                   }else if(supplierstaus.equals("1")){
                                       tvPinPai.setText("认证中");
                                   }else if(supplierstaus.equals("2")){
                                       tvPinPai.setText("补充资料");
                                   }else if(supplierstaus.equals("3")){
                                       tvPinPai.setText("认证通过");
                                   }else if(supplierstaus.equals("4")){
                                       tvPinPai.setText("拒绝");
                                   }
                                }

                            }
                        } else {
                            // The message shown is whatever msg the server sent with the
                            // non-success status.
                            TipDialogUtils.showInfos(EnterpriseActivity.this, selectBusinessEntity.getMsg(), 4);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // A network or parsing failure shows a dialog and logs the throwable. The
                        // fields and labels keep their earlier values.
                        TipDialogUtils.showInfos(EnterpriseActivity.this, "网络连接失败", 3);
                        throwable.printStackTrace();
                        Log.e("网络连接失败", throwable.toString());

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in onCreate, so the bus stops holding a reference to
        // and delivering events to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
