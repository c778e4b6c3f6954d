/*
 * Shows the details of one waybill, identified by the billid extra, by fetching it from the server
 * once in onCreate. On success it shows an outbound notice row only when a contract URL is
 * present, and that row opens the URL in BrowserTwoActivity. It also lists the waybill's auto list
 * in a vertical RecyclerView through YunDanNoAdapter. A non-success status shows the server
 * message instead, and onRestart reloads the application-wide staff id and token when they are
 * empty.
 */
package com.ixrato.distributor.ui.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.YunDanNoBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.adapter.YunDanNoAdapter;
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

public class YunDanXiangQingActivity extends AppCompatActivity {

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
    @BindView(R.id.outboundNotice)
    LinearLayout outboundNotice;
    /**
     * Set to this activity in onCreate so the row's click listener can build the browser intent.
     */
    Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Waybill id from the launching intent; if the extra is absent, null is passed to the request.
     */
    private String billid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_yun_dan_xiang_qing);
        ButterKnife.bind(this);
        context = this;
        tvCenterTitle.setText("运单详情");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        // The data is requested only here, so leaving and returning to the screen does not reload
        // it.
        String token = UserUtils.getInstance().getToken();
        String staffid = UserUtils.getInstance().getStaffId();
        billid = getIntent().getStringExtra("billid");
        //返回
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getData(staffid, token, billid);
    }

    private void getData(String staffid, String token, String billid) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getYunDanNo(staffid, token, billid)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<YunDanNoBean>() {
                    @Override
                    public void accept(final YunDanNoBean response) throws Exception {

                        // Status "1" means success; any other value shows getMsg() in a tip dialog
                        // and leaves the list empty.
                        if (response.getStatus().equals("1")) {
                            // The row is shown only for a non-empty contract URL. The listener
                            // reads the URL from the captured response at click time, so it opens
                            // the same URL that was checked here.
                            if (!TextUtils.isEmpty(response.getData().getContractUrl())){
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
                            }else {
                                outboundNotice.setVisibility(View.GONE);
                            }

                            // With a null auto list the RecyclerView gets no layout manager or
                            // adapter and stays empty.
                            if (response.getData().getAutolist()!= null) {
                                List<YunDanNoBean.DataBean.AutolistBean> autolist = response.getData().getAutolist();

                                YunDanNoAdapter yunDanNoAdapter = new YunDanNoAdapter(YunDanXiangQingActivity.this, autolist);
                                recyclerView.setLayoutManager(new LinearLayoutManager(YunDanXiangQingActivity.this));
                                recyclerView.setAdapter(yunDanNoAdapter);

                            }
                        } else {
                            TipDialog.show(YunDanXiangQingActivity.this, response.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the message is shown in a toast and logged; the screen stays
                        // empty and the request is not retried.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads staff id and token from the local login store into the application-wide fields,
        // but only when the staff id is empty on return.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> queryStaffId = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = queryStaffId.get("staffid");
            myApplicationApp.token = queryStaffId.get("token");
        }
    }

}
