/*
 * Shows the funding details of one order. It reads the "orderid" argument together with the stored
 * token and staff id, fetches a ZiJinBean through OrderService, and fills the bound views from the
 * response. Three buttons each open an activity with the same order id. The contract button also
 * passes contract_funder, which stays null until a successful response has arrived. Views are
 * bound with ButterKnife in onCreateView and released in onDestroyView. The pending request is
 * disposed before the unbind, so its callbacks stop writing to views that are about to be cleared.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.ZiJinBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.activity.HuanKuanShenQinActivity;
import com.ixrato.distributor.ui.activity.JieSuanDanActivity;
import com.ixrato.distributor.ui.activity.LookHeTongActivity;
import com.ixrato.distributor.ui.activity.PhotoActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.NumberFormat;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class CapitalFragment extends Fragment {
    @BindView(R.id.marg_capital)
    ImageView margCapital;
    @BindView(R.id.price_capital)
    TextView priceCapital;
    @BindView(R.id.dakuan_price)
    TextView dakuanPrice;
    @BindView(R.id.dakuan_time)
    TextView dakuanTime;
    @BindView(R.id.btn_left)
    Button huankuangShenqing;
    @BindView(R.id.btn_right)
    Button lookJiesuandan;
    @BindView(R.id.linear_hetong)
    LinearLayout linearHetong;
    @BindView(R.id.linear_dakuan)
    LinearLayout linearDakuan;
    @BindView(R.id.hetongxinxi)
    TextView hetongxinxi;
    @BindView(R.id.lookhetong)
    Button lookhetong;
    /**
     * Hidden together with linearHetong when the response has is_show_contract of 0. Unlike
     * linearHetong, it is not set visible in the other branch.
     */
    @BindView(R.id.view)
    View view;
    /**
     * Copied from the response and read only when the contract button is clicked. A click before
     * the data arrives therefore forwards null.
     */
    private String contract_funder;
    /**
     * Holds the getData subscription so that onDestroyView can cancel it.
     */
    private Disposable disposable;
    /**
     * Returned by ButterKnife.bind. Its unbind sets every bound field back to null and may be
     * called only once.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This inflated tree is the one that gets bound and returned. ButterKnife.bind looks up
        // every @BindView id inside it and fails if a required id is missing.
        View view = inflater.inflate(R.layout.fragment_capital, null);
        inflater.inflate(R.layout.fragment_capital, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the bound buttons already exist when the listeners are
        // attached. The fragment must be created with an arguments Bundle that carries "orderid",
        // because getArguments() is dereferenced directly.
        super.onActivityCreated(savedInstanceState);
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        Bundle bundle = getArguments();
        String orderid = bundle.getString("orderid");
        // The staff id fills getData's username parameter, and the request sends it in that
        // position.
        getData(orderid, staffId, token);
        huankuangShenqing.setText("还款申请");
        lookJiesuandan.setText("查看结算单");
        huankuangShenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HuanKuanShenQinActivity.class);
                intent.putExtra("orderid", orderid);
                startActivity(intent);
            }
        });
        lookJiesuandan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), JieSuanDanActivity.class);
                intent.putExtra("orderid", orderid);
                startActivity(intent);
            }
        });
        lookhetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LookHeTongActivity.class);
                intent.putExtra("orderid", orderid);
                // contract_funder is read at click time, so it reflects the most recent successful
                // response rather than the value at setup.
                intent.putExtra("contract_funder", contract_funder);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the funding request from the order id, staff id and token, and routes it through
     * RxUtils.schedulersTransformer before subscribing. The success consumer decides which
     * sections are visible, and the error consumer only reports the failure.
     */
    private void getData(String orderid, String username, String token) {
        // This request is disposed when the view is destroyed. The response callbacks write to
        // the bound views.
        disposable = RetrofitClient.getInstance().create(OrderService.class)
                .getZiJinXinXi(orderid, username, token)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<ZiJinBean>() {
                    @Override
                    public void accept(final ZiJinBean ziJinBean) throws Exception {
                        // Status is compared as the string "1". Any other status only shows the
                        // server message in a TipDialog. Status "1" with null data leaves every
                        // view unchanged.
                        if (ziJinBean.getStatus().equals("1")) {
                            if (ziJinBean.getData() != null) {
                                contract_funder = ziJinBean.getData().getContract_funder();
                                double advance_money = ziJinBean.getData().getAdvance_money();
                                // Grouping is turned off, so 12345.5 is shown as "12345.5" rather
                                // than "12,345.5". NumberFormat.getInstance still follows the
                                // default locale and by default keeps at most three fraction
                                // digits, so 1234.5678 becomes "1234.568". The same text fills
                                // both price views.
                                NumberFormat formatter = NumberFormat.getInstance();
                                formatter.setGroupingUsed(false); //不使用分组分隔符
                                String s = formatter.format(advance_money);
                                priceCapital.setText(s);
                                dakuanPrice.setText(s);
                                dakuanTime.setText(ziJinBean.getData().getLoan_date());
                                // The photo value may hold several comma-separated paths, but only
                                // the first is loaded and opened. For example, "a.jpg,b.jpg" loads
                                // Constant.BASEIMGURL + "a.jpg". When the value is null, the image
                                // keeps no click listener.
                                if (ziJinBean.getData().getAdvance_photo() != null) {
                                    String getAz_view_img = (String) ziJinBean.getData().getAdvance_photo();
                                    final String[] split = getAz_view_img.split(",");
                                    Glide.with(getContext()).load(Constant.BASEIMGURL + split[0]).into(margCapital);
                                    margCapital.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            gotoSysImgActivity(split[0]);
                                        }
                                    });
                                }
                                // An advanceFlag of "0" hides the dakuan section and both action
                                // buttons. Any other value shows all three.
                                if (ziJinBean.getData().getAdvanceFlag().equals("0")) {
                                    linearDakuan.setVisibility(View.GONE);
                                    huankuangShenqing.setVisibility(View.GONE);
                                    lookJiesuandan.setVisibility(View.GONE);
                                } else {
                                    linearDakuan.setVisibility(View.VISIBLE);
                                    huankuangShenqing.setVisibility(View.VISIBLE);
                                    lookJiesuandan.setVisibility(View.VISIBLE);
                                }
                                // An is_show_contract of 0 hides the contract block. Any other
                                // value shows it.
                                if (ziJinBean.getData().getIs_show_contract() == 0) {
                                    linearHetong.setVisibility(View.GONE);
                                    view.setVisibility(View.GONE);
                                } else {
                                    linearHetong.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            TipDialog.show(getActivity(), ziJinBean.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network failure appears as a toast and as a log entry. Both consist of
                        // the same prefix followed by the throwable's message.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }
    //跳转到查看大图页面
    public void gotoSysImgActivity(String url){
        // PhotoActivity receives a path relative to Constant.BASEIMGURL. A full URL such as
        // BASEIMGURL + "a.jpg" is reduced to "a.jpg", while an already relative path such as
        // split[0] is passed unchanged. The path travels inside a nested Bundle stored under
        // "bundle", with the key "imgurl".
        String imgurl;
        if (url.contains(Constant.BASEIMGURL)){
            imgurl=url.replace(Constant.BASEIMGURL,"");
        }else {
            imgurl=url;
        }
        Intent intent=new Intent(getActivity(), PhotoActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("imgurl",imgurl);
        intent.putExtra("bundle",bundle);
        startActivity(intent);
    }
    @Override
    public void onDestroyView() {
        // The subscription is disposed before unbinding so that a late response cannot reach
        // fields that unbind has just set to null. unbinder.unbind throws if the bindings were
        // already cleared.
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
        unbinder.unbind();
    }
}
