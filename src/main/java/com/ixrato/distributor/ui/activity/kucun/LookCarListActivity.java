/*
 * Lets the user pick vehicles from a list fetched for one order, then returns their ids to the
 * screen that opened it. onCreate reads orderid, status and flowid from the intent. It serializes
 * them with session and device fields into an OutBoundOrderEntity, encrypts the JSON with AESUtils
 * and passes it to getData. The search button repeats this with a VIN filter added. getData
 * decrypts the reply and rebuilds autolist and the adapter; the select-all box, the per-row
 * checkbox callback, getCarSum and submit all read that shared list. Submit joins the checked
 * autoids and finishes with result code 1002.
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
import com.ixrato.distributor.entity.LookCarListBean;
import com.ixrato.distributor.entity.OutBoundOrderEntity;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.ui.adapter.kucun.LookCarListAdapter;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.AESUtils;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

/*
选择看车信息
 */
public class LookCarListActivity extends AppCompatActivity {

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
    //当前分页
    private int page = 1;
    /**
     * The rows currently on screen. It is replaced on each successful load, and the select-all
     * box, submit and getCarSum read the checked flags from it.
     */
    private  List<LookCarListBean.DataBean> autolist;
    /**
     * Stays null until the first load or select-all tap creates it; a successful load always swaps
     * in a new instance bound to the new list.
     */
    private LookCarListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_car_list);
        // Must run right after setContentView and before any view field is used below.
        ButterKnife.bind(this);
        tvCenterTitle.setText("选择车辆");
        butSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each search tap rebuilds the whole request from the intent extras, so the query always carries the same order, flow and status as the first
                // load.
                String strid = getIntent().getStringExtra("orderid");
                String status = getIntent().getStringExtra("status");
                String flowid = getIntent().getStringExtra("flowid");
                // The timestamp is sent in whole seconds since the epoch, e.g. 1500000000123 ms
                // becomes "1500000000".
                long l = System.currentTimeMillis() / 1000;
                OutBoundOrderEntity outBoundOrderEntity = new OutBoundOrderEntity();
                outBoundOrderEntity.setStaffid(myApplicationApp.staffId);
                outBoundOrderEntity.setToken(myApplicationApp.token);
                outBoundOrderEntity.setVersionCode(PhoneModelPUtils.getVersionCode(LookCarListActivity.this) + "");
                outBoundOrderEntity.setPhoneModel(PhoneModelPUtils.getPhoneModelAndVersionCode(LookCarListActivity.this));
                outBoundOrderEntity.setTimestamp(l + "");
                outBoundOrderEntity.setOrderid(strid);
                outBoundOrderEntity.setFlowid(flowid);
                outBoundOrderEntity.setPage(page + "");
                // The trimmed search text narrows the list by VIN; an empty box sends an empty
                // string.
                outBoundOrderEntity.setVIN(editSelect.getText().toString().trim());

                int versionCode = PhoneModelPUtils.getVersionCode(LookCarListActivity.this);
                Log.e("orderid", strid);
                Log.e("status", status);
                Log.e("flowid", flowid);
                Log.e("Versioncode", versionCode + "");
                Log.e("PhoneModel", PhoneModelPUtils.getPhoneModelAndVersionCode(LookCarListActivity.this));

                // A status of "0" sends procedure_status "0", and any other status sends an empty
                // string. The same status value later decides which activity class the result
                // Intent names.
                if (status.equals("0")) {
                    outBoundOrderEntity.setProcedure_status("0");
                } else {
                    outBoundOrderEntity.setProcedure_status("");
                }

                // getData expects the encrypted string, not the JSON, so serialization must come
                // before encryption.
                String outOrderInfo = new Gson().toJson(outBoundOrderEntity);
                String str = AESUtils.encrypt("AES_KEY_PLACEHOLDER", outOrderInfo);

                // The reply replaces autolist and the adapter, so earlier checkbox choices are
                // lost after a search.
                getData(str);
            }
        });
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //在进行参数拼接
        String strid = getIntent().getStringExtra("orderid");
        String status = getIntent().getStringExtra("status");
        String flowid = getIntent().getStringExtra("flowid");
        long l = System.currentTimeMillis() / 1000;
        // First load when the screen opens: the same fields as a search, but with no VIN set.
        OutBoundOrderEntity outBoundOrderEntity = new OutBoundOrderEntity();
        outBoundOrderEntity.setStaffid(myApplicationApp.staffId);
        outBoundOrderEntity.setToken(myApplicationApp.token);
        outBoundOrderEntity.setVersionCode(PhoneModelPUtils.getVersionCode(LookCarListActivity.this) + "");
        outBoundOrderEntity.setPhoneModel(PhoneModelPUtils.getPhoneModelAndVersionCode(this));
        outBoundOrderEntity.setTimestamp(l + "");
        outBoundOrderEntity.setOrderid(strid);
        outBoundOrderEntity.setFlowid(flowid);
        outBoundOrderEntity.setPage(page + "");

        int versionCode = PhoneModelPUtils.getVersionCode(this);
        Log.e("orderid", strid);
        Log.e("status", status);
        Log.e("flowid", flowid);
        Log.e("Versioncode", versionCode + "");
        Log.e("PhoneModel", PhoneModelPUtils.getPhoneModelAndVersionCode(this));

        if (status.equals("0")) {
            outBoundOrderEntity.setProcedure_status("0");
        } else {
            outBoundOrderEntity.setProcedure_status("");
        }

        String outOrderInfo = new Gson().toJson(outBoundOrderEntity);
        String str = AESUtils.encrypt("AES_KEY_PLACEHOLDER", outOrderInfo);

        getData(str);
        // Adds spacing of 10 between rows; it is added once here because the adapter may be
        // replaced on later loads.
        recyclerCar.addItemDecoration(new MySpacesItemDecoration(10));
                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap before any data has loaded still works: it makes an empty list, so
                        // the loops below do nothing and the count shows "0辆".
                        if (autolist == null) {
                            autolist = new ArrayList<>();
                        }

                        // The box's state after the tap sets every row the same way. With three
                        // rows and the box checked, all three become checked and the count shows
                        // "3辆".
                        if (checkbox.isChecked()) {
                            checkbox.setText("取消选择");
                            for (LookCarListBean.DataBean chBean : autolist) {

                                    chBean.setChecked(true);

                            }
                        } else {

                            checkbox.setText("全选");
                            for (LookCarListBean.DataBean chBean : autolist) {

                                    chBean.setChecked(false);

                            }

                        }
                        // Creates and attaches an adapter if no load has done so yet; otherwise it
                        // only redraws the rows with their new flags.
                        if (adapter == null) {
                            adapter = new LookCarListAdapter(LookCarListActivity.this, autolist);
                            recyclerCar.setLayoutManager(new LinearLayoutManager(LookCarListActivity.this));
                            recyclerCar.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // Refreshes the count from the flags that were just set.
                        getCarSum();
                    }

                });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the empty or missing list and the no-row-checked case below end in the same
                // "请选择车辆！" toast.
                if (autolist != null && autolist.size() > 0) {
                    String autoid = "";
                    for (LookCarListBean.DataBean dataBean : autolist) {
                        if (dataBean.isChecked()) {
                            // Builds a comma list of checked ids, e.g. rows 12 and 15 checked give
                            // "12,15," before the trim below turns it into "12,15".
                            autoid += dataBean.getAutoid() + ",";
                        }
                    }
                    // drop the trailing comma
                    if (!TextUtils.isEmpty(autoid)) {
                        autoid = autoid.substring(0, autoid.length() - 1);
                    }
                    if (!TextUtils.isEmpty(autoid)) {
                        // Both branches return the joined ids under "autoids" with result code
                        // 1002. They differ only in the class named in the Intent.
                        if (status.equals("0")) {
                            Intent intent = new Intent(LookCarListActivity.this, ProceduresMesActivity.class);
                            intent.putExtra("autoids", autoid);
                            // setResult delivers the Intent to the activity that started this one
                            // for a result, whatever class the Intent names. finish() then closes
                            // this screen.
                            setResult(1002, intent);
                            finish();

                        } else {
                            Intent intent = new Intent(LookCarListActivity.this, SubmitLookCarMesActivity.class);
                            intent.putExtra("autoids", autoid);
                            setResult(1002, intent);
                            finish();
                        }
                    } else {
                        ToastUtils.showLong("请选择车辆！");
                    }
                } else {
                    ToastUtils.showLong("请选择车辆！");
                }
            }
        });

    }

    /**
     * Sends the encrypted request to getLookCarAutoInfoList. RxUtils.schedulersTransformer handles
     * the threading, and the subscriber updates autolist, the adapter and the count hooks from the
     * reply.
     */
    private void getData(String str) {
        RetrofitClient.getInstance().create(KuCunService.class)
                .getLookCarAutoInfoList(str)
                .compose(RxUtils.<LookCarListBean>schedulersTransformer()) //线程调度这一块
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //加载动画 可以开始加载等待的动画
                    }
                })
                .subscribe(new Consumer<LookCarListBean>() {
                               @Override
                               public void accept(final LookCarListBean PageRecordInfoSelectBeen) throws Exception {
                                   // Only status "1" is handled as success; any other status shows
                                   // the server's msg and leaves the list as it was.
                                   if (PageRecordInfoSelectBeen.getStatus().equals("1")) {

                                       if (!TextUtils.isEmpty(PageRecordInfoSelectBeen.getData())) {
                                           String outOrderInfo =
                                                   AESUtils.decrypt("AES_KEY_PLACEHOLDER", PageRecordInfoSelectBeen.getData());
                                           Log.e("选择车辆", outOrderInfo + "sss");
                                           // The decrypted text "{[]}" is treated as no rows. In
                                           // that case autolist and the adapter keep their
                                           // previous contents and nothing is redrawn.
                                           if (!outOrderInfo.equals("{[]}")) {
                                               LookCarListBean.DataBean[] beans = new Gson().fromJson(outOrderInfo, LookCarListBean.DataBean[].class);
                                               // Arrays.asList returns a fixed-size list backed by
                                               // the parsed array, so rows can have their checked
                                               // flag changed but cannot be added or removed.
                                               autolist = Arrays.asList(beans);
                                               if (adapter==null){
                                                   adapter = new LookCarListAdapter(LookCarListActivity.this, autolist);
                                                   recyclerCar.setLayoutManager(new LinearLayoutManager(LookCarListActivity.this));
                                                   recyclerCar.setAdapter(adapter);
                                               }else{
                                                   // A new adapter instance replaces the old one, which
                                                   // is why the row-checkbox listener must be attached
                                                   // again just below.
                                                   adapter = new LookCarListAdapter(LookCarListActivity.this, autolist);
                                                   recyclerCar.setAdapter(adapter);
                                               }
                                               // Each row checkbox tap recounts the checked rows so
                                               // the total under the list stays current.
                                               adapter.setOnCheckboxClickListener(new LookCarListAdapter.OnCheckboxClickListener() {

                                                   @Override
                                                   public void onClick(int position) {
                                                       getCarSum();
                                                   }
                                               });

                                           }
                                       } else {
                                           // Empty data on success clears the screen with an empty
                                           // list and adapter, so a search with no matches shows
                                           // no rows.
                                           autolist = new ArrayList<>();
                                           if (adapter==null){
                                               adapter = new LookCarListAdapter(LookCarListActivity.this, autolist);
                                               recyclerCar.setLayoutManager(new LinearLayoutManager(LookCarListActivity.this));
                                               recyclerCar.setAdapter(adapter);
                                           }else{
                                               adapter = new LookCarListAdapter(LookCarListActivity.this, autolist);
                                               recyclerCar.setAdapter(adapter);
                                           }
                                           adapter.setOnCheckboxClickListener(new LookCarListAdapter.OnCheckboxClickListener() {

                                               @Override
                                               public void onClick(int position) {
                                                   getCarSum();
                                               }
                                           });
                                       }

                                   } else {
                                       Toast.makeText(LookCarListActivity.this, PageRecordInfoSelectBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network or parsing failures show a short toast with the
                                // exception message; autolist and the adapter are left unchanged.
                                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                                Log.e("cheliang", "网络连接失败" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * Counts the checked rows in autolist and shows the total, e.g. five rows with two checked
     * show "2辆". Every shown caller sets autolist before calling this.
     */
    private void getCarSum(){
        int a=0;
        for (LookCarListBean.DataBean chBean : autolist) {
            if (chBean.isChecked()){
                a++;
            }
        }
        tvCarSum.setText(a+"辆");
    }

}
