/*
 * Refreshes the signed-in user's profile from the server and, when the profile's basic_prove value
 * is "3", opens a car-brand screen for the chosen brand. doRefreshUserInfo reads the token and
 * staff id from UserUtils and sends them through the userInfoService request. On success it stores
 * the returned entity and name both in static fields on myApplicationApp and in the UserUtils
 * singleton, and only then decides where to navigate. The brand comes from mData at the given
 * position, and the target screen is picked by comparing codeName to "fabuCar" or
 * "carBrandListFragment".
 */
package com.ixrato.distributor.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.Advance.CarBrandEntity;
import com.ixrato.distributor.entity.RefreshUserInfoEntity;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.Advance.CarLandListActivity;
import com.ixrato.distributor.ui.activity.userNew.CarSourceActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class getAuthenticationUtils {
    /**
     * Selects the navigation branch after a successful refresh; the default value leads to
     * CarSourceActivity.
     */
    String codeName = "carBrandListFragment";
    /**
     * Passed on to CarLandListActivity only when it is not 0, so the default of -1 is sent as
     * "action" = -1.
     */
    int action = -1;
    private List<CarBrandEntity> mData;

    /**
     * position indexes mData and is only read when the refreshed profile has basic_prove equal to
     * "3".
     */
    public void doRefreshUserInfo( final Context context, final int position) {
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        RetrofitClient.getInstance().create(userInfoService.class)
                .refreshUserInfo(token, staffId)
                .compose(RxUtils.<BaseResponse<RefreshUserInfoEntity>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<RefreshUserInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<RefreshUserInfoEntity> response) throws Exception {

                        // Status 1 is success; any other status shows the server's message in a
                        // type-4 tip dialog.
                        if (response.getStatus() == 1) {
                            // A success response with a null result updates nothing and opens no
                            // screen.
                            if (response.getResult() != null) {
                                myApplicationApp.entity = response.getResult();
                                UserUtils.getInstance().setEntity(response.getResult());
                                myApplicationApp.username = response.getResult().getName();
                                UserUtils.getInstance().setUserName(response.getResult().getName());
                                // Any value other than "3" opens the AuthenticationUtils prompt
                                // instead of navigating.
                                if (response.getResult().getBasic_prove().equals("3")) {
                                    CarBrandEntity carBrandEntity = mData.get(position);
                                    if (codeName.equals("fabuCar")) {
                                        Intent intent = new Intent(context, CarLandListActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("brandName", carBrandEntity.getBrandName());
                                        myApplicationApp.carbrand = carBrandEntity.getBrandName();
                                        // The brand id is turned into a String by concatenating it
                                        // with "", so the receiving screen must read it as a
                                        // String extra.
                                        intent.putExtra("brandId", carBrandEntity.getBrandId() + "");
                                        UserUtils.getInstance().setCarbrand(carBrandEntity.getBrandName());
                                        if (action != 0) {
                                            bundle.putInt("action", action);
                                        }
                                        intent.putExtras(bundle);
                                        context.startActivity(intent);
                                    } else if (codeName.equals("carBrandListFragment")) {
                                        Intent intent = new Intent(context, CarSourceActivity.class);
                                        intent.putExtra("brandName", carBrandEntity.getBrandName());
                                        intent.putExtra("action", 2);
                                        intent.putExtra("brandId", carBrandEntity.getBrandId() + "");
                                        myApplicationApp.carbrand = carBrandEntity.getBrandName();
                                        UserUtils.getInstance().setCarbrand(carBrandEntity.getBrandName());
                                        context.startActivity(intent);
                                    }
                                } else {
                                    AuthenticationUtils.ShowLog(context);
                                }
                            }
                        } else {
                            TipDialogUtils.showInfos(context, response.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parse failures show a type-3 tip dialog and print the stack
                        // trace, without touching any stored user data.
                        TipDialogUtils.showInfos(context, "  网络连接失败", 3);
                        throwable.printStackTrace();
                    }
                });
    }

}
