/*
 * Shows direct-sale cars from a home-page list in a RecyclerView, limited to the first two
 * entries. Each row inflates item_car_business and loads the cover image, built from a base
 * address plus the entry's picture path, with a placeholder. It also shows the entry's title and
 * price. Taps are passed by position to a listener set through the OnItemClickListener method.
 */
package com.ixrato.distributor.ui.activity.homeadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarBaiHuiHomeEntity;
import com.ixrato.distributor.ui.adapter.BankCardAdapter;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;

//直卖车辆RecycleView适配器
public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.ViewHolder> {

    Context context;
    /**
     * Replaced by the caller's list in the constructor, which is kept by reference, not copied.
     * Every bind reads from that list.
     */
    List<CarBaiHuiHomeEntity.RetEntity.DirectDealListEntity> getDirectDealList = new ArrayList<>();

    public BusinessAdapter(Context context, List<CarBaiHuiHomeEntity.RetEntity.DirectDealListEntity> getDirectDealList) {
        this.context = context;
        this.getDirectDealList = getDirectDealList;
    }

    @Override
    //创建ViewHolder
    public BusinessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建View，引入Item布局
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_car_business, parent, false);

        BusinessAdapter.ViewHolder viewHolder = new BusinessAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BusinessAdapter.ViewHolder holder, final int position) {
        //赋值操作
        Glide.with(context).load(Constant.BASEURL_HOME_SOURCE + getDirectDealList.get(position).getCoverPic()).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.carImg);
        // The view holder's field names differ from their content: CarName holds the title, and
        // the field named activityTime holds the price.
        holder.CarName.setText(getDirectDealList.get(position).getCarTitle());
        // Shows ￥, the raw price and 万 with no formatting, so a price of 12.5 displays as ￥12.5万.
        holder.activityTime.setText("￥" + getDirectDealList.get(position).getPrice() + "万");
        //点击View回调接口
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no listener is set. The position passed is the one
                // captured when the row was bound.
                if (OnItemClickListener != null) {
                    OnItemClickListener.onClick(position);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {    //内部类，获取控件

        private TextView CarName;     // 车名
        private ImageView carImg;   // 车辆图片
        private TextView activityTime; //价格


        public ViewHolder(View view) {

            super(view);
            // Plain lookups by id in the inflated item view. Each id must exist in
            // item_car_business.
            CarName = view.findViewById(R.id.car_name);
            carImg = view.findViewById(R.id.car_img);
            activityTime = view.findViewById(R.id.car_price);

        }
    }

    @Override
    public int getItemCount() {
        // Caps the rows at two: five entries show rows 0 and 1, and an empty list shows none.
        return Math.min(2, getDirectDealList.size());
    }

    /**
     * Listener type taken from BankCardAdapter. It is null until the setter below runs.
     */
    BankCardAdapter.OnItemClickListener OnItemClickListener;

    // 点击Item事件的回调接口
    public interface OnButtonClickListener {
        void onClick(int position);
    }

    // 点击Item事件的setOnClick方法
    public void OnItemClickListener(BankCardAdapter.OnItemClickListener OnItemClickListener) {
        // Replaces any earlier listener. Passing null turns tap callbacks off.
        this.OnItemClickListener = OnItemClickListener;
    }


}
