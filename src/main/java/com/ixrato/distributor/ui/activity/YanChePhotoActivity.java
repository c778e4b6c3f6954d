/*
 * Shows the photos of one vehicle in a vertical list. onCreate binds the views with ButterKnife,
 * reads the "autoid" extra and the staff id and token from UserUtils, and passes them to getData
 * with type "1". getData requests the photos through OrderService. A response with status "1"
 * fills the RecyclerView through a CarPhotoNameAdapter; any other status shows the response
 * message in a TipDialog, and a network error shows a toast and is logged. onRestart reloads the
 * static staffId and token in myApplicationApp from LoginEntityDaoOp when staffId is empty.
 */
package com.ixrato.distributor.ui.activity;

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

public class YanChePhotoActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null before that call; binding
     * throws if the layout lacks any of these ids.
     */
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

        setContentView(R.layout.activity_yan_che_photo);
        // This must come after setContentView, because the views are looked up under the window's
        // decor view; an earlier call would find none of them.
        ButterKnife.bind(this);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("验车照片");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the extra is absent this is null, and it is passed to the request unchanged.
        String autoid = getIntent().getStringExtra("autoid");
        // The token and staff id are read once here, so a later refresh of myApplicationApp in
        // onRestart does not change the values already sent by getData.
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        getData(staffId, token, autoid, "1");

    }

    /**
     * Each call builds a new request from RetrofitClient; the doOnSubscribe consumer is empty and
     * has no effect on the call.
     */
    private void getData(String staffid, String token, String autoid, String type) {
        RetrofitClient.getInstance()
                .create(OrderService.class)
                .getCarPhoto(staffid, token, autoid, type)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<CarPhotoBean>() {
                    @Override
                    public void accept(CarPhotoBean carPhotoBean) throws Exception {
                        // Status is compared as the string "1"; any other value, such as "0", goes
                        // to the dialog branch instead of filling the list.
                        if (carPhotoBean.getStatus().equals("1")){
                            // A new adapter and layout manager are made on each successful load,
                            // and the adapter takes the response's data list directly.
                            CarPhotoNameAdapter carPhotoNameAdapter = new CarPhotoNameAdapter(YanChePhotoActivity.this, carPhotoBean.getData());
                            recyclerView.setLayoutManager(new LinearLayoutManager(YanChePhotoActivity.this));
                            recyclerView.setAdapter(carPhotoNameAdapter);
                        }else {
                            TipDialog.show(YanChePhotoActivity.this, carPhotoBean.getMsg(), 0, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If the throwable has no message, Java string concatenation appends
                        // "null" to the fixed prefix.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // TextUtils.isEmpty is true for both null and "", so the stored login is read only when no
        // staff id is held; a map without the "staffid" key leaves it null.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");
        }
    }
}
