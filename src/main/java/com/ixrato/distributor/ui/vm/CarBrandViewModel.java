/*
 * Fetches the list of car brands from AdvanceService and passes it to an onLoadCarBrand listener.
 * getCarBrandList shows a loading dialog and then branches on the status. On "1" it stores the
 * data and calls the listener; on the token error code it sends the user toward LoginActivity
 * through a dialog; otherwise it shows the server's message. registerRxBus adds an RxBus
 * subscription and removeRxBus removes it.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.UserInfoNew.BrandsEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.bus.RxBus;
import myandroid.liuhe.com.library.bus.RxSubscriptions;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class CarBrandViewModel extends BaseViewModel {
    /**
     * Brand list from the last successful response; each such response replaces it.
     */
    List<BrandsEntity.DataBean> entities=new ArrayList<>();
    public interface onLoadCarBrand{
        void getCarBrandList(List<BrandsEntity.DataBean> entities);
    }
    onLoadCarBrand listener;
    public CarBrandViewModel(Context context,onLoadCarBrand listener) {
        super(context);
        this.listener=listener;
    }

    /**
     * Leaves context and listener unset, so getCarBrandList needs an instance made with the other
     * constructor.
     */
    public CarBrandViewModel() {

    }
    /**
     * Status is compared as a string here, so the token error constant is converted to text before
     * the comparison.
     */
    public void getCarBrandList() {
        RetrofitClient.getInstance().create(AdvanceService.class).getbrands( ).compose(RxUtils.bindToLifecycle(context)).compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new Consumer<BrandsEntity>() {
            @Override
            public void accept(BrandsEntity entity) throws Exception {
                // Dismissed first, so the dialog closes whatever the status.
                dismissDialog();
                if (entity.getStatus().equals("1")) {
                    // Status "1" with null data ends without a callback or a message.
                    if (entity.getData() != null) {
                        entities=entity.getData();
                        listener.getCarBrandList(entities);
                    }
                }
                else if (entity.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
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
                } else {
                    // Any other status shows the server's message in a TipDialog.
                    TipDialog.show(context, entity.getMsg(), 0, 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Error details are added to the toast only when Constant.ISDEBUG is set.
                if (Constant.ISDEBUG) {
                    ToastUtils.showShort("网络连接失败" + throwable.getMessage());

                }else{
                    ToastUtils.showShort("网络连接失败");
                }
                throwable.printStackTrace();
            }
        });
    }

    private Disposable mSubscription;
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for any ArrayList on the default bus; the subscription is stored in
        // mSubscription so removeRxBus removes the same one.
        mSubscription = RxBus.getDefault().toObservable(
                ArrayList.class)
                .subscribe(new Consumer<ArrayList>() {
                    @Override
                    public void accept(ArrayList collectionInfos) throws Exception {
                        List<BrandsEntity.DataBean> listDatas=new ArrayList<>();
                        listDatas.addAll(collectionInfos);
                    }
                });

        RxSubscriptions.add(mSubscription);

    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);

    }
}
