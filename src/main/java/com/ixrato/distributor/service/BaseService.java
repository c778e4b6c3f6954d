package com.ixrato.distributor.service;

import com.ixrato.distributor.entity.TokenBean;

import io.reactivex.Observable;

import myandroid.liuhe.com.library.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 基础 API
 */

public interface BaseService {

    /**
     * 获取大搜车Token
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<TokenBean>> getDasoucheToken(@Url String baseUrl, @Field("phone") String phone,
                                                         @Field("version") String version, @Field("phoneModel") String phoneModel, @Field("staffid") String staffid);


}
