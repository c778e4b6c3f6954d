/*
 * Shows the details of one order, fetched from OrderService with the order id and the current
 * user's staff id and token. onCreateView finds the text views and list, and ButterKnife binds the
 * two buttons and img_layout. onActivityCreated reads the fragment arguments, starts the first
 * load through getData and points each button at an activity that receives the order id. getData
 * fills the views, builds the fee list, places a MultiPhotoUploadFragment into img_layout and
 * shows at most one of the two buttons. The fragment listens on the EventBus from onCreate to
 * onDestroy and reloads on PushEventBus flags 2 and 3.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.OrderEntity;
import com.ixrato.distributor.entity.PushEventBus;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.activity.ZhanQiShenQinActivity;
import com.ixrato.distributor.ui.activity.ZhanQiWieActivity;
import com.ixrato.distributor.ui.adapter.OrderXinXiAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class OrderXinXifragment extends Fragment {

    private TextView tv_upload_pic;
    private RecyclerView recyclerView;
    private LinearLayout llSubmit;
    private LinearLayout topchuang_hetong;
    private TextView dianziBianhao;
    private TextView time_tv;
    private TextView dianziprice;
    private TextView che_name;
    private TextView lianxiren_name;
    private TextView phone_name;
    private TextView view_hetong;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the binding it
     * returns throws IllegalStateException if unbind is called a second time.
     */
    Unbinder unbinder;
    private String indexType;
    private   String orderid;
    /**
     * Each getData call overwrites this field, so onDestroyView disposes only the most recent
     * request.
     */
    private Disposable orderDisposable;
    @BindView(R.id.zhanqi_wiejieqin)
    Button zhanqiWiejieqin;
    @BindView(R.id.zhanqi_shenqin)
    Button zhanqiShenqin;
    private LinearLayout topchuangCheliangshouxu;
    @BindView(R.id.img_layout)
    LinearLayout imgLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_orderxinxi, null);
        dianziBianhao = rootView.findViewById(R.id.dianziBianhao);
        time_tv = rootView.findViewById(R.id.time_tv);
        dianziprice = rootView.findViewById(R.id.dianziprice);
        che_name = rootView.findViewById(R.id.che_name);
        lianxiren_name = rootView.findViewById(R.id.lianxiren_name);
        phone_name = rootView.findViewById(R.id.phone_name);
        tv_upload_pic = rootView.findViewById(R.id.tv_upload_pic);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        topchuangCheliangshouxu=rootView.findViewById(R.id.topchuang_cheliangshouxu);
        llSubmit = rootView.findViewById(R.id.ll_submit);
        topchuang_hetong = rootView.findViewById(R.id.topchuang_hetong);
        view_hetong = rootView.findViewById(R.id.view_hetong);
        // This fills zhanqiWiejieqin, zhanqiShenqin and imgLayout, and must run before
        // onActivityCreated attaches the click listeners to those buttons.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 根据订单号以及人员id加载订单信息
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments() is dereferenced without a check, so the fragment must be created with an
        // arguments Bundle or this line throws NullPointerException.
        orderid = arguments.getString("orderid");
        indexType = getArguments().getString("indexType");
        // The first load runs here, after onCreateView has found every view that the response
        // handler writes to.
        getData(orderid, UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken());

        //展期提车
        zhanqiWiejieqin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  intent=new Intent(OrderXinXifragment.this.getActivity(),ZhanQiWieActivity.class);
                // String concatenation turns a null orderid into the text "null" rather than
                // passing null.
                intent.putExtra("orderid",""+orderid);
                startActivity(intent);
            }
        });
        //展期申请
        zhanqiShenqin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  intent=new Intent(OrderXinXifragment.this.getActivity(),ZhanQiShenQinActivity.class);
                intent.putExtra("orderid",""+orderid);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Chains the request through RxUtils.schedulersTransformer() and keeps the Disposable. On
     * success it fills the views, and on failure it shows a toast and logs the error.
     */
    public void getData(String orderid, String staffid, String token) {
        orderDisposable = RetrofitClient.getInstance().create(OrderService.class).getOrderXinXi(orderid, staffid, token)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<OrderEntity>>() {
            @Override
            public void accept(BaseResponse<OrderEntity> orderEntity) throws Exception {

                // A status other than 1 shows the server message in a TipDialog; a status of 1
                // with a null result changes nothing.
                if (orderEntity.getStatus() == 1) {
                    if (orderEntity.getResult() != null){
                        // Any exception while filling the views, such as a null
                        // getAdOrderANDSource() or a null suppleContractFlag, is printed and skips
                        // the rest of this block. The isExtend handling below is outside the try,
                        // so it still runs.
                        try {
                            dianziBianhao.setText(String.valueOf(orderEntity.getResult().getAdOrderANDSource().getOrdercode()));
                            time_tv.setText(String.valueOf(orderEntity.getResult().getAdOrderANDSource().getOrdertime()));
                            double advancePrice = orderEntity.getResult().getAdOrderANDSource().getAdvance_money();
                            // NumberFormat.getInstance() follows the default locale and keeps at
                            // most three fraction digits. With grouping turned off, 12345.5 shows
                            // as "12345.5" instead of "12,345.5", and 1.23456 shows as "1.235".
                            NumberFormat decimalFormat = NumberFormat.getInstance();
                            decimalFormat.setGroupingUsed(false);
                            String advancePrice1 = decimalFormat.format(advancePrice);
                            dianziprice.setText(advancePrice1);
                            che_name.setText(String.valueOf(orderEntity.getResult().getAdOrderANDSource().getSource_name()));
                            lianxiren_name.setText(String.valueOf(orderEntity.getResult().getAdOrderANDSource().getSource_liaison()));
                            phone_name.setText(String.valueOf(orderEntity.getResult().getAdOrderANDSource().getSource_mobile()));

                            // Each load builds a new adapter and sets it on the RecyclerView,
                            // replacing the list from any earlier load.
                            OrderXinXiAdapter adapter = new OrderXinXiAdapter(getActivity(), orderEntity.getResult().getFeeList(),orderid);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            recyclerView.setAdapter(adapter);
                            String suppleContractFlag = orderEntity.getResult().getSuppleContractFlag();
                            String purchase_photo = orderEntity.getResult().getPurchase_photo();
                            String latest_contract_fileno = orderEntity.getResult().getActionid();
                            // When the flag is "0", the photo fragment is added only if
                            // purchase_photo is non-empty, and it is created with both boolean
                            // arguments false. Any other flag always adds it with both set to
                            // true. In that branch a null purchase_photo makes getListUrl throw,
                            // and the catch below absorbs it.
                            if (suppleContractFlag.equals("0")) {

                                if (!TextUtils.isEmpty(purchase_photo)) {
                                    MultiPhotoUploadFragment frag = MultiPhotoUploadFragment.newInstance(false, false, latest_contract_fileno,orderid, getListUrl(purchase_photo));
                                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                    // replace, rather than add, swaps out the photo fragment from
                                    // an earlier load, so repeated refreshes do not stack
                                    // fragments in img_layout.
                                    transaction.replace(R.id.img_layout, frag);
                                    transaction.commit();
                                }
                            } else {
                                MultiPhotoUploadFragment frag = MultiPhotoUploadFragment.newInstance(true, true, latest_contract_fileno,orderid, getListUrl(purchase_photo));
                                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                transaction.replace(R.id.img_layout, frag);
                                transaction.commit();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // 0 hides both buttons, 1 shows only zhanqiShenqin, and any other value,
                        // for example 2, shows only zhanqiWiejieqin.
                        int isExtend = orderEntity.getResult().getIsExtend();
                        if (isExtend==0){
                            zhanqiShenqin.setVisibility(View.GONE);
                            zhanqiWiejieqin.setVisibility(View.GONE);
                        }else if (isExtend==1){
                            zhanqiShenqin.setVisibility(View.VISIBLE);
                            zhanqiWiejieqin.setVisibility(View.GONE);
                        }else {
                            zhanqiShenqin.setVisibility(View.GONE);
                            zhanqiWiejieqin.setVisibility(View.VISIBLE);
                        }

                    }

                } else {
                    TipDialog.show(getActivity(), orderEntity.getMessage(), 0, 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures of the request, and exceptions thrown by the success handler outside
                // its own try, end up here: a short toast plus a log entry under the tag "order".
                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                Log.e("order", "网络连接失败" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    //事件监听，标志为 2 或 3 时刷新订单数据
    @Subscribe
    public void onMessageEvent(PushEventBus bus) {
        // Flags 2 and 3 both reload the same orderid with the current staff id and token; every
        // other flag is ignored.
        if (bus.getFalg() == 2) {

            getData(orderid, UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken());
        } else if (bus.getFalg() == 3) {
            getData(orderid, UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate, so the subscription spans the whole
        // fragment lifetime rather than only the view's.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops the RxJava chain from delivering a response to handlers that write to
        // views being torn down.
        if (orderDisposable != null) {
            orderDisposable.dispose();
        }
        unbinder.unbind();
    }

    /**
     * Splits on commas and copies the pieces into an ArrayList, the type newInstance takes.
     * "a.jpg,b.jpg" gives two entries, "a.jpg,b.jpg," also gives two because split drops trailing
     * empty strings, "" gives one empty entry, and null throws NullPointerException.
     */
    public ArrayList<String> getListUrl(String str) {
        ArrayList<String> strings = new ArrayList<>();
        ArrayList<String> urlList = new ArrayList<>();
        List<String> asList = Arrays.asList(str.split(","));
        for (String url : asList
                ) {
            strings.add(url);
        }
        return strings;
    }
}
