/*
 * Shows picked images plus, while fewer than maxImgCount are held, a trailing add tile backed by
 * an empty ImageItemBean. setImages copies the caller's list and appends that placeholder. isAdded
 * records whether the placeholder is present, and getImages, bind and the click paths all use it
 * to tell the placeholder from real images. Tapping a tile calls the listener's onItemClick, with
 * -1 meaning the add tile. Tapping a tile's close icon calls onDeleteClick.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.ImageItemBean;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * When true, image tiles show their close icon. It is read during bind, so a change appears
     * once rows are bound again.
     */
    private boolean isEdit = false;
    /**
     * True when the last entry of mData is the placeholder tile rather than an image.
     */
    private boolean isAdded;
    private int maxImgCount;
    private OnRecyclerViewItemClickListener listener;
    private List<ImageItemBean> mData;

    public ImagePickerAdapter(Context mContext, List<ImageItemBean> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Writes the same field as setOnItemClickListener, so whichever setter runs last supplies all
     * three callbacks.
     */
    public void setOnDeleteClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Sets the placeholder flag directly. It must match whether mData ends with the placeholder,
     * because getImages and bind treat the last entry as the add tile whenever it is true.
     */
    public void setAdded(boolean added) {
        isAdded = added;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onDeleteClick(int pos);

        void onDeleteMessage(int pos);
    }

    public void setImages(List<ImageItemBean> data) {
        mData = new ArrayList<>(data);
        // getItemCount here is the number of real images just copied. With maxImgCount 9 and 3
        // images there are 4 entries, the last being the add tile. With 9 images nothing is
        // appended and isAdded becomes false.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItemBean());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItemBean> getImages() {
        // Copies everything except the trailing placeholder into a new list. Without a placeholder
        // the internal list itself is returned, so changes to it reach the adapter's data.
        if (isAdded) {
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        }
        return mData;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectedPicViewHolder holder = new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 删除图片
    public void deleteImg(int pos) {
        // Removes the entry from the adapter's list and reports the position to the listener. The
        // listener must already be set, because it is called without a null check.
        mData.remove(pos);
        listener.onDeleteMessage(pos);
    }

    //****************************** ViewHolder ******************************

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img, iv_close;

        // 点击位置
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_close = (ImageView) itemView.findViewById(R.id.iv_close);
        }

        public void bind(final int position) {
            itemView.setOnClickListener(this);

            ImageItemBean bean = mData.get(position);
            // The last row is the add tile only while isAdded is set. clickPosition -1 tells the
            // onItemClick receiver that the add tile, not an image, was tapped.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.add_image);
                clickPosition = -1;
                iv_close.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(bean.path).into(iv_img);
                if (isEdit) {
                    iv_close.setVisibility(View.VISIBLE);
                } else {
                    iv_close.setVisibility(View.GONE);
                }
                clickPosition = position;
                // A new close listener is set on every bind and reports the position this holder
                // was bound to.
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDeleteClick(position);
                    }
                });
            }
        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }

}
