/*
 * Collects a repayment request for one order and submits it. The user opens the car screen, whose
 * selection arrives as a SubmitEventBus event that fills autoids1. The user then taps the date
 * row, which fetches the order's final date and offers a picker from today up to that date,
 * storing the choice in format. Submit requires both values and sends them with the order id and
 * login data. A status of "1" opens SettlementActivity and closes this screen. EventBus
 * registration and the date request's subscription are set up here and released in onDestroy.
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

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.SubmitEventBus;
import com.ixrato.distributor.entity.SubmitShenQinBean;
import com.ixrato.distributor.entity.TimeBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.MyTimePickerBuilder;

public class HuanKuanShenQinActivity extends AppCompatActivity {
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
    private LinearLayout carXinxi;
    private LinearLayout yuyuetime;
    private String token;
    private String staffid;
    private Button submit;
    /**
     * Selected car ids, set only by onMessageEvent and cleared to "" after a successful
     * submission; empty or null means nothing is selected yet.
     */
    private String autoids1;
    private String orderid;
    /**
     * Chosen repayment date as yyyy-MM-dd; it stays null until the picker callback sets it, so
     * submit is blocked until a date is picked.
     */
    private String format;
    private TextView huankuanTime;
    private TextView select;
    /**
     * Only the date-range request's subscription is kept, so onDestroy can dispose it.
     */
    private Disposable timeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_huan_kuan_shen_qin);
        ButterKnife.bind(this);
        tvCenterTitle.setText("还款申请");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        carXinxi = findViewById(R.id.carXinxi);
        yuyuetime = findViewById(R.id.yuyuetime);
        huankuanTime = findViewById(R.id.huankuan_time);
        submit = findViewById(R.id.btn);
        select = findViewById(R.id.select);
        // Login values are read once here and used by the submit request.
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        submit.setText("提交");
        // Registering here lets onMessageEvent receive the selection posted while the car screen
        // is in front, because this activity stays registered until onDestroy.
        EventBus.getDefault().register(this);
        // The order id from the launching intent is forwarded to the car screen, the date request
        // and the submission.
        orderid = getIntent().getStringExtra("orderid");
        carXinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The car screen is started without a result code; its choice comes back through
                // onMessageEvent rather than onActivityResult.
                Intent intent = new Intent(HuanKuanShenQinActivity.this, SelectCarActivity.class);
                intent.putExtra("orderid", orderid);
                startActivity(intent);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both a car selection and a picked date are required; otherwise a toast is shown
                // and nothing is sent.
                if (TextUtils.isEmpty(autoids1) || autoids1 == null || format == null) {
                    Toast.makeText(HuanKuanShenQinActivity.this, "请选择", Toast.LENGTH_LONG).show();
                } else {
                    // The label is reset as soon as the request is sent, before the response
                    // arrives.
                    getData(format, "1", orderid, staffid, token);
                    select.setText("请选择");
                }


            }
        });
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        yuyuetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike submit, the date request takes staff id and token from the static fields
                // on myApplicationApp, which onRestart reloads from the local store when they are
                // empty.
                gettime(myApplicationApp.staffId,myApplicationApp.token,orderid,"1");

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs on returning from the car screen, by which point onMessageEvent may have
        // filled autoids1, so the label switches to its selected text.
        if (!TextUtils.isEmpty(autoids1) && autoids1 != null) {
            select.setText("已选择");
        }
        // If the static login values were lost, for example after the process was recreated, they
        // are reloaded from the local store.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");
        }
    }

    /**
     * Builds the picker range from today to get_date. Both are split on "-" into year, month and
     * day, and the month has 1 subtracted because Calendar months are zero-based, so a month part
     * "07" becomes 6. get_date must have exactly three numeric parts, or parsing fails.
     */
    private void showPickerView(String get_date) {

        String[] split = get_date.split("-");
        // Today is formatted and split the same way, so the start bound is built exactly like the
        // end bound; set only changes year, month and day, leaving the current time of day.
        String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String[] split1 = format.split("-");
        Calendar startDate = Calendar.getInstance();
        startDate.set(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]) - 1, Integer.parseInt(split1[2]));

        Calendar endDate = Calendar.getInstance();
        endDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        MyTimePickerBuilder myTimePickerBuilder = new MyTimePickerBuilder(
                this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long dateTime = date.getTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // The field is assigned explicitly through the outer instance, because the local
                // SimpleDateFormat above shadows it inside this callback.
                HuanKuanShenQinActivity.this.format = format.format(new Date(dateTime));
                huankuanTime.setText(HuanKuanShenQinActivity.this.format);
            }
        });
        myTimePickerBuilder.setRangDate(startDate,endDate);
        myTimePickerBuilder.build().show();
    }


    @Subscribe
    public void onMessageEvent(SubmitEventBus eventBus) {
        // Each event replaces the previous selection.
        autoids1 = eventBus.getAutoids();

    }

    /**
     * The format parameter is passed from the field at click time, while autoids1 is read from the
     * field when the request is built.
     */
    private void getData(String format, String decidetype1, String orderid, String staffid, String token) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getSubmitShenQin(autoids1, format, decidetype1, orderid, staffid, token)
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<SubmitShenQinBean>() {
            @Override
            public void accept(SubmitShenQinBean baseResponse) throws Exception {
                // Status is compared as the string "1"; any other value is treated as a rejection.
                if (baseResponse.getStatus().equals("1")) {

                    Intent intent = new Intent(HuanKuanShenQinActivity.this, SettlementActivity.class);
                    intent.putExtra("res", baseResponse.getData());
                    intent.putExtra("autoids", autoids1);
                    intent.putExtra("orderid", orderid);
                    intent.putExtra("repay_date", format);
                    // The extras carry the server result, selection, order and date to the
                    // settlement screen, with code "4" identifying this caller.
                    intent.putExtra("code", "4");
                    startActivity(intent);
                    autoids1 = "";
                    finish();

                } else {
                    // The server's message is shown and the selection and date are kept, so the
                    // user can adjust and submit again.
                    TipDialog.show(HuanKuanShenQinActivity.this, baseResponse.getMsg(), 0, 1);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request only shows a toast and logs; no state changes, so tapping
                // submit again retries.
                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                throwable.printStackTrace();

            }
        });
    }

    /**
     * Called on each tap of the date row; type is passed as "1".
     */
    private void gettime(String staffid,String token,String orderid,String type){
        timeDisposable = RetrofitClient.getInstance().create(OrderService.class)
                .getTime(staffid,token,orderid,type)
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<TimeBean>() {
            @Override
            public void accept(TimeBean baseResponse) throws Exception {
                if (baseResponse.getStatus().equals("1")){
                    // The server's final date becomes the picker's upper bound.
                    showPickerView(baseResponse.getData().getFinal_date());
                }else {
                    TipDialog.show(HuanKuanShenQinActivity.this, baseResponse.getMsg(), 0, 1);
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
        // Matches the register call in onCreate; without it the destroyed activity would keep
        // receiving events.
        EventBus.getDefault().unregister(this);
        // Disposing stops a pending date response from opening a picker on a destroyed activity.
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }

    }
}
