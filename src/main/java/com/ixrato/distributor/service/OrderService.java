/*
 * Lists the advance-order Retrofit calls used across an order's life: car cards, order and car
 * details, timelines and contracts, contract signing, car taking, waybill payments, repayment and
 * extension requests, settlement statements and fee photos. Every method is a form-encoded POST
 * returning an Observable that sends nothing until subscribed and resends on each subscription.
 * Most take staffid and token plus an id such as orderid, billid, repayid or fee_id. Parameter
 * names sometimes differ from their keys: id is sent as staffid, and autoid is sent as flowid in
 * getXinXiHeTong. Photo fields and lists such as autoids are plain strings, not file parts.
 */
package com.ixrato.distributor.service;

import com.ixrato.distributor.entity.CarPhotoBean;
import com.ixrato.distributor.entity.CarVehicleBean;
import com.ixrato.distributor.entity.DaKuanPinZhanBean;
import com.ixrato.distributor.entity.HuanKuanEntity;
import com.ixrato.distributor.entity.JieSuanDanBean;
import com.ixrato.distributor.entity.JieSuanDanXiangQinBean;
import com.ixrato.distributor.entity.MyChuKuDanBean;
import com.ixrato.distributor.entity.OrderEntity;
import com.ixrato.distributor.entity.OrderInfo_FeeEntity;
import com.ixrato.distributor.entity.QianShuXinXiBean;
import com.ixrato.distributor.entity.RedDianBean;
import com.ixrato.distributor.entity.SelectCarCodeBean;
import com.ixrato.distributor.entity.ShenQinBean;
import com.ixrato.distributor.entity.SubmitShenQinBean;
import com.ixrato.distributor.entity.TiCarHanBean;
import com.ixrato.distributor.entity.TimeBean;
import com.ixrato.distributor.entity.WayBean;
import com.ixrato.distributor.entity.XinXiHeTongBean;
import com.ixrato.distributor.entity.YunDanNoBean;
import com.ixrato.distributor.entity.YunDanYesBean;
import com.ixrato.distributor.entity.ZhanQiWieBean;
import com.ixrato.distributor.entity.ZiJinBean;

import io.reactivex.Observable;

import myandroid.liuhe.com.library.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Three paths start with a slash: getRepayPlatAndFundInfo, submitPlatAndFundRepayPhoto and
 * updatePurchaseContractInfo. Retrofit resolves these against the host root, so any path segment
 * in the base URL is dropped for them, while the other paths are appended to the base URL.
 * getYunDanNo and getYunDanYes post identical fields to logisticsAndAuto and differ only in the
 * bean the reply is parsed into. getYiKushenqin puts searchVIN before storage_status, whereas
 * getHuanKuanShenQin ends with storage_status, repay_status and searchVIN, and qianShuSubmit sends
 * token before staffid. Because all of these are Strings, swapped arguments still compile.
 */
public interface OrderService {

    /**
     * 获取选择车卡列表
     */
    @FormUrlEncoded
    @POST("distributor/advanceAll")
    Observable<BaseResponse<SelectCarCodeBean>> getSelectCarCode(@Field("orderid") String orderid,
                                                                 @Field("staffid") String staffid,
                                                                 @Field("token") String token);

    /**
     * 确认订单员工
     */
    @FormUrlEncoded
    @POST("distributor/confirmStaffid")
    Observable<BaseResponse> getShiFie(@Field("staffid") String id,
                                       @Field("token") String token,
                                       @Field("orderid") String orderid,
                                       @Field("order_type") String order_type);

    /**
     * 获取订单时间轴信息接口
     */
    @FormUrlEncoded
    @POST("distributor/getFinal")
    Observable<TimeBean> getTime(@Field("staffid") String id,
                                 @Field("token") String token,
                                 @Field("orderid") String orderid,
                                 @Field("type") String type);

    /**
     * 获取订单基本信息接口
     */
    @FormUrlEncoded
    @POST("distributor/adOrderANDFeeInfo")
    Observable<BaseResponse<OrderEntity>> getOrderXinXi(@Field("orderid") String orderid,
                                                        @Field("staffid") String staffid,
                                                        @Field("token") String token);

    /**
     * 获取车辆列表信息
     */
    @FormUrlEncoded
    @POST("distributor/advanceAuto")
    Observable<BaseResponse<CarVehicleBean>> getCarXinXi(@Field("orderid") String orderid,
                                                         @Field("staffid") String staffid,
                                                         @Field("token") String token);

    /**
     * 获取道路运输合同页面信息
     */
    @FormUrlEncoded
    @POST("distributor/getCarLetterContractInfo.do")
    Observable<TiCarHanBean> getTiCarHan(@Field("staffid") String id,
                                         @Field("token") String token,
                                         @Field("orderid") String order_id);

    /**
     * 运单详情待操作页面接口
     */
    @FormUrlEncoded
    @POST("distributor/logisticsAndAuto")
    Observable<YunDanNoBean> getYunDanNo(@Field("staffid") String id,
                                         @Field("token") String token,
                                         @Field("billid") String billid);

