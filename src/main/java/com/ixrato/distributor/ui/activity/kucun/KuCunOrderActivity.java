/*
 * Shows one order's details in two swipeable tabs and adds a header link to an outbound screen for
 * the same order. onCreate reads the order id from the launching intent and the staff id and token
 * from UserUtils. It then starts a request for per-tab flags and builds a ViewPager whose two
 * fragments each get that order id. When the flags arrive, any tab flagged 1 gets a custom title
 * layout. A token-error status asks the user to log in again, and any other non-success status
 * closes the screen.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.RedDianBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.fragment.kucun.KuCunOrderFragment;
import com.ixrato.distributor.ui.fragment.kucun.KuCunVehicleFragment;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 库存订单详情
 */
public class KuCunOrderActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    /**
     * Bound as a TextView, so onCreate can set its label text; the layout view with this id must
     * be a TextView.
     */
    @BindView(R.id.iv_common_other)
    TextView ivCommonOther;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.vpg_order)
    ViewPager vpgOrder;
    /**
     * Holds the two page titles; the adapter's page count and page titles both come from it, so
     * its size sets the number of pages.
     */
    private ArrayList<String> tab_title_list;
    private String orderid;
    /**
     * staffid and token are read once in onCreate; onRestart refreshes only the application-wide
     * copies, not these fields.
     */
    private String staffid;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ku_cun_order);
        ButterKnife.bind(this);
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        // May be null if the launching intent has no "orderid" extra; the same value is passed on
        // to the request, the outbound screen and both fragments.
        orderid = getIntent().getStringExtra("orderid");
        tvCenterTitle.setText("订单详情");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KuCunOrderActivity.this.finish();
            }
        });
        // Runs asynchronously, so its callback may arrive after the tabs are built below; it looks
        // tabs up by index at that time.
        getRedDian(staffid, token, orderid, "2");

        ivCommonOther.setVisibility(View.VISIBLE);
        ivCommonOther.setText("看车和出库单");
        ivCommonOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fixed extras describe which order view the outbound screen opens: page "0", flow
                // "400", order type "2", matching the type used for the flag request.
                Intent intent = new Intent(KuCunOrderActivity.this, OutboundOrderActivity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("vpID", "0");
                intent.putExtra("flowid", "400");
                intent.putExtra("order_type", "2");
                startActivity(intent);
            }
        });
        tab_title_list = new ArrayList<>();
        tab_title_list.add("订单信息");
        tab_title_list.add("车辆信息");

        // MODE_FIXED spreads the two tabs evenly across the width instead of making them scroll.
        tabOrder.setTabMode(TabLayout.MODE_FIXED);
        tabOrder.addTab(tabOrder.newTab().setText(tab_title_list.get(0)));
        tabOrder.addTab(tabOrder.newTab().setText(tab_title_list.get(1)));


        // FragmentPagerAdapter asks getItem only when the fragment manager holds no fragment for
        // that position, so each fragment gets its arguments when it is first created.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the order-info page and position 1 the vehicle page; both read the
                // order id from the "orderid" argument.
                if (position == 0) {
                    KuCunOrderFragment shengXinZiDuZhongTabFragment = new KuCunOrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderid);
                    shengXinZiDuZhongTabFragment.setArguments(bundle);
                    return shengXinZiDuZhongTabFragment;
                } else if (position == 1) {
                    KuCunVehicleFragment shengXinZiDuYiTabFragment = new KuCunVehicleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderid);
                    shengXinZiDuYiTabFragment.setArguments(bundle);
                    return shengXinZiDuYiTabFragment;
                }
                // Reached only for positions other than 0 and 1, which getCount's size of 2 keeps
                // the pager from asking for.
                return null;
            }

            @Override
            public int getCount() {
                return tab_title_list.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tab_title_list.get(position);
            }
        };
        vpgOrder.setAdapter(fragmentPagerAdapter);
        // setupWithViewPager removes the tabs added above and builds new ones from getPageTitle,
        // so the visible titles come from tab_title_list through the adapter.
        tabOrder.setupWithViewPager(vpgOrder);

    }

    /**
     * Requests the flags for one order of the given type, then updates tab titles, shows the login
     * prompt, or closes the screen depending on the returned status.
     */
    private void getRedDian(String id, String token, String orderid, String order_type) {
        RetrofitClient.getInstance()
                .create(OrderService.class)
                .getRedDian(id, token, orderid, order_type)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<RedDianBean>() {
                    @Override
                    public void accept(RedDianBean redDianBean) throws Exception {
                        // Status is compared as a string; "1" is success, and a null data payload
                        // leaves the tabs unchanged.
                        if (redDianBean.getStatus().equals("1")) {
                            if (redDianBean.getData()!=null){
                                int tag1 = redDianBean.getData().isTag1();
                                int tag2 = redDianBean.getData().isTag2();
                                // Each flag is checked on its own, so both, one or neither tab may
                                // get the custom layout; any value other than 1 leaves the tab's
                                // default title.
                                if (tag1 == 1) {
                                    TabLayout.Tab tabAt = tabOrder.getTabAt(0);
                                    tabAt.setCustomView(R.layout.item_tablayout_title0);
                                }
                                if (tag2 == 1) {
                                    TabLayout.Tab tabAt = tabOrder.getTabAt(1);
                                    tabAt.setCustomView(R.layout.item_tablayout_title1);
                                }
                            }
                        }else if (redDianBean.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))){
                            // The token-error code is compared as its decimal string form. The
                            // dialog's button opens the login screen but does not finish this
                            // activity, which stays on the back stack.
                            DialogView dialogView = new DialogView(KuCunOrderActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(KuCunOrderActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        }else {
                            // Any other status shows the response message and closes the screen,
                            // so an order whose flags cannot be loaded is never shown.
                            Toast.makeText(KuCunOrderActivity.this, redDianBean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network failure the screen stays open with default tab titles; the
                        // error is only shown and logged.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 登录信息丢失时从数据库恢复
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            // Reloads the stored staff id and token into the application fields when the staff id
            // is null or empty after returning to this screen.
            Map<String, String> userInfo = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = userInfo.get("staffid");
            myApplicationApp.token = userInfo.get("token");
        }
    }
}
