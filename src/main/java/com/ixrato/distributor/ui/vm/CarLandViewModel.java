/*
 * Fetches the import origins for a car brand and turns each into a CarLandItemViewModel in
 * observableList. A RecyclerView binds that list through itemBinding using the item_car_land
 * layout. A status of 1 fills the list; the token-error status opens a dialog leading to
 * LoginActivity; other statuses show the server message. onDestroy clears the list and drops it,
 * so nothing may use observableList afterwards.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarLandEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class CarLandViewModel extends BaseViewModel {

    //给RecyclerView添加ObservableList
    public ObservableList<CarLandItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public me.tatarka.bindingcollectionadapter2.ItemBinding<CarLandItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_car_land);

    /**
     * Remembers the brand passed to the most recent getCarLand call.
     */
    String brandname;

    public CarLandViewModel() {
    }

    public CarLandViewModel(Context context) {
        super(context);
    }


    //获取品牌对应的产地列表

    public void getCarLand(String brandname) {
        this.brandname = brandname;
        // The brand name is the only request parameter. The call is bound to the context's
        // lifecycle and uses the shared schedulers transformer.
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getCarLandList(brandname)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<BaseResponse<List<CarLandEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<CarLandEntity>> response) throws Exception {
                        dismissDialog();
                        // Here the status is an int and is compared directly with 1 and
                        // TOKEN_ERROR_CODE, unlike the string status in the color request.
                        if (response.getStatus() == 1) {
                            // A null or empty result leaves the list as it was and shows nothing.
                            // New items are appended without clearing first, so a second call for
                            // the same brand adds a second set of rows.
                            if (response.getResult() != null && response.getResult().size() > 0) {
                                for (CarLandEntity result : response.getResult()) {
                                    observableList.add(new CarLandItemViewModel(context, result));
                                }
                            }
                        }
                        //TOKEN失效
                        else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            // The dialog's single button opens LoginActivity and dismisses itself;
                            // this screen stays open underneath.
                            DialogView dialogView = new DialogView(context);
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
                        }
                        else {
                            //提示错误信息
                            TipDialog.show(context, response.getMessage(), 0, 1);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Closes the loading dialog before the toast; the error text is included
                        // only when ISDEBUG is set.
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


    //-------------------------生命周期管理------------------//

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then empties the list and sets the field to null, so it
        // must not be used after this point.
        super.onDestroy();

        //ViewModel销毁时清空集合
        observableList.clear();
        observableList = null;

    }
}
