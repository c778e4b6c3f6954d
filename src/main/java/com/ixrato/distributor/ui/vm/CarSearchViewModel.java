/*
 * Fetches cars by guidance price and fills observableList with CarSearchItemViewModel rows, which
 * the adapter shows through itemBinding. There are two request paths. getCarModelByPrice asks
 * AdvanceService and gets entities ready to wrap. getCarModelByPrice1 sends a JSON request through
 * RetrofitClientCar to CarSourceService and maps each returned info item into a SearchCarEntity
 * first. Both paths show a loading dialog on subscribe, close it on every outcome, append rows
 * after those already present, and route a token error to LoginActivity through a dialog.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.SearchCarEntity;
import com.ixrato.distributor.entity.CheYuanSouSuoBean;
import com.ixrato.distributor.entity.CheYuanSouSuoUpBean;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.service.CarSourceService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class CarSearchViewModel extends BaseViewModel {
    /**
     * Invoking this command runs an empty action, so binding a refresh to it has no effect.
     */
    public BindingCommand onRefreshMsgList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public ObservableList<CarSearchItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Rows use the item_car_search_model layout under variable id 3.
     */
    public ItemBinding<CarSearchItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_car_search_model);

    public CarSearchViewModel(Context context) {
        super(context);
    }


    /**
     * The price string is the only query value. Rows are appended in the order the server returns
     * them.
     */
    public void getCarModelByPrice(String price) {
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getModelByPriceList(price)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new Consumer<BaseResponse<List<SearchCarEntity>>>() {
            @Override
            public void accept(BaseResponse<List<SearchCarEntity>> listBaseResponse) throws Exception {
                dismissDialog();
                // Status here is an int, and only 1 adds rows. A null or empty result list adds
                // nothing and shows no message. Any status other than 1 or the token code shows
                // the server message in a TipDialog.
                if (listBaseResponse.getStatus() == 1) {
                    if (listBaseResponse.getResult() != null) {
                        if (listBaseResponse.getResult().size() > 0) {
                            for (SearchCarEntity data : listBaseResponse.getResult()) {
                                CarSearchItemViewModel viewModel = new CarSearchItemViewModel(context, data);
                                observableList.add(viewModel);
                            }
                        }
                    }
                } else if (listBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {

                    // This one-button dialog starts LoginActivity and dismisses itself when
                    // tapped. The list is left unchanged.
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
                // The error text is added to the toast only when Constant.ISDEBUG is set. The
                // stack trace is printed in every case.
                if (Constant.ISDEBUG) {
                    ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                } else {
                    ToastUtils.showShort("网络连接失败");
                }
                throwable.printStackTrace();
            }
        });

    }

    /**
     * Sends the search as a request body instead of query parameters. The price and page number go
     * into a CheYuanSouSuoUpBean with transaction code Usr007, and Gson turns it into the JSON
     * string passed to getCheYuan.
     */
    public void getCarModelByPrice1(String price,int pageNumber,int pageSize) {
        CheYuanSouSuoUpBean mean = new CheYuanSouSuoUpBean();
        mean.setTransactionCode("Usr007");
        mean.setGuidancePrice(price);
        mean.setPageNumber(pageNumber);

        Gson gson = new Gson();
        String req = gson.toJson(mean);

        // Goes through RetrofitClientCar instead of RetrofitClient, so this call uses a different
        // client from getCarModelByPrice.
        RetrofitClientCar.getInstance().create(CarSourceService.class)
                .getCheYuan(req)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<CheYuanSouSuoBean>() {
                    @Override
                    public void accept(CheYuanSouSuoBean houseBean) throws Exception {
                        dismissDialog();
                        // Unlike the other path, success is the string code "1". The token check
                        // compares against String.valueOf(Constant.TOKEN_ERROR_CODE), so both
                        // sides of each comparison are strings.
                        if (houseBean.getCode().equals("1")) {
                            if (houseBean.getData() != null) {
                                // If data is present but its info list is empty, the toast 暂无结果 is
                                // shown. A null data object shows nothing.
                                if (houseBean.getData().getInfo_list().size() > 0) {
                                    List<CheYuanSouSuoBean.DataBean.InfoListBean> list = houseBean.getData().getInfo_list();
                                    List<SearchCarEntity> entities = new ArrayList<>();
                                    entities.clear();
                                    // Maps each info item's camel-case getters onto
                                    // SearchCarEntity's underscore setters; for example,
                                    // getGuidancePrice feeds setGuidance_price. This lets the same
                                    // row view model serve both request paths.
                                    for (int i = 0; i < list.size(); i++) {
                                        SearchCarEntity entity = new SearchCarEntity();
                                        entity.setBrand(list.get(i).getBrand());
                                        entity.setGuidance_price(list.get(i).getGuidancePrice());
                                        entity.setImport_land(list.get(i).getImportLand());
                                        entity.setModel_id(list.get(i).getModelId());
                                        entity.setModel_name(list.get(i).getModelName());
                                        entity.setSeries(list.get(i).getSeries());
                                        entities.add(entity);
                                    }

                                    // Rows are built only after the whole response is mapped, so
                                    // an exception while mapping adds no rows from this response.
                                    for (SearchCarEntity data : (List<SearchCarEntity>)entities) {
                                        CarSearchItemViewModel viewModel = new CarSearchItemViewModel(context, data);
                                        observableList.add(viewModel);
                                    }


                                } else {
                                    ToastUtils.showShort("暂无结果");
                                }
                            }
                        } else if(houseBean.getCode().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            // The same login dialog as in getCarModelByPrice.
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
                        }else {
                            // Any other code shows the response's msg text in a TipDialog.
                            TipDialog.show(context, houseBean.getMsg(), 0, 1);
                        }

                    }
                }, new

                        Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The loading dialog is closed first so that a failed request does
                                // not leave it on screen.
                                dismissDialog();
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
    public

    void onDestroy() {
        super.onDestroy();
        // Clears the rows so the adapter drops them, then releases the list reference.
        observableList.clear();

        observableList = null;

    }

}
