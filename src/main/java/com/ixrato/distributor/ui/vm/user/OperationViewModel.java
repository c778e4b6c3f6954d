/*
 * Backs an operation screen. On creation it reads the cached user entity to decide whether
 * comQianzhang is shown. sendEmail posts an email address and an image value through the shared
 * Retrofit client while a loading dialog is up. onCheckChanged keeps comhasQianzhang and the
 * signer string in step with a checkbox.
 */
package com.ixrato.distributor.ui.vm.user;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.command.BindingConsumer;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class OperationViewModel extends BaseViewModel {
    /**
     * Starts true and stays true when no user entity is cached; onCreate turns it false only when
     * the entity's signer status is "1".
     */
    public ObservableBoolean comQianzhang = new ObservableBoolean(true);
    public ObservableBoolean comhasQianzhang = new ObservableBoolean(true);

    /**
     * Mirrors comhasQianzhang as text, "1" while checked and "0" while unchecked; both fields
     * start in the checked state.
     */
    public String signer = "1";

    public OperationViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (UserUtils.getInstance().getEntity() != null) {
            if (UserUtils.getInstance().getEntity().getSigner_status().equals("1")) {
                comQianzhang.set(false);
            } else {
                comQianzhang.set(true);
            }
        }
    }

    public void sendEmail(String email, String img) {

        // Lifecycle binding comes first so the request is dropped along with the screen. The
        // dialog opens on subscribe and is closed in both the success and the error callback, so
        // every outcome clears it.
        RetrofitClient.getInstance().create(commonService.class)
                .sendEmail(email, img)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("发送中");
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) throws Exception {
                                   dismissDialog();
                                   // Status 1 counts as success and shows a tip; any other status
                                   // shows the server's own message as a toast.
                                   if (baseResponse.getStatus() == 1) {
                                       TipDialogUtils.showInfos(context, "发送成功", 2);

                                   } else {
                                       ToastUtils.showShort(baseResponse.getMessage());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                ToastUtils.showShort("网络连接失败");
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * Each change sets both fields together, e.g. unchecking gives comhasQianzhang false and
     * signer "0".
     */
    public BindingCommand<Boolean> onCheckChanged = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean b) {
            if (b) {
                comhasQianzhang.set(true);
                signer = "1";
            } else {
                comhasQianzhang.set(false);
                signer = "0";
            }
        }
    });
}
