/*
 * Shows time-limited cars and intention cars in one RecyclerView, time-limited ones first, with
 * every row inflated from the same layout. A time-limited row shows its start time and a countdown
 * to its start or, once started, to its end. An intention row shows its end time. Every row shows
 * the car's cover image and name. Tapping a row, if AuthenticationUtils.getBasicAuthen allows it,
 * opens BrowserTwoActivity on an H5 page. The page URL carries the car id and user values read
 * from shared preferences.
 */
package com.ixrato.distributor.ui.activity.homeadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.HomeHotEntity;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.ixrato.distributor.utils.AuthenticationUtils;
import com.ixrato.distributor.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;

//限时活动界面RecycleView适配器
public class LimitedTimeAdapter extends RecyclerView.Adapter<LimitedTimeAdapter.ViewHolder> {

    Context context;
    private List<HomeHotEntity.RetBean.TimeLimitCarsBean> timeLimitCars = new ArrayList<>();
    /**
     * Both lists share one range of positions: time-limit entries take 0 to t−1, and intention
     * entries take the rest.
     */
    private List<HomeHotEntity.RetBean.IntentionCarsBean> intentionCars = new ArrayList<>();

    public LimitedTimeAdapter(FragmentActivity context, List<HomeHotEntity.RetBean.TimeLimitCarsBean> timeLimitCars, List<HomeHotEntity.RetBean.IntentionCarsBean> intentionCars) {
        this.context = context;
        this.timeLimitCars = timeLimitCars;
        this.intentionCars = intentionCars;
    }

