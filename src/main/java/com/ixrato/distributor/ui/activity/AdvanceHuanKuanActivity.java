/*
 * Shows the repayment-voucher screen for one repayment record. onCreate reads the launching
 * intent's extras and asks OrderService for the amounts and a card list, which fill three price
 * labels and a RecyclerView. Tapping a card opens HuanKuanPhotoActivity with that card's image
 * list under request code 1000. A 1001 result stores the returned comma-joined photo string for
 * the card type last tapped and relabels the cards. The submit button sends the stored strings; on
 * status 1 it opens an order list chosen by order_type, and the fetch callback, click handlers and
 * result handler all share the list and photo fields.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.HuanKuanEntity;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.activity.kucun.KuCunOrderActivity;
import com.ixrato.distributor.ui.adapter.HuanKuanAdapter;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class AdvanceHuanKuanActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.dakuan_price)
    TextView dakuanPrice;
    @BindView(R.id.yifu_price)
    TextView yifuPrice;
    @BindView(R.id.daifu_price)
    TextView daifuPrice;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn)
    Button butSubmit;
    /**
     * Null until getRepayPlatAndFundInfo succeeds, so the submit handler's null check ignores taps
     * made before the data arrives.
     */
    private List<HuanKuanEntity.DataBean.CardListBean> cardList;
    private HuanKuanAdapter huanKuanAdapter;
    /**
     * A value of "2" hides the submit button, and the value is forwarded unchanged to the photo
     * screen.
     */
    private String code;
    /**
     * URLs for cards whose type is not "1"; funder_images holds those of type "1" cards, and each
     * list is handed to the photo screen for its card.
     */
    private ArrayList<String> images;
    private ArrayList<String> funder_images;
    private String order_type;
    /**
     * Comma-joined photo strings set only in onActivityResult, not from the fetched cards; they
     * start empty so the submit checks block sending until photos come back.
     */
    String repayPhoto = "";
    String funderRepayPhoto = "";
    /**
     * Type of the card last tapped; onActivityResult reads it to decide which list the returned
     * photos replace.
     */
    String type;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.rela_comm_titlebar)
    RelativeLayout relaCommTitlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_huan_kuan);
        // Must run after setContentView and before any bound view is touched, or the fields are
        // still null.
        ButterKnife.bind(this);
        butSubmit.setText("提交");
        tvCenterTitle.setText("打款凭证");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//返回键
                finish();
            }
        });
        images = new ArrayList<>();
        funder_images = new ArrayList<>();

        // Each extra is cast to String, so a value of another type stored under these keys throws
        // ClassCastException here.
        Bundle extras = getIntent().getExtras();
        code = (String) extras.get("code");
        String repayid = (String) extras.get("repayid");
        String orderId = (String) extras.get("orderid");
        String autoIds = (String) extras.get("autoids");
        String repayDate = (String) extras.get("repay_date");
        String actionid = (String) extras.get("actionid");
        UserUtils userUtils = UserUtils.getInstance();
        String token = userUtils.getToken();
        String staffId = userUtils.getStaffId();
        order_type = getIntent().getStringExtra("order_type");
        // The result arrives asynchronously, so cardList and the adapter do not exist yet when the
        // lines below run.
        getRepayPlatAndFundInfo(myApplicationApp.staffId, myApplicationApp.token, repayid, order_type);
        if (code.equals("2")) {
            butSubmit.setVisibility(View.GONE);
        }
        butSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick drops rapid repeat taps so one press does not send the request
                // twice.
                if (!ButtonUtils.isFastDoubleClick() && cardList != null) {
                    // With two cards both strings are required, e.g. repayPhoto "a,b" and an empty
                    // funderRepayPhoto shows the toast and sends nothing.
                    if (cardList.size() == 2) {
                        if (TextUtils.isEmpty(repayPhoto) || TextUtils.isEmpty(funderRepayPhoto)) {
                            ToastUtils.showShort("请上传还款凭证！");
                        } else {//两个字段都有值
                            submitPlatAndFundRepayPhoto(myApplicationApp.staffId,
                                    myApplicationApp.token, repayid, repayPhoto, funderRepayPhoto, actionid);
                        }
                    } else if (cardList.size() == 1) {
                        // A single type "1" card needs only funderRepayPhoto, any other type only
                        // repayPhoto; the other string is still sent as it stands, usually empty.
                        if (cardList.get(0).getType().equals("1")) {
                            if (TextUtils.isEmpty(funderRepayPhoto)) {
                                ToastUtils.showShort("请上传还款凭证！");
                            } else {
                                submitPlatAndFundRepayPhoto(myApplicationApp.staffId,
                                        myApplicationApp.token, repayid, repayPhoto, funderRepayPhoto, actionid);
                            }
                        } else {
                            if (TextUtils.isEmpty(repayPhoto)) {
                                ToastUtils.showShort("请上传还款凭证！");
                            } else {
                                submitPlatAndFundRepayPhoto(myApplicationApp.staffId,
                                        myApplicationApp.token, repayid, repayPhoto, funderRepayPhoto, actionid);
                            }
                        }
                    }
                }
            }
        });
    }

    //提交打款凭证
    private void submitPlatAndFundRepayPhoto(String staffId, String
            token, String repayid,
                                             String repayPhoto, String
                                                     funderRepayPhoto, String actionid) {
        // Sends both photo strings with the record and action ids; the empty doOnSubscribe
        // consumer does nothing on subscription.
        RetrofitClient.getInstance().create(OrderService.class).submitPlatAndFundRepayPhoto(staffId,
                token, repayid, repayPhoto, funderRepayPhoto, actionid)
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<BaseResponse>() {
                         @Override
                         public void accept(BaseResponse baseResponse) throws Exception {
                             // Only status 1 counts as success; this screen is not finished, so it
                             // stays on the back stack under the list screen.
                             if (baseResponse.getStatus() == 1) {
                                 if (order_type.equals("1")) {//订单
                                     Intent intent = new Intent(AdvanceHuanKuanActivity.this, OrderListActivity.class);
                                     startActivity(intent);
                                 } else {
                                     Intent intent = new Intent(AdvanceHuanKuanActivity.this, KuCunOrderActivity.class);
                                     // Passes on the orderid extra this screen was launched with.
                                     intent.putExtra("orderid", getIntent().getStringExtra("orderid"));
                                     startActivity(intent);
                                 }
                             } else {
                                 Toast.makeText(AdvanceHuanKuanActivity.this, baseResponse.getMessage(), Toast
                                         .LENGTH_LONG).show();
                             }
                         }
                     }

                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parse failures land here and only show a toast and log the
                        // error; nothing is retried.
                        Toast.makeText(AdvanceHuanKuanActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    //请求接口
    private void getRepayPlatAndFundInfo(String staffId, String token, String repayid, String orderType) {
        // Fetches the amounts and card list for this repayment record and order type.
        RetrofitClient.getInstance().create(OrderService.class).getRepayPlatAndFundInfo(staffId, token, repayid, orderType)
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<HuanKuanEntity>() {
            @Override
            public void accept(HuanKuanEntity huanKuanEntity) throws Exception {
                // Status is compared as the string "1" here, unlike the integer status of the
                // submit response.
                if (huanKuanEntity.getStatus().equals("1")) {
                    yifuPrice.setText(huanKuanEntity.getData().getReceived() + "元");
                    daifuPrice.setText(huanKuanEntity.getData().getPayable() + "元");
                    dakuanPrice.setText(huanKuanEntity.getData().getTotal() + "元");
                    cardList = huanKuanEntity.getData().getCardList();
                    // A fresh adapter is built on each successful fetch around the newly fetched
                    // list.
                    huanKuanAdapter = new HuanKuanAdapter(AdvanceHuanKuanActivity.this, cardList);
                    recycler.setLayoutManager(new LinearLayoutManager(AdvanceHuanKuanActivity.this));
                    recycler.setAdapter(huanKuanAdapter);
                    // Both lists are emptied before the loop so URLs from an earlier fetch are not
                    // counted twice.
                    funder_images.clear();
                    images.clear();
                    // Each card's saved repay_photo is split on commas and every URL is added to
                    // the list for its type; e.g. a type "1" card with "a,b" leaves funder_images
                    // as [a, b] and its label counting 2 photos.
                    for (HuanKuanEntity.DataBean.CardListBean cardListBean : cardList) {
                        String repay_photo = cardListBean.getRepay_photo();
                        if (!TextUtils.isEmpty(repay_photo)) {//是否传过图片
                            String[] strings = repay_photo.split(",");
                            for (String imgurl : strings) {
                                if (cardListBean.getType().equals("1")) {//是否是配资款
                                    funder_images.add(imgurl);
                                    if (funder_images.size() > 0) {
                                        cardListBean.setTvCode("已上传" + funder_images.size() + "张照片");
                                    } else {
                                        cardListBean.setTvCode("");
                                    }
                                } else {
                                    images.add(imgurl);
                                    if (images.size() > 0) {
                                        cardListBean.setTvCode("已上传" + images.size() + "张照片");
                                    } else {
                                        cardListBean.setTvCode("");
                                    }
                                }
                            }
                        }
                    }
                    huanKuanAdapter.notifyDataSetChanged();
                    // The listener is attached after the adapter exists; position indexes
                    // cardList.
                    huanKuanAdapter.setOnLinClickListener(new HuanKuanAdapter.OnLinClickListener() {
                        @Override
                        public void onClick(int position) {
                            // Remembered here because the result callback has no other way to know
                            // which card was tapped.
                            type = cardList.get(position).getType();
                            Intent intent = new Intent(AdvanceHuanKuanActivity.this, HuanKuanPhotoActivity.class);
                            // Type "0" gets images; any other type, not only "1", gets
                            // funder_images.
                            if (type.equals("0")) {
                                intent.putStringArrayListExtra("images", images);
                            } else {
                                intent.putStringArrayListExtra("images", funder_images);
                            }
                            intent.putExtra("code", code);
                            // Request code 1000 is the one onActivityResult checks for.
                            startActivityForResult(intent, 1000);
                        }
                    });
                } else {
                    Toast.makeText(AdvanceHuanKuanActivity.this, huanKuanEntity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Toast.makeText(AdvanceHuanKuanActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with result code 1001 is handled; the result intent is expected to
        // carry a "photos" string.
        if (requestCode == 1000 && resultCode == 1001) {//还款
            String photos = data.getStringExtra("photos");
            // The returned string replaces both the stored string and the list for that type, e.g.
            // "x,y,z" makes the list [x, y, z].
            if (type.equals("1")) {//是配资款照片
                funder_images.clear();
                funderRepayPhoto = photos;
                String[] strings = photos.split(",");
                for (String imgUrl : strings) {
                    funder_images.add(imgUrl);
                }
            } else {
                images.clear();
                repayPhoto = photos;
                String[] strings = photos.split(",");
                for (String imgUrl : strings) {
                    images.add(imgUrl);
                }
            }
            // Every card is relabelled from the current list sizes, so a card of the other type
            // keeps its count.
            for (HuanKuanEntity.DataBean.CardListBean cardListBean : cardList) {
                if (cardListBean.getType().equals("1")) {
                    cardListBean.setTvCode("已上传" + funder_images.size() + "张照片");
                } else {
                    cardListBean.setTvCode("已上传" + images.size() + "张照片");
                }
            }
            // Refreshes the RecyclerView so the new labels show.
            huanKuanAdapter.notifyDataSetChanged();
        }
    }
}
