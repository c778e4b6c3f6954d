/*
 * Backs a user-info settings screen. On creation it copies the stored name, company, phone and
 * avatar from the user preferences into observable fields. A field keeps its placeholder default
 * when the stored value is null. Three click commands open input dialogs, and confirmed non-empty
 * text replaces the matching field; these edits stay in the fields and are not saved anywhere by
 * this class. updateUserAvator uploads a value for the current staff id and token, showing a
 * loading dialog on subscribe and dismissing it on both success and failure.
 */
package com.ixrato.distributor.ui.vm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.text.InputType;
import android.text.TextUtils;

import com.ixrato.distributor.entity.Advance.OCREntity;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.NewInputDialog;
import com.kongzue.dialog.listener.InputDialogOkButtonClickListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class UserInfoSettingViewModel extends BaseViewModel {
    public UserInfoSettingViewModel() {
        super();
    }
    public UserInfoSettingViewModel(Context context) {
        super(context);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // All four reads go to the same SP_USER preference store.
        String iconImage = SPUtils.getInstance(Constant.SP_USER).getString("iconImage");
        String name = SPUtils.getInstance(Constant.SP_USER).getString("name");
        String businessName = SPUtils.getInstance(Constant.SP_USER).getString("businessName");
        String mobile = SPUtils.getInstance(Constant.SP_USER).getString("mobile");
        // Only null is checked, so an empty string from the store would replace the placeholder
        // with blank text.
        if (name!=null){
            username.set(name);
        }
        if (businessName!=null){
            companyname.set(businessName);
        }
        if (mobile!=null){
            userinfo_phone.set(mobile);
        }
        if (iconImage!=null){
            useravator.set(iconImage);
        }
    }
    /**
     * These fields are declared after onCreate but are initialised at construction, so they are
     * already non-null when onCreate sets them.
     */
    public ObservableField<String> username = new ObservableField<>("用户名");
    public ObservableField<String> companyname = new ObservableField<>("暂未加入公司");
    public ObservableField<String> userinfo_phone = new ObservableField<>("暂无数据");
    public ObservableField<String> useravator = new ObservableField<>("");
    //用户名
    public BindingCommand onUserNameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The cancel listener passed below has an empty body, so cancelling changes no field.
            NewInputDialog.show(context, "设置姓名","请输入您的真实姓名","确定", new InputDialogOkButtonClickListener() {
                @Override
                public void onClick(Dialog dialog, String inputText) {
                    // TextUtils.isEmpty is true for both null and empty input, so the name cannot
                    // be cleared through this dialog; the previous value stays.
                    if (!TextUtils.isEmpty(inputText)){
                        username.set(inputText);
                    }
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).setCanCancel(true).setDefaultInputType(InputType.TYPE_CLASS_TEXT, 16);
        }
    });
    //公司名称
    public BindingCommand onCompanyNameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Works the same way as the name dialog, but writes into companyname.
            NewInputDialog.show(context, "设置公司名称","请输入您的公司名称","确定", new InputDialogOkButtonClickListener() {
                @Override
                public void onClick(Dialog dialog, String inputText) {
                    if (!TextUtils.isEmpty(inputText)){
                        companyname.set(inputText);
                    }
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).setCanCancel(true).setDefaultInputType(InputType.TYPE_CLASS_TEXT, 25);
        }
    });
    //电话号码
    public BindingCommand onPhoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The phone input type only changes the keyboard. No format check follows, so any
            // non-empty text is stored in userinfo_phone.
            NewInputDialog.show(context, "设置联系电话","请输入您的联系电话","确定", new InputDialogOkButtonClickListener() {
                @Override
                public void onClick(Dialog dialog, String inputText) {
                    if (!TextUtils.isEmpty(inputText)){
                        userinfo_phone.set(inputText);
                    }
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).setCanCancel(true).setDefaultInputType(InputType.TYPE_CLASS_PHONE, 11);


        }
    });
    //上传头像
    public void updateUserAvator(String file){
        // Sends the staff id and token from UserUtils with the given file string, binds the call
        // to the lifecycle of context and applies the shared scheduler transformer.
        RetrofitClient.getInstance()
                .create(commonService.class)
                .updateUserAvator(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), file)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog as soon as the subscription starts, and each of
                        // the two consumers below dismisses it first.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<OCREntity>>() {
                    @Override
                    public void accept(BaseResponse<OCREntity> entity) throws Exception {
                        dismissDialog();
                        // Status 1 is the only success case and shows a tip dialog. Any other
                        // status toasts the server message. The response body is not read, and
                        // useravator is left unchanged.
                        if (entity.getStatus()==1){
                            TipDialogUtils.showInfos(context, "头像更新成功",2);
                        } else {
                            ToastUtils.showShort(entity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // On failure the throwable's message is appended to the network-failure
                        // text, and the stack trace is printed.
                        ToastUtils.showShort("网络连接失败:"+throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }
}
