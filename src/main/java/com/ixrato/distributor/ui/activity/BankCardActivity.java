/*
 * Shows the staff member's bank cards in a RecyclerView backed by one list field, which each load
 * clears and refills. Three things trigger getBankCardList: opening the screen, a successful
 * delete, and a sticky EventBusBean whose getZhaungTai() is "1". Every request sends the staff id
 * and token from UserUtils, and every reply is split the same way: status 1 applies the result, a
 * token error opens the login dialog, and any other status shows the server message. The EventBus
 * registration made in onCreate is released in onDestroy.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityBankcardBinding;
import com.ixrato.distributor.entity.Advance.BankCardEntity;
import com.ixrato.distributor.entity.BankCardIdEventBus;
import com.ixrato.distributor.entity.EventBusBean;
import com.ixrato.distributor.service.BankCardService;
import com.ixrato.distributor.ui.adapter.BankCardAdapter;
import com.ixrato.distributor.ui.vm.BankCardViewModel;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.DialogViewYesNO;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 我的银行卡: lists the user's cards, deletes one after a confirm, and opens AddBankCardActivity
 * from the title icon (reloading when it reports a new card). Opened with code "kucun" from the
 * stock-financing application, a tap on a card hands its id back (BankCardIdEventBus) and closes.
 */
public class BankCardActivity extends BaseActivity<ActivityBankcardBinding, BankCardViewModel> {
    /**
     * Read once in onCreate; only "kucun" turns a tap on a card into a selection.
     */
    private String code;
    /**
     * Filled only by getBankCardList, which clears it in place; the click listeners index into it
     * by adapter position.
     */
    private List<BankCardEntity> list = new ArrayList<>();
    private BankCardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves code null; "kucun".equals(code) then just yields false, which
        // gives the plain list mode.
        code = getIntent().getStringExtra("code");
        ((TextView) binding.commTitleCarLand.findViewById(R.id.tv_center_title)).setText("我的银行卡");
        binding.commTitleCarLand.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.commTitleCarLand.findViewById(R.id.iv_common_top_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The shared title bar's spare icon becomes the add button here.
        ImageView add = binding.commTitleCarLand.findViewById(R.id.iv_common_other);
        add.setVisibility(View.VISIBLE);
        add.setImageResource(R.drawable.add_image);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is read from this launch; a new card comes back as the sticky
                // EventBusBean handled by onEventMainThread.
                startActivity(new Intent(BankCardActivity.this, AddBankCardActivity.class));
            }
        });
        binding.recyclerBankcard.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankCardAdapter(this, list);
        binding.recyclerBankcard.setAdapter(adapter);
        adapter.setOnItemClickListener(new BankCardAdapter.OnItemClickListener() {
            @Override
            public void onClick(int n) {
                // Outside "kucun" mode a tap on a card does nothing.
                if ("kucun".equals(code)) {
                    //选择银行卡
                    EventBus.getDefault().post(new BankCardIdEventBus(list.get(n).getCardid() + ""));
                    // Closes right after posting, so the card id is the screen's only result.
                    finish();
                }
            }
        });
        adapter.setOnDeleteClickListener(new BankCardAdapter.OnItemClickListener() {
            @Override
            public void onClick(final int n) {
                // Deletion always asks first, and the card is looked up only when the user
                // confirms.
                final DialogViewYesNO dialog = new DialogViewYesNO(BankCardActivity.this);
                dialog.setTitle("提示");
                dialog.setMessage("确定删除该银行卡？");
                dialog.setNoOnclickListener("取消", new DialogView.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        dialog.dismiss();
                    }
                });
                dialog.setYesOnclickListener("确定", new DialogViewYesNO.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The dialog is dismissed before the request starts, so a failing request
                        // leaves no dialog behind.
                        dialog.dismiss();
                        delBankCard(list.get(n).getCardid() + "");
                    }
                });
                dialog.show();
            }
        });
        // Registered before the first load; a sticky EventBusBean that is already waiting is
        // delivered on registration.
        EventBus.getDefault().register(this);
        getBankCardList();
    }

    //添加银行卡后刷新
    @Subscribe(sticky = true)
    public void onEventMainThread(EventBusBean event) {
        // Events with any other value are left sticky and ignored here.
        if ("1".equals(event.getZhaungTai())) {
            // Removed before reloading so the same event is not delivered again to the next screen
            // that registers.
            EventBus.getDefault().removeStickyEvent(event);
            getBankCardList();
        }
    }

    private void getBankCardList() {
        RetrofitClient.getInstance().create(BankCardService.class)
                .getBankCardList(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken())
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<List<BankCardEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<BankCardEntity>> response) throws Exception {
                        // Status 1 replaces the whole list; a null result leaves it empty instead
                        // of failing.
                        if (response.getStatus() == 1) {
                            list.clear();
                            if (response.getResult() != null) {
                                list.addAll(response.getResult());
                            }
                            // Needed because the list was changed in place rather than handed to
                            // the adapter again.
                            adapter.notifyDataSetChanged();
                        } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            showTokenError();
                        } else {
                            TipDialog.show(BankCardActivity.this, response.getMessage(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any transport failure gets the same short toast, and the stack trace
                        // goes to the log.
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Deletes by card id. On success the list is fetched again rather than the row being removed
     * locally, so the view matches the server.
     */
    private void delBankCard(String cardid) {
        RetrofitClient.getInstance().create(BankCardService.class)
                .delBankCard(cardid, UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken())
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.getStatus() == 1) {
                            ToastUtils.showShort("删除成功");
                            getBankCardList();
                        } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            showTokenError();
                        } else {
                            TipDialog.show(BankCardActivity.this, response.getMessage(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * One-button dialog whose button opens LoginActivity and closes the dialog, leaving this
     * screen on the back stack.
     */
    private void showTokenError() {
        final DialogView dialogView = new DialogView(this);
        dialogView.setTitle("提示");
        dialogView.setMessage(getString(R.string.str_tip_content_token_error));
        dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                startActivity(new Intent(BankCardActivity.this, LoginActivity.class));
                dialogView.dismiss();
            }
        });
        dialogView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the finished activity receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_bankcard;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public BankCardViewModel initViewModel() {
        return new BankCardViewModel(this);
    }
}
