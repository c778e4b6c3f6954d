/*
 * Shows the open extension of one order, with the same figures and list as ZhanQiShenQinActivity
 * but read from OrderService.getZhanQiWie. onCreate empties the voucher image list kept as a
 * static field of DaKuanPinZhenActivity when the activity starts fresh, binds the views, and sends
 * one request with the order id from the intent and the staff id and token from UserUtils. The
 * voucher row opens DaKuanPinZhenActivity without extras, so that static list is the only link
 * between the two screens. onDestroy cancels the pending request and onRestart refills the login
 * values on myApplicationApp.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.ZhanQiWieBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.adapter.ZhanQiWieAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 描述：展期未结清页面
 */

public class ZhanQiWieActivity extends AppCompatActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through ZhanQiWieActivity_ViewBinding and reset to
     * null by its unbind.
     */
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
    @BindView(R.id.shenqing_time)
    TextView shenqingTime;

    @BindView(R.id.yichan_lixi)
    TextView yichanLixi;
    @BindView(R.id.baozhenjin)
    TextView baozhenjin;
    @BindView(R.id.heji_price)
    TextView hejiPrice;

    @BindView(R.id.kaihu_yingyang)
    TextView kaihuYingyang;
    @BindView(R.id.kaihu_name)
    TextView kaihuName;
    @BindView(R.id.bank_code)
    TextView bankCode;
    @BindView(R.id.yinfu_price)
    TextView yinfuPrice;
    @BindView(R.id.dakuan_pingzhen)
    LinearLayout dakuanPingzhen;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Holds the one data request so onDestroy can stop it if no reply has arrived yet.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An order starts without vouchers: the list shared with DaKuanPinZhenActivity may still
        // hold those of another order that was left.
        if (savedInstanceState == null) {
            DaKuanPinZhenActivity.daKuanPinZhenImageList.clear();
        }
        setContentView(R.layout.activity_zhan_qi_wie);
        // Binding must come after setContentView; before this line every view field is null.
        ButterKnife.bind(this);


        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        // Null if the launching intent has no "orderid" extra; the request receives it as it is.
        String orderid = getIntent().getStringExtra("orderid");


        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvCenterTitle.setText("未结清展期");

        // Sends extension count "1" as the last argument; nothing on this screen changes that
        // count.
        getData(orderid, staffId, token, "1");

        dakuanPingzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No order id goes along; DaKuanPinZhenActivity shares its data with this screen
                // only through the static image list cleared above.
                Intent intent = new Intent(ZhanQiWieActivity.this, DaKuanPinZhenActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Same flow as the request screen but against getZhanQiWie; the Disposable of each call
     * replaces the previous one in mDisposable.
     */
    private void getData(String oder, String staff_id, String token, String ExtensionTimes) {

        mDisposable = RetrofitClient.getInstance().create(OrderService.class)
                .getZhanQiWie(oder, staff_id, token, ExtensionTimes)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<ZhanQiWieBean>() {
                    @Override
                    public void accept(ZhanQiWieBean bean) throws Exception {
                        // Status "1" fills the screen; any other status shows the server message
                        // in a TipDialog and changes no view.
                        if (bean.getStatus().equals("1")) {
                            // With status "1" but no data, nothing is shown and no message
                            // appears.
                            if (bean.getData() != null) {
                                yichanLixi.setText(String.valueOf(bean.getData().getInterestTotal()));
                                baozhenjin.setText(String.valueOf(bean.getData().getBondTotal()));
                                hejiPrice.setText(String.valueOf(bean.getData().getTotalAmount()));

                                kaihuYingyang.setText(String.valueOf(bean.getData().getBank()));
                                kaihuName.setText(String.valueOf(bean.getData().getAccount_name()));
                                bankCode.setText(String.valueOf(bean.getData().getAccount_number()));
                                // The amount due repeats the total also written to hejiPrice, so
                                // the two always match.
                                yinfuPrice.setText(String.valueOf(bean.getData().getTotalAmount()));
                                // A fresh adapter and layout manager are installed on every
                                // successful reply, dropping any earlier list.
                                ZhanQiWieAdapter zhanQiWieAdapter = new ZhanQiWieAdapter(ZhanQiWieActivity.this, bean.getData().getAutolist());
                                recyclerView.setLayoutManager(new LinearLayoutManager(ZhanQiWieActivity.this));
                                recyclerView.setAdapter(zhanQiWieAdapter);
                            }

                        } else {
                            TipDialog.show(ZhanQiWieActivity.this, bean.getMsg(), 0, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any request or parsing error shows a short toast with the throwable's
                        // message and leaves the screen unfilled.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("order", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so a reply arriving later cannot reach views of the
        // closed activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only an empty staff id triggers the reload; both the staff id and the token then come
        // from the stored login map, and the screen data is not requested again.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }
}
