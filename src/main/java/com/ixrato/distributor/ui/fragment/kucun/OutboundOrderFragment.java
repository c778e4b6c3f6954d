/*
 * Requests page 1 of the outbound bills for one order and type, lists them, and routes a tapped
 * bill to one of two detail screens based on its fee type. onActivityCreated reads orderid and
 * order_type, builds an OutBoundOrderEntity, serializes it with Gson and encrypts it with
 * AESUtils, then calls getData. On success, the encrypted data field is decrypted, parsed into
 * DataBean[] and shown with MyChuKuDanAdapter. The item listener picks the activity from
 * getFee_type(). onDestroyView disposes the request before unbinding the views.
 */
package com.ixrato.distributor.ui.fragment.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.OutBoundOrderEntity;
import com.ixrato.distributor.entity.OutOrderListBean;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.ui.activity.kucun.KuCunYunDanNoActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunYunDanYesActivity;
import com.ixrato.distributor.ui.adapter.MyChuKuDanAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.AESUtils;
import myandroid.liuhe.com.library.utils.LogUtil;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class OutboundOrderFragment extends Fragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private String orderid;
    private int page = 1;
    /**
     * These token and staffid fields are set from UserUtils, but the request body is built from
     * same-named locals read from myApplicationApp.
     */
    private String token;
    private String staffid;
    private String order_type;
    /**
     * A new adapter replaces the previous one on every successful load.
     */
    private MyChuKuDanAdapter adapter;
    /**
     * The only live request; it is disposed in onDestroyView.
     */
    private Disposable disposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.outboundorder_fragment, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // The arguments Bundle must be present and should carry "orderid" and "order_type"; a
        // missing Bundle throws here.
        orderid = arguments.getString("orderid");
        order_type = arguments.getString("order_type");
        LogUtil.e("xxxx", "OutboundOrderFragment&orderid:" + orderid + ",order_type:" + order_type);
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        long time = System.currentTimeMillis();
        // Seconds since the epoch, truncated; for example, 1234567 ms gives 1234.
        long timestamp = time / 1000;

        // These locals shadow the fields assigned just above, so the entity gets
        // myApplicationApp's values.
        String staffid = myApplicationApp.staffId;
        String token = myApplicationApp.token;
        OutBoundOrderEntity entity = new OutBoundOrderEntity();
        entity.setStaffid(staffid);
        entity.setToken(token);
        entity.setPhoneModel(PhoneModelPUtils.getPhoneModelAndVersionCode(getActivity()));
        entity.setTimestamp(timestamp + "");
        entity.setVersionCode(PhoneModelPUtils.getVersionCode(getActivity()) + "");
        entity.setOrderid(orderid);
        // page is never changed in this class, so the body always asks for page "1".
        entity.setPage(page + "");
        // This request carries order_type, where LookCarMesFragment sends flowid instead.
        entity.setOrder_type(order_type);
        String json = new Gson().toJson(entity);
        String encrypt = AESUtils.encrypt("YOUR_AES_KEY_HERE", json);
        getData(encrypt);

    }

    /**
     * Despite the parameter name, json holds the encrypted request text produced in
     * onActivityCreated.
     */
    private void getData(String json) {
        disposable = RetrofitClient.getInstance().create(KuCunService.class).outOrderList(json)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<OutOrderListBean>() {
                    @Override
                    public void accept(OutOrderListBean outOrderListBean) throws Exception {
                        // Success requires status "1"; equals on a null status throws inside the
                        // consumer.
                        if (outOrderListBean.getStatus().equals("1")) {
                            // A null or empty data field skips decryption and leaves the list
                            // unchanged, with no message.
                            if (!TextUtils.isEmpty(outOrderListBean.getData())) {
                                String data = outOrderListBean.getData();
                                String decrypt = AESUtils.decrypt("YOUR_AES_KEY_HERE", data);
                                // The decrypted literal "{[]}" means no bills: no adapter is
                                // created and no click routing is set.
                                if (!decrypt.equals("{[]}")) {
                                    Gson gson = new Gson();
                                    OutOrderListBean.DataBean[] books = gson.fromJson(decrypt, OutOrderListBean.DataBean[].class);
                                    // A fixed-size list view of the parsed array, made final so
                                    // the click listener can read it by position.
                                    final List<OutOrderListBean.DataBean> dataBeans = Arrays.asList(books);
                                    // orderid is passed to the adapter along with the bills.
                                    adapter = new MyChuKuDanAdapter(getActivity(), dataBeans, orderid);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    recyclerView.setAdapter(adapter);

                                    //点击事件
                                    adapter.setOnItemClickListener(new MyChuKuDanAdapter.OnItemClickListener() {
                                        @Override
                                        public void onClick(int postion) {
                                            dataBeans.get(postion).getBillid();
                                            if (dataBeans.get(postion).getFee_type().equals("0")){
                                                Intent intent = new Intent(getActivity(), KuCunYunDanNoActivity.class);
                                                // String.valueOf converts billid to text whatever
                                                // its type, so the receiving activity reads it as a
                                                // string extra.
                                                intent.putExtra("billid", String.valueOf(dataBeans.get(postion).getBillid()));
                                                intent.putExtra("Fee_type", String.valueOf(dataBeans.get(postion).getFee_type()));
                                                startActivity(intent);

                                            }else if (dataBeans.get(postion).getFee_type().equals("1") || dataBeans.get(postion).getFee_type().equals("2")){
                                                Intent intent = new Intent(getActivity(), KuCunYunDanYesActivity.class);
                                                dataBeans.get(postion).getBillid();
                                                intent.putExtra("billid", String.valueOf(dataBeans.get(postion).getBillid()));
                                                intent.putExtra("Fee_type", String.valueOf(dataBeans.get(postion).getFee_type()));
                                                startActivity(intent);

                                            }else if (dataBeans.get(postion).getFee_type().equals("3")) {
                                                Intent intent = new Intent(getActivity(), KuCunYunDanYesActivity.class);
                                                intent.putExtra("billid", String.valueOf(dataBeans.get(postion).getBillid()));
                                                intent.putExtra("Fee_type", String.valueOf(dataBeans.get(postion).getFee_type()));
                                                startActivity(intent);
                                            }

                                        }
                                    });

                                }
                            }
                        } else {
                            // A non-success status is shown through TipDialog with the server's
                            // msg, rather than through a toast.
                            TipDialog.show(getActivity(), outOrderListBean.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failed request, the prefix plus the throwable's message is shown as
                        // a toast and logged under the "yichang" tag; there is no retry.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbind keeps a late response from calling setAdapter on a recyclerView
        // that has been nulled.
        if (disposable != null) {
            disposable.dispose();
        }
        unbinder.unbind();
    }
}