    @NonNull
    @Override
    //创建ViewHolder
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建View，引入Item布局
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_home_hot_activity, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Read from shared preferences on every bind. The click listeners capture these values and
        // place them in the page URL.
        String mobile = SPUtils.getInstance(Constant.SP_USER).getString("telephone");//获取电话
        String userid = SPUtils.getInstance(Constant.SP_USER).getString("userId");//获取userID
        String adcode = SPUtils.getInstance(Constant.SP_USER).getString("adcode");//获取adcode
        //赋值操作
        if (timeLimitCars.size() > position) {
            Log.e("time", DateUtil.date2TimeStamp(timeLimitCars.get(position).getStarTimeStr(), "yyyy-MM-dd HH:mm"));
            Log.e("timetoday", DateUtil.timeStamp());
            // DateUtil returns the timestamps as strings, which are parsed to long and subtracted
            // from the current time.
            long todaytime = Long.parseLong(DateUtil.timeStamp());
            long kaishitime = Long.parseLong(DateUtil.date2TimeStamp(timeLimitCars.get(position).getStarTimeStr(), "yyyy-MM-dd HH:mm"));
            long jieshutime = Long.parseLong(DateUtil.date2TimeStamp(timeLimitCars.get(position).getEndTimeStr(), "yyyy-MM-dd HH:mm"));
            // juli is the time until the start and jueli the time until the end. The sign of juli
            // decides which countdown runs.
            long juli = kaishitime - todaytime;
            long jueli = jieshutime - todaytime;
            Log.e("time", juli + "");
            DateUtil.date2TimeStamp(juli + "", "dd HH:mm:ss");
            Log.e("timeome", DateUtil.timeStamp2Date(juli + "", "dd HH:mm:ss"));
            Glide.with(context).load(timeLimitCars.get(position).getCoverPic()).into(holder.image_top);
            // Both sub-layouts are set explicitly because one holder can be reused for either kind
            // of row.
            holder.time_limit_cars.setVisibility(View.VISIBLE);
            holder.intention_cars.setVisibility(View.GONE);
            holder.Carname.setText(timeLimitCars.get(position).getCarName());
            holder.ActivityTime.setText(timeLimitCars.get(position).getStarTimeStr());
            holder.activity_time_state.setText("活动时间：");
            // Before the start, the countdown runs to the start; after it, to the end. For
            // example, juli of 90 starts the view with 90000. If juli is exactly zero, neither
            // label nor countdown is set.
            if (juli > 0) {
                holder.julijieshu.setText("距离开始");
                holder.mCvCountdownView.start(juli * 1000);
            } else if (juli < 0) {
                holder.julijieshu.setText("距离结束");
                holder.mCvCountdownView.start(jueli * 1000);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only when getBasicAuthen returns true is the page opened. Otherwise the
                    // context is handed to AuthenticationUtils.ShowLog.
                    if (AuthenticationUtils.getBasicAuthen()) {
                        Intent intent = new Intent(context, BrowserTwoActivity.class);
                        // Builds the limit_info page address from the car id and the user values.
                        // For example, id 7 gives
                        // …/#/limit_info?id=7&userId=…&App=App&tel=…&adcode=…. The car name goes
                        // in the Newtitle extra.
                        String sUrl = Constant.BASE_HOME_BUY_CAR_TO_H5 + "" + "/#/limit_info?id=" + timeLimitCars.get(position).getId() + "&userId=" + userid + "&App=App&tel=" + mobile + "&adcode=" + adcode;
                        intent.putExtra("url", sUrl);
                        intent.putExtra("Newtitle", timeLimitCars.get(position).getCarName());
                        context.startActivity(intent);
                    } else {
                        AuthenticationUtils.ShowLog(context);
                    }

                }
            });
        } else {
            // Given the count from getItemCount, this holds for every position past the first
            // list.
            if (position < timeLimitCars.size() + intentionCars.size()) {
                // Maps the adapter position into the intention list: with 3 time-limit cars,
                // position 4 becomes index 1.
                final int position1 = position - timeLimitCars.size();
                Glide.with(context).load(intentionCars.get(position1).getCoverPic()).into(holder.image_top);
                holder.time_limit_cars.setVisibility(View.GONE);
                holder.intention_cars.setVisibility(View.VISIBLE);
                holder.Carname.setText(intentionCars.get(position1).getCartTypeName());
                holder
                        .ActivityTime.setText(intentionCars.get(position1).getEndTimeStr());
                // Replaces the label text that a time-limit row may have left in a recycled
                // holder.
                holder.activity_time_state.setText("结束时间：");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AuthenticationUtils.getBasicAuthen()) {
                            Intent intent = new Intent(context, BrowserTwoActivity.class);
                            // Same address layout as above, but for the lecting_info page with the
                            // intention car's id. The Newtitle extra is the car type name.
                            String sUrl = Constant.BASE_HOME_BUY_CAR_TO_H5 + "" + "/#/lecting_info?id=" + intentionCars.get(position1).getId() + "&userId=" + userid + "&App=App&tel=" + mobile + "&adcode=" + adcode;
                            intent.putExtra("url", sUrl);
                            intent.putExtra("Newtitle", intentionCars.get(position1).getCartTypeName());
                            context.startActivity(intent);
                        } else {
                            AuthenticationUtils.ShowLog(context);
                        }

                    }
                });
            }
        }

    }

    /**
     * Holds the views for both kinds of row. Each bind shows exactly one of time_limit_cars and
     * intention_cars.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {    //内部类，获取控件
        private ImageView image_top; // 车辆图片
        private LinearLayout time_limit_cars;//时间限制车布局
        private LinearLayout intention_cars;//意向车布局
        private TextView Carname;     // 车名
        private TextView ActivityTime; //活动时间
        private TextView StopTime;  //结束时间
        private TextView activity_time_state;  //活动时间转结束时间
        private TextView julijieshu;  //距离结束
        /**
         * Countdown found under id stop_time. Only time-limit rows start it.
         */
        CountdownView mCvCountdownView;


        public ViewHolder(View view) {
            super(view);
            julijieshu = view.findViewById(R.id.julijieshu);//距离结束
            image_top = view.findViewById(R.id.image_top);
            activity_time_state = view.findViewById(R.id.activity_time_state);//活动时间转结束时间
            Carname = view.findViewById(R.id.car_name);
            ActivityTime = view.findViewById(R.id.activity_time);
            mCvCountdownView = (CountdownView) view.findViewById(R.id.stop_time);
            time_limit_cars = view.findViewById(R.id.time_limit_cars);
            intention_cars = view.findViewById(R.id.intention_cars);
        }
    }

    @Override
    public int getItemCount() {


        // Sum of both lists with no cap, so 3 time-limit cars and 2 intention cars give 5 rows.
        return intentionCars.size() + timeLimitCars.size();
    }

}
