/*
 * Shows the list for one order: it binds views, registers on the event bus, reads the order id
 * from the launching intent and the token and staff id from UserUtils, then requests the list
 * through OrderService. A response with status "1" replaces data, any other status shows the
 * server message in a tip dialog, and a request error shows a toast and is logged. A sticky event
 * with status "5" runs the same request again. The back icon and the back key both open
 * KuCunOrderActivity, and registration in onCreate is paired with unregister in onDestroy.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.ixrato.distributor.entity.EventBusBean;
import com.ixrato.distributor.entity.MyChuKuDanBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.adapter.MyChuKuDanAdapter;
import com.ixrato.distributor.utils.UserUtils;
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

public class KuCunChuKuDanActivity extends AppCompatActivity {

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
    private MyChuKuDanAdapter adapter;
    private List<MyChuKuDanBean.DataBean> data;
    private String token;
    private String staffid;
    private String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(KuCunChuKuDanActivity.this, true);
        setContentView(R.layout.activity_ku_cun_chu_ku_dan);

        // Must follow setContentView, because views are looked up in the window's content, and
        // must come before the lines below that use the bound fields.
        ButterKnife.bind(this);

        // A sticky event that is already posted is delivered during this call, before orderid is
        // read below. The empty-id check in XXX therefore makes that first delivery skip the
        // reload.
        EventBus.getDefault().register(this);

        tvCenterTitle.setText("看车和出库单");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setImageResource(R.mipmap.back);
        // Null if the launching intent has no such extra; getData then passes null to the service.
        orderid = getIntent().getStringExtra("orderid");

        // getData reads these cached fields on every request.
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();

        getData("2");


        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(KuCunChuKuDanActivity.this, KuCunOrderActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Starts KuCunOrderActivity instead of calling super, so the back key does not finish this
        // activity.
        startActivity(new Intent(KuCunChuKuDanActivity.this, KuCunOrderActivity.class));
    }

    // Reloads the list when status "5" is posted and an order id is present
    @Subscribe(sticky = true)
    public void XXX(EventBusBean time) {
        String zhuangTai = time.getZhaungTai();
        if (zhuangTai.equals("5")) {
            if (!TextUtils.isEmpty(orderid)) {
                getData("2");
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refills the app-wide staff id and token from the local login store only when the staff
        // id is empty.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(KuCunChuKuDanActivity.this);

            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    /**
     * pagesize is passed unchanged to getMyChuKuDan, and both callers pass "2".
     */
    private void getData(String pagesize) {
        RetrofitClient.getInstance().create(OrderService.class).getMyChuKuDan(orderid, staffid, token, pagesize)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<MyChuKuDanBean>() {
            @Override
            public void accept(MyChuKuDanBean myChuKuDanBean) throws Exception {
                // Only a status of "1" replaces data; on any other status the earlier list is
                // kept.
                if (myChuKuDanBean.getStatus().equals("1")) {

                    data = myChuKuDanBean.getData();
                } else {
                    TipDialog.show(KuCunChuKuDanActivity.this, myChuKuDanBean.getMsg(), 0, 1);
                }


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // In RxJava 2 this consumer also receives exceptions thrown by the success
                // consumer above, not only network failures.
                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                throwable.printStackTrace();
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the register call in onCreate; without it the bus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
