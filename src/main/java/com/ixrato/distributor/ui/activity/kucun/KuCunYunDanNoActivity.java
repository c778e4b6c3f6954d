/*
 * Shows the details of the waybill whose id arrives in the "billid" intent extra. onCreate reads
 * the user's token and staff id and passes them with that id to getData, which queries
 * OrderService.getYunDanNo. On status "1" the response decides whether each of two link rows is
 * visible; a tapped row opens BrowserTwoActivity with its URL and a title. The same response fills
 * the RecyclerView with the waybill's item list, while any other status shows the server message.
 * onRestart restores the app-wide staff id and token from local storage when they are missing.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.YunDanNoBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.ixrato.distributor.ui.adapter.kucun.KuCunYunDanNoAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class KuCunYunDanNoActivity extends AppCompatActivity {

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
    @BindView(R.id.outboundNotice)
    LinearLayout outboundNotice;
    /**
     * Not bound by ButterKnife; onCreate assigns it with findViewById after starting the request.
     */
    LinearLayout monitor_url;
    /**
     * Kept so the click listeners inside the request callbacks can build intents.
     */
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_ku_cun_yun_dan_no);
        ButterKnife.bind(this);
        this.context = this;
        tvCenterTitle.setText("运单详情");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        Intent intent = getIntent();
        // The waybill id; it is null when the extra is absent and is passed to the request as-is.
        String s = intent.getStringExtra("billid");
        //返回点击事件
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Log.e("fack", staffId + "," + s);
        getData(staffId, token, s);
        monitor_url = (LinearLayout) findViewById(R.id.monitor_url);

    }

    private void getData(String staffId, String token, String s) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getYunDanNo(staffId, token, s)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<YunDanNoBean>() {
                    //请求成功
                    @Override
                    public void accept(final YunDanNoBean response) throws Exception {
                        // The status is compared as the string "1"; any other value is treated as
                        // a failure with a message.
                        if (response.getStatus().equals("1")) {
                            //请求成功

                            //出库通知单
                            if (!TextUtils.isEmpty(response.getData().getContractUrl())) {
                                outboundNotice.setVisibility(View.VISIBLE);
                                outboundNotice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, BrowserTwoActivity.class);
                                        intent.putExtra("url", response.getData().getContractUrl());
                                        intent.putExtra("title", "出库通知单");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                outboundNotice.setVisibility(View.GONE);
                            }
                            // Works the same as the row above, but uses the monitor URL and a
                            // different page title.
                            if (!TextUtils.isEmpty(response.getData().getMonitorUrl())) {
                                monitor_url.setVisibility(View.VISIBLE);
                                monitor_url.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, BrowserTwoActivity.class);
                                        intent.putExtra("url", response.getData().getMonitorUrl());
                                        intent.putExtra("title", "合同详情");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                monitor_url.setVisibility(View.GONE);
                            }
                            // A new adapter and layout manager are set for each successful
                            // response; a null list leaves the RecyclerView as it was.
                            if (response.getData().getAutolist() != null) {
                                List<YunDanNoBean.DataBean.AutolistBean> data = response.getData().getAutolist();
                                KuCunYunDanNoAdapter adapter = new KuCunYunDanNoAdapter(KuCunYunDanNoActivity.this, data);
                                recyclerView.setLayoutManager(new LinearLayoutManager(KuCunYunDanNoActivity.this));
                                recyclerView.setAdapter(adapter);
                            }

                        } else {
                            TipDialog.show(KuCunYunDanNoActivity.this, response.getMsg(), 0, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    //请求失败
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        //网络连接失败处理
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }


                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the staff id and token from the stored login record only when the app-wide staff
        // id is empty.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> f=LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = f.get("staffid");
            myApplicationApp.token = f.get("token");
        }
    }

}
