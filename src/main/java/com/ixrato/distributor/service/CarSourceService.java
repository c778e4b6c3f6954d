/*
 * Declares the Retrofit endpoints for car sources (车源): filters, list, detail, publishing, orders,
 * vehicle info and colors. All but getShareMsg post to the same app/listen path with a single
 * reqMsgStr form field. The request string itself must therefore tell the server which operation
 * to run, and the method chosen only fixes how the reply is parsed. For example, getCarSourceList
 * and getCarSourceDetail send identical requests in form and differ only in their BaseResponse
 * payload type.
 */
package com.ixrato.distributor.service;

import com.ixrato.distributor.entity.CheYuanSouSuoBean;
import com.ixrato.distributor.entity.GetCarXinEntity;
import com.ixrato.distributor.entity.ShareBean;
import com.ixrato.distributor.http.responseBean.OrderBean;

import io.reactivex.Observable;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.http.responseBean.ColorResponsBean;
import myandroid.liuhe.com.library.http.responseBean.ResCarDetailBean;
import myandroid.liuhe.com.library.http.responseBean.ResCarSourceListBean;
import myandroid.liuhe.com.library.http.responseBean.ResScreeningBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 车源API
 */

public interface CarSourceService {

    /**
     * 获取筛选数据
     */
    @FormUrlEncoded
    @POST("app/listen")
    Observable<BaseResponse<ResScreeningBean>> getScreeningData(@Field("reqMsgStr") String reqStr);

    /**
     * 车源列表
     */
    @FormUrlEncoded
    @POST("app/listen")
    Observable<BaseResponse<ResCarSourceListBean>> getCarSourceList(@Field("reqMsgStr") String reqStr);

    /**
     * 车源详情
     */
    @FormUrlEncoded
    @POST("app/listen")
    Observable<BaseResponse<ResCarDetailBean>> getCarSourceDetail(@Field("reqMsgStr") String reqStr);

    /**
     * 提交车源
     */
    @FormUrlEncoded
    @POST("app/listen")
    Observable<BaseResponse> submitCarSoure(@Field("reqMsgStr") String reqStr);
    /**
     * 提交车源
     */
    @FormUrlEncoded
    @POST("app/listen")
    Observable<BaseResponse> issueCarSource(@Field("reqMsgStr") String reqStr);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("app/listen")
    Observable<BaseResponse<OrderBean>> submitOrder(@Field("reqMsgStr") String reqStr);

    /**
     * 获取车辆详细信息
     */
    @FormUrlEncoded
    @POST("app/listen")
    Observable<GetCarXinEntity> getCarXin(@Field("reqMsgStr") String reqStr);

    /**
     * Like getCarXin, this parses the whole app/listen reply as its own bean, CheYuanSouSuoBean,
     * without the BaseResponse wrapper the other calls use.
     */
    @FormUrlEncoded
    @POST("app/listen")
    Observable<CheYuanSouSuoBean> getCheYuan(@Field("reqMsgStr") String reqStr);


    /***
     * 获取车辆颜色
     */
    @FormUrlEncoded
    @POST("app/listen")
    Observable<BaseResponse<ColorResponsBean>> getCarColor(@Field("reqMsgStr") String reqStr);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL, unlike the relative app/listen paths.
     */
    @FormUrlEncoded
    @POST("/tradept/getWeChatShare")
    Observable<BaseResponse<ShareBean>> getShareMsg(@Field("carsourceid") String carsourceid);

}
