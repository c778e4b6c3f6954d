/*
 * Drives a paged list of advance records with a refresh and load-more pair, plus a quota value.
 * Both load methods call the same AdvanceService endpoint with the current search text and two
 * filter numbers read from static fields of AdvanceListActivity. They wrap each returned record in
 * an AdvanceItemViewModel and add it to observableList. Refresh resets the offset and empties the
 * list first; load-more advances the offset by one page and rolls it back if its request fails. A
 * push event with flag 1 triggers the same refresh, and each successful response hands a non-empty
 * quota to the onQuotaLoad listener.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.AdvanceListEntity;
import com.ixrato.distributor.entity.PushEventBus;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.Advance.AdvanceListActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.PickUpAGoodCarApplicationActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.bus.RxBus;
import myandroid.liuhe.com.library.bus.RxSubscriptions;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class AdvanceListViewModel extends BaseViewModel {
    /**
     * Offset of the page sent to the server: 0 after each refresh, then 10, 20 and so on as
     * load-more requests go out.
     */
    int offsetnum=0;
    /**
     * Page size sent with every request, and the step by which offsetnum moves.
     */
    int pagesize=10;
    /**
     * Completion signals for the refresh and load-more indicators. Each flag is inverted, not set
     * to true, when its request finishes, so observers must react to the change itself; two
     * completions in a row flip it back to its earlier value.
     */
    public class UIChangeObservable {
        public   ObservableBoolean isFinishRefreshing=new ObservableBoolean(false);
        public   ObservableBoolean isFinishLoadmore=new ObservableBoolean(false);
    }

    /**
     * Search keyword passed to every load; it starts empty, so the first load has no keyword
     * filter unless the text was set before onCreate.
     */
    public  ObservableField<String> searchCon=new ObservableField ("");
    /**
     * Latest advance quota from the server, as text; it stays "0" until a response carries a
     * non-empty quota.
     */
    public  ObservableField<String> advanceEdu=new ObservableField ("0");
    public AdvanceListViewModel(Context context,onQuotaLoad listener) {
        super(context);
        this.listener=listener;
    }
    /**
     * Receives the quota text on each successful response whose quota is non-empty, right after
     * advanceEdu is updated.
     */
    public interface onQuotaLoad{
        void setContent(String content);
    }
    onQuotaLoad listener;

    /**
     * Rows shown by the list: refresh clears it, load-more adds to its end, and onDestroy clears
     * and drops it.
     */
    public ObservableList<AdvanceItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<AdvanceItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_advancelist_layout);
    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand onRefreshAdvanceList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // A filter value of 0 is sent as an empty string and any other value as its decimal
            // text, so vehicleClassification 2 becomes "2"; type is always passed empty here.
            LoadAdvanceList("", searchCon.get(), AdvanceListActivity.vehicleClassification==0?"":AdvanceListActivity.vehicleClassification+"", AdvanceListActivity.vehicleProcedures==0?"":AdvanceListActivity.vehicleProcedures+"");
        }
    });
    public BindingCommand onLoadMoreAdvanceList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the current filter values with the same mapping as the refresh command.
            LoadMoreAdvanceList("", searchCon.get(), AdvanceListActivity.vehicleClassification==0?"":AdvanceListActivity.vehicleClassification+"", AdvanceListActivity.vehicleProcedures==0?"":AdvanceListActivity.vehicleProcedures+"");
        }
    });
    //跳转申请预支
    public BindingCommand gotoAdvanceApply=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(PickUpAGoodCarApplicationActivity.class);
        }
    });
    @Override
    public void onCreate(){
        super.onCreate();
        //请求接口　，把数据添加到　observableList
        LoadAdvanceList("",searchCon.get(), AdvanceListActivity.vehicleClassification==0?"":AdvanceListActivity.vehicleClassification+"", AdvanceListActivity.vehicleProcedures==0?"":AdvanceListActivity.vehicleProcedures+"");
    }
    //接受推送事件的处理
    private Disposable mSubscription;
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Reloads from the first page when a push event with flag 1 arrives; other flags are
        // ignored. The subscription is kept in mSubscription so removeRxBus can detach the same
        // one.
        mSubscription = RxBus.getDefault().toObservable(PushEventBus.class)
                .subscribe(new Consumer<PushEventBus>() {
                    @Override
                    public void accept(PushEventBus pushEventBus) throws Exception {
                        if (pushEventBus.getFalg()==1){
                            LoadAdvanceList("", searchCon.get(), AdvanceListActivity.vehicleClassification==0?"":AdvanceListActivity.vehicleClassification+"", AdvanceListActivity.vehicleProcedures==0?"":AdvanceListActivity.vehicleProcedures+"");
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        // Empties and releases the row list when the view model is destroyed.
        observableList.clear();
        observableList=null;
    }
    /**
     * 请求预支列表
     */
    public void LoadAdvanceList(@Nullable String type,String keyword,String classification,String Procedures){
      // The offset goes back to 0 and the old rows are cleared before the request, so the list
      // stays empty until the response arrives, and the results replace what was shown rather than
      // extend it.
      offsetnum=0;
      observableList.clear();
        String token= UserUtils.getInstance().getToken();
        String staffId= UserUtils.getInstance().getStaffId();
        RetrofitClient.getInstance().create(AdvanceService.class).getAdvanceAll(token,staffId,offsetnum,pagesize,type,keyword,classification,Procedures).compose(RxUtils.bindToLifecycle(context)).compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<BaseResponse<AdvanceListEntity>>() {
            @Override
            public void accept(BaseResponse<AdvanceListEntity> response) throws Exception {
                // Toggled before the status check, so the refresh indicator ends for error
                // statuses too.
                uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                // Status 1 is success, Constant.TOKEN_ERROR_CODE means the session is no longer
                // valid, and any other status shows the server message in a TipDialog.
                if (response.getStatus()==1){
                    if (response.getResult()!=null){
                        if (!TextUtils.isEmpty(response.getResult().getAdvance_quota())){
                            advanceEdu.set(response.getResult().getAdvance_quota());
                            listener.setContent(response.getResult().getAdvance_quota());
                        }
                        response.getResult().getAdvanceList();
                        if (response.getResult().getAdvanceList()!=null){
                            // Records are added in server order; a null list adds nothing, while
                            // the quota above still applies.
                            for (AdvanceListEntity.AdvanceListBean entity : response.getResult().getAdvanceList()) {
                                AdvanceItemViewModel itemViewModel=new AdvanceItemViewModel(context, entity);
                                observableList.add(itemViewModel);
                            }
                        }
                    }

                }
                else if (response.getStatus()== Constant.TOKEN_ERROR_CODE){
                    // The dialog's only button opens LoginActivity and then closes the dialog.
                    DialogView dialogView=new DialogView(context);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent=new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                            dialogView.dismiss();
                        }
                    });
                    dialogView.show();
                }else {
                    TipDialog.show(context, response.getMessage(), 0, 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Also toggled when the request fails outright, so the refresh indicator ends in
                // that case as well.
                uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                ToastUtils.showShort("网络连接失败"+throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }
    /**
     * 请求预支列表
     */
    public void LoadMoreAdvanceList(String type,String keyword,String classification,String Procedures){
        // Moved on before the request is sent. A failed load-more moves it back; a refresh sets it back to 0.
        offsetnum+=pagesize;
        // Captures the offset this request asked for. The rollbacks below undo it only while
        // offsetnum still holds that value, so a refresh or another load-more that ran in between
        // is not overwritten. Example: offsetnum goes from 10 to 20 here, and a failed response
        // brings it back to 10; but if a refresh has set it to 0 in the meantime, it stays 0.
        final int requestedOffset=offsetnum;
        String token= UserUtils.getInstance().getToken();
        String staffId= UserUtils.getInstance().getStaffId();
        RetrofitClient.getInstance().create(AdvanceService.class).getAdvanceAll(token,staffId,offsetnum,pagesize,type,keyword,classification,Procedures).compose(RxUtils.bindToLifecycle(context)).compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new Consumer<BaseResponse<AdvanceListEntity>>() {
            @Override
            public void accept(BaseResponse<AdvanceListEntity> response) throws Exception {
                // Toggled on every response, so the load-more indicator ends whatever the status.
                uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                // Any status other than 1, including the token error, counts as a failed page, so
                // the same offset is requested again next time.
                if (response.getStatus()!=1 && offsetnum==requestedOffset) offsetnum-=pagesize;
                if (response.getStatus()==1){
                    if (response.getResult()!=null){
                        if (!TextUtils.isEmpty(response.getResult().getAdvance_quota())){
                            advanceEdu.set(response.getResult().getAdvance_quota());
                            listener.setContent(response.getResult().getAdvance_quota());
                        }
                        // New rows go after the existing ones; nothing is cleared on this path.
                        if (response.getResult().getAdvanceList()!=null){
                            for (AdvanceListEntity.AdvanceListBean entity : response.getResult().getAdvanceList()) {
                                AdvanceItemViewModel itemViewModel=new AdvanceItemViewModel(context, entity);
                                observableList.add(itemViewModel);
                            }
                        }
                    }

                }
                else if (response.getStatus()== Constant.TOKEN_ERROR_CODE){
                    DialogView dialogView=new DialogView(context);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent=new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                            dialogView.dismiss();
                        }
                    });
                    dialogView.show();
                }else {
                    TipDialog.show(context, response.getMessage(), 0, 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                // A transport failure rolls back the offset under the same check as an error
                // status.
                if (offsetnum==requestedOffset) offsetnum-=pagesize;
                ToastUtils.showShort("网络连接失败"+throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }
}
