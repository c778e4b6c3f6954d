/*
 * Loads the car brand list for a brand screen and hands it over through the onLoadCarBrand
 * callback. getCarBrandList calls AdvanceService with a progress dialog, lifecycle binding and
 * scheduler switching. Status 1 with a result stores the list in entities and forwards it; the
 * token-error status opens a dialog that leads to LoginActivity; other statuses show the server's
 * message. The search bar command opens CarSearchActivity. registerRxBus and removeRxBus work as a
 * pair around mSubscription: one hands the subscription to RxSubscriptions and the other removes
 * that same subscription.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarBrandEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.Advance.CarSearchActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.bus.RxBus;
import myandroid.liuhe.com.library.bus.RxSubscriptions;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class SearchCarViewModel extends BaseViewModel {
    /**
     * Each successful load replaces this list instead of appending to it.
     */
    List<CarBrandEntity> entities = new ArrayList<>();
    /**
     * Set only by the two-argument constructor, and getCarBrandList calls it on success, so
     * loading needs that constructor.
     */
    onLoadCarBrand listener;

    public SearchCarViewModel() {
        super();
    }

    public SearchCarViewModel(Context context, onLoadCarBrand listener) {
        super(context);
        this.listener = listener;
    }

    //点击搜索
    public BindingCommand onSearchbarClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //去搜索车型
            startActivity(CarSearchActivity.class);
        }
    });

    public void getCarBrandList() {
        RetrofitClient.getInstance().create(AdvanceService.class).getCarBrandList()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CarBrandEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<CarBrandEntity>> response) throws Exception {
                        dismissDialog();
                        // There are three outcomes: status 1, Constant.TOKEN_ERROR_CODE, and any
                        // other status.
                        if (response.getStatus() == 1) {
                            // A status-1 response with a null result leaves entities unchanged and
                            // does not call the listener.
                            if (response.getResult() != null) {
                                entities = response.getResult();
                                listener.getCarBrandList(entities);
                            }
                        } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            DialogView dialogView = new DialogView(context);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                            // The only button opens LoginActivity, then closes the dialog.
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    context.startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            TipDialog.show(context, response.getMessage(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Constant.ISDEBUG decides whether the exception message is appended to
                        // the toast.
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
     * Kept in a field so that removeRxBus can remove the same subscription that registerRxBus
     * added.
     */
    private Disposable mSubscription;


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every ArrayList posted on the default RxBus.
        mSubscription = RxBus.getDefault().toObservable(ArrayList.class)
                .subscribe(new Consumer<ArrayList>() {
                    @Override
                    public void accept(ArrayList arrayList) throws Exception {
                        List<CarBrandEntity> carBrandEntities = new ArrayList<>();
                        carBrandEntities.addAll(arrayList);
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Callback through which getCarBrandList passes the loaded brand list to the screen.
     */
    public interface onLoadCarBrand {
        void getCarBrandList(List<CarBrandEntity> entities);
    }
}
