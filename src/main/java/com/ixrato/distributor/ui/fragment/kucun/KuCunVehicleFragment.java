/*
 * Loads the vehicle list for one stock order and turns four views into shortcuts to follow-up
 * screens for that order. onCreateView inflates the layout and binds the view fields.
 * onActivityCreated then reads "orderid" from the arguments and the token and staff id from
 * UserUtils, and fires a single request through getData. It also gives each of the four views a
 * click listener that starts a different activity, all with the same extras. The request's
 * Disposable stays in dataDisposable so that onDestroyView can cancel it before the view fields
 * are released.
 */
package com.ixrato.distributor.ui.fragment.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.KuCunCarXinXiBean;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.ui.activity.kucun.KuCunYiCheActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunYiKuActivity;
import com.ixrato.distributor.ui.activity.kucun.ProceduresMesActivity;
import com.ixrato.distributor.ui.activity.kucun.SubmitLookCarMesActivity;
import com.ixrato.distributor.ui.adapter.kucun.KuCunCarXinXiAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MySpacesItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class KuCunVehicleFragment extends Fragment {
    /**
     * The five view fields below are filled by ButterKnife.bind in onCreateView and cleared by
     * unbinder.unbind in onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.recycler_vehicle)
    RecyclerView recyclerVehicle;
    @BindView(R.id.tv_yiCar)
    TextView tvYiCar;
    @BindView(R.id.tv_lookCarTime)
    TextView tvLookCarTime;
    @BindView(R.id.btn_tiCar)
    Button btnTiCar;
    @BindView(R.id.btn_quShouXu)
    Button btnQuShouXu;
    /**
     * Returned by ButterKnife.bind; calling unbind on it nulls the bound view fields.
     */
    Unbinder unbinder;
    /**
     * Subscription of the one list request; it is null before getData runs and is reset to null in
     * onDestroyView after disposal.
     */
    private Disposable dataDisposable;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the inflated root is not attached to the container; the fragment
        // manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_vehicle_kucun, null);
        // Binding must happen here, before onActivityCreated reads recyclerVehicle and the
        // buttons, or those fields would still be null.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() returns null when no Bundle was set on the fragment, which would throw
        // here; orderid is final so the anonymous listeners below can capture it.
        final String orderid = getArguments().getString("orderid");
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        recyclerVehicle.addItemDecoration(new MySpacesItemDecoration(20));
        // The request starts before the listeners are set; the listeners use only orderid and do
        // not depend on the response.
        getData(orderid, staffId, token);


        // Each of the four listeners sends the same three extras: orderid, flowid "400" and
        // order_type "2". Only the target activity differs.
        btnTiCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), KuCunYiCheActivity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("flowid", "400");
                intent.putExtra("order_type", "2");
                startActivity(intent);
            }
        });
        tvYiCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), KuCunYiKuActivity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("flowid", "400");
                intent.putExtra("order_type", "2");
                startActivity(intent);
            }
        });
        tvLookCarTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SubmitLookCarMesActivity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("flowid", "400");
                intent.putExtra("order_type", "2");
                startActivity(intent);
            }
        });
        btnQuShouXu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProceduresMesActivity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("flowid", "400");
                intent.putExtra("order_type", "2");
                startActivity(intent);
            }
        });

    }

    private void getData(final String orderid, String staffId, String token) {
        // Builds the service call, applies the shared scheduler transformer and subscribes. The
        // doOnSubscribe hook is empty, so nothing happens when the subscription starts.
        dataDisposable = RetrofitClient.getInstance().create(KuCunService.class).getKuXunCarXinXi(orderid, staffId, token)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<KuCunCarXinXiBean>() {
                               @Override
                               public void accept(KuCunCarXinXiBean kuCunCarXinXiBean) throws Exception {
                                   // A status of "1" counts as success. Because equals is called
                                   // on the status, a null status throws inside this consumer.
                                   if (kuCunCarXinXiBean.getStatus().equals("1")) {
                                       // On success with null data, the list is left as it was and
                                       // no message is shown.
                                       if (kuCunCarXinXiBean.getData() != null) {
                                           // The adapter receives the autolist and the order id.
                                           // The layout manager is only set here, so the
                                           // RecyclerView has none until a successful response
                                           // arrives.
                                           KuCunCarXinXiAdapter adapter = new KuCunCarXinXiAdapter(getActivity(), kuCunCarXinXiBean.getData().getAutolist(), orderid);
                                           recyclerVehicle.setLayoutManager(new LinearLayoutManager(getActivity()));
                                           recyclerVehicle.setAdapter(adapter);
                                       }

                                   } else {

                                       // For any status other than "1", the server's msg text is
                                       // shown in a short toast.
                                       Toast.makeText(getActivity(), kuCunCarXinXiBean.getMsg(), Toast.LENGTH_SHORT).show();
                                   }

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On a failed request, the fixed prefix plus the throwable's
                                // message is shown as a toast and logged under the "cheliang" tag;
                                // nothing is retried.
                                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                                Log.e("cheliang", "网络连接失败" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbind keeps the success consumer from touching recyclerVehicle after
        // it has been nulled.
        if (dataDisposable != null) {
            dataDisposable.dispose();
            dataDisposable = null;
        }
        unbinder.unbind();
    }
}
