/*
 * Login screen for the distributor app: it collects a phone number and password, checks them
 * locally, then sends them to the login service and, on success, stores the returned user data.
 * The click handler calls doLogin, which shows a loading dialog on subscribe and dismisses it in
 * both the success and the error consumer. A successful response is written to a DAO,
 * SharedPreferences, static fields on myApplicationApp, files under the app's files directory and
 * a push alias. The host LoginActivity's action then decides whether the chat SDK is set up and
 * MainActivity is opened.
 */
package com.ixrato.distributor.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;
import com.sobot.chat.SobotApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.receiver.TagAliasOperatorHelper;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ErrorUtils;
import myandroid.liuhe.com.library.utils.RegexUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class LoginFragment extends Fragment {
    EditText userName;
    EditText password;
    Button commit;
    ImageView clear_edit;
    ImageView pwd_clear_edit;
    /**
     * Created anew in doOnSubscribe for each login attempt, and dismissed by whichever consumer
     * runs afterwards.
     */
    TipDialogUtils tipDialogUtils;
    /**
     * Read from the host LoginActivity after a successful login; only a value other than 1 leads
     * on to MainActivity.
     */
    int action;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the view is not attached here; the fragment framework adds
        // the returned view to the container.
        View view=View.inflate(getActivity(), R.layout.fragment_login,null);
        clear_edit=view.findViewById(R.id.clear_edit);
        password=view.findViewById(R.id.et_password);
        pwd_clear_edit=view.findViewById(R.id.pwd_clear_edit);
        pwd_clear_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                password.setText("");
            }
        });

        // Changes only the button's background as a hint; the click handler does its own
        // validation whatever colour the button shows.
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // userName is assigned further down, but this callback only fires on later typing,
                // by which time the field is set.
                if(userName.getText().toString().length()>10){
                    // start is the index where the edit began, not the password length: with an
                    // 11-character phone number, typing the eighth password character gives start
                    // 7 and the button turns orange, while typing the first seven characters keeps
                    // it grey.
                    if(start>6){
                        commit.setBackground(getResources().getDrawable(R.drawable.normal_bg_orange));
                    }else {
                        commit.setBackground(getResources().getDrawable(R.mipmap.login_hui));
                    }
                }else {
                    commit.setBackground(getResources().getDrawable(R.mipmap.login_hui));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        userName=(EditText)view.findViewById(R.id.user_name);
        clear_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userName.setText("");
            }
        });
        commit=view.findViewById(R.id.fg_login_bt);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (empty phone, phone failing RegexUtils.isMobileExact, empty
                // password); the first failure shows a tip and returns, so doLogin only runs when
                // all three pass.
                if(TextUtils.isEmpty(userName.getText().toString())){
                    TipDialog.show(getActivity(),"请输入手机号!", 0, 0);
                    return;
                }
                if(!RegexUtils.isMobileExact(userName.getText().toString())){
                    TipDialog.show(getActivity(),"请输入正确手机号!", 0, 0);
                    return;
                }
                if(TextUtils.isEmpty(password.getText().toString())){
                    TipDialog.show(getActivity(),"请输入密码!", 0, 0);
                    return;
                }
                doLogin(userName.getText().toString(),password.getText().toString());
            }
        });

        // Each clear icon is visible only while its own field has focus, so only one clear button
        // shows at a time.
        userName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    clear_edit.setVisibility(View.VISIBLE);
                } else {
                    clear_edit.setVisibility(View.INVISIBLE);
                }
            }
        });

        password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    pwd_clear_edit.setVisibility(View.VISIBLE);
                } else {
                    pwd_clear_edit.setVisibility(View.INVISIBLE);
                }
            }
        });

        return  view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    @SuppressLint("CheckResult")
    private void doLogin(String mobile, String password) {
        // The request is bound to the host activity's lifecycle through RxUtils and then passed
        // through RxUtils.schedulersTransformer before subscription.
        RetrofitClient.getInstance().create(loginService.class)
                .doLogin(mobile,password)
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe runs at subscription, before any result or error arrives,
                        // so both consumers can rely on tipDialogUtils being set.
                        tipDialogUtils = new TipDialogUtils();
                        tipDialogUtils.showLoading(getActivity(), "登录中");
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> loginEntityBaseResponse) throws Exception {
                        tipDialogUtils.dismiss();
                        // Status 1 is the success branch; any other status shows the server's
                        // message and stores nothing.
                        if (loginEntityBaseResponse.getStatus() == 1) {
                            // With a null result nothing is stored, but the code still goes on to
                            // the action check below.
                            if(loginEntityBaseResponse.getResult()!=null) {
                                // The staff id and token are kept in UserUtils, in preferences, in
                                // myApplicationApp and in files, so code reading any of these
                                // sources sees the same login.
                                UserUtils.getInstance().setStaffId(loginEntityBaseResponse.getResult().getStaffid() + "");
                                UserUtils.getInstance().setToken(loginEntityBaseResponse.getResult().getToken() + "");

                                LoginEntityDaoOp.insertData(getActivity(),loginEntityBaseResponse.getResult());
                                 //插入基本用户信息
                                if(loginEntityBaseResponse.getResult().getAgentUserId()!=null) {
                                    // Without an agentUserId from the server, a fixed string is
                                    // stored instead, so the key is always present after a login
                                    // with a result.
                                    SPUtils.getInstance(Constant.SP_USER).put("agentUserId", loginEntityBaseResponse.getResult().getAgentUserId());
                                }else {
                                    SPUtils.getInstance(Constant.SP_USER).put("agentUserId","122");
                                }
                                SPUtils.getInstance(Constant.SP_USER).put("loginUserStarLevel", loginEntityBaseResponse.getResult().getLoginUserStarLevel());
                                // The phone number is read from the input field when the response
                                // arrives, not from the mobile argument passed to doLogin.
                                SPUtils.getInstance(Constant.SP_USER).put("phone",userName.getText().toString());
                                // The preference key "token" holds getpangBangZhuToken, not the
                                // getToken value that UserUtils and myApplicationApp receive.
                                SPUtils.getInstance(Constant.SP_USER).put("token",loginEntityBaseResponse.getResult().getpangBangZhuToken());
                                SPUtils.getInstance(Constant.SP_USER).put("userId",loginEntityBaseResponse.getResult().getuserId());
                                SPUtils.getInstance(Constant.SP_USER).put("loginId",loginEntityBaseResponse.getResult().getId());
                                SPUtils.getInstance(Constant.SP_USER).put("telephone",loginEntityBaseResponse.getResult().getMobile());
                                SPUtils.getInstance(Constant.SP_USER).put("userName",loginEntityBaseResponse.getResult().getuserName());
                                SPUtils.getInstance(Constant.SP_USER).put("pwd",LoginFragment.this.password.getText().toString());
                                // adcode is only written when present, so a null leaves any
                                // earlier stored value in place.
                                if(loginEntityBaseResponse.getResult().getadcode()!=null) {
                                    SPUtils.getInstance(Constant.SP_USER).put("adcode", loginEntityBaseResponse.getResult().getadcode());
                                }
                                SPUtils.getInstance(Constant.SP_USER).put("supplier",loginEntityBaseResponse.getResult().getsupplier());
                                SPUtils.getInstance(Constant.SP_USER).put("starLevel",loginEntityBaseResponse.getResult().getstarLevel());
                                SPUtils.getInstance(Constant.SP_USER).put("staffId",""+loginEntityBaseResponse.getResult().getStaffid());
                                String aa =loginEntityBaseResponse.getResult().getisBroker();
                                SPUtils.getInstance(Constant.SP_USER).put("name", loginEntityBaseResponse.getResult().getName());
                                //获取门店名字
                                SPUtils.getInstance(Constant.SP_USER).put("getShopName", loginEntityBaseResponse.getResult().getShopName());
                                // "signer" is written again further down as a string, and that
                                // later put is the value left stored.
                                SPUtils.getInstance(Constant.SP_USER).put("signer", loginEntityBaseResponse.getResult().getSigner());
                                SPUtils.getInstance(Constant.SP_USER).put("isBroker", loginEntityBaseResponse.getResult().getisBroker());
                                SPUtils.getInstance(Constant.SP_USER).put("isBrokerNew", loginEntityBaseResponse.getResult().getisBrokerNew());
                                SPUtils.getInstance(Constant.SP_USER).put("basic_prove", loginEntityBaseResponse.getResult().getBasic_prove());
                                // "code" is set to true on every login that returns a result.
                                SPUtils.getInstance(Constant.SP_USER).put("code",true);
                                SPUtils.getInstance(Constant.SP_USER).put("signer_id",loginEntityBaseResponse.getResult().getSigner_id());
                                // Static fields on myApplicationApp mirror these values in memory,
                                // next to the preference copies.
                                myApplicationApp.staffId = String.valueOf(loginEntityBaseResponse.getResult().getStaffid());
                                myApplicationApp.token =String.valueOf( loginEntityBaseResponse.getResult().getToken());
                                myApplicationApp.shopId = String.valueOf( loginEntityBaseResponse.getResult().getShopid());
                                SPUtils.getInstance(Constant.SP_USER).put("shopId",loginEntityBaseResponse.getResult().getShopid());
                                myApplicationApp.mobile= loginEntityBaseResponse.getResult().getMobile() ;
                                SPUtils.getInstance(Constant.SP_USER).put("mobile",loginEntityBaseResponse.getResult().getMobile());
                                myApplicationApp.businessName=loginEntityBaseResponse.getResult().getBusiness_name();
                                SPUtils.getInstance(Constant.SP_USER).put("businessName", loginEntityBaseResponse.getResult().getBusiness_name());
                                SPUtils.getInstance(Constant.SP_USER).put("signer", loginEntityBaseResponse.getResult().getSigner()+"");
                                // The staff id, token and typed phone number are each passed, with
                                // a path under the app's files directory, to
                                // ErrorUtils.getFileFromBytes.
                                String dir= getActivity().getFilesDir()+"/avator/staffId.txt";
                                ErrorUtils.getFileFromBytes(String.valueOf(loginEntityBaseResponse.getResult().getStaffid()),dir);
                                String dir1= getActivity().getFilesDir()+"/avator/token.txt";
                                ErrorUtils.getFileFromBytes(String.valueOf(loginEntityBaseResponse.getResult().getToken()),dir1);
                                String dir2= getActivity().getFilesDir()+"/avator/mPhoneNum.txt";
                                ErrorUtils.getFileFromBytes(String.valueOf(userName.getText().toString()),dir2);
                                // The push alias is "STA" followed by the staff id, so staff id 42
                                // gives "STA42"; the staff id's int value is also passed to
                                // handleAction.
                                TagAliasOperatorHelper.TagAliasBean tagAliasBean =new TagAliasOperatorHelper.TagAliasBean();
                                tagAliasBean.setAction(2);
                                tagAliasBean.setAliasAction(true);
                                tagAliasBean.setAlias("STA"+loginEntityBaseResponse.getResult().getStaffid());
                                TagAliasOperatorHelper.getInstance().handleAction(getActivity(),loginEntityBaseResponse.getResult().getStaffid().intValue(),tagAliasBean);
                            }
                            // The cast requires the host activity to be a LoginActivity.
                            action=((LoginActivity)getActivity()).getAction();
                            if(action!=1) {
                                // The chat SDK is set up with an identifier made from "habh" and
                                // the returned mobile number, then notifications are enabled
                                // before MainActivity starts.
                                SobotApi.initSobotSDK(getActivity(), "YOUR_SOBOT_APP_KEY", "habh" + loginEntityBaseResponse.getResult().getMobile());
                                // getIdentifier finds the drawable by name in the package and
                                // returns 0 if it is not found; the same drawable serves as both
                                // small and large icon.
                                int smallIcon = getActivity().getResources().getIdentifier("log_img", "drawable", "com.ixrato.distributor");
                                int largeIcon = getActivity().getResources().getIdentifier("log_img", "drawable", "com.ixrato.distributor");
                                SobotApi.setNotificationFlag(getActivity(), true, smallIcon, largeIcon);
                                startActivity( MainActivity.class);}

                        } else  {
                            // The third argument to showInfos is passed as given; no result is
                            // stored, so the user can try again.
                            TipDialogUtils.showInfos(getActivity(), loginEntityBaseResponse.getMessage(), 3);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or parsing error, the loading dialog is closed and a toast
                        // shows a failure text followed by the exception message.
                        tipDialogUtils.dismiss();
                        ToastUtils.showShort("网络连接失败"+throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });

    }
    /**
     * Overloads Fragment.startActivity with a Class argument, building an explicit Intent from the
     * host activity and starting it through that activity.
     */
    public void startActivity(Class<?> clz) {
        getActivity().startActivity(new Intent(getActivity(), clz));
    }
}
