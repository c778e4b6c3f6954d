/*
 * Lets the user pick vehicles from a list for one order and then submit the choice. onCreate loads
 * the list for the order id from the intent and sets up search and submit. Each successful load
 * replaces both the shared data list and the adapter. Submit first sends a separate request; only
 * when that request succeeds does it join the ids of checked items and post them as an event
 * before closing. On failure it posts an empty sticky event, shows the message and closes.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.KuCunHuanKuanBean;
import com.ixrato.distributor.entity.KuCunSubmitEventBus;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.adapter.kucun.KuCunSelectAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.SpacesItemDecoration;
import com.kongzue.dialog.v2.TipDialog;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 换款选择车辆
 */
public class KuCunSelectCarActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.edit_select)
    EditText editSelect;
    @BindView(R.id.but_sousuo)
    Button butSousuo;
    @BindView(R.id.recycler_car)
    RecyclerView recyclerCar;
    @BindView(R.id.btn)
    Button submitCar;
    /**
     * Set only by a successful getData response; shifei reads it to find which items are checked,
     * and each new search replaces it.
     */
    private List<KuCunHuanKuanBean.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ku_cun_select_car);
        ButterKnife.bind(this);

        tvCenterTitle.setText("选择车辆");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KuCunSelectCarActivity.this.finish();
            }
        });
        submitCar.setText("提交");
        // These locals are effectively final, so the search and submit listeners below capture the
        // values read once at creation.
        String orderid = getIntent().getStringExtra("orderid");
        String token = UserUtils.getInstance().getToken();
        String staffid = UserUtils.getInstance().getStaffId();

        // The first load uses an empty plate and keyword with state "1"; the search button repeats
        // it with only the keyword changed.
        getData(orderid, staffid, token, "", "1", "");

        butSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each search sends the current text of the edit field, including an empty string,
                // and the result replaces the whole list.
                getData(orderid, staffid, token, "", "1", editSelect.getText().toString());

            }

        });

        // The decorations are added once here; later loads only swap the adapter, so the same
        // divider and spacing apply to every result list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable mDrawable = ContextCompat.getDrawable(this, R.drawable.shape_custom_divider);
        dividerItemDecoration.setDrawable(mDrawable);
        recyclerCar.addItemDecoration(dividerItemDecoration);
        recyclerCar.addItemDecoration(new SpacesItemDecoration(30));


        submitCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission always starts with this request with isprint "1"; the checked
                // vehicles are gathered only after it succeeds.
                shifei(staffid, token, orderid, "1");


            }
        });

    }

    private void shifei(String staffid, String token, String orderid, String isprint) {
        RetrofitClient.getInstance()
                .create(OrderService.class)
                .getShiFie(staffid, token, orderid, isprint)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // This response's status is an int, unlike the string status compared in
                        // getData.
                        if (baseResponse.getStatus() == 1) {
                            String plate = "";
                            // Joins the autoid of every item whose isChockboxCode() is true, each
                            // followed by a comma; for checked ids 12 and 15, plate becomes
                            // "12,15,".
                            for (KuCunHuanKuanBean.DataBean item : data) {
                                if (item.isChockboxCode()) {
                                    plate += item.getAutoid() + ",";
                                }
                            }
                            if (plate != "") {
                                // Cuts off the trailing comma, so "12,15," becomes "12,15".
                                plate = plate.substring(0, plate.lastIndexOf(","));

                                // A plain post reaches only subscribers registered at this moment,
                                // and the screen closes right after.
                                EventBus.getDefault().post(new KuCunSubmitEventBus(plate));
                                finish();
                            } else {
                                // With nothing checked, the screen stays open so the user can
                                // choose.
                                ToastUtils.showShort("请选择车辆");
                            }
                        } else {
                            // On a failed status, a sticky event with an empty plate string is
                            // kept by EventBus, so subscribers that register later still receive
                            // it.
                            EventBus.getDefault().postSticky(new KuCunSubmitEventBus(""));
                            ToastUtils.showShort(baseResponse.getMessage());
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    private void getData(String orderid, String staffid, String token, String plate, String state, String keyword) {
        RetrofitClient.getInstance()
                .create(KuCunService.class)
                .getKuCunHuanKuanCar(orderid, staffid, token, plate, state, keyword)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<KuCunHuanKuanBean>() {
                    @Override
                    public void accept(KuCunHuanKuanBean carSelectBean) throws Exception {
                        // Success is the string "1"; a null data payload leaves the current list
                        // on screen.
                        if (carSelectBean.getStatus().equals("1")) {
                            if (carSelectBean.getData() != null) {
                                data = carSelectBean.getData();
                                // A new adapter and layout manager are set on every successful
                                // load; any checked state from the previous list is not carried
                                // over.
                                KuCunSelectAdapter adapter = new KuCunSelectAdapter(KuCunSelectCarActivity.this, carSelectBean.getData());
                                recyclerCar.setLayoutManager(new LinearLayoutManager(KuCunSelectCarActivity.this));
                                recyclerCar.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            TipDialog.show(KuCunSelectCarActivity.this, carSelectBean.getMsg(), 0, 1);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network failure the previous list and data stay as they were; the
                        // error is only shown and logged.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 登录信息丢失时从数据库恢复
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            // Refills the application-wide staff id and token from the local database when the
            // staff id is null or empty; this activity's captured values are unaffected.
            Map<String, String> userInfo = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = userInfo.get("staffid");
            myApplicationApp.token = userInfo.get("token");
        }
    }
}
