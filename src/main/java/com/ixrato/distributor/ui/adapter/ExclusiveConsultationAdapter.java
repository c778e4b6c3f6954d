/*
 * Shows a fixed set of six consultation entries, each a name and a local icon, and opens a Sobot
 * chat session when one is tapped. initData builds the entries once, from the constructor. Binding
 * loads each entry's drawable through Glide, and the click handler builds a Sobot Information
 * object from the user profile saved in SPUtils under Constant.SP_USER. The entry's brand id
 * chooses the receptionist the chat is routed to.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarBrandEntity;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;

public class ExclusiveConsultationAdapter extends RecyclerView.Adapter<ExclusiveConsultationAdapter.ViewHolder> {
    Context context;
    /**
     * Filled only by initData; entries reuse CarBrandEntity, and brandId acts as the key the click
     * handler switches on.
     */
    private List<CarBrandEntity> mData;

    public ExclusiveConsultationAdapter(Context context){
        this.context = context;
        initData();
    }

    /**
     * Each entry gets a name, a logo resource, an id from 1 to 6, a remote image URL and a local
     * drawable; this adapter reads only the name, the local drawable and the id.
     */
    private void initData() {
        mData = new ArrayList<>();
        CarBrandEntity carBrand = new CarBrandEntity();
        carBrand.setBrandName("订单咨询");
        carBrand.setLogoId(R.drawable.audi);
        carBrand.setBrandId(1);
        carBrand.setImageUrl("https://assets.che300.com/theme/images/brand/large/b1.jpg");
        carBrand.setImageUrlDrawable(R.drawable.icon_dingdanzixun);
        mData.add(carBrand);

        CarBrandEntity carBrand2 = new CarBrandEntity();
        carBrand2.setBrandName("我要回款");
        carBrand2.setLogoId(R.drawable.auto);
        carBrand2.setBrandId(2);
        carBrand2.setImageUrl("https://assets.che300.com/theme/images/brand/large/b25.jpg");
        carBrand2.setImageUrlDrawable(R.drawable.icon_woyaohuikuan);
        mData.add(carBrand2);

        CarBrandEntity carBrand3 = new CarBrandEntity();
        carBrand3.setBrandName("我要取手续");
        carBrand3.setLogoId(R.drawable.baojun);
        carBrand3.setBrandId(3);
        carBrand3.setImageUrl("https://assets.che300.com/theme/images/brand/large/b15.jpg");
        carBrand3.setImageUrlDrawable(R.drawable.icon_woyaoqushouxu);
        mData.add(carBrand3);

        CarBrandEntity carBrand4 = new CarBrandEntity();
        carBrand4.setBrandName("我要提车");
        carBrand4.setLogoId(R.drawable.bieke);
        carBrand4.setBrandId(4);
        carBrand4.setImageUrl("https://assets.che300.com/theme/images/brand/large/b6.jpg");
        carBrand4.setImageUrlDrawable(R.drawable.icon_woyaotiuche);
        mData.add(carBrand4);

        CarBrandEntity carBrand5 = new CarBrandEntity();
        carBrand5.setBrandName("我要移车");
        carBrand5.setLogoId(R.drawable.xiandai);
        carBrand5.setBrandId(5);
        carBrand5.setImageUrl("https://assets.che300.com/theme/images/brand/large/b125.jpg");
        carBrand5.setImageUrlDrawable(R.drawable.icon_woyaoyiche);
        mData.add(carBrand5);

        CarBrandEntity carBrand6 = new CarBrandEntity();
        carBrand6.setBrandName("我要看车");
        carBrand6.setLogoId(R.drawable.fengtian);
        carBrand6.setBrandId(6);
        carBrand6.setImageUrl("https://assets.che300.com/theme/images/brand/large/b36.jpg");
        carBrand6.setImageUrlDrawable(R.drawable.icon_woyaokanche);
        mData.add(carBrand6);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent with attach set to false, so the item keeps the parent's
        // layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_exclusive_consultation, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.tvName.setText(mData.get(position).getBrandName());
        // Glide is given the entry's drawable resource id rather than its URL, and it shows the
        // zhanwei mipmap until the image is ready.
        Glide.with(context).load(mData.get(position).getImageUrlDrawable()).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(viewHolder.ivBrandicon);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is looked up when the item is tapped, using the position captured at
                // bind time.
                CarBrandEntity carEntity = mData.get(position);

                Information info = new Information();

                info.setAppkey("YOUR_SOBOT_APP_KEY");
                //用户ID 必须为唯一标识，不能为空
                info.setUid("habh" + SPUtils.getInstance(Constant.SP_USER).getString("mobile"));
                // Name, mobile and avatar are read from the same SPUtils store as the uid, so
                // every chat session carries the profile that was last saved there.
                info.setUname(SPUtils.getInstance(Constant.SP_USER).getString("name"));  //访客姓名
                info.setRealname(SPUtils.getInstance(Constant.SP_USER).getString("name"));  //真实姓名
                info.setTel(SPUtils.getInstance(Constant.SP_USER).getString("mobile"));  //电话
                info.setFace(SPUtils.getInstance(Constant.SP_USER).getString("iconImage"));      //访客头像
                info.setVisitTitle("聊天界面");    //访问页面标题
                info.setTranReceptionistFlag(1);
                // Brand ids 1 and 2 each select their own receptionist, and ids 3 through 6 all
                // fall through to the default one.
                if (carEntity.getBrandId() == 1) {
                    //订单咨询
                    info.setReceptionistId("YOUR_SOBOT_RECEPTIONIST_ID_ORDER");
                } else if (carEntity.getBrandId() == 2) {
                    //我要回款
                    info.setReceptionistId("YOUR_SOBOT_RECEPTIONIST_ID_PAYMENT");
                } else {
                    info.setReceptionistId("YOUR_SOBOT_RECEPTIONIST_ID_DEFAULT");
                }
                SobotApi.startSobotChat(context, info);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at six to match the six entries initData adds, so adding or removing
        // an entry there needs this value changed as well.
        return 6;
    }

    /**
     * Holds the name text and the icon image, found once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView ivBrandicon;
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivBrandicon = itemView.findViewById(R.id.iv_img);
        }
    }
}
