/*
 * Shows a list of car models fetched from AdvanceService for the brand, region and series passed
 * in the launching Intent's "brand", "land" and "series" extras. onCreate binds the views, sets up
 * the title bar and back button, reads the extras and calls getCarModel once. The response handler
 * creates the adapter and layout manager only when the status is 1 and the list is non-empty.
 * Tapping a row opens OrderXinXiActivity with that model's data. A token-error status routes the
 * user to LoginActivity, and onRestart reloads the staff id and token from the local store when
 * the shared application field is empty.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.Advance.CarModelEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.Advance.AdvanceListActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.adapter.kucun.CarXinAdapter;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 车型列表页面
 * <p>
 * 品牌、地域、车系获取车型
 */
public class CarXinActivity extends AppCompatActivity {
    /**
     * Filled from Intent extras in onCreate and passed to the request unchanged; a missing extra
     * arrives as null.
     */
    private String landname;
    private String series;
    private String brandName;

    /**
     * Views injected by ButterKnife.bind in onCreate; they stay null until that call.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_car_xin);
        // Must follow setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);

        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText(R.string.str_car_model);


        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarXinActivity.this.finish();
            }
        });

        recyclerView.addItemDecoration(new AdvanceListActivity.DividerItemDecoration(this));
        // Extra keys are "land", "series" and "brand", but getCarModel takes them in the order
        // brand, land, series.
        landname = getIntent().getStringExtra("land");
        series = getIntent().getStringExtra("series");
        brandName = getIntent().getStringExtra("brand");
        //开始获取车型数据
        getCarModel(brandName,landname, series);
    }

    /**
     * 根据品牌、车系、地域获取车型列表
     *
     * @param brand
     * @param landName
     * @param series
     */
    public void getCarModel(String brand,String landName, String series) {
        // One request per screen opening, with no retry; the result replaces nothing, it only sets
        // the adapter the first time it succeeds.
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getCarModelList(brand,landName, series)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CarModelEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<CarModelEntity>> response) throws Exception {
                        // Status 1 means success, Constant.TOKEN_ERROR_CODE means the session is
                        // no longer valid, and any other status shows the server message in a
                        // TipDialog.
                        if (response.getStatus() == 1) {
                            // A null or empty list leaves the RecyclerView without an adapter and
                            // shows no message.
                            if (response.getResult() != null && response.getResult().size() > 0) {
                                List<CarModelEntity> entities = response.getResult();

                                CarXinAdapter adapter = new CarXinAdapter(CarXinActivity.this, entities);

                                recyclerView.setLayoutManager(new LinearLayoutManager(CarXinActivity.this));

                                recyclerView.setAdapter(adapter);

                                // The click handler reads from the same entities list the adapter
                                // was built with, so a position always indexes the row that was
                                // tapped.
                                adapter.setOnItemClickListener(new CarXinAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        // Passes the tapped model's guidance price, name, id,
                                        // brand and series under the keys OrderXinXiActivity
                                        // reads.
                                        Intent intent=new Intent(CarXinActivity.this,OrderXinXiActivity.class);
                                        intent.putExtra("zhidao_price",entities.get(position).getGuidance_price());
                                        intent.putExtra("model_name",entities.get(position).getModel_name());
                                        intent.putExtra("model_id",entities.get(position).getModel_id());
                                        intent.putExtra("brand",entities.get(position).getBrand());
                                        intent.putExtra("series",entities.get(position).getSeries());
                                        startActivity(intent);
                                    }
                                });

                            }
                        }else if (response.getStatus() == Constant.TOKEN_ERROR_CODE){
                            // The dialog's only button opens LoginActivity and then dismisses
                            // itself; this activity is not finished and stays on the back stack.
                            final DialogView dialogView = new DialogView(CarXinActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(CarXinActivity.this.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(CarXinActivity.this,LoginActivity.class);
                                    CarXinActivity.this.startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        }else{
                            TipDialog.show(CarXinActivity.this,response.getMessage(),0,1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Network or parse failures land here; debug builds append the exception
                        // message to the toast.
                        if (Constant.ISDEBUG){
                            ToastUtils.showShort("网络连接失败" + e.getMessage());
                        }else{
                            ToastUtils.showShort("网络连接失败" );
                        }
                        e.printStackTrace();
                    }
                });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Only reloads when the shared staff id is empty; queryStaffId returns a map read with the
        // keys "staffid" and "token".
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

}
