/*
 * Shows a list of car-source offers in a recyclerview adapter from the refreshview library,
 * binding each CarSourceBean to one row of the item_car_brand_source layout. Rows come from
 * onCreateViewHolder, which looks up every TextView. getViewHolder builds holders without that
 * lookup, so their view fields stay null. Binding turns the raw bean strings into display text: a
 * name line, a guide-price line with a price-policy suffix, the expected price, the publish time,
 * a pipe-separated status line and the business name. updateList swaps the list reference, and
 * getItem and getAdapterItemCount read whichever list is current.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.ixrato.distributor.R;

import java.math.BigDecimal;
import java.util.List;

import myandroid.liuhe.com.library.http.responseBean.ResCarSourceListBean;

public class CarBrandSourceAdapter extends BaseRecyclerAdapter<CarBrandSourceAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Optional and checked on each bind, so a listener set after rows are bound reaches them only
     * once they are bound again.
     */
    private OnItemClickListener mOnItemClickListener;

    private LayoutInflater mInflater;
    private List<ResCarSourceListBean.CarSourceBean> mData;
    private Context mContext;

    public CarBrandSourceAdapter(Context context, List<ResCarSourceListBean.CarSourceBean> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        mContext = context;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Passes false, so the holder skips findViewById and its TextView fields remain null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = mInflater.inflate(R.layout.item_car_brand_source, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        // The click handler captures the position of this bind and reports that index until the
        // row is bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
        ResCarSourceListBean.CarSourceBean carSourceBean = mData.get(position);
        holder.tvName.setText(carSourceBean.getSeries() + " " + carSourceBean.getCartype());

        holder.type.setText(carSourceBean.getType());

        // The difference stays 0 unless both the guide price and the policy number are non-empty
        // and the guide price is not "无". Both must then parse as floats.
        Float putPrice = 0.0f;
        Float guidePrice = 0.0f;
        Float offsetPrice = 0.0f;
        // Worked example: guide price "25.5万" and policy number "23.2" give 25.5 - 23.2, about 2.3
        // after float rounding; rounding HALF_UP to two places yields 2.3, which case "4" shows as
        // "下2.3万". A policy number of "27.8" gives -2.3, shown as "加2.3万".
        if (!TextUtils.isEmpty(carSourceBean.getGuideprice()) && !carSourceBean.getGuideprice().equals("无") && !TextUtils.isEmpty(carSourceBean.getSellpolicynum())) {
            // Strips the "万" suffix so the remainder can be parsed as a float.
            String guide = carSourceBean.getGuideprice().replace("万", "");
            guidePrice = Float.parseFloat(guide);
            putPrice = Float.parseFloat(carSourceBean.getSellpolicynum());
            offsetPrice = guidePrice - putPrice;
            // Float subtraction leaves trailing digits, so the result is rounded to two decimals
            // before it is displayed.
            BigDecimal b = new BigDecimal(offsetPrice.floatValue());
            offsetPrice = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        }
        String price = "";
        // The same guide-price test as above: without a usable guide price the line is hidden and
        // no policy text is built.
        if (TextUtils.isEmpty(carSourceBean.getGuideprice()) || carSourceBean.getGuideprice().equals("无")) {
            holder.guidePrice.setVisibility(View.GONE);
        } else {
            holder.guidePrice.setVisibility(View.VISIBLE);

            String pricetype = carSourceBean.getSellpolicy();
            if (!TextUtils.isEmpty(pricetype)) {
                // Codes "1" and "3" append the policy number with "万", "2" with "点", and "4" shows
                // the computed difference; any other code leaves price empty, so the line ends
                // with the slash.
                switch (pricetype) {
                    case "1":  //下调
                        pricetype = "下";
                        price = pricetype + carSourceBean.getSellpolicynum() + "万";
                        break;
                    case "2":   //下调点价
                        pricetype = "下";
                        price = pricetype + carSourceBean.getSellpolicynum() + "点";
                        break;
                    case "3": //加价
                        pricetype = "加";
                        price = pricetype + carSourceBean.getSellpolicynum() + "万";
                        break;
                    case "4":  //difference between guide price and policy number
                        // Zero counts as a reduction, so when the difference was never computed
                        // the text reads "下0.0万".
                        if (offsetPrice >= 0) {
                            pricetype = "下";
                            price = pricetype + offsetPrice + "万";
                        } else {
                            pricetype = "加";
                            price = pricetype + Math.abs(offsetPrice) + "万";
                        }
                        break;
                }
                holder.guidePrice.setText("指导价：" + carSourceBean.getGuideprice() + "/" + price);
            } else {
                holder.guidePrice.setText("指导价：" + carSourceBean.getGuideprice());
            }
        }

        holder.expPrice.setText(carSourceBean.getExpprice() + "万");
        String time = carSourceBean.getPublishtime();
        // Keeps only the text before the first space; when the time is empty the view keeps
        // whatever text it already had.
        if(!TextUtils.isEmpty(time)){
            String[] split=time.split(" ");
            holder.tvTime.setText(split[0]);
        }


        StringBuilder sb = new StringBuilder();
        // Value "1" selects the "现车" label and, below, the proc field; any other value selects
        // "期货" and the arrival time, so the two segments always agree.
        if (carSourceBean.getCurrentorvehicle().equals("1")) {
            sb.append("现车" + "|");
        } else {
            sb.append("期货" + "|");
        }

        if (carSourceBean.getCurrentorvehicle().equals("1")) {
            if (!TextUtils.isEmpty(carSourceBean.getProc())) {
                sb.append(carSourceBean.getProc() + "|");
            }
        } else {
            if (!TextUtils.isEmpty(carSourceBean.getArrvialtime())) {
                sb.append(carSourceBean.getArrvialtime() + "到店" + "|");
            }
        }

        sb.append("售" + carSourceBean.getSalearea() + "|");

        String address = carSourceBean.getAddress();
        if (!TextUtils.isEmpty(address)) {
            // Uses the second "-"-separated part when there is one, so "A-B-C" shows "车在B"; an
            // address without a dash is shown whole.
            String cars[] = address.split("-");
            if (cars.length > 1) {
                sb.append("车" + "在" + cars[1]);
            } else {
                sb.append("车" + "在" + address);
            }
        }
        holder.status.setText(sb);

        holder.company.setText(carSourceBean.getBusinessname());
    }

    /**
     * Holds the row's TextViews; when built with isItem false every field is null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvName;
        TextView status;
        TextView expPrice;
        TextView guidePrice;
        TextView company;
        TextView type;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                tvName = (TextView) itemView.findViewById(R.id.name);
                type = (TextView) itemView.findViewById(R.id.type);
                tvTime = (TextView) itemView.findViewById(R.id.tv_time);
                status = (TextView) itemView.findViewById(R.id.status);
                expPrice = (TextView) itemView.findViewById(R.id.exp_price);
                guidePrice = (TextView) itemView.findViewById(R.id.guide_price);
                company = (TextView) itemView.findViewById(R.id.tv_company);
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Replaces the list reference instead of copying it, then redraws every row.
     */
    public void updateList(List<ResCarSourceListBean.CarSourceBean> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    /**
     * Returns the bean at that index of the current list; an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public Object getItem(int position) {
        return mData.get(position);
    }
}
