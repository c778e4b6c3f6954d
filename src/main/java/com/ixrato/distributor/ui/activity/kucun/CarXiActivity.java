/*
 * Car series screen: it loads the models of one brand and series from the server and shows them in
 * two lists, on-sale and discontinued, each grouped by model year under sticky headers. onCreate
 * reads the brand, land, series and code intent extras, publishes land app-wide, wires the header
 * and toggle buttons, then calls getCarSeries. getCarSeries flattens the response's year groups
 * into flat lists, builds adapters and decorations, and routes a tapped model to a confirm screen
 * when code is "advance" or to an order screen when it is "kuRong"; any other code makes taps do
 * nothing. A token-error status sends the user to login through a dialog, and other statuses show
 * the server message.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.ixrato.distributor.entity.UserInfoNew.CarSellsEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.Advance.CarConfrimActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.carSource.CustomCarTypeActivity;
import com.ixrato.distributor.ui.adapter.userNew.CarSellsAdapter;
import com.ixrato.distributor.ui.adapter.userNew.CarSellsStopAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DensityUtil;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 车系界面
 */
public class CarXiActivity extends AppCompatActivity{

    /**
     * View fields are filled by ButterKnife.bind in onCreate and must not be touched before it.
     */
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
    Context context;
    /**
     * Filled in onCreate from UserUtils and forwarded as the "brandName" extra, but only by
     * on-sale item clicks.
     */
    String brandName = "";
    /**
     * landname, series and code come from the starting intent; code decides which screen a tapped
     * model opens.
     */
    private String landname;
    private String series;
    private String code;
    @BindView(R.id.recy_car_series)
    RecyclerView recyCarSeries;
    @BindView(R.id.recy_stop_carXin)
    RecyclerView recyStopCarXin;
    @BindView(R.id.tv_showStopCarXin)
    TextView tvShowStopCarXin;
    @BindView(R.id.lin_showStopCarXin)
    LinearLayout linShowStopCarXin;
    @BindView(R.id.tv_title_stopXin)
    TextView tvTitleStopXin;
    @BindView(R.id.lin_stopCarXin)
    LinearLayout linStopCarXin;
    @BindView(R.id.tv_hintStopCarXin)
    TextView tvHintStopCarXin;
    @BindView(R.id.lin_hintStopCarXin)
    LinearLayout linHintStopCarXin;
    @BindView(R.id.btn_custom_car)
    Button btnCustomCar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling is applied before the content view is set.
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        context = this;
        setContentView(R.layout.activity_car_xi);
        // bind must follow setContentView because the binder looks the views up in the window's
        // decor view.
        ButterKnife.bind(this);


        // brand is final so the custom-car click listener below can capture it; it is only shown
        // as the title and passed on, not stored.
        final String brand = getIntent().getStringExtra("brandName");
        landname = getIntent().getStringExtra("land");
        series = getIntent().getStringExtra("series");
        code = getIntent().getStringExtra("code");

        // land is written to both the application static and UserUtils so later screens can read
        // the selected brand.
        myApplicationApp.carLand=landname;
        UserUtils.getInstance().setCarbrand(landname);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText(brand);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read back from UserUtils after setCarbrand(landname) was called above, so this reflects
        // whatever UserUtils returns for that value.
        brandName= UserUtils.getInstance().getCarBrand();
        // Plain dividers are added here; getCarSeries later adds the sticky year headers as a
        // second decoration on the same lists.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        recyCarSeries.addItemDecoration(dividerItemDecoration);
        recyStopCarXin.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

        //获取车系
        getCarSeries(landname,series);

