/*
 * Declares two Retrofit form POST calls, each sending the staff id and token and returning an
 * Observable; one reply is parsed into KeFuBean and the other into WuLiuFeiBean.
 */
package com.ixrato.distributor.service;

import com.ixrato.distributor.entity.KeFuBean;
import com.ixrato.distributor.entity.WuLiuFeiBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface KeFuService {

    @FormUrlEncoded
    @POST("distributor/customer")
    Observable<KeFuBean> getKeFuData(@Field("staffid") String staffid, @Field("token") String token);

    @FormUrlEncoded
    @POST("distributor/getAdCardList.do")
    Observable<WuLiuFeiBean> getWuLiuFeiData(@Field("staffid") String staffid, @Field("token") String token);
}
