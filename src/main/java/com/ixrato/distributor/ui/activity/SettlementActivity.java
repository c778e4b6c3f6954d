/*
 * Settlement-sheet detail screen that chooses its behaviour from the "code" extra, "1", "2" or
 * "4". On creation each of the three codes fetches the sheet through
 * OrderService.getJieSuanDanXiangQin; code "4" takes its repayid from the serialized "res" bean.
 * getData fills the text views and stores actionid, which later goes to the next screen. The
 * button opens AdvanceHuanKuanActivity from onCreate; after onNewIntent it opens DaKuanActivity
 * instead, and code "4" is then filled straight from the bean without a request. staffid and token
 * are read once in onCreate and reused by onNewIntent.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.JieSuanDanXiangQinBean;
import com.ixrato.distributor.entity.SubmitShenQinBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * View fields are filled by ButterKnife.bind in onCreate through SettlementActivity_ViewBinding;
 * before that call they are all null.
 */
public class SettlementActivity extends AppCompatActivity {
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.rela_comm_titlebar)
    RelativeLayout relaCommTitlebar;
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
    /**
     * The button bound to R.id.btn changes its label per code, and its click target changes after
     * onNewIntent.
     */
    @BindView(R.id.btn)
    Button submitDaifu;
    /**
     * Shows the amount still to pay; codes "1" and "4" make it visible.
     */
    @BindView(R.id.settle_daifu)
    TextView settleDaifu;
    /**
     * Container hidden for code "2".
     */
    @BindView(R.id.linear_daifu)
    LinearLayout linearDaifu;

    /**
     * Captured once in onCreate from UserUtils; neither onNewIntent nor onRestart updates these
     * fields.
     */
    private String  token, staffid;
    private String orderid;
    /**
     * Bean from the "res" extra; only code "4" reads it, so that code needs the extra present.
     */
    private SubmitShenQinBean.DataBean data;
    /**
     * actionid is set only by a successful getData reply, so a tap before the reply arrives passes
     * a null actionid.
     */
    private String code, actionid, autoids, repay_date, repayid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_settlement);
        // Must follow setContentView so every bound id resolves in the inflated layout.
        ButterKnife.bind(this);

        tvCenterTitle.setText("结算单详情");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The session values are read once here and passed to every detail request this instance
        // makes.
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        // "res" is read here and again in onNewIntent, and mode "4" uses the latest
        // bean.
        data = (SubmitShenQinBean.DataBean) getIntent().getSerializableExtra("res");
        orderid = getIntent().getStringExtra("orderid");
        autoids = getIntent().getStringExtra("autoids");
        repay_date = getIntent().getStringExtra("repay_date");
        repayid = getIntent().getStringExtra("repayid");
        code = getIntent().getStringExtra("code");
        // With a null code no request is made, and the button later starts the next screen with no
        // mode extras.
        if(code != null){
            // Code "1" reveals the amount-to-pay text and fetches by the "repayid" extra.
            if (code.equals("1")) {        //提前提货
                submitDaifu.setText("还款");
                settleDaifu.setVisibility(View.VISIBLE);
                getData(staffid,token,repayid);
            } else if (code.equals("2")) {    //归货还款
                submitDaifu.setText("查看还款凭证");
                linearDaifu.setVisibility(View.GONE);
                getData(staffid,token,repayid);

            } else if (code.equals("4")) {
                submitDaifu.setText("还款");//提交申请进入
                getData(staffid,token,data.getRepayid());
            }
        }


        // This listener stays in place until onNewIntent installs a different one.
        submitDaifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettlementActivity.this, AdvanceHuanKuanActivity.class);
                Bundle bundle = new Bundle();
                if (code != null) {
                    if (code.equals("1")) {
                        bundle.putString("code", "1");
                        // Prefixing "" turns a null repayid into the text "null".
                        bundle.putString("repayid", "" + repayid);
                        bundle.putString("orderid", orderid);
                        // actionid comes from the most recent successful detail reply.
                        bundle.putString("actionid", actionid);
                        intent.putExtras(bundle);
                    } else if (code.equals("2")) {
                        bundle.putString("code", "2");
                        bundle.putString("repayid", "" + repayid);
                        bundle.putString("orderid", orderid);
                        bundle.putString("actionid", actionid);
                        intent.putExtras(bundle);
                    } else if (code.equals("4")) {
                        bundle.putString("code", "4");
                        // Code "4" additionally forwards autoids and repay_date, and takes repayid
                        // from the bean.
                        bundle.putString("repayid", data.getRepayid());
                        bundle.putString("autoids", autoids);
                        bundle.putString("orderid", orderid);
                        bundle.putString("actionid", actionid);
                        bundle.putString("repay_date", repay_date);
                        intent.putExtras(bundle);
                    }
                    // order_type "1" is added for any non-null code, including an unknown code
                    // such as "3" that adds no bundle.
                    intent.putExtra("order_type", "1");
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the app-wide staff id is empty, the global staffId and token are restored from the
        // local login store; this activity's own fields keep their onCreate values.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            //检查用户登录
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    /**
     * Runs when an existing instance receives a new intent. It re-reads every extra, including "res",
     * and keeps the staffid and token from onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //get传递过来的code值，用来判断从哪跳转过来
        code = intent.getStringExtra("code");
        orderid = intent.getStringExtra("orderid");
        autoids = intent.getStringExtra("autoids");
        repay_date = intent.getStringExtra("repay_date");
        repayid = intent.getStringExtra("repayid");
        data = (SubmitShenQinBean.DataBean) intent.getSerializableExtra("res");
        // Codes "1" and "2" repeat the onCreate behaviour and refetch with the stored staffid and
        // token.
        if(code != null){
            if (code.equals("1")) {        //还款
                submitDaifu.setText("还款");
                settleDaifu.setVisibility(View.VISIBLE);
                getData(staffid,token,repayid);
            } else if (code.equals("2")) {    //归货还款
                submitDaifu.setText("查看还款凭证");
                linearDaifu.setVisibility(View.GONE);
                getData(staffid,token,repayid);
            } else if (code.equals("4")) {
                submitDaifu.setText("还款");//提交申请进入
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
                // The day count gets a "天" suffix; for example, 30 is shown as "30天".
                settleSumtime.setText(data.getSettlement_days() + "天");
                settleSumprice.setText(data.getTotal());
                settleDaifu.setText(data.getPayable());
            }
        }


        // Replaces the onCreate listener, so later taps open DaKuanActivity without actionid or
        // order_type.
        submitDaifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that ButtonUtils counts as a fast double click are ignored.
                if(!ButtonUtils.isFastDoubleClick()){
                    Intent intent = new Intent(SettlementActivity.this, DaKuanActivity.class);
                    Bundle bundle = new Bundle();
                    if (code != null) {
                        if (code.equals("1")) {        //提前提货
                            bundle.putString("code", "1");
                            bundle.putString("repayid", "" + repayid);
                            bundle.putString("orderid", orderid);
                            intent.putExtras(bundle);
                        } else if (code.equals("2")) {
                            bundle.putString("code", "2");
                            bundle.putString("repayid", "" + repayid);
                            bundle.putString("orderid", orderid);
                            intent.putExtras(bundle);
                        } else if (code.equals("4")) {
                            bundle.putString("code", "4");
                            bundle.putString("repayid", data.getRepayid());
                            bundle.putString("autoids", autoids);
                            bundle.putString("orderid", orderid);
                            bundle.putString("repay_date", repay_date);
                            intent.putExtras(bundle);
                        }
                    }
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Fetches the settlement sheet for one repayid and either fills every detail view or shows the
     * server message.
     */
    private void getData(String staffid, String token, String repayid) {      //状态为1成功

        RetrofitClient.getInstance().create(OrderService.class)
                .getJieSuanDanXiangQin(staffid, token, repayid)
                .compose(RxUtils.<JieSuanDanXiangQinBean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<JieSuanDanXiangQinBean>() {
            @Override
            public void accept(JieSuanDanXiangQinBean bean) throws Exception {

                // Status is compared as the string "1"; any other status shows bean.getMsg() in a
                // TipDialog and leaves the views unchanged.
                if (bean.getStatus().equals("1")) {
                    // String.valueOf shows a null code or time as the text "null".
                    settleCode.setText(String.valueOf(bean.getData().getRepaycode()));
                    settleTime.setText(String.valueOf(bean.getData().getRepaytime()));
                    // Money fields get a " 元" suffix; for example, "100.00" is shown as "100.00
                    // 元".
                    settleYingPrice.setText(bean.getData().getTotal() + " 元");
                    settleYiPrice.setText(bean.getData().getReceived() + " 元");
                    settleBenjin.setText(bean.getData().getPrincipal() + " 元");
                    settleLixi.setText(bean.getData().getInterest() + " 元");
                    settleCangchufei.setText(bean.getData().getWarehousing()+ " 元");
                    settleJianguanfei.setText(bean.getData().getSupervise() + " 元");
                    settleZhinajin.setText(bean.getData().getOverdue() + " 元");
                    settleFangkongfei.setText(bean.getData().getCancel_fee() + " 元");
                    settleFeiyongtime.setText(String.valueOf(bean.getData().getLoan_date()));
                    settleFeiyongjiesuantime.setText(String.valueOf(bean.getData().getRepay_date()));
                    settleSumtime.setText(bean.getData().getSettlement_days() + "天");
                    settleSumprice.setText(bean.getData().getTotal() + " 元");
                    settleDaifu.setText(bean.getData().getToBepaidAmount() + " 元");
                    // Stored for the button handler, which forwards it to AdvanceHuanKuanActivity.
                    actionid = bean.getData().getActionid();

                } else {
                    TipDialog.show(SettlementActivity.this, bean.getMsg(), 0, 1);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Failures show a short toast and log under the tag "yichang" with the exception
                // message.
                ToastUtils.showShort("网络连接失败" + e.getMessage());
                Log.e("yichang", "网络连接失败" + e.getMessage());
                e.printStackTrace();

            }
        });
    }
}