    /**
     * 运单详情已操作页面接口
     */
    @FormUrlEncoded
    @POST("distributor/logisticsAndAuto")
    Observable<YunDanYesBean> getYunDanYes(@Field("staffid") String id,
                                           @Field("token") String token,
                                           @Field("billid") String billid);

    /**
     * 运单提交运单打款
     */
    @FormUrlEncoded
    @POST("distributor/submitlogisticsFee")
    Observable<BaseResponse> submitYunDanDaKuan(@Field("staffid") String staffid,
                                                @Field("token") String token,
                                                @Field("billid") String billid,
                                                @Field("freight_photo") String freight_photo);

    /**
     * 获取信息合同页面
     */
    @FormUrlEncoded
    @POST("distributor/getCommonContractInfo.do")
    Observable<XinXiHeTongBean> getXinXiHeTong(@Field("staffid") String id,
                                               @Field("token") String token,
                                               @Field("flowid") String autoid,
                                               @Field("orderid") String order_id);

    /**
     * 提交签署电子合同接口
     */
    @FormUrlEncoded
    @POST("distributor/signingCommonContractInfo.do")
    Observable<QianShuXinXiBean> qianShuSubmit(@Field("token") String token,
                                               @Field("staffid") String staffid,
                                               @Field("flowid") String flowid,
                                               @Field("orderid") String orderid);

    /**
     * 已车签提交
     */
    @FormUrlEncoded
    @POST("distributor/takeAuto")
    Observable<BaseResponse> getSubmitYiCheQin(@Field("staffid") String id,
                                               @Field("token") String token,
                                               @Field("orderid") String order_id,
                                               @Field("order_type") String order_type,
                                               @Field("bill_type") String bill_type,
                                               @Field("autoids") String autoids,
                                               @Field("take_name") String take_name,
                                               @Field("take_mobile") String take_mobile,
                                               @Field("take_ID_number") String take_ID_number,
                                               @Field("take_ID_number_photo") String take_ID_number_photo,
                                               @Field("car_letter_id") String car_letter_id,
                                               @Field("logistics") String logistics,
                                               @Field("target_place") String target_place);

    /**
     * 获取收款账单
     */
    @FormUrlEncoded
    @POST("/distributor/getRepayPlatAndFundInfo")
    Observable<HuanKuanEntity> getRepayPlatAndFundInfo(@Field("staffid") String id,
                                                       @Field("token") String token,
                                                       @Field("repayid") String repayid,
                                                       @Field("order_type") String order_type);

    /**
     * 获取我的出库单页面接口
     */
    @FormUrlEncoded
    @POST("distributor/warehouseBill")
    Observable<MyChuKuDanBean> getMyChuKuDan(@Field("orderid") String orderid,
                                             @Field("staffid") String staffid,
                                             @Field("token") String token,
                                             @Field("order_type") String order_type);

    /**
     * 获取上传运单打款页面
     */
    @FormUrlEncoded
    @POST("distributor/basicBillInfo")
    Observable<BaseResponse<WayBean>> getWayXinXi(@Field("orderid") String orderid,
                                                  @Field("staffid") String staffid,
                                                  @Field("token") String token,
                                                  @Field("order_type") String order_type);

    /**
     * 提交还款申请
     */
    @FormUrlEncoded
    @POST("distributor/repayNew")
    Observable<SubmitShenQinBean> getSubmitShenQin(@Field("autoids") String autoids,
                                                   @Field("repay_date") String repay_date,
                                                   @Field("type") String type,
                                                   @Field("orderid") String orderid,
                                                   @Field("staffid") String staffid,
                                                   @Field("token") String token);

    /**
     * 结算单展示照片
     */
    @FormUrlEncoded
    @POST("distributor/showRepayPhoto")
    Observable<DaKuanPinZhanBean> getDakuanPinZhen(@Field("staffid") String staffid,
                                                   @Field("token") String token,
                                                   @Field("repayid") String repayid,
                                                   @Field("order_type") String order_type);

    /**
     * 结算单提交照片
     */
    @FormUrlEncoded
    @POST("distributor/submitRepayPhoto")
    Observable<BaseResponse> getSubmit(@Field("staffid") String staffid,
                                       @Field("token") String token,
                                       @Field("repayid") String repayid,
                                       @Field("repay_photo") String repay_photo,
                                       @Field("actionid") String actionid);

    /**
     * 申请延期和归还保证金的参数
     */
    @FormUrlEncoded
    @POST("distributor/extendANDFeeInfo")
    Observable<ZhanQiWieBean> getZhanQiShenQin(@Field("orderid") String orderid,
                                               @Field("staffid") String staffid,
                                               @Field("token") String token,
                                               @Field("order_type") String order_type);

    /**
     * 展期垫付费用页面信息接口
     */
    @FormUrlEncoded
    @POST("distributor/adFundInfo")
    Observable<ZiJinBean> getZiJinXinXi(@Field("orderid") String orderid,
                                        @Field("staffid") String staffid,
                                        @Field("token") String token);

