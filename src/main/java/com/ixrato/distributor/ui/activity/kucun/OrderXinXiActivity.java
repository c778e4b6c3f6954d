/*
 * Shows and edits the list of cars for a stock order, then passes it on to the application screen.
 * On open it restores a list from app-wide JSON. Unless opened in confirm mode, it then appends
 * one new entry for the model in the Intent, first fetching that model's colors when a model id is
 * given. The adapter's price callback and the delete and color-event handlers all change the one
 * shared entities list and redraw it. Continue saves the list as a draft and opens the stock list.
 * Save checks unit prices, turns each frame into an order record, stores the records and total,
 * and opens the next screen.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.Advance.CarChejiaEntity;
import com.ixrato.distributor.entity.Advance.CarConfrimEntity;
import com.ixrato.distributor.entity.Advance.CarConfrimOrderEntity;
import com.ixrato.distributor.entity.ColorEvent;
import com.ixrato.distributor.entity.ToTalPriceBean;
import com.ixrato.distributor.entity.UserInfoNew.ModelOutColorEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.adapter.CarConfrimAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.fulllistView.NestFullListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderXinXiActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;

    @BindView(R.id.tv_countCar)
    TextView tvCountCar;
    @BindView(R.id.cacluPriceTotal)
    TextView cacluPriceTotal;
    @BindView(R.id.carlistview)
    NestFullListView carlistview;
    @BindView(R.id.btn_continue_addcar)
    Button btnContinueAddcar;
    @BindView(R.id.btn_saveCar)
    Button btnSaveCar;

    /**
     * The list handed to the adapter: restored from JSON, appended to on open or after the color
     * fetch, changed by the delete and color handlers, and serialized by both buttons.
     */
    ArrayList<CarConfrimEntity> entities;
    private CarConfrimAdapter adapter;
    Gson gson;
    /**
     * The model fields keep these empty defaults in confirm mode; otherwise they take Intent
     * extras and may become null when an extra is absent.
     */
    String model_name = "";
    String model_id = "";
    String zhidao_price = "";
    String brand = "";
    String serires = "";
    String import_land = "";
    private String brandName;
    /**
     * True when opened with the isConfrimOrder extra; the restored list is then shown as is and no
     * new entry is added.
     */
    boolean isConfrimOrder = false;
    /**
     * Replaced by the server's color list when getColor succeeds.
     */
    List<String> colorlist = new ArrayList<>();
    /**
     * Built from scratch on each save that passes the price check.
     */
    List<CarConfrimOrderEntity> carorderConfrimlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the activity's whole lifetime; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_order_xin_xi);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        ButterKnife.bind(this);
        gson = new Gson();
        entities = new ArrayList<>();
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("订单信息");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // In confirm mode the model extras are not read at all.
        if (getIntent().getBooleanExtra("isConfrimOrder", false)) {
            isConfrimOrder = getIntent().getBooleanExtra("isConfrimOrder", false);
        } else {
            model_id = getIntent().getStringExtra("model_id");
            model_name = getIntent().getStringExtra("model_name");
            zhidao_price = getIntent().getStringExtra("zhidao_price");
            brand = getIntent().getStringExtra("brand");
            serires = getIntent().getStringExtra("series");
            import_land = getIntent().getStringExtra("import_land");
            brandName = getIntent().getStringExtra("brandName");
            // An empty or missing import_land extra falls back to the land stored in UserUtils.
            if (TextUtils.isEmpty(import_land)) {
                import_land = UserUtils.getInstance().getCarLand();
            }
        }
        String showBackJson = "";
        // A draft saved by the continue button takes precedence over the last saved list; if
        // neither is set, the list starts empty.
        if (!TextUtils.isEmpty(myApplicationApp.tempCarJson)) {
            showBackJson = myApplicationApp.tempCarJson;
        } else if (!TextUtils.isEmpty(myApplicationApp.CarJson)) {
            showBackJson = myApplicationApp.CarJson;
        }
        if (!showBackJson.equals("")) {
            ArrayList<CarConfrimEntity> entityArrayList = gson.fromJson(showBackJson, new TypeToken<ArrayList<CarConfrimEntity>>() {
            }.getType());
            entities.addAll(entityArrayList);
        }
        // The callback ignores its position and price arguments and recomputes both figures across
        // all entries. For example, entries with num 2, total 300000 and num 1, total 150000 show
        // a count of 3 and 450000元. With no entries the count shows 1 and the total shows
        // placeholder text.
        adapter = new CarConfrimAdapter(this, R.layout.item_car_confrim, entities, new CarConfrimAdapter.onPriceChanged() {
            @Override
            public void onPriceCallBack(int position, String price) {
                if (entities.size() > 0) {
                    int num = 0;
                    BigDecimal totalPrice = BigDecimal.ZERO;
                    for (CarConfrimEntity entity : entities) {
                        num = num + entity.getNum();
                        totalPrice = totalPrice.add(entity.getTotal());
                    }
                    tvCountCar.setText("车辆信息:  " + num);
                    cacluPriceTotal.setText(totalPrice.toString() + "元");
                } else {
                    tvCountCar.setText("车辆信息:  " + 1);
                    cacluPriceTotal.setText("自动计算");
                }
            }
        });
        carlistview.setAdapter(adapter);
        // Removes by adapter position, so pos must be a valid index into entities; the list view
        // is then redrawn.
        adapter.setDeleteClickListener(new CarConfrimAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(int pos) {
                entities.remove(pos);
                carlistview.updateUI();
            }
        });
        if (!isConfrimOrder) {
            // With a model id, the new entry is added only once the color request succeeds.
            // Without one, a placeholder entry with a single placeholder color is added at once.
            if (!TextUtils.isEmpty(model_id)) {
                getColor(model_id);
            } else {
                // A new entry starts as one car with unit price and total of zero, so save refuses
                // it until its unit price is changed.
                CarConfrimEntity entity = new CarConfrimEntity();
                entity.setNum(1);
                entity.setPrice(zhidao_price);
                entity.setTotal(BigDecimal.ZERO);
                entity.setDanjia(BigDecimal.ZERO);
                entity.setModelName(model_name);
                entity.setBrand(brandName);
                entity.setBrandName(brand);
                entity.setSeries(serires);
                entity.setImport_land(import_land);

                // Each entry holds one frame record per car; this first one is numbered 1 and has
                // an empty VIN.
                CarChejiaEntity mchejiaEntity = new CarChejiaEntity();
                mchejiaEntity.setChejiaName("车架号" + 1);
                mchejiaEntity.setChejiaID("");
                mchejiaEntity.setColor("暂无颜色");
                List<String> list = new ArrayList<>();
                list.add("暂无颜色");
                mchejiaEntity.setColorList(list);

                List<CarChejiaEntity> carChejiaEntities = new ArrayList<>();
                carChejiaEntities.add(mchejiaEntity);
                entity.setCarchejiaEntity(carChejiaEntities);

                entities.add(entity);
                carlistview.updateUI();
            }
        } else {
            // Confirm mode adds no entry, so the header totals for the restored list are computed
            // here.
            int num = 0;
            BigDecimal totalPrice = BigDecimal.ZERO;
            for (CarConfrimEntity entity : entities) {
                num = num + entity.getNum();
                totalPrice = totalPrice.add(entity.getTotal());
            }
            tvCountCar.setText("车辆信息:  " + num);
            cacluPriceTotal.setText(totalPrice.toString() + "元");
        }
        btnContinueAddcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the list as a draft in two places: the app-wide field that onCreate reads
                // first, and the carlist preferences. It then opens the stock car list with code
                // kuRong.
                Intent intent = new Intent(OrderXinXiActivity.this, KuCunCarListActivity.class);
                intent.putExtra("code", "kuRong");
                myApplicationApp.tempCarJson = gson.toJson(entities);
                SPUtils.getInstance("carlist").put("carlist", myApplicationApp.tempCarJson);
                startActivity(intent);
            }
        });
        btnSaveCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The draft is cleared before the checks, so it is dropped even when save stops at
                // the price check; with an empty list, clearing is all that happens.
                myApplicationApp.tempCarJson = "";
                if (entities.size() > 0) {
                    boolean isErr = false;
                    // Any single entry whose unit price equals BigDecimal.ZERO blocks the whole
                    // save with a tip.
                    for (CarConfrimEntity entity : entities) {
                        if (entity.getDanjia().equals(BigDecimal.ZERO)) {
                            isErr = true;
                        }
                    }
                    if (isErr) {
                        TipDialog.show(OrderXinXiActivity.this, "单辆车价格不能为0", 0, 0);
                        return;
                    }
                    BigDecimal totalPrice = BigDecimal.ZERO;
                    // Each frame becomes one order record: entry fields are copied into every
                    // record, and the frame supplies color, VIN and configuration. For example, an
                    // entry with 3 frames and unit price 100000 gives 3 records, each with
                    // purchase price 100000. The total grows by that entry's total once, not per
                    // frame.
                    carorderConfrimlist = new ArrayList<>();
                    for (CarConfrimEntity entity : entities) {
                        for (CarChejiaEntity c : entity.getCarchejiaEntity()) {
                            CarConfrimOrderEntity orderEntity = new CarConfrimOrderEntity();
                            orderEntity.setBrand(entity.getBrand());
                            orderEntity.setGuidance_price(entity.getPrice());
                            orderEntity.setModel_name(entity.getModelName());
                            orderEntity.setBody_color(c.getColor());
                            orderEntity.setVIN(c.getChejiaID());
                            orderEntity.setChePeiZhi(c.getChePeiZhi());
                            orderEntity.setSeries(entity.getSeries());
                            orderEntity.setImport_land(entity.getImport_land());
                            orderEntity.setPurchase_price(entity.getDanjia().toString());
                            carorderConfrimlist.add(orderEntity);
                        }
                        totalPrice = totalPrice.add(entity.getTotal());
                    }
                    // The saved list becomes the one restored on next open; the flattened records
                    // go to the carOrderInfo preferences under kucunjson.
                    myApplicationApp.CarJson = gson.toJson(entities);
                    String kucunjson = gson.toJson(carorderConfrimlist);
                    SPUtils.getInstance("carOrderInfo").put("kucunjson", kucunjson);
                    // The total is posted as a sticky event on the de.greenrobot bus, not the
                    // org.greenrobot one this activity registers with, and is also kept in an
                    // app-wide field.
                    de.greenrobot.event.EventBus.getDefault().postSticky(new ToTalPriceBean(totalPrice.toString()));
                    myApplicationApp.totalPrice = totalPrice.toString();
                    Intent intent = new Intent(OrderXinXiActivity.this, DianZiShenQinActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing DianZiShenQinActivity in the
                    // task, finishing the activities above it, rather than starting a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Sticky, so each ColorEvent is removed as soon as it is received and is applied only once.
     * WaiPos indexes entities and NeiPos indexes that entity's frame list; an out-of-range index
     * throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ColorEvent colorEvent) {
        EventBus.getDefault().removeStickyEvent(colorEvent);
        int nePos = colorEvent.getNeiPos();
        int WaiPos = colorEvent.getWaiPos();
        String strColor = colorEvent.getStrColor();
        entities.get(WaiPos).getCarchejiaEntity().get(nePos).setColor(strColor);
        carlistview.updateUI();
    }

    /**
     * Requests the model's exterior colors and, on success, appends a one-car entry like the
     * placeholder path but with real colors; other outcomes only show a message, so no entry is
     * added.
     */
    public void getColor(String model_id) {
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getModelOutColor(model_id)
                .compose(RxUtils.<ModelOutColorEntity>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ModelOutColorEntity>() {
                    @Override
                    public void accept(ModelOutColorEntity modelOutColorEntity) throws Exception {
                        // Status 1 with null data adds nothing to the list.
                        if (modelOutColorEntity.getStatus().equals("1")) {
                            if (modelOutColorEntity.getData() != null) {
                                colorlist = modelOutColorEntity.getData();
                                CarConfrimEntity entity = new CarConfrimEntity();
                                entity.setNum(1);
                                entity.setPrice(zhidao_price);
                                entity.setTotal(BigDecimal.ZERO);
                                entity.setModelName(model_name);
                                entity.setDanjia(BigDecimal.ZERO);
                                entity.setBrand(brandName);
                                entity.setBrandName(brand);
                                entity.setSeries(serires);
                                entity.setImport_land(import_land);

                                CarChejiaEntity mchejiaEntity = new CarChejiaEntity();
                                mchejiaEntity.setChejiaName("车架号" + 1);
                                mchejiaEntity.setChejiaID("");
                                // An empty color list falls back to the same placeholder color the
                                // no-model path uses.
                                if (colorlist.size() < 1) {
                                    mchejiaEntity.setColor("暂无颜色");
                                    List<String> list = new ArrayList<>();
                                    list.add("暂无颜色");
                                    mchejiaEntity.setColorList(list);
                                } else {
                                    // The first server color is preselected, and the frame gets
                                    // the whole list to choose from.
                                    mchejiaEntity.setColor(colorlist.get(0));
                                    mchejiaEntity.setColorList(colorlist);
                                }

                                List<CarChejiaEntity> carChejiaEntities = new ArrayList<>();
                                carChejiaEntities.add(mchejiaEntity);
                                entity.setCarchejiaEntity(carChejiaEntities);

                                entities.add(entity);
                                carlistview.updateUI();
                            }
                        } else if (modelOutColorEntity.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            final DialogView dialogView = new DialogView(OrderXinXiActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(OrderXinXiActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            // Any other status shows the server's message text.
                            TipDialog.show(
                                    OrderXinXiActivity.this,
                                    modelOutColorEntity.getMsg(),
                                    0,
                                    1
                            );
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // When Constant.ISDEBUG is set, the toast includes the exception message;
                        // in both cases the error is logged.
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
    protected void onRestart() {
        super.onRestart();
        // The app-wide staff id and token are reloaded from the local login record, under keys
        // staffid and token, only when the staff id is empty on return.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so sticky events are not delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
