/*
 * Lets the user bind a bank card by entering the holder's name, the card number and the opening
 * bank, then tapping the submit icon in the title bar. A submit with all three fields filled posts
 * them, with the current staff id and token, through BankCardService. Status 1 posts a sticky
 * EventBusBean("1") and closes the screen, the token-error status offers a way to the login
 * screen, and any other status shows the server's message. onRestart reloads the staff id and
 * token into myApplicationApp from LoginEntityDaoOp when they are empty. A single-level picker of
 * bank names stores the chosen name in selectedBankName.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityAddbankcardBinding;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.EventBusBean;
import com.ixrato.distributor.service.BankCardService;
import com.ixrato.distributor.ui.vm.AddBankCardViewModel;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.MyOptionsPickerBuilder;

public class AddBankCardActivity extends BaseActivity<ActivityAddbankcardBinding, AddBankCardViewModel> {
    /**
     * Holds the bank name from the picker's callback; it is null until a choice is made.
     */
    private String selectedBankName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding fields are read on the following lines, so they must be ready once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        ((TextView)binding.commTitleCarLand.findViewById(R.id.tv_center_title)).setText("绑定银行卡");
        binding.commTitleCarLand.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        // The right-hand title icon acts as the submit button and gets the submit drawable.
        binding.commTitleCarLand.findViewById(R.id.iv_common_other).setVisibility(View.VISIBLE);
        ((ImageView)binding.commTitleCarLand.findViewById(R.id.iv_common_other)).setImageDrawable(getResources().getDrawable(R.drawable.submit));
        binding.commTitleCarLand.findViewById(R.id.iv_common_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Token and staff id are read at each submit, so a login made meanwhile (after a
                // token error) is the one sent.
                String token = UserUtils.getInstance().getToken();
                String staffid = UserUtils.getInstance().getStaffId();
                // Each field only has to be non-empty: TextUtils.isEmpty is false for a string of
                // spaces, so "   " passes, and the card number's format is not checked here.
                if(!TextUtils.isEmpty(binding.editTextName.getText().toString())&&
                        !TextUtils.isEmpty(binding.editTextNumber.getText().toString())&&
                        !TextUtils.isEmpty(binding.editTextKaihuhang.getText().toString())){
                    addBankCard(binding.editTextName.getText().toString(),
                            binding.editTextNumber.getText().toString(),
                            binding.editTextKaihuhang.getText().toString(),
                            staffid,
                            token);
                }else{
                    // If any one of the three fields is empty, the user gets a single long toast
                    // and no request is sent.
                    Toast.makeText(AddBankCardActivity.this, "请正确输入以上内容", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 添加银行卡
     */
    private void addBankCard(String cardholderName, String cardNumber, String openingBank, String staffid, String token) {
        // The lifecycle binding ties the request to this activity, the schedulers transformer
        // moves threads, and the subscribe call is what sends the request.
        RetrofitClient.getInstance().create(BankCardService.class).addBankCard(cardholderName,
                cardNumber,
                openingBank,
                staffid,
                token)
                .compose(RxUtils.bindToLifecycle(AddBankCardActivity.this))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse accountDateEntity)
                            throws Exception {
                        // A sticky post stays held by EventBus, so a subscriber that registers
                        // after this screen closes still gets the "1" event.
                        if(accountDateEntity.getStatus()==1){
                            Toast.makeText(AddBankCardActivity.this, "添加成功", Toast.LENGTH_LONG).show();
                            EventBus.getDefault().postSticky(new EventBusBean("1"));
                            finish();
                        }else if(accountDateEntity.getStatus()==Constant.TOKEN_ERROR_CODE){
                            final DialogView dialogView = new DialogView(AddBankCardActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(AddBankCardActivity.this, com.ixrato.distributor.ui.activity.LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                            dialogView.show();
                        }else{
                            // Any status other than 1 or the token-error code shows the server's
                            // message.
                            TipDialog.show(AddBankCardActivity.this, accountDateEntity.getMessage(), 0, 1);    //弹出错误提示
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Debug builds add the exception message to the toast, while release
                        // builds show only the generic text; both print the stack trace.
                        if (Constant.ISDEBUG) {//网络连接失败
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());    //弹出错误提示
                        } else {
                            ToastUtils.showShort("网络连接失败");    //弹出错误提示
                        }
                        throwable.printStackTrace();
                    }
                });
    }



    private void showPickerView() {// 弹出选择器
        // List order defines the picker index; for example, selecting position 2 gives "中国银行".
        final ArrayList<String> strings = new ArrayList<>();
        strings.add("中国工商银行");
        strings.add("中国农业银行");
        strings.add("中国银行");
        strings.add("中国建设银行");
        strings.add("平安银行");
        strings.add("交通银行");
        strings.add("中信银行");
        strings.add("兴业银行");
        strings.add("光大银行");
        strings.add("民生银行");
        strings.add("招商银行");
        strings.add("中国邮政储蓄银行");
        strings.add("北京银行");
        strings.add("渤海银行");
        strings.add("广发银行");
        strings.add("杭州银行");
        strings.add("华夏银行");
        strings.add("恒丰银行");
        strings.add("徽商银行");
        strings.add("汇丰银行");
        strings.add("恒生银行");
        strings.add("花旗银行");
        strings.add("江苏银行");
        strings.add("南京银行");
        strings.add("宁波银行");
        strings.add("上海银行");
        strings.add("上海浦东发展银行");
        strings.add("天津银行");
        strings.add("新韩银行");
        strings.add("星辰银行");
        strings.add("浙商银行");
        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {//返回的分别是三个级别的选中位置
                // Only the first level is used, because setPicker receives one list; option2 and
                // options3 are ignored.
                selectedBankName = strings.get(options1);
            }
        }).setTitleText("开户行选择").build();
        pvOptions.setPicker(strings);
        pvOptions.show();
    }

    @Override
    public AddBankCardViewModel initViewModel() {
        return new AddBankCardViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_addbankcard;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If the application-wide staff id was cleared while the screen was stopped, both it and
        // the token are read back from the stored login. A map without these keys gives null for
        // both.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");
        }

    }
}
