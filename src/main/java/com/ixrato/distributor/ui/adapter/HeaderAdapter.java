/*
 * Shows a fixed grid of ten car brands, each with a name, a numeric id and a logo image URL, and
 * routes a tap according to the codeName given at construction. For "advance" or "kuRong" the tap
 * opens KuCunCarGuiActivity at once. For any other code it first reloads the user profile from the
 * server, and only then may it open CarLandListActivity ("fabuCar") or CarSourceActivity
 * ("carBrandListFragment"). Each navigation also records the chosen brand name in
 * myApplicationApp.carbrand and in UserUtils.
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

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {
    Context context;
    private List<CarBrandEntity> mData;
    /**
     * Selects the click behaviour and is compared with equals on every tap, so it must not be
     * null.
     */
    String codeName;
    /**
     * Sent to CarLandListActivity as the bundle's "action" unless it equals 0; it stays -1 when
     * setAction is never called, and then -1 is what gets sent.
     */
    int action=-1;
    public HeaderAdapter(Context context,String codeName) {
        this.context = context;
        this.codeName = codeName;
        initData();
    }
    /**
     * Builds the ten brand entries in display order; getItemCount returns a literal 10, so this
     * list and that count must stay in step.
     */
    private void initData() {
        mData = new ArrayList<>();
        CarBrandEntity carbran = new CarBrandEntity();
        carbran.setBrandName("奥迪");
        carbran.setLogoId(R.drawable.audi);
        carbran.setBrandId(1);
        carbran.setImageUrl("https://assets.che300.com/theme/images/brand/large/b1.jpg");
        mData.add(carbran);
        CarBrandEntity carbran1 = new CarBrandEntity();
        carbran1.setBrandName("大众");
        carbran1.setLogoId(R.drawable.auto);
        carbran1.setBrandId(25);
        carbran1.setImageUrl("https://assets.che300.com/theme/images/brand/large/b25.jpg");
        mData.add(carbran1);
        CarBrandEntity carbran2 = new CarBrandEntity();
        carbran2.setBrandName("宝骏");
        carbran2.setLogoId(R.drawable.baojun);
        carbran2.setBrandId(15);
        carbran2.setImageUrl("https://assets.che300.com/theme/images/brand/large/b15.jpg");
        mData.add(carbran2);

        CarBrandEntity carbran3 = new CarBrandEntity();
        carbran3.setBrandName("别克");
        carbran3.setLogoId(R.drawable.bieke);
        carbran3.setBrandId(6);
        carbran3.setImageUrl("https://assets.che300.com/theme/images/brand/large/b6.jpg");
        mData.add(carbran3);

        CarBrandEntity carbran4 = new CarBrandEntity();
        carbran4.setBrandName("现代");
        carbran4.setLogoId(R.drawable.xiandai);
        carbran4.setBrandId(125);
        carbran4.setImageUrl("https://assets.che300.com/theme/images/brand/large/b125.jpg");
        mData.add(carbran4);

        CarBrandEntity carbran5 = new CarBrandEntity();
        carbran5.setBrandName("丰田");
        carbran5.setLogoId(R.drawable.fengtian);
        carbran5.setBrandId(36);
        carbran5.setImageUrl("https://assets.che300.com/theme/images/brand/large/b36.jpg");
        mData.add(carbran5);

        CarBrandEntity carbran6 = new CarBrandEntity();
        carbran6.setBrandName("哈弗");
        carbran6.setLogoId(R.drawable.haval);
        carbran6.setBrandId(50);
        carbran6.setImageUrl("https://assets.che300.com/theme/images/brand/large/b50.jpg");
        mData.add(carbran6);

        CarBrandEntity carbran7 = new CarBrandEntity();
        carbran7.setBrandName("本田");
        carbran7.setLogoId(R.drawable.honda);
        carbran7.setBrandId(5);
        carbran7.setImageUrl("https://assets.che300.com/theme/images/brand/large/b5.jpg");
        mData.add(carbran7);

        CarBrandEntity carbran8 = new CarBrandEntity();
        carbran8.setBrandName("斯柯达");
        carbran8.setLogoId(R.drawable.skoda);
        carbran8.setBrandId(112);
        carbran8.setImageUrl("https://assets.che300.com/theme/images/brand/large/b112.jpg");
        mData.add(carbran8);

        CarBrandEntity carbran9 = new CarBrandEntity();
        carbran9.setBrandName("福特");
        carbran9.setLogoId(R.drawable.ford);
        carbran9.setBrandId(35);
        carbran9.setImageUrl("https://assets.che300.com/theme/images/brand/large/b35.jpg");
        mData.add(carbran9);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(mData.get(position).getBrandName());
        // The zhanwei mipmap is shown in the logo view while the remote image loads.
        Glide.with(context).load(mData.get(position).getImageUrl()).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.ivBrandicon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These two codes skip the profile check and navigate directly; the brand id is
                // sent as text, so id 25 becomes "25".
                if (codeName.equals("advance")||codeName.equals("kuRong")){
                    CarBrandEntity carbran=mData.get(position);
                    Intent intent=new Intent(context, KuCunCarGuiActivity.class);
                    intent.putExtra("brandName",carbran.getBrandName());
                    intent.putExtra("brandId",carbran.getBrandId()+"");
                    intent.putExtra("code", codeName);
                    myApplicationApp.carbrand=carbran.getBrandName();
                    UserUtils.getInstance().setCarbrand(carbran.getBrandName());
                    context.startActivity(intent);
                }else {
                    // Every other code needs a fresh profile before any screen opens.
                    doRefreshUserInfo(position);
                }
            }
        });
    }

    /**
     * Fetches the current user's profile with the stored token and staff id, then navigates for
     * the brand at position. Status 1 with a non-null result is the only path that can navigate.
     * Status 1 with a null result does nothing, any other status shows the server's message in a
     * dialog, and a network error shows a fixed failure dialog and prints the stack trace.
     */
    public void doRefreshUserInfo(int position) {
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        Observable<BaseResponse<RefreshUserInfoEntity>> cachedProvinces = RetrofitClient.getInstance()
                .create(userInfoService.class)
                .refreshUserInfo(token,staffId);
        cachedProvinces.compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<RefreshUserInfoEntity>>() {
            @Override
            public void accept(BaseResponse<RefreshUserInfoEntity> proDataBaseResponse) throws Exception {
                if (proDataBaseResponse.getStatus() == 1) {
                    if (proDataBaseResponse.getResult()!=null){
                        // The profile and user name are cached before the basic_prove check, so
                        // they are updated even when navigation is refused.
                        myApplicationApp.entity=proDataBaseResponse.getResult();
                        UserUtils.getInstance().setEntity(proDataBaseResponse.getResult());
                        myApplicationApp.username=proDataBaseResponse.getResult().getName();
                        UserUtils.getInstance().setUserName(proDataBaseResponse.getResult().getName());
                        //跳转车型界面
                        if (proDataBaseResponse.getResult().getBasic_prove().equals("3")){
                            // Reached only when basic_prove equals "3"; otherwise the else branch
                            // calls AuthenticationUtils.ShowLog and nothing opens. A codeName
                            // other than the two tested below also opens nothing here.
                            CarBrandEntity carbran=mData.get(position);
                            if (codeName.equals("fabuCar")){
                                Intent intent=new Intent(context, CarLandListActivity.class);
                                Bundle bundle=new Bundle();
                                bundle.putString("brandName",carbran.getBrandName());
                                myApplicationApp.carbrand=carbran.getBrandName();
                                intent.putExtra("brandId",carbran.getBrandId()+"");
                                UserUtils.getInstance().setCarbrand(carbran.getBrandName());
                                // With the default action of -1 this still puts -1 into the
                                // bundle; only an explicit setAction(0) leaves the key out.
                                if (action!=0)
                                    bundle.putInt("action",action);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }

                            else if (codeName.equals("carBrandListFragment")){
                                Intent intent=new Intent(context, CarSourceActivity.class);
                                intent.putExtra("brandName",carbran.getBrandName());
                                // CarSourceActivity always receives action 2 here, whatever the
                                // action field holds.
                                intent.putExtra("action",2);
                                intent.putExtra("brandId",carbran.getBrandId()+"");
                                myApplicationApp.carbrand=carbran.getBrandName();
                                UserUtils.getInstance().setCarbrand(carbran.getBrandName());
                                context.startActivity(intent);
                            }

                        }else {
                            AuthenticationUtils.ShowLog(context);
                        }
                    }
                }else {
                    TipDialogUtils.showInfos(context,proDataBaseResponse.getMessage(), 4);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                TipDialogUtils.showInfos(context,"网络连接失败", 3);
                e.printStackTrace();
            }
        });

    }
    /**
     * The field is read when the refresh response arrives, so a value set before the tap's
     * response comes back is the one sent.
     */
    public void setAction(int action){
        this.action=action;
    }
    @Override
    public int getItemCount() {
        // Matches the ten entries built in initData; a larger value would make onBindViewHolder
        // read past the end of mData.
        return 10;
    }

    /**
     * 内部类
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivBrandicon;
        /**
         * Views are looked up once per holder so each rebinding avoids searching the view tree
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivBrandicon = itemView.findViewById(R.id.iv_img);
        }
    }
}
