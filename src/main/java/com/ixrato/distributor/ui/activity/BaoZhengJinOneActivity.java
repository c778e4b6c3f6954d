/*
 * Collects payment-proof photos for a deposit fee and shows the fee breakdown for the signed-in
 * staff member. Intent extras choose the mode, held in callbackType. In a fresh upload ("请上传"),
 * photos go into two static URL lists shown in two grids. If a fee_id is passed, doGetInfo loads
 * the photos already stored and shows them through the callback adapter, either read-only or with
 * supplementary uploads ("补充上传"). Photos come from TakePhoto (album or camera); each file is
 * uploaded separately, and the returned URL goes into the target chosen by currentPosition and
 * callbackType. pendingUploads controls the shared wait dialog, and EventBus is registered for the
 * activity's lifetime to refresh the grids.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.entity.OrderInfoFee_PicCallbackEntity;
import com.ixrato.distributor.entity.OrderInfo_FeeEntity;
import com.ixrato.distributor.entity.PushEventBus;
import com.ixrato.distributor.entity.SendCodeEventBus;
import com.ixrato.distributor.entity.WuLiuFeiBean;
import com.ixrato.distributor.service.KeFuService;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.adapter.BaoZhengJinAdapter;
import com.ixrato.distributor.ui.adapter.GridViewAdapter;
import com.ixrato.distributor.ui.adapter.GridViewCallbackAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.SpacesItemDecoration;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.FileSizeUtil;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Implements TakeResultListener so TakePhoto reports picks through takeSuccess, takeFail and
 * takeCancel, and InvokeListener so TakePhoto can check runtime permissions through invoke before
 * it opens the camera or album.
 */
