/*
 * Lists car insurance quote orders. After setting up its top bar, the screen requests the orders
 * from the order service and, on the success code, hands the returned list to an inner adapter.
 * The adapter reads the same list object the activity stored. Each row shows a state label, the
 * price or the quoting text, the user name, the order number and the formatted creation time.
 * Tapping a row opens NewCarInsuranceActivity with that order, and network failures only show a
 * toast.
 */
package com.ixrato.distributor.ui.activity.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarInsuranceListEntity;
import com.ixrato.distributor.service.HomeHotService;
import com.ixrato.distributor.utils.DateUtil;
import com.githang.statusbar.StatusBarCompat;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClientHomeHot;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class CarInsuranceListActivity extends RxAppCompatActivity {

    @BindView(R.id.car_ininsurance)
    RecyclerView carIninsurance;
    /**
     * Set to this activity in onCreate; the adapter uses it to start the detail screen.
     */
    Context contexts;
    /**
     * Holds the list from the last successful response; the adapter works on this same list
     * object.
     */
    List<CarInsuranceListEntity.InsuranceOrdersEntity> carInsuranceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_insurance_list);
        ButterKnife.bind(this);
        contexts = this;
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorAccent));
        findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_common_top_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        TextView tv_center_title = (TextView) findViewById(R.id.tv_center_title);
        tv_center_title.setText("保险报价订单");

        // The request is sent after ButterKnife.bind, because its success callback writes into
        // carIninsurance.
        getCarInsuranceList();
    }

    public void getCarInsuranceList() {
        // The base URL is the shared home-hot constant plus the "pbz-order-web/" path. The call is
        // tied to this activity's lifecycle through RxUtils before the scheduler transformer is
        // applied.
        RetrofitClientHomeHot.getInstance(Constant.BASEURL_HOME_HOT_URL + "pbz-order-web/").create(HomeHotService.class)
                .getCarInsuranceList()
                .compose(RxUtils.<CarInsuranceListEntity>bindToLifecycle(this))
                .compose(RxUtils.<CarInsuranceListEntity>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<CarInsuranceListEntity>() {
                    @Override
                    public void accept(CarInsuranceListEntity response) throws Exception {
                        // Only the "000000" code fills the list; any other code leaves the screen
                        // as it was and shows no message. Each success builds a new adapter and
                        // layout manager.
                        if (response.getCode().equals("000000")) {
                            carInsuranceList = response.getInsuranceOrders();
                            MyAdapter adapter = new MyAdapter(contexts, carInsuranceList);
                            LinearLayoutManager manager = new LinearLayoutManager(CarInsuranceListActivity.this);
                            carIninsurance.setLayoutManager(manager);
                            carIninsurance.setAdapter(adapter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // When Constant.ISDEBUG is set, the toast also carries the exception
                        // message.
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + e.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        e.printStackTrace();
                    }
                });
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        /**
         * The constructor replaces this with the activity's list, so rows follow whatever that
         * list holds.
         */
        private List<CarInsuranceListEntity.InsuranceOrdersEntity> InsuranceOrdersList = new ArrayList<>();

        public MyAdapter(Context context, List<CarInsuranceListEntity.InsuranceOrdersEntity> datas) {
            this.InsuranceOrdersList = datas;
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view;

            view = LayoutInflater.from(CarInsuranceListActivity.this).inflate(R.layout.activity_car_insurance_list_item, viewGroup, false);
            return new MyAdapter.ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder viewHolder, final int position) {
            // position is captured when the row is bound. The tapped order is sent whole as a
            // Serializable extra, so the entity has to implement Serializable for the cast to
            // succeed.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CarInsuranceListActivity.this, NewCarInsuranceActivity.class);
                    intent.putExtra("InsuranceOrdersList", (Serializable) InsuranceOrdersList.get(position));
                    contexts.startActivity(intent);
                }
            });
            // state: 1-审核中 2-审核不通过 3-报价中 4-待支付 5-已完成 6-已失效
            switch (InsuranceOrdersList.get(position).getState()) {
                case "1":
                    viewHolder.carState.setText("审核中");
                    break;
                case "2":
                    viewHolder.carState .setText("审核不通过");
                    break;
                case "3":
                    viewHolder.carState .setText("报价中");
                    break;
                case "4":
                    viewHolder.carState.setText("待支付");
                    break;
                case "5":
                    viewHolder.carState.setText("已完成");
                    break;
                case "6":
                    viewHolder.carState .setText("已失效");
                    break;
            }
            // State "3" puts the quoting label in the price slot instead of an amount. Every other
            // state shows getInsuredAmount() followed by the yuan sign, e.g. 3000 gives "3000元".
            if (InsuranceOrdersList.get(position).getState().equals("3")) {
                viewHolder.orderBaoxianPrice.setText("报价中");
            } else {
                viewHolder.orderBaoxianPrice.setText(InsuranceOrdersList.get(position).getInsuredAmount() + "元");
            }
            viewHolder.orderUserName.setText(InsuranceOrdersList.get(position).getUserName());
            // Every row gets the same fixed insurance type label.
            viewHolder.orderBaoxianState.setText("商业险");
            viewHolder.orderNumber.setText("订单号：" + InsuranceOrdersList.get(position).getOrderNum());
            // getCreateTime() is divided by 1000 with integer division and then turned into a
            // string, e.g. 1500000000123 becomes "1500000000". DateUtil then formats that value as
            // year-month-day hour:minute.
            viewHolder.createTime.setText(DateUtil.timeStamp2Date(InsuranceOrdersList.get(position).getCreateTime() / 1000L + "", "yyyy-MM-dd HH:mm"));

        }

        @Override
        public int getItemCount() {
            // Counts the list handed in by the activity, so the rows match the last successful
            // response.
            return InsuranceOrdersList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView carState;
            private TextView orderUserName;
            private TextView orderBaoxianState;
            private TextView orderBaoxianPrice;
            private TextView orderNumber;
            private TextView createTime;

            /**
             * The six text views are looked up once per holder and reused on each bind.
             */
            public ViewHolder(View view) {
                super(view);
                carState = (TextView) view.findViewById(R.id.car_state);
                orderUserName = (TextView) view.findViewById(R.id.order_user_name);
                orderBaoxianState = (TextView) view.findViewById(R.id.order_baoxian_state);
                orderBaoxianPrice = (TextView) view.findViewById(R.id.order_baoxian_price);
                orderNumber = (TextView) view.findViewById(R.id.order_number);
                createTime = (TextView) view.findViewById(R.id.create_time);
            }

        }
    }
}
