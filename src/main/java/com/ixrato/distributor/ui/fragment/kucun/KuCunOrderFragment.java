/*
 * Shows the details of one order. onActivityCreated takes orderid from the arguments and the token
 * and staffId from UserUtils, then fetches the order info through KuCunService and fills the bound
 * views from the response. The repayment, settlement and contract buttons each open an activity
 * with the same orderid extra. onDestroyView disposes the request before unbinding, so a late
 * response cannot reach fields that unbind has already set to null.
 */
package com.ixrato.distributor.ui.fragment.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.KuCunOrderXinXiBean;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.ui.activity.kucun.KuCunHuanKuanActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunJieSuanDanActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunLookHeTongActivity;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 订单情况界面
 */

public class KuCunOrderFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.dianziBianhao)
    TextView dianziBianhao;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.tv_shijiPrice)
    TextView tvShijiPrice;
    @BindView(R.id.tv_fangkuanTime)
    TextView tvFangkuanTime;
    @BindView(R.id.tv_hetongPrice)
    TextView tvHetongPrice;
    @BindView(R.id.img_dakuan)
    ImageView imgDakuan;
    @BindView(R.id.tv_dakuanPrice)
    TextView tvDakuanPrice;
    @BindView(R.id.tv_dakuanTime)
    TextView tvDakuanTime;
    /**
     * The generic btn_left and btn_right views get their repayment and settlement labels in
     * onActivityCreated.
     */
    @BindView(R.id.btn_left)
    Button butHuankuan;
    @BindView(R.id.btn_right)
    Button butJiesuandan;
    @BindView(R.id.linear_hetong)
    LinearLayout linearHetong;
    @BindView(R.id.linear_dakuan)
    LinearLayout linearDakuan;
    @BindView(R.id.lookhetong)
    Button lookhetong;
    /**
     * Comes from the "orderid" argument; it is sent with the request and passed as an extra to all
     * three activities.
     */
    private String orderid;
    /**
     * Held so that onDestroyView can cancel the request if the view goes away first.
     */
    private Disposable orderDisposable;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_kucun, null);
        // Binding here makes the annotated fields usable by the time onActivityCreated runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The caller must put orderid into the fragment's arguments bundle.
        orderid = getArguments().getString("orderid");
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        butHuankuan.setText("还款申请");
        butJiesuandan.setText("查看结算单");
        // Starting the request before the listeners are set is fine, because the response is
        // delivered later through the subscriber.
        getData(orderid, staffId, token);

        //还款申请
        butHuankuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), KuCunHuanKuanActivity.class);
                intent.putExtra("orderid", orderid);
                startActivity(intent);
            }
        });

        //结算单
        butJiesuandan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), KuCunJieSuanDanActivity.class);
                intent.putExtra("orderid", orderid);
                startActivity(intent);
            }
        });

        //查看合同
        lookhetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), KuCunLookHeTongActivity.class);
                intent.putExtra("orderid", orderid);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void getData(String orderid, String staffId, String token) {
        orderDisposable = RetrofitClient.getInstance()
                .create(KuCunService.class)
                .getKuXunOrderXinXi(orderid, staffId, token)
                .compose(RxUtils.<KuCunOrderXinXiBean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<KuCunOrderXinXiBean>() {
                    @Override
                    public void accept(KuCunOrderXinXiBean kuCunOrderXinXiBean) throws Exception {
                        // Only status "1" fills the views; any other status shows the server's msg
                        // as a toast and leaves the views as they are.
                        if (kuCunOrderXinXiBean.getStatus().equals("1")) {
                            if (kuCunOrderXinXiBean.getData() != null) {
                                // A null loan_date or one whose text is empty shows the
                                // placeholder; the + "" turns any value into text for the
                                // emptiness check.
                                if (kuCunOrderXinXiBean.getData().getLoan_date() != null && !TextUtils.isEmpty(kuCunOrderXinXiBean.getData().getLoan_date() + "")) {
                                    tvFangkuanTime.setText(String.valueOf(kuCunOrderXinXiBean.getData().getLoan_date()));
                                } else {
                                    tvFangkuanTime.setText("暂无");
                                }
                                dianziBianhao.setText(String.valueOf(kuCunOrderXinXiBean.getData().getOrdercode()));
                                String stock_flag = kuCunOrderXinXiBean.getData().getStockFlag();
                                int is_show_contract = kuCunOrderXinXiBean.getData().getIs_show_contract();

                                // stock_flag "0" hides the disbursement block; any other value
                                // shows it.
                                if (stock_flag.equals("0")) {
                                    linearDakuan.setVisibility(View.GONE);

                                } else {
                                    linearDakuan.setVisibility(View.VISIBLE);
                                }
                                // is_show_contract 0 hides the contract block; any other number
                                // shows it.
                                if (is_show_contract == 0) {
                                    //合同是否显示
                                    linearHetong.setVisibility(View.GONE);

                                } else {
                                    linearHetong.setVisibility(View.VISIBLE);
                                }
                                //loan_money  实发金额
                                if (kuCunOrderXinXiBean.getData().getLoan_money() != null) {
                                    tvShijiPrice.setText(String.valueOf(kuCunOrderXinXiBean.getData().getLoan_money()));
                                } else {
                                    tvShijiPrice.setText("0");
                                }
                                timeTv.setText(String.valueOf(kuCunOrderXinXiBean.getData().getOrdertime()));
                                //        实发信息
                                //loan_money  实发金额
                                if (kuCunOrderXinXiBean.getData().getLoan_money() != null) {
                                    tvDakuanPrice.setText(String.valueOf(kuCunOrderXinXiBean.getData()
                                            .getLoan_money()));
                                    tvHetongPrice.setText(String
                                            .valueOf(kuCunOrderXinXiBean.getData()
                                                    .getLoan_money()));
                                } else {
                                    tvDakuanPrice.setText("0");
                                    tvHetongPrice.setText("0");
                                }
                                // A null loan_date leaves the disbursement time empty here, while
                                // the loan time above shows the placeholder text.
                                if (kuCunOrderXinXiBean.getData().getLoan_date() != null) {
                                    tvDakuanTime.setText(String.valueOf(kuCunOrderXinXiBean.getData().getLoan_date()));
                                } else {
                                    tvDakuanTime.setText("");
                                }
                                // Only is_sign 1 gets the view label; every other value gets the
                                // sign label. The click opens KuCunLookHeTongActivity either way.
                                if (kuCunOrderXinXiBean.getData().getIs_sign() == 1) {//1已签名
                                    lookhetong.setText("查看合同");
                                } else {
                                    lookhetong.setText("签署合同");
                                }
                                // loan_photo is joined to Constant.BASEIMGURL as a relative path.
                                // Glide.with(getActivity()) ties the load to the activity's
                                // lifecycle.
                                Glide.with(getActivity())
                                        .load(Constant.BASEIMGURL + kuCunOrderXinXiBean.getData().getLoan_photo())
                                        .into(imgDakuan);
                            }

                        } else {
                            Toast.makeText(getActivity(), kuCunOrderXinXiBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure, a short toast and a log line are shown and the views keep
                        // their layout defaults; nothing is retried.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("cheliang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first stops a pending response from touching views that unbind is about to
        // clear.
        if (orderDisposable != null) {
            orderDisposable.dispose();
        }
        unbinder.unbind();
    }
}
