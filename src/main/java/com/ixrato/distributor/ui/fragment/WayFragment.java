/*
 * Shows the logistics steps of one order in a vertical list. The order id comes from the fragment
 * arguments under "orderid", and the staff id and token come from UserUtils. After the activity is
 * created, getData requests the logistics record and, if the status is 1 and a result is present,
 * builds a WayAdapter over it. Any other status reveals the no-information image, and a network
 * error shows a toast.
 */
package com.ixrato.distributor.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.WayBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.adapter.WayAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.SpacesItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

/*
  订单的物流消息
 */
public class WayFragment extends Fragment {

    private RecyclerView recyclerViewWay;
    private ImageView img_zhanwu; // 暂无信息的图片
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout attributes on the XML root are not applied by a
        // parent.
        View view = inflater.inflate(R.layout.fragment_way, null);

        recyclerViewWay = view.findViewById(R.id.recyclerView_way);
        img_zhanwu = view.findViewById(R.id.img_zhanwu);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        // The fragment must be created with an arguments bundle; without one this line throws, and
        // a missing key passes null to the request.
        String orderId = getArguments().getString("orderid");
        getData(orderId,staffId,token,"1");

        // A custom divider and a 20-unit spacing decoration are both added, so rows get the
        // divider and the extra gap together.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.shape_custom_divider));
        recyclerViewWay.addItemDecoration(itemDecoration);
        recyclerViewWay.addItemDecoration(new SpacesItemDecoration(20));
    }

    private void getData(String orderId,String staffId,String  token,String type){

        RetrofitClient.getInstance().create(OrderService.class)
                .getWayXinXi(orderId,staffId,token,type)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<WayBean>>() {
            @Override
            public void accept(BaseResponse<WayBean> response) throws Exception {
                                int status = response.getStatus();
                                // Status 1 with a null result shows neither a list nor the
                                // placeholder image.
                                if(status ==1 ){
                                    if(response.getResult()!=null) {
                                        WayBean content = response.getResult();
                                        WayAdapter wayAdapter = new WayAdapter(getActivity(),content);
                                        // The layout manager is set only on success, so before
                                        // that or after a failure the list has none and draws no
                                        // rows.
                                        recyclerViewWay.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        recyclerViewWay.setAdapter(wayAdapter);
                                    }
                                }else{
                                    // The placeholder is only ever made visible here; nothing
                                    // hides it again.
                                    img_zhanwu.setVisibility(View.VISIBLE);
                                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Unlike the group-buy list, this failure toast appears in every build, and the
                // error is also logged.
                ToastUtils.showShort("网络连接失败"+throwable.getMessage());
                Log.e("yichang", "网络连接失败"+throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }



}
