/*
 * Shows the cars for one order in a list the user can search and tick, then submits the ticked
 * cars to the next screen. onCreate reads the order id from the intent and the token and staff id
 * from UserUtils, and loads the list through getData, which the search button repeats with the
 * current search text. The loaded list is kept in data and handed to SelectCarAdapter2. The submit
 * button first calls shifei, and only when that request returns status 1 are the checked items of
 * data joined into an id string and passed to KuCunYiKuYiCarActivity.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Intent;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.ShenQinBean;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.adapter.SelectCarAdapter2;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.SpacesItemDecoration;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class KuCunYiKuActivity extends AppCompatActivity {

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
    /**
     * Bound to R.id.btn, which is also the view whose clicks reach onViewClicked.
     */
    @BindView(R.id.btn)
    Button submitHui;
    private String token;
    private String staffid;
    private String orderid;
    private String order_type;
    /**
     * Last list returned by getData and the same object given to the adapter; null until the first
     * successful load, and replaced by each later load.
     */
    private List<ShenQinBean.DataBean> data;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ku_cun_yi_ku);
        // Must follow setContentView, because binding looks the views up in the window and fails
        // on missing ids.
        ButterKnife.bind(this);
        tvCenterTitle.setText("车辆列表");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        submitHui.setText("提交");
        orderid = getIntent().getStringExtra("orderid");
        order_type = getIntent().getStringExtra("order_type");
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        butSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each search reloads the whole list with the typed text and the fixed type "2".
                getData(orderid, staffid, token, editSelect.getText().toString(), "2");
            }
        });

        // The initial load uses whatever the search field holds at this point.
        getData(orderid, staffid, token, editSelect.getText().toString(), "2");
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_custom_divider));
        // Decorations are added once here, not in getData, so repeated searches do not stack
        // dividers or spacing.
        recyclerCar.addItemDecoration(dividerItemDecoration);
        recyclerCar.addItemDecoration(new SpacesItemDecoration(30));
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the application-wide staff id and token from the login store when they were
        // cleared; the token and staffid fields read in onCreate keep their values.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");

        }

    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // Always sends type "2", the same type getData uses.
        shifei(staffid, token, orderid, "2");

    }

    private void shifei(String staffId, String token, String orderid, String mType) {

        RetrofitClient.getInstance().create(OrderService.class)
                .getShiFie(staffId, token, orderid, mType)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                // Status 1 lets the submission go ahead; any other status shows a toast and closes
                // this screen.
                if (baseResponse.getStatus() == 1) {
                    String autoid = "";
                    // Joins the autoid of every checked item, each followed by a comma; for
                    // example checked autoids 12 and 7 give "12,7,".
                    for (ShenQinBean.DataBean dataBean : data) {
                        if (dataBean.isChecked()) {
                            String autoid1 = String.valueOf(dataBean.getAutoid());
                            autoid = autoid + autoid1 + ",";
                        }
                    }
                    if (autoid != "") {
                        // Cuts off the trailing comma, so "12,7," becomes "12,7".
                        String substring = autoid.substring(0, autoid.lastIndexOf(",") );
                        Intent intent = new Intent(KuCunYiKuActivity.this, KuCunYiKuYiCarActivity.class);
                        intent.putExtra("auto", substring);
                        intent.putExtra("orderid", orderid);
                        // The order type passed on is mType, not the order_type extra this
                        // activity received.
                        intent.putExtra("order_type", mType);
                        startActivity(intent);
                    } else {
                        Toast.makeText(KuCunYiKuActivity.this, "请选择车辆", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(KuCunYiKuActivity.this, "非当前用户不可操作", Toast.LENGTH_LONG).show();
                    KuCunYiKuActivity.this.finish();
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any error from the request only shows a toast and logs it; the screen stays
                // open.
                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }


    private void getData(String orderId, String staffId, String token, String search, String mType) {

        RetrofitClient.getInstance().create(KuCunService.class)
                .getKuCunYiKu(orderId, staffId, token, search, mType)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<ShenQinBean>() {
            @Override
            public void accept(ShenQinBean baseResponse) throws Exception {
                // Status is compared here as the string "1", while shifei's BaseResponse compares
                // an int.
                if (baseResponse.getStatus().equals("1")) {
                    // A null data list leaves the previous list and adapter in place.
                    if (baseResponse.getData() != null) {
                        data = baseResponse.getData();
                        // A new adapter and layout manager are set on every successful load,
                        // replacing the previous ones rather than updating them.
                        SelectCarAdapter2 adapter = new SelectCarAdapter2(KuCunYiKuActivity.this, baseResponse.getData());
                        recyclerCar.setLayoutManager(new LinearLayoutManager(KuCunYiKuActivity.this));
                        recyclerCar.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A status other than "1" shows the server message in a TipDialog and keeps
                    // the current list.
                    TipDialog.show(KuCunYiKuActivity.this, baseResponse.getMsg(), 0, 1);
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


}
