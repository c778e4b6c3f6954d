/*
 * Shows the current staff member's messages as a paged list. onCreate loads page 1 into
 * observableList. Refresh resets pageNum to 1 and reloads, load-more raises pageNum and appends,
 * and mark-all-read reloads page 1 after the server accepts it. pageNum is the shared state
 * between these paths. The uc flags tell the view when a refresh or load has finished.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.MsgEntity;
import com.ixrato.distributor.service.MsgService;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class MsgViewModel extends BaseViewModel {

    public MsgViewModel(Context context) {
        super(context);
    }

    /*
   封装一下简化创建 UC 的代码
    */
    public class UIChangeObservable {
        //刷新和加载
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);

    }

    /**
     * Both flags are flipped rather than set after each request. ObservableBoolean only notifies
     * when its value changes, so flipping gives the view exactly one notification per finished
     * request, whatever the previous value.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    //适配器
    public ObservableList<MsgItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each MsgItemViewModel is drawn with listitem_msg, in the order the server returns them, one
     * page after another.
     */
    public ItemBinding<MsgItemViewModel> itemBinding = ItemBinding.of(3, R.layout.listitem_msg);

    /**
     * The last page requested. It starts at 1, is reset to 1 by every full reload, and
     * LoadMoreList lowers it again when a page fails.
     */
    int pageNum = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        // The first load uses the initial pageNum of 1, so it needs no reset.
        LoadMsgList(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(),pageNum);

    }

    public BindingCommand onRefreshMsgList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //刷新
            pageNum = 1;
            // pageNum is reset before LoadMsgList because LoadMsgList does not reset it itself.
            // Without the reset, a later load-more would continue from the old page.
            LoadMsgList(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(),pageNum);

        }
    });
    public BindingCommand onLoadMoreMsgList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // pageNum is raised before the request, so the request asks for the next page. For
            // example, with pages 1 and 2 shown, pageNum becomes 3.
            pageNum = pageNum + 1;
            LoadMoreList(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(),pageNum);

        }
    });

    public BindingCommand onAllReadCLick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Asks the server to mark all of this staff member's messages as read. The list is not
            // changed locally.
            RetrofitClient.getInstance().create(MsgService.class)
                    .doAllMsgRead(UserUtils.getInstance().getStaffId(),UserUtils.getInstance().getToken())
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(
                            new Consumer<BaseResponse>() {
                                @Override
                                public void accept(BaseResponse response) throws Exception {

                                    if (response.getStatus() == 1) {

                                        // On success page 1 is loaded again, so the rows show the
                                        // server's read status. Rows from later pages are dropped
                                        // until loaded again.
                                        pageNum=1;
                                        LoadMsgList(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(),pageNum);
                                    } else {

                                        TipDialogUtils.showInfos(context,response.getMessage(),3);

                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                    ToastUtils.showShort("网络连接失败"+throwable.getMessage());
                                    throwable.printStackTrace();

                                }
                            });
        }
    });

    public void LoadMsgList(String mStaffId, String mToken, int mPageNum){

        // The list is emptied before the request is sent. It stays empty if the request fails,
        // returns a status other than 1, or returns no items.
        observableList.clear();

        RetrofitClient.getInstance().create(MsgService.class)
                .getMsgList(mStaffId,mToken,mPageNum)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(
                        new Consumer<BaseResponse<List<MsgEntity>>>() {
                            @Override
                            public void accept(BaseResponse<List<MsgEntity>> response) throws Exception {

                                //结束刷新
                                uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());

                                // Only status 1 adds rows. A null or empty result leaves the list
                                // empty without any message.
                                if (response.getStatus() == 1) {


                                    if (response.getResult() != null && response.getResult().size() > 0) {


                                        for (MsgEntity list : response.getResult()) {

                                            observableList.add(new MsgItemViewModel(context,list));

                                        }

                                    }



                                } else {


                                    TipDialogUtils.showInfos(context, response.getMessage(), 3);


                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                //结束刷新
                                uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());

                                // On a network error the refresh still ends through the flag, and
                                // a toast shows the throwable's message.
                                ToastUtils.showShort("网络连接失败"+throwable.getMessage());
                                throwable.printStackTrace();

                            }
                        });



    }

    /**
     * Unlike LoadMsgList, this keeps the existing rows and appends the new page after them.
     */
    private void  LoadMoreList(String mStaffId, String mToken, int mPageNum){

        RetrofitClient.getInstance().create(MsgService.class)
                .getMsgList(mStaffId,mToken,mPageNum)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(
                        new Consumer<BaseResponse<List<MsgEntity>>>() {
                            @Override
                            public void accept(BaseResponse<List<MsgEntity>> response) throws Exception {

                                //结束加载
                                uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                                // A failed page undoes the increment so the next load-more asks
                                // for the same page again. For example, 3 drops back to 2, and the
                                // next swipe requests 3 once more.
                                if (response.getStatus() != 1) {
                                    pageNum = pageNum - 1;
                                }
                                if (response.getStatus() == 1) {


                                    // An empty page keeps the raised pageNum. For example, after
                                    // an empty page 3 the next load-more asks for page 4.
                                    if (response.getResult() != null && response.getResult().size() > 0) {


                                        for (MsgEntity list : response.getResult()) {

                                            observableList.add(new MsgItemViewModel(context,list));

                                        }

                                    }


                                } else {


                                    TipDialogUtils.showInfos(context, response.getMessage(), 3);

                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                //结束加载
                                uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                                // A network error also undoes the increment, just as a non-1
                                // status does.
                                pageNum = pageNum - 1;

                                ToastUtils.showShort("网络连接失败"+throwable.getMessage());
                                throwable.printStackTrace();

                            }
                        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The rows are released when the view model is destroyed.
        observableList.clear();
        observableList = null;
    }

}
