/*
 * Shows the car models for one brand in two lists: models still on sale, and a collapsible list of
 * stopped models. onCreate reads the brand name, brand id and "code" from the launching intent,
 * titles the screen with the name and calls getCarLand with the id and name. getCarLand's success
 * callback builds both RecyclerViews and hands each adapter the same code and brand name; a
 * token-error status sends the user to LoginActivity instead. The request's Disposable is kept in
 * a field so that onDestroy can cancel it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.CarLandsEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.adapter.userNew.CarLandListNewAdapter;
import com.ixrato.distributor.ui.adapter.userNew.CarLandListStopAdapter;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class KuCunCarGuiActivity extends AppCompatActivity {


    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.tv_showStopCarland)
    TextView tvShowStopCarland;
    @BindView(R.id.lin_showStopCarland)
    LinearLayout linShowStopCarland;
    @BindView(R.id.tv_title_stopland)
    TextView tvTitleStopland;
    @BindView(R.id.recy_stop_carland)
    RecyclerView recyStopCarland;
    @BindView(R.id.lin_stopCarLand)
    LinearLayout linStopCarLand;
    @BindView(R.id.tv_hintStopCarland)
    TextView tvHintStopCarland;
    @BindView(R.id.lin_hintStopCarland)
    LinearLayout linHintStopCarland;
    @BindView(R.id.recy_car_land)
    RecyclerView recyCarLand;

    /**
     * Sell list from the last successful response; null until getCarLand's callback assigns it.
     */
    private List<CarLandsEntity.DataBean.SellBean> entities;
    /**
     * Intent extra "code"; passed unchanged to both adapters.
     */
    private String code;
    /**
     * Captured in doOnSubscribe as soon as the request starts, so onDestroy can cancel a response
     * that would otherwise arrive after the views are gone.
     */
    private Disposable carLandDisposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置沉浸式样式 && 设置黑色字体
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_ku_cun_car_gui);
        ButterKnife.bind(this);
        String brandName = getIntent().getStringExtra("brandName");
        String brandId = getIntent().getStringExtra("brandId");
        // Must be stored before getCarLand runs, because the response callback reads this field
        // when it builds the adapters.
        code = getIntent().getStringExtra("code");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText(brandName);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KuCunCarGuiActivity.this.finish();
            }
        });
        // Starts the request once the views are bound; the results are handled in the subscribe
        // callbacks inside getCarLand.
        getCarLand(brandId, brandName);
        Log.e("车辆信息：", brandId + ",,,,," + brandName);

        // Expands the stopped-model section: it hides this "show" row and reveals the stopped list
        // with its collapse hint. Together with the handler below, the three visibilities always
        // flip as a group, so the show row is visible exactly when the list and the hint are
        // hidden.
        linShowStopCarland.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linShowStopCarland.setVisibility(View.GONE);
                linStopCarLand.setVisibility(View.VISIBLE);
                linHintStopCarland.setVisibility(View.VISIBLE);
            }
        });

        // Collapses the section again; this is the exact mirror of the handler above.
        linHintStopCarland.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linShowStopCarland.setVisibility(View.VISIBLE);
                linStopCarLand.setVisibility(View.GONE);
                linHintStopCarland.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Fetches the models for carbrandid; carbrand is final because the callback hands it to both
     * adapters. Status "1" with non-null data fills both lists. A status equal to
     * Constant.TOKEN_ERROR_CODE (compared as text, since getStatus returns a String) opens a
     * dialog that leads to LoginActivity. Any other status shows the server's message. Network
     * errors go to the Throwable consumer and leave both lists unchanged.
     */
    public void getCarLand(String carbrandid, final String carbrand) {
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getCarLand(carbrandid, carbrand)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        carLandDisposable = disposable;
                    }
                })
                .subscribe(new Consumer<CarLandsEntity>() {
                    @Override
                    public void accept(CarLandsEntity entity) throws Exception {
                        if (entity.getStatus().equals("1")) {
                            // A "1" status with null data is ignored: neither list is set up.
                            if (entity.getData() != null) {
                                CarLandsEntity.DataBean data = entity.getData();
                                entities = data.getSell();
                                // Each success installs a fresh layout manager and adapter, so it
                                // replaces earlier results rather than appending to them.
                                recyCarLand.setLayoutManager(new LinearLayoutManager(KuCunCarGuiActivity.this));
                                CarLandListNewAdapter newAdapter = new CarLandListNewAdapter(KuCunCarGuiActivity.this, entities, code, carbrand);
                                recyCarLand.setAdapter(newAdapter);

                                // Stopped models go to the second RecyclerView, which the user
                                // shows or hides with the toggle rows set up in onCreate.
                                List<CarLandsEntity.DataBean.StopBean> stopaList = data.getStop();
                                recyStopCarland.setLayoutManager(new LinearLayoutManager(KuCunCarGuiActivity.this));
                                CarLandListStopAdapter stopAdapter = new CarLandListStopAdapter(KuCunCarGuiActivity.this, stopaList, code, carbrand);
                                recyStopCarland.setAdapter(stopAdapter);
                            }

                        } else if (entity.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            final DialogView dialogView = new DialogView(KuCunCarGuiActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    // LoginActivity is started on top and this activity is not
                                    // finished, so going back returns here, where onRestart
                                    // reloads the stored credentials.
                                    Intent intent = new Intent(KuCunCarGuiActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        }else {
                            TipDialog.show(KuCunCarGuiActivity.this, entity.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Constant.ISDEBUG decides whether the exception message is appended to
                        // the toast; the full error is logged in both cases.
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        Log.e("网络连接失败", throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the subscription stops its callbacks from touching views of a destroyed
        // activity. The null check covers a destroy that happens before the subscription was made.
        if (carLandDisposable != null && !carLandDisposable.isDisposed()) {
            carLandDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The static login fields on myApplicationApp can be empty after the app process is
        // recreated while this screen was on the back stack. Reloading "staffid" and "token" from
        // the local store restores them. This only runs when staffId is empty, so a value already
        // set is never overwritten.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");
        }
    }

}
