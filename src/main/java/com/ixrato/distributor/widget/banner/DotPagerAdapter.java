/*
 * Builds a banner pager of sale cars in which every page is one inflated layout showing two cars,
 * the items at positions i and i+1 of the InEntity list. All pages are created and filled in the
 * constructor, and the pager methods only add and remove these stored views, so the adapter shows
 * a snapshot of the lists given at construction. Each card's price and status text is chosen from
 * the item's status, and tapping a card opens BrowserTwoActivity with a URL built from the user
 * values saved in SPUtils and the item's id.
 */
package com.ixrato.distributor.widget.banner;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarBaiHuiHomeEntity;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;

public class DotPagerAdapter extends PagerAdapter {

    Context context;
    View view;

    /**
     * Prebuilt page views, one per pair of items; its size is the page count.
     */
    private List<View> datas = new ArrayList<>();

    private List<CarBaiHuiHomeEntity.RetEntity.TodaySalePriceListEntity.InEntity> twoList = new ArrayList<>();

    private List<CarBaiHuiHomeEntity.RetEntity.TodaySalePriceListEntity.InEntity> InBeanList = new ArrayList<>();

    private List<CarBaiHuiHomeEntity.RetEntity.TodaySalePriceListEntity.OutEntity> OutBeanList = new ArrayList<>();

