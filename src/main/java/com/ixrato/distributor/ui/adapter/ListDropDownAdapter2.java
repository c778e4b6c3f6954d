/*
 * Backs a dropdown list in which each row shows a year header above a nested RecyclerView of that
 * entry's values, drawn by RecyDefaultTopAdapter. A row's view type depends on whether its year is
 * empty, and an empty year hides the header. A tap inside a nested list is forwarded with both the
 * inner position and the outer row position, so the receiver can locate the chosen value.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.GetCarXinEntity;

import java.util.List;

public class ListDropDownAdapter2 extends BaseAdapter {
    /**
     * Selected row index, set through setCheckItem. It starts at the first row.
     */
    private int checkItemPosition = 0;  // 默认值为0

    private Context context;

    /**
     * type1 (0) marks entries with a non-empty year and type2 (1) marks entries without one.
     * getViewTypeCount returns 2 to match these two values.
     */
    private final int type1 = 0;
    private final int type2 = 1;
    private List<GetCarXinEntity.DataBean.InfoListBean> list;
    OnItemClickListener onItemClickListener;

    public ListDropDownAdapter2(Context context, List<GetCarXinEntity.DataBean.InfoListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 改变默认选项
     *
     * @param position
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (!TextUtils.isEmpty(list.get(position).getYear())) {
            return type1;
        } else {
            return type2;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        // A null list counts as empty and gives zero rows.
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // a fresh view is inflated for every row; convertView is not reused
        ViewHolder holder = new ViewHolder();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_default_top, null, false);
        holder.tvTopYear = (TextView) itemView.findViewById(R.id.tv_topYear);
        holder.recycler = (RecyclerView) itemView.findViewById(R.id.recycler);
        RecyDefaultTopAdapter recyDefaultTopAdapter = new RecyDefaultTopAdapter(context, list.get(position).getValues());
        // The overridden default layout params make each inner row fill the list's width while its
        // height wraps its content.
        holder.recycler.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });

        holder.recycler.setAdapter(recyDefaultTopAdapter);
        // The inner list does not take part in nested scrolling with its parent views.
        holder.recycler.setNestedScrollingEnabled(false);

        recyDefaultTopAdapter.setOnItemClickListener(new RecyDefaultTopAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position2) {
                if (onItemClickListener!=null){
                    // position2 is the index within the inner list and position is the outer row.
                    // Tapping the third value under the second year gives onClick(2, 1).
                    onItemClickListener.onClick(position2,position);
                 }
            }
        });
            // Only the empty-year type hides the header. Because every view is inflated fresh, the
            // header starts visible for the other type and only needs its year text.
            if (type==1){
                holder.tvTopYear.setVisibility(View.GONE);
            }
            if (type==0){
                holder.tvTopYear.setText(list.get(position).getYear());
            }

        return itemView;
    }

    static class ViewHolder {
        TextView tvTopYear;
        RecyclerView recycler;
    }


    public interface OnItemClickListener{
        void onClick(int position, int fartherchild);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
