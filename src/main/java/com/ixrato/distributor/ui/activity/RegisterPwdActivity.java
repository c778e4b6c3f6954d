/*
 * Password-setting screen built on the shared base activity. initParam reads the phone extra from
 * the launching intent, and initViewModel passes whatever phone holds at that moment into a new
 * RegisterPwdViewModel. initViewObservable mirrors the view model's password-visibility flag onto
 * the password field and its eye icon.
 */
package com.ixrato.distributor.ui.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityRegisterPwdConfrimBinding;
import com.ixrato.distributor.ui.vm.RegisterPwdViewModel;

import myandroid.liuhe.com.library.base.BaseActivity;

public class RegisterPwdActivity extends BaseActivity<ActivityRegisterPwdConfrimBinding, RegisterPwdViewModel> {

    /**
     * Empty until initParam runs; getStringExtra yields null when the intent has no phone extra,
     * so later readers may see null.
     */
    String phone="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv_center_title=(TextView)findViewById(R.id.tv_center_title);
        tv_center_title.setText("设置密码");
        findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
    }

    @Override
    public RegisterPwdViewModel initViewModel() {
        return new RegisterPwdViewModel(this,phone);
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initViewObservable() {
        //监听里面的属性
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The flag is read again rather than taken from the callback arguments; true shows
                // the text plainly with the pressed icon, false masks it as password dots.
                if (viewModel.uc.pSwitchObservable.get()){
                    binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw_press);
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw);
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

    }

    @Override
    public void initParam() {
       // Guards against a missing intent; in that case phone keeps its empty default.
       if(getIntent()!=null){
           phone =getIntent().getStringExtra("phone");
       }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_register_pwd_confrim;
    }
}
