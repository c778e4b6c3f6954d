/*
 * Fetches paged car-source listings, the colour list, the brand list and car models from remote
 * services, and hands each result to the onLoadCarBrand listener given at construction. Each
 * request method serialises a CarSourceReqBean to JSON with Gson (except getCarModel, which passes
 * plain arguments), subscribes through RxUtils.schedulersTransformer, and calls one listener
 * method only on a success response. getCarBrandList and getCarBrand both overwrite the shared
 * entities field, so it holds whichever of those responses arrived last. A token-error status from
 * the colour or model request opens a dialog whose button starts LoginActivity. registerRxBus and
 * removeRxBus add and remove one RxBus subscription held in mSubscription.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.Advance.CarModelEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.service.CarSourceService;
import com.ixrato.distributor.ui.activity.Advance.CarSearchActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;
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
import myandroid.liuhe.com.library.http.requestBean.CarSourceReqBean;
import myandroid.liuhe.com.library.http.requestBean.Detail;
import myandroid.liuhe.com.library.http.responseBean.ColorResponsBean;
import myandroid.liuhe.com.library.http.responseBean.ResCarSourceListBean;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class MyCarBrandSourceViewModel extends BaseViewModel {
    /**
     * Replaced wholesale, not appended to, by each successful getCarBrandList or getCarBrand
     * response.
     */
    List<ResCarSourceListBean.CarSourceBean> entities = new ArrayList<>();
    /**
     * Set only by the two-argument constructor; every success branch below calls a method on it.
     */
    onLoadCarBrand listener;

    public MyCarBrandSourceViewModel() {
    }

    /**
     * The context passed to super is the one used below for bindToLifecycle, DialogView, TipDialog
     * and starting LoginActivity.
     */
    public MyCarBrandSourceViewModel(Context context, onLoadCarBrand listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Same request with no detail filter: detail is passed as null.
     */
    public void getCarBrandList(int count, String status) {
        getCarBrandList(count, status, null);
    }

    /**
     * The page number is sent as text, so count 3 becomes "3". The detail list is set on the bean
     * unchanged, and Gson turns the whole bean into the single JSON string that getCarSourceList
     * takes.
     */
    public void getCarBrandList(int count, String status, List<Detail> detail) {
        CarSourceReqBean entity = new CarSourceReqBean();
        entity.setTransactionCode("Usr012");
        entity.setStaffid(UserUtils.getInstance().getStaffId());
        entity.setStatus(status);
        entity.setPageNumber(count + "");
        entity.setDetail(detail);
        Gson gson = new Gson();
        String json = gson.toJson(entity);
        RetrofitClientCar.getInstance().create(CarSourceService.class)
                .getCarSourceList(json)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ResCarSourceListBean>>() {
                    @Override
                    public void accept(BaseResponse<ResCarSourceListBean> entity) throws Exception {
                        // A response counts only when its code is the string "1" and its result is
                        // non-null. Any other response is dropped silently, with no listener call
                        // and no message.
                        if (entity.getCode().equals("1") && entity.getResult() != null) {
                            entities = entity.getResult().getInfo_list();
                            // totalPages comes back as a string and is parsed here, e.g. "5" gives
                            // 5. A non-numeric value makes parseInt throw inside this consumer
                            // before the listener is reached.
                            int totalPages = Integer.parseInt(entity.getResult().getTotalPages());
                            listener.getCarSourceList(entities, totalPages);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Constant.ISDEBUG decides whether the exception message is appended to
                        // the failure toast. Release builds show only the fixed text.
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        // Unlike the other error handlers in this class, this one also writes the
                        // throwable to the Android log under the same text as its tag.
                        Log.e("网络连接失败", throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }

    public void getColorList(String staffid) {
        CarSourceReqBean entity = new CarSourceReqBean();
        entity.setTransactionCode("Usr005");
        entity.setStaffid(myApplicationApp.staffId);
        Gson gson = new Gson();
        String json = gson.toJson(entity);
        // The list starts with the fixed entry 不限, and server colours follow in response order.
        // For example, a reply listing red and white yields [不限, red, white].
        List<String> mlist = new ArrayList<>();
        mlist.add("不限");
        RetrofitClientCar.getInstance().create(CarSourceService.class)
                .getCarColor(json)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ColorResponsBean>>() {
                    @Override
                    public void accept(BaseResponse<ColorResponsBean> responsBean) throws Exception {
                        // Success is code "1" with a non-null result. The loop then reads
                        // getInfo_list() directly, so that list has to be present for the listener
                        // to be called.
                        if (responsBean.getCode().equals("1")) {
                            if (responsBean.getResult() != null) {
                                for (ColorResponsBean.InfoListBean infoListBean : responsBean.getResult().getInfo_list()) {
                                    mlist.add(infoListBean.getColor());
                                }
                                listener.getCarColorList(mlist);
                            }
                        } else if (responsBean.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            DialogView dialogView = new DialogView(context);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    // The button both opens the login screen and closes the
                                    // dialog; the dialog stays shown until it is pressed.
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
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Calls the same getCarSourceList endpoint as getCarBrandList, but with a different
     * transaction code and no status, page or detail, then keeps only the brand of each returned
     * entry.
     */
    public void getCarBrand(String staff) {
        CarSourceReqBean entity = new CarSourceReqBean();
        entity.setTransactionCode("Usr006");
        entity.setStaffid(staff);
        Gson gson = new Gson();
        String json = gson.toJson(entity);
        RetrofitClientCar.getInstance().create(CarSourceService.class)
                .getCarSourceList(json)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ResCarSourceListBean>>() {
                    @Override
                    public void accept(BaseResponse<ResCarSourceListBean> entity) throws Exception {
                        if (entity.getCode().equals("1") && entity.getResult() != null) {
                            entities = entity.getResult().getInfo_list();
                            List<String> stringList = new ArrayList<>();
                            // Brands are copied one per entry in response order, with duplicates
                            // kept: entries with brands A, B, A give [A, B, A].
                            for (ResCarSourceListBean.CarSourceBean item : entities) {
                                stringList.add(item.getBrand());
                            }
                            listener.getCarBrandList(stringList);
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
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Goes through RetrofitClient and AdvanceService rather than the car client, and sends brand,
     * cation and series as separate arguments instead of a JSON bean.
     */
    public void getCarModel(String brand, String cation, String series) {
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getCarModelList(brand, cation, series)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<List<CarModelEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<CarModelEntity>> listBaseResponse) throws Exception {
                        // Success here is the numeric status 1, not the string code used by the
                        // other requests. An empty or null result list produces no listener call.
                        if (listBaseResponse.getStatus() == 1) {
                            if (listBaseResponse.getResult() != null && listBaseResponse.getResult().size() > 0) {
                                List<CarModelEntity> datas = listBaseResponse.getResult();
                                // Each returned model is stamped with the brand and series that
                                // were requested, so the listener gets them without looking them
                                // up again; cation is not stamped.
                                for (CarModelEntity item : datas) {
                                    item.setBrand(brand);
                                    item.setSeries(series);
                                }
                                listener.getCarModel(datas);
                            }

                        }
                        else if (listBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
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
                            // Any status other than 1 or the token error shows the server's own
                            // message in a TipDialog.
                            TipDialog.show(context,listBaseResponse.getMessage(), 0, 1);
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
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Receives results: one method for each request method above, called only on that request's
     * success path.
     */
    public interface onLoadCarBrand {
        void getCarSourceList(List<ResCarSourceListBean.CarSourceBean> entities, int totalPages);

        void getCarColorList(List<String> entities);

        void getCarBrandList(List<String> entities);

        /**
         * Gets the model list already tagged with the requested brand and series.
         */
        void getCarModel(List<CarModelEntity> entitiesentities);
    }

    /**
     * Bound to the search bar; a click opens CarSearchActivity through the base class's
     * startActivity.
     */
    public BindingCommand onSearchbarClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(CarSearchActivity.class);
        }
    });

    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // The filter is the raw ArrayList class, so any ArrayList posted on the default bus
        // reaches this consumer whatever its element type. The elements are copied into a list
        // typed as CarSourceBean without being checked.
        mSubscription = RxBus.getDefault().toObservable(ArrayList.class)
                .subscribe(new Consumer<ArrayList>() {
                    @Override
                    public void accept(ArrayList i) throws Exception {

                        ArrayList<ResCarSourceListBean.CarSourceBean> StrList = new ArrayList();
                        StrList.addAll(i);
                    }
                });
        // Registered with RxSubscriptions so the subscription can be found and removed later.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Depends on registerRxBus having run first; otherwise mSubscription is still null when it
        // is passed here.
        RxSubscriptions.remove(mSubscription);
    }
}
