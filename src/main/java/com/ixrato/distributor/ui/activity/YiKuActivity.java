/*
 * Lists the vehicles of an order and lets the user pick some to pass to YiKuYiCarActivity.
 * onCreate reads the "orderid" extra and the staff id and token from UserUtils, then loads the
 * list through getData with the current search text and type "2"; the search button reloads it
 * with the edited text. getData keeps the response list in the field data and shows it with
 * SelectCarAdapter2. The submit button runs shifei, which checks with the server through
 * getShiFie. On status 1 it joins the autoids of the selected items and opens the next screen;
 * otherwise it shows a tip and closes. onRestart refreshes the static login values in
 * myApplicationApp.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.ShenQinBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.adapter.SelectCarAdapter2;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.SpacesItemDecoration;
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

public class YiKuActivity extends AppCompatActivity {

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
    @BindView(R.id.edit_select)
    EditText editSelect;
    @BindView(R.id.recycler_car)
    RecyclerView recyclerCar;
    @BindView(R.id.but_sousuo)
    Button butSousuo;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Order id from the starting intent; both getData and shifei send it, so a null extra goes to
     * both requests.
     */
    private String orderid;
    private String token;
    private String staffid;
    /**
     * Stays null until getData gets a status "1" response with non-null data; shifei walks this
     * list to collect the selected items.
     */
    private List<ShenQinBean.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar style is set before setContentView, so it applies from the first layout
        // pass.
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_yi_ku);
        ButterKnife.bind(this);
        tvCenterTitle.setText("车辆列表");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        btn.setText("提交");
        // Each tap sends the search box's current text, which may be "", and replaces the list
        // with the new result.
        butSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = editSelect.getText().toString();
                getData(orderid, staffid, token, s,"2");
            }
        });

        // The first load uses whatever the search box holds when the activity is created.
        getData(orderid, staffid, token, editSelect.getText().toString(),"2");

        // The divider and spacing decorations are added once here rather than in getData, because
        // adding them on each reload would stack the decorations.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(YiKuActivity.this, R.drawable.shape_custom_divider));
        recyclerCar.addItemDecoration(dividerItemDecoration);
        recyclerCar.addItemDecoration(new SpacesItemDecoration(30));

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");
        }
    }


    /**
     * The binding class attaches this to btn through a debouncing listener, so rapid repeat taps
     * trigger it once.
     */
    @OnClick(R.id.btn)
    public void onViewClicked() {
        // The type argument is "1" here, while the list request uses "2"; both are passed through
        // unchanged.
        shifei(staffid, token, orderid, "1");

    }

    /**
     * Checks with the server before moving on: the selection is read from data only after a status
     * 1 reply, so the current choices are the ones sent on.
     */
    private void shifei(String staffId, String token, String orderid, String type) {
        RetrofitClient.getInstance()
                .create(OrderService.class)
                .getShiFie(staffId, token, orderid, type)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Collects the autoid of every item whose isChecked() is true, each
                        // followed by a comma.
                        String shenqinddi = "";
                        // This response's status is compared as an int, whereas ShenQinBean's
                        // status in getData is compared as the string "1".
                        if (baseResponse.getStatus() == 1) {
                            // Example: if the items with autoids 12 and 15 are checked, this
                            // builds "12,15,".
                            for (ShenQinBean.DataBean listBean : data) {
                                if (listBean.isChecked()) {
                                    shenqinddi += listBean.getAutoid() + ",";
                                }
                            }
                            // The string is non-empty only when at least one item was checked;
                            // with none checked a toast is shown and the screen stays open.
                            if (shenqinddi != "") {
                                // Cuts the string at its last comma, so "12,15," becomes "12,15"
                                // before it is put into the "auto" extra.
                                shenqinddi = shenqinddi.substring(0, shenqinddi.lastIndexOf(","));
                                Intent intent = new Intent(YiKuActivity.this,YiKuYiCarActivity.class);
                                intent.putExtra("auto", shenqinddi);
                                intent.putExtra("orderid", orderid);
                                startActivity(intent);
                            }else {
                                Toast.makeText(YiKuActivity.this,"请选择车辆",Toast.LENGTH_LONG).show();
                            }

                        } else {
                            // Any status other than 1 shows a fixed tip and closes this screen,
                            // and the selection is not used.
                            TipDialogUtils.showInfos(YiKuActivity.this, "非当前用户不可操作", 4);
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
     * The editSelect parameter is the search text sent to getYiKushenqin, not the EditText field
     * of the same name.
     */
    private void getData(String orderid, String staffid, String token, String editSelect,String type) {
        RetrofitClient.getInstance()
                .create(OrderService.class)
                .getYiKushenqin(orderid, staffid, token, editSelect,type)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<ShenQinBean>() {
                    @Override
                    public void accept(ShenQinBean shenQinBean) throws Exception {
                        if (shenQinBean.getStatus().equals("1")) {
                            // When the data list is null, data and the current adapter are left as
                            // they were, so the previous list stays on screen.
                            if (shenQinBean.getData() != null) {
                                data = shenQinBean.getData();
                                // A new adapter is made on every load and gets the same list that
                                // was stored in data, so shifei and the adapter share one list.
                                SelectCarAdapter2 adapter = new SelectCarAdapter2(YiKuActivity.this, shenQinBean.getData());
                                recyclerCar.setLayoutManager(new LinearLayoutManager(YiKuActivity.this));
                                recyclerCar.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A status other than "1" leaves the list unchanged and shows the
                            // server's message.
                            TipDialog.show(YiKuActivity.this, shenQinBean.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors only show a toast and log the error; data keeps the last
                        // loaded list.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

}
