/*
 * Takes an enterprise name from the user, asks the server whether it is known, and opens the next
 * screen according to the reply. onCreate reads basic_prove and register from the launching
 * intent, wires the back arrow and the next button, and the button hands the trimmed name to
 * selectShop. selectShop sends it through RxUtils' schedulers transformer and, on status "1",
 * forwards basic_prove (plus register for a new enterprise) before finishing this screen. A token
 * error opens a dialog leading to login; any other status shows the server's message.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.UserInfoNew.SelectUserInfoNew;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 选择企业, the first step of the basic verification: the user enters the enterprise name. An
 * enterprise already on the platform (distributor/matchShopBybusinessName.do) is joined with the ID
 * form (UserInfoAddActivity, with its name and shopid); a new one is registered with the full
 * company form (UserInfoNextNewActivity, with the typed name).
 */
public class UserInfoVerifyNewActivity extends AppCompatActivity {
    /**
     * Verification state, passed unchanged to whichever screen comes next.
     */
    private String basic_prove;
    /**
     * Set only when the intent has no "bundle" extra; otherwise it stays null and the
     * new-enterprise screen receives null as "register".
     */
    private String register;
    private EditText editName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_user_info_verify_new);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Two launch styles: a "bundle" extra yields only basic_prove, with "待认证" when the bundle
        // lacks that key; plain extras give both values, and either may be null.
        if (bundle != null) {
            basic_prove = bundle.getString("basic_prove", "待认证");
        } else {
            basic_prove = getIntent().getStringExtra("basic_prove");
            register = getIntent().getStringExtra("register");
        }
        ((TextView) findViewById(R.id.tv_center_title)).setText("选择企业");
        findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_common_top_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        editName = findViewById(R.id.edit_business_name);
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a name of only spaces counts as empty and no request is sent.
                String name = editName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入企业名称");
                    return;
                }
                selectShop(name);
            }
        });
    }

    private void selectShop(final String name) {
        // Staff id and token come from UserUtils and the phone model from PhoneModelPUtils, sent
        // along with the typed name.
        RetrofitClient.getInstance().create(userInfoService.class)
                .selectUserInfoNex(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), name, PhoneModelPUtils.getSystemModel())
                .compose(RxUtils.<SelectUserInfoNew>schedulersTransformer())
                .subscribe(new Consumer<SelectUserInfoNew>() {
                    @Override
                    public void accept(SelectUserInfoNew entity) throws Exception {
                        // Status "1" means the lookup succeeded; whether data is null then decides
                        // between joining and registering.
                        if ("1".equals(entity.getStatus())) {
                            if (entity.getData() != null) {
                                //已有企业，加入
                                Intent intent = new Intent(UserInfoVerifyNewActivity.this, UserInfoAddActivity.class);
                                intent.putExtra("EPName", entity.getData().getBusiness_name());
                                // Appending "" turns shopid into a String extra whatever its
                                // numeric type, so the next screen reads it as a string.
                                intent.putExtra("shopid", entity.getData().getShopid() + "");
                                intent.putExtra("basic_prove", basic_prove);
                                startActivity(intent);
                            } else {
                                //新企业
                                Intent intent = new Intent(UserInfoVerifyNewActivity.this, UserInfoNextNewActivity.class);
                                intent.putExtra("EPName", name);
                                intent.putExtra("register", register);
                                intent.putExtra("basic_prove", basic_prove);
                                startActivity(intent);
                            }
                            // Reached on both branches, so pressing back on either next screen
                            // skips this one.
                            finish();
                        } else if (String.valueOf(Constant.TOKEN_ERROR_CODE).equals(entity.getStatus())) {
                            final DialogView dialogView = new DialogView(UserInfoVerifyNewActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    // Login is started but this screen is not finished, so it
                                    // stays below login on the back stack.
                                    startActivity(new Intent(UserInfoVerifyNewActivity.this, LoginActivity.class));
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure reported by the call ends here with the same generic toast,
                        // and the stack trace is printed.
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }
}