    public DotPagerAdapter(Context context, List<CarBaiHuiHomeEntity.RetEntity.TodaySalePriceListEntity.InEntity> InBeanList, List<CarBaiHuiHomeEntity.RetEntity.TodaySalePriceListEntity.OutEntity> OutBeanList) {
        this.context = context;
        // Kept by reference, so the caller's lists are shared; later changes to them do not
        // rebuild the pages already made.
        this.InBeanList = InBeanList;
        this.OutBeanList = OutBeanList;
        // 每页显示两项
        for (int i = 0; i < InBeanList.size(); i = i + 2) {

            // Inflated for every even i, but kept only when i is 0, 2 or 4, so at most three pages
            // and six items appear: for 9 items i runs 0, 2, 4, 6, 8 and the views for 6 and 8 are
            // dropped.
            view = LayoutInflater.from(context).inflate(R.layout.today_tejia, null);
            Log.e("shuzi", "" + InBeanList.size());
            if (i < 6) {
                datas.add(view);
                ViewHolder holder = new ViewHolder(view);
                // Remaining stock, stock minus sold; it is only written to the log.
                int SoldOut = InBeanList.get(i).getStockSum() - InBeanList.get(i).getSoldOutNum();

                // Status 1 shows the price with a hot-sale label, 2 the minimum discount and the
                // presale start day, 3 the price with an ended label in gray; any other status
                // leaves the layout's own text in these two views.
                if (InBeanList.get(i).getStatus() == 1) {
                    holder.carCountDown.setText("火热抢购中！");
                    // The price is wrapped as a yuan sign plus the value plus 万, so 12.5 is shown
                    // as ￥12.5万.
                    holder.carPrice.setText("￥" + InBeanList.get(i).getPrice() + "万");
                    holder.carCountDown.setTextColor(context.getResources().getColor(R.color.white));
                } else if (InBeanList.get(i).getStatus() == 2) {

                    holder.carPrice.setText("优惠≥￥" + InBeanList.get(i).getFavorableMoney() + "万");
                    holder.carCountDown.setText(InBeanList.get(i).getAdvanceSaleStarDay() + "开始抢购");
                    holder.carCountDown.setTextColor(context.getResources().getColor(R.color.white));
                } else if (InBeanList.get(i).getStatus() == 3) {
                    holder.carPrice.setText("￥" + InBeanList.get(i).getPrice() + "万");
                    holder.carCountDown.setText("该活动已结束！");
                    holder.carCountDown.setTextColor(context.getResources().getColor(R.color.gray_6));
                }
                Log.e("状态", InBeanList.get(i).getStatus() + ",库存" + InBeanList.get(i).getStockSum() + ",已售出" + InBeanList.get(i).getSoldOutNum() + ",是否售罄" + SoldOut);
                holder.carDescribe.setText(InBeanList.get(i).getCarTitle());
                holder.carGuidingPrice.setText("￥" + InBeanList.get(i).getGuidePrice() + "万");
                holder.carName.setText(InBeanList.get(i).getCartTypeTitle());
                // The image path is appended to BASEURL_HOME_SOURCE; the zhanwei placeholder shows
                // until Glide loads it.
                Glide.with(context)
                        .load(Constant.BASEURL_HOME_SOURCE + InBeanList.get(i).getCartTypeImg())
                        .apply(new RequestOptions().placeholder(R.mipmap.zhanwei))
                        .into(holder.carImg);

                // Copy of i for the click listener, since the anonymous class can only capture an
                // effectively final local.
                int finalI = i;
                holder.top_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // User values are read when the card is tapped, so they reflect the
                        // current saved login rather than the state at construction.
                        String userId = SPUtils.getInstance(Constant.SP_USER).getString("userId");
                        String supplier = SPUtils.getInstance(Constant.SP_USER).getString("supplier");
                        String starLevel = SPUtils.getInstance(Constant.SP_USER).getString("starLevel");
                        String isBroker = SPUtils.getInstance(Constant.SP_USER).getString("isBroker");
                        String isBrokerNew = SPUtils.getInstance(Constant.SP_USER).getString("isBrokerNew");
                        Intent intent = new Intent(context, BrowserTwoActivity.class);
                        // The first card opens the limit-detail page on CHBAIHUI_HOME, passing
                        // only userId, the item id and app=app.
                        String sUrl = Constant.CHBAIHUI_HOME + "/#/limit-detail?userId=" + userId + "&id=" + InBeanList.get(finalI).getId() + "&app=app";
                        Log.e("sUrl", sUrl);
                        intent.putExtra("url", sUrl);
                        intent.putExtra("Newtitle", InBeanList.get(finalI).getCartTypeTitle());
                        context.startActivity(intent);
                    }
                });
                int finalI2 = i + 1;
                // An odd count leaves the last page with one car: for 5 items the page at i=4 has
                // i+1=5, past the last index 4, so the second card is hidden; INVISIBLE rather
                // than GONE keeps its space in the layout.
                if (finalI2 > InBeanList.size() - 1) {
                    holder.top_item2.setVisibility(View.INVISIBLE);
                } else {

                    // Same status rules as the first card, applied to the second.
                    if (InBeanList.get(finalI2).getStatus() == 1) {

                        holder.carCountDown2.setText("火热抢购中！");
                        holder.carPrice2.setText("￥" + InBeanList.get(finalI2).getPrice() + "万");
                        holder.carCountDown2.setTextColor(context.getResources().getColor(R.color.white));
                    } else if (InBeanList.get(finalI2).getStatus() == 2) {
                        holder.carPrice2.setText("优惠≥￥" + InBeanList.get(finalI2).getFavorableMoney() + "万");
                        holder.carCountDown2.setText(InBeanList.get(finalI2).getAdvanceSaleStarDay() + "开始抢购");
                        holder.carCountDown2.setTextColor(context.getResources().getColor(R.color.white));
                    } else if (InBeanList.get(finalI2).getStatus() == 3) {
                        holder.carPrice2.setText("￥" + InBeanList.get(finalI2).getPrice() + "万");
                        holder.carCountDown2.setText("该活动已结束！");
                        holder.carCountDown2.setTextColor(context.getResources().getColor(R.color.gray_6));
                    }
                    Log.e("状态", InBeanList.get(finalI2).getStatus() + ",库存" + InBeanList.get(finalI2).getStockSum() + ",已售出" + InBeanList.get(finalI2).getSoldOutNum() + ",是否售罄" + SoldOut);

                    holder.carDescribe2.setText(InBeanList.get(finalI2).getCarTitle());
                    holder.carGuidingPrice2.setText("￥" + InBeanList.get(finalI2).getGuidePrice() + "万");
                    holder.carName2.setText(InBeanList.get(finalI2).getCartTypeTitle());
                    Glide.with(context)
                            .load(Constant.BASEURL_HOME_SOURCE + InBeanList.get(finalI2).getCartTypeImg())
                            .apply(new RequestOptions().placeholder(R.mipmap.zhanwei))
                            .into(holder.carImg2);
                    holder.top_item2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String userId = SPUtils.getInstance(Constant.SP_USER).getString("userId");
                            String supplier = SPUtils.getInstance(Constant.SP_USER).getString("supplier");
                            String starLevel = SPUtils.getInstance(Constant.SP_USER).getString("starLevel");
                            String isBroker = SPUtils.getInstance(Constant.SP_USER).getString("isBroker");
                            String isBrokerNew = SPUtils.getInstance(Constant.SP_USER).getString("isBrokerNew");
                            Intent intent = new Intent(context, BrowserTwoActivity.class);
                            // The second card opens share-advance-car on BASE_PAY_CAR_URL, which
                            // also carries phoneType, supplier and both broker flags.
                            String sUrl = Constant.BASE_PAY_CAR_URL + "/#/share-advance-car?userId=" + userId + "&phoneType=android&id=" + InBeanList.get(finalI2).getId() + "&supplier=" + supplier + "&isBroker=" + isBroker + "&isBrokerNew=" + isBrokerNew;
                            Log.e("sUrl", sUrl);
                            intent.putExtra("url", sUrl);
                            intent.putExtra("Newtitle", InBeanList.get(finalI2).getCartTypeTitle());
                            context.startActivity(intent);
                        }
                    });

                }

            }

        }


    }

    @Override
    public int getCount() {
        // One page per stored view, at most three.
        return datas.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in datas with its text and images, so instantiateItem
        // can add the same object back later.
        container.removeView(datas.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the view itself as the page key, which is why isViewFromObject compares by
        // identity.
        container.addView(datas.get(position));
        return datas.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * Looks up both card slots of one page; fields ending in 2 belong to the second car of the
     * pair.
     */
    public class ViewHolder {
        public ViewHolder(View view) {
            carName = view.findViewById(R.id.car_name);
            carDescribe = view.findViewById(R.id.car_describe);
            carPrice = view.findViewById(R.id.car_price);
            carGuidingPrice = view.findViewById(R.id.car_guiding_price);
            carCountDown = view.findViewById(R.id.car_count_down);
            carImg = view.findViewById(R.id.car_img);
            top_item = view.findViewById(R.id.top_item);

            carName2 = view.findViewById(R.id.car_name2);
            carDescribe2 = view.findViewById(R.id.car_describe2);
            carPrice2 = view.findViewById(R.id.car_price2);
            carGuidingPrice2 = view.findViewById(R.id.car_guiding_price2);
            carCountDown2 = view.findViewById(R.id.car_count_down2);
            carImg2 = view.findViewById(R.id.car_img2);

            top_item2 = view.findViewById(R.id.top_item2);
        }

        private TextView carName, carDescribe, carPrice, carGuidingPrice, carCountDown;
        private ImageView carImg;

        private TextView carName2, carDescribe2, carPrice2, carGuidingPrice2, carCountDown2;
        private CardView top_item, top_item2;
        private ImageView carImg2;
    }

}
