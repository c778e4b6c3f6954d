/*
 * Shows the list of settlement entries for one order and opens a settlement detail screen for the
 * entry the user taps. onCreate binds the views, reads "orderid" from the launching intent and
 * calls getData, which fetches the list through OrderService. When the response status is "1" and
 * data is present, getData builds the adapter and an item click handler that chooses a "code"
 * extra from the entry's repay_status. Both the back arrow and the system back key start
 * KuCunOrderActivity with the same order id. onRestart reloads the application-wide staffId and
 * token from local login storage when staffId is empty.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.JieSuanDanBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.adapter.JieSuanDanAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class KuCunJieSuanDanActivity extends AppCompatActivity {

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
    /**
     * Set once in onCreate from the intent extra, then read by the back handlers, the adapter and
     * the item click handler; it stays null if the extra is absent.
     */
    private String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_ku_cun_jie_suan_dan);
        // Must follow setContentView so the ids can be resolved; the bound fields are null until
        // this call.
        ButterKnife.bind(this);

        tvCenterTitle.setText("车辆结算单");

        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        // Opens the order screen with the current order id; this listener does not finish the
        // current activity.
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(KuCunJieSuanDanActivity.this, KuCunOrderActivity.class).putExtra("orderid", orderid));
            }
        });

        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");//订单id
        String token = UserUtils.getInstance().getToken();
        // The order id is read first so that the request and the later item clicks all use the
        // same id. The "2" is forwarded unchanged as getData's last argument.
        getData(UserUtils.getInstance().getStaffId(), token, orderid, "2");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity by default, and the order screen is then
        // started with the same order id.
        super.onBackPressed();
        startActivity(new Intent(this, KuCunOrderActivity.class).putExtra("orderid", orderid));
    }

    /**
     * Requests the settlement list for staffId, token and orderid, passing s through as the
     * service's fourth argument; the UI is only built when the response arrives.
     */
    private void getData(String staffId, String token, String orderid, String s) {
        RetrofitClient
                .getInstance()
                .create(OrderService.class)
                .getJieSuanDan(staffId, token, orderid, s)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Nothing happens on subscribe, so no loading indicator is shown while the
                    // request runs.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<JieSuanDanBean>() {
                    @Override
                    public void accept(JieSuanDanBean jieSuanDanBean) throws Exception {
                        // Any status other than "1" shows the server's message in a tip dialog,
                        // and no list is built.
                        if (jieSuanDanBean.getStatus().equals("1")) {
                            // With status "1" but null data, nothing is shown and no message
                            // appears.
                            if (jieSuanDanBean.getData() != null) {
                                // Captured by the click handler so that an adapter position i
                                // indexes the same list the adapter displays.
                                List<JieSuanDanBean.DataBean> data = jieSuanDanBean.getData();
                                JieSuanDanAdapter jieSuanDanAdapter = new JieSuanDanAdapter(KuCunJieSuanDanActivity.this, jieSuanDanBean.getData(), orderid);
                                // The layout manager, adapter and decoration are set only here, so
                                // the list stays empty until the first successful load.
                                recyclerView.setLayoutManager(new LinearLayoutManager(KuCunJieSuanDanActivity.this));
                                recyclerView.setAdapter(jieSuanDanAdapter);
                                recyclerView.addItemDecoration(new MySpacesItemDecoration(20));
                                jieSuanDanAdapter.setOnItemClickListener(new JieSuanDanAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(int i) {
                                        // Converted to a String below because the extras are
                                        // passed as strings.
                                        int repayid = data.get(i).getRepayid();
                                        Intent intent = new Intent(KuCunJieSuanDanActivity.this, KuCunSettlementActivity.class);
                                        // repay_status 1 sends code "1"; statuses 2, 3 and 4 send
                                        // code "2". For example, status 3 gives code "2". Any
                                        // other status starts the activity without any extras.
                                        if (data.get(i).getRepay_status() == 1) {
                                            intent.putExtra("code", "1");
                                            intent.putExtra("repayid", String.valueOf(repayid));
                                            intent.putExtra("orderid", orderid);
                                        } else if (data.get(i).getRepay_status() == 2||
                                                data.get(i).getRepay_status() == 3||
                                                data.get(i).getRepay_status() == 4) {
                                            intent.putExtra("code", "2");
                                            intent.putExtra("repayid", String.valueOf(repayid));
                                            intent.putExtra("orderid", orderid);
                                        }
                                        // Runs for every tap, whichever branch was taken above.
                                        startActivity(intent);
                                    }
                                });
                            }
                        } else {
                            TipDialog.show(KuCunJieSuanDanActivity.this, jieSuanDanBean.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failed request a toast shows the error text, the same text is
                        // logged under tag "yichang", and the list stays empty.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang","网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only when the static staffId is empty are both staffId and token reloaded, read from the
        // stored map under the keys "staffid" and "token".
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> staffId = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = staffId.get("staffid");
            myApplicationApp.token = staffId.get("token");
        }
    }
}
