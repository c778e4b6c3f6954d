/*
 * Shows the details of one car-viewing record, identified by the "mlcoid" intent extra. onCreate
 * binds the views, stores mlcoid and then calls into. into builds an OutBoundOrderEntity with
 * session, device and page fields plus mlcoid, serializes and encrypts it, and hands the result to
 * getData. getData posts it to getLookCarInfo, decrypts the reply and parses one DataBean. It then
 * fills the order code, viewing time, approval status, name, ID number, phone and both ID-card
 * images, and lists the record's vehicles.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.LookCarInfoBean;
import com.ixrato.distributor.entity.OutBoundOrderEntity;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.ui.adapter.kucun.LookCarMesAdapter;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.AESUtils;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

/*
查看看车信息
 */
public class LookCarMesActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.tv_yiCarCode)
    TextView tvYiCarCode;
    @BindView(R.id.tv_lookCarTime)
    TextView tvLookCarTime;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.img_zhen)
    ImageView imgZhen;
    @BindView(R.id.img_fan)
    ImageView imgFan;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_IDCode)
    TextView tvIDCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn)
    Button btn;
    //当前分页
    private int page = 1;
    /**
     * Read from the intent in onCreate before into runs; into copies it into the request, so that
     * order matters.
     */
    private String mlcoid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_car_mes);
        ButterKnife.bind(this);
        tvCenterTitle.setText("看车信息");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must be set before into() below, or the request goes out without the record id.
        mlcoid=getIntent().getStringExtra("mlcoid");
        recycler.addItemDecoration(new MySpacesItemDecoration(10));
        into();
    }
    /**
     * Builds and encrypts the detail request; the timestamp is in seconds, e.g. 1500000000123 ms
     * becomes "1500000000".
     */
    private void into(){

        long l = System.currentTimeMillis() / 1000;

        OutBoundOrderEntity outBoundOrderEntity = new OutBoundOrderEntity();
        outBoundOrderEntity.setStaffid(myApplicationApp.staffId);
        outBoundOrderEntity.setToken(myApplicationApp.token);
        outBoundOrderEntity.setPage(page+"");
        outBoundOrderEntity.setPhoneModel(PhoneModelPUtils.getPhoneModelAndVersionCode(this));
        outBoundOrderEntity.setTimestamp(l + "");
        outBoundOrderEntity.setVersionCode(PhoneModelPUtils.getVersionCode(this) + "");
        outBoundOrderEntity.setMlcoid(mlcoid);
        String outOrderInfo = new Gson().toJson(outBoundOrderEntity);
        String str = AESUtils.encrypt("AES_KEY_PLACEHOLDER", outOrderInfo);

        getData(str);
    }
    /**
     * Fetches the record on the scheduler RxUtils provides. It fills the views only when status is
     * "1", data is non-empty and the decrypted text is not "{[]}"; in the other cases the views
     * keep their layout defaults.
     */
    private void getData(String str) {
        RetrofitClient.getInstance().create(KuCunService.class)
                .getLookCarInfo(str)
                .compose(RxUtils.<LookCarInfoBean>schedulersTransformer()) //线程调度这一块
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //加载动画 可以开始加载等待的动画
                    }
                })
                .subscribe(new Consumer<LookCarInfoBean>() {
                               @Override
                               public void accept(final LookCarInfoBean PageRecordInfoSelectBeen) throws Exception {
                                   if (PageRecordInfoSelectBeen.getStatus().equals("1")) {

                                       // Empty data on success leaves the screen unchanged and
                                       // shows no message.
                                       if (!TextUtils.isEmpty(PageRecordInfoSelectBeen.getData())) {
                                           String outOrderInfo =
                                                   AESUtils.decrypt("AES_KEY_PLACEHOLDER", PageRecordInfoSelectBeen.getData());

                                           if (!outOrderInfo.equals("{[]}")) {
                                               // The reply is parsed as a single object, not an
                                               // array as in the list screen.
                                               LookCarInfoBean.DataBean dataBean = new Gson().fromJson(outOrderInfo, LookCarInfoBean.DataBean.class);



                                                       tvYiCarCode.setText(dataBean.getOrdercode());
                                                       tvLookCarTime.setText(dataBean.getLook_car_date());
                                                       // Approval status 0, 1 and 2 show pending, done and
                                                       // closed. Any other value leaves tvCode with its
                                                       // existing text.
                                                       if (dataBean.getApprove_status()==0){
                                                           tvCode.setText("待完成");
                                                       }else if(dataBean.getApprove_status()==1){
                                                           tvCode.setText("已完成");
                                                       }else  if(dataBean.getApprove_status()==2){
                                                           tvCode.setText("已关闭");
                                                       }
                                                       // Image paths from the server are relative;
                                                       // prefixing Constant.BASEIMGURL turns them into full
                                                       // URLs for Glide, e.g. base plus "a/b.jpg".
                                                       Glide.with(LookCarMesActivity.this).load(Constant.BASEIMGURL+dataBean.getId_card_front_photo()).into(imgZhen);
                                                       Glide.with(LookCarMesActivity.this).load(Constant.BASEIMGURL+dataBean.getId_card_reverse_photo()).into(imgFan);
                                                       tvName.setText(dataBean.getLook_car_name());
                                                       tvIDCode.setText(dataBean.getLook_car_card_num());
                                                       tvPhone.setText(dataBean.getLook_car_phone());
                                                       // A new adapter and layout manager are created on
                                                       // each successful load to display the record's
                                                       // vehicle list.
                                                       List<LookCarInfoBean.DataBean.AutoInfoListBean> autoInfoList = dataBean.getAutoInfoList();
                                                       LookCarMesAdapter adapter = new LookCarMesAdapter(LookCarMesActivity.this, autoInfoList);
                                                       recycler.setLayoutManager(new LinearLayoutManager(LookCarMesActivity.this));
                                                       recycler.setAdapter(adapter);
                                                   }

                                       }

                                   } else {
                                       // A non-success status shows the server's msg for a short
                                       // time and leaves the views as they were.
                                       Toast.makeText(LookCarMesActivity.this, PageRecordInfoSelectBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network or parsing failures show a short toast with the
                                // exception message and are also logged with their stack trace.
                                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                                Log.e("cheliang", "网络连接失败" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });

    }

}
