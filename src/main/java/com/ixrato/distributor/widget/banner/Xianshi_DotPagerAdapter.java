/*
 * Builds a pager of time-limited car offers, one page per car, with every page inflated, filled
 * and given its click handler in the constructor. Pages are only made when the list has fewer than
 * three cars; with three or more, datas stays empty and getCount returns 0. Each page runs a
 * countdown to the offer's start or, once started, to its end, computed from DateUtil timestamp
 * strings.
 */
package com.ixrato.distributor.widget.banner;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.HomeHotEntity;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.ixrato.distributor.utils.AuthenticationUtils;
import com.ixrato.distributor.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;

public class Xianshi_DotPagerAdapter extends PagerAdapter {

    Context context;
    View view;

    private List<View> datas = new ArrayList<>();

    private List<HomeHotEntity.RetBean.TimeLimitCarsBean> timeLimitCars = new ArrayList<>();

    public Xianshi_DotPagerAdapter(Context context, List<HomeHotEntity.RetBean.TimeLimitCarsBean> timeLimitCars) {
        this.context = context;
        // Read once here and captured by the click listeners, so a tap uses these values even if
        // the saved user changes afterwards.
        String telephone =  SPUtils.getInstance(Constant.SP_USER).getString("telephone");
        String userId =  SPUtils.getInstance(Constant.SP_USER).getString("userId");
        String homecity =  SPUtils.getInstance(Constant.SP_USER).getString("adcode");
        this.timeLimitCars = timeLimitCars;
        if (timeLimitCars.size() < 3){
            for (int i = 0; i < timeLimitCars.size(); i++) {
                view = LayoutInflater.from(context).inflate(R.layout.xianshi_tejia, null);
                datas.add(view);
                ViewHolder holder = new ViewHolder(view);

                Log.e("time", DateUtil.date2TimeStamp(timeLimitCars.get(i).getStarTimeStr(),"yyyy-MM-dd HH:mm"));
                Log.e("timetoday",DateUtil.timeStamp());
                // Current time and the offer's start and end are all parsed from DateUtil's
                // timestamp strings; a string that is not a plain number makes parseLong throw
                // NumberFormatException out of the constructor.
                long liu = Long.parseLong(DateUtil.timeStamp());
                long liu1 =Long.parseLong( DateUtil.date2TimeStamp(timeLimitCars.get(i).getStarTimeStr(),"yyyy-MM-dd HH:mm"));
                long liu2 =Long.parseLong( DateUtil.date2TimeStamp(timeLimitCars.get(i).getEndTimeStr(),"yyyy-MM-dd HH:mm"));
                // Time left until start and until end, in the unit of the timestamps; the
                // countdown calls multiply by 1000, so they are treated as seconds.
                long syTime1 =liu1-liu;
                long syTime2 =liu2-liu;
                Log.e("time", syTime1+"");
                //将时间戳转换成时间
               String a = DateUtil.date2TimeStamp(""+syTime1,"dd HH:mm:ss");
                Log.e("timeome",DateUtil.timeStamp2Date(""+syTime1,"dd HH:mm:ss"));
                Glide.with(context)
                        .load(timeLimitCars.get(i).getCoverPic())
                        .apply(new RequestOptions().placeholder(R.mipmap.zhanwei))
                        .into(holder.image_top);
                String carname =(String) timeLimitCars.get(i).getCartTypeName();
                holder.Carname.setText(timeLimitCars.get(i).getCarName());
                holder.ActivityTime.setText(timeLimitCars.get(i).getStarTimeStr());
                // Before the start the label reads 距离开始 and both countdowns run to the start: a
                // start 3600 s away gives 3,600,000 ms. After the start they run to the end and
                // the label keeps the layout's text; when the start equals now exactly, no
                // countdown is started.
                if (syTime1 >0){
                    holder.julijieshu.setText("距离开始");
                    holder.mCvCountdownView.start((syTime1) * 1000);
                    holder.stop_time_day.start((syTime1) * 1000);
                }else if (syTime1 <0){
                    holder.mCvCountdownView.start((syTime2) * 1000);
                    holder.stop_time_day.start((syTime2) * 1000);
                }



                int finalI = i;
                holder.item_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The browser page opens only when AuthenticationUtils.getBasicAuthen()
                        // returns true; otherwise ShowLog is called with the context instead.
                        if (AuthenticationUtils.getBasicAuthen()){
                            final Intent intent = new Intent(context, BrowserTwoActivity.class);
                            // The offer id plus the user values captured at construction are
                            // passed as query parameters to the limit_info page.
                            String sUrl = Constant. BASE_HOME_BUY_CAR_TO_H5 + "/#/limit_info?id="+timeLimitCars.get(finalI).getId()+"&userId="+userId+"&App=App&tel="+telephone+"&adcode="+homecity;
                            Log.e("sUrl",sUrl);
                            intent.putExtra("url", sUrl);
                            intent.putExtra("Newtitle",timeLimitCars.get(finalI).getCarName());
                            context.startActivity(intent);
                        }else {
                            AuthenticationUtils.ShowLog(context);
                        }

                    }
                });
            }

        }

    }

    @Override
    public int getCount() {
        // One page per car when fewer than three were given, otherwise 0.
        return datas.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches; the view stays in datas and is added back unchanged by instantiateItem.
        container.removeView(datas.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(datas.get(position));
        return datas.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * mCvCountdownView is bound to the stop_time view and stop_time_day to its own view; both are
     * started with the same duration.
     */
    public class ViewHolder {
        public ViewHolder(View view) {
            image_top = view.findViewById(R.id.image_top);
            Carname = view.findViewById(R.id.car_name);
            ActivityTime = view.findViewById(R.id.activity_time);
            mCvCountdownView = view.findViewById(R.id.stop_time);
            item_click = view.findViewById(R.id.item_click);
            julijieshu = view.findViewById(R.id.julijieshu);
            stop_time_day = view.findViewById(R.id.stop_time_day);
        }


        private ImageView image_top;
        private TextView julijieshu,Carname, ActivityTime, StopTime;
        CountdownView mCvCountdownView;
        private LinearLayout item_click;

        private CountdownView stop_time_day;

    }

}
