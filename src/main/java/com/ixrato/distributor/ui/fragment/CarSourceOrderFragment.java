/*
 * Shows one page-by-page list of orders, from the buyer side when position is 0 and from the
 * seller side for any other position. Every request is sent with the Odr006 transaction. The list
 * field is shared with the adapter and the click handler. getOrderList fills the list: a response
 * for page 1 clears it, and later pages append to it. Pull-down and onResume reset page to 1,
 * load-more increments it, and a failed load rolls that increment back.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.CarSoure.CarSoureOrderBean;
import com.ixrato.distributor.entity.CarSoure.TransactionBean;
import com.ixrato.distributor.service.TransactionService;
import com.ixrato.distributor.ui.activity.carSource.OrderDetailsActivity;
import com.ixrato.distributor.ui.adapter.CarSoure.CarSoureOrderAdapter;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

/**
 * One tab of 车源 - 我的订单: position 0 lists the orders the user placed as buyer, position 1 the
 * orders of the user's car sources (seller), page by page (Odr006). A row opens
 * OrderDetailsActivity with action "0" (buyer) or "1" (seller).
 */
public class CarSourceOrderFragment extends Fragment {
    /**
     * Holds 0 for the buyer tab and any other value for the seller tab; it is read once in
     * onCreateView and then used by both the click handler and getOrderList.
     */
    private int position;
    /**
     * A 1-based page number, sent as text in pageNumber when getOrderList builds the request.
     */
    private int page = 1;
    /**
     * This same instance is handed to the adapter, so it may only be changed with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<CarSoureOrderBean.InfoListBean> list = new ArrayList<>();
    private CarSoureOrderAdapter adapter;

    public static CarSourceOrderFragment newInstance(int position) {
        CarSourceOrderFragment fragment = new CarSourceOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_source_order, container, false);
        // Missing arguments fall back to the buyer tab.
        position = getArguments() == null ? 0 : getArguments().getInt("position");
        RecyclerView recyclerView = view.findViewById(R.id.recycler_car_source_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new MySpacesItemDecoration(20));
        adapter = new CarSoureOrderAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CarSoureOrderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int n) {
                // n is the adapter position, and it indexes list directly because the adapter and
                // the fragment share that list.
                CarSoureOrderBean.InfoListBean bean = list.get(n);
                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                intent.putExtra("orderid", bean.getId());
                intent.putExtra("cartype", bean.getSeries() + " " + bean.getCartype());
                // Tells the details screen which side is viewing it: "0" for buyer and "1" for
                // seller, following position.
                intent.putExtra("action", position == 0 ? "0" : "1");
                intent.putExtra("imgUrl", bean.getImgurl());
                intent.putExtra("epName", bean.getEtpname());
                intent.putExtra("status", bean.getStatus());
                startActivity(intent);
            }
        });
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getOrderList();
                // Closes the refresh indicator after 1000 ms whatever the request is doing; the
                // data arrives separately in the subscriber.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request is made. For example, page goes from 2
                // to 3, and if the load fails the callback puts it back to 2.
                page++;
                getOrderList();
                refreshLayout.finishLoadMore(1000);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //从订单详情返回时刷新状态
        page = 1;
        // Runs on every resume, including the first display, so the first load after onCreateView
        // also starts here.
        getOrderList();
    }

    private void getOrderList() {
        TransactionBean bean = new TransactionBean();
        // The whole bean is serialized with Gson and sent as one JSON string.
        bean.setTransactionCode("Odr006");
        bean.setPageNumber(page + "");
        if (position == 0) {
            // Same buyer ids as the order submit (CarContractActivity).
            if ("1".equals(SPUtils.getInstance(Constant.SP_USER).getString("signer"))) {
                bean.setBuyerid(SPUtils.getInstance(Constant.SP_USER).getString("signer_id"));
            } else {
                bean.setBuyerid(myApplicationApp.staffId);
            }
            // The buyer staff id is always signer_id, whichever branch set the buyer id above.
            bean.setBuyerstaffid(SPUtils.getInstance(Constant.SP_USER).getString("signer_id"));
        } else {
            // On the seller side the logged-in staff id fills both seller fields.
            bean.setSellerid(myApplicationApp.staffId);
            bean.setSellerstaffid(myApplicationApp.staffId);
        }
        // Captures the page this request was made for, so the callbacks can tell a first page from
        // a later one even if page has changed since.
        final int loading = page;
        RetrofitClientCar.getInstance().create(TransactionService.class)
                .getOrderList(new Gson().toJson(bean))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<CarSoureOrderBean>>() {
                    @Override
                    public void accept(BaseResponse<CarSoureOrderBean> response) throws Exception {
                        if (response.getStatus() == 1) {
                            // Only a response for page 1 clears the list; later pages append. For
                            // example, a refresh while 10 rows are shown replaces those rows with
                            // the new first page.
                            if (loading == 1) {
                                list.clear();
                            }
                            // A null result or a null info_list adds nothing but still notifies,
                            // so the rows already shown stay.
                            if (response.getResult() != null && response.getResult().getInfo_list() != null) {
                                list.addAll(response.getResult().getInfo_list());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Undoes a load-more increment only if page has not changed since.
                            // With loading 3 and page still 3, page goes back to 2; if a refresh
                            // has already set page to 1, it stays at 1.
                            if (loading > 1 && page == loading) page--;
                            TipDialogUtils.showInfos(getActivity(), response.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Applies the same rollback on a network error; loads of page 1 are never
                        // rolled back.
                        if (loading > 1 && page == loading) page--;
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }
}
