/*
 * Declares shared upload and profile calls: three multipart uploads whose single part carries its
 * own form name and file, plus form posts for the avatar and a mail check. The Observable uploads
 * parse their replies as a BaseResponse holding a list of strings.
 */
package com.ixrato.distributor.service;

import io.reactivex.Observable;

import java.util.ArrayList;

import myandroid.liuhe.com.library.http.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface commonService {
    @Multipart
    @POST("common/sysFile/imguploadimg")
    Observable<BaseResponse<ArrayList<String>>> imguploadimg(@Part MultipartBody.Part file);

    @Multipart
    @POST("common/sysFile/testuploadimg")
    Observable<BaseResponse<ArrayList<String>>> uploadImg(@Part MultipartBody.Part file);

    /**
     * Posts to the same path as uploadImg but returns a Call. The request is sent only when
     * execute or enqueue is invoked, and the body is read as a String.
     */
    @Multipart
    @POST("common/sysFile/testuploadimg")
    Call<String> upload(@Part MultipartBody.Part file);

    @Multipart
    @POST("basic/zipMp4")
    Observable<BaseResponse<ArrayList<String>>> upVideoZip(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("distributor/icon")
    Observable<BaseResponse> updateUserAvator(@Field("staffid") String staffid,
                                              @Field("token") String token,
                                              @Field("icon") String icon);

    /**
     * 我要成为车商邮箱验证
     * @param mail
     * @param type
     */
    @FormUrlEncoded
    @POST("distributor/sendMail")
    Observable<BaseResponse> sendEmail(@Field("mail") String mail,
                                       @Field("type") String type);


}
