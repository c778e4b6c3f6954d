package com.ixrato.distributor.service;

import com.ixrato.distributor.entity.CarSoure.CarSoureOrderBean;
import com.ixrato.distributor.entity.CarSoure.OrderDetailBean;
import com.ixrato.distributor.entity.CarSoure.VehicleDetailsEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import myandroid.liuhe.com.library.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getOrderList, getOrderDetail and submitTran all post to app/listen with one field, reqMsgStr, so
 * the server tells them apart only by that string's content. The Java method just picks the reply
 * type. getVehicleDetails sends its id under the all-lowercase key carsourceid.
 */
public interface TransactionService {
    /**
     * 获取产品列表
     *
     * @param carSourceid
     */
    @FormUrlEncoded
    @POST("goods/page/list")
    Observable<BaseResponse<ArrayList<VehicleDetailsEntity>>> getVehicleDetails(@Field("carsourceid") String carSourceid);

    /**
     * 获取订单列表和状态
     *
     * @param param 用途为状态 avatar 头像 exec 订单执行 resgoods 查询贷款机构 reloads 重载 uploadImage 上传图片 follow 关注 site 渠道说明 qrcode
     */
    @FormUrlEncoded
    @POST("app/listen")
    Observable<BaseResponse<CarSoureOrderBean>> getOrderList(@Field("reqMsgStr") String param);

    /**
     * 获取订单详细
     *
     * @param param 订单说明
     */
    @FormUrlEncoded
    @POST("app/listen")
    Observable<BaseResponse<OrderDetailBean>> getOrderDetail(@Field("reqMsgStr") String param);

    /**
     * 提交修改订单处理信息
     *
     * @param reqMsgStr 用途（状态）：
     *                  submitTransRemark 修改订单备注信息
     *                  cancelOrder 取消订单
     *                  cancelTransOrder 作废
     *                  passTransOrder 同意、拒绝进件
     *                  submitTransImage 邮寄资料/验车图片/进件电审录音
     *                  confirmChoice 方案选择
     *                  矫正资料
     *                  commitTransPayImg 提交付款凭证
     */
    @FormUrlEncoded
    @POST("app/listen")
    Observable<BaseResponse> submitTran(@Field("reqMsgStr") String reqMsgStr);

}
