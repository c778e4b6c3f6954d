/*
 * Shows the group-buy car list for the user's city and opens a web detail page when a row is
 * tapped. After the activity is created, and only if the basic authentication check passes,
 * getWantAssemble reads the city code and user id from the user preferences and requests the list.
 * On a success code it swaps in a new layout manager and MyAdapter over the returned items.
 * MyAdapter chooses each row's countdown and status label by comparing the current time with the
 * item's start and end times.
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
import com.ixrato.distributor.entity.GroupButListEntity;
import com.ixrato.distributor.service.HomeHotService;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.ixrato.distributor.utils.AuthenticationUtils;
import com.ixrato.distributor.utils.DateUtil;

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

public class WantAssembleFragment extends Fragment {
    private RecyclerView wantAssemble;
    /**
     * Replaced by the server's list on each successful load; stays empty if loading never runs or
     * fails.
     */
    List<GroupButListEntity.RetBean.InBean> wantAssembleList=new ArrayList<>();
    /**
     * Created in doOnSubscribe and dismissed in both result callbacks, so it must exist before
     * either callback runs.
     */
    TipDialogUtils tipDialogUtils;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout attributes on the XML root are not applied by a
        // parent here.
        View view = View.inflate(getActivity(), R.layout.fragment_want_assemble, null);
        //拼团
        wantAssemble = view.findViewById(R.id.want_assemble);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When this check is false no request is made and no adapter is set, so the list shows
        // nothing.
        if(AuthenticationUtils.getBasicAuthen()) {
            getWantAssemble();
        }
    }


    //拼团
    public void getWantAssemble(){
        //市code
        String cityCode = SPUtils.getInstance(Constant.SP_USER).getString("adcode");
        //userId
        String userIdNew = SPUtils.getInstance(Constant.SP_USER).getString("userId");
        // The request is tied to the activity's lifecycle through RxUtils, so it can end with the
        // screen, and it goes through the shared scheduler transformer before the loading dialog
        // is shown on subscribe.
        RetrofitClientHomeHot.getInstance(Constant.BASE_PAY_CAR_LIST)
                .create(HomeHotService.class)
                .getGroupBuyList(userIdNew,cityCode)
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils = new TipDialogUtils();
                        tipDialogUtils.showLoading(getActivity(),"");
                    }
                }).subscribe(new Consumer<GroupButListEntity>() {
            @Override
            public void accept(GroupButListEntity groupButListEntity) throws Exception {
                tipDialogUtils.dismiss();
                // "000000" is the only code treated as success; any other code shows the server
                // message instead.
                if (groupButListEntity.getCode().equals("000000")) {
                    // A success response with a null list leaves the previous adapter, if any, in
                    // place.
                    if(groupButListEntity.getRet().getIn()!=null) {
                        wantAssembleList = groupButListEntity.getRet().getIn();
                        LinearLayoutManager group = new LinearLayoutManager(getActivity());
                        wantAssemble.setLayoutManager(group);
                        MyAdapter myAdapter = new MyAdapter(getActivity(),wantAssembleList);
                        wantAssemble.setAdapter(myAdapter);
                    }
                } else {
                    TipDialogUtils.showInfos(getActivity(),groupButListEntity.getMessage(),4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                tipDialogUtils.dismiss();
                // The network failure toast appears only in debug builds; the stack trace is
                // printed in every case.
                if (Constant.ISDEBUG) {
                    ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                }

                throwable.printStackTrace();
            }
        });
    }
    //拼团列表
    class MyAdapter  extends RecyclerView.Adapter<MyAdapter.ViewHolder > {
        List<GroupButListEntity.RetBean.InBean> wantAssembleList=new ArrayList<>();

        /**
         * The activity argument is not kept; inflation and image loading use the fragment's
         * getActivity instead.
         */
        public MyAdapter(FragmentActivity activity, List<GroupButListEntity.RetBean.InBean> wantAssembleList) {
            this.wantAssembleList=wantAssembleList;
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent with attachToRoot false, so the RecyclerView attaches
            // the row itself while the parent's layout params still apply.
            View view  = LayoutInflater.from(getActivity()).inflate(R.layout.item_want_assemble_fragment, parent,false);
            return new MyAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, final int position) {
            // Rows are only filled when the list has items; getItemCount is then zero anyway, so
            // this guard does not change which rows appear.
            if(wantAssembleList.size()>0) {
                //隐藏计时时间
                holder.carStopTime.setVisibility(View.GONE);
                holder.carName.setText(wantAssembleList.get(position).getCartTypeTitle());
                holder.carDescribe.setText(wantAssembleList.get(position).getSubtitle());
                holder.carPrice.setText("￥" + wantAssembleList.get(position).getPrice() + "万");
                holder.carGuidingPrice.setText("￥" + wantAssembleList.get(position).getGuidePrice() + "万");

                Glide.with(getActivity()).load(Constant.BASEURL_HOME_SOURCE+wantAssembleList.get(position).getCoverPic()).into(holder.carImg);


                // The timestamp string is parsed and scaled by 1000 to the unit of startTime and
                // endTime; a value of 1500 becomes 1500000.
                long today=Long.parseLong(DateUtil.timeStamp())*1000;
                long start=wantAssembleList.get(position).getStartTime();
                long stop=wantAssembleList.get(position).getEndTime();


                long shengyushijian= start-today;
                // Remaining time to the end; for example an end of 9000 and a current time of 4000
                // give 5000, which becomes the countdown length.
                long stopshengyu=stop-today;
                Log.e("today",""+today);
                Log.e("start",""+start);
                Log.e("startshengyu",""+shengyushijian);
                Log.e("stopshengyu",""+stopshengyu);


                // Before the start, or at exactly the start or end time, the countdown text is
                // cleared and the label is hidden.
                if(start<today && today< stop ) {
                    if(stopshengyu>0) {
                        holder.carStopTime.setVisibility(View.VISIBLE);
                        // The countdown runs from the remaining time computed at bind time, so it
                        // is recomputed each time the row is rebound.
                        holder.carStopTime.start(stopshengyu);
                        holder.carCountDown.setText("拼团截止倒计时:");
                        Log.e("shengyushijian", "" + shengyushijian);
                        holder.carCountDown.setTextColor(getResources().getColor(R.color.gray_8));

                        //标签开
                        holder.carAssembleState.setVisibility(View.VISIBLE);
                        // The label uses an unselected state and a different background for an
                        // open group buy, and a selected state for a finished one.
                        holder.carAssembleState.setSelected(false);
                        holder.carAssembleState.setBackgroundResource(R.mipmap.close_team_competition);
                        holder.carAssembleState.setText("拼团中");
                    }
                }else if(today> stop ){
                    holder.carCountDown.setTextColor(getResources().getColor(R.color.gray_6));
                    holder.carCountDown.setText("该活动已结束！");
                    holder.carStopTime.setVisibility(View.GONE);

                    //标签关
                    holder.carAssembleState.setVisibility(View.VISIBLE);
                    holder.carAssembleState.setSelected(true);
                    holder.carAssembleState.setBackgroundResource(R.mipmap.open_team_competition);
                    holder.carAssembleState.setText("已结束");
                }else{
                    // The countdown view stays hidden here from the earlier reset, and the label
                    // is made invisible so it still keeps its space.
                    holder.carCountDown.setText("");
                    holder.carAssembleState.setVisibility(View.INVISIBLE);
                }

                // Position is captured when the row is bound, so a click opens the item that was
                // at that position at bind time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //获取当前用户的userId
                        String userId = SPUtils.getInstance(Constant.SP_USER).getString("userId");
                        //supplier
                        String supplierNew = SPUtils.getInstance(Constant.SP_USER).getString("supplier");
                        String starLevelNew = SPUtils.getInstance(Constant.SP_USER).getString("starLevel");
                        String isBrokerNew = SPUtils.getInstance(Constant.SP_USER).getString("isBroker");
                        String isBrokerNewNew = SPUtils.getInstance(Constant.SP_USER).getString("isBrokerNew");
                        Intent  intent=new Intent(getActivity(), BrowserTwoActivity.class);
                        // The detail URL carries the user id, item id, supplier, broker flags and
                        // star level as query values, concatenated as read from the user
                        // preferences.
                        String sUrl = Constant.BASE_PAY_CAR_URL + "" + "/#/detail-Group?userId=" + userId + "&phoneType=android&id=" + wantAssembleList.get(position).getId() + "&supplier="+supplierNew+"&isBroker="+isBrokerNew+"&isBrokerNew="+isBrokerNewNew+"&starLevel="+starLevelNew;
                        Log.e("sUrl",sUrl );
                        intent.putExtra("url",sUrl );
                        intent.putExtra("Newtitle", wantAssembleList.get(position).getCartTypeTitle());
                        getActivity().startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Rows come straight from the list given to the constructor, so the count follows that
            // list.
            return wantAssembleList.size();
        }

        /**
         * Holds the row's views once per holder so binding does not search the layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView carName;
            private TextView carDescribe;
            private TextView carPrice;
            private TextView carGuidingPrice;
            private TextView carCountDown;
            private ImageView carImg;
            private TextView carAssembleState;
            private CountdownView carStopTime;
            public ViewHolder(View itemView) {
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
