/*
 * Declares the Retrofit endpoints for the advance (垫款) flow: paging the advance list, submitting
 * an application, and the car lookups that feed it. The lookups form a chain in which each call
 * takes the earlier choices. Brand names from getCarBrandList feed getCarLandList, brand plus
 * import land feed getCarSeriesList, those plus series feed getCarModelList, and a model_id feeds
 * getCarColorList. Each call returns an RxJava Observable, so no request is sent until the caller
 * subscribes. Most distributor/ calls unwrap through BaseResponse, while the app/ and goods/ calls
 * map the whole body onto one entity type.
 */
package com.ixrato.distributor.service;

import com.ixrato.distributor.entity.Advance.CarBrandEntity;
import com.ixrato.distributor.entity.Advance.CarLandEntity;
import com.ixrato.distributor.entity.Advance.CarModelColorEntity;
import com.ixrato.distributor.entity.Advance.CarModelEntity;
import com.ixrato.distributor.entity.Advance.CarSeriesEntity;
import com.ixrato.distributor.entity.Advance.SearchCarEntity;
import com.ixrato.distributor.entity.AdvanceListEntity;
import com.ixrato.distributor.entity.CarLandsEntity;
import com.ixrato.distributor.entity.CarSoure.ColorsEntity;
import com.ixrato.distributor.entity.CarSoure.GetSalemanEntity;
import com.ixrato.distributor.entity.QiYeNameBean;
import com.ixrato.distributor.entity.SearchAllEntity;
import com.ixrato.distributor.entity.UserInfoNew.BrandsEntity;
import com.ixrato.distributor.entity.UserInfoNew.CarSellsEntity;
import com.ixrato.distributor.entity.UserInfoNew.ModelOutColorEntity;
import com.ixrato.distributor.entity.UserInfoNew.ParallelEntity;

import io.reactivex.Observable;

import java.util.List;

import myandroid.liuhe.com.library.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 垫款api
 */

public interface AdvanceService {

    /** 垫款列表 */
    @FormUrlEncoded
    @POST("distributor/advanceAll")
    Observable<BaseResponse<AdvanceListEntity>> getAdvanceAll(@Field("token") String token, @Field("staffid") String staffid, @Field("offset") int offset,
                                                              @Field("limit") int limit, @Field("order_status") String order_status, @Field("search") String search, @Field("car_type") String car_type,@Field("car_formalities_status") String car_formalities_status);


    /** 提交垫款申请 */
    @FormUrlEncoded
    @POST("distributor/adApply")
    Observable<BaseResponse> submitAdvance(@Field("autos")String autos, @Field("fees") String fees, @Field("staffid") String staffid, @Field("token") String token,
                                           @Field("source_name") String source_name, @Field("source_liaison") String source_liaison, @Field("source_mobile") String source_mobile,
                                           @Field("account_name_1") String account_name_1, @Field("account_number_1") String account_number_1, @Field("account_deposit_1") String account_deposit_1,
                                           @Field("account_mode_1") String account_mode_1, @Field("invoice_1") String invoice_1, @Field("invoice_type_1") String invoice_type_1, @Field("payment_money_1") String payment_money_1,
                                           @Field("payment_remark_1") String payment_remark_1, @Field("account_name_2") String account_name_2, @Field("account_number_2") String account_number_2,
                                           @Field("account_deposit_2") String account_deposit_2, @Field("account_mode_2") String account_mode_2, @Field("invoice_2") String invoice_2,
                                           @Field("procedures_photo")String procedures_photo,@Field("invoice_type_2") String invoice_type_2, @Field("payment_money_2") String payment_money_2, @Field("payment_remark_2") String payment_remark_2,
                                           @Field("purchase_money") String purchase_money, @Field("purchase_photo") String purchase_photo, @Field("advance_money") String advance_money,
                                           @Field("starting_place") String starting_place, @Field("destination") String destination, @Field("is_logistics") String is_logistics,
                                           @Field("car_type") String car_type, @Field("car_formalities_status") String car_formalities_status);

    /** 获取汽车品牌 */
    @POST("distributor/brand")
    Observable<BaseResponse<List<CarBrandEntity>>> getCarBrandList();

    /** 获取汽车产地 */
    @FormUrlEncoded
    @POST("distributor/land")
    Observable<BaseResponse<List<CarLandEntity>>> getCarLandList(@Field("brandName") String brandName);

