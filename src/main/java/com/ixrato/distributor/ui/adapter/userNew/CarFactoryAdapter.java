/*
 * Shows product factory entries as rows of item_car_factory, each with a name and a Glide-loaded
 * image. Only the first four entries are shown. Row clicks are reported through a listener typed
 * as BankCardAdapter.OnItemClickListener. The caller registers it through the method named
 * OnItemClickListener rather than a set-prefixed setter.
 */
package com.ixrato.distributor.ui.adapter.userNew;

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

public class CarFactoryAdapter extends RecyclerView.Adapter<CarFactoryAdapter.ViewHolder> {

    Context context;
    /**
     * The constructor always replaces this initial empty list with its argument, so the adapter
     * shows the caller's list by reference.
     */
    private List<CarBaiHuiHomeEntity.RetEntity.ProductFactoryListEntity> ProductFactory = new ArrayList<>();

    public CarFactoryAdapter(Context context, List<CarBaiHuiHomeEntity.RetEntity.ProductFactoryListEntity> ProductFactory) {
        this.context = context;
        this.ProductFactory = ProductFactory;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_car_factory,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both the name and the image come from the entry's getCart() object, which must not be
        // null for any shown row.
        holder.CarName.setText(ProductFactory.get(position).getCart().getName());
        // Glide shows the zhanwei placeholder until the image arrives, and a new load into the
        // same ImageView replaces an earlier request when a holder is recycled.
        Glide.with(context).load(ProductFactory.get(position).getCart().getImage())
                .apply(new RequestOptions().placeholder(R.mipmap.zhanwei))
                .into(holder.CarImage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null-checked at click time, so clicks before registration do nothing. The
                // position passed is always below four because of the cap in getItemCount.
                if (OnItemClickListener!=null) {
                    OnItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // At most four rows, one for each of the first entries; a shorter list shows fewer. The
        // zone's 更多 link opens the sell-car tab's factory page.
        return Math.min(4, ProductFactory.size());
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView CarName;        //名称
        private ImageView CarImage;

        public ViewHolder(View view) {
            super(view);

            CarName = (TextView) view.findViewById(R.id.car_name);
            CarImage = (ImageView) view.findViewById(R.id.car_image);

        }
    }
    BankCardAdapter.OnItemClickListener OnItemClickListener;
    public void OnItemClickListener(BankCardAdapter.OnItemClickListener adapterOnItemClickListener){
        this.OnItemClickListener = adapterOnItemClickListener;
    }
    public interface OnButtonClickListener{
        void onClick(int position);
    }

}
