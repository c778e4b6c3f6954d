/*
 * Loads the series for one brand and import origin from AdvanceService and fills observableList
 * with CarSeriesItemViewModel rows shown through itemBinding. The action set through setAction is
 * copied into every row as it is built and decides where a row tap leads, so it must be set before
 * getCarSeries. A loading dialog opens on subscribe and both handlers close it. A token error
 * leads to LoginActivity through a dialog, and any other non-1 status shows the server message.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarSeriesEntity;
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

public class CarSeriesViewModel extends BaseViewModel {
    /**
     * Stays 0 unless setAction is called. Rows built with 0 fall into the default branch of their
     * click handler, which opens CarModelListActivity.
     */
    int action = 0;//   1  发布车源   2查询型号车源  ，其他查询车型添加客户

    public ObservableList<CarSeriesItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<CarSeriesItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_car_series);

    public CarSeriesViewModel(Context context) {
        super(context);
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * Rows are appended after any that are already present, in the order the server returns them.
     */
    public void getCarSeries(String brand, String importLand) {
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getCarSeriesList(brand, importLand)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new Consumer<BaseResponse<List<CarSeriesEntity>>>() {
            @Override
            public void accept(BaseResponse<List<CarSeriesEntity>> listBaseResponse) throws Exception {
                dismissDialog();
                // Only status 1 adds rows. A null or empty result adds nothing and shows nothing.
                if (listBaseResponse.getStatus() == 1) {
                    if (listBaseResponse.getResult() != null) {
                        if (listBaseResponse.getResult().size() > 0) {
                            for (CarSeriesEntity data : listBaseResponse.getResult()) {
                                CarSeriesItemViewModel viewModel = new CarSeriesItemViewModel(context, data);
                                // Each row gets the action current at this moment, so calling
                                // setAction(2) beforehand makes every tap open
                                // CarBrandSourceActivity.
                                viewModel.setAction(action);
                                observableList.add(viewModel);
                            }
                        }
                    }
                } else if (listBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {

                    // On a token error, the dialog's single button opens LoginActivity and closes
                    // the dialog.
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
                // The error message is shown only when Constant.ISDEBUG is set. The stack trace is
                // printed in every case.
                if (Constant.ISDEBUG) {
                    ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                } else {
                    ToastUtils.showShort("网络连接失败");
                }
                throwable.printStackTrace();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the rows so the adapter drops them, then releases the list.
        observableList.clear();
        observableList = null;
    }
}
