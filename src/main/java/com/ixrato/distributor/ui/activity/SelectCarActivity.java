/*
 * Lets the user pick cars from a server-supplied list and send the checked car ids back to earlier
 * screens. onCreate binds the views and reads the order id from the intent, and the token and
 * staff id from UserUtils. It then loads the list with getData; the search button reloads it using
 * the typed text. The confirm button calls shifei. On status 1, shifei joins the autoid of each
 * checked row with commas, posts the result as a SubmitEventBus event on the default EventBus and
 * finishes. Both requests go through RetrofitClient's OrderService with RxUtils' scheduler
 * transformer, and results are handled in the subscribe callbacks.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.ShenQinBean;
import com.ixrato.distributor.entity.SubmitEventBus;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.adapter.SelectCarAdapter2;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.SpacesItemDecoration;
import com.kongzue.dialog.v2.TipDialog;

import de.greenrobot.event.EventBus;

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

public class SelectCarActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack; //返回
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle; //标题
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.rela_comm_titlebar)
    RelativeLayout relaCommTitlebar; //标题布局
    @BindView(R.id.edit_select)
    EditText editSelect; //搜索输入框
    @BindView(R.id.recycler_car)
    RecyclerView recyclerCar; //车辆列表
    @BindView(R.id.but_sousuo)
    Button butSousuo; //搜索按钮
    @BindView(R.id.btn)
    Button submitCar; //确定按钮
    /**
     * Rows from the last successful load. shifei reads their checked flags, so it relies on
     * getData having delivered data before confirm is pressed.
     */
    private List<ShenQinBean.DataBean> data;
    private SelectCarAdapter2 selectCarAdapter;
    /**
     * Built in shifei by appending "id," for each checked row. The trailing comma is cut off
     * before the value is posted.
     */
    private String autoids = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_select_car);
        ButterKnife.bind(this);
        tvCenterTitle.setText("选择车辆");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        //设置接口参数
        final String orderid = getIntent().getStringExtra("orderid");  //订单号
        final String token = UserUtils.getInstance().getToken(); //token
        final String staffid = UserUtils.getInstance().getStaffId(); //员工号staffid
        //返回按钮
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectCarActivity.this.finish();
            }
        });
        //搜索按钮
        butSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search reuses getData with an empty level, packid "1" and the typed text as
                // searchjson. The result replaces the current list entirely.
                getData(orderid, staffid, token, "", "1", editSelect.getText().toString());
            }
        });
        // Initial load with empty search text, so the first list is unfiltered.
        getData(orderid, staffid, token, "", "1", "");

        //添加ItemDecoration
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_custom_divider));
        recyclerCar.addItemDecoration(itemDecoration);
        // Both decorations apply: the custom divider drawable, plus spacing from
        // SpacesItemDecoration(30).
        recyclerCar.addItemDecoration(new SpacesItemDecoration(30));
        submitCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trailing "1" is passed to getShiFie as xuancheren, together with the
                // captured staff id, token and order id.
                shifei(staffid, token, orderid, "1");
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the activity comes back to the foreground and the static staffId on
        // myApplicationApp is empty, staffId and token are reloaded from the local login database.
        // The copies captured in onCreate are not touched.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    private void shifei(final String staffid, final String token, String orderid, String xuancheren) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getShiFie(staffid, token, orderid, xuancheren)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Only status 1 goes on to collect the selection. Any other status shows a
                        // notice and closes the screen without posting anything.
                        if (baseResponse.getStatus() == 1) {
                            for (ShenQinBean.DataBean bean : data) {
                                if (bean.isChecked()) {
                                    // Checked rows are unchecked as they are collected, so the
                                    // data list no longer marks them as selected.
                                    autoids += bean.getAutoid() + ",";
                                    bean.setChecked(false);
                                }
                            }
                            if(autoids!=""){
                                // Example: rows with autoids 12 and 15 give "12,15,". Cutting at
                                // the last comma yields "12,15", which is what SubmitEventBus
                                // subscribers receive.
                                int bess = autoids.lastIndexOf(",");
                                String s = autoids.substring(0, bess);
                                EventBus.getDefault().post(new SubmitEventBus(s));
                                SelectCarActivity.this.finish();
                            }else{
                                // If nothing was checked, the user is prompted to choose a car and
                                // the screen stays open.
                                TipDialog.show(SelectCarActivity.this, "请选择车辆", 0, 1);
                            }

                        } else {
                            TipDialogUtils.showInfos(SelectCarActivity.this, "非当前用户不可操作", 4);
                            SelectCarActivity.this.finish();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parsing failure only reports the message. The screen stays
                        // open and no event is posted.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    private void getData(String orderid, String staffid, String token, String level, String packid, String searchjson) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getHuanKuanShenQin(orderid, staffid, token, level, packid, searchjson)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<ShenQinBean>() {
                    @Override
                    public void accept(ShenQinBean shenQinBean) throws Exception {
                        // Here status is compared as a string, while shifei checks BaseResponse's
                        // status as a number.
                        if (shenQinBean.getStatus().equals("1")) {
                            if (shenQinBean.getData() != null) {
                                data = shenQinBean.getData();
                                // Each successful load builds a new adapter and layout manager,
                                // which discards the previous list and any checks made in it. A
                                // null data payload leaves the current list unchanged.
                                selectCarAdapter = new SelectCarAdapter2(SelectCarActivity.this, shenQinBean.getData());
                                recyclerCar.setLayoutManager(new LinearLayoutManager(SelectCarActivity.this));
                                recyclerCar.setAdapter(selectCarAdapter);
                                selectCarAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // For any status other than "1", the server's msg is shown in a tip
                            // dialog and the list is left unchanged.
                            TipDialog.show(SelectCarActivity.this, shenQinBean.getMsg(), 0, 1);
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
    protected void onDestroy() {
        super.onDestroy();
    }
}
