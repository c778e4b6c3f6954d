/*
 * Drives a form for publishing a new vehicle-source listing or, when a "bean" extra is present,
 * editing an existing one, and posts the result as JSON. Selections made on other screens come
 * back through shared static state (myApplicationApp.carSoureXin, address, province and
 * CarShouXuPhotoActivity.carShouXuImageList), through onNewIntent, and through onActivityResult
 * for price, color and salesman pickers. onResume re-reads the shared state into the labels, and
 * the submit button checks the required labels before building a CarSourceReqBean. The shared
 * state is reset on create, after a successful submit and on destroy, so one form never inherits
 * another's selections.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.CarSoure.ColorsEntity;
import com.ixrato.distributor.entity.CarSoure.GetSalemanEntity;
import com.ixrato.distributor.entity.UserInfoNew.CarSoureColorBean;
import com.ixrato.distributor.entity.UserInfoNew.CarSoureXinBean;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.service.CarSourceService;
import com.ixrato.distributor.ui.activity.Advance.CarBrandListActivity;
import com.ixrato.distributor.ui.activity.CarShouXuPhotoActivity;
import com.ixrato.distributor.ui.activity.EditActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MyCarSourceActivity;
import com.ixrato.distributor.ui.activity.RegionActivity;
import com.ixrato.distributor.ui.activity.car.CarPriceDialogActivity;
import com.ixrato.distributor.ui.adapter.PopWindowListAdapter;
import com.ixrato.distributor.ui.adapter.userNew.CarSoureColorAdapter;
import com.ixrato.distributor.widget.CommonPopupWindow;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.http.requestBean.CarSourceReqBean;
import myandroid.liuhe.com.library.http.requestBean.GoodsListBean;
import myandroid.liuhe.com.library.http.responseBean.ResCarDetailBean;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.MyOptionsPickerBuilder;

/**
 * Edit mode is keyed on detailBean being non-null, and most handlers branch on it: edit mode takes
 * brand, type, model and guide price from detailBean, while new mode takes them from the shared
 * carSoureXin selection.
 */
