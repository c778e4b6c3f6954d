/*
 * Fetches the current user's factory-area list for car brands and hands it to the onLoadCarBrand
 * callback given at construction. A loading dialog opens when the request is subscribed and closes
 * on success or failure. A success code delivers the list to the callback; any other code shows
 * the server message. Between registerRxBus and removeRxBus the class also listens for ArrayList
 * events on the default RxBus.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;

import com.ixrato.distributor.entity.FactoryAreaEntity;
import com.ixrato.distributor.service.HomeHotService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.bus.RxBus;
import myandroid.liuhe.com.library.bus.RxSubscriptions;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClientHomeHot;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

//车型品牌
public class CarBrandViewModelActivity extends BaseViewModel {

    /**
     * A new instance is created in doOnSubscribe for each request, and the success and error
     * handlers dismiss that same instance. They therefore depend on doOnSubscribe having run
     * first.
     */
    TipDialogUtils tipDialogUtils;

    /**
     * Set only by the two-argument constructor; getCarBrandList calls it on success, so that
     * constructor must be used.
     */
    onLoadCarBrand listener;
    /**
     * Holds the latest successful result; each success replaces the list rather than appending to
     * it.
     */
    List<FactoryAreaEntity.RetBean> entities = new ArrayList<>();
    public CarBrandViewModelActivity() {
    }


    public CarBrandViewModelActivity(Context context, onLoadCarBrand listener) {
        super(context);
        this.listener = listener;
    }

    //======生命周期管理===
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every ArrayList posted on the default bus, whatever its element type. The
        // Disposable is kept in mSubscription so removeRxBus can remove this exact subscription.
        mSubscription = RxBus.getDefault().toObservable(ArrayList.class)
                .subscribe(new Consumer<ArrayList>() {
                    @Override
                    public void accept(ArrayList bean) throws Exception {
                        List<String> list5 = new ArrayList<>();
                        list5.addAll(bean);

                    }
                });
        //将订阅关系添加到管理类中, 可统一切断订阅, 防止内存溢出
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        // Pairs with registerRxBus; removes the subscription stored there.
        super.removeRxBus();
        //取消订阅避免内存泄漏
        RxSubscriptions.remove(mSubscription);
    }



    //-----查询经销商车系列表---

    public void getCarBrandList() {
        // The user id is read from the SP_USER preferences and is the only value sent with the
        // request.
        String userId = SPUtils.getInstance(Constant.SP_USER).getString("userId");
        // The request is bound to the context's lifecycle and given the shared schedulers
        // transformer before it is subscribed.
        RetrofitClientHomeHot.getInstance(Constant.BASE_PAY_CAR_LIST).create(HomeHotService.class)
                .getFactoryArea(userId)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils = new TipDialogUtils();
                        tipDialogUtils.showLoading(context, "");

                    }
                })
                .subscribe(new Consumer<FactoryAreaEntity>() {
                    @Override
                    public void accept(FactoryAreaEntity response) throws Exception {
                        tipDialogUtils.dismiss();
                        // Only the code "000000" counts as success; for any other code the server
                        // message appears in an info dialog and the listener is not called.
                        if (response.getCode().equals("000000")) {
                            entities = response.getRet();
                            listener.getCarBrandList(entities);
                        } else {
                            TipDialogUtils.showInfos(context, response.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failed request, the dialog is closed and a toast with the error
                        // text appears only when ISDEBUG is set. Otherwise the user sees nothing,
                        // and only the stack trace is printed.
                        tipDialogUtils.dismiss();
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        }
                        throwable.printStackTrace();
                    }
                });


    }


    /**
     * 车系列表回调接口
     */
    public interface onLoadCarBrand {
         void getCarBrandList(List<FactoryAreaEntity.RetBean> entities);

    }

}
