/*
 * Builds the operations tab: it inflates a layout and gives each entry tile a click handler that
 * opens either a native screen or a web page in BrowserTwoActivity. The web page URLs are built
 * from user values stored in the SP_USER preferences. Issuing a vehicle source goes through
 * doRefreshUserInfo, which asks the server for fresh user data and writes it back to those
 * preferences and to application-wide fields. It then updates the badge count, and only after that
 * decides whether the issue screen may open. changeUI runs the same refresh with an empty key, so
 * it updates stored data and the badge without navigating.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.UserInfoNew.RefreshUserInfoNewEntity;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.Advance.AdvanceListActivity;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.ixrato.distributor.ui.activity.KuChunActivity;
import com.ixrato.distributor.ui.activity.MyCarSourceActivity;
import com.ixrato.distributor.ui.activity.buycarorder.BuyCarOrderActivity;
import com.ixrato.distributor.ui.activity.carSource.CarSourceOrderActivity;
import com.ixrato.distributor.ui.activity.carSource.IssueVehicleSourceActivity;
import com.ixrato.distributor.ui.activity.insurance.CarInsuranceListActivity;
import com.ixrato.distributor.ui.activity.userNew.BusinessActivity;
import com.ixrato.distributor.utils.AuthenticationUtils;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

//运营
public class OperateFragment extends Fragment {
    private TextView tvCenterTitle;
    private LinearLayout sellingCarOrder;
    private LinearLayout buyCarOrder;
    private LinearLayout brokerManagement;
    private LinearLayout customerManagement;
    /**
     * operation_prove, basic_prove and adopt are overwritten on every successful refresh, and
     * operation_prove and adopt are read right afterwards to gate the "tvadv" and "tvRong"
     * navigations.
     */
    private String operation_prove;
    private String basic_prove;
    private String adopt;
    private TextView GoToIssueVehicleSource;
    private TextView MyCarSource;
    private LinearLayout GoToCarSourceOrder;
    private RelativeLayout GoToqiye;
    private LinearLayout baoxiandingdan;

    /**
     * Badge bound in onCreateView and written by the refresh callback, so a refresh is expected to
     * finish only after the view exists.
     */
    private TextView pointss;//点数




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment host attaches the returned view itself.
        View view = View.inflate(getActivity(), R.layout.fragment_operate, null);
        // The title text sits inside an included title bar, so the lookup goes through that
        // container first.
        tvCenterTitle = (TextView) view.findViewById(R.id.common_title_userinfo_verify).findViewById(R.id.tv_center_title);
        tvCenterTitle.setText("运营");
        pointss = (TextView) view.findViewById(R.id.pointss);
        GoToIssueVehicleSource = (TextView) view.findViewById(R.id.go_to_issue_vehicle_source);
        brokerManagement = (LinearLayout) view.findViewById(R.id.broker_management);
        // Broker management is gated on the star level: only "服务店" or "合作店" open the page, any
        // other value shows a restriction dialog, and a null level shows a separate dialog.
        brokerManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AuthenticationUtils.getStarLevels() != null) {

                    // The null check above must come first, because equals is called on the
                    // returned value.
                    if (AuthenticationUtils.getStarLevels().equals("服务店") || AuthenticationUtils.getStarLevels().equals("合作店")) {
                        // Values are read from SP_USER at click time, so the URL carries whatever
                        // the most recent refresh stored.
                        String userId = SPUtils.getInstance(Constant.SP_USER).getString("userId");
                        String supplier = SPUtils.getInstance(Constant.SP_USER).getString("supplier");
                        String starLevel = SPUtils.getInstance(Constant.SP_USER).getString("starLevel");
                        String isBroker = SPUtils.getInstance(Constant.SP_USER).getString("isBroker");
                        String isBrokerNew = SPUtils.getInstance(Constant.SP_USER).getString("isBrokerNew");
                        String telephone = SPUtils.getInstance(Constant.SP_USER).getString("telephone");

                        Intent intent = new Intent(getActivity(), BrowserTwoActivity.class);
                       // Example: userId 42 and telephone 555 give
                       // "/#/particular?and=0&userId=42&phoneType=android&telephone=555&isBroker=...";
                       // the and=0 here versus and=1 in customer management is the only difference
                       // between the two URLs.
                       String sUrl = Constant.BASE_PAY_CAR_URL + "/#/particular?and=0&userId=" + userId +
                                "&phoneType=" + "android" + "&telephone=" + telephone + "&isBroker=" + isBroker +
                                "&isBrokerNew=" + isBrokerNew + "&supplier=" + supplier +
                                "&starLevel=" + starLevel + "";
                        Log.e("sUrl",sUrl);
                        // The page address and its title travel as the "url" and "Newtitle"
                        // extras.
                        intent.putExtra("url",sUrl);
                        intent.putExtra("Newtitle","经纪人管理");
                        getActivity().startActivity(intent);
                    } else {
                        AuthenticationUtils.ShowDilLog(getActivity(), "此功能只限服务店、合作店使用");
                    }


                } else {
                    AuthenticationUtils.ShowDilLog(getActivity(), "空");
                }
            }
        });
        customerManagement = (LinearLayout) view.findViewById(R.id.customer_management);
        // Unlike broker management, this tile has no star-level check and opens for every user.
        customerManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = SPUtils.getInstance(Constant.SP_USER).getString("userId");
                String supplier = SPUtils.getInstance(Constant.SP_USER).getString("supplier");
                String starLevel = SPUtils.getInstance(Constant.SP_USER).getString("starLevel");
                String isBroker = SPUtils.getInstance(Constant.SP_USER).getString("isBroker");
                String isBrokerNew = SPUtils.getInstance(Constant.SP_USER).getString("isBrokerNew");
                String telephone = SPUtils.getInstance(Constant.SP_USER).getString("telephone");

                Intent intent = new Intent(getActivity(), BrowserTwoActivity.class);
                String sUrl = Constant.BASE_PAY_CAR_URL + "/#/particular?and=1&userId=" + userId +
                        "&phoneType=" + "android" + "&telephone=" + telephone + "&isBroker=" + isBroker +
                        "&isBrokerNew=" + isBrokerNew + "&supplier=" + supplier +
                        "&starLevel=" + starLevel + "";
                Log.e("sUrl",sUrl);
                intent.putExtra("url", sUrl);
                intent.putExtra("Newtitle","客户管理");
                getActivity().startActivity(intent);
            }
        });
        sellingCarOrder = (LinearLayout) view.findViewById(R.id.selling_car_order);
        sellingCarOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sell-car order URL omits telephone and supplier and fixes orderType=4; for
                // userId 42 it starts "/#/OrderList?orderType=4&userId=42&phoneType=android".
                String userId = SPUtils.getInstance(Constant.SP_USER).getString("userId");
                SPUtils.getInstance(Constant.SP_USER).getString("supplier");
                String starLevel = SPUtils.getInstance(Constant.SP_USER).getString("starLevel");
                String isBroker = SPUtils.getInstance(Constant.SP_USER).getString("isBroker");
                String isBrokerNew = SPUtils.getInstance(Constant.SP_USER).getString("isBrokerNew");

                Intent intent = new Intent(getActivity(), BrowserTwoActivity.class);
                String sUrl = Constant.BASE_PAY_CAR_URL + "/#/OrderList?orderType=4" +
                        "&userId=" + userId + "&phoneType=" +
                        "android" + "&isBroker=" + isBroker +
                        "&isBrokerNew=" + isBrokerNew +
                        "&starLevel=" + starLevel + "";
                Log.e("sUrl",sUrl);
                intent.putExtra("url",sUrl);
                intent.putExtra("Newtitle","卖车订单");
                getActivity().startActivity(intent);
            }
        });
        buyCarOrder = (LinearLayout) view.findViewById(R.id.buy_car_order);
        buyCarOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buy-car orders open a native screen, with no extras and no checks.
                Intent intent = new Intent(getActivity(), BuyCarOrderActivity.class);
                startActivity(intent);
            }
        });


        GoToIssueVehicleSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not navigate directly: the permission check needs fresh signer and supplier
                // status, so the server is queried first.
                doRefreshUserInfo("carSource");
            }
        });
        MyCarSource = (TextView) view.findViewById(R.id.go_to_my_car_source);//跳转我的车源
        MyCarSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action value 3 is wrapped in a Bundle stored under "bundle" rather than put
                // as a direct extra, so the receiver has to unpack that bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("action", 3);
                Intent intent = new Intent(getActivity(), MyCarSourceActivity.class);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });

        GoToCarSourceOrder = (LinearLayout) view.findViewById(R.id.go_to_car_source_order);
        GoToCarSourceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CarSourceOrderActivity.class);
                startActivity(intent);
            }
        });

        GoToqiye = (RelativeLayout) view.findViewById(R.id.go_to_qiye);
        GoToqiye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Only when ShowSigners returns true does the enterprise screen open; otherwise a
             // dialog tells the user only signers may enter.
             if(AuthenticationUtils.ShowSigners()){
                 Intent intent = new Intent(getActivity(), BusinessActivity.class);
                 startActivity(intent);
             }else {
                 AuthenticationUtils.ShowDilLog(getActivity(),"签章人可以进入");
             }


            }
        });

        baoxiandingdan = (LinearLayout) view.findViewById(R.id.baoxiandingdan);
        baoxiandingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Insurance orders open a native list screen, with no gating.
                Intent intent = new Intent(getActivity(), CarInsuranceListActivity.class);
                startActivity(intent);

            }
        });

        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Adds nothing beyond the default behaviour; all setup happens in onCreateView.
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * The value argument picks what happens after the refresh: "carSource" checks publishing
     * rights, "tvadv" or "tvRong" open their screens when approved, and any other value, such as
     * "", only refreshes stored data and the badge.
     */
    public void doRefreshUserInfo(final String value) {
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        // bindToLifecycle ties the request to the host activity, and schedulersTransformer sets
        // the threads; both callbacks touch views and dialogs, so they need to arrive on the main
        // thread.
        RetrofitClient.getInstance().create(userInfoService.class)
                .refreshUserInfoNew(staffId, token,"2400", PhoneModelPUtils.getSystemModel())
                .compose(RxUtils.<RefreshUserInfoNewEntity>bindToLifecycle(getActivity()))
                .compose(RxUtils.<RefreshUserInfoNewEntity>schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<RefreshUserInfoNewEntity>() {
            @Override
            public void accept(RefreshUserInfoNewEntity entity) throws Exception {
                // Only status "1" is treated as success; any other status shows the server's msg
                // text in a dialog.
                if (entity.getStatus().equals("1")) {
                    if (entity.getData() != null) {
                        /*判断是否是经纪人*/
                        SPUtils.getInstance(Constant.SP_USER).put("isBroker", entity.getData().getisBroker());
                        SPUtils.getInstance(Constant.SP_USER).put("isBrokerNew", entity.getData().getisBrokerNew());
                        SPUtils.getInstance(Constant.SP_USER).put("basic_prove", entity.getData().getBasic_prove());

                        // The stored "token" preference is replaced by the token from the
                        // response, so later requests reading SP_USER get the new one.
                        SPUtils.getInstance(Constant.SP_USER).put("token", entity.getData().getpangBangZhuToken());
                        entity.getData().getCount();
                        // A count of 3 shows "3" and makes the badge visible; 0 or below hides it
                        // entirely.
                        if (entity.getData().getCount() > 0) {
                            pointss.setText(entity.getData().getCount() + "");
                            pointss.setVisibility(View.VISIBLE);
                        } else {
                            pointss.setVisibility(View.GONE);
                        }

                        // The name is kept in two places, the application static field and
                        // UserUtils, and both must be updated together.
                        myApplicationApp.username = entity.getData().getName();
                        UserUtils.getInstance().setUserName(entity.getData().getName());
                        operation_prove = entity.getData().getOperation_prove();
                        basic_prove = entity.getData().getBasic_prove();
                        adopt = entity.getData().getAdopt();


                        // The shop id likewise goes to both the static field and the preferences,
                        // before any navigation decision is made.
                        myApplicationApp.shopId = entity.getData().getShopid();
                        SPUtils.getInstance(Constant.SP_USER).put("signer_id", entity.getData().getSignerid());
                        SPUtils.getInstance(Constant.SP_USER).put("shopId", entity.getData().getShopid());//经纪人所属的shopid
                        SPUtils.getInstance(Constant.SP_USER).put("businessName", entity.getData().getBusiness_name());//经纪所属的店的名称
                        // Publishing needs signer "1" and supplierstaus "3"; a signer with any
                        // other supplier status gets a certification toast, and a non-signer gets
                        // a dialog.
                        if (value.equals("carSource")) {//判断是否是签章人、 并且是否通过认证 然后跳转页面
                            if (entity.getData().getSigner().equals("1")) {
                                if (entity.getData().getSupplierstaus().equals("3")) {//判断是否通过认证
                                    Intent intent = new Intent(getActivity(), IssueVehicleSourceActivity.class);
                                    getActivity().startActivity(intent);
                                } else {
                                    ToastUtils.showShort("请进行品牌供应商认证！");
                                }
                            } else {
                                AuthenticationUtils.ShowDilLog(getActivity(), "只有签章人才能发布车源");
                            }
                            // Returning here skips the adopt and operation_prove checks, which
                            // apply only to the other navigation keys.
                            return;
                        }
                        // Both "tvadv" and "tvRong" need adopt "3" and operation_prove "1"; if
                        // either differs, nothing opens and no message is shown.
                        if (adopt.equals("3") && operation_prove.equals("1")) {
                            //仅在 adopt 为 3 且 operation_prove 为 1 时跳转

                            if (value.equals("tvadv")) {
                                //预支取现
                                Intent intent = new Intent(getContext(), AdvanceListActivity.class);
                                startActivity(intent);
                            } else if (value.equals("tvRong")) {
                                Intent intent = new Intent(getContext(), KuChunActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                } else {
                    // A non-success status shows the server message in a dialog.
                    TipDialogUtils.showInfos(getActivity(), entity.getMsg(), 4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Any request or parsing failure lands here and shows a network-failure dialog;
                // stored values and the badge keep their previous state.
                TipDialogUtils.showInfos(getActivity(), "网络连接失败", 3);
                e.printStackTrace();
            }
        });
    }


    /*用于更新主界面的ui*/
    public void changeUI() {
        // The empty key matches none of the navigation branches, so this call only refreshes
        // preferences, application fields and the badge.
        doRefreshUserInfo("");
    }
}