public class IssueVehicleSourceActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;

    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;

    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;

    @BindView(R.id.lin_zhiDaoJia)
    LinearLayout linZhiDaoJia;
    @BindView(R.id.lin_carXin)
    LinearLayout linCarXin; //新车选择
    @BindView(R.id.lin_xianCar)
    LinearLayout linXianCar;//现车期货选择

    @BindView(R.id.lin_shouxui)
    LinearLayout linShouxui; //手续选择

    @BindView(R.id.lin_daoDianTime)
    LinearLayout linDaoDianTime; //到店时间

    @BindView(R.id.lin_carAdress)
    LinearLayout linCarAdress; //所在地

    @BindView(R.id.lin_xiaoShouAdress)
    LinearLayout linXiaoShouAdress; //销售地区

    @BindView(R.id.lin_carYouXiaoQi)
    LinearLayout linCarYouXiaoQi; //有效期

    @BindView(R.id.lin_yeWuYuan)
    LinearLayout linYeWuYuan;//业务员

    @BindView(R.id.lin_carPhoto)
    LinearLayout linCarPhoto;

    @BindView(R.id.tv_carXin)
    TextView tvCarXin;

    @BindView(R.id.tv_carSelect)
    TextView tvCarSelect;

    @BindView(R.id.tv_xianCar)
    TextView tvXianCar;

    @BindView(R.id.tv_yeWuYuan)
    TextView tvYeWuYuan;

    //价格
    @BindView(R.id.tv_price)
    TextView tvPrice;

    //指导价
    @BindView(R.id.tv_zhiDaoJia)
    TextView tvZhiDaoJia;


    @BindView(R.id.img_addColor)
    ImageView imgAddColor;

    @BindView(R.id.tv_daoDianTime)
    TextView tvDaoDianTime; //到店时间

    @BindView(R.id.tv_carAdress)
    TextView tvCarAdress; //所在地

    @BindView(R.id.tv_xiaoShouAdress)
    TextView tvXiaoShouAdress;//销售地区

    @BindView(R.id.tv_carYouXiaoQi)
    TextView tvCarYouXiaoQi; //有效期

    @BindView(R.id.recycler_color)
    RecyclerView recyclerColor;

    @BindView(R.id.edit_carPeiZhi)
    EditText editCarPeiZhi; //车辆配置

    @BindView(R.id.edit_beizhu)
    EditText editBeizhu; //备注

    @BindView(R.id.btn)
    Button butSubmit;

    @BindView(R.id.tv_carPhoto)
    TextView tvCarPhoto;

    @BindView(R.id.tv_shouxui)
    TextView tvShouxui;  //手续文本

    /**
     * Options for picker action 1; the picked entry becomes the tvXianCar label, and the rest of
     * the form compares that label against "现车" and "期货".
     */
    private ArrayList<String> xianCarList;
    private CommonPopupWindow popupWindow;
    private PopWindowListAdapter brandAdapter;
    /**
     * Options for picker action 3; the chosen entry goes to tvShouxui and into every color row's
     * proc.
     */
    private String[] procedure = {"手续齐全，随车发", "手续齐全，3天内发", "手续齐全，7天内发", "手续齐全，15天内发", "手续齐全，30天内发"};
    /**
     * Options for picker action 2, the arrival-time row; the chosen entry goes to tvDaoDianTime
     * and into every color row's arrival time.
     */
    private String[] validityList = {"3天内", "7天内", "15天内", "30天内", "大于30天"};
    /**
     * Options for picker action 5; each ends in "天", which submit strips, so picking "15天" sends
     * validity "15".
     */
    private String[] carYouXiaoQi = {"1天", "3天", "7天", "15天", "30天"};
    private CarSoureColorAdapter carSoureColorAdapter;
    /**
     * Comma-joined photo paths rebuilt by getPhotoListSize on every onResume; submit sends
     * whatever value the last resume produced.
     */
    String imageUriShouXu = "";
    /**
     * Rows shown by the color RecyclerView; on submit each row becomes one goods entry carrying
     * the shared price and stock-or-order fields.
     */
    private ArrayList<CarSoureColorBean> colorBeans;
    private ResCarDetailBean detailBean;
    /**
     * Palette handed to the color picker screen; getColor replaces these lists only when the
     * server returns a non-empty list, so an empty reply keeps the previous palette.
     */
    private List<ColorsEntity.DataBean.OutColorsBean> colorListWai = new ArrayList<>();
    private List<ColorsEntity.DataBean.InColorsBean> colorListNei = new ArrayList<>();
    /**
     * Options for picker action 4, filled in onCreate.
     */
    private ArrayList<String> cityItems = new ArrayList<>();// 销售区域集合
    private String colorIdWai;
    private String colorWai;
    private String colorIdNei;
    private String colorNei;
    /**
     * Index of the color row last clicked; onActivityResult writes the picked colors into the row
     * at this index.
     */
    private int pos;
    /**
     * Salesmen sent on submit; filled from detailBean in edit mode and replaced wholesale by the
     * salesman picker result.
     */
    private ArrayList<GetSalemanEntity.DataBean> salesmans;
    private String cartypeflag = "0";
    /**
     * Import origin taken from the launching intent and overwritten by every onNewIntent call.
     */
    private String import_land;
    /**
     * Sales policy fields come from detailBean in edit mode and are overwritten by each OK result
     * of the price dialog, even with null, then sent unchanged on submit.
     */
    private String sellpolicy;
    private String sellpolicynum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be bound before the ButterKnife fields below can be used.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_issue_vehicle_source);
        ButterKnife.bind(this);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("发布车源");
        butSubmit.setText("发布车源");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clear the shared photo list and address state first, so leftovers from an earlier form
        // do not show up here; edit mode refills them from detailBean below.
        CarShouXuPhotoActivity.carShouXuImageList.clear();
        myApplicationApp.address = "";
        myApplicationApp.province = "";
        colorBeans = new ArrayList<>();
        salesmans = new ArrayList<>();
        // Captured by the submit listener and sent as the update target id in edit mode.
        String editid = getIntent().getStringExtra("editid");
        detailBean = (ResCarDetailBean) getIntent().getSerializableExtra("bean");
        import_land = getIntent().getStringExtra("import_land");
        getIntent().getStringExtra("status");
        getIntent().getParcelableArrayListExtra("result");
        // Records the import origin on the shared selection bean; in edit mode that bean is
        // replaced a few lines later.
        if (!TextUtils.isEmpty(import_land)) {
            myApplicationApp.carSoureXin.setImport_land(import_land);
        }
        // Edit mode: prefill every field from the existing listing and lock the model choice.
        if (detailBean != null) {
            // Disabling the row keeps the brand-list screen from opening, so the model of an
            // existing listing cannot change.
            linCarXin.setEnabled(false);
            CarSoureXinBean carSoureXinBean = new CarSoureXinBean();
            carSoureXinBean.setBrand(detailBean.getBrand());
            carSoureXinBean.setSeries(detailBean.getSeries());
            // The guide-price slot of the shared bean is seeded from the listing's expected price.
            carSoureXinBean.setZhidao_price(detailBean.getExpprice());
            myApplicationApp.carSoureXin = carSoureXinBean;
            tvCarXin.setText(detailBean.getType() + " " + detailBean.getSeries() + " " + detailBean.getCartype());
            tvCarSelect.setVisibility(View.GONE);
            // "1" means in stock: show the procedure row with its text. Any other value shows the
            // arrival row; null leaves both rows as the layout defines them.
            if (detailBean.getCurrentorvehicle() != null) {
                if (detailBean.getCurrentorvehicle().equals("1")) {
                    tvXianCar.setText("现车");
                    linShouxui.setVisibility(View.VISIBLE);
                    tvShouxui.setText(detailBean.getProc());
                } else {
                    tvXianCar.setText("期货");
                    linDaoDianTime.setVisibility(View.VISIBLE);
                    tvDaoDianTime.setText(detailBean.getArrvialtime());
                }
            }
            // Must run after tvXianCar is set, because getColors reads that label to decide
            // whether each row gets an arrival time or a procedure.
            getColors();
            if (!TextUtils.isEmpty(detailBean.getModelid())) {
                // Fetches the model's palette asynchronously; until the reply arrives the color
                // picker gets the empty lists.
                getColor(detailBean.getModelid());
            }
            linZhiDaoJia.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(detailBean.getGuideprice())) {
                tvZhiDaoJia.setText(detailBean.getGuideprice());
            } else {
                tvZhiDaoJia.setText("");
            }

            tvPrice.setText(detailBean.getExpprice());
            myApplicationApp.province = detailBean.getProvince();
            tvCarAdress.setText(detailBean.getAddress());
            tvXiaoShouAdress.setText(detailBean.getSalearea());

            // Rebuilds the salesman list from the listing so an unchanged resubmit keeps them; the
            // label gets a leading space per name, so two names A and B show as " A B".
            List<ResCarDetailBean.BizuserlistBean> bizuserlist = detailBean.getBizuserlist();
            salesmans.clear();
            if (bizuserlist != null && bizuserlist.size() > 0) {
                String salesman = "";
                for (ResCarDetailBean.BizuserlistBean bizuserlistBean : bizuserlist) {
                    salesman += " " + bizuserlistBean.getBizusername();
                    GetSalemanEntity.DataBean dataBean = new GetSalemanEntity.DataBean(Parcel.obtain());
                    dataBean.setName(bizuserlistBean.getBizusername());
                    dataBean.setMobile(bizuserlistBean.getPhone());
                    // Integer.parseInt throws NumberFormatException if a bizuserid is not a
                    // decimal integer, which would abort onCreate.
                    int i = Integer.parseInt(bizuserlistBean.getBizuserid());
                    dataBean.setUserid(i);
                    salesmans.add(dataBean);
                }
                tvYeWuYuan.setText(salesman);
            }
            // Stored validity is a bare number, so "7" shows as "7天"; submit strips the suffix
            // again.
            tvCarYouXiaoQi.setText(detailBean.getValidity() + "天");
            CarShouXuPhotoActivity.carShouXuImageList.clear();
            // Splits the stored comma list back into the shared photo list; getPhotoListSize in
            // onResume joins it again for submit.
            if (!TextUtils.isEmpty(detailBean.getPhoto())) {
                List<String> photopath = Arrays.asList(detailBean.getPhoto().split(","));
                CarShouXuPhotoActivity.carShouXuImageList.addAll(photopath);
            }
            editCarPeiZhi.setText(detailBean.getConfigure());
            editBeizhu.setText(detailBean.getRemark());

            // Kept so an edit that does not reopen the price dialog still resubmits the existing
            // sales policy.
            sellpolicynum = detailBean.getSellpolicynum();
            sellpolicy = detailBean.getSellpolicy();

        }

        xianCarList = new ArrayList<>();
        xianCarList.add("现车");
        xianCarList.add("期货");

        // Sale-area choices for picker action 4; the chosen text is sent as salearea unchanged.
        cityItems.add("不限");
        cityItems.add("全国");
        cityItems.add("东区");
        cityItems.add("西区");
        cityItems.add("南区");
        cityItems.add("北区");
        cityItems.add("中区");

        //选择新车
        linCarXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IssueVehicleSourceActivity.this, CarBrandListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("action", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // choosearea action codes: 1 stock-or-order, 2 arrival time, 3 procedure, 4 sale area, 5
        // validity.
        linXianCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosearea(v, 1);
            }
        });
        linDaoDianTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosearea(v, 2);
            }
        });
        linShouxui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosearea(v, 3);
            }
        });

        // A new listing starts with one empty color row; in edit mode getColors has already filled
        // the rows.
        if (detailBean == null) {
            CarSoureColorBean carSoureColorBean = new CarSoureColorBean();
            carSoureColorBean.setName("外观-内饰颜色");
            carSoureColorBean.setColorWai("");
            carSoureColorBean.setColorNei("");
            colorBeans.add(carSoureColorBean);
        }

        carSoureColorAdapter = new CarSoureColorAdapter(IssueVehicleSourceActivity.this, colorBeans);
        recyclerColor.setLayoutManager(new LinearLayoutManager(IssueVehicleSourceActivity.this));
        recyclerColor.setAdapter(carSoureColorAdapter);

        // Stores the clicked row index before launching the color picker with the current palette;
        // the reply arrives as request 1001 with result code 1002.
        carSoureColorAdapter.setOnItemClickListener(new CarSoureColorAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                pos = position;
                Intent intent = new Intent(IssueVehicleSourceActivity.this, FabuCarSoureColorActivity.class);
                intent.putParcelableArrayListExtra("colorListWai", (ArrayList<? extends Parcelable>) colorListWai);
                intent.putParcelableArrayListExtra("colorListNei", (ArrayList<? extends Parcelable>) colorListNei);
                startActivityForResult(intent, 1001);
            }
        });
        // Removing by position and refreshing the whole list keeps the adapter indexes in step
        // with colorBeans.
        carSoureColorAdapter.setOnDeleteClickListener(new CarSoureColorAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(int position) {
                colorBeans.remove(position);
                carSoureColorAdapter.notifyDataSetChanged();
            }
        });
        recyclerColor.addItemDecoration(new MySpacesItemDecoration(5));
        // New mode needs a selected model first. A usable guide price (non-empty and not "无")
        // opens the price dialog, otherwise the free edit screen with action 1000. Both reply as
        // request 1000. Edit mode applies the same rule to the listing's guide price.
        tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean == null) {
                    if (myApplicationApp.carSoureXin != null) {
                        if (!TextUtils.isEmpty(myApplicationApp.carSoureXin.getZhidao_price()) && !myApplicationApp.carSoureXin.getZhidao_price().equals("无")) {
                            Intent intent = new Intent(IssueVehicleSourceActivity.this, CarPriceDialogActivity.class);
                            intent.putExtra("guidePrice", myApplicationApp.carSoureXin.getZhidao_price());
                            startActivityForResult(intent, 1000);
                        } else {
                            Intent intent = new Intent(IssueVehicleSourceActivity.this, EditActivity.class);
                            intent.putExtra("action", 1000);
                            intent.putExtra("guidePrice", myApplicationApp.carSoureXin.getZhidao_price());
                            startActivityForResult(intent, 1000);
                        }
                    } else {
                        ToastUtils.showShort("请先选择车型！");
                    }


                } else {
                    if (!TextUtils.isEmpty(detailBean.getGuideprice()) && !detailBean.getGuideprice().equals("无")) {
                        Intent intent = new Intent(IssueVehicleSourceActivity.this, CarPriceDialogActivity.class);
                        intent.putExtra("guidePrice", detailBean.getGuideprice());
                        startActivityForResult(intent, 1000);
                    } else {
                        Intent intent = new Intent(IssueVehicleSourceActivity.this, EditActivity.class);
                        intent.putExtra("action", 1000);
                        intent.putExtra("guidePrice", detailBean.getGuideprice());
                        startActivityForResult(intent, 1000);
                    }
                }
            }
        });
        // A new empty row is added only when the last row has both colors; if the last row has
        // only an exterior color, the click does nothing. An empty list always gets a row.
        imgAddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorBeans != null && colorBeans.size() > 0) {
                    if (!TextUtils.isEmpty(colorBeans.get(colorBeans.size() - 1).getColorWai()) && !TextUtils.isEmpty(colorBeans.get(colorBeans.size() - 1).getColorNei())) {
                        CarSoureColorBean carSoureColorBean = new CarSoureColorBean();
                        carSoureColorBean.setName("外观-内饰颜色");
                        carSoureColorBean.setColorWai("");
                        carSoureColorBean.setColorNei("");
                        colorBeans.add(carSoureColorBean);
                        carSoureColorAdapter.notifyDataSetChanged();
                    }
                } else {
                    CarSoureColorBean carSoureColorBean = new CarSoureColorBean();
                    carSoureColorBean.setName("外观-内饰颜色");
                    carSoureColorBean.setColorWai("");
                    carSoureColorBean.setColorNei("");
                    colorBeans.add(carSoureColorBean);
                    carSoureColorAdapter.notifyDataSetChanged();
                }
            }
        });
        //所在地
        linCarAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IssueVehicleSourceActivity.this, RegionActivity.class);
                startActivity(intent);
            }
        });
        //销售地址
        linXiaoShouAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosearea(v, 4);
            }
        });
        //车辆有效期
        linCarYouXiaoQi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosearea(v, 5);
            }
        });
        //车辆照片
        linCarPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IssueVehicleSourceActivity.this, CarShouXuPhotoActivity.class);
                startActivity(intent);
            }
        });

        //添加销售人员
        linYeWuYuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IssueVehicleSourceActivity.this, CarSoureSalesmanActivity.class);
                startActivityForResult(intent, 2001);
            }
        });
        //提交
        butSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps that ButtonUtils reports as a fast double click are ignored, so one tap
                // sends at most one request.
                if (ButtonUtils.isFastDoubleClick()) {
                } else {
                    // Every required label must be non-empty. The arrival and procedure labels,
                    // the colors and the photos are not checked here; any missing required field
                    // only shows a toast.
                    if (!TextUtils.isEmpty(tvCarXin.getText().toString()) && !TextUtils.isEmpty(tvXianCar.getText().toString()) && !TextUtils.isEmpty(tvPrice.getText().toString())
                            && !TextUtils.isEmpty(tvCarAdress.getText().toString()) && !TextUtils.isEmpty(tvXiaoShouAdress.getText().toString()) && !TextUtils.isEmpty(tvYeWuYuan.getText().toString()) && !TextUtils.isEmpty(tvCarYouXiaoQi.getText().toString())) {
                        CarSourceReqBean reqBean = new CarSourceReqBean();
                        ArrayList<GoodsListBean> salesmanList = new ArrayList<>();
                        // This local list shadows the field of the same name, so the rows being
                        // read are reached through IssueVehicleSourceActivity.this.colorBeans.
                        ArrayList<GoodsListBean> colorBeans = new ArrayList<>();
                        if (detailBean != null) {
                            // Edit mode sends transaction Usr015 with the edit id and status "1",
                            // and each goods entry carries its row id.
                            reqBean.setTransactionCode("Usr015");//更新接口的码
                            reqBean.setEditid(editid); //更新是ID
                            reqBean.setStatus("1");
                            reqBean.setBrand(detailBean.getBrand());
                            reqBean.setType(detailBean.getType());
                            reqBean.setModelid(detailBean.getModelid());
                            for (CarSoureColorBean colorBean : IssueVehicleSourceActivity.this.colorBeans) {
                                GoodsListBean colorBeanNew = new GoodsListBean();
                                colorBeanNew.setOutside(colorBean.getColorWai());
                                colorBeanNew.setInside(colorBean.getColorNei());
                                colorBeanNew.setPrice(tvPrice.getText().toString());
                                colorBeanNew.setId(colorBean.getId());
                                // Per-row rule: "期货" sends the arrival label with flag "0";
                                // anything else sends the procedure label with flag "1". The
                                // top-level fields below follow the same rule.
                                if (tvXianCar.getText().toString().equals("期货")) {
                                    colorBeanNew.setArrvialtime(tvDaoDianTime.getText().toString());
                                    colorBeanNew.setCurrentorvehicle("0");
                                } else {
                                    colorBeanNew.setProc(tvShouxui.getText().toString());
                                    colorBeanNew.setCurrentorvehicle("1");
                                }
                                colorBeans.add(colorBeanNew);
                            }
                            reqBean.setGoodslist(colorBeans);
                        } else {
                            // New mode sends transaction Usr009 with brand, type and model id from
                            // the shared selection; rows carry no id.
                            reqBean.setTransactionCode("Usr009");
                            reqBean.setBrand(myApplicationApp.carSoureXin.getBrand());
                            if (!myApplicationApp.carSoureXin.getImport_land().equals("中规")) {
                                reqBean.setType(myApplicationApp.carSoureXin.getImport_land());
                            } else {
                                reqBean.setType(myApplicationApp.carSoureXin.getImport_land());
                            }
                            reqBean.setModelid(myApplicationApp.carSoureXin.getModel_id());
                            for (CarSoureColorBean colorBean : IssueVehicleSourceActivity.this.colorBeans) {
                                GoodsListBean colorBeanNew = new GoodsListBean();
                                colorBeanNew.setOutside(colorBean.getColorWai());
                                colorBeanNew.setInside(colorBean.getColorNei());
                                colorBeanNew.setPrice(tvPrice.getText().toString());
                                if (tvXianCar.getText().toString().equals("期货")) {
                                    colorBeanNew.setArrvialtime(tvDaoDianTime.getText().toString());
                                    colorBeanNew.setCurrentorvehicle("0");
                                } else {
                                    colorBeanNew.setProc(tvShouxui.getText().toString());
                                    colorBeanNew.setCurrentorvehicle("1");
                                }
                                colorBeans.add(colorBeanNew);
                            }
                            reqBean.setGoodslist(colorBeans);
                        }

                        // Each salesman also carries the current staff and shop ids from the
                        // application fields.
                        for (GetSalemanEntity.DataBean salesman : salesmans) {
                            GoodsListBean salesmanBean = new GoodsListBean();
                            salesmanBean.setBizuserid(salesman.getUserid() + "");
                            salesmanBean.setBizusername(salesman.getName());
                            salesmanBean.setPhone(salesman.getMobile());
                            salesmanBean.setStaffid(myApplicationApp.staffId);
                            salesmanBean.setEtpid(myApplicationApp.shopId);
                            salesmanList.add(salesmanBean);
                        }
                        reqBean.setBizuserlist(salesmanList);


                        // Series and model name always come from the shared selection bean, in
                        // edit mode too.
                        reqBean.setSeries(myApplicationApp.carSoureXin.getSeries());
                        reqBean.setExpprice(tvPrice.getText().toString());
                        reqBean.setCartype(myApplicationApp.carSoureXin.getModel_name());
                        // Enterprise name and id are read from the SP_USER preferences, not from
                        // the application fields.
                        reqBean.setEtpname(SPUtils.getInstance(Constant.SP_USER).getString("businessName"));
                        reqBean.setEtpid(SPUtils.getInstance(Constant.SP_USER).getString("shopId"));
                        reqBean.setGuideprice(tvZhiDaoJia.getText().toString());//指导价
                        if (tvXianCar.getText().toString().equals("期货")) {
                            reqBean.setCurrentorvehicle("0"); //现车期货选择
                            reqBean.setArrvialtime(tvDaoDianTime.getText().toString());//到店日期
                        } else {
                            reqBean.setCurrentorvehicle("1"); //现车期货选择
                            reqBean.setProc(tvShouxui.getText().toString());
                        }
                        // The province is the raw shared value set by the region screen or the
                        // listing, not the displayed address text.
                        reqBean.setProvince(myApplicationApp.province);//所在地城区code
                        reqBean.setAddress(tvCarAdress.getText().toString());//所在地详细地址
                        reqBean.setRemark(editBeizhu.getText().toString());  //备注
                        reqBean.setSalearea(tvXiaoShouAdress.getText().toString());//销售区域
                        reqBean.setConfigure(editCarPeiZhi.getText().toString()); //配置
                        String validity = tvCarYouXiaoQi.getText().toString();
                        // Stripping "天" turns "30天" into "30"; a label without it passes through
                        // unchanged.
                        if (validity.contains("天")) {
                            validity = validity.replace("天", "");
                        }
                        reqBean.setValidity(validity); //车源有效期
                        reqBean.setCartypeflag(myApplicationApp.carSoureXin.getCartypeflag());  //车源类型
                        reqBean.setPhoto(imageUriShouXu);
                        reqBean.setStaffid(myApplicationApp.staffId);
                        reqBean.setSellpolicy(sellpolicy);
                        reqBean.setSellpolicynum(sellpolicynum);
                        // The whole request is serialized with Gson, and submit posts the JSON
                        // string.
                        Gson gson = new Gson();
                        String str = gson.toJson(reqBean);
                        submit(str);
                    } else {
                        ToastUtils.showShort("以上内容不能为空！");
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the color rows from the listing's goods list, keeping each row id so an update can
     * match existing entries. Each row gets an arrival time or a procedure depending on the
     * current tvXianCar label.
     */
    private void getColors() {
        colorBeans.clear();
        List<ResCarDetailBean.ColorBean> goodslist = detailBean.getGoodslist();
        for (int i = 0; i < goodslist.size(); i++) {
            CarSoureColorBean colorBean = new CarSoureColorBean();
            colorBean.setColorWai(goodslist.get(i).getOutside());
            colorBean.setColorNei(goodslist.get(i).getInside());
            colorBean.setId(goodslist.get(i).getId());
            if (tvXianCar.getText().equals("期货")) {
                colorBean.setArrvialtime(goodslist.get(i).getArrvialtime());
                colorBean.setCurrentorvehicle("0");
            } else {
                colorBean.setProc(goodslist.get(i).getProc());
                colorBean.setCurrentorvehicle("1");
            }
            colorBean.setName("外观-内饰颜色");
            this.colorBeans.add(colorBean);
        }
    }

    /**
     * Receives the chosen model when this activity is brought back with a new intent. Only new
     * mode uses it, and only when a guide price is present. It replaces the shared selection,
     * refreshes the labels and fetches the model's palette.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String zhidao_price = intent.getStringExtra("zhidao_price");
        String model_name = intent.getStringExtra("model_name");
        String brand = intent.getStringExtra("brand");
        String series = intent.getStringExtra("series");
        String model_id = intent.getStringExtra("model_id");
        // Updated before the edit-mode check, so import_land changes even when the rest of the
        // intent is ignored.
        import_land = intent.getStringExtra("import_land");

        if (detailBean == null) {
            if (!TextUtils.isEmpty(zhidao_price)) {
                CarSoureXinBean carSoureXinBean = new CarSoureXinBean();
                carSoureXinBean.setBrand(brand);
                carSoureXinBean.setSeries(series);
                carSoureXinBean.setZhidao_price(zhidao_price);
                carSoureXinBean.setModel_name(model_name);
                carSoureXinBean.setModel_id(model_id);
                carSoureXinBean.setImport_land(import_land);
                myApplicationApp.carSoureXin = carSoureXinBean;
                tvCarSelect.setVisibility(View.GONE);
                tvCarXin.setText(myApplicationApp.carSoureXin.getImport_land() + " " + myApplicationApp.carSoureXin.getSeries() + " " + myApplicationApp.carSoureXin.getModel_name());
                tvZhiDaoJia.setText(myApplicationApp.carSoureXin.getZhidao_price());
                if (!TextUtils.isEmpty(myApplicationApp.carSoureXin.getModel_id())) {
                    getColor(myApplicationApp.carSoureXin.getModel_id());
                }
            }
        }
    }

    /**
     * Runs after every return from another screen, so the labels pick up the shared state written
     * there: the model selection (new mode only), the region and the photo list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (detailBean == null) {
            if (myApplicationApp.carSoureXin != null) {
                tvCarSelect.setVisibility(View.GONE);
                tvCarXin.setText(myApplicationApp.carSoureXin.getImport_land() + " " + myApplicationApp.carSoureXin.getSeries() + " " + myApplicationApp.carSoureXin.getModel_name());
                tvZhiDaoJia.setText(myApplicationApp.carSoureXin.getZhidao_price());
                linZhiDaoJia.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(myApplicationApp.carSoureXin.getModel_id())) {
                    // Fetches the palette again on each resume while a model is selected, so the
                    // palette follows the latest server reply.
                    getColor(myApplicationApp.carSoureXin.getModel_id());
                }
            }
        }

        // Both address and province must be set. A province containing a comma shows the address
        // alone; otherwise they are joined, so address "A" and province "B" show as "A-B".
        if (!TextUtils.isEmpty(myApplicationApp.address) && !TextUtils.isEmpty(myApplicationApp.province)) {
            if (myApplicationApp.province.contains(",")) {
                tvCarAdress.setText(myApplicationApp.address);
            } else {
                tvCarAdress.setText(myApplicationApp.address + "-" + myApplicationApp.province);
            }
        }

        // Must run here so the joined photo string matches the list the photo screen just edited.
        getPhotoListSize();
    }

    /**
     * Hides the soft keyboard from the tapped view before opening the picker. When the input
     * method manager reports inactive, no picker is shown.
     */
    public void choosearea(final View view, final int action) {
        getBaseContext();
        InputMethodManager manger = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = manger.isActive();
        if (isOpen) {
            // 隐藏软键盘
            manger.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            showPickerView(view, action);

        }
    }

    /**
     * Builds an options picker whose callback maps the chosen index into the list for the given
     * action. The same action picks the list shown, so index 2 under action 3 means procedure[2].
     */
    private void showPickerView(final View view, final int action) {// 弹出选择器
        //条件选择器
        OptionsPickerView cardnumOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (action == 1) {
                    String str = xianCarList.get(options1);//车辆类型
                    tvXianCar.setText(str);
                    if (tvXianCar.getText().toString().equals("现车")) {
                        linShouxui.setVisibility(View.VISIBLE);
                        linDaoDianTime.setVisibility(View.GONE);

                    } else if (tvXianCar.getText().toString().equals("期货")) {
                        linDaoDianTime.setVisibility(View.VISIBLE);
                        linShouxui.setVisibility(View.GONE);
                    }
                } else if (action == 2) {
                    String str = validityList[options1];
                    tvDaoDianTime.setText(str);

                    // The arrival time is copied into every color row so they stay consistent with
                    // the form-level label.
                    for (CarSoureColorBean colorBean : colorBeans) {
                        colorBean.setArrvialtime(str);
                    }
                } else if (action == 3) {
                    String str = procedure[options1];
                    tvShouxui.setText(str);

                    // The procedure text is likewise copied into every color row.
                    for (CarSoureColorBean colorBean : colorBeans) {
                        colorBean.setProc(str);
                    }
                } else if (action == 4) {
                    String str = cityItems.get(options1);
                    tvXiaoShouAdress.setText(str);
                } else if (action == 5) {
                    String str = carYouXiaoQi[options1];
                    tvCarYouXiaoQi.setText(str);
                }
            }
        }).build();
        if (action == 1) {
            cardnumOptions.setPicker(xianCarList);
        } else if (action == 2) {
            cardnumOptions.setPicker(Arrays.asList(validityList));
        } else if (action == 3) {
            cardnumOptions.setPicker(Arrays.asList(procedure));
        } else if (action == 4) {
            cardnumOptions.setPicker(cityItems);
        } else if (action == 5) {
            cardnumOptions.setPicker(Arrays.asList(carYouXiaoQi));
        }
        cardnumOptions.show();
    }

    /**
     * Joins the shared photo paths with commas and drops the trailing one, so paths a and b become
     * "a,b,", then "a,b". With no photos the string stays empty and the count label is left as it
     * was.
     */
    public void getPhotoListSize() {
        imageUriShouXu = "";
        int photoSize = CarShouXuPhotoActivity.carShouXuImageList.size();
        if (photoSize > 0) {
            tvCarPhoto.setText("已上传" + photoSize + "张照片");
            for (int i = 0; i < CarShouXuPhotoActivity.carShouXuImageList.size(); i++) {
                imageUriShouXu += CarShouXuPhotoActivity.carShouXuImageList.get(i) + ",";
            }
            if (!imageUriShouXu.equals("")) {
                imageUriShouXu = imageUriShouXu.substring(0, imageUriShouXu.length() - 1);
            }
        }
    }

    /**
     * Parses a fixed embedded JSON reply into ColorsEntity and keeps its color lists under the
     * same non-empty rule that getColor uses.
     */
    private void getColos() {
        Gson gson = new Gson();
        ColorsEntity.DataBean entity = gson.fromJson("{\"code\":\"1\",\"msg\":\"处理成功\",\"data\":{\"modelId\":31764,\"modelName\":null,\"inColors\":[{\"insideId\":76056,\"color\":\"黑色\",\"modelId\":null},{\"insideId\":76057,\"color\":\"黒色/钛灰色\",\"modelId\":null},{\"insideId\":76058,\"color\":\"黑色/栗棕色\",\"modelId\":null},{\"insideId\":76059,\"color\":\"黑色/岩石灰\",\"modelId\":null},{\"insideId\":76060,\"color\":\"黑色/红色\",\"modelId\":null},{\"insideId\":76061,\"color\":\"黑/黄\",\"modelId\":null}],\"outColors\":[{\"outsideId\":307941,\"color\":\"冰川白\",\"modelId\":null},{\"outsideId\":307942,\"color\":\"喀纳斯绿\",\"modelId\":null},{\"outsideId\":307943,\"color\":\"季风灰\",\"modelId\":null},{\"outsideId\":307944,\"color\":\"探戈红\",\"modelId\":null},{\"outsideId\":307945,\"color\":\"海南蓝\",\"modelId\":null},{\"outsideId\":307946,\"color\":\"西拉红\",\"modelId\":null},{\"outsideId\":307947,\"color\":\"萨摩亚橙\",\"modelId\":null},{\"outsideId\":307949,\"color\":\"冰川白\",\"modelId\":null},{\"outsideId\":307950,\"color\":\"喀纳斯绿\",\"modelId\":null},{\"outsideId\":307951,\"color\":\"季风灰\",\"modelId\":null},{\"outsideId\":307952,\"color\":\"探戈红\",\"modelId\":null},{\"outsideId\":307953,\"color\":\"海南蓝\",\"modelId\":null},{\"outsideId\":307954,\"color\":\"西拉红\",\"modelId\":null},{\"outsideId\":307955,\"color\":\"萨摩亚橙\",\"modelId\":null},{\"outsideId\":307956,\"color\":\"白鲸棕\",\"modelId\":null},{\"outsideId\":307957,\"color\":\"星锐黄\",\"modelId\":null},{\"outsideId\":307958,\"color\":\"钛米金\",\"modelId\":null},{\"outsideId\":307959,\"color\":\"花剑银\",\"modelId\":null},{\"outsideId\":307960,\"color\":\"魔力黑\",\"modelId\":null}]},\"transactionCode\":null}", ColorsEntity.class).getData();
        if (entity.getOutColors().size() > 0) {
            colorListWai = entity.getOutColors();
        }
        if (entity.getInColors().size() > 0) {
            colorListNei = entity.getInColors();
        }
    }

    /**
     * Requests the palette for a model id through AdvanceService and applies RxUtils' schedulers
     * transformer before subscribing. On code "1" with data, the exterior and interior lists are
     * replaced independently and only when non-empty. Other codes toast the server message.
     */
    public void getColor(String id) {
        RetrofitClientCar.getInstance().create(AdvanceService.class)
                .getColors(id)
                .compose(RxUtils.<ColorsEntity>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ColorsEntity>() {
                               @Override
                               public void accept(ColorsEntity entity) throws Exception {
                                   if (entity.getCode().equals("1")) {
                                       if (entity.getCode().equals("1")) {
                                           if (entity.getData() != null) {
                                               if (entity.getData().getOutColors().size() > 0) {
                                                   List<ColorsEntity.DataBean.OutColorsBean> outColors = entity.getData().getOutColors();
                                                   colorListWai = outColors;
                                               }
                                               if (entity.getData().getInColors().size() > 0) {
                                                   List<ColorsEntity.DataBean.InColorsBean> inColors = entity.getData().getInColors();
                                                   colorListNei = inColors;
                                               }
                                           }
                                       } else if (entity.getCode().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                                           final DialogView dialogView = new DialogView(IssueVehicleSourceActivity.this);
                                           dialogView.setTitle("提示");
                                           dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                           dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                               @Override
                                               public void onNoClick() {
                                                   Intent intent = new Intent(IssueVehicleSourceActivity.this, LoginActivity.class);
                                                   startActivity(intent);
                                                   dialogView.dismiss();
                                               }
                                           });
                                           dialogView.show();
                                       } else {
                                           TipDialog.show(IssueVehicleSourceActivity.this, entity.getMsg(), 0, 1);
                                       }
                                   } else {
                                       ToastUtils.showShort(entity.getMsg());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // A transport or parsing failure shows a toast and logs the
                                   // message; the previous palette is kept.
                                   ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                                   Log.e("yichang", "网络连接失败" + throwable.getMessage());
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

    /**
     * Posts the serialized request through CarSourceService. Success is judged by getCode, while
     * the token-expiry dialog is keyed on getStatus.
     */
    public void submit(String jsonStr) {
        RetrofitClientCar.getInstance().create(CarSourceService.class)
                .submitCarSoure(jsonStr)
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                if (baseResponse.getCode().equals("1")) {
                    // After a successful post the shared selection, address, province and photo
                    // list are reset, so a following form starts empty.
                    myApplicationApp.carSoureXin = null;
                    myApplicationApp.address = null;
                    myApplicationApp.province = null;
                    CarShouXuPhotoActivity.carShouXuImageList.clear();
                    ToastUtils.showShort(baseResponse.getMessage());
                    // An edit opens the user's car source list; a new listing just closes this
                    // screen.
                    if (detailBean != null) {
                        Intent intent = new Intent(IssueVehicleSourceActivity.this, MyCarSourceActivity.class);
                        startActivity(intent);
                    } else {
                        finish();
                    }
                } else if (baseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    // An expired token shows a dialog whose button opens the login screen.
                    final DialogView dialogView = new DialogView(IssueVehicleSourceActivity.this);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(IssueVehicleSourceActivity.this, LoginActivity.class);
                            startActivity(intent);
                            dialogView.dismiss();
                        }
                    });
                    dialogView.show();
                } else {
                    ToastUtils.showShort("系统异常");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the price screen is read here. The policy fields are overwritten
        // from its extras even when absent.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                String result = data.getStringExtra("result");
                sellpolicy = data.getStringExtra("sellpolicy");
                sellpolicynum = data.getStringExtra("sellpolicynum");
                // A null, empty or single-space result clears the price label, which makes the
                // submit check fail until a price is set.
                if (result != null && !result.equals("") && !result.equals(" ")) {
                    tvPrice.setText(result);
                } else {
                    tvPrice.setText("");
                }
            }
        }

        // Color picker reply: when at least one color is named, it is written into the row at pos
        // unless some row already has exactly that exterior and interior pair, in which case a
        // toast is shown instead.
        if (requestCode == 1001 && resultCode == 1002) {
            colorWai = data.getStringExtra("colorWai");//名字
            colorIdWai = data.getStringExtra("colorIdWai");//id
            colorNei = data.getStringExtra("colorNei");
            colorIdNei = data.getStringExtra("colorIdNei");//id
            boolean isExist = false;
            if (!TextUtils.isEmpty(colorWai) || !TextUtils.isEmpty(colorNei)) {
                for (CarSoureColorBean colorBean : colorBeans) {
                    // The scan includes the row being edited, so picking the row's current pair
                    // again reports it as existing.
                    if (colorBean.getColorNei().equals(colorNei) && colorBean.getColorWai().equals(colorWai)) {
                        isExist = true;
                    }
                }
                if (isExist) {
                    ToastUtils.showShort("已存在！！");
                } else {
                    colorBeans.get(pos).setColorWai(colorWai);
                    colorBeans.get(pos).setColorNei(colorNei);
                    if (tvXianCar.getText().equals("期货")) {
                        colorBeans.get(pos).setCurrentorvehicle("0");
                        colorBeans.get(pos).setArrvialtime(tvDaoDianTime.getText().toString());
                    } else {
                        colorBeans.get(pos).setCurrentorvehicle("1");
                        colorBeans.get(pos).setArrvialtime(tvShouxui.getText().toString());
                    }
                }
            }
            // The list is refreshed whether or not the row changed.
            carSoureColorAdapter.notifyDataSetChanged();
        }else if(requestCode == 2001&&resultCode == 2002){
            salesmans.clear();
            salesmans = data.getParcelableArrayListExtra("salemans");
            String salems="";
            for (GetSalemanEntity.DataBean salesman:salesmans){
                salems+=" "+salesman.getName();
            }
            tvYeWuYuan.setText(salems);
        }
    }

    @Override
    protected void onDestroy() {
        // Reset the shared selection, address and photo list so later screens and forms do not see
        // this form's values.
        super.onDestroy();
        myApplicationApp.carSoureXin = null;
        myApplicationApp.province = "";
        myApplicationApp.address = "";
        CarShouXuPhotoActivity.carShouXuImageList.clear();
    }
}
