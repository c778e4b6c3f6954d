/*
 * Code-login screen built on BaseActivity with ActivityCodeloginBinding and CodeLoginViewModel.
 * onCreate reads the "action" extra, which getAction exposes to other code, registers with
 * EventBus and finds the send-code button. initViewObservable watches the view model's
 * pSwitchObservable and switches the password field between plain and masked text, along with its
 * eye icon. A sticky RegisterCodeEventBus event with codeState true starts a countdown on the
 * send-code button.
 */
package com.ixrato.distributor.ui.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityCodeloginBinding;
import com.ixrato.distributor.entity.RegisterCodeEventBus;
import com.ixrato.distributor.ui.vm.CodeLoginViewModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.utils.CountDownButtonUtils;

public class CodeLoginActivity extends BaseActivity<ActivityCodeloginBinding, CodeLoginViewModel> {
    /**
     * Defaults to 0 when the launching Intent has no "action" extra.
     */
    int action;
    Button btn_sendMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        action = getIntent().getIntExtra("action", 0);
        EventBus.getDefault().register(this);
        // Registration on the line above comes before this lookup, so a sticky event delivered at
        // registration finds the button null; the handler then skips the countdown.
        btn_sendMsg = findViewById(R.id.btn_getmsgcode);
    }


    @Override
    public CodeLoginViewModel initViewModel() {
        return new CodeLoginViewModel(this);
    }

    public int getAction() {
        return action;
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // true shows the password as plain text with the pressed icon; false masks it
                // again with the normal icon.
                if (viewModel.uc.pSwitchObservable.get()) {
                    binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw_press);
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw);
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(RegisterCodeEventBus event) {
        // A false codeState does nothing, so any countdown already running keeps going.
        if (event.isCodeState()) {

            if (btn_sendMsg != null) {
                // Counts down 60 000 ms in 1000 ms steps, which gives 60 one-second ticks; each
                // event starts a new countdown object.
                CountDownButtonUtils countDownButtonUtils = new CountDownButtonUtils(btn_sendMsg, 60 * 1000, 1000);
                countDownButtonUtils.start();
            }
        }
    }


    @Override
    public int initContentView() {
        return R.layout.activity_codelogin;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 3;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate so the event handler stops running once the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
