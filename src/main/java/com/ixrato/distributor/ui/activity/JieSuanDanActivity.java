/*
 * Shows the vehicle settlement list for one order, taken from the "orderid" intent extra. The list
 * is fetched from the server through OrderService and shown in a RecyclerView. Tapping a row opens
 * SettlementActivity, with extras chosen by that row's repay status. Both the top-left arrow and
 * the system back key start OrderListActivity through orderList(). onRestart refills the static
 * staff id and token in myApplicationApp from the local login store when the staff id there is
 * empty.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.ixrato.distributor.widget.SpacesItemDecoration;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class JieSuanDanActivity extends AppCompatActivity {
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read once in onCreate and then shared by getData, the row click handler and orderList();
     * stays null if the launching intent had no "orderid" extra.
     */
    private String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_jie_suan_dan);
        // Must follow setContentView, since the views it binds only exist once the layout has been
        // inflated; every bound field is null before this call.
        ButterKnife.bind(this);



        //设置title
        tvCenterTitle.setText("车辆结算单");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");

        // Staff id and token come from UserUtils here, not from the myApplicationApp statics that
        // onRestart refreshes.
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(orderList());
            }
        });


        // The car status argument is always "1", and the request is sent once per onCreate.
        getData(staffId, token, orderid, "1");
    };

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen by default, and the order list is then started
        // as a new activity.
        super.onBackPressed();
        startActivity(orderList());
    }

    /**
     * Sends the settlement request. A success response goes to the first Consumer, and a network
     * or parsing failure goes to the Throwable Consumer. The returned Disposable is not kept.
     */
    private void getData(String staffid, String token, String orderid, String CarStatus) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getJieSuanDan(staffid, token, orderid, CarStatus)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<JieSuanDanBean>() {
                    @Override
                    public void accept(JieSuanDanBean bean) throws Exception {

                        // Only status "1" fills the list. Any other status shows the server's
                        // message in a TipDialog, and the list stays empty.
                        if (bean.getStatus().equals("1")){

                            if (bean.getData()!=null){
                                // Declared final so the anonymous click listener can capture it.
                                // It is the same list handed to the adapter, so a clicked position
                                // indexes the right row.
                                final List<JieSuanDanBean.DataBean>data=bean.getData();


                                JieSuanDanAdapter adapter = new JieSuanDanAdapter(JieSuanDanActivity.this, bean.getData(),orderid);
                                // The layout manager, adapter and 30-unit spacing decoration are
                                // set on each successful response; with one request per onCreate,
                                // only one decoration is added.
                                recyclerView.setLayoutManager(new LinearLayoutManager(JieSuanDanActivity.this));
                                recyclerView.setAdapter(adapter);
                                recyclerView.addItemDecoration(new SpacesItemDecoration(30));//设置分割线

                                adapter.setOnItemClickListener(new JieSuanDanAdapter.OnItemClickListener()
                                {
                                    @Override
                                    public void onClick(int pos) {

                                        int repayid = data.get(pos).getRepayid();

                                        Intent intent = new Intent(JieSuanDanActivity.this, SettlementActivity.class);
                                        // Status 1 sends code "1", and status 2, 3 or 4 sends code
                                        // "2", each with repayid as text and the order id. For
                                        // example, status 3 with repayid 57 gives code "2" and
                                        // repayid "57". Any other status starts SettlementActivity
                                        // with none of these extras.
                                        if (data.get(pos).getRepay_status() == 1) {
                                            intent.putExtra("code", "1");
                                            intent.putExtra("repayid", String.valueOf(repayid));
                                            intent.putExtra("orderid", orderid);
                                        } else if (data.get(pos).getRepay_status() == 2 || data.get(pos).getRepay_status() == 3 || data.get(pos).getRepay_status() == 4) {
                                            intent.putExtra("code", "2");
                                            intent.putExtra("repayid", String.valueOf(repayid));
                                            intent.putExtra("orderid", orderid);
                                        }
                                        startActivity(intent);

                                   }
                                });
                            }



                        }else {

                            TipDialog.show(JieSuanDanActivity.this,bean.getMsg(), 0, 1);

                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The error text is shown briefly to the user and also written to the log
                        // with its stack trace.
                        ToastUtils.showShort("网络连接失败" + e.getMessage());
                        Log.e("yichang", "网络连接失败" + e.getMessage());
                        e.printStackTrace();
                    }
                });

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the activity comes back from being stopped, and only if the static staff id is
        // null or empty.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            // The returned map is read by the keys "staffid" and "token".
            Map<String, String> gson = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = gson.get("staffid");
            myApplicationApp.token = gson.get("token");
        }
    }

    /** The order screen of this order, with the "bundle" extra that OrderListActivity reads. */
    private Intent orderList() {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", orderid);
        return new Intent(this, OrderListActivity.class).putExtra("bundle", bundle);
    }
}
