/*
 * Declares the in-app message calls: a list fetched by page, one message fetched by push id, and a
 * mark-all-read call, each posting staffid and token as form fields. The list and detail replies
 * are wrapped in BaseResponse with typed data, while mark-all-read returns a raw BaseResponse.
 */
package com.ixrato.distributor.service;

import com.ixrato.distributor.entity.MsgEntity;
import com.ixrato.distributor.entity.MsgXXBean;

import io.reactivex.Observable;

import java.util.List;

import myandroid.liuhe.com.library.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getMsgList sends its int parameter typetwo under the key page as decimal text.
 */
public interface MsgService {
    /**
     * 获取站内信列表
     */
    @FormUrlEncoded
    @POST("distributor/getShopMessageList.do")
    Observable<BaseResponse<List<MsgEntity>>> getMsgList(@Field("staffid") String staffId,
                                                         @Field("token") String token,
                                                         @Field("page") int typetwo);

    /**
     * 获取站内信详情
     */
    @FormUrlEncoded
    @POST("distributor/getShopMessageByPushId.do")
    Observable<BaseResponse<MsgXXBean>> getMsg(@Field("staffid") String staffId,
                                            @Field("token") String token,
                                            @Field("pushid") String id);

    /**
     * 消息中心一键已读
     */
    @FormUrlEncoded
    @POST("distributor/updateShopMessageIsAllReaded.do")
    Observable<BaseResponse> doAllMsgRead(@Field("staffid") String staffId, @Field("token") String token);
}