        // Expanding the discontinued section hides the "show" row and reveals both the list
        // container and the "hide" row.
        linShowStopCarXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linShowStopCarXin.setVisibility(View.GONE);
                linStopCarXin.setVisibility(View.VISIBLE);
                linHintStopCarXin.setVisibility(View.VISIBLE);
            }
        });
        // Collapsing reverses the three visibilities set by the expand listener.
        linHintStopCarXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linShowStopCarXin.setVisibility(View.VISIBLE);
                linStopCarXin.setVisibility(View.GONE);
                linHintStopCarXin.setVisibility(View.GONE);
            }
        });
        // The custom-car screen gets action "cun" plus the raw intent values, including the same
        // code used for routing here.
        btnCustomCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarXiActivity.this,CustomCarTypeActivity.class);
                intent.putExtra("action","cun");
                intent.putExtra("brand",brand);
                intent.putExtra("landname",landname);
                intent.putExtra("series",series);
                intent.putExtra("code",code);
                startActivity(intent);
            }
        });


    }

    //得到车系
    public void getCarSeries(final String land, String series) {
        // Stays empty if the package lookup fails, so the request is still sent with an empty
        // version name.
        String versionName="";
        PackageManager manager;
        manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // The empty-string concatenation turns a null versionName into the text "null".
            versionName = ""+info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Thread switching comes from RxUtils.schedulersTransformer, and all UI work happens in
        // the success consumer.
        RetrofitClient.getInstance().create(AdvanceService.class).getCarSells(land,series,versionName, "Android")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<CarSellsEntity>() {
                    @Override
                    public void accept(CarSellsEntity carSellsEntity) throws Exception  {
                        // Only status "1" populates the lists; a success with null data leaves
                        // both lists empty and shows nothing.
                        if(carSellsEntity.getStatus().equals("1")){
                            if(carSellsEntity.getData()!=null){
                                final CarSellsEntity.DataBean carData= carSellsEntity.getData();

                                //在售车
                                final List<CarSellsEntity.DataBean.SellBean.ValuesBeanX> sellList = new ArrayList<>();
                                // Flattens year groups into one list and tags each model with its
                                // year. For example, sell [{2019: A, B}, {2020: C}] gives sellList
                                // [A, B, C] with groups 2019, 2019, 2020.
                                for(CarSellsEntity.DataBean.SellBean sellBean :carData.getSell()){
                                    List<CarSellsEntity.DataBean.SellBean.ValuesBeanX> values = sellBean.getValues();
                                    String year = sellBean.getYear();
                                    for(CarSellsEntity.DataBean.SellBean.ValuesBeanX bean : values){
                                       bean.setGroup(year);
                                        sellList.add(bean);
                                    }
                                }
                                // The sticky decoration draws a header wherever the group name
                                // changes between positions, so in the example headers appear
                                // above A (2019) and C (2020).
                                StickyDecoration decoration = StickyDecoration.Builder
                                        .init(new GroupListener() {
                                            @Override
                                            public String getGroupName(int position) {
                                                //获取组名，用于判断是否是同一组
                                                if (sellList .size() > position && position > -1) {
                                                    return sellList.get(position).getGroup();
                                                }
                                                return null;
                                            }
                                        })
                                        .setGroupBackground(Color.parseColor("#F5F5F5"))
                                        .setGroupHeight(DensityUtil.dip2px(context, 35))
                                        .setDivideColor(Color.parseColor("#DDDDDD"))
                                        .setDivideHeight(DensityUtil.dip2px(context, 1))
                                        .setGroupTextColor(Color.BLACK)
                                        .setGroupTextSize(DensityUtil.sp2px(context, 16))
                                        .setTextSideMargin(DensityUtil.dip2px(context, 10))
                                        .build();
                                 // The adapter receives the same sellList the group listener
                                 // reads, so adapter positions and group positions stay aligned.
                                 final  CarSellsAdapter adapter = new CarSellsAdapter(CarXiActivity.this,sellList);
                                recyCarSeries.setLayoutManager(new LinearLayoutManager(CarXiActivity.this));
                                recyCarSeries.addItemDecoration(decoration);
                                recyCarSeries.setNestedScrollingEnabled(false);//解决scroview嵌listview不流畅问题
                                recyCarSeries.setAdapter(adapter);
                                // position indexes sellList directly because the adapter shows
                                // that list in order.
                                adapter.setOnItemClickListener(new CarSellsAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        // code comes from the intent; a value other than "advance"
                                        // or "kuRong" makes the tap do nothing.
                                        if(code.equals("advance")){
                                            Intent intentMar = new Intent(CarXiActivity.this,CarConfrimActivity.class);
                                            intentMar.putExtra("zhidao_price",sellList.get(position).getGuidance_price());
                                            intentMar.putExtra("model_name",sellList.get(position).getModel_name());
                                            // model_id is passed as a String through empty-string
                                            // concatenation, whatever its numeric type.
                                            intentMar.putExtra("model_id",""+sellList.get(position).getModel_id());
                                            intentMar.putExtra("brandName",brandName);
                                            // The "brand" extra carries land, while the display
                                            // brand name travels as "brandName".
                                            intentMar.putExtra("brand",land);
                                            intentMar.putExtra("import_land","中规");
                                            intentMar.putExtra("series",sellList.get(position).getSeries());
                                            startActivity(intentMar);
                                        }else if(code.equals("kuRong")){
                                            Intent intentMar = new Intent(CarXiActivity.this,OrderXinXiActivity.class);
                                            intentMar.putExtra("zhidao_price",sellList.get(position).getGuidance_price());
                                            intentMar.putExtra("model_name",sellList.get(position).getModel_name());
                                            intentMar.putExtra("model_id",""+sellList.get(position).getModel_id());
                                            intentMar.putExtra("brandName",brandName);
                                            intentMar.putExtra("brand",land);
                                            intentMar.putExtra("import_land","中规");
                                            intentMar.putExtra("series",sellList.get(position).getSeries());
                                            startActivity(intentMar);
                                        }


                                    }
                                });

                                //停售车
                                final List<CarSellsEntity.DataBean.StopBean.ValuesBean> stopList = new ArrayList<>();
                                // The discontinued list is flattened the same way, giving each
                                // model its year as the group.
                                for(CarSellsEntity.DataBean.StopBean sellBean :carData.getStop()){
                                    List<CarSellsEntity.DataBean.StopBean.ValuesBean> values = sellBean.getValues();
                                    String year = sellBean.getYear();
                                    for(CarSellsEntity.DataBean.StopBean.ValuesBean bean : values){
                                        bean.setGroup(year);
                                        stopList.add(bean);
                                    }
                                }
                                // Styled identically to the on-sale headers so both sections look
                                // the same.
                                StickyDecoration decoration1 = StickyDecoration.Builder
                                        .init(new GroupListener() {
                                            @Override
                                            public String getGroupName(int position) {
                                                //获取组名，用于判断是否是同一组
                                                if (stopList .size() > position && position > -1) {
                                                    return stopList.get(position).getGroup();
                                                }
                                                return null;
                                            }
                                        })
                                        .setGroupBackground(Color.parseColor("#F5F5F5"))
                                        .setGroupHeight(DensityUtil.dip2px(context, 35))
                                        .setDivideColor(Color.parseColor("#DDDDDD"))
                                        .setDivideHeight(DensityUtil.dip2px(context, 1))
                                        .setGroupTextColor(Color.BLACK)
                                        .setGroupTextSize(DensityUtil.sp2px(context, 16))
                                        .setTextSideMargin(DensityUtil.dip2px(context, 10))
                                        .build();
                                // stopList is shared by this adapter and decoration1's group
                                // listener, keeping positions consistent.
                                final CarSellsStopAdapter adapter1 = new CarSellsStopAdapter(CarXiActivity.this,stopList);
                                recyStopCarXin.setLayoutManager(new LinearLayoutManager(CarXiActivity.this));
                                recyStopCarXin.addItemDecoration(decoration1);
                                recyStopCarXin.setNestedScrollingEnabled(false);//解决scroview嵌listview不流畅问题
                                recyStopCarXin.setAdapter(adapter1);
                                adapter1.setOnItemClickListener(new CarSellsStopAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        // Discontinued clicks send the same extras as on-sale
                                        // clicks except "brandName".
                                        if(code.equals("advance")){
                                            Intent intentMar = new Intent(CarXiActivity.this,CarConfrimActivity.class);
                                            intentMar.putExtra("zhidao_price",stopList.get(position).getGuidance_price());
                                            intentMar.putExtra("model_name",stopList.get(position).getModel_name());
                                            intentMar.putExtra("model_id",""+stopList.get(position).getModel_id());
                                            intentMar.putExtra("brand",land);
                                            intentMar.putExtra("import_land","中规");
                                            intentMar.putExtra("series",stopList.get(position).getSeries());
                                            startActivity(intentMar);
                                        }else if(code.equals("kuRong")){
                                            Intent intentMar = new Intent(CarXiActivity.this,OrderXinXiActivity.class);
                                            intentMar.putExtra("zhidao_price",stopList.get(position).getGuidance_price());
                                            intentMar.putExtra("model_name",stopList.get(position).getModel_name());
                                            intentMar.putExtra("model_id",""+stopList.get(position).getModel_id());
                                            intentMar.putExtra("brand",land);
                                            intentMar.putExtra("series",stopList.get(position).getSeries());
                                            intentMar.putExtra("import_land","中规");
                                            startActivity(intentMar);
                                        }


                                    }
                                });


                            }
                        }else if (carSellsEntity.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            final DialogView dialogView = new DialogView(CarXiActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(CarXiActivity.this.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    // Confirming opens the login screen and then closes the
                                    // dialog; this activity stays on the back stack.
                                    Intent  intent = new Intent(CarXiActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        }else{
                            // Any other status shows the server's message in a tip dialog.
                            TipDialog.show(CarXiActivity.this,carSellsEntity.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception  {
                        // Debug builds append the throwable's message to the toast; release builds
                        // show only the generic text.
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the static staffId is null or empty on return to this screen, staffId and token are
        // reloaded from the login store.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(this);
            // The map's "staffid" and "token" keys supply both values, so a later request can
            // carry them again.
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
