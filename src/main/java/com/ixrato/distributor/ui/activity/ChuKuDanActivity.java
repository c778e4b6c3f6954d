/*
 * Shows the delivery-note list screen for one order, titled "看车和出库单". onCreate takes the order id
 * from the launching Intent and the token and staff id from UserUtils, then asks
 * OrderService.getMyChuKuDan for the list with head id "1". A successful response (status "1")
 * replaces the data field; any other status shows the server message in a TipDialog. A sticky
 * EventBus subscriber re-runs the same request when an event has status "5". Both the title-bar
 * back arrow and the system back button open OrderListActivity for the same order through
 * orderList().
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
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
import com.ixrato.distributor.entity.EventBusBean;
import com.ixrato.distributor.entity.MyChuKuDanBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.adapter.MyChuKuDanAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.kongzue.dialog.v2.TipDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class ChuKuDanActivity extends AppCompatActivity {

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
     * Entries from the latest response whose status is "1"; null until the first such response,
     * and replaced whole on each later one.
     */
    private List<MyChuKuDanBean.DataBean> data;
    /**
     * Order id from the "orderid" Intent extra, sent with every request and passed on to
     * OrderListActivity.
     */
    private String orderid;
    /**
     * Token and staff id are read once in onCreate; onRestart updates myApplicationApp but not
     * these fields, so later requests keep the values read here.
     */
    private String token;
    private String staffid;
    private MyChuKuDanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(ChuKuDanActivity.this, true);
        setContentView(R.layout.activity_chu_ku_dan);
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy, so XXX receives events
        // only while the activity exists.
        EventBus.getDefault().register(this);

        tvCenterTitle.setText("看车和出库单");

        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setImageResource(R.mipmap.back);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(ChuKuDanActivity.this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(ChuKuDanActivity.this, R.drawable.shape_custom_divider));
        recyclerView.addItemDecoration(itemDecoration);
        // Adds a 20 spacing decoration on top of the custom divider drawn by the decoration above.
        recyclerView.addItemDecoration(new MySpacesItemDecoration(20));

        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        // Loads the list once on creation, with the same head id "1" that XXX uses for refreshes.
        getData("1");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new OrderListActivity for this order rather than finishing this screen.
                startActivity(orderList());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never finishes this activity; it only opens
        // the order list for the current order.
        startActivity(orderList());
    }


    @Subscribe(sticky = true)
    public void XXX(EventBusBean event) {
        // Reloads only for status "5" and a non-empty order id; any other status is ignored.
        if (event.getZhaungTai().equals("5") && !orderid.equals("")) {
            getData("1");
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs only when an activity returns from stopped, not on first creation; it restores the
        // process-wide staff id and token from the stored login when the static staff id is null
        // or empty.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) { //staffId为空
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(ChuKuDanActivity.this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }

    }

    private void getData(String mHeadId) {
        // Builds the request from the fields set in onCreate; schedulersTransformer sets the
        // threads, and the doOnSubscribe hook does nothing.
        RetrofitClient.getInstance().create(OrderService.class)
                .getMyChuKuDan(orderid, staffid, token, mHeadId)
                .compose(RxUtils.<MyChuKuDanBean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<MyChuKuDanBean>() {
                    @Override
                    public void accept(MyChuKuDanBean myOrderBean) throws Exception {
                        // Status "1" means success: the entries replace data. Any other status
                        // shows the server message and leaves data unchanged.
                        if (myOrderBean.getStatus().equals("1")) {
                            data = myOrderBean.getData();
                        } else {
                            TipDialog.show(ChuKuDanActivity.this, myOrderBean.getMsg(), 0, 1);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On network failure the message is shown as a toast and logged; data
                        // keeps its previous value.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    /** The order screen of this order, with the "bundle" extra that OrderListActivity reads. */
    private Intent orderList() {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", orderid);
        return new Intent(this, OrderListActivity.class).putExtra("bundle", bundle);
    }
}
