/*
 * Loads the car lines of one brand from AdvanceService and shows them in two lists, one fed by the
 * response's sell entries and one by its stop entries. The brand id and name arrive as intent
 * extras in onCreate, which starts the request; the reply handler then builds both adapters, or
 * reacts to a token error or other failure status. Two header rows toggle the stop list. The
 * request's Disposable is kept so onDestroy can cancel it, and onRestart refills the shared staff
 * id and token on myApplicationApp when the id has been lost.
 */
package com.ixrato.distributor.ui.activity.userNew;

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
import com.githang.statusbar.StatusBarCompat;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class CarSourceActivity extends AppCompatActivity {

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
    @BindView(R.id.recy_car_land)
    RecyclerView recyCarLand;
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

    /**
     * Set from doOnSubscribe as soon as the request is subscribed, and disposed in onDestroy if
     * still active.
     */
    private Disposable carLandDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_source);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorAccent));
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText(R.string.str_car_land);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String brandName = getIntent().getStringExtra("brandName");
        String brandId = getIntent().getStringExtra("brandId");
        // The request starts before the click handlers are set, but the lists are only filled
        // later, when the reply reaches the subscribe callback.
        getCarLand(brandId,brandName);
        linShowStopCarland.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the stop list: the show row hides while the stop list and the hint row
                // appear; the hint row's handler below does the reverse, so exactly one of the two
                // rows is visible after either tap.
                linShowStopCarland.setVisibility(View.GONE);
                linStopCarLand.setVisibility(View.VISIBLE);
                linHintStopCarland.setVisibility(View.VISIBLE);
            }
        });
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
     * brandId and brandName are passed to the service; brandName is final because the subscribe
     * callback also hands it to both adapters, with the fixed tag carSoure.
     */
    public void getCarLand(String brandId, final String brandName) {
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getCarLand(brandId,brandName)
                .compose(RxUtils.<CarLandsEntity>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Keeping the handle lets onDestroy stop the callback from touching this
                        // activity's views after it is destroyed.
                        carLandDisposable = disposable;
                    }
                })
                .subscribe(new Consumer<CarLandsEntity>() {
                    @Override
                    public void accept(CarLandsEntity entity) throws Exception {
                        // Status "1" means success; a null data block on success leaves both lists
                        // empty without any message.
                        if (entity.getStatus().equals("1")) {
                            if (entity.getData() != null) {
                                CarLandsEntity.DataBean data = entity.getData();
                                List<CarLandsEntity.DataBean.SellBean> sellBeanList = data.getSell();
                                // This layout manager override turns off vertical scrolling on the
                                // list itself; the stop list below uses the same override.
                                recyCarLand.setLayoutManager(new LinearLayoutManager(CarSourceActivity.this){
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                                CarLandListNewAdapter carLandListNewAdapter = new CarLandListNewAdapter(CarSourceActivity.this, sellBeanList,"carSoure",brandName);
                                recyCarLand.setAdapter(carLandListNewAdapter);

                                List<CarLandsEntity.DataBean.StopBean> stopBeanList = data.getStop();
                                recyStopCarland.setLayoutManager(new LinearLayoutManager(CarSourceActivity.this){
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                                CarLandListStopAdapter carLandListStopAdapter = new CarLandListStopAdapter(CarSourceActivity.this, stopBeanList,"carSoure",brandName);
                                recyStopCarland.setAdapter(carLandListStopAdapter);
                            }
                        } else if (entity.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))){
                            final DialogView dialogView = new DialogView(CarSourceActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intentLogin = new Intent(CarSourceActivity.this, LoginActivity.class);
                                    startActivity(intentLogin);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            // Any other status shows the server's msg text in a TipDialog.
                            TipDialog.show(CarSourceActivity.this, entity.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the request show a failure toast, adding the exception
                        // message only when Constant.ISDEBUG is set, and are always logged.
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
        // Disposing an unfinished request here keeps its reply from reaching the handler above
        // after the views are gone.
        if (carLandDisposable != null && !carLandDisposable.isDisposed()) {
            carLandDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the shared staff id is empty on return to this screen, both it and the token are
        // reloaded from the local login record via the staffid and token keys; a non-empty id
        // leaves both untouched.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");
        }
    }
}
