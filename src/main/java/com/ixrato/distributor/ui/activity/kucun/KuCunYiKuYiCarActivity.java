/*
 * Lets the user pick a province, city and optional district address and submit it for the order
 * named in the launching intent. onCreate reads the intent extras and the user's token and staff
 * id, then starts a worker thread that parses a bundled JSON asset into three index-aligned lists
 * for the picker. Tapping the address row opens a three-level picker, but only once that thread
 * has finished; the picked text fills cx and the label. Submit passes cx and the intent values to
 * getData, which posts them to OrderService and, on status 1, opens OutboundOrderActivity.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.JsonCityBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.GetJsonDataUtil;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.MyOptionsPickerBuilder;
import myandroid.liuhe.com.library.view.TipDialogUtils;

import org.json.JSONArray;

public class KuCunYiKuYiCarActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate through the matching view-binding class; these fields
     * are null before that call and after unbind.
     */
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.dizi)
    TextView dizi;
    @BindView(R.id.select_dizi)
    LinearLayout selectDizi;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Set only in the picker callback, to the joined "province-city[-district]" text; it stays
     * null until the user picks, and submit refuses to send while it is null.
     */
    private String cx;//所选省市区
    private String orderid;
    private String order_type;
    private TipDialogUtils tipDialogUtils;
    /**
     * The three picker lists are index-aligned: options2Items.get(i) holds the cities of province
     * i, and options3Items.get(i).get(c) holds the districts of city c in province i; initJsonData
     * fills them on the worker thread.
     */
    private ArrayList<JsonCityBean> options1Items = new ArrayList<JsonCityBean>();
    private ArrayList<ArrayList<JsonCityBean.CityListBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>>> options3Items = new ArrayList<>();
    /**
     * Runs initJsonData; showPickerView checks isAlive so the picker is never built from lists
     * that are still being filled.
     */
    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_ku_cun_yi_ku_yi_car);
        ButterKnife.bind(this);
        tipDialogUtils = new TipDialogUtils();
        ButterKnife.bind(this);
        tvCenterTitle.setText("移库申请");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // Missing extras come back as null and are passed unchanged into the submit request.
        String auto = intent.getStringExtra("auto");
        orderid = intent.getStringExtra("orderid");
        order_type = intent.getStringExtra("order_type");
        // Read once here and captured by the submit listener, so the request uses the values
        // present at creation time.
        String token = UserUtils.getInstance().getToken();
        String staffid = UserUtils.getInstance().getStaffId();
        //返回键点击事件
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (thread == null) {//如果已创建就不再重新创建子线程了

            // Reading and parsing the whole asset file is kept off the main thread so the screen
            // can draw while it runs.
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 写子线程中的操作,解析省市区数据
                    initJsonData();

                }
            });
            thread.start();

        }


        selectDizi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null cx means no pick has been made yet; a label still showing the placeholder
                // text is also treated as unpicked, and both cases show the same prompt.
                if (cx != null) {
                    if (!dizi.getText().toString().equals("请选择")) {

                        // The arguments are positional and must match getData's parameter order:
                        // type "2", the intent's auto value, empty dcl, other, acode, date and
                        // remark, status "1", then cx as the address.
                        getData(staffid, token,
                                orderid, order_type,
                                "2",
                                auto,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "1",
                                cx,
                                "");

                    } else {
                        Toast.makeText(KuCunYiKuYiCarActivity.this, "请选择地址", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(KuCunYiKuYiCarActivity.this, "请选择地址", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the app-wide staff id and token from the locally stored login record, but only
        // when the staff id there is empty.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> f = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = f.get("staffid");
            myApplicationApp.token = f.get("token");
        }
    }

    private void showPickerView() {// 弹出选择器
        // While the parsing thread is still alive the lists may be partly filled, so a message is
        // shown and no picker opens.
        if (thread != null && thread.isAlive()) {
            Toast.makeText(KuCunYiKuYiCarActivity.this, "数据加载中", Toast.LENGTH_SHORT).show();
            return;
        }

        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "-" + options2Items.get(options1).get(option2).getPickerViewText();
                JsonCityBean.CityListBean.DistrictListBean district = options3Items.get(options1).get(option2).get(options3);
                // Null entries come from the placeholder that initJsonData adds for cities without
                // districts.
                if (district != null) {
                    tx = tx + "-" + district.getPickerViewText();
                }
                dizi.setText(tx);
                cx = tx;
            }
        })

                .setTitleText("省市区选择")
                .build();

        // All three lists must share the same shape, or the picker's indexes will not line up with
        // the callback lookups.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "china_city_data.json");//获取assets目录下的json文件数据

        // parseData returns an empty list if parsing fails, in which case the loops below run zero
        // times and the picker has no options.
        ArrayList<JsonCityBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;


        // Example: a province with two cities, one having three districts and one having none,
        // yields CityList of size 2 and Province_ACity = [[d1, d2, d3], [null]].
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonCityBean.CityListBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>> Province_ACity = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getCityList().get(c));//添加城市
                ArrayList<JsonCityBean.CityListBean.DistrictListBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加 null 占位，保持三级列表长度一致
                if (jsonBean.get(i).getCityList().get(c).getDistList() == null
                        || jsonBean.get(i).getCityList().get(c).getDistList().size() == 0) {
                    // The null placeholder keeps every city's district list non-empty, so options3
                    // index 0 stays valid in the picker callback.
                    City_AreaList.add(null);//添加地区
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getDistList());//添加该城市所有地区数据
                }

                Province_ACity.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_ACity);
        }


    }

    /**
     * Parses the text as a JSON array and converts each element with Gson; an exception stops the
     * loop and returns the entries converted before it, possibly none.
     */
    public ArrayList<JsonCityBean> parseData(String result) {//Gson 解析
        ArrayList<JsonCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return detail;
    }

    private void getData(String staffid, String token,
                         String orderid,
                         String order_type,
                         String type,
                         String  auto,
                         String dcl,
                         String other,
                         String acode,
                         String date,
                         String remark,
                         String status,
                         String address,
                         String reason) {

        // doOnSubscribe shows the loading dialog as the request starts; both the success and the
        // error consumer dismiss it again.
        RetrofitClient.getInstance().create(OrderService.class)
                .getSubmitYiCheQin(staffid, token, orderid,order_type,type,auto,dcl,other,acode,date,remark,status,address)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示ProgressDialog
                        tipDialogUtils.showLoading(KuCunYiKuYiCarActivity.this, "请稍侯...");
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // On status 1 the next screen is opened with the order id, the order type
                        // and the fixed extras vpID "0" and flowid "400"; finish is not called, so
                        // this screen stays on the back stack.
                        if (response.getStatus() == 1) {//返回的结果后跳转界面
                            tipDialogUtils.dismiss();
                            Intent intent = new Intent(KuCunYiKuYiCarActivity.this, OutboundOrderActivity.class);
                            intent.putExtra("orderid", orderid);
                            intent.putExtra("vpID", "0");
                            intent.putExtra("flowid", "400");
                            intent.putExtra("order_type", order_type);
                            startActivity(intent);
                        } else {
                            // Any other status leaves the user here and shows the server's message
                            // in a tip dialog.
                            tipDialogUtils.dismiss();
                            TipDialog.show(KuCunYiKuYiCarActivity.this, response.getMessage(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //失败处理
                        tipDialogUtils.dismiss();
                        // A transport or parsing failure only informs the user and logs; no retry
                        // is attempted.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }


                });

    }

}
