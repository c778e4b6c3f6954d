/*
 * Shows one settlement record and sends its button to a repayment screen, with the "code" extra
 * deciding both. For code "1" or "2", onCreate reads the extras and fetches the record by the
 * repayid extra. For "4" it fetches by the repayid inside the serialized "res" bean. getData fills
 * every amount view from the server reply and stores actionid, which the onCreate button forwards.
 * onNewIntent rereads the extras, and for code "4" it fills the views straight from the bean
 * without a request. Each of the two entry points installs its own click listener, so whichever
 * ran last decides which screen the button opens.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.JieSuanDanXiangQinBean;
import com.ixrato.distributor.entity.SubmitShenQinBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.activity.AdvanceHuanKuanActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 结算单详情
 */
public class KuCunSettlementActivity extends AppCompatActivity {
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.settle_code)
    TextView settleCode;
    @BindView(R.id.settle_time)
    TextView settleTime;
    @BindView(R.id.settle_yingPrice)
    TextView settleYingPrice;
    @BindView(R.id.settle_yiPrice)
    TextView settleYiPrice;
    @BindView(R.id.settle_benjin)
    TextView settleBenjin;
    @BindView(R.id.settle_lixi)
    TextView settleLixi;
    @BindView(R.id.settle_cangchufei)
    TextView settleCangchufei;
    @BindView(R.id.settle_jianguanfei)
    TextView settleJianguanfei;
    @BindView(R.id.settle_zhinajin)
    TextView settleZhinajin;
    @BindView(R.id.settle_fangkongfei)
    TextView settleFangkongfei;
    @BindView(R.id.settle_feiyongtime)
    TextView settleFeiyongtime;
    @BindView(R.id.settle_feiyongjiesuantime)
    TextView settleFeiyongjiesuantime;
    @BindView(R.id.settle_sumtime)
    TextView settleSumtime;
    @BindView(R.id.settle_sumprice)
    TextView settleSumprice;
    @BindView(R.id.settle_daifu)
    TextView settleDaifu;
    @BindView(R.id.linear_daifu)
    LinearLayout linearDaifu;
    @BindView(R.id.btn)
    Button submitDaifu;
    /**
     * Together with token, read from UserUtils only in onCreate and passed to every getData call,
     * including the calls made from onNewIntent; onRestart refreshes myApplicationApp's copies,
     * not these fields.
     */
    private String staffid;
    private String token;
    /**
     * Mode selector: "1" and "2" load by the repayid extra, "4" works from the "res" bean; null or
     * any other value triggers no request and adds no code-specific extras to the button's intent.
     */
    private String code;
    private String orderid;
    private String autoids;
    private String repay_date;
    private String repayid;
    /**
     * Read in onCreate and onNewIntent from the serialized "res" extra.
     */
    private SubmitShenQinBean.DataBean data;
    /**
     * Written only by a successful getData reply; until one arrives it is null, and the onCreate
     * button forwards that null.
     */
    private String actionid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_ku_cun_settlement);

        ButterKnife.bind(this);
        tvCenterTitle.setText("结算单详情");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KuCunSettlementActivity.this.finish();
            }
        });

        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        orderid = getIntent().getStringExtra("orderid");
        autoids = getIntent().getStringExtra("autoids");
        repay_date = getIntent().getStringExtra("repay_date");
        repayid = getIntent().getStringExtra("repayid");
        code = getIntent().getStringExtra("code");
        // getSerializableExtra returns null when no "res" extra was sent; of the codes, only "4"
        // dereferences it.
        data = (SubmitShenQinBean.DataBean) getIntent().getSerializableExtra("res");
        // Codes "1" and "4" show the to-pay amount and label the button "repay"; code "2" hides
        // the whole to-pay row and labels the button to view the repayment receipt.
        if (code != null) {
            if (code.equals("1")) {
                submitDaifu.setText("还款");
                settleDaifu.setVisibility(View.VISIBLE);
                getData(staffid, token, repayid);

            } else if (code.equals("2")) {
                submitDaifu.setText("查看还款凭证");
                linearDaifu.setVisibility(View.GONE);
                getData(staffid, token, repayid);
            } else if (code.equals("4")) {
                submitDaifu.setText("还款");
                settleDaifu.setVisibility(View.VISIBLE);
                // Unlike "1" and "2", the record id is taken from the bean, not from the repayid
                // extra.
                getData(staffid, token, data.getRepayid());
            }
        }

        // Opens AdvanceHuanKuanActivity; actionid is whatever the latest getData reply stored, so
        // a tap before any reply arrives forwards null.
        submitDaifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KuCunSettlementActivity.this, AdvanceHuanKuanActivity.class);
                Bundle bundle = new Bundle();
                if (code != null) {
                    if (code.equals("1")) {
                        bundle.putString("code", "1");
                        // Concatenating "" turns an absent repayid extra into the four-character
                        // string "null" instead of a null extra.
                        bundle.putString("repayid", repayid + "");
                        bundle.putString("orderid", orderid);
                        bundle.putString("actionid", actionid);
                        intent.putExtras(bundle);
                    } else if (code.equals("2")) {
                        bundle.putString("code", "2");
                        bundle.putString("repayid", repayid + "");
                        bundle.putString("orderid", orderid);
                        bundle.putString("actionid", actionid);
                        intent.putExtras(bundle);
                    } else if (code.equals("4")) {
                        bundle.putString("code", "4");
                        bundle.putString("repayid", data.getRepayid());
                        bundle.putString("autoids", autoids);
                        bundle.putString("orderid", orderid);
                        bundle.putString("actionid", actionid);
                        bundle.putString("repay_date", repay_date);
                        intent.putExtras(bundle);
                    }
                    // Added for every non-null code, even one that matched no branch; with a null
                    // code the intent carries no extras at all.
                    intent.putExtra("order_type", "2");

                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the app-wide staffId and token from the login table only when the static staffId
        // is empty; this activity's own staffid and token fields are left unchanged.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> m1 = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = m1.get("staffid");
            myApplicationApp.token = m1.get("token");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rereads every extra. Staffid and token keep their onCreate values.
        code = intent.getStringExtra("code");
        orderid = intent.getStringExtra("orderid");
        autoids = intent.getStringExtra("autoids");
        repay_date = intent.getStringExtra("repay_date");
        repayid = intent.getStringExtra("repayid");
        data = (SubmitShenQinBean.DataBean) intent.getSerializableExtra("res");
        // Codes "1" and "2" refetch exactly as in onCreate, using the staffid and token captured
        // there.
        if (code != null) {
            if (code.equals("1")) {
                submitDaifu.setText("还款");
                settleDaifu.setVisibility(View.VISIBLE);
                getData(staffid, token, repayid);
            } else if (code.equals("2")) {
                submitDaifu.setText("查看还款凭证");
                linearDaifu.setVisibility(View.GONE);
                getData(staffid, token, repayid);
            } else if (code.equals("4")) {
                submitDaifu.setText("还款");
                settleDaifu.setVisibility(View.VISIBLE);

                settleCode.setText(data.getRepaycode());
                settleTime.setText(data.getRepaytime());
                settleYingPrice.setText(data.getTotal());
                settleYiPrice.setText(data.getReceived());
                settleBenjin.setText(data.getPrincipal());
                settleLixi.setText(data.getInterest());
                settleCangchufei.setText(data.getWarehousing());
                settleJianguanfei.setText(data.getSupervise());
                settleZhinajin.setText(data.getOverdue());
                settleFangkongfei.setText(data.getCancel_fee());
                settleFeiyongtime.setText(data.getLoan_date());
                settleFeiyongjiesuantime.setText(data.getRepay_date());
                settleSumtime.setText(data.getSettlement_days());
                settleSumprice.setText(data.getTotal());
                // The to-pay view shows getPayable here, whereas getData fills it from
                // getToBepaidAmount.
                settleDaifu.setText(data.getPayable());
            }
        }
        // Replaces the onCreate listener, so after a new intent the button opens
        // KuCunDaKuanActivity and sends neither actionid nor order_type.
        submitDaifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KuCunSettlementActivity.this, KuCunDaKuanActivity.class);
                Bundle bundle = new Bundle();
                if (code != null) {
                    if (code.equals("1")) {
                        bundle.putString("code", "1");
                        bundle.putString("repayid", repayid + "");
                        bundle.putString("orderid", orderid);
                        intent.putExtras(bundle);
                    } else if (code.equals("2")) {
                        bundle.putString("code", "2");
                        bundle.putString("repayid", repayid + "");
                        bundle.putString("orderid", orderid);
                        intent.putExtras(bundle);
                    } else if (code.equals("4")) {
                        bundle.putString("code", "4");
                        bundle.putString("repayid", data.getRepayid());
                        bundle.putString("autoids", autoids);
                        bundle.putString("orderid", orderid);
                        bundle.putString("repay_date",repay_date);
                        intent.putExtras(bundle);
                    }
                }
                startActivity(intent);

            }
        });
    }

    /**
     * 结算单详情
     *
     * @param staffid
     * @param token
     * @param repayid
     */
    private void getData(String staffid, String token, String repayid) {
        // The parameters shadow the fields of the same names; codes "1" and "2" pass the repayid
        // extra, and code "4" passes the bean's repayid.
        RetrofitClient.getInstance().create(OrderService.class)
                .getJieSuanDanXiangQin(staffid, token, repayid)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<JieSuanDanXiangQinBean>() {
                    @Override
                    public void accept(JieSuanDanXiangQinBean jieSuanDanXiangQinBean) throws Exception {
                        // Only status "1" fills the views; any other status shows the server's msg
                        // in a TipDialog and leaves earlier values in place, and a "1" reply with
                        // null data changes nothing.
                        if (jieSuanDanXiangQinBean.getStatus().equals("1")) {
                            if (jieSuanDanXiangQinBean.getData() != null) {
                                // String.valueOf renders a null field as "null"; the amount lines
                                // that append " 元" likewise show "null 元" for a null value.
                                settleCode.setText(String.valueOf(jieSuanDanXiangQinBean.getData().getRepaycode()));
                                settleTime.setText(String.valueOf(jieSuanDanXiangQinBean.getData().getRepaytime()));
                                settleYingPrice.setText(jieSuanDanXiangQinBean.getData().getTotal() + " 元");
                                settleYiPrice.setText(jieSuanDanXiangQinBean.getData().getReceived() + " 元");
                                settleBenjin.setText(jieSuanDanXiangQinBean.getData().getPrincipal() + " 元");
                                settleLixi.setText(jieSuanDanXiangQinBean.getData().getInterest() + " 元");
                                settleCangchufei.setText(jieSuanDanXiangQinBean.getData().getWarehousing() + " 元");
                                settleJianguanfei.setText(jieSuanDanXiangQinBean.getData().getSupervise() + " 元");
                                settleZhinajin.setText(jieSuanDanXiangQinBean.getData().getOverdue() + " 元");
                                settleFangkongfei.setText(jieSuanDanXiangQinBean.getData().getCancel_fee() + " 元");
                                settleFeiyongtime.setText(String.valueOf(jieSuanDanXiangQinBean.getData().getLoan_date()));
                                settleFeiyongjiesuantime.setText(String.valueOf(jieSuanDanXiangQinBean.getData().getRepay_date()));
                                settleSumtime.setText(String.valueOf(jieSuanDanXiangQinBean.getData().getSettlement_days()));
                                // Total is written to both the payable-total view and the sum
                                // view.
                                settleSumprice.setText(jieSuanDanXiangQinBean.getData().getTotal() + " 元");
                                settleDaifu.setText(jieSuanDanXiangQinBean.getData().getToBepaidAmount() + " 元");

                                // Besides the views, this is the only state the reply writes; the
                                // onCreate button reads it on each tap.
                                actionid = jieSuanDanXiangQinBean.getData().getActionid();
                            }

                        } else {
                            TipDialog.show(KuCunSettlementActivity.this, jieSuanDanXiangQinBean.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the request, and any exception thrown by the success
                        // consumer above, arrive here; the message is shown as a toast and logged
                        // under "yichang", with no retry.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });

    }

}
