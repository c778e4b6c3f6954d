/*
 * Declares the Retrofit endpoints for home-page data: hot products by area code, the insurance
 * list, factory brands, group buys, share settings, daily special prices and a product home page.
 * Each reply is parsed straight into its entity type with no BaseResponse wrapper, and most calls
 * are keyed by userId.
 */
package com.ixrato.distributor.service;

import com.ixrato.distributor.entity.CarBaiHuiHomeEntity;
import com.ixrato.distributor.entity.CarInsuranceListEntity;
import com.ixrato.distributor.entity.FactoryAreaEntity;
import com.ixrato.distributor.entity.GroupButListEntity;
import com.ixrato.distributor.entity.HomeHotEntity;
import com.ixrato.distributor.entity.ShareSetEntity;
import com.ixrato.distributor.entity.SpecialDayEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeHotService {

    @FormUrlEncoded
    @POST("fuli-product-site-web/product/listHomePageApp.do")
    Observable<HomeHotEntity> getHomeHot(@Field("adcode") String adcode);

    @POST("orderInsurance/list.do")
    Observable<CarInsuranceListEntity> getCarInsuranceList();

    @FormUrlEncoded
    @POST("pbz-product-site-web/productFactory/getProductFactoryBrandList.do")
    Observable<FactoryAreaEntity> getFactoryArea(@Field("userId") String userId);

    /**
     * The query string written into the path is sent as it stands, alongside the userId form
     * field. The reply is parsed as FactoryAreaEntity, the same type as getFactoryArea.
     */
    @FormUrlEncoded
    @POST("sys-user-web/user/getUserTel.do?id=1861097068")
    Observable<FactoryAreaEntity> getUserState(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("pbz-product-site-web/groupBuy/getGroupBuyList.do")
    Observable<GroupButListEntity> getGroupBuyList(@Field("userId") String userId, @Field("supplier") String supplier);

    @FormUrlEncoded
    @POST("sys-user-web/shop/getShopName.do")
    Observable<ShareSetEntity> getShare(@Field("userId") String userId, @Field("shopType") String shopType);

    @FormUrlEncoded
    @POST("pbz-product-site-web/productTodaySalePrice/todaySalePriceAll.do")
    Observable<SpecialDayEntity> getToDay(@Field("userId") String userId);

    /**
     * Sends both userId and shareUserId. Unlike the other paths here, this one has no module
     * prefix and resolves directly under the base URL.
     */
    @FormUrlEncoded
    @POST("product/listHomePage.do")
    Observable<CarBaiHuiHomeEntity> getProductFactory(@Field("userId") String userId, @Field("shareUserId") String shareUserId);
}
