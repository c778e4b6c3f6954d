/*
 * Shows a grid of photo slots. Each list entry is either an image path, loaded through Glide with
 * Constant.BASEIMGURL prefixed when missing, or the literal "000000", which draws a camera icon on
 * an upload background. The isCanDel flag decides whether close buttons show and whether the
 * camera slot is enabled. Tapping a close button resets that slot's view and reports its position
 * to onImgCloseListener.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;

import java.util.ArrayList;

import myandroid.liuhe.com.library.constant.Constant;

public class GridAdapter extends BaseAdapter {

    private ArrayList<String> listUrls;
    private LayoutInflater inflater;
    private Context context;
    private onImgCloseListener listener;

    /**
     * The default of true is always overwritten by the only constructor.
     */
    private boolean isCanDel = true;

    public GridAdapter(ArrayList<String> listUrls, Context context, onImgCloseListener listener,boolean isCanDel) {
        this.listUrls = listUrls;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.isCanDel=isCanDel;
    }

    @Override
    public int getCount() {
        return listUrls.size();
    }

    @Override
    public String getItem(int i) {
        return listUrls.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder {
        ImageView image;
        ImageView img_close;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are recycled: a new row is inflated and tagged with its holder only when no
        // convertView is passed.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_img_close, parent, false);
            holder.image = convertView.findViewById(R.id.imageView);
            holder.img_close = convertView.findViewById(R.id.img_close);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String imgUrl = listUrls.get(position);
        // The "000000" slot hides its close button with INVISIBLE, which keeps the button's space,
        // and the slot is enabled only when deletion is allowed.
        if (imgUrl.equals("000000")) {
            holder.image.setImageResource(R.mipmap.ic_camera);
            holder.image.setBackground(context.getResources().getDrawable(R.drawable.shape_upload_pic_bg));
            holder.img_close.setVisibility(View.INVISIBLE);
            if(isCanDel){
                holder.image.setEnabled(true);
            }else {
                holder.image.setEnabled(false);
            }


        } else {
            // Clearing the background with color 0 removes the upload background that a recycled
            // camera slot may have left on this view.
            holder.image.setBackgroundColor(0);
            if(isCanDel){
                holder.img_close.setVisibility(View.VISIBLE);
            }else {
                holder.img_close.setVisibility(View.GONE);
            }


            // A path that already contains the base URL is used as is; any other path gets the
            // base put in front, so a stored path p becomes BASEIMGURL followed by p.
            if (!imgUrl.contains(Constant.BASEIMGURL)) {
                imgUrl = Constant.BASEIMGURL + imgUrl;
            }
            Glide.with(context).load(imgUrl).into(holder.image);
        }

        // The close handler redraws the slot as a camera placeholder straight away and then calls
        // imgCloseClick with the position bound to this row.
        holder.img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.image.setImageResource(R.mipmap.ic_camera);
                holder.image.setBackgroundResource(R.drawable.shape_upload_pic_bg);
                holder.img_close.setVisibility(View.INVISIBLE);
                listUrls.remove(listUrls);
                listener.imgCloseClick(position);
            }
        });

        return convertView;
    }

    /**
     * Implemented by the owner to react to a close tap at the given position.
     */
    public interface onImgCloseListener {
        void imgCloseClick(int position);
    }
}
