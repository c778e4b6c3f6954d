/*
 * Fetches page 1 of the records for one order and flow, shows them in a list, and opens a detail
 * screen for the tapped record. onActivityCreated reads flowid and orderid from the arguments,
 * then into() builds an OutBoundOrderEntity request. That request is serialized to JSON with Gson,
 * encrypted with AESUtils and passed to getData. The response's data field is itself encrypted
 * text: it is decrypted, parsed into a DataBean array and handed to OutBoundOrderAdapter. The
 * request's Disposable is cancelled in onDestroyView before the views are unbound.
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
import com.ixrato.distributor.ui.activity.kucun.LookCarMesActivity;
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

public class LookCarMesFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * flowid and orderid are copied from the arguments in onActivityCreated, before into() reads
     * them.
     */
    private String flowid;
    private String orderid;

    Unbinder unbinder;
    /**
     * Only read in this class, so every request asks for page "1".
     */
    private int page = 1;
    /**
     * Holds the single list request so onDestroyView can cancel it.
     */
    private Disposable disposable;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.lookcarmes_fragment, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        flowid = arguments.getString("flowid");
        orderid = arguments.getString("orderid");
        // Spacing value 10 for the item decoration, compared with 20 in KuCunVehicleFragment.
        recyclerView.addItemDecoration(new MySpacesItemDecoration(10));
        into();

    }

    private void into() {
        long time = System.currentTimeMillis();
        // Integer division turns milliseconds into whole seconds, dropping the remainder; for
        // example, 1234567 ms becomes 1234.
        long timestamp = time / 1000;

        // Staff id and token come from static fields on myApplicationApp, not from UserUtils.
        String staffid = myApplicationApp.staffId;
        String token = myApplicationApp.token;
        OutBoundOrderEntity entity = new OutBoundOrderEntity();

        entity.setStaffid(staffid);
        entity.setToken(token);
        entity.setOrderid(orderid);
        // Concatenating with "" turns the int page into the string "1".
        entity.setPage(page + "");
        entity.setPhoneModel(PhoneModelPUtils.getPhoneModelAndVersionCode(getActivity()));
        entity.setTimestamp(timestamp + "");
        entity.setVersionCode(PhoneModelPUtils.getVersionCode(getActivity()) + "");
        entity.setFlowid(flowid);

        // The whole entity, including token and timestamp, is serialized and then encrypted. The
        // same key string is used in getData to decrypt the response.
        String jsonString = new Gson().toJson(entity);
        String encrypt = AESUtils.encrypt("YOUR_AES_KEY_HERE", jsonString);
        String decrypt = AESUtils.decrypt("YOUR_AES_KEY_HERE", encrypt);
        getData(encrypt);
    }

    private void getData(String encrypt) {
        disposable = RetrofitClient.getInstance().create(KuCunService.class).getLookCarMes(encrypt)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<OutBoundOrderBean>() {
                               @Override
                               public void accept(OutBoundOrderBean outBoundOrderBean) throws Exception {
                                   if (outBoundOrderBean.getStatus().equals("1")) {
                                       // TextUtils.isEmpty treats both null and "" as empty, so
                                       // neither case reaches the decrypt call.
                                       if (!TextUtils.isEmpty(outBoundOrderBean.getData())) {
                                           String data = outBoundOrderBean.getData();
                                           String decrypt = AESUtils.decrypt("YOUR_AES_KEY_HERE", data);
                                           // A decrypted payload equal to the literal "{[]}" is
                                           // treated as no records: no adapter is set and nothing
                                           // is shown. Any other text is parsed as a JSON array of
                                           // DataBean.
                                           if (!decrypt.equals("{[]}")) {
                                               Gson gson = new Gson();
                                               OutBoundOrderBean.DataBean[] books = gson.fromJson(decrypt, OutBoundOrderBean.DataBean[].class);
                                               // Arrays.asList gives a fixed-size list backed by
                                               // the parsed array. It is final so the click
                                               // listener can index into it.
                                               final List<OutBoundOrderBean.DataBean> dataBeans = Arrays.asList(books);
                                               // The third adapter argument is the fixed string
                                               // "2".
                                               OutBoundOrderAdapter unfinishedAdapter = new OutBoundOrderAdapter(dataBeans, getActivity(), "2");
                                               recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                               recyclerView.setAdapter(unfinishedAdapter);


                                               //点击事件
                                               unfinishedAdapter.setOnItemClickListener(new OutBoundOrderAdapter.OnItemClickListener() {
                                                   @Override
                                                   public void onClick(int postion) {
                                                       Intent intent = new Intent(getActivity(), LookCarMesActivity.class);
                                                       intent.putExtra("mlcoid", dataBeans.get(postion).getMlcoid() + "");
                                                       startActivity(intent);

                                                   }
                                               });

                                           }
                                       }
                                   } else {
                                       // For any status other than "1", the server's msg is shown
                                       // as a short toast.
                                       Toast.makeText(getActivity(), outBoundOrderBean.getMsg(), Toast.LENGTH_SHORT).show();
                                   }

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On a failed request, the prefix plus the throwable's message is
                                // shown as a toast and logged under the "cheliang" tag.
                                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                                Log.e("cheliang", "网络连接失败" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            // Cancelling here stops the success consumer from calling setAdapter on a RecyclerView
            // that unbind is about to null. The field is not reset afterwards.
            disposable.dispose();
        }
        unbinder.unbind();
    }
}
