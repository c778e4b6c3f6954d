/*
 * Backs an advance-payment application form through data-bound text fields, click commands and two
 * RxBus subscriptions. Several fields start with placeholder labels, and the commands compare
 * against those labels to choose which screen to open. registerRxBus listens for chosen bank
 * accounts and for the order total posted after a car is picked, and removeRxBus drops both
 * subscriptions. applyAdvance derives the remaining amount, submits the whole form through
 * AdvanceService and, on success, clears the stored order data and cached files, posts
 * PushEventBus(1) and finishes. The server status is acted on only after the loading dialog is
 * dismissed.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.BankAccountEntity;
import com.ixrato.distributor.entity.Advance.FeesEntity;
import com.ixrato.distributor.entity.PushEventBus;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.Advance.AdvanceBankAccActivity;
import com.ixrato.distributor.ui.activity.Advance.CarConfrimActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunCarListActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.bus.RxBus;
import myandroid.liuhe.com.library.bus.RxSubscriptions;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.command.BindingConsumer;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DataStorageUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class AdvanceApplyViewModel extends BaseViewModel {

    /**
     * Bank accounts received over RxBus, in arrival order and including duplicates; the first two
     * are passed to the account screen.
     */
    List<BankAccountEntity> entities;
    public ObservableField<String> address_jingying = new ObservableField<>("请选择");
    public ObservableField<String> address_jingying_more = new ObservableField<>("");
    public ObservableField<String> shoukuan_acc = new ObservableField<>("请添加");
    /**
     * Stays "请选择" until a nonzero order total arrives; onChooseCarBrandCommand uses this text to
     * tell whether a car was picked.
     */
    public ObservableField<String> car_choose = new ObservableField<>("请选择");
    /**
     * applyAdvance parses this as a BigDecimal, so by then it must hold a number, not the
     * placeholder text.
     */
    public ObservableField<String> totalOrderPrice = new ObservableField<>("自动计算");
    public ObservableField<String> totaldingjin = new ObservableField<>("");
    /**
     * Also parsed by applyAdvance; an empty string makes new BigDecimal throw before anything is
     * sent.
     */
    public ObservableField<String> totalbaozheng = new ObservableField<>("");
    /**
     * Filled by applyAdvance with the order total minus totalbaozheng.
     */
    public ObservableField<String> dianzijine = new ObservableField<>("自动计算");
    //车源公司名称
    public ObservableField<String> sourceName = new ObservableField<>("");
    //公司手机
    public ObservableField<String> source_mobile = new ObservableField<>("");
    //联系人
    public ObservableField<String> source_liaison = new ObservableField<>("");

    public ObservableField<String> startAddress = new ObservableField<>("请选择");
    public ObservableField<String> endAddress = new ObservableField<>("请选择");
    public ObservableField<String> startMoreAddress = new ObservableField<>("");
    public ObservableField<String> wuliuPrice = new ObservableField<>("");
    public String imgShouxuUrl = "";

    /**
     * One loading dialog shared by the submit flow; its dismiss listener carries the result
     * handling.
     */
    TipDialogUtils tipDialogUtils = new TipDialogUtils();

    /**
     * Both subscriptions are kept so removeRxBus can remove them from RxSubscriptions.
     */
    private Disposable mSubscription;
    private Disposable mCarOrderInfo;


    /**
     * Mirrors each accepted order total so a bound view can react when it changes.
     */
    public TotalChangeObservable uc = new TotalChangeObservable();

    public class TotalChangeObservable {
        public ObservableField<String> totalObservable = new ObservableField<>("");
    }

    public AdvanceApplyViewModel() {
    }

    public AdvanceApplyViewModel(Context context) {
        super(context);
    }


    @Override
    public void onCreate() {
        super.onCreate();


        // Created here rather than at declaration; the account command and the RxBus consumer both
        // read it.
        entities = new ArrayList<>();
    }

    public BindingCommand onChooseCarBrandCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {


                // The placeholder text means no car is chosen yet, so the car list opens with code
                // "advance"; otherwise the confirm screen opens with isConfrimOrder set.
                if (car_choose.get().equals("请选择")) {

                    Intent intent = new Intent(context, KuCunCarListActivity.class);
                    intent.putExtra("code", "advance");
                    context.startActivity(intent);
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isConfrimOrder", true);
                    startActivity(CarConfrimActivity.class, bundle);
                }
        }
    });

    public BindingCommand onAddBankAccountCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only the first account is required; a second is added to the bundle when present.
            // entities must not be empty on this branch, or get(0) throws.
            if (shoukuan_acc.get().equals("已添加")) {

                Bundle bundle = new Bundle();
                bundle.putParcelable("acc1", entities.get(0));
                if (entities.size() > 1) {
                    bundle.putParcelable("acc2", entities.get(1));
                }

                startActivity(AdvanceBankAccActivity.class, bundle);
            } else {
                startActivity(AdvanceBankAccActivity.class);
            }
        }
    });


    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean b) {
            // The focus value is read and discarded, so the command has no effect.
            b.booleanValue();
        }
    });


    @Override
    public void registerRxBus() {
        super.registerRxBus();


        // Every BankAccountEntity posted on the bus is appended, so picking the same account twice
        // stores it twice.
        mSubscription = RxBus.getDefault().toObservable(BankAccountEntity.class)
                .subscribe(new Consumer<BankAccountEntity>() {
                    @Override
                    public void accept(BankAccountEntity entity) throws Exception {


                        if (entity != null) {

                            entities.add(entity);
                            shoukuan_acc.set("已选择");
                        }
                    }
                });

        //选择车辆后传来的订单总价
        mCarOrderInfo = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String orderinfo) throws Exception {

                        // Every String posted on the default bus reaches this consumer. Empty text
                        // and "0" are ignored. For example, "12800.50" sets car_choose to "已选择"
                        // and sets both totalOrderPrice and uc.totalObservable to "12800.50".
                        if (!TextUtils.isEmpty(orderinfo)) {

                            if (!orderinfo.equals("0")) {
                                car_choose.set("已选择");
                                totalOrderPrice.set(orderinfo);


                                BigDecimal totalOrder = new BigDecimal(orderinfo);


                                BigDecimal zero = BigDecimal.ZERO;

                                uc.totalObservable.set(orderinfo);

                            }


                        }
                    }
                });


        // Registering with RxSubscriptions lets removeRxBus stop the subscriptions when the view
        // model is torn down.
        RxSubscriptions.add(mSubscription);
        RxSubscriptions.add(mCarOrderInfo);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();

        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mCarOrderInfo);
    }

    /**
     * Both stored accounts must be non-null, because each getter is called unconditionally while
     * the arguments are built. The order info comes from the "carOrderInfo" preferences, not from
     * the bound fields.
     */
    public void applyAdvance(final List<FeesEntity> feesEntities,
                             String advanceType, String invoiceNumber,
                             String confrim, String confrimTel,
                             String remark) {

        //读取银行账户信息
        BankAccountEntity account1 = UserUtils.getInstance().getEntity1();
        BankAccountEntity account2 = UserUtils.getInstance().getEntity2();
        //读取车辆传递过来的车辆信息
        String orderinfo = SPUtils.getInstance("carOrderInfo").getString("orderinfo");

        final String jsonFees = new Gson().toJson(feesEntities);

        // Worked example: a total of "10000" and a deposit of "3000" give "7000", which is written
        // to dianzijine and then sent. A non-numeric field throws here before any request is made.
        BigDecimal dian1 = new BigDecimal(totalOrderPrice.get());
        BigDecimal dian2 = new BigDecimal(totalbaozheng.get());

        BigDecimal odian = dian1.subtract(dian2);

        dianzijine.set(""+odian.toString());

        // The arguments are positional, so their order must match submitAdvance: invoiceNumber
        // sits between account2's invoice and invoice type. The start address is joined to its
        // detail with two spaces.
        RetrofitClient.getInstance().create(AdvanceService.class)
                .submitAdvance(
                      orderinfo, jsonFees, UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(),
                        sourceName.get(), source_liaison.get(), source_mobile.get(),
                        account1.getAccount_name(),account1.getAccount_number(),
                        account1.getAccount_deposit(),account1.getAccount_mode(), account1.getInvoice(),
                        account1.getInvoice_type(),account1.getPayment_money(),account1.getPayment_remark(),

                        account2.getAccount_name(),account2.getAccount_number(),  account2.getAccount_deposit(),
                        account2.getAccount_mode(), account2.getInvoice(),
                        invoiceNumber, account2.getInvoice_type(),account2.getPayment_money(),
                        account2.getPayment_remark(),
                        totalOrderPrice.get(),advanceType,dianzijine.get(),
                        startAddress.get()+"  "+startMoreAddress.get(),   endAddress.get(), confrim,confrimTel,remark)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        // The loading dialog appears when the request is subscribed; the success
                        // path closes it with dismiss(), the error path with setOnlyDismiss().
                        tipDialogUtils.showLoading(context, "提交中");
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(final BaseResponse response) throws Exception {
                        // The result is handled in the dismiss listener, so toasts, dialogs and
                        // finish() run only after the loading dialog has closed. The listener must
                        // be set before the dismiss() call below.
                        tipDialogUtils.setOnDismissListener(new TipDialogUtils.onDismissListener() {
                            @Override
                            public void onDismiss() {

                                // Status 1 is success; Constant.TOKEN_ERROR_CODE asks the user to
                                // log in again; any other status shows a generic failure toast.
                                if (response.getStatus() == 1) {

                                    ToastUtils.showShort("提交成功");


                                    //删除本地保存的所有订单、单车、账户等数据

                                    SPUtils.getInstance("carlist").clear();
                                    // Both preference groups are cleared so the next application
                                    // starts without the old car list or order info.
                                    SPUtils.getInstance("carOrderInfo").clear();

                                    //从应用目录清除缓存文件
                                    String pathStr = new File(context.getFilesDir(),
                                            "obj.out").getPath();

                                    // Each cached file is deleted only if it exists.
                                    if (DataStorageUtils.fileIsExists(pathStr)) {
                                        DataStorageUtils.deleteFile(pathStr);
                                    }

                                    String pathAccount = new File(context.getFilesDir(),
                                            "account.txt").getPath();


                                    if (DataStorageUtils.fileIsExists(pathAccount)) {
                                        DataStorageUtils.deleteFile(pathAccount);
                                    }


                                    String pathShouXu = new File(context.getFilesDir(),
                                            "obj1.out").getPath();
                                    String pathShou2 = new File(context.getFilesDir(),
                                            "obj2.out").getPath();

                                    boolean isCunzai1 = DataStorageUtils.fileIsExists(pathShouXu);
                                    boolean isCunzai2 = DataStorageUtils.fileIsExists(pathShou2);
                                    if (isCunzai1) {
                                        DataStorageUtils.deleteFile(pathShouXu);
                                    }
                                    if (isCunzai2) {
                                        DataStorageUtils.deleteFile(pathShou2);
                                    }

                                    // Other subscribers are notified with PushEventBus(1) before
                                    // this screen finishes.
                                    RxBus.getDefault().post(new PushEventBus(1));

                                    finish();
                                } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {

                                    //令牌错误对话框
                                    DialogView dialogView = new DialogView(context);
                                    // The token-error dialog's only button opens LoginActivity.
                                    dialogView.setTitle("提示");
                                    dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {
                                            Intent intent = new Intent(context, LoginActivity.class);
                                            context.startActivity(intent);
                                        }
                                    });
                                    dialogView.show();


                                } else {
                                    ToastUtils.showShort("提交失败");
                                }

                            }
                        });


                        // Triggers the listener above, which is where the response is actually
                        // handled.
                        tipDialogUtils.dismiss();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // A failure has no status to act on, so the dialog is closed and the
                        // exception message is shown in the network-failure toast.
                        tipDialogUtils.setOnlyDismiss();

                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();

                    }
                });
    }


}
