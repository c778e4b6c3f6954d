/*
 * Builds the rows of the car-upload form and fetches the list of strings that getModelOutColor
 * returns for a model. At construction, initData turns each entry of the upload_car_msg string
 * array into a row in mList. getColor sends a model string to AdvanceService, then reports the
 * list to the supplied callback, shows a re-login prompt on a token error, or shows the server
 * message otherwise.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.UserInfoNew.ModelOutColorEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

//发布车源  -- 上传车辆信息
public class IssueCarSourceViewModel extends BaseViewModel {
    /**
     * Rows in the order of the string array; initData appends without clearing, so another call
     * would add a second set.
     */
    public List<IBaseBindingAdapterItem> mList = new ArrayList<>();
    Context context;
    /**
     * Content for the row whose label contains 车型; it is read only inside initData.
     */
    String brandStr;

    public IssueCarSourceViewModel(Context context) {
        super(context);
        this.context = context;
        // initData runs during construction, when brandStr has not yet been assigned, so the 车型
        // row starts with null content; setBrandStr affects rows only through a later initData
        // call.
        initData();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void initData() {
        for (String str : context.getResources().getStringArray(R.array.upload_car_msg)) {
            // The 选填 test comes first, so a label containing both 选填 and 车型 becomes a TipItem
            // without the brand.
            if (str.contains("选填")) {
                mList.add(new TipItem(str));
            } else if (str.contains("车型")) {
                TextItem item = new TextItem(str);
                item.setContent(brandStr);
                mList.add(item);
            } else {
                mList.add(new TextItem(str));
            }
        }
    }


    public void setBrandStr(String brand) {
        this.brandStr = brand;
    }


    /**
     * Overwritten by each getColor call; the response handler uses the parameter captured with its
     * own request, not this field.
     */
    public onGetColorList listener;

    public void getColor(String str, onGetColorList listener) {
        this.listener = listener;

        RetrofitClient.getInstance().create(AdvanceService.class)
                .getModelOutColor(str)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<ModelOutColorEntity>() {
                    @Override
                    public void accept(ModelOutColorEntity entity) throws Exception {
                        dismissDialog();
                        // Status is compared as a string: "1" is success, the token-error code is
                        // matched through its String.valueOf form, and any other value shows the
                        // message.
                        if (entity.getStatus().equals("1")) {
                            if (entity.getData() != null) {
                                // Null and empty data both reach the listener as null, so callers
                                // need handle only one absent case; a non-empty list is passed as
                                // received.
                                if (entity.getData().size() > 0) {
                                    List<String> data = entity.getData();
                                    listener.getColor(data);
                                } else {
                                    listener.getColor(null);
                                }
                            } else {
                                listener.getColor(null);
                            }

                        } else if (entity.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            DialogView dialogView = new DialogView(context);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    // Pressing 确定 opens LoginActivity and then dismisses the
                                    // prompt.
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    context.startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            TipDialog.show(context, entity.getMsg(), 0, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // When Constant.ISDEBUG is set, the exception message is appended to the
                        // toast; otherwise only the generic text is shown.
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                    }
                });
    }


    public interface onGetColorList {
        void getColor(List<String> list);
    }
}
