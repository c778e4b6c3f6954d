/*
 * Shows the car series of one brand, taken from the launch extras, as two lists. onCreate reads
 * the extras, sets up the shared title bar and then calls getCarLand once. That call fetches the
 * series through AdvanceService and, on status "1", fills recyCarLand with the getSell list and
 * recyStopCarland with the getStop list. The second list stays hidden until the user taps
 * linShowStopCarland, and linHintStopCarland hides it again. A token-error status opens a dialog
 * that leads to LoginActivity; any other status shows the server message, and a failed request
 * shows a toast.
 */
package com.ixrato.distributor.ui.activity.Advance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityCarlandListBinding;
import com.ixrato.distributor.entity.CarLandsEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.adapter.CarLandListAdapter;
import com.ixrato.distributor.ui.adapter.userNew.CarLandListNewAdapter;
import com.ixrato.distributor.ui.adapter.userNew.CarLandListStopAdapter;
import com.ixrato.distributor.ui.vm.CarLandViewModel;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class CarLandListActivity extends BaseActivity<ActivityCarlandListBinding, CarLandViewModel> {
    private CarLandListAdapter adapter;
    private List<CarLandsEntity.DataBean.SellBean> entities;
    //品牌名字
    String brandName = "";
    int action = 0;
    //品牌id
    private String brandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras, brandName stays "" and brandId stays null, and both are still passed to
        // getCarLand below.
        Bundle brand = getIntent().getExtras();
        //获取品牌信息
        if (brand != null) {
            action = brand.getInt("action");
            brandName = brand.getString("brandName");
            brandId = brand.getString("brandId");
        }

        // commTitleCarLand is a shared title layout, so its back arrow and left title are looked
        // up by id and made visible here.
        binding.commTitleCarLand.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.commTitleCarLand.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        TextView textView = binding.commTitleCarLand.findViewById(R.id.tv_center_title);
        textView.setText("选择车系");
        // Runs once per onCreate, so the lists are not reloaded when the activity returns to the
        // foreground.
        getCarLand(brandId, brandName);

        // The two listeners swap visibility so that either linShowStopCarland is shown alone, or
        // linStopCarLand and linHintStopCarland are shown together.
        binding.linShowStopCarland.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.linShowStopCarland.setVisibility(View.GONE);
                binding.linStopCarLand.setVisibility(View.VISIBLE);
                binding.linHintStopCarland.setVisibility(View.VISIBLE);
            }
        });
        binding.linHintStopCarland.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.linShowStopCarland.setVisibility(View.VISIBLE);
                binding.linStopCarLand.setVisibility(View.GONE);
                binding.linHintStopCarland.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public CarLandViewModel initViewModel() {
        return new CarLandViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Both arguments go straight into the request. The first Consumer handles every parsed
     * response, whatever its status, and the second handles request failures.
     */
    public void getCarLand(String brandId, String brandName) {
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getCarLand(brandId, brandName)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<CarLandsEntity>() {
                               @Override
                               public void accept(CarLandsEntity carLandsBean) throws Exception {
                                   // Status is compared as a string, and only "1" counts as
                                   // success.
                                   if (carLandsBean.getStatus().equals("1")) {

                                       // A success with null data changes no view and shows no
                                       // message, so both lists keep whatever they showed before.
                                       if (carLandsBean.getData() != null) {
                                           CarLandsEntity.DataBean dataBean = carLandsBean.getData();
                                           entities = dataBean.getSell();
                                           // Layout managers and adapters are created fresh on
                                           // each successful response rather than reused.
                                           binding.recyCarLand.setLayoutManager(new LinearLayoutManager(CarLandListActivity.this));
                                           binding.recyCarLand.setNestedScrollingEnabled(false);
                                           // Both adapters receive the same "fabuCar" tag and the
                                           // brandName captured from the extras.
                                           CarLandListNewAdapter carLandListNewAdapter = new CarLandListNewAdapter(CarLandListActivity.this, entities, "fabuCar", brandName);
                                           binding.recyCarLand.setAdapter(carLandListNewAdapter);
                                           // The getStop list goes to the second RecyclerView,
                                           // whose container is hidden until linShowStopCarland is
                                           // tapped.
                                           List<CarLandsEntity.DataBean.StopBean> stopBeanList = dataBean.getStop();
                                           binding.recyStopCarland.setLayoutManager(new LinearLayoutManager(CarLandListActivity.this) {
                                               @Override
                                               public boolean canScrollVertically() {
                                                   //禁止RecyclerView 内部的滚动
                                                   return false;
                                               }
                                           });
                                           CarLandListStopAdapter carLandListStopAdapter = new CarLandListStopAdapter(CarLandListActivity.this, stopBeanList, "fabuCar", brandName);
                                           binding.recyStopCarland.setAdapter(carLandListStopAdapter);
                                       }
                                   } else {
                                       // TOKEN_ERROR_CODE is numeric, so it is turned into a
                                       // string before the comparison with the status.
                                       if (carLandsBean.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                                           final DialogView dialogView = new DialogView(CarLandListActivity.this);
                                           dialogView.setTitle("提示");
                                           dialogView.setMessage(CarLandListActivity.this.getString(R.string.str_tip_content_token_error));
                                           // The button opens LoginActivity and then dismisses the
                                           // dialog. It does not finish this activity, so this
                                           // activity stays on the back stack under the login
                                           // screen.
                                           dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                               @Override
                                               public void onNoClick() {
                                                   Intent intent = new Intent(CarLandListActivity.this, LoginActivity.class);
                                                   CarLandListActivity.this.startActivity(intent);
                                                   dialogView.dismiss();
                                               }
                                           });
                                           dialogView.show();
                                       } else {
                                           // Any status other than "1" or the token code just
                                           // shows the server's msg text.
                                           TipDialog.show(CarLandListActivity.this, carLandsBean.getMsg(), 0, 1);
                                       }

                                   }

                               }
                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only when Constant.ISDEBUG is set does the toast include the exception
                        // message. The log line and stack trace below are written in both cases.
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        Log.e("网络连接失败", throwable.toString());
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    public int initContentView() {
        return R.layout.activity_carland_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
