/*
 * Shows the vehicle details of one order and offers four actions that open other screens for that
 * order. onCreateView binds the views with ButterKnife. onActivityCreated reads the order id from
 * the arguments, requests the vehicle data with the stored staff id and token, and attaches the
 * click handlers. getData fills the RecyclerView with a CarVehicleAdapter on success, and
 * onDestroyView disposes the request before unbinding the views.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.ixrato.distributor.entity.CarVehicleBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.activity.YiCheActivity;
import com.ixrato.distributor.ui.activity.YiKuActivity;
import com.ixrato.distributor.ui.activity.kucun.ProceduresMesActivity;
import com.ixrato.distributor.ui.activity.kucun.SubmitLookCarMesActivity;
import com.ixrato.distributor.ui.adapter.CarVehicleAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.SpacesItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class VehicleFragment extends Fragment {


    @BindView(R.id.tv_yiCar)
    TextView tvYiCar;
    @BindView(R.id.tv_lookCarTime)
    TextView tvLookCarTime;
    @BindView(R.id.recycler_vehicle)
    RecyclerView recyclerVehicle;
    @BindView(R.id.btn_tiCar)
    Button btnTiCar;
    @BindView(R.id.btn_quShouXu)
    Button btnQuShouXu;

    /**
     * Order id from the fragment arguments, set in onActivityCreated. Every click handler reads
     * it, and getData passes it to the adapter.
     */
    private String orderid1;
    Unbinder unbinder;
    /**
     * Kept so that onDestroyView can cancel the request; it is assigned in getData.
     */
    private Disposable vehicleDisposable;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the fragment_vehicle root's layout params
        // are not resolved. ButterKnife then fills the @BindView fields from this view, and the
        // returned Unbinder is kept for onDestroyView.
        View view = inflater.inflate(R.layout.fragment_vehicle, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String tokens = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        // The fragment must be created with an arguments Bundle, because getString on a null
        // Bundle throws a NullPointerException. A missing "orderid" key gives null, which then
        // goes to the request and to every intent.
        orderid1 = getArguments().getString("orderid");
        getData(orderid1, staffId, tokens);
        // All four handlers send the same extras (orderid, flowid "200" and order_type "1") and
        // differ only in the activity they start.
        btnTiCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getActivity(), YiCheActivity.class);
                intent1.putExtra("orderid", orderid1);
                intent1.putExtra("flowid", "200");
                intent1.putExtra("order_type", "1");
                startActivity(intent1);
            }
        });
        tvYiCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getActivity(), YiKuActivity.class);
                intent1.putExtra("orderid", orderid1);
                intent1.putExtra("flowid", "200");
                intent1.putExtra("order_type", "1");
                startActivity(intent1);
            }
        });
        tvLookCarTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getActivity(), SubmitLookCarMesActivity.class);
                intent1.putExtra("orderid", orderid1);
                intent1.putExtra("flowid", "200");
                intent1.putExtra("order_type", "1");
                startActivity(intent1);
            }
        });
        btnQuShouXu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getActivity(), ProceduresMesActivity.class);
                intent1.putExtra("orderid", orderid1);
                intent1.putExtra("flowid", "200");
                intent1.putExtra("order_type", "1");
                startActivity(intent1);
            }
        });

    }

    private void getData(String orderid, String staffId, String tokenid) {
        // Uses the default RetrofitClient and OrderService.getCarXinXi with the scheduler
        // transformer. doOnSubscribe does nothing, so no loading indicator is shown while waiting.
        vehicleDisposable = RetrofitClient.getInstance().create(OrderService.class).getCarXinXi(orderid, staffId, tokenid)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<CarVehicleBean>>() {
                    @Override
                    public void accept(BaseResponse<CarVehicleBean> carVehicleBeanBaseResponse) throws Exception {
                        // Only status 1 with a non-null result fills the list. Any other status
                        // shows the server message in a short Toast.
                        if (carVehicleBeanBaseResponse.getStatus() == 1) {
                            if ((carVehicleBeanBaseResponse.getResult()) != null) {
                                // The adapter receives the order id along with the autolist for
                                // its rows.
                                CarVehicleAdapter carVehicleAdapter = new CarVehicleAdapter(getActivity(), carVehicleBeanBaseResponse.getResult().getAutolist(), orderid);
                                recyclerVehicle.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recyclerVehicle.setAdapter(carVehicleAdapter);
                                // A SpacesItemDecoration of 20 is added on each successful load.
                                recyclerVehicle.addItemDecoration(new SpacesItemDecoration(20));

                                if (carVehicleBeanBaseResponse.getResult().getBtnFlag() != 0) {
                                    carVehicleBeanBaseResponse.getResult().getBtnFlag();
                                }
                            }
                        } else {
                            Toast.makeText(getActivity(),carVehicleBeanBaseResponse.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures always show a toast with the error message, unlike the
                        // debug-only toast in SpecialDayFragment. They are also logged under the
                        // tag cheliang, and the stack trace is printed.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("cheliang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first stops the result callbacks from touching recyclerVehicle after unbind
        // releases the bound views. The null check covers a view destroyed before getData ran.
        if (vehicleDisposable != null) {
            vehicleDisposable.dispose();
        }
        unbinder.unbind();
    }
}
