/*
 * Requests the list of exterior colors for one car model and passes it to a callback supplied with
 * each call. While the request runs, the base class loading dialog is shown. A status of "1"
 * delivers the list. The token-error status opens a dialog that leads to LoginActivity, and any
 * other status shows the server message in a tip dialog. A network failure shows a toast.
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

import java.util.List;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

//车源发布-车型确认
public class CarConfrimViewModel extends BaseViewModel {

    /**
     * Overwritten by every getColor call and read only when a response arrives. If getColor is
     * called twice before the first reply, both replies go to the second callback.
     */
    public onGetColorList listener;

    public CarConfrimViewModel() {
    }

    public CarConfrimViewModel(Context context) {
        super(context);
    }

    /**
     * 获取车系颜色列表
     *
     * @param modelId 车系id
     * @param onGetColorList 回调
     */

    public void getColor(String modelId, onGetColorList onGetColorList) {
        this.listener = onGetColorList;

        RetrofitClient.getInstance().create(AdvanceService.class)
                .getModelOutColor(modelId)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<ModelOutColorEntity>() {
                    @Override
                    public void accept(ModelOutColorEntity response) throws Exception {
                        dismissDialog();

                        // Status is a string here, so the numeric TOKEN_ERROR_CODE is converted
                        // with String.valueOf before it is compared in the next branch.
                        if (response.getStatus().equals("1")) {
                            // On status "1" the listener is called in every case, whether the data
                            // is null, empty or filled. Callers of getColor must therefore handle
                            // a null or empty colors list.
                            List<String> list = response.getData();
                            if (response.getData() != null) {
                                if ((response.getData()).size() >0) {
                                    listener.getColor(list);
                                } else {
                                    listener.getColor(list);
                                }

                            } else {
                                listener.getColor(list);
                            }
                        }
                        //TOKEN失效
                        else if (response.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            // The dialog's single button opens LoginActivity and then dismisses
                            // itself; the current screen is not closed.
                            DialogView dialogView = new DialogView(context);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    context.startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        }
                        else {
                            //提示错误信息
                            TipDialog.show(context, response.getMsg(), 0, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Closes the loading dialog before the toast. The error detail is appended
                        // only when ISDEBUG is set; otherwise a fixed message is shown.
                        dismissDialog();
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 车辆颜色回调接口
     */
    public interface onGetColorList {
        /**
         * colors may be null or empty, as the status "1" branch passes the data through unchecked.
         */
        void getColor(List<String> colors);
    }
}
