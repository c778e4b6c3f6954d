/*
 * Shows one order's details as four swipeable tabs (order, vehicles, in transit, funds), each a
 * fragment built for the order id passed in through the launching intent's "bundle" extra.
 * onCreate reads the stored staff id and token, wires the top bar, starts a server request for
 * per-tab flags, and then builds the tabs and the pager. When the flags come back, each tab whose
 * flag is 1 gets its own layout in place of the plain title. A token-error status sends the user
 * to login instead, and any other non-success status closes the screen. The top-right action opens
 * the outbound order screen for the same order.
 */
package com.ixrato.distributor.ui.activity;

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
import com.ixrato.distributor.ui.activity.kucun.OutboundOrderActivity;
import com.ixrato.distributor.ui.fragment.CapitalFragment;
import com.ixrato.distributor.ui.fragment.OrderXinXifragment;
import com.ixrato.distributor.ui.fragment.VehicleFragment;
import com.ixrato.distributor.ui.fragment.WayFragment;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class OrderListActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    TextView ivCommonOther;
    /**
     * Titles in tab order; the adapter's page count and page titles both come from this list, so
     * its four entries must stay aligned with the four positions handled in getItem.
     */
    private ArrayList<String> tab_title_list;
    /**
     * Credentials read once in onCreate and used only for the flag request; onRestart refreshes
     * the application-wide copies but not these fields.
     */
    private String token;
    private String staffid;
    /**
     * Taken from the launching bundle; orderId goes to every fragment and to the outbound screen.
     */
    private String orderId;
    private String indexType;
    /**
     * Kept as a field so the asynchronous flag callback can reach the tabs by index.
     */
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);//顶部充满
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        // The caller must put a Bundle under "bundle" holding "orderid" and "indexType", because
        // getString is called on it directly.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        orderId = bundle.getString("orderid");
        indexType = bundle.getString("indexType");
        tvCenterTitle.setText("订单详情");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right-hand top-bar text is made visible and relabelled so it acts as the link to the
        // vehicle-viewing and outbound-order screen.
        ivCommonOther.setVisibility(View.VISIBLE);
        ivCommonOther.setText("看车和出库单");
        ivCommonOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the outbound order screen for this order; the fixed flowid, order_type and
                // vpID extras are passed through as they stand.
                Intent intent = new Intent(OrderListActivity.this, OutboundOrderActivity.class);
                intent.putExtra("orderid", orderId);
                intent.putExtra("flowid", "200");
                intent.putExtra("order_type", "1");
                intent.putExtra("vpID", "0");
                startActivity(intent);
            }
        });

        tabLayout = (TabLayout) findViewById(R.id.tab_order);

        ViewPager vpg_order = (ViewPager) findViewById(R.id.vpg_order);
        // Sent before the tabs below exist; the callback looks tabs up by index, so it depends on
        // the response being handled after onCreate has finished building them, which holds when
        // results are delivered on the main thread.
        getRedDian(staffid, token, orderId, "1");
        tab_title_list = new ArrayList<>();
        tab_title_list.add("订单信息");
        tab_title_list.add("车辆信息");
        tab_title_list.add("在途信息");
        tab_title_list.add("资金信息");

        // Fixed mode shows all four tabs at once across the width instead of letting them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(tab_title_list.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tab_title_list.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(tab_title_list.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(tab_title_list.get(3)));
        // FragmentPagerAdapter calls getItem only when the fragment for a position is not already
        // held by the fragment manager, so this is where each page's fragment and its arguments
        // are created.
        vpg_order.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                // Page 0 is the only one that also receives indexType; the other three get just
                // the order id.
                if (position == 0) {//订单信息
                    OrderXinXifragment orderXinXifragment = new OrderXinXifragment();
                    //传递参数
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderId);
                    bundle.putString("indexType", indexType);
                    orderXinXifragment.setArguments(bundle);
                    return orderXinXifragment;
                } else if (position == 1) {//车辆信息
                    VehicleFragment vehicleFragment = new VehicleFragment();
                    //传递参数
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderId);
                    vehicleFragment.setArguments(bundle);
                    return vehicleFragment;
                } else if (position == 2) {//在途信息
                    WayFragment wayFragment = new WayFragment();

                    //传递参数
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderId);
                    wayFragment.setArguments(bundle);
                    return wayFragment;

                } else if (position == 3) {//资金信息
                    CapitalFragment capitalFragment = new CapitalFragment();

                    //传递参数
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderId);
                    capitalFragment.setArguments(bundle);
                    return capitalFragment;
                }
                // Not reached while getCount returns 4, since positions then run from 0 to 3.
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
        });

        // With four pages, any page has at most 3 neighbours, so a limit of 4 keeps every created
        // page alive when the user swipes away from it.
        vpg_order.setOffscreenPageLimit(4);
        // setupWithViewPager rebuilds the tabs from the adapter, taking their text from
        // getPageTitle, and keeps the selected tab and the pager position in step.
        tabLayout.setupWithViewPager(vpg_order);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On returning to this screen, reloads staff id and token from the login database into the
        // application-wide fields, but only when the staff id there is empty.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = stringMap.get("staffid");
            myApplicationApp.token = stringMap.get("token");
        }
    }

    /**
     * Requests the per-tab flags for one order and reacts to the response status: "1" with data
     * marks flagged tabs, the token-error code prompts for login, and any other status shows the
     * server message and closes the screen. Failures passed to the error consumer are only shown
     * and logged.
     */
    private void getRedDian(String staffid, String token, String orderid, String type) {
        // A new service proxy is created from the shared Retrofit client on each call.
        OrderService userService = RetrofitClient.getInstance().create(OrderService.class);

        userService.getRedDian(staffid, token, orderid, type)
                .compose(RxUtils.<RedDianBean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<RedDianBean>() {
                               @Override
                               public void accept(RedDianBean redDianBean) throws Exception {
                                   if (redDianBean.getStatus().equals("1")) {
                                       if (null != redDianBean.getData()) {
                                           // Each tag equal to 1 swaps the matching tab's view for
                                           // its own layout (tag1 to tab 0 through tag4 to tab 3);
                                           // any other value leaves the plain title. For example,
                                           // tags 0, 1, 0, 1 change only tabs 1 and 3.
                                           int tag1 = redDianBean.getData().isTag1();
                                           int tag2 = redDianBean.getData().isTag2();
                                           int tag3 = redDianBean.getData().isTag3();
                                           int tag4 = redDianBean.getData().isTag4();
                                           if (tag1 == 1) {
                                               tabLayout.getTabAt(0).setCustomView(R.layout.item_tablayout_title0);

                                           }
                                           if (tag2 == 1) {
                                               tabLayout.getTabAt(1).setCustomView(R.layout.item_tablayout_title1);

                                           }
                                           if (tag3 == 1) {
                                               tabLayout.getTabAt(2).setCustomView(R.layout.item_tablayout_title2);

                                           }
                                           if (tag4 == 1) {
                                               tabLayout.getTabAt(3).setCustomView(R.layout.item_tablayout_title3);

                                           }
                                       }

                                   } else if (redDianBean.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                                       // Token-error branch; the numeric code is compared as a
                                       // string. The dialog's single button opens the login screen
                                       // and then dismisses itself, leaving this activity open
                                       // underneath.
                                       final DialogView dialogView = new DialogView(OrderListActivity.this);
                                       dialogView.setTitle("提示");
                                       dialogView.setMessage(OrderListActivity.this.getString(R.string.str_tip_content_token_error));
                                       dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {

                                           @Override
                                           public void onNoClick() {

                                               Intent intent = new Intent(OrderListActivity.this, LoginActivity.class);
                                               OrderListActivity.this.startActivity(intent);
                                               dialogView.dismiss();
                                           }
                                       });

                                       dialogView.show();
                                   } else {
                                       // Any other status shows the server's message and closes
                                       // the order screen.
                                       Toast.makeText(OrderListActivity.this, redDianBean.getMsg(), Toast.LENGTH_SHORT).show();
                                       OrderListActivity.this.finish();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures only show a toast and write to the log; the tabs keep
                                // their plain titles and the screen stays open.
                                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }


}
