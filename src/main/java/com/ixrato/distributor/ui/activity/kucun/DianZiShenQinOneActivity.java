/*
 * Collects an inventory financing application: chosen vehicles, a bank card and paperwork photos,
 * then submits them in one request. Other screens hand back their results through EventBus events
 * (a sticky total price and a bank card id) and through shared static state that onResume reads.
 * tvCode and tvBankCode showing "已选择" act as the flags that the submit check tests. The submit
 * handler reads the car JSON from preferences and sends it through KuCunService.subKuChun. A
 * successful response clears the shared car state, and onDestroy resets it and unregisters from
 * EventBus.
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

public class DianZiShenQinOneActivity extends AppCompatActivity {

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
    @BindView(R.id.linear_bank)
    LinearLayout linearBank;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_toprice)
    TextView tvToprice;
    @BindView(R.id.btn)
    Button butSubmit;

    @BindView(R.id.tv_bankCode)
    TextView tvBankCode;

    @BindView(R.id.tv_carshouxu)
    TextView tvCarShouXu;

    /**
     * Created anew each time a submit request is subscribed; the error consumer checks it for null
     * before dismissing.
     */
    private TipDialogUtils tipDialogUtils;

    /**
     * Last non-empty bank card id received by onBankCardId and sent with the submit request; an
     * empty id only blanks the label, so the submit check relies on the label, not this field.
     */
    private String bankCardId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_dian_zi_shen_qin_one);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; a sticky subscriber also receives the
        // most recent sticky event of its type at registration, so a total posted earlier still
        // reaches onMessageEvent.
        EventBus.getDefault().register(this);
        initEvent();
    }

    private void initEvent() {
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("融好车");
        butSubmit.setText("提交");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvCarShouXu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getApplicationContext(), CarShouXuPhotoFiveActivity.class);
                startActivity(intent);
            }
        });


        linearCarxinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty vehicle label means nothing is chosen yet, so the tap opens the vehicle
                // list with code "kuRong". Once onResume or onMessageEvent has set the label, the
                // tap opens the order details with isConfrimOrder set instead.
                if (TextUtils.isEmpty(tvCode.getText().toString())) {
                    Intent intent = new Intent(DianZiShenQinOneActivity.this, KuCunCarListActivity.class);
                    intent.putExtra("code", "kuRong");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(DianZiShenQinOneActivity.this, OrderXinXiActivity.class);
                    intent.putExtra("isConfrimOrder", true);
                    startActivity(intent);
                }
            }
        });
        linearBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card id arriving as a BankCardIdEventBus event is handled by onBankCardId,
                // which sets bankCardId and the label.
                Intent intent = new Intent(DianZiShenQinOneActivity.this, BankCardActivity.class);
                intent.putExtra("code", "kucun");
                startActivity(intent);
            }
        });
        butSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that ButtonUtils reports as too soon after the previous one, so a
                // quick double tap does not start a second request.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Submission needs both labels to read "已选择" and a total that is neither empty nor
                // "0". For example, with vehicles chosen but a shared total of "0", onResume
                // blanks tvToprice and the toast is shown instead.
                if (!tvCode.getText().toString().equals("已选择") || !tvBankCode.getText().toString().equals("已选择") || TextUtils.isEmpty(tvToprice.getText().toString()) || tvToprice.getText().toString().equals("0")) {
                    Toast.makeText(DianZiShenQinOneActivity.this, "请选择车辆或者银行卡", Toast.LENGTH_SHORT).show();
                } else {
                    // The car JSON comes from the "carOrderInfo" preferences under "kucunjson",
                    // not from a field of this screen, while the total is read back from its
                    // label.
                    String kucuncarjosn = SPUtils.getInstance("carOrderInfo") .getString("kucunjson");
                    getBankCardData(UserUtils .getInstance() .getStaffId(), UserUtils .getInstance() .getToken(), kucuncarjosn, tvToprice .getText() .toString(),bankCardId);
                }
            }
        });
    }

    /**
     * 入库提交数据
     *
     * @param staffId
     * @param token
     * @param bankCardId
     */
    private void getBankCardData(String staffId, String token, String carJson, String totalPrice, String bankCardId) {
        // Sends the three trailing parameters as empty strings, applies
        // RxUtils.schedulersTransformer, shows a loading dialog on subscription and routes the
        // response by status.
        RetrofitClient.getInstance().create(KuCunService.class)
                .subKuChun(staffId, token, carJson, totalPrice, bankCardId, "", "", "") .compose(RxUtils .schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                tipDialogUtils = new TipDialogUtils();
                tipDialogUtils.showLoading(DianZiShenQinOneActivity .this, "请稍后");
            }
        }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                // Status 1 is success and Constant.TOKEN_ERROR_CODE asks for a new login; any
                // other status shows the server's message.
                if (baseResponse.getStatus() == 1) {
                    Toast.makeText(DianZiShenQinOneActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    // finish only schedules the close, so the clean-up below still runs: it
                    // empties the shared car JSON, temporary JSON and total, and clears the
                    // preferences returned by SPUtils.getInstance().
                    finish();
                    myApplicationApp.CarJson = "";
                    UserUtils.getInstance().clearCarJson();
                    myApplicationApp.tempCarJson = "";
                    UserUtils.getInstance().clearTempCarJson();
                    myApplicationApp.totalPrice = "";
                    SPUtils.getInstance().clear();
                } else if (baseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    // The dialog's only button opens LoginActivity and then dismisses itself; this
                    // screen stays open behind it.
                    final DialogView dialogView = new DialogView(DianZiShenQinOneActivity.this);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(DianZiShenQinOneActivity.this, LoginActivity.class);
                            startActivity(intent);
                            dialogView.dismiss();
                        }
                    });
                    dialogView.show();
                } else {
                    TipDialog.show(DianZiShenQinOneActivity.this,baseResponse.getMessage(), 0, 1);
                }
                // Reached after every status branch, so the loading dialog closes whatever the
                // status.
                tipDialogUtils.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The throwable's message is appended only when Constant.ISDEBUG is set.
                if (Constant.ISDEBUG) {
                    ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                } else {
                    ToastUtils.showShort("网络连接失败");
                }
                throwable.printStackTrace();
                if (tipDialogUtils != null) {
                    tipDialogUtils.dismiss();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        //车辆信息
        if (!TextUtils.isEmpty(myApplicationApp.totalPrice)) {
            String noutbill = myApplicationApp.totalPrice;
            if (!noutbill.equals("0")) {
                tvCode.setText("已选择");
                tvToprice.setText(noutbill);
            } else {
                tvToprice.setText("");
            }
        }


        // Shows "已上传" only when both static image lists hold at least one entry; empty lists leave
        // the label as it was.
        if( CarShouXuPhotoFiveActivity.carShouXuImageList.size()>0&& CarShouXuPhotoFiveActivity.carShouXuImageList1.size()>0)
        {
            tvCarShouXu.setText("已上传");
        }




    }

    //更新总金额
    @Subscribe(sticky = true)
    public void onMessageEvent(ToTalPriceBean totalPrice) {
        // Same rule as onResume: "0" blanks the amount without touching tvCode, and any other
        // total marks vehicles as chosen and shows it.
        if (!totalPrice.getTotalPrice().equals("0")) {
            tvCode.setText("已选择");
            tvToprice.setText(totalPrice.getTotalPrice());
        } else {
            tvToprice.setText("");
        }
    }

    /**
     * 获取银行卡信息
     *
     * @param bankCard
     */
    @Subscribe
    public void onBankCardId(BankCardIdEventBus bankCard) {
        // An empty id blanks the label, which makes the submit check fail, but the previous
        // bankCardId stays.
        if (!TextUtils.isEmpty(bankCard.getBankCardId())) {
            bankCardId = bankCard.getBankCardId();
            tvBankCode.setText("已选择");
        } else {
            tvBankCode.setText("");
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // When the activity restarts and the shared staffId is empty, reloads both staff id and
        // token from the stored login.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(DianZiShenQinOneActivity.this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The total goes back to "0" rather than empty, so onResume in a later instance blanks the
        // amount label instead of skipping it.
        myApplicationApp.CarJson = "";
        myApplicationApp.tempCarJson = "";
        myApplicationApp.totalPrice = "0";
        tvCode.setText("");
        UserUtils.getInstance().clearCarJson();

        //清除银行卡信息
        tvBankCode.setText("");

        //清除图片
        CarShouXuPhotoFiveActivity.carShouXuImageList.clear();
        CarShouXuPhotoFiveActivity.carShouXuImageList1.clear();

        // Matches the register call in onCreate, so no further events are delivered to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
