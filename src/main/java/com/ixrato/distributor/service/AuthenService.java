/*
 * Declares the Retrofit endpoints for the dealer's verification steps: basic authentication,
 * credit, liveness face checks, operator info, contract signing and an OCR lookup. Each area pairs
 * a read call (getAuthInfo, getCreditInfo, getOperatorInfo, getContractInfo) with submit or update
 * calls that post orderInfo and image strings as form fields. Parameter order differs between
 * methods: some take token first and some take staffid first. Callers must match each signature by
 * position, while the @Field names decide what the server receives.
 */
package com.ixrato.distributor.service;

import com.ixrato.distributor.entity.Advance.OCREntity;
import com.ixrato.distributor.entity.ContractInfoEntity;
import com.ixrato.distributor.entity.CreditInfoEntity;
import com.ixrato.distributor.entity.GetUserInfoVerifyEntity;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.entity.MyJinRongBean;
import com.ixrato.distributor.entity.UserInfoNew.OperationBean;

import io.reactivex.Observable;

import myandroid.liuhe.com.library.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 认证API
 */

public interface AuthenService {

   /**
    * 获取认证信息
    */
    @FormUrlEncoded
    @POST("distributor/getAuthInfo.do")
    Observable<BaseResponse<GetUserInfoVerifyEntity>> getAuthInfo(@Field("token")String token, @Field("staffid") String staffid);



    /**
     * Submits first-time authentication. updateBaseVerify sends the same orderInfo, shopImage and
     * staffImage fields, plus shopid, orderid and flag, to change an existing record. Both parse
     * the reply data as LoginEntity.
     */
    @FormUrlEncoded
    @POST("distributor/submitAuthen.do")
    Observable<BaseResponse<LoginEntity>> uploadjson(@Field("token") String token, @Field("staffid") String staffid, @Field("orderInfo") String orderInfo,
                                        @Field("shopImage") String shopImage,@Field("staffImage") String staffImage);


    /**
     * 修改用户认证信息
     */
   @FormUrlEncoded
   @POST("distributor/updateAuthInfo.do")
   Observable<BaseResponse<LoginEntity>> updateBaseVerify(@Field("token") String token, @Field("staffid") String staffid, @Field("shopid") String shopid,
                                             @Field("orderid") String orderid, @Field("orderInfo") String orderInfo, @Field("shopImage") String shopImage,
                                             @Field("staffImage") String staffImage,@Field("flag") String flag);



    /**
     * 获取信用认证信息
     */
    @FormUrlEncoded
    @POST("distributor/getCreditInfo.do")
    Observable<BaseResponse<CreditInfoEntity>> getCreditInfo(@Field("token") String token, @Field("staffid") String staffid);



    /**
     * Reads getStaffInfo.do and parses the whole body as MyJinRongBean, with no BaseResponse
     * wrapper. Note that staffid comes before token here, the reverse of getAuthInfo.
     */
    @FormUrlEncoded
    @POST("distributor/getStaffInfo.do")
    Observable<MyJinRongBean> getButXinXi(@Field("staffid") String staffid, @Field("token") String token);

    /**
     * First-time credit submission. Unlike updateCreditInfo, it sends no signer_photo, orderid or
     * shopid, and its reply carries no typed data.
     */
    @FormUrlEncoded
    @POST("distributor/submitCredit.do")
    Observable<BaseResponse> financingUploadjson(@Field("staffid") String staffid,@Field("token") String token,@Field("orderInfo") String orderInfo,
                                                 @Field("shopImage") String shopImage);

    /**
     * 修改信用认证信息
     */
    @FormUrlEncoded
    @POST("distributor/updateCreditInfo.do")
    Observable<BaseResponse<LoginEntity>> updateCreditInfo(@Field("staffid") String staffid,@Field("token") String token,@Field("orderid") String orderid,
                                              @Field("shopid") String shopid,@Field("signer_photo") String signer_photo,@Field("shopImage") String shopImage,
                                              @Field("orderInfo") String orderInfo);



    /**
     * Two methods share the name livingImage, and Java picks between them by argument count. A
     * call with nine strings goes to singerFace, while one with fourteen goes to livingImage and
     * adds signer and legal-person fields. livingImage1 takes ten strings, adding shopImage, and
     * posts to singerFaceAndOperator.
     */
    @FormUrlEncoded
    @POST("distributor/singerFace")
    Observable<BaseResponse>  livingImage(@Field("staffid") String staffid,@Field("token") String token,@Field("image_action1") String image_action1,
                                         @Field("image_action2") String image_action2,@Field("image_action3") String image_action3,
                                         @Field("image_env") String image_env,@Field("image_best") String image_best,
                                         @Field("delta") String delta,@Field("phoneModel") String phoneModel);





    //认证活体验证提交
    @FormUrlEncoded
    @POST("distributor/livingImage")
    Observable<BaseResponse>  livingImage(@Field("staffid") String staffid,@Field("token") String token,@Field("image_action1") String image_action1,
                                          @Field("image_action2") String image_action2,@Field("image_action3") String image_action3,
                                          @Field("image_env") String image_env,@Field("image_best") String image_best,
                                          @Field("signer") String signer,@Field("signer_photo") String signer_photo,
                                          @Field("delta") String delta,
                                          @Field("credit_code") String credit_code,@Field("legal_name") String legal_name,
                                          @Field("legal_card_num") String legal_card_num,@Field("legal_phone") String legal_phone);


    //认证活体验证提交
    @FormUrlEncoded
    @POST("distributor/singerFaceAndOperator")
    Observable<BaseResponse>  livingImage1(@Field("staffid") String staffid, @Field("token") String token, @Field("image_action1") String image_action1,
                                           @Field("image_action2") String image_action2, @Field("image_action3") String image_action3,
                                           @Field("image_env") String image_env, @Field("image_best") String image_best,
                                           @Field("delta") String delta,
                                           @Field("shopImage") String shopImage, @Field("phoneModel") String phoneModel);



    /**
     * Reads the operator record as OperationBean. updateOperator then needs that record's orderid
     * and actionid, plus a new shopImage, to change it.
     */
    @FormUrlEncoded
    @POST("distributor/getOperatorInfo")
    Observable<BaseResponse<OperationBean>> getOperatorInfo(@Field("staffid") String staffid,@Field("token") String token,@Field("phoneModel") String phoneModel);


    /**
     * Sends orderid and actionid to identify what to change. The reply carries no typed data, so
     * only BaseResponse's own fields say whether the update succeeded.
     */
    @FormUrlEncoded
    @POST("distributor/updateOperator")
    Observable<BaseResponse>  updateOperator(@Field("staffid") String staffid,@Field("token") String token,@Field("orderid") String orderid,
                                             @Field("actionid") String actionid,@Field("shopImage") String shopImage,@Field("phoneModel") String phoneModel);


    //合同信息
    @FormUrlEncoded
    @POST("distributor/getContractInfo.do")
    Observable<BaseResponse<ContractInfoEntity>> getContractInfo(@Field("token") String token, @Field("staffid") String staffid);

    //提交签约信息
    @FormUrlEncoded
    @POST("distributor/signingContractInfo.do")
    Observable<BaseResponse> signingContractInfo(@Field("token") String token, @Field("staffid") String staffid, @Field("contract_url") String contract_url);


    //getOCRByF 获取人员认证f端结果
    @FormUrlEncoded
    @POST("distributor/getOCRByF")
    Observable<BaseResponse<OCREntity>> getOCRByf(@Field("staffid") String staffid, @Field("token") String token, @Field("image") String image);

}
