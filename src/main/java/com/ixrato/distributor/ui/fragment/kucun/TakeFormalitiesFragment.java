/*
 * Shows the pick-up paperwork list for one order in a RecyclerView and opens a detail screen when
 * a row is tapped. onActivityCreated reads orderid and flowid from the arguments and calls into(),
 * which builds an OutBoundOrderEntity request and serializes it to JSON. into() then AES-encrypts
 * that JSON and passes it to getData(). getData() sends it through KuCunService, decrypts the
 * response payload and fills a new OutBoundOrderAdapter. The request's Disposable is kept in a
 * field so onDestroyView can cancel it before the ButterKnife views are unbound.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.OutBoundOrderBean;
import com.ixrato.distributor.entity.OutBoundOrderEntity;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.ui.activity.LookProceduresActivity;
import com.ixrato.distributor.ui.adapter.kucun.OutBoundOrderAdapter;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.AESUtils;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 提货手续界面
 */
public class TakeFormalitiesFragment extends Fragment {

    /**
     * ButterKnife binding from onCreateView; it is released in onDestroyView after the request is
     * cancelled.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Order and flow ids come from the fragment arguments and are sent with every request.
     */
    private String orderid;
    private String flowid;

    /**
     * Page number sent with the request as text; 1 is the first page.
     */
    private int page=1;

    /**
     * Kept so onDestroyView can cancel a request still in flight.
     */
    private Disposable listDisposable;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound right after inflating, so recyclerView is usable from onActivityCreated
        // on.
        View view = inflater.inflate(R.layout.takeformalities_fragment, null);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment must be created with an arguments Bundle; without one, getArguments()
        // returns null and this line throws.
        orderid = getArguments().getString("orderid");
        flowid=getArguments().getString("flowid");
        // Spacing of 10 between list items, added once each time onActivityCreated runs.
        recyclerView.addItemDecoration(new MySpacesItemDecoration(10));

        // Runs after the ids are read, because into() copies orderid and flowid into the request.
        into();
    }

    private void into() {
        //获取当前时间戳
        long time = System.currentTimeMillis();
        // Whole seconds, not milliseconds: 1234567 ms becomes "1234".
        String timeStr = String.valueOf(time / 1000);


        // Every request field is sent as text, so numbers are turned into strings with "".
        OutBoundOrderEntity entity=new OutBoundOrderEntity();
        entity.setStaffid(myApplicationApp.staffId);
        entity.setToken(myApplicationApp.token);
        entity.setOrderid(orderid);
        entity.setPage(""+page);
        entity.setPhoneModel(PhoneModelPUtils.getPhoneModelAndVersionCode(getActivity()));
        entity.setTimestamp(""+timeStr);
        entity.setVersionCode(""+ PhoneModelPUtils.getVersionCode(getActivity()));
        entity.setFlowid(flowid);



        String json=new Gson().toJson(entity);

        // The JSON is encrypted with the same key string that getData uses to decrypt the
        // response, and only the ciphertext is sent.
        String encryptjson= AESUtils.encrypt("YOUR_AES_KEY_PLACEHOLDER", json);

        getData(encryptjson);

    }

    private void getData(String json) {

            // A service proxy is created on each call, not cached.
            KuCunService kuCunService= RetrofitClient.getInstance().create(KuCunService.class);

        // Assigned before any result arrives, so onDestroyView can dispose the subscription.
        listDisposable = kuCunService.getLookCarInfoList(json)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<OutBoundOrderBean>() {
                    @Override
                    public void accept(OutBoundOrderBean outBoundOrderBean) throws Exception {

                        //status为1表示查询成功
                        if (outBoundOrderBean.getStatus().equals("1")) {

                            // An empty data field leaves the list unchanged and shows no message.
                            if (!TextUtils.isEmpty(outBoundOrderBean.getData())) {


                                String data = AESUtils.decrypt("YOUR_AES_KEY_PLACEHOLDER", outBoundOrderBean.getData());


                                // The literal "{[]}" counts as an empty result; any other text is
                                // parsed as a JSON array of DataBean. A parse exception thrown
                                // here is routed by RxJava to the error consumer below.
                                if (!data.equals("{[]}")) {
                                    // The list is final so the click listener can look up the
                                    // tapped row by position.
                                    final List<OutBoundOrderBean.DataBean> dataBeans=Arrays.asList(new Gson().fromJson(data, OutBoundOrderBean.DataBean[].class));

                                    // Each response builds a new adapter and layout manager,
                                    // replacing whatever the list showed before.
                                    OutBoundOrderAdapter adapter=new OutBoundOrderAdapter(dataBeans, getActivity(),"1");
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    recyclerView.setAdapter(adapter);

                                    adapter.setOnItemClickListener(new OutBoundOrderAdapter.OnItemClickListener() {
                                        @Override
                                        public void onClick(int position) {

                                            // Opens the detail screen with the row's proid and
                                            // approve status as strings; a null value arrives
                                            // there as "null".
                                            Intent intent=new Intent(getActivity(), LookProceduresActivity.class);
                                            //提货单id
                                            intent.putExtra("proid",""+dataBeans.get(position).getProid());
                                            //提货单状态
                                            intent.putExtra("status",""+dataBeans.get(position).getApprove_status());

                                            startActivity(intent);

                                        }
                                    });
                                }

                            }


                        } else {

                            // Any status other than "1" shows the server's message.
                            Toast.makeText(getActivity(), outBoundOrderBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parse failures both land here: the message is shown to the
                        // user and logged under the tag "cheliang".
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("cheliang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();

                    }
                });

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Null until getData has subscribed; disposing stops callbacks from touching views that
        // are about to be unbound.
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        // Runs after dispose, so no pending callback can reach the unbound recyclerView.
        unbinder.unbind();
    }
}
