/*
 * Backs a ListView-style drop-down with one text row per string and marks a single checked index
 * with its own colours. setCheckItem stores the index and asks for a redraw, and getView compares
 * each row with it. Only one row is highlighted at a time, and an index outside the list
 * highlights none.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrato.distributor.R;

import java.util.List;

/**
 * Plain text list for a drop-down menu; the checked row is shown highlighted.
 */
public class ListDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * Row 0 is highlighted before any call to setCheckItem.
     */
    private int checkItemPosition = 0;  // 默认值为0

    public ListDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 改变默认选项
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new view is inflated and given a holder in its tag; a recycled convertView reuses
        // the holder it already carries.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, parent, false);
            holder = new ViewHolder();
            holder.mText = (TextView) convertView.findViewById(R.id.tv_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mText.setText(list.get(position));
        // Both branches set the text colour and the background, because a recycled view may still
        // carry the highlight from another row.
        if (position == checkItemPosition) {
            holder.mText.setTextColor(Color.parseColor("#3F8CF6"));
            convertView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        } else {
            holder.mText.setTextColor(Color.parseColor("#333333"));
            convertView.setBackgroundColor(Color.WHITE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView mText;
    }
}
