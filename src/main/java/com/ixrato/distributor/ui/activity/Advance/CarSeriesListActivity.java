/*
 * Shows the models of one car series in two year-grouped lists, one for on-sale models and one for
 * stop-sale models, and turns a tap on a model into a vehicle-source record for the publishing
 * screen. Intent extras fill the land, series, brand and action fields. onCreate sets the title,
 * adds dividers, calls getCarSeries and wires the buttons. getCarSeries fetches the models through
 * AdvanceService, flattens each list's year groups into one list per RecyclerView, and attaches
 * sticky year headers and click handlers. The chosen model is handed on through the static
 * myApplicationApp.carSoureXin, and onDestroy disposes the pending request.
 */
package com.ixrato.distributor.ui.activity.Advance;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityCarSeriesBinding;
import com.ixrato.distributor.entity.UserInfoNew.CarSellsEntity;
import com.ixrato.distributor.entity.UserInfoNew.CarSoureXinBean;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.carSource.CustomCarTypeActivity;
import com.ixrato.distributor.ui.activity.carSource.IssueVehicleSourceActivity;
import com.ixrato.distributor.ui.adapter.userNew.CarSellsAdapter;
import com.ixrato.distributor.ui.adapter.userNew.CarSellsStopAdapter;
import com.ixrato.distributor.ui.vm.CarSeriesViewModel;
import com.ixrato.distributor.utils.UserUtils;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DensityUtil;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * The generic parameters tie the activity to its data-binding class, whose views are reached
 * through binding, and to the CarSeriesViewModel built in initViewModel.
 */
public class CarSeriesListActivity extends BaseActivity<ActivityCarSeriesBinding, CarSeriesViewModel> {

