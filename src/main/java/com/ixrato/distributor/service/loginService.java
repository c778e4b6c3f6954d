/*
 * Declares the account calls: SMS code send and check, registration, password login, code login,
 * password change and password retrieval. Each is a form POST returning an Observable of
 * BaseResponse. All but changePwd parse the data as LoginEntity; changePwd reads it as a String
 * and is the only one that also sends staffid and token.
 */
package com.ixrato.distributor.service;

import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.entity.RegisterEntity;
import com.ixrato.distributor.entity.sendMsgEntity;

import io.reactivex.Observable;

import myandroid.liuhe.com.library.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface loginService {
    @FormUrlEncoded
    @POST("basic/message")
    Observable<BaseResponse<LoginEntity>> sendMsg(@Field("mobile") String mobile);

    /**
     * Parses the same LoginEntity type that sendMsg returns.
     */
    @FormUrlEncoded
    @POST("basic/verifyCode")
    Observable<BaseResponse<LoginEntity>> verifyMsg(@Field("mobile") String mobile,
                                                      @Field("code") String code);

    @FormUrlEncoded
    @POST("distributor/register")
    Observable<BaseResponse<LoginEntity>> registerAccount(@Field("mobile") String mobile,
                                                             @Field("name") String name,
                                                             @Field("password") String password);

    @FormUrlEncoded
    @POST("distributor/login")
    Observable<BaseResponse<LoginEntity>> doLogin(@Field("mobile") String mobile,
                                                  @Field("password") String password);

    /**
     * Logs in with the mobile number and SMS code instead of a password, posting to
     * accountFusionPhoneCodeLogin.
     */
    @FormUrlEncoded
    @POST("distributor/accountFusionPhoneCodeLogin")
    Observable<BaseResponse<LoginEntity>> codetoLogin(@Field("mobile") String mobile,
                                                      @Field("code") String code);

    /**
     * Sends staffid first and token last, with oldPassword and password between them. All four are
     * Strings, so mixing up the argument order still compiles.
     */
    @FormUrlEncoded
    @POST("distributor/modifyPassword")
    Observable<BaseResponse<String>> changePwd(@Field("staffid") String staffid,
                                               @Field("oldPassword") String oldPassword,
                                               @Field("password") String password,
                                               @Field("token") String token);

    /**
     * Posts only mobile and password to retrievePassword, and parses the reply as LoginEntity like
     * the login calls.
     */
    @FormUrlEncoded
    @POST("distributor/retrievePassword")
    Observable<BaseResponse<LoginEntity>> forgetPwd(@Field("mobile") String mobile,
                                                    @Field("password") String password);


}
