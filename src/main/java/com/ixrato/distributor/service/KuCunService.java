/*
 * Declares the Retrofit calls for inventory financing, repayment, off-site storage, transfer, car
 * viewing and update checks. Retrofit builds the implementation. Each method sends a form-encoded
 * POST whose keys are the @Field names and returns an RxJava Observable of the parsed response
 * bean. Nothing is sent until the Observable is subscribed, and each subscription sends the
 * request again. There are two call styles: the older methods pass staffid, token and other values
 * as separate fields, while the later ones take one string under the key param, so the caller must
 * pack every argument into that string. A null argument leaves its key out of the body.
 */
package com.ixrato.distributor.service;

import com.ixrato.distributor.entity.ExtractAutoBean;
import com.ixrato.distributor.entity.ExtractAutoListBean;
import com.ixrato.distributor.entity.GetProcedureInfoBean;
import com.ixrato.distributor.entity.KuCunCarXinXiBean;
import com.ixrato.distributor.entity.KuCunHuanKuanBean;
import com.ixrato.distributor.entity.KuCunListBean;
import com.ixrato.distributor.entity.KuCunOrderXinXiBean;
import com.ixrato.distributor.entity.LookCarInfoBean;
import com.ixrato.distributor.entity.LookCarListBean;
import com.ixrato.distributor.entity.OutBoundOrderBean;
import com.ixrato.distributor.entity.OutOrderListBean;
import com.ixrato.distributor.entity.ShenQinBean;
import com.ixrato.distributor.entity.ToUpdateBean;

import io.reactivex.Observable;

import myandroid.liuhe.com.library.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Some paths are reached by more than one method. getKuCunHuanKuan with six arguments and
 * getKuCunHuanKuanCar send the same fields to repaystAuto but parse the reply into ShenQinBean and
 * KuCunHuanKuanBean, so a change to that reply affects both beans. The one-string overload of
 * getKuCunHuanKuan posts to extractAutoList instead, so callers choose the endpoint by argument
 * count. getLookCarInfoList posts to getProcedureInfoList and getLookCarMes posts to
 * getLookCarInfoList, and both parse into OutBoundOrderBean. subKuChun sends autos as one string,
 * so that list must already be serialized as JSON. toUpdate sends only the version, with no
 * staffid or token.
 */
public interface KuCunService {
    /**
     * Pages through the financing list. offset and limit are ints, sent as their decimal text, and
     * the other filters are strings. Passing null for order_status, search, car_type or
     * car_formalities_status leaves that key out of the request instead of sending an empty value.
     * The parameter named id is sent under the key staffid.
     */
    @FormUrlEncoded
    @POST("distributor/financingAll")
    Observable<KuCunListBean> getKuChunlist(@Field("staffid") String id,
                                            @Field("token") String token,
                                            @Field("offset") int offset,
                                            @Field("limit") int limit,
                                            @Field("order_status") String order_status,
                                            @Field("search") String search,
                                            @Field("car_type") String car_type,
                                            @Field("car_formalities_status") String car_formalities_status);

    /**
     * 库存金融车辆信息页面
     * */
    @FormUrlEncoded
    @POST ("distributor/financingAuto")
    Observable<KuCunCarXinXiBean> getKuXunCarXinXi(@Field("orderid") String orderid,
                                                   @Field("staffid") String staffid,
                                                   @Field("token") String token);
    /**
     * 库存金融订单信息页面
     */
    @FormUrlEncoded
    @POST ("distributor/stFundAndOrderInfo")
    Observable<KuCunOrderXinXiBean> getKuXunOrderXinXi(@Field("orderid") String orderid,
                                                       @Field("staffid") String staffid,
                                                       @Field("token") String token);

    /**
     * 库存金融库存还款
     * @param staffid  --员工ID
     * @param token    --token
     * @param orderid  --订单ID
     * @param storage_status --还款状态：storage库存、mobile移动端还款、pc电脑端还款 历史不传 且依据此字段返回数据
     * @param repay_status   --是否已还款 还款状态 0：未还款；1：还款中；2：还款完成
     * @param searchVIN      --VIN码(车架号)
     * */
    @FormUrlEncoded
    @POST("distributor/repaystAuto")
    Observable<ShenQinBean> getKuCunHuanKuan(@Field("orderid") String orderid,
                                             @Field("staffid") String staffid,
                                             @Field("token") String token,
                                             @Field("storage_status") String storage_status,
                                             @Field("repay_status") String repay_status,
                                             @Field("searchVIN") String searchVIN);