    /** 获取汽车车系 */
    @FormUrlEncoded
    @POST("distributor/series")
    Observable<BaseResponse<List<CarSeriesEntity>>> getCarSeriesList(@Field("brandName") String brandName, @Field("import_land") String import_land);

    /** 获取汽车车型 */
    @FormUrlEncoded
    @POST("distributor/modelName")
    Observable<BaseResponse<List<CarModelEntity>>> getCarModelList(@Field("brandName") String brandName, @Field("import_land") String import_land,
                                                                   @Field("series") String series);

    /** 获取车型对应的车辆颜色 */
    @FormUrlEncoded
    @POST("distributor/modelColor")
    Observable<BaseResponse<List<CarModelColorEntity>>> getCarColorList(@Field("model_id") String model_id);

    /**
     * Takes the staff id and free-text search and returns a list of SearchAllEntity. Passing null
     * for search leaves that field out of the form body instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("distributor/searchAll")
    Observable<BaseResponse<List<SearchAllEntity>>> searchAll(@Field("staffid") String staffid, @Field("search") String search);

    /**
     * Has the same form fields and result type as searchAll, so only the path decides which search
     * the server runs.
     */
    @FormUrlEncoded
    @POST("distributor/searchFinancing")
    Observable<BaseResponse<List<SearchAllEntity>>> searchFinancing(@Field("staffid") String staffid, @Field("search") String search);

    /**
     * Sends both brand_id and brand_name. The whole reply is parsed as CarLandsEntity with no
     * BaseResponse wrapper, unlike getCarLandList, which takes only a brand name.
     */
    @FormUrlEncoded
    @POST("app/getCarLand")
    Observable<CarLandsEntity> getCarLand(@Field("brand_id") String brand_id, @Field("brand_name") String brand_name);

    /**
     * Posts to the same app/getCarSells path as getParallelSells but adds version and phoneModel
     * and parses into CarSellsEntity. Callers pick the method by the reply shape they need.
     */
    @FormUrlEncoded
    @POST("app/getCarSells")
    Observable<CarSellsEntity> getCarSells(@Field("land") String land, @Field("series") String series,@Field("version") String version,@Field("phoneModel") String phoneModel);

    /**
     * Looks up exterior colors by model_id. getColors does a similar lookup under goods/colors,
     * but its field is named modelId.
     */
    @FormUrlEncoded
    @POST("app/getModelOutColor")
    Observable<ModelOutColorEntity> getModelOutColor(@Field("model_id") String model_id);

    /**
     * Searches models by the guidanceNumber field and returns a list of SearchCarEntity inside
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("distributor/modelByPrice")
    Observable<BaseResponse<List<SearchCarEntity>>> getModelByPriceList(@Field("guidanceNumber") String guidanceNumber);

    @POST("app/getbrands")
    Observable<BrandsEntity> getbrands();

    /**
     * Uses the same path as getCarSells with only land and series, and parses the reply as
     * ParallelEntity.
     */
    @FormUrlEncoded
    @POST("app/getCarSells")
    Observable<ParallelEntity> getParallelSells(@Field("land") String land, @Field("series") String series);

    /**
     * Pages by a page number rather than the offset and limit that getAdvanceAll uses, and
     * searchName narrows the list. The .do suffix is part of the path string.
     */
    @FormUrlEncoded
    @POST("distributor/getCarSourceListByShopid.do")
    Observable<QiYeNameBean> getCarSourceListByShopid(@Field("staffid") String staffid,
                                                      @Field("token") String token, @Field("page") int page, @Field("searchName") String searchName);
    /**
     * Also paged by page number, with phoneModel sent as a form field. The reply is parsed
     * directly as GetSalemanEntity.
     */
    @FormUrlEncoded
    @POST("distributor/getSaleman")
    Observable<GetSalemanEntity> getSaleman(@Field("token") String token,
                                            @Field("staffid") String staffid, @Field("page") int page,@Field("phoneModel") String phoneModel);

    /**
     * Note the camelCase field name modelId here, versus model_id in the distributor/ and app/
     * color calls.
     */
    @FormUrlEncoded
    @POST("goods/colors")
    Observable<ColorsEntity> getColors(@Field("modelId") String modelId);

}