    /**
     * 修改、替换垫付费用页面接口
     */
    @FormUrlEncoded
    @POST("distributor/toBeExtendANDFeeInfo")
    Observable<ZhanQiWieBean> getZhanQiWie(@Field("orderid") String orderid,
                                           @Field("staffid") String staffid,
                                           @Field("token") String token,
                                           @Field("order_type") String order_type);

    /**
     * 上传服务费照片接口
     */
    @FormUrlEncoded
    @POST("distributor/updateAdFeePhoto")
    Observable<BaseResponse> updateAdFeePhoto(@Field("staffid") String staffid,
                                              @Field("token") String token,
                                              @Field("fee_id") String fee_id,
                                              @Field("fee_photo") String fee_photo,
                                              @Field("orderid") String orderid);

    /**
     * 展示服务费照片
     */
    @FormUrlEncoded
    @POST("distributor/showAdFeePhoto")
    Observable<BaseResponse<OrderInfo_FeeEntity>> showAdFeePhoto(@Field("staffid") String staffid,
                                                                 @Field("token") String token,
                                                                 @Field("fee_id") String fee_id);

    /**
     * 上传图片
     */
    @FormUrlEncoded
    @POST("common/sysFile/upImage")
    Observable<BaseResponse> upImage(@Field("indexType") String indexType,
                                     @Field("feePhoto") String feePhoto,
                                     @Field("orderid") String orderid);

    /**
     * 获取申请异库车辆列表
     */
    @FormUrlEncoded
    @POST("distributor/storageadAuto")
    Observable<ShenQinBean> getYiKushenqin(@Field("orderid") String orderid,
                                           @Field("staffid") String staffid,
                                           @Field("token") String token,
                                           @Field("searchVIN") String searchVIN,
                                           @Field("storage_status") String storage_status);

    /**
     * 获取还款申请车辆列表
     */
    @FormUrlEncoded
    @POST("distributor/repayadAuto")
    Observable<ShenQinBean> getHuanKuanShenQin(@Field("orderid") String orderid,
                                               @Field("staffid") String staffid,
                                               @Field("token") String token,
                                               @Field("storage_status") String storage_status,
                                               @Field("repay_status") String repay_status,
                                               @Field("searchVIN") String searchVIN);

    /**
     * 获取结算单Format接口
     */
    @FormUrlEncoded
    @POST("distributor/repayListInfo")
    Observable<JieSuanDanBean> getJieSuanDan(@Field("staffid") String staffid,
                                             @Field("token") String token,
                                             @Field("orderid") String orderid,
                                             @Field("order_type") String order_type);

    /**
     * 获取车图信息接口
     */
    @FormUrlEncoded
    @POST("distributor/autoPhoto")
    Observable<CarPhotoBean> getCarPhoto(@Field("staffid") String staffid,
                                         @Field("token") String token,
                                         @Field("autoid") String autoid,
                                         @Field("photo_type") String photo_type);

    /**
     * 获取结算单详情
     */
    @FormUrlEncoded
    @POST("distributor/repayInfo")
    Observable<JieSuanDanXiangQinBean> getJieSuanDanXiangQin(@Field("staffid") String staffid,
                                                             @Field("token") String token,
                                                             @Field("repayid") String repayid);

    /**
     * 获取已提交和待还款红点接口
     */
    @FormUrlEncoded
    @POST("distributor/promptPoint")
    Observable<RedDianBean> getRedDian(@Field("staffid") String id,
                                       @Field("token") String token,
                                       @Field("orderid") String orderid,
                                       @Field("order_type") String order_type);

    /**
     * 提交收款账单接口
     * <p>
     * repayid
     * staffid
     * token
     * repay_photo
     * //平台提交收款凭证 actionid填1 基金方填2
     * actionid
     */
    @FormUrlEncoded
    @POST("/distributor/submitPlatAndFundRepayPhoto")
    Observable<BaseResponse> submitPlatAndFundRepayPhoto(@Field("staffid") String staffid,
                                                         @Field("token") String token,
                                                         @Field("repayid") String repayid,
                                                         @Field("repay_photo") String repay_photo,
                                                         @Field("funder_repay_photo") String funder_repay_photo,
                                                         @Field("actionid") String actionid);

    /**
     * 更换其他金融机构参数要求
     */
    @FormUrlEncoded
    @POST("distributor/newPpdateAdFeePhoto")
    Observable<BaseResponse> newPpdateAdFeePhoto(@Field("staffid") String staffid,
                                                 @Field("token") String token,
                                                 @Field("fee_id") String fee_id,
                                                 @Field("fee_photo") String fee_photo,
                                                 @Field("orderid") String orderid);

    /**
     * 展期凭证提交
     */
    @FormUrlEncoded
    @POST("/distributor/updatePurchaseContractInfo")
    Observable<BaseResponse> updatePurchaseContractInfo(@Field("staffid") String staffid,
                                                        @Field("token") String token,
                                                        @Field("actionid") String actionid,
                                                        @Field("orderid") String orderid,
                                                        @Field("purchase_photo") String purchase_photo);

}
