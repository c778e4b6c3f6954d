/*
 * Lets the user pick a province-city-district address and submit a move request for an order, then
 * opens the outbound order screen on success. onCreate binds the views and starts a background
 * thread that parses a bundled JSON asset into three parallel nested lists. It also wires the
 * back, address and submit clicks. showPickerView will not open while that thread is still alive,
 * and its selection callback writes the joined address into cx and the dizi label, which the
 * submit click checks before calling getData. getData posts the request and shows a loading dialog
 * from subscription until the result or the error arrives.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ixrato.distributor.ui.activity.kucun.OutboundOrderActivity;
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
import org.json.JSONObject;

public class YiKuYiCarActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.rela_comm_titlebar)
    RelativeLayout relaCommTitlebar;
    @BindView(R.id.dizi)
    TextView dizi;
    @BindView(R.id.select_dizi)
    LinearLayout selectDizi;
    @BindView(R.id.btn)
    Button submit;
    /**
     * Province level of the picker, replaced by initJsonData with the parsed list; index i here
     * lines up with index i of options2Items and options3Items.
     */
    private ArrayList<JsonCityBean> options1Items = new ArrayList<>();
    /**
     * Cities per province: element i holds the cities of province i, in the order of that
     * province's getCityList().
     */
    private ArrayList<ArrayList<JsonCityBean.CityListBean>> options2Items = new ArrayList<>();
    /**
     * Districts per city: element [i][c] lists the districts of city c in province i, or one null
     * entry when that city has none.
     */
    private ArrayList<ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>>> options3Items = new ArrayList<>();
    /**
     * Parser thread; showPickerView checks isAlive() on it to decide whether the three lists are
     * complete.
     */
    private Thread thread;
    /**
     * Last address chosen in the picker, joined with "-"; it stays null until a selection is made,
     * and the submit click treats null as no address.
     */
    private String cx;
    /**
     * Shows and dismisses the loading dialog around the request in getData.
     */
    private TipDialogUtils tipDialogUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_yi_ku_yi_car);
        tipDialogUtils = new TipDialogUtils();
        ButterKnife.bind(this);
        tvCenterTitle.setText("移库申请");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        // "auto" is passed on as the count argument of getData, and orderid is also forwarded to
        // OutboundOrderActivity on success.
        String auto = getIntent().getStringExtra("auto");
        String orderid = getIntent().getStringExtra("orderid");
        // These locals are captured by the submit listener with their values at creation, so a
        // later onRestart does not change what the request sends.
        String token = UserUtils.getInstance().getToken();
        String staffid = UserUtils.getInstance().getStaffId();
        //返回
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Parsing runs off the main thread because the asset is read and converted in full; the
        // picker only uses the lists after this thread has ended.
        if (thread == null) {//如果已创建就不再重新创建子线程了
            thread = new Thread(new Runnable() {
                @Override
                public void run() {//子线程中解析省市区数据
                    initJsonData();
                }
            });
            thread.start();
        }
        // 选择地址
        selectDizi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPickerView();
            }
        });
        // 提交数据
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null cx means no selection was made; the label test also catches the label
                // still showing its initial prompt text. Both cases end in the same prompt.
                if (cx != null) {
                    if (!dizi.getText().toString().equals("请选择")) {
                        // Fixed arguments: orderflowid "1", packageid "2" and logicalwarehouses
                        // "1", with the chosen address as newwarehouses and the rest empty. The
                        // trailing updatetype is accepted by getData but not sent.
                        getData(staffid, token, orderid, "1", "2", auto, "", "", "", "", "", "1", cx,"");
                    } else {
                        Toast.makeText(YiKuYiCarActivity.this, "请选择地址", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YiKuYiCarActivity.this, "请选择地址", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads staff id and token into the application-wide fields from the local login store,
        // but only when the staff id is empty on returning to this screen.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> queryStaffId = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = queryStaffId.get("staffid");
            myApplicationApp.token = queryStaffId.get("token");
        }
    }

    /**
     * 地址选择
     */
    private void showPickerView() {// 弹出选择器
        // While the thread runs the lists may be only partly built, so the picker does not open;
        // the user sees a wait toast and must tap again.
        if (thread != null && thread.isAlive()) {
            Toast.makeText(YiKuYiCarActivity.this, "请稍侯...", Toast.LENGTH_SHORT).show();
            return;
        }
        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                JsonCityBean.CityListBean.DistrictListBean district = options3Items.get(options1).get(option2).get(options3);
                // Example: province A, city B, district C gives "A-B-C"; a city without districts
                // gives "A-B", because the null district adds nothing.
                String tx = options1Items.get(options1).getPickerViewText()
                        + "-" +
                        options2Items.get(options1).get(option2).getPickerViewText()
                        + (district == null ? "" : "-" + district.getPickerViewText());
                cx = tx;
                dizi.setText(tx);
            }
        }).setTitleText("省市区选择").build();
        // Linked mode: the second and third columns are indexed by the current first (and second)
        // selection.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Replaces options1Items but appends to options2Items and options3Items, so a second call
     * would misalign the levels; onCreate starts it at most once per instance.
     */
    private void initJsonData() {//解析数据
        /**
         * 关键逻辑在于循环体
         */
        GetJsonDataUtil getdata = new GetJsonDataUtil();
        String JsonData = getdata.getJson(this, "china_city_data.json");//获取assets目录下的json文件数据
        ArrayList<JsonCityBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        // For each province, builds its city list and the per-city district lists, then appends
        // both so that index i stays aligned across all three lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonCityBean.CityListBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getCityList().get(c));//添加城市
                JsonCityBean.CityListBean city = jsonBean.get(i).getCityList().get(c);
                ArrayList<JsonCityBean.CityListBean.DistrictListBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，添加一个空项，防止三个选项长度不匹配造成崩溃
                if (city.getDistList() == null
                        || city.getDistList().size() == 0) {
                    // The padding keeps every [i][c] entry non-empty so the third column always
                    // has an item; the selection callback turns this null into no district suffix.
                    City_AreaList.add(null);
                } else {
                    City_AreaList.addAll(city.getDistList());
                }
                Province_AreaList.add(City_AreaList);                               //添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }
    /**
     * Reads the JSON array one element at a time, turning each object back into text and handing
     * it to Gson as a JsonCityBean. Any exception, such as malformed text or a non-object element,
     * is printed, and the entries parsed up to that point are returned. Bad input therefore gives
     * a shorter or empty list, and an empty list leaves the picker with no provinces.
     */
    public ArrayList<JsonCityBean> parseData(String result) {//Gson 解析
        ArrayList<JsonCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                JsonCityBean entity = gson.fromJson(
                        object.toString(), JsonCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Sends the move request with every argument except updatetype. doOnSubscribe shows the
     * loading dialog, and each outcome path below dismisses it first.
     */
    private void getData(String staffid, String token, String orderid, String orderflowid, String packageid, String count, String shullipkg, String weights, String spacesb, String skubh, String wbillno, String logicalwarehouses, String newwarehouses, String updatetype) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getSubmitYiCheQin(staffid, token, orderid, orderflowid, packageid, count, shullipkg, weights, spacesb, skubh, wbillno, logicalwarehouses, newwarehouses)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //加入请求中的动画
                        tipDialogUtils.showLoading(YiKuYiCarActivity.this, "请稍侯...");

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Status 1 means accepted: OutboundOrderActivity opens for the same order
                        // with fixed extras flowid "200", order_type "1" and vpID "0", while this
                        // screen stays open behind it. Any other status shows the server message
                        // and leaves the form as it was, so the user can retry.
                        if (response.getStatus() == 1) {
                            //隐藏动画
                            tipDialogUtils.dismiss();

                            Intent intent = new Intent(YiKuYiCarActivity.this, OutboundOrderActivity.class);
                            intent.putExtra("orderid", orderid);
                            intent.putExtra("flowid", "200");
                            intent.putExtra("order_type", "1");
                            intent.putExtra("vpID", "0");
                            startActivity(intent);

                        } else {
                            //隐藏动画
                            tipDialogUtils.dismiss();
                            TipDialog.show(YiKuYiCarActivity.this, response.getMessage(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //隐藏动画
                        tipDialogUtils.dismiss();
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }
}
