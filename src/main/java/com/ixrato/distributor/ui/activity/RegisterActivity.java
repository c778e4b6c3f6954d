/*
 * Runs the registration screen on the library BaseActivity, giving it a layout, a binding variable
 * id and a new RegisterViewModel through three overrides. onCreate adds local behaviour: a back
 * arrow, an agreement toggle kept in the static select_res, and an eye icon that switches the
 * password field between hidden and plain text. It also registers with EventBus, so a
 * RegisterCodeEventBus whose code state is true starts a 60-second countdown on the send-code
 * button. The matching unregister is in onDestroy.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityRegisterBinding;
import com.ixrato.distributor.entity.RegisterCodeEventBus;
import com.ixrato.distributor.ui.vm.RegisterViewModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.utils.CountDownButtonUtils;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding,RegisterViewModel> {
    Button selsect_agree;//选择框
    /**
     * Static, so the agreement choice is shared by every instance and outlives this screen; a
     * newly opened screen starts from the last value set.
     */
    public static boolean select_res;//选择结果
    Button btn_sendMsg;
    EditText et_set_pw;
    ImageView im_set_eye;
    /**
     * false means the password is masked, which matches the show_psw_press icon set in onCreate.
     */
    boolean isPwd = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvTitle = findViewById(R.id.tv_center_title);
        tvTitle.setText("注册");
        ImageView ivTopLeftBack = findViewById(R.id.iv_common_top_left_back);
        ivTopLeftBack.setVisibility(View.VISIBLE);
        ivTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Registered before btn_sendMsg is looked up, which is why the event handler checks the
        // button for null.
        EventBus.getDefault().register(this);

        btn_sendMsg = findViewById(R.id.btn_getmsgcode);
        selsect_agree = findViewById(R.id.selsect_agree);
        selsect_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips select_res and swaps the background between the on and off images
                // so the two stay in step.
                if (!select_res) {
                    select_res = true;
                    Log.e("select", "" + select_res);
                    selsect_agree.setBackground(getResources().getDrawable(R.mipmap.register_button_on));
                } else {
                    select_res = false;
                    Log.e("select", "" + select_res);
                    selsect_agree.setBackground(getResources().getDrawable(R.mipmap.register_button_off));
                }
            }
        });
        im_set_eye=findViewById(R.id.im_set_eye);
        et_set_pw=findViewById(R.id.et_set_pw);
        im_set_eye.setImageResource(R.mipmap.show_psw_press);
        im_set_eye.setVisibility(View.VISIBLE);
        im_set_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips first and then applies: true shows plain text with the show_psw icon, and
                // false restores masking with show_psw_press.
                isPwd = !isPwd;
                Log.e("pwdssss", "" + "111111" + isPwd);
                if (isPwd) {
                    im_set_eye.setImageResource(R.mipmap.show_psw);
                    et_set_pw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    im_set_eye.setImageResource(R.mipmap.show_psw_press);
                    et_set_pw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public RegisterViewModel initViewModel() {
        return new RegisterViewModel(this);
    }
    @Subscribe(sticky = true)
    public void onEventMainThread(RegisterCodeEventBus event) {
        //处理倒计时按钮
        if (event.isCodeState()) {
            //倒计时60s
            if (btn_sendMsg != null) {
                // Runs 60000 ms in 1000 ms ticks, which is 60 one-second steps. Every event with a
                // true code state creates and starts a new countdown on the same button.
                CountDownButtonUtils countDownButton = new CountDownButtonUtils(btn_sendMsg, 60000L, 1000L);
                countDownButton.start();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除绑定
        EventBus.getDefault().unregister(this);
    }
}
