/*
 * Shows the car series of one brand, grouped by import_land, and opens the next screen for the
 * series the user taps. onCreate reads "action" and "brandName" from the intent and builds the
 * list UI. It then calls getCarLand, which fetches the brand's land values and calls getCarSeries
 * once per land. Each getCarSeries response is appended to carSeriesList, the one list that the
 * adapter, the group headers and both click handlers index into. Both requests handle status the
 * same way: 1 loads data, the token-error code offers a way to the login screen, and any other
 * status shows the server message.
 */
package com.ixrato.distributor.ui.activity.car;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarLandEntity;
import com.ixrato.distributor.entity.Advance.CarSeriesEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.Advance.CarModelListActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.adapter.CarLandSeriesAdapter;
import com.ixrato.distributor.ui.adapter.OnItemClickListener;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.gavin.com.library.listener.OnGroupClickListener;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DensityUtil;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class CarLandSeriesActivity extends AppCompatActivity {
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * This list only grows: each successful getCarSeries response is appended and nothing clears
     * it. Batches appear in the order their callbacks run, not in carLandList order.
     */
    List<CarSeriesEntity> carSeriesList = new ArrayList<>();
    CarLandSeriesAdapter adapter;

    /**
     * 1进入车型，2进入货源
     */
    int action = 0;

    String brandName;
    /**
     * Holds the last non-empty land list; it is only iterated in getCarLand to start one series
     * request per entry.
     */
    List<CarLandEntity> carLandList;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_series_and_type);
        ButterKnife.bind(this);
        // getExtras() must be non-null here. A missing "action" key reads as 0, which matches
        // neither branch of the item click handler, so taps then open nothing.
        action = getIntent().getExtras().getInt("action");
        context = this;
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);

        ivCommonTopLeftBack.setOnClickListener(view -> finish());
        tvCenterTitle.setText("车系");

        brandName = getIntent().getStringExtra("brandName");

        initView();
        // Starts the two-stage load; the list stays empty until the land request succeeds and at
        // least one series request returns items.
        getCarLand(brandName);
    }

    private void initView() {
        // Group headers are labelled with the value getGroupName returns for their rows, which is
        // each row's import_land.
        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组
                        if (carSeriesList.size() > position && position > -1) {
                            return carSeriesList.get(position).getImport_land();
                        }
                        return null;
                    }
                }).setGroupBackground(Color.parseColor("#F5F5F5"))
                .setGroupHeight(DensityUtil.dip2px(this, 35))
                .setDivideColor(Color.parseColor("#DDDDDD"))
                .setDivideHeight(DensityUtil.dip2px(this, 1))
                .setGroupTextColor(Color.BLACK)
                .setGroupTextSize(DensityUtil.sp2px(this, 16))
                .setTextSideMargin(DensityUtil.dip2px(this, 10))
                .setOnClickListener(new OnGroupClickListener() {
                    @Override
                    public void onClick(int adapterPosition, int groupPosition) {
                        // adapterPosition indexes carSeriesList directly; the toast only echoes
                        // the group's land name and changes nothing.
                        String groupName = "onGroupClick --> " + carSeriesList.get(adapterPosition).getImport_land();
                        Toast.makeText(CarLandSeriesActivity.this, groupName, Toast.LENGTH_SHORT).show();
                    }
                })
                .build();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(decoration);
        adapter = new CarLandSeriesAdapter(context, carSeriesList);
        recycler.setAdapter(adapter);

        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is taken as an index into carSeriesList, so adapter rows must map
                // one-to-one onto the list.
                CarSeriesEntity carSeriesEntity = carSeriesList.get(position);
                Bundle bundle = new Bundle();
                // The next screen receives "series", "brand" and "land" inside a nested Bundle
                // under the extra "bundle", not as top-level extras.
                bundle.putString("series", carSeriesEntity.getSeries());
                bundle.putString("brand", carSeriesEntity.getBrandName());
                bundle.putString("land", carSeriesEntity.getImport_land());

                // The action value is forwarded so the next screen knows which flow it is in; any
                // value other than 1 or 2 opens nothing.
                if (action == 1) {
                    //车型
                    bundle.putInt("action", action);
                    Intent toCarModel = new Intent(context, CarModelListActivity.class);
                    toCarModel.putExtra("bundle", bundle);
                    startActivity(toCarModel);
                } else if (action == 2) {
                    //货源
                    bundle.putInt("action", action);
                    Intent toCarSource = new Intent(context, CarBrandSourceActivity.class);
                    toCarSource.putExtra("bundle", bundle);
                    startActivity(toCarSource);

                }


            }
        });
    }


    /**
     * Fetches the series for one brand and land and appends them to carSeriesList. It never
     * removes rows, so calling it again for the same land adds duplicate rows.
     */
    public void getCarSeries(String brand, String land) {
        RetrofitClient.getInstance()
                .create(AdvanceService.class)
                .getCarSeriesList(brand, land)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CarSeriesEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<CarSeriesEntity>> listBaseResponse) throws Exception {
                        if (listBaseResponse.getStatus() == 1) {
                            if (listBaseResponse.getResult() != null) {
                                // A null or empty result leaves the list and adapter untouched and
                                // shows no message to the user.
                                if (listBaseResponse.getResult().size() > 0) {
                                    carSeriesList.addAll(listBaseResponse.getResult());
                                    // Rebinds all rows after each appended batch, so with N lands
                                    // the list may refresh up to N times.
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (listBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            DialogView dialogView = new DialogView(context);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent toLogin = new Intent(context, LoginActivity.class);
                                    context.startActivity(toLogin);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            TipDialog.show(context, listBaseResponse.getMessage(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the request stream land here; the exception text is added to
                        // the toast only when Constant.ISDEBUG is set.
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Fetches the import_land values for a brand and starts one getCarSeries call per value;
     * nothing is shown until those calls return.
     */
    public void getCarLand(String brandName) {
        RetrofitClient.getInstance()
                .create(AdvanceService.class)
                .getCarLandList(brandName)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CarLandEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<CarLandEntity>> carLandMode) throws Exception {
                        if (carLandMode.getStatus() == 1) {
                            if (carLandMode.getResult() != null) {
                                if (carLandMode.getResult().size() > 0) {
                                    // Overwrites any earlier land list; series rows that were
                                    // already appended are not cleared.
                                    carLandList = carLandMode.getResult();
                                    for (CarLandEntity carLandEntity : carLandList) {
                                        // For example, lands [A, B] give two requests,
                                        // getCarSeries(brand, A) and getCarSeries(brand, B), and
                                        // each appends its own rows.
                                        getCarSeries(brandName, carLandEntity.getImport_land());
                                    }

                                }
                            }


                        } else if (carLandMode.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            DialogView dialogView = new DialogView(context);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent toLogin = new Intent(context, LoginActivity.class);
                                    context.startActivity(toLogin);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            TipDialog.show(context, carLandMode.getMessage(), 0, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                    }
                });

    }

}