    /*
    * 库存还款车辆页面
    * */
    @FormUrlEncoded
    @POST("distributor/repaystAuto")
    Observable<KuCunHuanKuanBean> getKuCunHuanKuanCar(@Field("orderid") String orderid,
                                             @Field("staffid") String staffid,
                                             @Field("token") String token,
                                             @Field("storage_status") String storage_status,
                                             @Field("repay_status") String repay_status,
                                             @Field("searchVIN") String searchVIN);

    /**
     * 库存金融申请异库页面
     * @param orderid       --订单ID
     * @param staffid       --员工ID
     * @param token
     * @param searchVIN    --VIN码(车架号)
     * @param storage_status  storageApplication申请异库
     * */
    @FormUrlEncoded
    @POST("distributor/storagestAuto")
    Observable<ShenQinBean> getKuCunYiKu(@Field("orderid") String orderid,
                                        @Field("staffid") String staffid,
                                        @Field("token") String token,
                                        @Field("searchVIN") String searchVIN,
                                        @Field("storage_status") String storage_status);

    /**
     * 库存金融 合格车辆 补充
     *
     * @param staffid   员工ID
     * @param token     token
     * @param autos     [{"autoid":"车ID","saleprice":"合作价","commission":"渠道费"}]
     * @param cardid            车卡ID
     * */
    @FormUrlEncoded
    @POST("distributor/stApply")
    Observable<BaseResponse> subKuChun(@Field("staffid") String staffid,
                                       @Field("token") String token,
                                       @Field("autos") String autos,
                                       @Field("expect_money") String expect_money,
                                       @Field("cardid") String cardid,
                                       @Field("car_type") String car_type,
                                       @Field("car_formalities_status") String car_formalities_status,
                                       @Field("procedures_photo") String procedures_photo);

    /**
     * 过户单接口
     */
    @FormUrlEncoded
    @POST("distributor/outOrderList")
    Observable<OutOrderListBean> outOrderList(@Field("param") String param);

    /**
     * 操作出库单
     */
    @FormUrlEncoded
    @POST("distributor/getProcedureInfoList")
    Observable<OutBoundOrderBean> getLookCarInfoList(@Field("param") String param);

/**
 * 获取自主品牌看车列表
 */
    @FormUrlEncoded
    @POST("distributor/getLookCarInfoList")
    Observable<OutBoundOrderBean> getLookCarMes(@Field("param") String param);

/**
 * 查看是否存在暂存过户信息
 */
    @FormUrlEncoded
    @POST("distributor/getProcedureInfo")
    Observable<GetProcedureInfoBean> getProcedureInfo(@Field("param") String param);

    /**
     * 提交过户照片
     */
    @FormUrlEncoded
    @POST("distributor/submitProcedureInfo")
    Observable<BaseResponse> submitProcedureInfo(@Field("param") String param);

/**
 * 提交看车参数
 */
    @FormUrlEncoded
    @POST("distributor/submitLookCarInfo")
    Observable<BaseResponse> submitLookCarInfo(@Field("param") String param);

    /**
     * 非自主品牌需求接口
     */
    @FormUrlEncoded
    @POST("distributor/extractAutoList")
    Observable<ExtractAutoListBean> getKuCunHuanKuan(@Field("param") String param);


    /**
     * 非自主品牌根据车架号获取车辆信息
     */
    @FormUrlEncoded
    @POST("distributor/extractAuto")
    Observable<ExtractAutoBean> extractAuto(@Field("param") String param);

/**
 * 获取看车信息
 */
    @FormUrlEncoded
    @POST("distributor/getLookCarInfo")
    Observable<LookCarInfoBean> getLookCarInfo(@Field("param") String param);

/**
 * 获取自主品牌看车列表
 */
    @FormUrlEncoded
    @POST("distributor/getLookCarAutoInfoList")
    Observable<LookCarListBean> getLookCarAutoInfoList(@Field("param") String param);

    /**
     * 后台更新检测
     */
    @FormUrlEncoded
    @POST("basic/updateApk")
    Observable<ToUpdateBean> toUpdate(@Field("version") String version);



}
