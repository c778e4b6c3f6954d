/*
 * Loads the car models for one brand, import origin and series from AdvanceService, and adds each
 * one as a CarModelItemViewModel row to observableList, which the list adapter shows through
 * itemBinding. A loading dialog opens when the request is subscribed, and both the result handler
 * and the error handler close it. The action set through setAction is copied into every row as the
 * row is built, so setAction must be called before getCarModel. A token-error status sends the
 * user to LoginActivity through a dialog, and any other non-1 status shows the server message.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarModelEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class CarModelViewModel extends BaseViewModel {
    /**
     * Read only when rows are built. Each row keeps its own copy, so changing this later leaves
     * existing rows as they were.
     */
    int action = 0;//   1  发布车源   2查询型号车源  ，其他查询车型添加客户
    public ObservableList<CarModelItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row is bound to the item_carmodel layout under variable id 3.
     */
    public ItemBinding<CarModelItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_carmodel);

    public CarModelViewModel(Context context) {
        super(context);
    }

    /**
     * The three arguments form the query. Brand and series are also written back onto every
     * returned entity, and import_land is handed to each row, so rows carry the values the caller
     * asked with. New rows are appended after any rows already in observableList.
     */
    public void getCarModel(String brand, String import_land, String series) {
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getCarModelList(brand, import_land,series)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new Consumer<BaseResponse<List<CarModelEntity>>>() {
            @Override
            public void accept(BaseResponse<List<CarModelEntity>> listBaseResponse) throws Exception {
                dismissDialog();
                // Only status 1 fills the list. A null or empty result adds nothing and shows no
                // message.
                if (listBaseResponse.getStatus() == 1) {
                    if (listBaseResponse.getResult() != null) {
                        if (listBaseResponse.getResult().size() > 0) {
                            for (CarModelEntity data : listBaseResponse.getResult()) {
                                data.setBrand(brand);
                                data.setSeries(series);
                                CarModelItemViewModel viewModel = new CarModelItemViewModel(context, data);
                                viewModel.setImportLand(import_land);
                                // Copies the current action, so after setAction(2) every row built
                                // here gets 2.
                                viewModel.setAction(action);
                                observableList.add(viewModel);
                            }
                        }
                    }
                } else if (listBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {

                    // On a token error, a one-button dialog appears; its button opens
                    // LoginActivity and then dismisses the dialog.
                    final DialogView dialogView = new DialogView(context);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                            dialogView.dismiss();
                        }
                    });
                    dialogView.show();
                } else {
                    TipDialog.show(context, listBaseResponse.getMessage(), 0, 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // The throwable's message is added to the toast only when Constant.ISDEBUG is set.
                // The stack trace is printed in every case.
                if (Constant.ISDEBUG) {
                    ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                } else {
                    ToastUtils.showShort("网络连接失败");
                }
                throwable.printStackTrace();
            }
        });

    }

    public void setAction(int action) {
        this.action = action;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the rows before dropping the reference, so the bound adapter sees an empty list.
        observableList.clear();
        observableList = null;

    }
}
