/*
 * Collects a vehicle selection, a bank card and, when required, two groups of vehicle-procedure
 * photos, then submits them through KuCunService.subKuChun. Selection state arrives from other
 * screens in three ways: myApplicationApp.totalPrice read in onResume, a sticky ToTalPriceBean
 * event and a BankCardIdEventBus event, the last two delivered through EventBus registered in
 * onCreate. The submit button sends only when both selection labels read "已选择" and the total is
 * non-empty and not "0". Photo paths come from static lists on CarShouXuPhotoFiveActivity.
 * onDestroy clears those lists, the shared car JSON and total, removes the sticky total event and
 * unregisters from EventBus.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.BankCardIdEventBus;
import com.ixrato.distributor.entity.ToTalPriceBean;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.ui.activity.BankCardActivity;
import com.ixrato.distributor.ui.activity.CarShouXuPhotoFiveActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

/**
 * 电子申请     选择车辆   银行卡
 * <p>
 * 未选择车辆时跳转到库存车列表，已选择车辆时跳转到订车信息页面
 * <p>
 * 选择银行卡跳转到银行卡页面，选择以后通过EventBus刷新数据
 */
public class DianZiShenQinActivity extends AppCompatActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.linear_carxinxi)
    LinearLayout linearCarxinxi;
    @BindView(R.id.linear_carshouxu)
    LinearLayout linearCarshouxu;
    @BindView(R.id.linear_bank)
    LinearLayout linearBank;
    @BindView(R.id.tv_toprice)
    TextView tvToprice;
    @BindView(R.id.btn)
    Button butSubmit;

    /**
     * tvCode and tvBankCode also act as state: their text "已选择" is exactly what the submit check
     * compares, so changing that label text changes whether submission is allowed.
     */
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_bankCode)
    TextView tvBankCode;
    @BindView(R.id.tv_carshouxu)
    TextView tvCarShouXu;

    /**
     * Created anew for each request in doOnSubscribe and dismissed when that request finishes.
     */
    private TipDialogUtils tipDialogUtils;
    /**
     * Set only by onBankCardId; it stays null until a non-empty card id event arrives, and is sent
     * to the server as it stands.
     */
    private String bankCardId;
    /**
     * Static, so it holds the "tag" extra of the most recent onCreate; "1" hides the photo row and
     * "2" shows it.
     */
    private static String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_dian_zi_shen_qin_one);
        // Binding comes before the EventBus registration below, because a sticky ToTalPriceBean is
        // delivered during register and its handler writes to the bound TextViews.
        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().register(this);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("融好车");
        butSubmit.setText("提交");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DianZiShenQinActivity.this.finish();
            }
        });


        // The photo screen fills CarShouXuPhotoFiveActivity's static image lists, which onResume
        // and the submit handler read back directly.
        tvCarShouXu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到车辆手续照片拍照的页面
                Intent intent = new Intent(DianZiShenQinActivity.this.getApplicationContext(), CarShouXuPhotoFiveActivity.class);
                startActivity(intent);
            }
        });

        linearCarxinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty vehicle label means nothing is chosen yet, so the stock list opens with
                // code "kuRong"; once chosen, the order screen opens with isConfrimOrder true to
                // review the selection.
                if (TextUtils.isEmpty(tvCode.getText().toString())) {
                    Intent intent = new Intent(DianZiShenQinActivity.this, KuCunCarListActivity.class);
                    intent.putExtra("code", "kuRong");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(DianZiShenQinActivity.this, OrderXinXiActivity.class);
                    intent.putExtra("isConfrimOrder", true);
                    startActivity(intent);
                }
            }
        });

        linearBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen card comes back through a BankCardIdEventBus event, not as an
                // activity result.
                Intent intent = new Intent(DianZiShenQinActivity.this, BankCardActivity.class);
                intent.putExtra("code", "kucun");
                startActivity(intent);
            }
        });


        butSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rapid repeat taps are dropped here, so one tap yields at most one submission.
                if(!ButtonUtils.isFastDoubleClick()) {
                    // All four conditions must hold; for example, both labels reading "已选择" with a
                    // total of "0" still ends in the toast below.
                    if (tvCode.getText().toString().equals("已选择") && tvBankCode.getText().toString().equals("已选择") && !TextUtils.isEmpty(tvToprice.getText().toString())
                            && !tvToprice.getText().toString().equals("0")) {
                        //请求数据
                        //需要传得参数
                        /**
                         * staff_id 员工编号
                         * token    token信息
                         * kcinfo   选车信息的json字符串
                         * total_price  总额
                         * bankcard_id  银行卡id
                         * car_type  业务类型
                         * car_formalities_status 车辆手续状态
                         * vehicle_receipt_photo  车辆手续照片（以逗号隔开）
                         * */
                        String CarJson = SPUtils.getInstance("carOrderInfo").getString("kucunjson");
                        String carType = getIntent().getStringExtra("car_type");
                        // Only car_type "1" with car_formalities_status "2" makes photos
                        // mandatory: both static lists must be non-empty or submission stops with
                        // a toast; any other combination sends whatever photos exist.
                        String carStatus = getIntent().getStringExtra("car_formalities_status");
                        //判断是否需要车辆手续照片
                        if (carType.equals("1") && carStatus.equals("2")) {
                            //车辆手续不全
                            if (CarShouXuPhotoFiveActivity.carShouXuImageList.size() == 0 || CarShouXuPhotoFiveActivity.carShouXuImageList1.size() == 0) {
                                Toast.makeText(DianZiShenQinActivity.this, "请先上传车辆手续照片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // Joins the first photo group with commas, e.g. ["a","b"] gives "a,b".
                        String vehiclePhoto = "";
                        for (int i = 0; i < CarShouXuPhotoFiveActivity.carShouXuImageList.size(); i++) {
                            if (i == CarShouXuPhotoFiveActivity.carShouXuImageList.size() - 1) {
                                vehiclePhoto = vehiclePhoto + CarShouXuPhotoFiveActivity.carShouXuImageList.get(i);
                            } else {
                                vehiclePhoto = vehiclePhoto + CarShouXuPhotoFiveActivity.carShouXuImageList.get(i) + ",";
                            }
                        }
                        // Adds a comma and then the second group, e.g. first ["a","b"] and second
                        // ["c"] gives "a,b,c"; with both groups empty the value sent is a single
                        // comma.
                        String vehiclePhoto1 = vehiclePhoto + ",";
                        for (int j = 0; j < CarShouXuPhotoFiveActivity.carShouXuImageList1.size(); j++) {
                            if (j == CarShouXuPhotoFiveActivity.carShouXuImageList1.size() - 1) {
                                vehiclePhoto1 = vehiclePhoto1 + CarShouXuPhotoFiveActivity.carShouXuImageList1.get(j);
                            } else {
                                vehiclePhoto1 = vehiclePhoto1 + CarShouXuPhotoFiveActivity.carShouXuImageList1.get(j) + ",";
                            }
                        }
                        // Staff id and token are read from UserUtils, and the car JSON from the
                        // "kucunjson" key of the "carOrderInfo" preferences.
                        getBankCardData(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), CarJson, tvToprice.getText().toString(), bankCardId, carType, carStatus, vehiclePhoto1);
                    } else {
                        Toast.makeText(DianZiShenQinActivity.this, "请选择车辆或者银行卡", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        //判断车辆手续信息是否显示

        tag = getIntent().getStringExtra("tag");
        if (tag.equals("1")) {
            //手续全的情况下
            linearCarshouxu.setVisibility(View.GONE);
        } else if (tag.equals("2")) {
            //手续不全的情况下
            linearCarshouxu.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 电子申请接口提交
     *
     * staff_id  员工编号
     * token  token信息
     * kcinfo  选车信息的json字符串
     * total_price	总金额
     * bankcard_id	银行卡id
     * car_type	     业务类型
     * car_formalities_status	车辆手续状态
     * vehicle_receipt_photo	车辆手续照片（以逗号分隔)
     *
     */
    private void getBankCardData(String staffId,String token,String carJson,String totlaPrice,String bankCardId,String carTpye,String carStatus,String vehiclePhoto) {
        // A loading dialog opens when the request is subscribed and is closed either at the end of
        // the success consumer or in the error consumer.
        RetrofitClient.getInstance().create(KuCunService.class)
                .subKuChun(staffId,token,carJson,totlaPrice,bankCardId,carTpye,carStatus,vehiclePhoto)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils = new TipDialogUtils();
                        tipDialogUtils.showLoading(DianZiShenQinActivity.this, "请稍后");
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // finish() only schedules the close, so the clearing steps after it still
                        // run in this call.
                        if (response.getStatus() == 1) {
                            Toast.makeText(DianZiShenQinActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                           finish();

                            //清除车的数据信息
                            myApplicationApp.CarJson="";
                            UserUtils.getInstance().clearCarJson();
                            myApplicationApp.tempCarJson="";
                            UserUtils.getInstance().clearTempCarJson();
                            myApplicationApp.totalPrice="";

                            // Clears the whole default SPUtils store, not only the car entries.
                            SPUtils.getInstance().clear();

                        } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE){
                            // The dialog's only button opens LoginActivity and then dismisses
                            // itself.
                            final DialogView dialogView = new DialogView(DianZiShenQinActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(DianZiShenQinActivity.this.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(DianZiShenQinActivity.this,LoginActivity.class);
                                    DianZiShenQinActivity.this.startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        }else{
                            TipDialog.show(DianZiShenQinActivity.this,response.getMessage(),0,1);
                        }

                        // Runs after every status branch, so the loading dialog closes whatever
                        // the server answered.
                        tipDialogUtils.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Closes the loading dialog only if one was created for this screen.
                        if (tipDialogUtils != null) {
                            tipDialogUtils.dismiss();
                        }
                        if (Constant.ISDEBUG){
                            ToastUtils.showShort("网络连接失败" + e.getMessage());
                        }else{
                            ToastUtils.showShort("网络连接失败" );
                        }
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //选择车辆、银行卡跳转数据修改显示到改页面
        String Json = myApplicationApp.totalPrice;
        if (!TextUtils.isEmpty(Json)) {
            String totalPrice = Json;
            if (!totalPrice.equals("0")) {
                tvCode.setText("已选择");
                tvToprice.setText(totalPrice);
            } else {
                tvToprice.setText("");
            }
        }

        //两组手续照片都有时显示已上传
        if (CarShouXuPhotoFiveActivity.carShouXuImageList.size() > 0 && CarShouXuPhotoFiveActivity.carShouXuImageList1.size() > 0) {
            // Marked as uploaded only when both groups hold at least one image; the label is not
            // reset if the lists are later emptied.
            tvCarShouXu.setText("已上传");
        }
    }


    /**
     * Sticky, so it also receives the last total posted before this activity registered; it
     * applies the same "0" rule as onResume.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(ToTalPriceBean msg) {
        if (!msg.getTotalPrice().equals("0")) {
            tvCode.setText("已选择");
            tvToprice.setText(msg.getTotalPrice());
        } else {
            tvToprice.setText("");
        }
    }

    //获取银行卡的id
    @Subscribe
    public void onBankCardId(BankCardIdEventBus bankCardIdEventBus){
        // An empty id blanks the label, which makes the submit check fail, while bankCardId keeps
        // its previous value.
        if(!TextUtils.isEmpty(bankCardIdEventBus.getBankCardId())){
            bankCardId=bankCardIdEventBus.getBankCardId();
            tvBankCode.setText("已选择");
        }else{
            tvBankCode.setText("");
        }
    }

    @Override
    protected void onRestart() {
       super.onRestart();
        // Restores the session only when the shared staff id has been lost, reading the "staffid"
        // and "token" entries from the local store.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Emptying the static photo lists means the next application starts with no photos and the
        // uploaded label is not shown.
        CarShouXuPhotoFiveActivity.carShouXuImageList.clear();
        CarShouXuPhotoFiveActivity.carShouXuImageList1.clear();

        myApplicationApp.CarJson="";
        //清除json信息
        myApplicationApp.tempCarJson="";
        // Set to "0" rather than "", so the next onResume of this screen clears the total field
        // instead of leaving it untouched.
        myApplicationApp.totalPrice="0";
        tvCode.setText("");
        UserUtils.getInstance().clearCarJson();

        tvBankCode.setText("");
        // The sticky total is dropped so a later application does not start with it.
        EventBus.getDefault().removeStickyEvent(ToTalPriceBean.class);
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }
}
