/*
 * Requests car source listings and car model options from the car-source service and hands the
 * results to an onLoadCarBrand listener. Each request turns a CarSourceReqBean into JSON, with a
 * transaction code that selects the operation, and sends it through RetrofitClientCar. On code "1"
 * it calls the matching listener method, and in getCarModel the token error code opens a dialog
 * leading to LoginActivity. Both request methods use the context and the listener, which only the
 * two-argument constructor sets.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.GetCarXinEntity;
import com.ixrato.distributor.service.CarSourceService;
import com.ixrato.distributor.ui.activity.Advance.CarSearchActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.google.gson.Gson;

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
import myandroid.liuhe.com.library.http.requestBean.CarSourceReqBean;
import myandroid.liuhe.com.library.http.responseBean.ResCarSourceListBean;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class CarBrandSourceViewModel extends BaseViewModel {

    /**
     * Last page of car sources received; each successful getCarBrandList response replaces it
     * rather than extending it.
     */
    List<ResCarSourceListBean.CarSourceBean> entities = new ArrayList<>();

    /**
     * Opens the car search screen without passing any of the current filter values.
     */
    public BindingCommand onSearchbarClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(CarSearchActivity.class);
        }
    });


    /**
     * Receives the results: one page of car sources with the total page count, and the model list
     * for a brand.
     */
    public interface onLoadCarBrand {
        void getCarSourceList(List<ResCarSourceListBean.CarSourceBean> entities, int totalPage);

        void getCarModel(List<GetCarXinEntity.DataBean.InfoListBean> entityList);
    }

    onLoadCarBrand listener;

    /**
     * Sets neither context nor listener; only the two-argument constructor supplies them.
     */
    public CarBrandSourceViewModel() {

    }

    public CarBrandSourceViewModel(Context context, onLoadCarBrand listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Builds the query for one page; optional fields are left out of the JSON when they hold a
     * placeholder or no choice.
     */
    public void getCarBrandList(int pageNumber, String classification, String carXin, String carType, String brand, String saleAreaString) {
        CarSourceReqBean reqBean = new CarSourceReqBean();
        reqBean.setTransactionCode("Usr010");
        // Only the exact value "中规" is sent as type; any other classification, including an empty
        // one, is sent as pxjktype "平行进口" instead.
        if (classification.equals("中规")) {
            reqBean.setType(classification);
        } else {
            reqBean.setPxjktype("平行进口");
        }
        reqBean.setSeries(carXin);
        // Car type is sent only when it is non-empty, differs from the series and is not the
        // placeholder "车型"; for example, series "X" with carType "X" sends no cartype.
        if (!carType.equals(carXin) && !TextUtils.isEmpty(carType) && !carType.equals("车型")) {
            reqBean.setCartype(carType);
        }
        // The sale area "不限" and an empty value both mean no area filter, so neither is sent.
        if (!saleAreaString.equals("不限") && !TextUtils.isEmpty(saleAreaString)) {
            reqBean.setSalearea(saleAreaString);
        }
        // The page number is sent as text, so 3 becomes "3".
        reqBean.setPageNumber("" + pageNumber);
        String jsonStr = new Gson().toJson(reqBean);

        RetrofitClientCar.getInstance().create(CarSourceService.class).getCarSourceList(jsonStr)
                .compose(RxUtils.bindToLifecycle(context)).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog once the request is subscribed; both result
                        // paths dismiss it.
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<ResCarSourceListBean>>() {
            @Override
            public void accept(BaseResponse<ResCarSourceListBean> response) throws Exception {
                dismissDialog();
                // Only code "1" with a non-null result reaches the listener; any other code or a
                // null result ends silently after the dialog closes.
                if (response.getCode().equals("1") && response.getResult() != null) {
                    entities = response.getResult().getInfo_list();
                    String totalPagesString = response.getResult().getTotalPages();
                    // The server sends the page count as text, and it is parsed to int before
                    // going to the listener together with the list.
                    int totalPage = Integer.parseInt(totalPagesString);
                    listener.getCarSourceList(entities, totalPage);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // The exception message is added to the toast only when Constant.ISDEBUG is set;
                // it is logged either way.
                if (Constant.ISDEBUG) {
                    ToastUtils.showShort("网络连接失败" + throwable.getMessage());

                } else {
                    ToastUtils.showShort("网络连接失败");
                }
                Log.e("请求异常getCarBrandList", throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    //获取车型列表，首项为“不限”
    public void getCarModel(String brand) {
        // Uses transaction code Usr017 with the brand as series; unlike getCarBrandList, it shows
        // no loading dialog.
        CarSourceReqBean reqBean = new CarSourceReqBean();
        reqBean.setTransactionCode("Usr017");
        reqBean.setSeries(brand);
        String jsonStr = new Gson().toJson(reqBean);
        List<GetCarXinEntity.DataBean.InfoListBean> list = new ArrayList<>();
        String url = Constant.BASEURL_CAR_SOURCE + "app/listen?reqMsgStr=" + jsonStr;
        RetrofitClientCar.getInstance().create(CarSourceService.class).getCarXin(jsonStr)
                .compose(RxUtils.bindToLifecycle(context)).compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<GetCarXinEntity>() {
                    @Override
                    public void accept(GetCarXinEntity entity) throws Exception {
                        if (entity.getCode().equals("1")) {
                            if (entity.getData() != null) {
                                List<GetCarXinEntity.DataBean.InfoListBean> infoList = entity.getData().getInfo_list();
                                // The added first entry carries only a values list with one
                                // cartype, and the server entries follow in their order, so 3
                                // returned entries reach the listener as 4.
                                ArrayList<GetCarXinEntity.DataBean.InfoListBean> listB = new ArrayList<>();
                                GetCarXinEntity.DataBean.InfoListBean bean1 = new GetCarXinEntity.DataBean.InfoListBean();
                                List<GetCarXinEntity.DataBean.InfoListBean.ValuesBean> valuesBeanList = new ArrayList<>();
                                GetCarXinEntity.DataBean.InfoListBean.ValuesBean valuesBean = new GetCarXinEntity.DataBean.InfoListBean.ValuesBean();
                                valuesBean.setCartype("不限");
                                valuesBeanList.add(valuesBean);
                                bean1.setValues(valuesBeanList);
                                listB.add(bean1);
                                listB.addAll(infoList);
                                listener.getCarModel(listB);
                            }
                        } else if (entity.getCode().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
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
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        Log.e("请求异常getColorList", throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every ArrayList posted on the default RxBus, and registers the
        // subscription with RxSubscriptions so removeRxBus can detach it.
        mSubscription = RxBus.getDefault().toObservable(
                ArrayList.class)
                .subscribe(new Consumer<ArrayList>() {
                    @Override
                    public void accept(ArrayList collectionInfos) throws Exception {
                        List<ResCarSourceListBean.CarSourceBean> listDatas = new ArrayList<>();
                        listDatas.addAll(collectionInfos);
                    }
                });

        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Detaches the subscription made in registerRxBus.
        RxSubscriptions.remove(mSubscription);

    }
}
