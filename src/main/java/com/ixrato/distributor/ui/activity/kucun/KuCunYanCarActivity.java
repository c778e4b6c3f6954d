/*
 * Shows the inspection photos for one vehicle. onCreate takes the "autoid" extra and the
 * credentials, then requests photos of type "1". On a status "1" reply, it builds a
 * CarPhotoNameAdapter over the returned data and attaches it to the list. Any other status shows
 * the server message, and a failed request shows a toast and is logged. onRestart refills the
 * app-wide credentials from the login table when they are empty.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.CarPhotoBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.adapter.CarPhotoNameAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 验车照片
 */
public class KuCunYanCarActivity extends AppCompatActivity {
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ku_cun_yan_car);
        ButterKnife.bind(this);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("验车照片");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KuCunYanCarActivity.this.finish();
            }
        });
        // An absent "autoid" extra is passed on as null; the request is still sent.
        String autoId = getIntent().getStringExtra("autoid");
        // Read once and kept only in locals for this one request; onRestart refreshes
        // myApplicationApp's copies, and nothing here rereads them.
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        getData(staffId,token,autoId,"1");
    }
    /**
     * 获取验车照片
     *
     * @param type 照片类型，此页传 "1"
     */
    private void getData(String staffId, String token, String autoId, String type) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getCarPhoto(staffId, token, autoId, type)
                .compose(RxUtils.schedulersTransformer())    //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<CarPhotoBean>() {
                    @Override
                    public void accept(CarPhotoBean carPhotoBean) throws Exception {
                        // Only status "1" shows photos; the layout manager is set together with
                        // the adapter, so the list has neither until a successful reply and shows
                        // nothing.
                        if (carPhotoBean.getStatus().equals("1")){
                            //车辆图片
                            CarPhotoNameAdapter carPhotoNameAdapter = new CarPhotoNameAdapter(KuCunYanCarActivity.this,carPhotoBean.getData());
                            recyclerView.setLayoutManager(new LinearLayoutManager(KuCunYanCarActivity.this));
                            recyclerView.setAdapter(carPhotoNameAdapter);
                        }else {
                            // Earlier content is left as it was; a failed status does not clear an
                            // adapter set by a previous reply.
                            TipDialog.show(KuCunYanCarActivity.this,carPhotoBean.getMsg(),0, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the request, and any exception thrown by the success
                        // consumer above, arrive here; the message is shown and logged under
                        // "yichang", with no retry.
                        ToastUtils.showShort("网络连接失败"+throwable.getMessage());
                        Log.e("yichang","网络连接失败"+throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });

    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the staffId and token held in myApplicationApp from the login table only when
        // the static staffId is empty; the map's "staffid" and "token" entries are copied as they
        // are.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> m1 = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = m1.get("staffid");
            myApplicationApp.token = m1.get("token");
        }
    }
}
