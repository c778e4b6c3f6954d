/*
 * Shows the figures of an extension request for one order. It takes the order id from the
 * launching intent and the staff id and token from UserUtils, then asks
 * OrderService.getZhanQiShenQin for the data once in onCreate and fills the bound text views and
 * the list from the reply. The request's Disposable is kept in a field so onDestroy can cancel it.
 * onRestart refills the staff id and token held on myApplicationApp from the local login store
 * when the staff id has been lost.
 */
package com.ixrato.distributor.ui.activity;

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
 * 描述：展期申请
 */

public class ZhanQiShenQinActivity extends AppCompatActivity {

    /**
     * Set by ButterKnife.bind in onCreate through ZhanQiShenQinActivity_ViewBinding; each view
     * field stays null until then and is set back to null by unbind.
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
     * Subscription of the single data request, kept so onDestroy can cancel a reply that is still
     * pending when the screen closes.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhan_qi_shen_qin);
        // Must follow setContentView, because binding searches the inflated layout; every view
        // field is null before this call.
        ButterKnife.bind(this);

        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvCenterTitle.setText("展期申请");
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        // Null when the intent carries no "orderid" extra; the value is passed to the request
        // unchanged either way.
        String orderid = getIntent().getStringExtra("orderid");
        // The last argument is the extension count sent to the server, fixed here at "1".
        getData(orderid, staffId, token, "1");

    }

    /**
     * Keeps only the latest subscription in mDisposable; if this were called twice, only the newer
     * request could be cancelled in onDestroy.
     */
    private void getData(String oder, String staff_id, String token, String ExtensionTimes) {
        mDisposable = RetrofitClient.getInstance().create(OrderService.class)
                .getZhanQiShenQin(oder, staff_id, token, ExtensionTimes)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<ZhanQiWieBean>() {
                    @Override
                    public void accept(ZhanQiWieBean bean) throws Exception {
                        // Only status "1" fills the screen; any other status shows the server's
                        // message in a TipDialog, and the views keep their layout defaults.
                        if (bean.getStatus().equals("1")) {
                            // A success reply without a data object leaves every view untouched
                            // and shows no message.
                            if (bean.getData() != null) {
                                // String.valueOf shows a null object returned by a getter as the
                                // text "null" instead of failing.
                                yichanLixi.setText(String.valueOf(bean.getData().getInterestTotal()));
                                baozhenjin.setText(String.valueOf(bean.getData().getBondTotal()));
                                hejiPrice.setText(String.valueOf(bean.getData().getTotalAmount()));

                                kaihuYingyang.setText(String.valueOf(bean.getData().getBank()));
                                kaihuName.setText(String.valueOf(bean.getData().getAccount_name()));
                                bankCode.setText(String.valueOf(bean.getData().getAccount_number()));
                                // The amount to pay repeats the same total as hejiPrice, so these
                                // two views always show the same number.
                                yinfuPrice.setText(String.valueOf(bean.getData().getTotalAmount()));
                                // Each successful reply builds a new adapter and layout manager,
                                // replacing any list the RecyclerView showed before.
                                ZhanQiWieAdapter zhanQiWieAdapter = new ZhanQiWieAdapter(ZhanQiShenQinActivity.this, bean.getData().getAutolist());
                                recyclerView.setLayoutManager(new LinearLayoutManager(ZhanQiShenQinActivity.this));
                                recyclerView.setAdapter(zhanQiWieAdapter);
                            }

                        } else {
                            TipDialog.show(ZhanQiShenQinActivity.this, bean.getMsg(), 0, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request or parsing failures end here: the user sees a short toast with
                        // the throwable's message, and the fields stay as they were.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("order", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late reply from writing into the views of a
        // finished activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads both values only when the staff id is empty, reading the keys "staffid" and
        // "token" from the stored login map; the data request from onCreate is not sent again.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }
}
