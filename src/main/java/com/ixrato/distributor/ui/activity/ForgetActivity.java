/*
 * Sets up the forgot-password screen and its 60-second countdown on the send-code button. The
 * layout and view model are supplied to BaseActivity through initContentView and initViewModel,
 * and the binding it exposes drives the two new-password fields. Each field has its own flag and
 * eye icon that switch it between masked and plain text. The activity is registered with the
 * default EventBus from onCreate to onDestroy, so a ForgetCodeEventBus with a true code state
 * reaches onEventMainThread and starts the countdown.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityForgetBinding;
import com.ixrato.distributor.entity.ForgetCodeEventBus;
import com.ixrato.distributor.ui.vm.ForgetVeiwModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.utils.CountDownButtonUtils;

public class ForgetActivity extends BaseActivity<ActivityForgetBinding,ForgetVeiwModel> {
    /**
     * Visibility flags for the first and second new-password fields; false means masked, which
     * matches the masking set in onCreate.
     */
    boolean falg1=false;
    boolean falg2=false;
    Button btn_sendMsg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is undone in onDestroy, so events are only delivered while the activity
        // exists.
        EventBus.getDefault().register(this);
        btn_sendMsg=findViewById(R.id.btn_getmsgcode);
        //  返回按钮设置等事件
        TextView tv=findViewById(R.id.tv_center_title);
        tv.setText("忘记密码");
        ImageView iv=findViewById(R.id.iv_common_top_left_back);
        iv.setVisibility(View.VISIBLE);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
//输入框设置为输入密码模式
        binding.etNewPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.etNewPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // 设置关闭密码可见
        binding.ivSurePasswrod.setImageResource(R.mipmap.show_psw_press);
        binding.ivXinPasswrod.setImageResource(R.mipmap.show_psw_press);
        binding.ivSurePasswrod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag: the first tap shows the second field as plain text, the
                // next tap masks it again.
                falg2=!falg2;
                if (falg2){
                    binding.etNewPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivSurePasswrod.setImageResource(R.mipmap.show_psw);
                }else {
                    binding.etNewPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivSurePasswrod.setImageResource(R.mipmap.show_psw_press);
                }
            }
        });
        binding.ivXinPasswrod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the first field, kept apart from the second through its own
                // flag.
                falg1=!falg1;
                if (falg1){
                    binding.etNewPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivXinPasswrod.setImageResource(R.mipmap.show_psw);
                }else {
                    binding.etNewPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivXinPasswrod.setImageResource(R.mipmap.show_psw_press);
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_forget;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public ForgetVeiwModel initViewModel() {
        return new ForgetVeiwModel(this);
    }

    /**
     * Sticky, so the last ForgetCodeEventBus posted before registration is also delivered on
     * register.
     */
    @Subscribe(sticky = true)
      public void onEventMainThread(ForgetCodeEventBus event) {
        //获取消息
        if (event.isCodeState()){
            // The countdown is skipped if the send button was not found.
            if (btn_sendMsg!=null){
                // Runs for 60000 ms with a 1000 ms step, so it ticks 60 times on the send button.
                CountDownButtonUtils downButtonUtils = new CountDownButtonUtils( btn_sendMsg, 60000L, 1000L);
                downButtonUtils.start();
            }
        }
    }
       @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