    /**
     * The empty defaults are replaced in initData by the "brand" and "land" extras, which are null
     * when those extras are absent.
     */
    String brandName = "";
    String landname = "";
    /**
     * Filled from the "series" extra in both onCreate and initData; an empty or null value makes
     * the title fall back to the fixed text.
     */
    private String series;
    /**
     * Read from the "action" extra and forwarded to the view model; it stays 0 when the extra is
     * missing.
     */
    int action = 0;
    Context context;
    /**
     * Holds the network subscription from getCarSeries so that onDestroy can cancel it.
     */
    private Disposable carSeriesDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        context = this;
        // getExtras returns null when the intent carries no extras, and then action stays 0;
        // getInt also gives 0 when only the key is missing.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            action = bundle.getInt("action");
            series = bundle.getString("series");
        }
        binding.commTitleSeries.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.commTitleSeries.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing series shows the
        // generic title.
        if(TextUtils.isEmpty(series)) {
            ((TextView) binding.commTitleSeries.findViewById(R.id.tv_center_title)).setText("选择车型");
        }else{
            ((TextView) binding.commTitleSeries.findViewById(R.id.tv_center_title)).setText(series);
        }

        // Both lists get the divider from AdvanceListActivity here, and getCarSeries later stacks
        // a sticky year-header decoration on top of it.
        binding.recyCarSeries.addItemDecoration(new AdvanceListActivity.DividerItemDecoration(this));
        binding.recyStopCarXin.addItemDecoration(new AdvanceListActivity.DividerItemDecoration(this));
        // Uses the current landname field. The request is built before viewModel.setAction runs,
        // so the action value plays no part in it.
        getCarSeries(landname,series);
        viewModel.setAction(action);

        // Tapping the collapsed row expands the stop-sale section: the row hides, and the list and
        // its hint row appear.
        binding.linShowStopCarXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.linShowStopCarXin.setVisibility(View.GONE);
                binding.linStopCarXin.setVisibility(View.VISIBLE);
                binding.linHintStopCarXin.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the hint row collapses the section again by reversing the same three visibility
        // changes.
        binding.linHintStopCarXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.linShowStopCarXin.setVisibility(View.VISIBLE);
                binding.linStopCarXin.setVisibility(View.GONE);
                binding.linHintStopCarXin.setVisibility(View.GONE);
            }
        });

        // Opens the custom model screen with the current brand, land and series, plus the fixed
        // value "car_source" as the "code" extra.
        binding.btnCustomCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarSeriesListActivity.this, CustomCarTypeActivity.class);
                intent.putExtra("brand",brandName);
                intent.putExtra("landname",landname);
                intent.putExtra("series",series);
                intent.putExtra("code", "car_source");
                startActivity(intent);
            }
        });

    }
    @Override
    public CarSeriesViewModel initViewModel() {
        return new CarSeriesViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        landname = getIntent().getStringExtra("land");
        // Copies the land to the static myApplicationApp.carLand and to UserUtils as the car
        // brand, where code outside this activity can read it.
        myApplicationApp.carLand = landname;
        UserUtils.getInstance().setCarbrand(landname);
        series = getIntent().getStringExtra("series");
        brandName = getIntent().getStringExtra("brand");

    }

    @Override
    public int initContentView() {
        return R.layout.activity_car_series;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the response callback from touching the binding views after destruction;
        // the null check covers a destroy before getCarSeries has assigned the subscription.
        if (carSeriesDisposable != null && !carSeriesDisposable.isDisposed()) {
            carSeriesDisposable.dispose();
        }
        super.onDestroy();
    }


    public void getCarSeries(String landname,String series){
        // Starts empty, so a NameNotFoundException leaves an empty version string in the request
        // instead of aborting it.
        String appVersion = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appVersion += packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Sends the land, series, app version and the platform tag "Android". The result arrives
        // in the first Consumer, and any failure goes to the second.
        carSeriesDisposable = RetrofitClient.getInstance().create(AdvanceService.class)
                .getCarSells(landname,series,appVersion,"Android")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<CarSellsEntity>() {
                    @Override
                    public void accept(CarSellsEntity carSellsEntitys) throws Exception {
                        // Only status "1" builds the lists; every other status goes to the
                        // token-error or message branch below.
                        if(carSellsEntitys.getStatus().equals("1")){
                            // If data is null even though the status is "1", neither list gets an
                            // adapter and the screen stays empty.
                            if(carSellsEntitys.getData()!=null){
                                CarSellsEntity.DataBean data = carSellsEntitys.getData();
                                // Flattens the year groups into one list and tags each model with
                                // its year as its group. For example, 2020 with models A and B
                                // followed by 2019 with C gives A, B, C with groups 2020, 2020,
                                // 2019.
                                List<CarSellsEntity.DataBean.SellBean.ValuesBeanX> sellList = new ArrayList<>();
                                for(CarSellsEntity.DataBean.SellBean sellBean:data.getSell()){
                                    String year = sellBean.getYear();
                                    List<CarSellsEntity.DataBean.SellBean.ValuesBeanX> valuesBeanXList = sellBean.getValues();
                                    for(CarSellsEntity.DataBean.SellBean.ValuesBeanX valuesBeanX:valuesBeanXList){
                                        valuesBeanX.setGroup(year);
                                        sellList.add(valuesBeanX);
                                    }
                                }

                                // The adapter receives sellList itself, the same list that the
                                // header lookup and the click handler index into, so positions
                                // match across all three.
                                com.ixrato.distributor.ui.adapter.userNew.CarSellsAdapter adapter = new com.ixrato.distributor.ui.adapter.userNew.CarSellsAdapter(CarSeriesListActivity.this,sellList);

                                // The decoration draws sticky headers from the group name at each
                                // position; with the example above, positions 0 and 1 report 2020
                                // and position 2 reports 2019.
                                StickyDecoration decoration = StickyDecoration.Builder
                                        .init(new GroupListener() { // override the abstract method(重写抽象方法)
                                            @Override
                                            public String getGroupName(int position) {
                                                //Group name of the item at position(根据position获取分组的名字)
                                                if (sellList.size() > position && position > -1) {
                                                    return sellList.get(position).getGroup();
                                                }
                                                // Returns null for positions outside the list, such
                                                // as -1 or one past the end.
                                                return null;
                                            }
                                        })
                                        //group background(背景色)
                                        .setGroupBackground(Color.parseColor("#F5F5F5"))
                                        //group height(高度)
                                        .setGroupHeight(DensityUtil.dip2px(context,35))
                                        //group Divider color(分隔线颜色)
                                        .setDivideColor(Color.parseColor("#DDDDDD"))
                                        //group Divider height(分隔线高度)
                                        .setDivideHeight(DensityUtil.dip2px(context,1))
                                        //Set the text color(设置字体颜色)
                                        .setGroupTextColor(Color.BLACK)
                                        //Set the font size(设置字体大小)
                                        .setGroupTextSize(DensityUtil.sp2px(context,16))
                                        //Text side margin(文字边距)
                                        .setTextSideMargin(DensityUtil.dip2px(context,10))
                                        .build();

                                // The layout manager, sticky decoration and adapter are attached
                                // only here, once the data has arrived.
                                binding.recyCarSeries.setLayoutManager(new LinearLayoutManager(CarSeriesListActivity.this));
                                binding.recyCarSeries.setNestedScrollingEnabled(false);
                                binding.recyCarSeries.addItemDecoration(decoration);
                                binding.recyCarSeries.setAdapter(adapter);
                                // A tap opens the publishing screen with no extras. The chosen
                                // model travels through myApplicationApp.carSoureXin, which is
                                // assigned in the same callback right after the launch call.
                                adapter.setOnItemClickListener(new com.ixrato.distributor.ui.adapter.userNew.CarSellsAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        Intent intent = new Intent(CarSeriesListActivity.this, IssueVehicleSourceActivity.class);
                                        startActivity(intent);

                                        CarSoureXinBean carbean = new CarSoureXinBean();
                                        carbean.setZhidao_price(sellList.get(position).getGuidance_price());
                                        carbean.setModel_name(sellList.get(position).getModel_name());
                                        // Appending "" turns the model id into the String that the
                                        // bean setter takes.
                                        carbean.setModel_id(sellList.get(position).getModel_id()+"");
                                        // On-sale models always get this fixed land text, while
                                        // the stop-sale handler below uses the landname field
                                        // instead.
                                        carbean.setImport_land("中规");
                                        carbean.setBrand(brandName);
                                        carbean.setSeries(sellList.get(position).getSeries());
                                        carbean.setCartypeflag("0");
                                        myApplicationApp.carSoureXin = carbean;
                                    }
                                });


                                // Applies the same year flattening to the stop-sale groups, which
                                // feed the second list.
                                List<CarSellsEntity.DataBean.StopBean.ValuesBean> stopList = new ArrayList<>();
                                for(CarSellsEntity.DataBean.StopBean stopBean:data.getStop()){
                                    String year = stopBean.getYear();
                                    List<CarSellsEntity.DataBean.StopBean.ValuesBean> valuesBeanXList = stopBean.getValues();
                                    for(CarSellsEntity.DataBean.StopBean.ValuesBean valuesBeanX:valuesBeanXList){
                                        valuesBeanX.setGroup(year);
                                        stopList.add(valuesBeanX);
                                    }
                                }

                                CarSellsStopAdapter stopAdapter = new CarSellsStopAdapter(CarSeriesListActivity.this,stopList);

                                // Uses the same header style as the on-sale list but reads its
                                // group names from stopList.
                                StickyDecoration stopDecoration = StickyDecoration.Builder
                                        .init(new GroupListener() { // override the abstract method(重写抽象方法)
                                            @Override
                                            public String getGroupName(int position) {
                                                //Group name of the item at position(根据position获取分组的名字)
                                                if (stopList.size() > position && position > -1) {
                                                    return stopList.get(position).getGroup();
                                                }
                                                return null;
                                            }
                                        })
                                        //group background(背景色)
                                        .setGroupBackground(Color.parseColor("#F5F5F5"))
                                        //group height(高度)
                                        .setGroupHeight(DensityUtil.dip2px(context,35))
                                        //group Divider color(分隔线颜色)
                                        .setDivideColor(Color.parseColor("#DDDDDD"))
                                        //group Divider height(分隔线高度)
                                        .setDivideHeight(DensityUtil.dip2px(context,1))
                                        //Set the text color(设置字体颜色)
                                        .setGroupTextColor(Color.BLACK)
                                        //Set the font size(设置字体大小)
                                        .setGroupTextSize(DensityUtil.sp2px(context,16))
                                        //Text side margin(文字边距)
                                        .setTextSideMargin(DensityUtil.dip2px(context,10))
                                        .build();

                                binding.recyStopCarXin.setLayoutManager(new LinearLayoutManager(CarSeriesListActivity.this));
                                binding.recyStopCarXin.setNestedScrollingEnabled(false);
                                binding.recyStopCarXin.addItemDecoration(stopDecoration);
                                // The stop-sale list is filled even while its section is
                                // collapsed, so expanding it shows the data at once.
                                binding.recyStopCarXin.setAdapter(stopAdapter);

                                stopAdapter.setOnItemClickListener(new CarSellsStopAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        Intent intent = new Intent(CarSeriesListActivity.this, IssueVehicleSourceActivity.class);
                                        startActivity(intent);
                                        CarSoureXinBean carbean = new CarSoureXinBean();
                                        carbean.setZhidao_price(stopList.get(position).getGuidance_price());
                                        carbean.setModel_name(stopList.get(position).getModel_name());
                                        carbean.setModel_id(stopList.get(position).getModel_id()+"");
                                        // Unlike the on-sale handler, the land here comes from the
                                        // field set in initData.
                                        carbean.setImport_land(CarSeriesListActivity.this.landname);
                                        carbean.setBrand(brandName);
                                        carbean.setSeries(stopList.get(position).getSeries());
                                        carbean.setCartypeflag("0");
                                        myApplicationApp.carSoureXin = carbean;
                                    }
                                });

                            }

                        }else{
                            // The token error code is compared as text because the status is a
                            // String.
                            if(carSellsEntitys.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))){

                                final DialogView dialogView = new DialogView(CarSeriesListActivity.this);
                                dialogView.setTitle("提示");
                                dialogView.setMessage(CarSeriesListActivity.this.getString(R.string.str_tip_content_token_error));
                                // The only button opens LoginActivity and then closes the dialog;
                                // this activity is not finished and stays behind the login screen.
                                dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        Intent i = new Intent(CarSeriesListActivity.this, LoginActivity.class);
                                        CarSeriesListActivity.this.startActivity(i);
                                        dialogView.dismiss();
                                    }
                                });
                                dialogView.show();

                            }else{
                                // Any other failure status shows the server's message in a tip
                                // dialog.
                                TipDialog.show(CarSeriesListActivity.this, carSellsEntitys.getMsg(), 0, 1);
                            }
                        }



                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Debug builds append the exception message to the toast; other builds
                        // show only the fixed text.
                        if(Constant.ISDEBUG){
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        }else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                    }
                });

    }

}
