/*
 * Feeds an adapter view with CarChejiaEntity rows, each showing a name and an id in
 * item_car_jiahao. getView reuses a convertView when one is given, keeping its looked-up TextViews
 * in a ViewHolder stored as the view's tag, so findViewById runs only when a row is first
 * inflated.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarChejiaEntity;

import java.util.List;

public class CarchejiaChildAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<CarChejiaEntity> mData;

    public CarchejiaChildAdapter(Context mContext, List<CarChejiaEntity> mData) {
        this.mContext = mContext;
        this.mData = mData;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CarChejiaEntity getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    class ViewHolder {
        TextView tvChejiaName;
        TextView tvchejiaId;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available; inflating with the parent and
        // false gives the row the parent's layout params without attaching it, since the adapter
        // view adds the row itself.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_car_jiahao, parent, false);
            holder.tvChejiaName = (TextView) convertView.findViewById(R.id.tv_chejiahao);
            holder.tvchejiaId = (TextView) convertView.findViewById(R.id.edt_chejiahao);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvChejiaName.setText(getItem(position).getChejiaName());
        holder.tvchejiaId.setText(getItem(position).getChejiaID());
        return convertView;
    }
}
