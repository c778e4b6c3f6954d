/*
 * Shows a list fetched for one land and series value, with the brandName extra as the screen
 * title. onCreate reads the brandName, land, series and code extras and calls getCarSeries.
 * getCarSeries builds a ParallelAdapter from the response, which also receives brandName and code.
 * A status equal to Constant.TOKEN_ERROR_CODE leads to a dialog that opens LoginActivity, and any
 * other non-"1" status shows the server message. The text row tvZdyCarXin forwards the same four
 * extras unchanged to CustomCarXinActivity.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.UserInfoNew.ParallelEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.adapter.userNew.ParallelAdapter;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;

public class ParallelActivity extends AppCompatActivity {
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
    @BindView(R.id.recy_parallel)
    RecyclerView recyParallel;
    @BindView(R.id.tv_zdyCarXin)
    TextView tvZdyCarXin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parallel);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra yields null, and TextView.setText(null) shows an empty title.
        String brandName = intent.getStringExtra("brandName");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);

        tvCenterTitle.setText(brandName);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // These locals are never reassigned, so the anonymous click listener below can capture
        // them.
        String land = getIntent().getStringExtra("land");
        String series = getIntent().getStringExtra("series");
        String code = getIntent().getStringExtra("code");
        // Only land and series go into the request. brandName and code are passed along so the
        // adapter can use them.
        getCarSeries(land, series, brandName, code);
        // The tap forwards the extras exactly as this screen received them, so
        // CustomCarXinActivity sees the same land, series, brand name and code.
        tvZdyCarXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ParallelActivity.this, CustomCarXinActivity.class);
                intent.putExtra("land", land);
                intent.putExtra("series", series);
                intent.putExtra("brandName", brandName);
                intent.putExtra("code", code);
                startActivity(intent);
            }
        });
    }

    //车系的集合
    public void getCarSeries(String land, String series, String brandName, String code) {
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getParallelSells(land, series)
                .compose(RxUtils.<ParallelEntity>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ParallelEntity>() {
                    @Override
                    public void accept(ParallelEntity entity) throws Exception {
                        // Status "1" with non-null data fills the list. A success with null data
                        // leaves the list empty and shows nothing.
                        if (entity.getStatus().equals("1")) {
                            if (entity.getData() != null) {
                                List<ParallelEntity.DataBean> data = entity.getData();
                                // A new adapter is built over the response list on each successful
                                // call.
                                ParallelAdapter parallelAdapter = new ParallelAdapter(ParallelActivity.this, data, brandName, code);
                                recyParallel.setLayoutManager(new LinearLayoutManager(ParallelActivity.this));
                                recyParallel.setAdapter(parallelAdapter);
                                recyParallel.setNestedScrollingEnabled(false);
                                // addItemDecoration adds one more divider each time it is called.
                                // getCarSeries is called once, from onCreate, so there is one
                                // divider.
                                recyParallel.addItemDecoration(new DividerItemDecoration(ParallelActivity.this, DividerItemDecoration.VERTICAL));
                            }
                        } else if (entity.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            final DialogView dialogView = new DialogView(ParallelActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(ParallelActivity.this.getString(R.string.str_tip_content_token_error));
                            // This listener is the dialog's only button handler set here. It
                            // starts LoginActivity and then dismisses the dialog, and this
                            // activity stays on the back stack.
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(ParallelActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            TipDialog.show(ParallelActivity.this, entity.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only printed. The user sees no message and the list stays
                        // empty.
                        throwable.printStackTrace();
                    }
                });

    }

}
