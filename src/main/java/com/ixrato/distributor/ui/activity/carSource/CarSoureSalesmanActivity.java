/*
 * Lets the user pick salesmen from a paged list and returns the picked ones to the caller.
 * getSaleman fetches one page through AdvanceService and appends its rows to salesmanList, which
 * backs the recycler. Pull-to-refresh clears the list and restarts at page 1, while load-more asks
 * for the next page. The page field and salesmanList are shared between those listeners and the
 * response callbacks. Tapping 完成 gathers the checked rows and hands them back with result code
 * 2002 under the key salemans.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.CarSoure.GetSalemanEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.adapter.CarSoure.CarSoureSalesmanAdapter;
import com.kongzue.dialog.v2.TipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 选择业务员
 */
public class CarSoureSalesmanActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.recycler_salesman)
    RecyclerView recyclerSalesman;
    @BindView(R.id.smartRfresh)
    SmartRefreshLayout smartRfresh;
    /**
     * Holds the page number of the latest request, starting at 1; load-more raises it, and
     * getSaleman lowers it again when that page fails.
     */
    private int page = 1;
    /**
     * Every loaded row accumulates here across pages, and the adapter is built over this same
     * list, so the list must exist before the first response arrives.
     */
    private ArrayList<GetSalemanEntity.DataBean> salesmanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_soure_salesman);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("业务员");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCommonOther.setText("完成");
        tvCommonOther.setVisibility(View.VISIBLE);
        tvCommonOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps only rows whose isCheckboxCode() is true, in list order; with nothing
                // checked, an empty list is still returned.
                ArrayList<GetSalemanEntity.DataBean> arrayList = new ArrayList<>();
                for (GetSalemanEntity.DataBean entity : salesmanList) {
                    if (entity.isCheckboxCode()) {
                        arrayList.add(entity);
                    }
                }
                // The intent only carries the result data back to the caller; setResult does not
                // start IssueVehicleSourceActivity.
                Intent intent = new Intent(CarSoureSalesmanActivity.this, IssueVehicleSourceActivity.class);
                intent.putParcelableArrayListExtra("salemans", arrayList);
                // The caller must check for result code 2002 and read the list under the salemans
                // key.
                setResult(2002, intent);
                finish();
            }
        });
        salesmanList = new ArrayList<>();
        recyclerSalesman.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        smartRfresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The old rows are cleared and the adapter notified before the new request, so the
                // list does not show stale rows while page 1 loads.
                salesmanList.clear();
                if (recyclerSalesman.getAdapter() != null) {
                    recyclerSalesman.getAdapter().notifyDataSetChanged();
                }
                page = 1;
                // Closes the refresh indicator after 2000 ms whatever the request does; the
                // response does not end it.
                refreshLayout.finishRefresh(2000);
                getSaleman(myApplicationApp.token, myApplicationApp.staffId, page, PhoneModelPUtils.getPhoneModelAndVersionCode(CarSoureSalesmanActivity.this));
            }
        });
        smartRfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page number advances before the request is sent. A failed page moves it
                // back in getSaleman; an empty page leaves it advanced.
                page++;
                // Uses the same fixed 2000 ms close as refresh, independent of the response.
                refreshLayout.finishLoadMore(2000);
                getSaleman(myApplicationApp.token, myApplicationApp.staffId, page, PhoneModelPUtils.getPhoneModelAndVersionCode(CarSoureSalesmanActivity.this));
            }
        });

        // Initial load of page 1 when the screen opens.
        getSaleman(myApplicationApp.token, myApplicationApp.staffId, page, PhoneModelPUtils.getPhoneModelAndVersionCode(CarSoureSalesmanActivity.this));

    }

    //业务员列表
    public void getSaleman(String token, String staffId, int page, String phoneModel) {
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getSaleman(token, staffId, page, phoneModel)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<GetSalemanEntity>() {
                    @Override
                    public void accept(GetSalemanEntity response) throws Exception {
                        // On a non-success status, the page counter steps back only if it still
                        // equals the page this request asked for. For example, load-more moves
                        // page from 2 to 3 and the reply has status 0, so page returns to 2. If a
                        // refresh has meanwhile reset page to 1, then 1 differs from 3 and page is
                        // left alone. Page 1 itself never drops to 0.
                        if (!response.getStatus().equals("1") && page > 1 && CarSoureSalesmanActivity.this.page == page) CarSoureSalesmanActivity.this.page--;
                        if (response.getStatus().equals("1")) {
                            // A null or empty data list changes nothing, so an advanced page
                            // number stays as it is.
                            if (response.getData() != null && response.getData().size() > 0) {
                                for (GetSalemanEntity.DataBean dataBean : response.getData()) {
                                    salesmanList.add(dataBean);
                                }
                                // Each non-empty page builds a new adapter and layout manager over
                                // the whole accumulated list instead of notifying the current
                                // adapter.
                                CarSoureSalesmanAdapter adapter = new CarSoureSalesmanAdapter(CarSoureSalesmanActivity.this, salesmanList);
                                recyclerSalesman.setLayoutManager(new LinearLayoutManager(CarSoureSalesmanActivity.this));
                                recyclerSalesman.setAdapter(adapter);
                            }
                        } else if (response.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            //token是否已经失效
                            DialogView dialogView = new DialogView(CarSoureSalesmanActivity.this);
                            // The status is compared as text with the token error code. The
                            // dialog's button opens LoginActivity and dismisses itself without
                            // finishing this activity.
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(CarSoureSalesmanActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            // Any other status shows the server's message in a tip dialog.
                            TipDialog.show(CarSoureSalesmanActivity.this, response.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A transport failure rolls back the page counter by the same rule as a
                        // failed status.
                        if (page > 1 && CarSoureSalesmanActivity.this.page == page) CarSoureSalesmanActivity.this.page--;
                        // When the debug flag is set, the toast also carries the exception
                        // message.
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                        Log.e("网络连接失败", throwable.toString());
                    }
                });
    }

}
