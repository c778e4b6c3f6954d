/*
 * Hosts the SMS-code login form from activity_codelogin together with a CodeLoginViewModel. It
 * wires the password-visibility toggle and the countdown on the get-code button. The countdown
 * starts from a sticky RegisterCodeEventBus event that the view model posts after a code is sent.
 * The fragment registers on EventBus once its view exists and unregisters when the view is
 * destroyed.
 */
package com.ixrato.distributor.ui.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityCodeloginBinding;
import com.ixrato.distributor.entity.RegisterCodeEventBus;
import com.ixrato.distributor.ui.vm.CodeLoginViewModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import myandroid.liuhe.com.library.base.BaseFragment;
import myandroid.liuhe.com.library.utils.CountDownButtonUtils;

/**
 * The SMS-code page of the login pager: the same form and view model as CodeLoginActivity
 * (phone, code, resend countdown), logging in through CodeLoginViewModel.
 */
public class CodeLoginFragment extends BaseFragment<ActivityCodeloginBinding, CodeLoginViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_codelogin;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public CodeLoginViewModel initViewModel() {
        return new CodeLoginViewModel(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers only after the binding exists, because EventBus delivers a pending sticky
        // event at registration time and the handler uses binding.btnGetmsgcode.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Reads the new value: true shows the password as plain text with the pressed
                // icon, and false masks it again.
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

    /**
     * Because the subscription is sticky, an event posted before this fragment registered is still
     * delivered when it registers.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(RegisterCodeEventBus event) {
        if (event.isCodeState()) {
            // 60 * 1000 ms in total with 1000 ms ticks gives a 60-second countdown on the get-code
            // button; it starts only when the event reports that the send succeeded.
            CountDownButtonUtils countDownButtonUtils = new CountDownButtonUtils(binding.btnGetmsgcode, 60 * 1000, 1000);
            countDownButtonUtils.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering together with the view keeps events away from a binding that no longer
        // exists.
        EventBus.getDefault().unregister(this);
    }
}
