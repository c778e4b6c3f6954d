/*
 * Runs a repayment application form that needs two inputs before it can submit: a set of cars and
 * a repayment date. Car ids arrive as KuCunSubmitEventBus events while the car list screen is
 * open. The date comes from a picker whose upper bound is fetched from the server each time the
 * date row is tapped. Submitting sends both values with the order id, opens the settlement screen
 * with the server's answer and closes this one. The EventBus registration made in onCreate is
 * undone in onDestroy, which also cancels a pending date request.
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

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.KuCunSubmitEventBus;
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
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.MyTimePickerBuilder;

//还款申请
public class KuCunHuanKuanActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.carXinxi)
    LinearLayout carXinxi;
    @BindView(R.id.huankuan_time)
    TextView huankuanTime;
    @BindView(R.id.yuyuetime)
    LinearLayout yuyuetime;
    @BindView(R.id.btn)
    Button submitHuankuanshenqin;
    /**
     * Chosen repayment date as yyyy-MM-dd text; it stays null until the picker reports a
     * selection, and the submit click checks it.
     */
    private String format;
    /**
     * Car ids from the latest KuCunSubmitEventBus event, sent as-is to the submit request; set to
     * an empty string after a successful submit.
     */
    private String autoids;
    private String orderid;
    private String staffid;
    private String token;
    /**
     * Kept so onDestroy can cancel a date request still in flight; the submit request's Disposable
     * is not stored.
     */
    private Disposable timeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ku_cun_huan_kuan);
        ButterKnife.bind(this);
        // Must come before the car list screen posts its selection, or onMessageEvent never fires
        // and autoids stays null.
        EventBus.getDefault().register(this);
        tvCenterTitle.setText("还款申请");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //提交
        submitHuankuanshenqin.setText("提交");
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        // Read once per creation and passed to the submit request by getData.
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        //选择时间
        yuyuetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Takes staffId and token from the application-wide fields, which onRestart
                // refills from the local database when they are empty; type "2" is passed to the
                // server unchanged.
                gettime(myApplicationApp.staffId, myApplicationApp.token, orderid, "2");

            }
        });

        //选择车
        carXinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without a result callback, so the selection reaches this screen only
                // through onMessageEvent.
                Intent in = new Intent(KuCunHuanKuanActivity.this, KuCunSelectCarActivity.class);
                in.putExtra("orderid", orderid);
                startActivity(in);

            }
        });

        //提交还款申请
        submitHuankuanshenqin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // TextUtils.isEmpty already covers null, so an empty autoids, such as the one left
                // after a successful submit, also blocks submission until cars are picked again.
                if (TextUtils.isEmpty(autoids) || autoids == null || format == null) {
                    Toast.makeText(KuCunHuanKuanActivity.this, "请选择", Toast.LENGTH_LONG).show();
                } else {
                    getData(format, "2", orderid, staffid, token);
                }

            }
        });


    }

    /**
     * dateSelect must be three numeric parts split by '-' in year-month-day order, or parseInt or
     * the array index throws on the main thread. Months are shifted by one because Calendar months
     * start at zero, so a month part of 6 becomes index 5.
     */
    private void showPickerView(String dateSelect) {// 弹出日期时间选择器

        String[] split1 = dateSelect.split("-");
        //今天的日期
        String date_safang = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String[] split = date_safang.split("-");

        Calendar startDate = Calendar.getInstance();
        // Only year, month and day are set; the hour and minute stay at the current time, both
        // here and in endDate.
        startDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));//起始日期设今天
        Calendar endDate = Calendar.getInstance();
        endDate.set(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]) - 1, Integer.parseInt(split1[2]));//结束日期设为可选的最后一天

        new MyTimePickerBuilder(KuCunHuanKuanActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                long ts = date.getTime();
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                // Writes the field shared with the submit click, not a local variable, so the
                // picked date is what getData later sends.
                format = format1.format(new Date(ts));
                huankuanTime.setText(format);
            }
        })
                .setRangDate(startDate, endDate)
                .build()
                .show();
    }

    /**
     * Each event replaces autoids completely. The label switches between its "please choose" and
     * "chosen" texts by whether the ids are empty.
     */
    @Subscribe
    public void onMessageEvent(KuCunSubmitEventBus event) {
        autoids = event.getAutoids();
        if (TextUtils.isEmpty(autoids) || autoids == null) {
            select.setText("请选择");
        } else {
            select.setText("已选择");
        }

    }

    //获取预约日期
    private void gettime(String staffId, String token, String orderid, String type) {

        // Only a status of "1" opens the picker, bounded by the server's final date. Any other
        // status shows the server's message in a TipDialog.
        timeDisposable = RetrofitClient.getInstance().create(OrderService.class)
                .getTime(staffId, token, orderid, type)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBean>() {
            @Override
            public void accept(TimeBean timeBean) throws Exception {
                if (timeBean.getStatus().equals("1")) {
                    showPickerView(timeBean.getData().getFinal_date());

                } else {
                    TipDialog.show(KuCunHuanKuanActivity.this, timeBean.getMsg(), 0, 1);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parse failures only show a toast and a log entry; the picker does not
                // open.
                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Sends the autoids field, not a parameter, along with the date, haveto, order id and login
     * values. On success it resets the label, hands the response data, ids, order id and date to
     * KuCunSettlementActivity with code "4", clears autoids and closes this screen. On failure it
     * shows the server message and keeps the form as it is.
     */
    private void getData(String format, String haveto, String orderid, String staffId, String token) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getSubmitShenQin(autoids, format, haveto, orderid, staffId, token)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<SubmitShenQinBean>() {
            @Override
            public void accept(SubmitShenQinBean shenqin) throws Exception {
                if (shenqin.getStatus().equals("1")) {

                    select.setText("请选择");
                    Intent intent = new Intent(KuCunHuanKuanActivity.this, KuCunSettlementActivity.class);
                    intent.putExtra("res", shenqin.getData());
                    intent.putExtra("autoids", autoids);
                    intent.putExtra("orderid", orderid);
                    intent.putExtra("repay_date", format);
                    intent.putExtra("code", "4");
                    startActivity(intent);

                    // Cleared after the settlement screen starts, so the intent extra put above
                    // still carries the ids that were submitted.
                    autoids = "";
                    finish();
                } else {
                    TipDialog.show(KuCunHuanKuanActivity.this, shenqin.getMsg(), 0, 1);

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
    protected void onRestart() {
        super.onRestart();
        //登录信息丢失时从本地数据库恢复
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> staffId = LoginEntityDaoOp.queryStaffId(KuCunHuanKuanActivity.this);
            myApplicationApp.staffId = staffId.get("staffid");
            myApplicationApp.token = staffId.get("token");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in onCreate. Disposing stops the date callback
        // from touching views after the activity is gone.
        EventBus.getDefault().unregister(this);
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
    }
}
