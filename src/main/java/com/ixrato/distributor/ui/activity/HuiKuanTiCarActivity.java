/*
 * Shows the cars of one order for selection and returns the chosen ids to the caller. The list
 * comes from getHuanKuanShenQin with order type "2", stat "3" and the search box text, loaded on
 * open and again on each search. The selection lives in the checked flag of each bean in data, set
 * by the adapter's row checkboxes or by the select-all box, and getCarSum recounts it after every
 * change. Submit joins the checked ids and hands them back through setResult before finishing.
 * shifei offers a server-checked path that opens YiCheActivity directly with the same ids.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.ShenQinBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.adapter.SelectCarAdapter2;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class HuiKuanTiCarActivity extends AppCompatActivity {
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.recycler_car)
    RecyclerView recyclerCar;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_carSum)
    TextView tvCarSum;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edit_select)
    EditText editSelect;
    @BindView(R.id.but_sousuo)
    Button butSousuo;
    /**
     * Null until the first successful response with data; each later response replaces the list,
     * dropping earlier ticks. The beans' checked flags are the current selection.
     */
    private List<ShenQinBean.DataBean> data;
    private String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_hui_kuan_ti_car);
        ButterKnife.bind(this);
        tvCenterTitle.setText("车辆列表");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        orderid = getIntent().getStringExtra("orderid");
        // Declared final so the search listener below can capture them.
        final String token = UserUtils.getInstance().getToken();
        final String staffid = UserUtils.getInstance().getStaffId();
        recyclerCar.addItemDecoration(new MySpacesItemDecoration(10));
        butSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A search re-queries with the typed car number and rebuilds the list.
                getData(orderid, staffid, token, "2", "3", editSelect.getText().toString());
            }
        });
        // The first load uses whatever the search box holds, normally empty.
        getData(orderid, staffid, token, "2", "3", editSelect.getText().toString());
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any list has loaded, the tick is undone so the box cannot show a checked
                // state over nothing.
                if (data == null) {
                    checkbox.setChecked(false);
                    return;
                }
                // isChecked already reflects the new state when onClick runs, so one branch sets
                // every bean and the other clears every bean.
                if (checkbox.isChecked()) {
                    checkbox.setText("取消选择");
                    for (ShenQinBean.DataBean bean : data) {
                        bean.setChecked(true);
                    }
                } else {
                    checkbox.setText("全选");
                    for (ShenQinBean.DataBean bean : data) {
                        bean.setChecked(false);
                    }
                }
                getCarSum();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both an empty list and a missing list give the same prompt as having nothing
                // ticked.
                if (data != null && data.size()>0){
                    String autoids="";
                    for (ShenQinBean.DataBean bean : data) {
                        if (bean.isChecked()) {
                            // Ids are joined with a trailing comma, so ticked ids 12 and 15
                            // produce "12,15,".
                            autoids+=(bean.getAutoid()+",");
                        }
                    }
                    if (!TextUtils.isEmpty(autoids)) {
                        Intent intent = new Intent(HuiKuanTiCarActivity.this, YiCheActivity.class);
                        intent.putExtra("autoids",autoids);
                        // The ids go back to the starting activity under result code 1002 in the
                        // "autoids" extra.
                        HuiKuanTiCarActivity.this.setResult(1002,intent);
                        finish();
                    } else {
                        ToastUtils.showLong("请选择车辆！");
                    }
                }else {
                    ToastUtils.showLong("请选择车辆！");
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If the static login values were lost, they are reloaded from the local store.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");
        }
    }


    /**
     * Asks the server to check the order; status is compared as the int 1 here, unlike the string
     * status of the list response.
     */
    private void shifei(String staffid, String token, final String orderid, String checkorder) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getShiFie(staffid, token, orderid, checkorder)
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                if (baseResponse.getStatus() == 1) {
                    String trim = "";
                    // Builds the id list from the current ticks, which requires data to have
                    // loaded.
                    for (ShenQinBean.DataBean bean : data) {
                        if (bean.isChecked()) {
                            trim += (bean.getAutoid() + ",");
                        }
                    }
                    if (trim != "") {
                        // The text up to the last comma drops the trailing one, so "12,15,"
                        // becomes "12,15". Both forms are passed: "auto" without the comma and
                        // "autoids" with it.
                        String substring = trim.substring(0, trim.lastIndexOf(","));
                        Intent intent = new Intent(HuiKuanTiCarActivity.this, YiCheActivity.class);
                        intent.putExtra("auto", substring);
                        intent.putExtra("orderid", orderid);
                        intent.putExtra("autoids", trim);
                        startActivity(intent);
                    } else {
                        Toast.makeText(HuiKuanTiCarActivity.this, "请选择车辆", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Any other status shows an info dialog and closes this screen.
                    TipDialogUtils.showInfos(HuiKuanTiCarActivity.this, "非当前用户不可操作", 4);
                    finish();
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

    /**
     * On success a new adapter is built over the returned list, with the layout manager reset each
     * time.
     */
    private void getData(String orderid, String staffId, String token, final String orderType, String stat, String carNum) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getHuanKuanShenQin(orderid, staffId, token, orderType, stat, carNum)
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<ShenQinBean>() {
            @Override
            public void accept(ShenQinBean baseResponse) throws Exception {
                if (baseResponse.getStatus().equals("1")) {
                    // A success with null data leaves the previous list and data in place.
                    if (baseResponse.getData() != null) {
                        data = baseResponse.getData();
                        SelectCarAdapter2 selectCarAdapter2 = new SelectCarAdapter2(HuiKuanTiCarActivity.this, baseResponse.getData());
                        recyclerCar.setLayoutManager(new LinearLayoutManager(HuiKuanTiCarActivity.this));
                        recyclerCar.setAdapter(selectCarAdapter2);
                        selectCarAdapter2.notifyDataSetChanged();
                        // Per-row ticks are routed here so the count stays current.
                        selectCarAdapter2.setOnCheckboxClickListener(new SelectCarAdapter2.OnCheckboxClickListener() {
                            @Override
                            public void onClick(int postion) {
                                getCarSum();
                            }
                        });
                    }
                } else {
                    TipDialog.show(HuiKuanTiCarActivity.this, baseResponse.getMsg(), 0, 1);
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

    /**
     * Counts the beans whose checked flag is set, so two of five ticked shows 2 followed by the
     * unit suffix. data must be non-null here: the select-all handler returns early without it,
     * and the row listener exists only once data is assigned.
     */
    private void getCarSum() {
        int count = 0;
        for (ShenQinBean.DataBean dataBean : data) {
            if (dataBean.isChecked()) {
                count++;
            }
        }
        tvCarSum.setText(count + "辆");
    }
}
