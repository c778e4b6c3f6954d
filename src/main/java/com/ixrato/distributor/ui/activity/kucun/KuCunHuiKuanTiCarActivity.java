/*
 * Lists the cars of one order for repayment pickup and lets the user check several of them. A
 * server request with haveto "2", status "3" and the search box text as keyword loads the list.
 * Row checkboxes go through SelectCarAdapter2, and the select-all box flips every item. The data
 * field is shared by the loader, select-all, the counter and submit. Submit joins the checked ids
 * into one comma-terminated string, returns it with result code 1002 and closes the screen.
 */
package com.ixrato.distributor.ui.activity.kucun;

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
import com.ixrato.distributor.service.KuCunService;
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

//回款提车
public class KuCunHuiKuanTiCarActivity extends AppCompatActivity {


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
    @BindView(R.id.edit_select)
    EditText editSelect;
    @BindView(R.id.but_sousuo)
    Button butSousuo;
    @BindView(R.id.recycler_car)
    RecyclerView recyclerCar;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_carSum)
    TextView tvCarSum;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private String orderid;
    /**
     * Items from the most recent successful load; null until then, which the select-all and submit
     * handlers check before using it.
     */
    private List<ShenQinBean.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏样式
        StatusBarUtil.setStatusBarLayoutStyle(KuCunHuiKuanTiCarActivity.this, true);
        setContentView(R.layout.activity_ku_cun_hui_kuan_ti_car);
        ButterKnife.bind(this);
        tvCenterTitle.setText("车辆列表");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        // Declared final so the anonymous click listeners below can capture them for every search.
        final String token = UserUtils.getInstance().getToken();
        final String staffid = UserUtils.getInstance().getStaffId();
        // Added once here; each reload swaps the adapter but not the decoration, so spacing is not
        // stacked.
        recyclerCar.addItemDecoration(new MySpacesItemDecoration(10));

        //搜索
        butSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search repeats the same request with the current box text as keyword, replacing
                // the list and its check states.
                getData(orderid, staffid, token, "2", "3", editSelect.getText().toString());

            }
        });

        //加载车辆列表
        getData(orderid, staffid, token, "2", "3", editSelect.getText().toString());

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击全选
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a loaded list the box is forced back to unchecked and nothing else
                // happens.
                if (data == null) {
                    checkbox.setChecked(false);
                    return;
                }
                // isChecked already reflects the new state at click time, so checked means "select
                // all" and unchecked means "clear all".
                if (checkbox.isChecked()) {
                    checkbox.setText("取消选择");

                    //遍历集合，每一项都设为选中
                    for (ShenQinBean.DataBean dataBean : data) {
                        dataBean.setChecked(true);
                    }
                } else {
                    checkbox.setText("全选");
                    for (ShenQinBean.DataBean dataBean : data) {
                        dataBean.setChecked(false);
                    }
                }
                getCarSum();
            }
        });
        //提交
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (data != null && data.size() > 0) {
                    String autoids = "";
                    for (ShenQinBean.DataBean dataBean : data) {
                        if (dataBean.isChecked()) {
                            // Each checked id gets a trailing comma, so checked ids 12 and 15 give
                            // "12,15,"; the comma is kept in the returned extra.
                            autoids = autoids + dataBean.getAutoid() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(autoids)) {
                        Intent intent = new Intent(KuCunHuiKuanTiCarActivity.this, KuCunYiCheActivity.class);
                        intent.putExtra("autoids", autoids);
                        // Code 1002 with the "autoids" extra is how the calling screen receives
                        // the selection.
                        setResult(1002, intent);
                        finish();
                    } else {
                        ToastUtils.showLong("请选择车辆！");
                    }
                } else {
                    ToastUtils.showLong("请选择车辆！");
                }


            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //登录信息丢失时从本地数据库恢复
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> staffId = LoginEntityDaoOp.queryStaffId(KuCunHuiKuanTiCarActivity.this);
            myApplicationApp.staffId = staffId.get("staffid");
            myApplicationApp.token = staffId.get("token");
        }
    }

    /**
     * Asks the server with the given type whether this user may act on the order. If status is 1,
     * it gathers the checked ids and starts KuCunYiCheActivity. Otherwise it shows an info dialog
     * and closes this screen.
     */
    private void shifei(String staffId, String token, String orderid, String type) {

        RetrofitClient.getInstance().create(OrderService.class)
                .getShiFie(staffId, token, orderid, type)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                if (response.getStatus() == 1) {
                    String autoids = "";
                    for (ShenQinBean.DataBean dataBean : data) {
                        if (dataBean.isChecked()) {
                            autoids = autoids + dataBean.getAutoid() + ",";
                        }
                    }
                    if (autoids != "") {
                        // Drops the last comma, so "12,15," becomes "12,15"; both forms are passed
                        // on.
                        String auto = autoids.substring(0, autoids.lastIndexOf(","));
                        Intent intent = new Intent(KuCunHuiKuanTiCarActivity.this, KuCunYiCheActivity.class);
                        intent.putExtra("auto", auto);
                        intent.putExtra("orderid", orderid);
                        intent.putExtra("autoids", autoids);
                        startActivity(intent);
                    } else {
                        Toast.makeText(KuCunHuiKuanTiCarActivity.this, "请选择车辆", Toast.LENGTH_LONG).show();
                    }


                } else {
                    TipDialogUtils.showInfos(KuCunHuiKuanTiCarActivity.this, "非当前用户不可操作", 4);
                    // Closes right after showing the dialog, so the user cannot continue on this
                    // screen.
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

    //还款提车
    private void getData(String orderid, String staffid, String token, String haveto, String status, String keyword) {
        // Status "1" with non-null data replaces the list and builds a new adapter and layout
        // manager each time. Status "1" with null data leaves the old list shown. Any other status
        // shows the server message.
        RetrofitClient.getInstance().create(KuCunService.class).getKuCunHuanKuan(orderid, staffid, token, haveto, status, keyword)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<ShenQinBean>() {
            @Override
            public void accept(ShenQinBean shenQinBean) throws Exception {
                if (shenQinBean.getStatus().equals("1")) {

                    if (shenQinBean.getData() != null) {
                        data = shenQinBean.getData();
                        final SelectCarAdapter2 selectCarAdapter2 = new SelectCarAdapter2(KuCunHuiKuanTiCarActivity.this, shenQinBean.getData());
                        recyclerCar.setLayoutManager(new LinearLayoutManager(KuCunHuiKuanTiCarActivity.this));
                        recyclerCar.setAdapter(selectCarAdapter2);
                        selectCarAdapter2.notifyDataSetChanged();

                        // The position is ignored; the counter scans the whole list again after
                        // any row toggle.
                        selectCarAdapter2.setOnCheckboxClickListener(new SelectCarAdapter2.OnCheckboxClickListener() {
                            @Override
                            public void onClick(int position) {


                                getCarSum();

                            }
                        });
                    }
                } else {
                    TipDialog.show(KuCunHuiKuanTiCarActivity.this, shenQinBean.getMsg(), 0, 1);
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

    //计算选中的车辆数量
    private void getCarSum() {
        // Counts checked items across the whole list, so three checked cars show as "3辆". It is
        // only called after data has been loaded.
        int sum = 0;
        for (ShenQinBean.DataBean dataBean : data) {
            if (dataBean.isChecked()) {
                sum++;
            }
        }
        tvCarSum.setText(sum + "辆");
    }
}
