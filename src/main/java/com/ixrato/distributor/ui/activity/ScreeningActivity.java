/*
 * Two-pane filter screen: the left list shows brand names fetched from the car service, and the
 * right container holds one ScreeningRightFragment per brand, swapped by showFragment. Brands
 * arrive asynchronously; only then are the fragments created and the brand from the incoming
 * screeningList extra preselected. OK returns the current fragment's selection as the data extra
 * with RESULT_OK, and reset clears the current fragment's checks. list, fragmentList and the left
 * adapter rows share one order, since tapping row i shows fragmentList.get(i).
 */
package com.ixrato.distributor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrato.distributor.R;
import com.ixrato.distributor.service.CarSourceService;
import com.ixrato.distributor.ui.adapter.OnItemClickListener;
import com.ixrato.distributor.ui.adapter.ScreeningLeftAdapter;
import com.ixrato.distributor.ui.fragment.ScreeningRightFragment;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.http.requestBean.CarSourceReqBean;
import myandroid.liuhe.com.library.http.requestBean.Detail;
import myandroid.liuhe.com.library.http.responseBean.ResCarSourceListBean;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class ScreeningActivity extends FragmentActivity implements ScreeningRightFragment.OnFragmentInteractionListener {
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.rela_comm_titlebar)
    RelativeLayout relaCommTitlebar;
    @BindView(R.id.recycler_left)
    RecyclerView recyclerLeft;
    @BindView(R.id.layout_right)
    FrameLayout layoutRight;
    ScreeningLeftAdapter adapter;
    /**
     * Brand names in server order; the left adapter holds this same list, and fragmentList is
     * built from it in the same order.
     */
    List<String> list = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    FragmentManager manager;
    FragmentTransaction transaction;
    /**
     * Starts as a plain Fragment that is never added, so the first showFragment call always
     * differs from it and replaces it. Until brands load it is not a ScreeningRightFragment, which
     * is why reset checks the type.
     */
    private Fragment currentFragment = new Fragment();
    Context context;
    List<Detail> screeningList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screening);
        ButterKnife.bind(this);
        context = this;
        // Earlier selections passed in by the caller; null when the extra is absent, which
        // initFragment handles.
        screeningList = (List<Detail>) getIntent().getSerializableExtra("screeningList");
        tvCenterTitle.setText("筛选");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getCarBrand();

        adapter = new ScreeningLeftAdapter(this, list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL);
        recyclerLeft.addItemDecoration(dividerItemDecoration);
        recyclerLeft.setLayoutManager(mLayoutManager);
        recyclerLeft.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Assumes the tapped row index exists in fragmentList, which holds because both
                // come from list.
                showFragment(fragmentList.get(position));
            }
        });

    }

    /**
     * Runs once, from the brand response, after list has been filled; manager is first assigned
     * here, so showFragment cannot be used before this.
     */
    private void initFragment() {
        for (String name : list) {
            ScreeningRightFragment fragment = ScreeningRightFragment.newInstance(name);
            fragment.getScreeningData(name);
            fragmentList.add(fragment);

        }
        manager = getSupportFragmentManager();
        // Preselection example: with brands [A, B, C] and a first saved detail of brand B,
        // position becomes 1. That fragment gets the saved selection, is shown, and row 1 is
        // highlighted; a brand not in the list leaves position at 0.
        if (screeningList != null && screeningList.size() > 0) {
            String brand = screeningList.get(0).getBrand();
            int position = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(brand)) {
                    position = i;
                    break;
                }
            }
            // An empty brand list leaves fragmentList empty, so nothing is shown.
            if (fragmentList.size() > 0) {
                ScreeningRightFragment screeningRightFragment = (ScreeningRightFragment) fragmentList.get(position);
                screeningRightFragment.setSelectStatus(screeningList);
                showFragment(fragmentList.get(position));
                adapter.setSelectPosition(position);
            }
        } else {
            if (fragmentList.size() > 0) {
                showFragment(fragmentList.get(0));
                ((ScreeningRightFragment) fragmentList.get(0)).setSelectStatus(screeningList);
            }
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @OnClick(R.id.text_comm_right)
    void reset() {
        if (currentFragment instanceof ScreeningRightFragment) {
            ((ScreeningRightFragment) currentFragment).clearCheckStatus();
        }
    }

    @OnClick(R.id.btn_ok)
    void commit() {
        // With no brands there is no real fragment to read, so the activity finishes without
        // setting a result and the caller sees RESULT_CANCELED.
        if (list != null && list.size() > 0) {
            ArrayList<Detail> selectData = (ArrayList<Detail>) ((ScreeningRightFragment) currentFragment).getSelectData();
            Log.e("xxx", "listsize:"+ selectData.size());
            setResult(RESULT_OK, new Intent().putExtra("data", selectData));
        }
        finish();
    }

    private void showFragment(Fragment fragment) {
        // Re-selecting the shown fragment skips the transaction. Otherwise the old fragment is
        // hidden and the new one is added to layout_right on first use, or just shown afterwards.
        // In every case the check marks of the now-current fragment are cleared at the end.
        if (currentFragment != fragment) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(currentFragment);
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                transaction.add(R.id.layout_right, fragment)
                        .show(fragment)
                        .commit();
            } else {
                transaction
                        .show(fragment)
                        .commit();
            }
        }
        ((ScreeningRightFragment) currentFragment).clearCheckStatus();
    }

    /**
     * 获取筛选品牌接口
     */
    private void getCarBrand() {
        // The request body is a JSON string holding a transaction code and the logged-in staff id.
        CarSourceReqBean carSourceReqBean = new CarSourceReqBean();
        carSourceReqBean.setTransactionCode("Usr006");
        carSourceReqBean.setStaffid(UserUtils.getInstance().getStaffId());
        Gson gson = new Gson();
        String json = gson.toJson(carSourceReqBean);
        RetrofitClientCar.getInstance()
                .create(CarSourceService.class)
                .getCarSourceList(json)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ResCarSourceListBean>>() {
                    @Override
                    public void accept(BaseResponse<ResCarSourceListBean> carSourceListBean) throws Exception {
                        // Only code "1" with a result fills the list: brands are appended in
                        // response order, then the fragments are built, then the left list is
                        // refreshed. Any other response leaves the screen with an empty left list.
                        if (carSourceListBean.getCode().equals("1") && carSourceListBean.getResult() != null) {
                            for (ResCarSourceListBean.CarSourceBean carSourceBean : carSourceListBean.getResult().getInfo_list()) {
                                list.add(carSourceBean.getBrand());
                            }
                            initFragment();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // In debug builds the toast includes the error message; otherwise a fixed
                        // text is shown.
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                    }
                });
    }
}
