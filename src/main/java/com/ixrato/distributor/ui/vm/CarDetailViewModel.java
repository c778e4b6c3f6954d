/*
 * Loads the details of one car source and changes a car source's status through the same car
 * service client. Each request is a bean carrying a transaction code, serialized to one JSON
 * string with Gson. getCarDetail passes a successful result to the onLoadCarDetailListener given
 * at construction. getxiajia sends the new status with the current staff id; on success it opens
 * MyCarSourceActivity and finishes this screen. The public detail strings with their getters and
 * setters are plain holders that neither request method writes.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;

import com.ixrato.distributor.entity.LisTenBean;
import com.ixrato.distributor.service.CarSourceService;
import com.ixrato.distributor.ui.activity.MyCarSourceActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.http.requestBean.CarSourceReqBean;
import myandroid.liuhe.com.library.http.responseBean.ResCarDetailBean;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class CarDetailViewModel extends BaseViewModel {

    /**
     * Set only by the two-argument constructor; getCarDetail calls it on success and has no null
     * check on it.
     */
    onLoadCarDetailListener listener;


    /**
     * These string fields are filled and read from outside through the setters and getters; the
     * request methods below leave them untouched.
     */
    public String publishtime;
    public String validity;
    public String type;
    public String cartype;
    public String guideprice;
    public String expprice;
    public String color;
    public String proc;
    public String currentorvehicle;
    public String salearea;
    public String address;

    public String getCurrentorvehicle() {
        return currentorvehicle;
    }

    public void setCurrentorvehicle(String currentorvehicle) {
        this.currentorvehicle = currentorvehicle;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGuideprice() {
        return guideprice;
    }

    public void setGuideprice(String guideprice) {
        this.guideprice = guideprice;
    }

    public String getExpprice() {
        return expprice;
    }

    public void setExpprice(String expprice) {
        this.expprice = expprice;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getProc() {
        return proc;
    }

    public void setProc(String proc) {
        this.proc = proc;
    }

    public String getSalearea() {
        return salearea;
    }

    public void setSalearea(String salearea) {
        this.salearea = salearea;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public CarDetailViewModel() {
    }

    public CarDetailViewModel(Context context, onLoadCarDetailListener listener) {
        super(context);
        this.listener=listener;
    }

    /**
     * Builds the request with transaction code "Usr011" and the car source id. It sends the whole
     * bean as a single JSON string and reports the result through the listener.
     */
    public void getCarDetail(String id) {
        CarSourceReqBean bean = new CarSourceReqBean();
        bean.setTransactionCode("Usr011");
        bean.setId(id);
        String json = new Gson().toJson(bean);

        //获取车源详情
        RetrofitClientCar.getInstance().create(CarSourceService.class)
                .getCarSourceDetail(json)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<ResCarDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<ResCarDetailBean> response) throws Exception {
                        dismissDialog();

                        // The listener is called only for code "1" with a non-null result. Any
                        // other code, or a null result, ends silently with the dialog closed and
                        // no message shown.
                        if (response.getCode().equals("1")) {
                            if( response.getResult()!=null) {
                                ResCarDetailBean data = response.getResult();
                                if (data != null) {
                                    listener.call(data);
                                }
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure path: closes the dialog and shows a toast that carries the error
                        // text only in debug builds.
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


    public interface onLoadCarDetailListener {
        /**
         * Receives the detail bean only when the server reports success with a non-null result.
         */
        void call(ResCarDetailBean ret);
    }

    /**
     * code is sent as the bean's editid and status as its status field. The staff id comes from
     * UserUtils at call time, and the request uses transaction code "Usr016".
     */
    public void getxiajia(String status, String code) {

        LisTenBean bean=new LisTenBean();
        bean.setTransactionCode("Usr016");
        bean.setEditid(code);
        bean.setStaffid(UserUtils.getInstance().getStaffId());
        bean.setStatus(status);
        String json = new Gson().toJson(bean);
        RetrofitClientCar.getInstance().create(CarSourceService.class)
                .issueCarSource(json)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissDialog();

                        // Navigation happens only for code "1" with a non-null result. The toast
                        // below is shown for every response, so a success shows both the message
                        // and the new screen.
                        if (response.getCode().equals("1")) {
                            if( response.getResult()!=null) {
                                Intent intent = new Intent(context, MyCarSourceActivity.class);
                                context.startActivity(intent);

                                // Closes the current screen after MyCarSourceActivity has been
                                // started, so going back does not return here.
                                finish();
                            }

                        }
                        ToastUtils.showShort(response.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same failure handling as getCarDetail: the dialog closes and a toast
                        // appears, with details only when ISDEBUG is set.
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
}
