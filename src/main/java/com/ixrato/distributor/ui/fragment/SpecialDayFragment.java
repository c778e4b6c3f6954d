/*
 * Loads a list of special-day vehicle offers for the stored user and shows them in one
 * RecyclerView. onActivityCreated starts getSpecialDay only when
 * AuthenticationUtils.getBasicAuthen() is true. getSpecialDay reads the user id from the SP_USER
 * store, requests the data and shows a loading dialog while it waits; on success it installs a
 * MyAdapter holding the two returned lists. MyAdapter treats the two lists as one sequence, with
 * the "in" items first and the "out" items after, and fills each row from the item's status and
 * remaining stock. Tapping a row opens BrowserTwoActivity on a share page URL built from stored
 * user values and the item id.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.SpecialDayEntity;
import com.ixrato.distributor.service.HomeHotService;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.ixrato.distributor.utils.AuthenticationUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClientHomeHot;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class SpecialDayFragment extends Fragment {
    /**
     * Found in onCreateView and filled only in the success callback of getSpecialDay, which is the
     * only place that sets its layout manager and adapter.
     */
    private RecyclerView specialDay;

    /**
     * These lists hold the last non-empty successful response. They are replaced by reference on
     * success and handed to MyAdapter, whose own fields then point at the same lists.
     */
    private List<SpecialDayEntity.RetBean.InBean> InBeanList = new ArrayList<>();
    private List<SpecialDayEntity.RetBean.OutBean> OutBeanList = new ArrayList<>();
    /**
     * A new dialog is created each time getSpecialDay subscribes and is dismissed by either result
     * callback, so the field always refers to the dialog of the latest request.
     */
    TipDialogUtils tipDialogUtils;

    public SpecialDayFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so the layout params of the fragment_special_day
        // root are not resolved against the container.
        View view = View.inflate(getActivity(), R.layout.fragment_special_day, null);

        specialDay = view.findViewById(R.id.special_day);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When basic authentication is not set, no request is made, and the list stays empty with
        // no adapter.
        if (AuthenticationUtils.getBasicAuthen()) {
            getSpecialDay();
        }
    }

    public void getSpecialDay() {
        SPUtils spUtils = SPUtils.getInstance(Constant.SP_USER);
        spUtils.getString("adcode");
        String userId = spUtils.getString("userId");
        // getToDay is served by the HomeHot client with base BASE_PAY_CAR_LIST. The call is
        // composed with the RxUtils lifecycle binding for the activity and with its scheduler
        // transformer before subscribing.
        RetrofitClientHomeHot.getInstance(Constant.BASE_PAY_CAR_LIST).create(HomeHotService.class).getToDay(userId)
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe runs before any result or error arrives, so this field is
                        // set before either callback calls dismiss on it.
                        tipDialogUtils = new TipDialogUtils();
                        tipDialogUtils.showLoading(getActivity(), "");
                    }
                })
                .subscribe(new Consumer<SpecialDayEntity>() {
                    @Override
                    public void accept(SpecialDayEntity specialDayEntity) throws Exception {
                        tipDialogUtils.dismiss();

                        // Only the code string "000000" takes the data path. Any other code shows
                        // the server message through TipDialogUtils.showInfos.
                        if (specialDayEntity.getCode().equals("000000")) {
                            // When both lists are empty nothing is installed, so any adapter set
                            // by an earlier call stays in place.
                            if ((specialDayEntity.getRet().getIn().size() + specialDayEntity.getRet().getOut().size()) > 0) {
                                InBeanList = specialDayEntity.getRet().getIn();
                                OutBeanList = specialDayEntity.getRet().getOut();
                                Log.e("SpecialDayFragment", InBeanList.size() + "sss" + OutBeanList.size());
                                // A fresh layout manager and adapter are set on every non-empty
                                // success, so calling getSpecialDay again replaces the whole list
                                // rather than updating rows.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                specialDay.setLayoutManager(linearLayoutManager);
                                specialDay.setAdapter(new MyAdapter(getActivity(), InBeanList, OutBeanList));
                            }
                        } else {
                            TipDialogUtils.showInfos(getActivity(), specialDayEntity.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is dismissed on failure too. The toast with the error message
                        // appears only when Constant.ISDEBUG is set, while the stack trace is
                        // printed every time.
                        tipDialogUtils.dismiss();
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        }
                        throwable.printStackTrace();
                    }
                });

    }


    /**
     * This is an inner, non-static class, so it calls the fragment's getActivity() and
     * getResources() directly. Rows map onto the two lists joined end to end: positions below
     * InBeanList.size() are in items and the rest are out items.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        /**
         * These fields shadow the fragment's fields of the same names; the constructor points them
         * at the lists it is given.
         */
        private List<SpecialDayEntity.RetBean.InBean> InBeanList = new ArrayList<>();
        private List<SpecialDayEntity.RetBean.OutBean> OutBeanList = new ArrayList<>();

        public MyAdapter(FragmentActivity context, List<SpecialDayEntity.RetBean.InBean> InBeanList, List<SpecialDayEntity.RetBean.OutBean> OutBeanList) {
            this.InBeanList = InBeanList;
            this.OutBeanList = OutBeanList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            // The row is inflated against the parent but not attached, as RecyclerView requires,
            // so it keeps the layout params declared in special_day_adapter_item.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.special_day_adapter_item, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            Log.e("shuzi", "" + (InBeanList.size() + OutBeanList.size()));
            if (InBeanList.size() > position) {
                // i is the remaining stock. With stockSum 10 and soldOutNum 10, i is 0, which
                // under status 1 selects the sold-out texts, gray_6 text and the
                // open_team_competition background. With stockSum 10 and soldOutNum 7, i is 3,
                // which selects the buying texts, gray_8 text and close_team_competition.
                int i = InBeanList.get(position).getStockSum() - InBeanList.get(position).getSoldOutNum();
                if (InBeanList.get(position).getStatus() == 1) {//进行中
                    if (i <= 0) {
                        holder.carAssembleState.setBackgroundResource(R.mipmap.open_team_competition);
                        holder.carCountDown.setText("该车辆已售罄！");
                        holder.carPrice.setText("￥" + InBeanList.get(position).getPrice() + "万");
                        holder.carAssembleState.setText("已售罄");
                        holder.carCountDown.setTextColor(getResources().getColor(R.color.gray_6));
                    } else {
                        holder.carCountDown.setText("火热抢购中！");
                        holder.carAssembleState.setBackgroundResource(R.mipmap.close_team_competition);
                        holder.carPrice.setText("￥" + InBeanList.get(position).getPrice() + "万");
                        holder.carAssembleState.setText("查看详情");
                        holder.carCountDown.setTextColor(getResources().getColor(R.color.gray_8));
                    }

                } else if (InBeanList.get(position).getStatus() == 2) {//未开始
                    holder.carAssembleState.setBackgroundResource(R.mipmap.close_team_competition);
                    // For status 2 the price line shows the favorable money instead of the price,
                    // and the countdown line shows the advance sale start day followed by its
                    // label.
                    holder.carPrice.setText("优惠≥￥" + InBeanList.get(position).getFavorableMoney() + "万");
                    holder.carCountDown.setText(InBeanList.get(position).getAdvanceSaleStarDay() + "开始抢购");
                    holder.carAssembleState.setText("查看详情");
                    holder.carCountDown.setTextColor(getResources().getColor(R.color.gray_8));

                } else if (InBeanList.get(position).getStatus() == 3) {//结束
                    holder.carAssembleState.setBackgroundResource(R.mipmap.open_team_competition);
                    holder.carPrice.setText("￥" + InBeanList.get(position).getPrice() + "万");
                    holder.carCountDown.setText("该活动已结束！");
                    holder.carAssembleState.setText("已结束");
                    holder.carCountDown.setTextColor(getResources().getColor(R.color.gray_6));
                }
                Log.e("状态", InBeanList.get(position).getStatus() + "," +
                        "库存" + InBeanList.get(position).getStockSum() + "," +
                        "已售出" + InBeanList.get(position).getSoldOutNum() + "," +
                        "是否售罄" + i);
                // These texts and the image are set whatever the status is. The image URL is
                // BASEURL_HOME_SOURCE joined directly with the item's image path.
                holder.carDescribe.setText(InBeanList.get(position).getCarTitle());
                holder.carGuidingPrice.setText("￥" + InBeanList.get(position).getGuidePrice() + "万");
                holder.carName.setText(InBeanList.get(position).getCartTypeTitle());
                Glide.with(getActivity()).load(Constant.BASEURL_HOME_SOURCE + InBeanList.get(position).getCartTypeImg()).into(holder.carImg);

                // A new listener is set on each bind, so a recycled row opens the item now bound
                // at this position. position is final so the anonymous listener can read it.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtils spUtils = SPUtils.getInstance(Constant.SP_USER);
                        String userId = spUtils.getString("userId");
                        String supplier = spUtils.getString("supplier");
                        spUtils.getString("starLevel");
                        String isBroker = spUtils.getString("isBroker");
                        String isBrokerNew = spUtils.getString("isBrokerNew");
                        Intent intent = new Intent(getActivity(), BrowserTwoActivity.class);
                        // User id, supplier and both broker flags are read from SP_USER when the
                        // row is tapped, not when it is bound, so they reflect the values stored
                        // at click time. They are joined into the query with the item id and
                        // phoneType=android.
                        String sUrl = Constant.BASE_PAY_CAR_URL + "/#/share-advance-car?userId=" + userId + "&phoneType=android&id=" +
                                InBeanList.get(position).getId() + "&supplier=" + supplier + "&isBroker=" + isBroker + "&isBrokerNew=" + isBrokerNew;
                        Log.e("sUrl", sUrl);
                        intent.putExtra("url", sUrl);
                        // Newtitle carries the car type title alongside the url extra.
                        intent.putExtra("Newtitle", InBeanList.get(position).getCartTypeTitle());
                        getActivity().startActivity(intent);
                    }
                });
            } else if (position >= InBeanList.size()) {
                // This guards the out-list index. Because getItemCount returns the sum of both
                // sizes, it holds for every position the RecyclerView asks for.
                if (position < (OutBeanList.size() + InBeanList.size())) {
                    // currentNum is final so the click listener below reads the same out index
                    // that was bound here.
                    final int currentNum = position - InBeanList.size();
                    // This is the same remaining-stock rule as for in items, applied to the out
                    // item, and it drives the same three status branches.
                    int i = OutBeanList.get(currentNum).getStockSum() - OutBeanList.get(currentNum).getSoldOutNum();
                    if (OutBeanList.get(currentNum).getStatus() == 1) {//进行中
                        if (i <= 0) {
                            holder.carAssembleState.setBackgroundResource(R.mipmap.open_team_competition);
                            holder.carCountDown.setText("该车辆已售罄！");
                            holder.carCountDown.setTextColor(getResources().getColor(R.color.gray_6));
                            holder.carPrice.setText("￥" + OutBeanList.get(currentNum).getPrice() + "万");
                            holder.carAssembleState.setText("已售罄");
                        } else {
                            holder.carCountDown.setText("火热抢购中！");
                            holder.carAssembleState.setBackgroundResource(R.mipmap.close_team_competition);
                            holder.carPrice.setText("￥" + OutBeanList.get(currentNum).getPrice() + "万");
                            holder.carAssembleState.setText("查看详情");
                            holder.carCountDown.setTextColor(getResources().getColor(R.color.gray_8));
                        }

                    } else if (OutBeanList.get(currentNum).getStatus() == 2) {//未开始
                        holder.carAssembleState.setBackgroundResource(R.mipmap.close_team_competition);
                        holder.carPrice.setText("优惠≥￥" + OutBeanList.get(currentNum).getFavorableMoney() + "万");
                        holder.carCountDown.setText(OutBeanList.get(currentNum).getAdvanceSaleStarDay() + "开始抢购");
                        holder.carAssembleState.setText("查看详情");
                        holder.carCountDown.setTextColor(getResources().getColor(R.color.gray_8));
                    } else if (OutBeanList.get(currentNum).getStatus() == 3) {//结束
                        holder.carAssembleState.setBackgroundResource(R.mipmap.open_team_competition);
                        holder.carPrice.setText("￥" + OutBeanList.get(currentNum).getPrice() + "万");
                        holder.carCountDown.setTextColor(getResources().getColor(R.color.gray_6));
                        holder.carCountDown.setText("该活动已结束！");
                        holder.carAssembleState.setText("已结束");
                    }

                    // This builds the same share URL and extras as for in items, using the out
                    // item at currentNum.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SPUtils spUtils = SPUtils.getInstance(Constant.SP_USER);
                            String userId = spUtils.getString("userId");
                            String supplier = spUtils.getString("supplier");
                            spUtils.getString("starLevel");
                            String isBroker = spUtils.getString("isBroker");
                            String isBrokerNew = spUtils.getString("isBrokerNew");
                            Intent intent = new Intent(getActivity(), BrowserTwoActivity.class);
                            String sUrl = Constant.BASE_PAY_CAR_URL + "/#/share-advance-car?userId=" + userId + "&phoneType=android&id=" +
                                    OutBeanList.get(currentNum).getId() + "&supplier=" + supplier + "&isBroker=" + isBroker + "&isBrokerNew=" + isBrokerNew;
                            Log.e("sUrl", sUrl);
                            intent.putExtra("url", sUrl);
                            intent.putExtra("Newtitle", OutBeanList.get(currentNum).getCartTypeTitle());
                            getActivity().startActivity(intent);
                        }
                    });

                    Log.e("状态", OutBeanList.get(currentNum).getStatus() + "," +
                            "库存" + OutBeanList.get(currentNum).getStockSum() + "," +
                            "已售出" + OutBeanList.get(currentNum).getSoldOutNum() + "," +
                            "是否售罄" + i);
                    holder.carDescribe.setText(OutBeanList.get(currentNum).getCarTitle());
                    holder.carGuidingPrice.setText("￥" + OutBeanList.get(currentNum).getGuidePrice() + "万");
                    holder.carName.setText(OutBeanList.get(currentNum).getCartTypeTitle());
                    Glide.with(getActivity()).load(Constant.BASEURL_HOME_SOURCE + OutBeanList.get(currentNum).getCartTypeImg()).into(holder.carImg);

                }
            }

        }

        @Override
        public int getItemCount() {
            // Both lists are counted together, so both must be non-null.
            return InBeanList.size() + OutBeanList.size();
        }

        /**
         * Each row's views are looked up once when the row is inflated, so binding only sets
         * values on them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carName;//车辆类型
            private TextView carDescribe;//车辆描述
            private TextView carPrice;//车辆优惠价
            private TextView carGuidingPrice;//车辆指导价
            private TextView carCountDown;
            private ImageView carImg;//车辆图片
            private TextView carAssembleState;
            private CountdownView carStopTime;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                carName = itemView.findViewById(R.id.car_name);
                carDescribe = itemView.findViewById(R.id.car_describe);
                carPrice = itemView.findViewById(R.id.car_price);
                carGuidingPrice = itemView.findViewById(R.id.car_guiding_price);
                carCountDown = itemView.findViewById(R.id.car_count_down);
                carImg = itemView.findViewById(R.id.car_img);
                carAssembleState = itemView.findViewById(R.id.car_assemble_state);
                carStopTime = itemView.findViewById(R.id.car_stop_time);
            }
        }
    }
}
