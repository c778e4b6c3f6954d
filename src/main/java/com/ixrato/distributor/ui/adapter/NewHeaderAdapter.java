/*
 * Shows a fixed set of ten car brands, built once in the constructor, as name-and-image items
 * whose picture Glide loads from a URL. A click is routed by the codeName given at construction.
 * "advance" and "kuRong" open KuCunCarGuiActivity at once; any other code first refreshes the
 * user's profile over the network and navigates only if the refreshed basic_prove is "3". Before
 * navigating, the chosen brand name is written to both myApplicationApp.carbrand and UserUtils, so
 * later screens can read it. setAction must be called before a click for its value to reach
 * CarLandListActivity.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.Advance.CarBrandEntity;
import com.ixrato.distributor.entity.RefreshUserInfoEntity;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.Advance.CarLandListActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunCarGuiActivity;
import com.ixrato.distributor.ui.activity.userNew.CarSourceActivity;
import com.ixrato.distributor.utils.AuthenticationUtils;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class NewHeaderAdapter extends RecyclerView.Adapter<NewHeaderAdapter.ViewHolder> {

    Context context;
    /**
     * Filled by initData in the constructor; positions 0 to 9 follow the insertion order there.
     */
    private List<CarBrandEntity> mData;
    /**
     * Selects the click behaviour in onBindViewHolder and doRefreshUserInfo. It is compared with
     * equals, so it must be non-null.
     */
    String codeName;

    public NewHeaderAdapter(Context context, String codeName) {
        this.context = context;
        this.codeName = codeName;
        initData();
    }

    /**
     * Each entry carries a display name, a drawable id, a numeric brand id that is passed on in
     * intents, and a remote image URL that onBindViewHolder loads.
     */
    private void initData() {
        mData = new ArrayList<>();
        CarBrandEntity entity = new CarBrandEntity();
        entity.setBrandName("奥迪");
        entity.setLogoId(R.drawable.audi);
        entity.setBrandId(1);
        entity.setImageUrl("https://assets.che300.com/theme/images/brand/large/b1.jpg");
        mData.add(entity);
        CarBrandEntity entity1 = new CarBrandEntity();
        entity1.setBrandName("大众");
        entity1.setLogoId(R.drawable.auto);
        entity1.setBrandId(25);
        entity1.setImageUrl("https://assets.che300.com/theme/images/brand/large/b25.jpg");
        mData.add(entity1);
        CarBrandEntity entity2 = new CarBrandEntity();
        entity2.setBrandName("宝骏");
        entity2.setLogoId(R.drawable.baojun);
        entity2.setBrandId(15);
        entity2.setImageUrl("https://assets.che300.com/theme/images/brand/large/b15.jpg");
        mData.add(entity2);
        CarBrandEntity entity3 = new CarBrandEntity();
        entity3.setBrandName("别克");
        entity3.setLogoId(R.drawable.bieke);
        entity3.setBrandId(6);
        entity3.setImageUrl("https://assets.che300.com/theme/images/brand/large/b6.jpg");
        mData.add(entity3);
        CarBrandEntity entity4 = new CarBrandEntity();
        entity4.setBrandName("现代");
        entity4.setLogoId(R.drawable.xiandai);
        entity4.setBrandId(125);
        entity4.setImageUrl("https://assets.che300.com/theme/images/brand/large/b125.jpg");
        mData.add(entity4);
        CarBrandEntity entity5 = new CarBrandEntity();
        entity5.setBrandName("丰田");
        entity5.setLogoId(R.drawable.fengtian);
        entity5.setBrandId(36);
        entity5.setImageUrl("https://assets.che300.com/theme/images/brand/large/b36.jpg");
        mData.add(entity5);
        CarBrandEntity entity6 = new CarBrandEntity();
        entity6.setBrandName("哈弗");
        entity6.setLogoId(R.drawable.haval);
        entity6.setBrandId(50);
        entity6.setImageUrl("https://assets.che300.com/theme/images/brand/large/b50.jpg");
        mData.add(entity6);
        CarBrandEntity entity7 = new CarBrandEntity();
        entity7.setBrandName("本田");
        entity7.setLogoId(R.drawable.honda);
        entity7.setBrandId(5);
        entity7.setImageUrl("https://assets.che300.com/theme/images/brand/large/b5.jpg");
        mData.add(entity7);
        CarBrandEntity entity8 = new CarBrandEntity();
        entity8.setBrandName("斯柯达");
        entity8.setLogoId(R.drawable.skoda);
        entity8.setBrandId(112);
        entity8.setImageUrl("https://assets.che300.com/theme/images/brand/large/b112.jpg");
        mData.add(entity8);
        CarBrandEntity entity9 = new CarBrandEntity();
        entity9.setBrandName("福特");
        entity9.setLogoId(R.drawable.ford);
        entity9.setBrandId(35);
        entity9.setImageUrl("https://assets.che300.com/theme/images/brand/large/b35.jpg");
        mData.add(entity9);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_header, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tvName.setText(mData.get(position).getBrandName());
        // The placeholder drawable is shown while the remote image loads.
        Glide.with(context).load(mData.get(position).getImageUrl()).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivBrandicon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only these two codes skip the profile refresh and the basic_prove check.
                if(codeName.equals("advance")||codeName.equals("kuRong")){
                    CarBrandEntity entity = mData.get(position);
                    Intent intent = new Intent(context, KuCunCarGuiActivity.class);
                    intent.putExtra("brandName", entity.getBrandName());
                    // Brand ids are sent as strings, e.g. brand id 25 becomes the extra "25", so
                    // receivers must read a string extra.
                    intent.putExtra("brandId", "" + entity.getBrandId());
                    intent.putExtra("code", codeName);
                    // The brand name is stored in both places before the activity starts.
                    myApplicationApp.carbrand = entity.getBrandName();
                    UserUtils.getInstance().setCarbrand(entity.getBrandName());
                    context.startActivity(intent);
                }else{
                    // Any other code triggers the network refresh. A code that matches neither
                    // later branch refreshes the profile but starts no activity.
                    doRefreshUserInfo(position);
                }
            }
        });

    }
    /**
     * Fetches the current user's profile with the stored token and staff id and caches it. It then
     * decides whether the brand at the given position may open a follow-up screen.
     */
    public void doRefreshUserInfo(int position) {
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();

        RetrofitClient.getInstance().create(userInfoService.class)
                .refreshUserInfo(token,staffId)
                .compose(RxUtils.<BaseResponse<RefreshUserInfoEntity>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<RefreshUserInfoEntity>>() {

                    @Override
                    public void accept(BaseResponse<RefreshUserInfoEntity> result) throws Exception {
                        // Status 1 means success. Any other status shows the server's message in a
                        // tip dialog and navigates nowhere.
                        if (result.getStatus()==1) {
                            // A null result on success does nothing and leaves the cached profile
                            // as it was.
                            if (result.getResult()!=null) {
                                // The profile and user name are cached before the permission
                                // check, so they are updated even when navigation is refused.
                                myApplicationApp.entity=result.getResult();
                                UserUtils.getInstance().setEntity(result.getResult());
                                myApplicationApp.username=result.getResult().getName();
                                UserUtils.getInstance().setUserName(result.getResult().getName());
                                // Only basic_prove "3" allows navigation; any other value shows
                                // the authentication prompt instead.
                                if(result.getResult().getBasic_prove().equals("3")){
                                    CarBrandEntity entity = mData.get(position);
                                    // fabuCar passes the brand name inside a Bundle and the brand
                                    // id as a direct extra; putExtras merges both into the same
                                    // intent.
                                    if(codeName.equals("fabuCar")){
                                        Intent intent = new Intent(context, CarLandListActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("brandName", entity.getBrandName());
                                        myApplicationApp.carbrand = entity.getBrandName();
                                        intent.putExtra("brandId", "" + entity.getBrandId());
                                        UserUtils.getInstance().setCarbrand(entity.getBrandName());
                                        // With the default of -1 the extra is still added, as -1.
                                        // Only setAction(0) leaves the action key out.
                                        if(action != 0){
                                            bundle.putInt("action",action);
                                        }
                                        intent.putExtras(bundle);
                                        context.startActivity(intent);
                                    }else if(codeName.equals("carBrandListFragment")){
                                        Intent intent = new Intent(context, CarSourceActivity.class);
                                        intent.putExtra("brandName", entity.getBrandName());
                                        // This path always sends action 2, whatever setAction was
                                        // given.
                                        intent.putExtra("action", 2);
                                        intent.putExtra("brandId", "" + entity.getBrandId());
                                        myApplicationApp.carbrand = entity.getBrandName();
                                        UserUtils.getInstance().setCarbrand(entity.getBrandName());
                                        context.startActivity(intent);
                                    }
                                }else{
                                    AuthenticationUtils.ShowLog(context);
                                }
                            }
                        }else {
                            TipDialogUtils.showInfos(context, result.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Request errors show a fixed message and leave the cached profile
                        // untouched.
                        TipDialogUtils.showInfos(context, "网络连接失败", 3);
                        throwable.printStackTrace();
                    }
                });
    }
    /**
     * Read only by the fabuCar branch after a successful refresh.
     */
    int action = -1;
    public void setAction(int action){
        this.action = action;
    }
    /**
     * Fixed at ten to match initData. With fewer entries, binding the later positions would throw
     * IndexOutOfBoundsException.
     */
    @Override
    public int getItemCount() {
        return 10;
    }

    /**
     * Holds the name text and brand image, found once per inflated item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvName;
        ImageView ivBrandicon;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName= (TextView) itemView.findViewById(R.id.tv_name);
            ivBrandicon = (ImageView) itemView.findViewById(R.id.iv_img);

        }
    }

}
