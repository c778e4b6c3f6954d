package com.ixrato.distributor.service;

import com.ixrato.distributor.entity.Advance.BankCardEntity;

import io.reactivex.Observable;

import java.util.List;

import myandroid.liuhe.com.library.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 银行卡API
 */

public interface BankCardService {

    /** 获取用户银行卡列表 */
    @FormUrlEncoded
    @POST("distributor/getCardList")
    Observable<BaseResponse<List<BankCardEntity>>> getBankCardList(@Field("staffid") String staffid, @Field("token") String token);

    /** 增加银行卡 */
    @FormUrlEncoded
    @POST("distributor/addCard")
    Observable<BaseResponse> addBankCard(@Field("account_name") String account_name, @Field("account_number") String account_number,
                                         @Field("account_deposit") String account_deposit,@Field("staffid") String staffid, @Field("token") String token);

    /** 删除银行卡 */
    @FormUrlEncoded
    @POST("distributor/removeCard")
    Observable<BaseResponse> delBankCard(@Field("cardid") String cardid, @Field("staffid") String staffid, @Field("token") String token);

}