public class BaoZhengJinOneActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Server URLs of uploaded images for the first grid (currentPosition 1). The list is static,
     * so its contents outlive this activity instance and any code holding the class can read it;
     * the grid adapter is refreshed when a FragEventBus code 2 arrives.
     */
    public static ArrayList<String> baoZhengJInImageList = new ArrayList<>(); // 装照片uri的list
    /**
     * Same as the list above, but for the second grid (currentPosition 2); UploadIcon appends to
     * it only when the upload began with currentPosition 2.
     */
    public static ArrayList<String> baoZhengJInImageList1 = new ArrayList<>(); // 装照片uri的list
    private ImageView ivCommonTopLeftBack;
    private TextView tvLeftTitle;
    private TextView tvCenterTitle;
    private GridView gvTest;
    private GridView gvTest1;
    private GridViewAdapter adapter;
    private GridViewAdapter adapter1;
    TakePhoto takePhoto;
    InvokeParam invokeParam;
    private ArrayList<TImage> images;
    /**
     * Number of uploads still in flight, summed over every pick. takeSuccess adds the size of each
     * pick, and each success or error callback in UploadIcon subtracts one; the wait dialog closes
     * once it reaches zero or below.
     */
    private int pendingUploads;
    private RecyclerView recyclerView;
    private String price;
    private TextView yinFuPrice;
    private TextView daiFuPrice;
    /**
     * Stays 0 unless the intent carries a non-zero fee_id together with an order_fee extra;
     * doGetInfo and doSubmit send it as a string.
     */
    private int fee_id; // 打款凭证ID
    private String orderId; // 订单号
    /**
     * Intent extra that decides whether the paid and pending price rows are shown ("list" shows
     * both). onCreate calls equals on it directly, so callers must always pass it.
     */
    private String list;
    private Button btn_confrim;
    private List<OrderInfoFee_PicCallbackEntity> orderfeeCallbacklist = new ArrayList<>();
    private GridViewCallbackAdapter mCallbackAdapter;
    private String callbackImgurl = "";
    /**
     * Mode string that UploadIcon checks to decide where a new URL goes: "请上传" fills the two
     * static lists, "补充上传" adds a closable entry to orderfeeCallbacklist, and "已上传" adds nothing.
     */
    private String callbackType = "请上传";
    TipDialogUtils tipDialogUtils = new TipDialogUtils();
    private TextView yiFuPrice;
    /**
     * Grid that the next pick belongs to: 1 for gvTest, 2 for gvTest1, 0 before any tap. It is
     * saved in onSaveInstanceState so a camera result delivered after recreation still reaches the
     * right grid.
     */
    private int currentPosition = 0;//请上传保证金id=1，2

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto has to restore its own state first, so a capture or pick started before the
        // activity was recreated can still deliver its result.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("currentPosition", 0);
        }
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_bao_zheng_jin_one);
        // Registration is paired with unregister in onDestroy; while registered, userEventBus
        // receives FragEventBus events.
        EventBus.getDefault().register(this);
        ivCommonTopLeftBack = (ImageView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);
        gvTest = (GridView) findViewById(R.id.gv_test);
        gvTest1 = findViewById(R.id.gv_test1);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        btn_confrim = (Button) findViewById(R.id.layout_btn);
        btn_confrim.setText("确定");
        LinearLayout linearDaifu = findViewById(R.id.linear_daifu);
        LinearLayout linearYifu = findViewById(R.id.linear_yifu);
        yiFuPrice = findViewById(R.id.yifu_pricce);
        daiFuPrice = findViewById(R.id.daifu_pricce);
        yinFuPrice = findViewById(R.id.yinfu_pricce);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("保证金打款凭证");
        list = getIntent().getStringExtra("list");
        // "list" shows the paid (已付) and pending (待付) rows; any other value hides both.
        if (list.equals("list")) {
            linearDaifu.setVisibility(View.VISIBLE);
            linearYifu.setVisibility(View.VISIBLE);
        } else {
            linearDaifu.setVisibility(View.GONE);
            linearYifu.setVisibility(View.GONE);
        }
        // Created before any doGetInfo call because that call's response swaps this adapter into
        // gvTest and fills orderfeeCallbacklist.
        mCallbackAdapter = new GridViewCallbackAdapter(BaoZhengJinOneActivity.this, orderfeeCallbacklist);
        price = getIntent().getStringExtra("price");
        if (getIntent() != null) {
            // Existing proof is loaded only when fee_id is non-zero and order_fee is present.
            // "callback" hides the confirm button and sets callbackType to "已上传". "doFix" keeps
            // the button and sets "补充上传". Any other value keeps the button and leaves the default
            // "请上传".
            if (getIntent().getIntExtra("fee_id", 0) != 0 && getIntent().getStringExtra("order_fee") != null) {
                if (getIntent().getStringExtra("order_fee").equals("callback")) {
                    btn_confrim.setVisibility(View.GONE);
                    fee_id = getIntent().getIntExtra("fee_id", 0);
                    doGetInfo();
                    callbackType = "已上传";
                } else if (getIntent().getStringExtra("order_fee").equals("doFix")) {
                    btn_confrim.setVisibility(View.VISIBLE);
                    fee_id = getIntent().getIntExtra("fee_id", 0);
                    doGetInfo();
                    callbackType = "补充上传";
                } else {
                    fee_id = getIntent().getIntExtra("fee_id", 0);
                    doGetInfo();
                    btn_confrim.setVisibility(View.VISIBLE);
                }
                // When order_fee_type is given, it replaces the default title as a prefix, e.g.
                // "物流费" becomes "物流费打款凭证".
                if (getIntent().getStringExtra("order_fee_type") != null) {
                    tvCenterTitle.setText(getIntent().getStringExtra("order_fee_type") + "打款凭证");
                }
            }
            // orderId stays null when the extra is missing or empty; doSubmit sends it as it is.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("orderId"))) {
                orderId = getIntent().getStringExtra("orderId");
            }
        }
        String staffId = UserUtils.getInstance().getStaffId();
        String token = UserUtils.getInstance().getToken();
        //确认保证金
        getData(staffId, token);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The second decoration adds a spacing of 20 between rows on top of the vertical divider.
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        //返回
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The grid is bound to the static list itself, so any change to baoZhengJInImageList shows
        // after notifyDataSetChanged.
        adapter = new GridViewAdapter(BaoZhengJinOneActivity.this, baoZhengJInImageList);
        gvTest.setAdapter(adapter);
        // Taps on an existing image open the viewer; taps at or past the list size (the add cell)
        // open the picker popup. For example, with 2 images, position 1 opens the second image and
        // position 2 opens the popup.
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before the popup opens, so UploadIcon files the picked images under the
                // first grid.
                currentPosition = 1;
                //保证金照
                if (position < baoZhengJInImageList.size()) {
                    gotoSysImgActivity(baoZhengJInImageList.get(position));
                } else {
                    showPopueWindow(view);
                }
            }
        });

        adapter1 = new GridViewAdapter(BaoZhengJinOneActivity.this, baoZhengJInImageList1);
        gvTest1.setAdapter(adapter1);
        gvTest1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same as above, but routes the picked images to the second grid.
                currentPosition = 2;
                //保证金照
                if (position < baoZhengJInImageList1.size()) {
                    gotoSysImgActivity(baoZhengJInImageList1.get(position));
                } else {
                    showPopueWindow(view);
                }
            }
        });

        btn_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button only checks that the first grid has at least one uploaded
                // image and then closes; it sends nothing itself, and the URLs stay in the static
                // list.
                if (baoZhengJInImageList.size() < 1) {
                    TipDialogUtils.showInfos(BaoZhengJinOneActivity.this, "请上传至少一张图片", 4);
                    return;
                }
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If the global staff id is empty when the activity comes back, the id and token are read
        // again from the locally stored login record.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map1 = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map1.get("staffid");
            myApplicationApp.token = map1.get("token");
        }
    }

    private void doSubmit(String callbackImgurl) {
        // Sends fee_id, the comma-joined image URLs and orderId. On status 1 the activity closes
        // and posts PushEventBus(2); on any other status the server message is shown. Network
        // errors produce a toast and a log entry.
        RetrofitClient.getInstance().create(OrderService.class).updateAdFeePhoto(
                UserUtils.getInstance().getStaffId(),
                UserUtils.getInstance().getToken(),
                String.valueOf(fee_id),
                callbackImgurl, orderId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.getStatus() == 1) {
                            finish();
                            EventBus.getDefault().post(new PushEventBus(2));
                        } else {
                            TipDialogUtils.showInfos(BaoZhengJinOneActivity.this, response.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("请求异常" + throwable.getMessage());
                        Log.e("yichang", "请求异常" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });

    }

    private void shifei(String staffId, String token, String fee_id, String orderId) {
        RetrofitClient.getInstance().create(OrderService.class).getShiFie(staffId, token, fee_id, orderId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.getStatus() == 1) {
                            if (callbackType.equals("补充上传")) {
                                if (orderfeeCallbacklist.size() < 1) {
                                    TipDialogUtils.showInfos(BaoZhengJinOneActivity.this, "请上传至少一张图片", 4);
                                } else {
                                    for (int i = 0; i < orderfeeCallbacklist.size(); i++) {
                                        if (i == orderfeeCallbacklist.size() - 1) {
                                            callbackImgurl = callbackImgurl + orderfeeCallbacklist.get(i).getImgurl();
                                        } else {
                                            callbackImgurl = callbackImgurl + orderfeeCallbacklist.get(i).getImgurl() + ",";
                                        }
                                    }
                                    doSubmit(callbackImgurl);
                                }
                            } else {
                                if (baoZhengJInImageList.size() < 1) {
                                    TipDialogUtils.showInfos(BaoZhengJinOneActivity.this, "请上传至少一张图片", 4);
                                } else {
                                    for (int i = 0; i < baoZhengJInImageList.size(); i++) {
                                        if (i == baoZhengJInImageList.size() - 1) {
                                            callbackImgurl = callbackImgurl + baoZhengJInImageList.get(i);
                                        } else {
                                            callbackImgurl = callbackImgurl + baoZhengJInImageList.get(i) + ",";
                                        }
                                    }
                                    doSubmit(callbackImgurl);
                                }
                            }
                        } else {
                            TipDialogUtils.showInfos(BaoZhengJinOneActivity.this, "非当前用户不可操作", 4);
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("请求异常" + throwable.getMessage());
                        Log.e("yichang", "请求异常" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /*
     * 获得打款凭证的详情
     * */
    private void doGetInfo() {
        // The loading dialog opens on subscribe and closes first in both the success and the error
        // callback, so it never stays open after the request ends.
        RetrofitClient.getInstance().create(OrderService.class).showAdFeePhoto(
                UserUtils.getInstance().getStaffId(),
                UserUtils.getInstance().getToken(), String.valueOf(fee_id))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils.showLoading(BaoZhengJinOneActivity.this, "请稍候...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<OrderInfo_FeeEntity>>() {
                    @Override
                    public void accept(BaseResponse<OrderInfo_FeeEntity> response) throws Exception {
                        tipDialogUtils.setOnlyDismiss();
                        if (response.getStatus() == 1) {
                            if (response.getResult() != null) {
                                // fee_photo_status picks how stored photos are shown. 0 shows
                                // none. 1 builds read-only entries (canClose false), and a tap
                                // only opens the viewer. Any other value builds closable entries,
                                // and a tap past the end opens the picker for supplementary
                                // uploads.
                                if (response.getResult().getFee_photo_status() != 0) {//显示图片
                                    if (response.getResult().getFee_photo_status() == 1) {
                                        if (!TextUtils.isEmpty(response.getResult().getFee_photo())) {
                                            // A comma-separated value is split into one entry per
                                            // URL, so "a.jpg,b.jpg" gives two entries. A single
                                            // URL without a comma becomes one entry.
                                            if (response.getResult().getFee_photo().contains(",")) {
                                                String[] str = response.getResult().getFee_photo().split(",");
                                                for (String imgsrc : str) {
                                                    OrderInfoFee_PicCallbackEntity entity = new OrderInfoFee_PicCallbackEntity();
                                                    entity.setImgurl(imgsrc);
                                                    entity.setCanClose(false);
                                                    orderfeeCallbacklist.add(entity);
                                                }
                                                gvTest.setAdapter(mCallbackAdapter);
                                                mCallbackAdapter.notifyDataSetChanged();
                                            } else {
                                                OrderInfoFee_PicCallbackEntity entity = new OrderInfoFee_PicCallbackEntity();
                                                entity.setImgurl(response.getResult().getFee_photo());
                                                entity.setCanClose(false);
                                                orderfeeCallbacklist.add(entity);
                                                gvTest.setAdapter(mCallbackAdapter);
                                                mCallbackAdapter.notifyDataSetChanged();
                                            }
                                            gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    //保证金照
                                                    if (position < orderfeeCallbacklist.size()) {
                                                        gotoSysImgActivity(orderfeeCallbacklist.get(position).getImgurl());
                                                    }
                                                }
                                            });
                                        } else {
                                            // With status 1 and no stored photo, taps on gvTest do
                                            // nothing at all.
                                            gvTest.setOnItemClickListener(null);
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(response.getResult().getFee_photo())) {
                                            if (response.getResult().getFee_photo().contains(",")) {
                                                String[] str = response.getResult().getFee_photo().split(",");
                                                for (String imgsrc : str) {
                                                    OrderInfoFee_PicCallbackEntity entity = new OrderInfoFee_PicCallbackEntity();
                                                    entity.setImgurl(imgsrc);
                                                    entity.setCanClose(true);
                                                    orderfeeCallbacklist.add(entity);
                                                }
                                                gvTest.setAdapter(mCallbackAdapter);
                                                mCallbackAdapter.notifyDataSetChanged();
                                            } else {
                                                OrderInfoFee_PicCallbackEntity entity = new OrderInfoFee_PicCallbackEntity();
                                                entity.setImgurl(response.getResult().getFee_photo());
                                                entity.setCanClose(true);
                                                orderfeeCallbacklist.add(entity);
                                                gvTest.setAdapter(mCallbackAdapter);
                                                mCallbackAdapter.notifyDataSetChanged();
                                            }
                                        }
                                        // Replaces the listener set in onCreate and indexes
                                        // orderfeeCallbacklist instead of the static list.
                                        // currentPosition is left unchanged here; in "补充上传" mode
                                        // UploadIcon ignores it.
                                        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                                //保证金照
                                                if (position < orderfeeCallbacklist.size()) {
                                                    gotoSysImgActivity(orderfeeCallbacklist.get(position).getImgurl());
                                                } else {
                                                    showPopueWindow(view);
                                                }
                                            }
                                        });
                                    }

                                }
                                // Concatenating a null Integer or String with "" gives the text
                                // "null", which is not empty, so the null test is the one that
                                // matters. For example, null becomes "null", isEmpty is false, the
                                // null test is true, and the row shows "0元".
                                if (TextUtils.isEmpty(response.getResult().getConfirm_money() + "") || response.getResult().getConfirm_money() == null) {
                                    yiFuPrice.setText("0元");
                                } else {
                                    yiFuPrice.setText(response.getResult().getConfirm_money() + "");
                                }
                                // Same null handling for the pending amount: null shows "0元", and
                                // any other value is shown as it is.
                                if (TextUtils.isEmpty(response.getResult().getToBe_money() + "") || response.getResult().getToBe_money() == null) {
                                    daiFuPrice.setText("0元");
                                } else {
                                    daiFuPrice.setText(response.getResult().getToBe_money() + "");
                                }
                                String moneyString = "";
                                if (!TextUtils.isEmpty(response.getResult().getFee_money() + "")) {
                                    moneyString = response.getResult().getFee_money() + "";
                                }
                            }
                        } else {
                            TipDialogUtils.showInfos(BaoZhengJinOneActivity.this, response.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tipDialogUtils.setOnlyDismiss();
                        ToastUtils.showShort("请求异常" + throwable.getMessage());
                        Log.e("yichang", "请求异常" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }


    //未付，确认保证金，，
    public void getData(String staffId, String token) {
        // Fetches the fee items for this staff member and shows them in the RecyclerView through
        // BaoZhengJinAdapter, together with the price passed in the intent. The layout manager is
        // set only when data arrives.
        RetrofitClient.getInstance().create(KeFuService.class).getWuLiuFeiData(staffId, token)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<WuLiuFeiBean>() {
                    @Override
                    public void accept(WuLiuFeiBean wuLiuFeiBean) throws Exception {
                        // The status here is a string and is compared with "1", unlike the
                        // BaseResponse integer status used by the other requests.
                        if (wuLiuFeiBean.getStatus().equals("1")) {
                            List data = wuLiuFeiBean.getData();
                            if (wuLiuFeiBean.getData() != null) {
                                BaoZhengJinAdapter adapter = new BaoZhengJinAdapter(BaoZhengJinOneActivity.this, data, price);
                                recyclerView.setLayoutManager(new LinearLayoutManager(BaoZhengJinOneActivity.this));
                                recyclerView.setAdapter(adapter);
                            }
                        } else {
                            TipDialogUtils.showInfos(BaoZhengJinOneActivity.this, wuLiuFeiBean.getMsg(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("请求异常" + throwable.getMessage());
                        Log.e("yichang", "请求异常" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /* * 进入查看大图页面*/
    public void gotoSysImgActivity(String imgurl) {
        String path = "";
        // Every occurrence of Constant.BASEIMGURL is removed, so a full URL "BASEIMGURL + x.jpg"
        // becomes "x.jpg"; a relative path passes through unchanged.
        if (imgurl.contains(Constant.BASEIMGURL)) {
            path = imgurl.replace(Constant.BASEIMGURL, "");
        } else {
            path = imgurl;
        }
        Intent intent = new Intent(this, PhotoActivity.class);

        // PhotoActivity receives the path inside a Bundle stored under "bundle", with the key
        // "imgurl".
        Bundle b = new Bundle();
        b.putString("imgurl", path);
        intent.putExtra("bundle", b);
        startActivity(intent);
    }

    //*显示popWindow*//*
    private void showPopueWindow(View view) {
        Context contetnt = getBaseContext();
        // Hides the soft keyboard before the popup opens, if an input method is active.
        InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im.isActive()) {
            im.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The camera target name combines the staff id and the current time in milliseconds, so
        // each capture gets its own file under /avator/ in external storage. The parent folder is
        // created when it is missing.
        File file = new File(Environment.getExternalStorageDirectory(),
                "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // This URI is used only by the camera button; album picks return their own paths.
        final Uri imageUri = Uri.fromFile(file);

        View view1 = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button album = (Button) view1.findViewById(R.id.btn_pop_album);
        Button camera = (Button) view1.findViewById(R.id.btn_pop_camera);
        Button cancel = (Button) view1.findViewById(R.id.btn_pop_cancel);

        // The popup spans the full screen width and one third of the height; for example, a
        // 1920-pixel-high screen gives a 640-pixel-high popup.
        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        int windowHeight = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(view1, windowWidth, windowHeight);

        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album allows up to 30 images in one pick; each one becomes a separate upload
                // in takeSuccess.
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Restores full window opacity when the popup closes by any means: a button, an outside
        // touch or back.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        // Dims the window to half opacity while the popup is shown; the dismiss listener above
        // undoes this.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // The popup is anchored at the bottom of the screen, raised by 50 pixels.
        popupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 50);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the TakePhoto proxy before each capture or pick. If the result is WAIT,
        // invokeParam is kept so the pending call can resume once the user answers the permission
        // request.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission answer to TakePhoto, which uses the stored invokeParam to run or
        // drop the pending action.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        // Created lazily and wrapped in a proxy, so every TakePhoto call passes through invoke for
        // permission checks; later calls reuse the same instance.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler
                    .of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores TakePhoto's state and currentPosition, which onCreate restores from the same
        // bundle.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("currentPosition", currentPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto turns the raw activity result into a call to takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // One wait dialog covers every upload in this pick; it closes only when pendingUploads
        // falls to zero.
        WaitDialog.show(BaoZhengJinOneActivity.this, "请稍候...");
        images = result.getImages();
        // The counter is increased rather than reset, so overlapping picks add up. For example,
        // picking 3 images while 2 are still uploading gives 5, and the dialog waits for all five
        // responses.
        pendingUploads += images.size();

        final ArrayList<String> imgUrls = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            String path = images.get(i).getOriginalPath();
            imgUrls.add(path);
            String imgSource = path;
            // Size as FileSizeUtil reports it for unit argument 3. Files above 5.0 go through
            // asynchronous compression, and the compressed file is uploaded; smaller files are
            // uploaded from their original path.
            double imgSize = FileSizeUtil.getFileOrFilesSize(imgSource, 3);
            // 大于 5 的图片先压缩再上传
            if (imgSize > 5.0) {
                ImageUtils.compressWithRx(imgSource, new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        UploadIcon(file);
                    }
                });
            } else {
                File file = new File(imgSource);
                UploadIcon(file);
            }

        }

    }

    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus pushEventBus) {
        // Code 2 refreshes both photo grids, whose static lists can change outside this activity.
        // Code 3 refreshes the callback grid, if it exists.
        if (pushEventBus.getCode() == 2) {
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        }
        if (pushEventBus.getCode() == 3) {
            if (mCallbackAdapter != null) {
                mCallbackAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 上传icon
     *
     * @param file
     */
    private void UploadIcon(File file) {
        // currentPosition is read when the upload starts, so a later tap on the other grid cannot
        // redirect the result of this upload.
        final int uploadPosition = currentPosition;
        // The file is sent as a multipart form part named "file", using the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        RetrofitClient.getInstance().create(commonService.class).uploadImg(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> response) throws Exception {
                        // The counter is decremented before the status is checked, in both the
                        // success and the error callback, so a failed upload still lets the wait
                        // dialog close.
                        if (--pendingUploads <= 0) {
                            WaitDialog.dismiss();
                        }
                        if (response.getStatus() == 1) {

                            // Only the first URL of the result is used for each uploaded file.
                            if (!TextUtils.isEmpty(response.getResult().get(0))) {
                                if (callbackType.equals("请上传")) {
                                    // In the default mode the URL goes to the grid captured in
                                    // uploadPosition, and a new adapter over the same static list
                                    // replaces the old one. With uploadPosition 0, nothing is
                                    // added.
                                    if (uploadPosition == 1) {
                                        baoZhengJInImageList.add(response.getResult().get(0));
                                        adapter = new GridViewAdapter(BaoZhengJinOneActivity.this, baoZhengJInImageList);
                                        gvTest.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    } else if (uploadPosition == 2) {
                                        baoZhengJInImageList1.add(response.getResult().get(0));
                                        adapter1 = new GridViewAdapter(BaoZhengJinOneActivity.this, baoZhengJInImageList1);
                                        gvTest1.setAdapter(adapter1);
                                        adapter1.notifyDataSetChanged();
                                    }

                                } else if (callbackType.equals("补充上传")) {
                                    // In supplementary mode the new photo is closable and joins
                                    // the callback list, whatever uploadPosition is.
                                    OrderInfoFee_PicCallbackEntity entity = new OrderInfoFee_PicCallbackEntity();
                                    entity.setImgurl(response.getResult().get(0));
                                    entity.setCanClose(true);
                                    orderfeeCallbacklist.add(entity);
                                    gvTest.setAdapter(mCallbackAdapter);
                                    mCallbackAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // A token error shows a dialog whose button opens LoginActivity; any
                            // other failure status shows a short "图片上传失败" tip.
                            if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                DialogView view = new DialogView(BaoZhengJinOneActivity.this);
                                view.setTitle("提示");
                                view.setMessage(getString(R.string.str_tip_content_token_error));
                                view.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        Intent intent = new Intent(BaoZhengJinOneActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                view.show();
                            } else {
                                TipDialog.show(BaoZhengJinOneActivity.this, "图片上传失败", 0, 1);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (--pendingUploads <= 0) {
                            WaitDialog.dismiss();
                        }
                        ToastUtils.showShort("请求异常");
                        throwable.printStackTrace();
                    }
                });
    }


    @Override
    public void takeFail(TResult result, String msg) {
        // Only a toast is shown. pendingUploads is not touched, because takeSuccess never ran for
        // this attempt.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);

        // Posted as sticky, so a subscriber that registers after this activity is destroyed still
        // receives SendCodeEventBus(true).
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
    }
}
