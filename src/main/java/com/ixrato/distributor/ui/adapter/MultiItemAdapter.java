/*
 * Shows a list of mixed form items, where each item's getItemViewType returns a layout resource id
 * that selects a text row or a tip row. Rows are inflated with data binding. For a text row, the
 * item's text decides which parts of the layout are visible: a note editor, a submit area, a plain
 * title, or a title with an arrow. Every row's tap goes to the listener set through
 * setOnItemClickListener.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ItemTextBinding;
import com.ixrato.distributor.databinding.ItemTipBinding;
import com.ixrato.distributor.ui.vm.IBaseBindingAdapterItem;
import com.ixrato.distributor.ui.vm.TextItem;
import com.ixrato.distributor.ui.vm.TipItem;

import java.util.List;

import myandroid.liuhe.com.library.base.BaseBindRecyclerViewAdapter;

public class MultiItemAdapter extends BaseBindRecyclerViewAdapter<IBaseBindingAdapterItem> {
    Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public MultiItemAdapter(Context context, List<IBaseBindingAdapterItem> mList) {
        super(context, mList);
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is compared against R.layout ids in onCreateMyViewHolder, so each
        // item must report the layout it is drawn with.
        return mList.get(position).getItemViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.item_text:
                ItemTextBinding textBinding = DataBindingUtil.inflate(inflater, R.layout.item_text, parent, false);
                return new TextViewHolder(textBinding);
            case R.layout.item_tip:
                ItemTipBinding tipBinding = DataBindingUtil.inflate(inflater, R.layout.item_tip, parent, false);
                return new TipViewHolder(tipBinding);
            // An unknown view type falls back to the text layout. Such items are then bound as
            // text rows and must be TextItem instances for the cast in onBindMyViewHolder to
            // succeed.
            default:
                //保底
                ItemTextBinding textBinding1 = DataBindingUtil.inflate(inflater, R.layout.item_text, parent, false);
                return new TextViewHolder(textBinding1);
        }
    }

    @Override
    public void onBindMyViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TextViewHolder) {
            final TextItem item = (TextItem) mList.get(position);
            TextViewHolder holder1 = ((TextViewHolder) holder);
            holder1.getBinding().setItem(item);
            // Applies the item's bound values at once rather than on the next frame, so the row
            // shows this item before the visibility changes below.
            holder1.getBinding().executePendingBindings();
            // Branches are checked in order and the first matching phrase wins. The phrases mean
            // remarks, configuration, confirm publish, type and car model. Text containing both 车型
            // and 配置 takes this note-editor branch, not the car-model one.
            if (item.getText().contains("备注") || item.getText().contains("配置")) {
                holder1.getBinding().rightIv.setVisibility(View.GONE);
                holder1.getBinding().noteEt.setVisibility(View.VISIBLE);
                holder1.getBinding().titleTv.setVisibility(View.VISIBLE);
                holder1.getBinding().textZone.setVisibility(View.VISIBLE);
                holder1.getBinding().submitArea.setVisibility(View.GONE);
            } else if (item.getText().contains("确认发布")) {
                holder1.getBinding().rightIv.setVisibility(View.GONE);
                holder1.getBinding().titleTv.setVisibility(View.GONE);
                holder1.getBinding().textZone.setVisibility(View.GONE);
                holder1.getBinding().submitArea.setVisibility(View.VISIBLE);
                holder1.getBinding().noteEt.setVisibility(View.GONE);
            } else if (item.getText().contains("类型") || item.getText().contains("车型")) {
                holder1.getBinding().rightIv.setVisibility(View.GONE);
                holder1.getBinding().noteEt.setVisibility(View.GONE);
                holder1.getBinding().titleTv.setVisibility(View.VISIBLE);
                holder1.getBinding().textZone.setVisibility(View.VISIBLE);
                holder1.getBinding().submitArea.setVisibility(View.GONE);
            } else {
                holder1.getBinding().textZone.setVisibility(View.VISIBLE);
                holder1.getBinding().titleTv.setVisibility(View.VISIBLE);
                holder1.getBinding().rightIv.setVisibility(View.VISIBLE);
                holder1.getBinding().addPhotoIv.setVisibility(View.GONE);
                holder1.getBinding().noteEt.setVisibility(View.GONE);
                holder1.getBinding().submitArea.setVisibility(View.GONE);
            }
        }else if (holder instanceof TipViewHolder) {
            final TipItem item = (TipItem) mList.get(position);
            TipViewHolder holder1 = ((TipViewHolder) holder);
            holder1.getBinding().setItem(item);
            holder1.getBinding().executePendingBindings();
        }
        // The listener is called without a null check, so setOnItemClickListener must run before
        // any row can be tapped. position is the value captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(holder.itemView, position);
            }
        });

    }

    /**
     * Keeps the ItemTextBinding so onBindMyViewHolder can set the item and reach the named child
     * views without lookups.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {
        private ItemTextBinding binding;

        public ItemTextBinding getBinding() {
            return binding;
        }

        public TextViewHolder(ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Follows the same pattern for tip rows, wrapping an ItemTipBinding that receives the TipItem.
     */
    class TipViewHolder extends RecyclerView.ViewHolder {
        private ItemTipBinding binding;

        public ItemTipBinding getBinding() {
            return binding;
        }

        public TipViewHolder(ItemTipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
