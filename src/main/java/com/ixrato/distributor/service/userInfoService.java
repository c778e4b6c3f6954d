/*
 * Declares the app's form-encoded POST endpoints for the distributor's own profile: base and
 * second-stage user info, linked shop search, signer details and review, staff under a signer,
 * brand supplier choice, unread messages and banners. Retrofit builds the implementation, and each
 * call returns an RxJava Observable that sends the request only when subscribed. Most calls carry
 * staffid and token, and many also send phoneModel. The distributor/updateSecondAuthInfo.do path
 * is declared twice: updateUserInfoNex sends orderid as a String and parses a SelectUserInfoNew,
 * while upDateUserInfoSubmit sends an int orderid and parses a BaseResponse.
 */
package com.ixrato.distributor.service;

import com.ixrato.distributor.entity.BannerBean;
import com.ixrato.distributor.entity.GetSupplierBean;
import com.ixrato.distributor.entity.RefreshUserInfoEntity;
import com.ixrato.distributor.entity.UserInfoNew.BusinessDataEntity;
import com.ixrato.distributor.entity.UserInfoNew.RefreshUserInfoNewEntity;
import com.ixrato.distributor.entity.UserInfoNew.SelectBusinessEntity;
import com.ixrato.distributor.entity.UserInfoNew.SelectSignerEntity;
import com.ixrato.distributor.entity.UserInfoNew.SelectUserInfoNew;
import com.ixrato.distributor.entity.UserInfoNew.UserInfoListEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.http.ListUnreadResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface userInfoService {

    //刷新用户基本信息
    @FormUrlEncoded
    @POST("distributor/myself")
    Observable<BaseResponse<RefreshUserInfoEntity>> refreshUserInfo(@Field("token") String token, @Field("staffid") String staffid);

    //用户基本信息提交
    @FormUrlEncoded
    @POST("distributor/submitSecondAuthen.do")
    Observable<BaseResponse> userInfoSubmit(  @Field("staffid") String staffid,
                                              @Field("token") String token,
                                              @Field("shopid") String shopid,
                                              @Field("staffImage") String staffImage,
                                              @Field("name") String name,
                                              @Field("ID_number") String ID_number,
                                              @Field("phoneModel") String phoneModel
   );

    //选择关联的活币店铺
    @FormUrlEncoded
    @POST("distributor/matchShopBybusinessName.do")
    Observable<SelectUserInfoNew> selectUserInfoNex(@Field("staffid") String staffid, @Field("token") String token, @Field("business_name") String business_name, @Field("phoneModel") String phoneModel);

    /**
     *  消息提醒
     */
    @FormUrlEncoded
    @POST("common/sysFile/listUnread")
    Observable<ListUnreadResponse> listUnread(
            @Field("staffid") String staffid
    );


    /**
     * Only the type field is sent, with no staffid or token. The list of BannerBean items comes
     * wrapped in a BaseResponse, so callers check its status before reading the data. Both
     * listUnread and this call return their own response types, so a change to the server's JSON
     * for them touches ListUnreadResponse or BannerBean and none of the profile entities.
     */
    @FormUrlEncoded
    @POST("basic/banner")
    Observable<BaseResponse<ArrayList<BannerBean>>> getBanner(@Field("type") String type);

    /**
     * 用户中心信息获取--新
     * @param staffid
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/statusOfMyself")
    Observable<RefreshUserInfoNewEntity> refreshUserInfoNew(@Field("staffid") String staffid,@Field("token") String token,@Field("versionCode") String versionCode,@Field("phoneModel") String phoneModel);

    /**
     * 获取关联活币店铺
     * @param staffid
     * @param token
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/getShopListBySearchName.do")
    Observable<UserInfoListEntity> getUserInfoList(@Field("staffid") String staffid, @Field("token") String token, @Field("page") int page, @Field("searchName") String searchName, @Field("phoneModel") String phoneModel );

    /**
     * 获取签约法人信息
     * @param staffid
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/getSignerInfo.do")
    Observable<SelectSignerEntity> selectSigner(@Field("staffid") String staffid,@Field("token") String token, @Field("phoneModel") String phoneModel);

    /**
     * 签约法人信息提交
     * @param signer_photo  签约人照片
     * @param legal_name  姓名
     * @param legal_card_num  身份证号
     * @param legal_phone  电话号码
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/singerSubmit.do")
    Observable<BaseResponse> submitSigner(@Field("staffid") String staffid,
                                          @Field("signer_photo") String signer_photo,
                                          @Field("legal_name") String legal_name,
                                          @Field("legal_card_num") String legal_card_num,
                                          @Field("legal_phone") String legal_phone,
                                          @Field("phoneModel") String phoneModel
   );
    /**
     * 重新签约法人信息提交
     * @param staffid
     * @param token
     * @param orderid
     * @param actionid
     * @param legal_name
     * @param legal_card_num
     * @param legal_phone
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/updateSignerInfo.do")
    Observable<BaseResponse> updateSubmitSigner(@Field("staffid") String staffid,
                                                @Field("token") String token,
                                                @Field("orderid") int orderid,
                                                @Field("actionid") int actionid,
                                                @Field("legal_name") String legal_name,
                                                @Field("legal_card_num") String legal_card_num,
                                                @Field("legal_phone") String legal_phone,
                                                @Field("signer_photo") String signer_photo);
    /**
     * 审核签约
     * @param staffid
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/signerReview")
    Observable<BaseResponse> BusinessReview(
            @Field("token") String token,
            @Field("staffid") String staffid,
            @Field("id") int id,
            @Field("result") int result,
            @Field("phoneModel") String phoneModel

    );

    /**
     * 获取业务员资料
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/getStaffBySigner")
    Observable<BusinessDataEntity> getBusinessData(@Field("staffid") String staffid, @Field("token") String token, @Field("phoneModel") String phoneModel);


    /**
     * 删除业务员
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/removeStaff")
    Observable<BaseResponse> removeStaff(@Field("id") int id, @Field("token") String token, @Field("staffid") String staffid, @Field("phoneModel") String phoneModel);


    /**
     * 签约业务员
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/statusOfBusiness")
    Observable<SelectBusinessEntity> selectBusiness(@Field("staffid") String staffid, @Field("token") String token, @Field("phoneModel") String token1);


    /**
     * 选择品牌商
     * @param staffid
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/getBrandSupplierInfo")
    Observable<GetSupplierBean> getBrandSupplierInfo(@Field("staffid") String staffid, @Field("token") String token, @Field("phoneModel") String phoneModel);


    /**
     * 选择签约品牌商信息提交
     * @param staffid
     * @param token
     * @param shopid
     * @param orderid
     * @param actionid  意向品牌商ID
     * @param shopImage 店铺图片
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/updateBrandSupplier")
    Observable<BaseResponse> updateBrandSupplier(@Field("staffid") String staffid,
                                                 @Field("token") String token,
                                                 @Field("shopid") String shopid,
                                                 @Field("orderid") String orderid,
                                                 @Field("actionid") String actionid,
                                                 @Field("shopImage") String shopImage,
                                                 @Field("phoneModel") String phoneModel);


    /**
     * 选择签约品牌商信息提交
     * @param staffid
     * @param token
     * @param shopImage 店铺图片
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/submitBrandSupplier")
    Observable<BaseResponse> submitBrandSupplier(@Field("staffid") String staffid,
                                                 @Field("token") String token,
                                                 @Field("shopImage") String shopImage,
                                                 @Field("phoneModel") String phoneModel);

    /**
     * 基本信息审核不通过 ---重新提交用户基本信息提交
     * @param staffid
     * @param token
     * @param orderid
     * @param staffImage
     * @param orderInfo
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/updateSecondAuthInfo.do")
    Observable<SelectUserInfoNew> updateUserInfoNex(@Field("staffid") String staffid, @Field("token") String token, @Field("orderid") String orderid,
                                                       @Field("staffImage") String staffImage, @Field("orderInfo") String orderInfo,
                                                       @Field("phoneModel") String phoneModel);


    /**
     * 基本信息审核不通过 ---重新提交用户基本信息提交
     * @param staffid
     * @param token
     * @param orderid
     * @param staffImage
     * @param orderInfo
     * @return
     */
    @FormUrlEncoded
    @POST("distributor/updateSecondAuthInfo.do")
    Observable<BaseResponse> upDateUserInfoSubmit(@Field("staffid") String staffid, @Field("token") String token, @Field("orderid") int orderid,
                                                       @Field("staffImage") String staffImage, @Field("orderInfo") String orderInfo,
                                                       @Field("phoneModel") String phoneModel);


}
