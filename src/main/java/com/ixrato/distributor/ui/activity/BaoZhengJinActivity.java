/*
 * Drives a fee payment-voucher screen. It reads the fee id, order id, amount and mode from the
 * launching Intent, loads the fee's saved voucher photos and amounts plus a list of fee rows from
 * the server, and lets the user add photos from the album or camera and upload each one. The
 * "order_fee" extra sets callbackType, which decides where an uploaded URL is kept and which list
 * the confirm button checks. Confirm first calls getShiFie. Only a status of 1 there leads to
 * doSubmit, which sends the comma-joined URLs with fee_id and orderId. Photo picking runs through
 * a TakePhoto proxy that needs the activity's state, result and permission callbacks forwarded,
 * and concurrent uploads share a pending counter that closes the wait dialog.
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
import com.ixrato.distributor.ui.adapter.GridViewCheckAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MyGridView;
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
 * @功能:保证金打款凭证
 */
public class BaoZhengJinActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {
    private ImageView ivCommonTopLeftBack;
    private TextView tvLeftTitle;
    private TextView tvCenterTitle;
    private GridViewAdapter adapter;
    /**
     * gvTest is the editable grid, and its adapter is swapped between GridViewAdapter (fresh
     * uploads) and mCallbackAdapter (server photos plus supplementary uploads). gvTest1 is the
     * read-only grid over imagelist.
     */
    private GridView gvTest, gvTest1;
    /**
     * Upload URLs for the upload grid. The list is static, so it is shared by every instance of
     * this screen. onCreate clears it on a fresh start, so uploads from an earlier visit are
     * neither shown nor sent on confirm.
     */
    public static ArrayList<String> baoZhengJInImageList = new ArrayList<>();
    /**
     * Created lazily by getTakePhoto; always go through that getter so calls pass the permission
     * proxy.
     */
    TakePhoto takePhoto;
    /**
     * Held only while a permission request is pending (WAIT), so onRequestPermissionsResult can
     * resume the same TakePhoto call.
     */
    InvokeParam invokeParam;
    private ArrayList<TImage> images;
    /**
     * Number of uploads started but not yet answered. takeSuccess adds the batch size, and each
     * upload response or error subtracts one, so the wait dialog closes only after the last one.
     */
    private int pendingUploads;
    private RecyclerView recyclerView;
    private TextView yiFuPrice, daiFuPrice, yinFuPrice;
    /**
     * Stays 0 when the "fee_id" extra is missing, and then doGetInfo is never called.
     */
    private int fee_id;
    /**
     * price is the raw "price" extra, shown as the payable amount and handed to
     * BaoZhengJinAdapter. orderId is assigned only from a non-empty extra, otherwise it stays null
     * for getShiFie and updateAdFeePhoto.
     */
    private String price, orderId, list;
    /**
     * Static, so it is shared across instances. doGetInfo clears and refills it with the server's
     * photo URLs, and it backs the read-only gvTest1 grid.
     */
    public static ArrayList<String> imagelist = new ArrayList<>();
    /**
     * Server photos parsed by doGetInfo plus URLs uploaded in "补充上传" mode. It is never cleared, so
     * it only grows for the life of this instance.
     */
    private List<OrderInfoFee_PicCallbackEntity> orderfeeCallbacklist = new ArrayList<>();
    private GridViewCallbackAdapter mCallbackAdapter;
    /**
     * callbackType holds the mode: "请上传" (default, uploads go to baoZhengJInImageList), "已上传"
     * (view only), or "补充上传" (uploads are appended to orderfeeCallbacklist). callbackImgurl is
     * rebuilt from "" on each successful getShiFie.
     */
    private String callbackImgurl = "", callbackType = "请上传";
    private Button btn_confrim;
    private LinearLayout ll_title;
    private TextView tv_title, tv_title1;
    /**
     * Owns the loading dialog shown while doGetInfo is in flight.
     */
    TipDialogUtils tipDialogUtils = new TipDialogUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the saved state lets TakePhoto restore a capture that was in progress when the
        // activity was recreated.
        getTakePhoto().onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_bao_zheng_jin);
        if (savedInstanceState == null) {
            baoZhengJInImageList.clear();
        }
        // Registration enables userEventBus and is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The three title views live inside the included comm_title_advance_apply layout, so they
        // are looked up through it.
        ivCommonTopLeftBack = (ImageView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);
        gvTest = (GridView) findViewById(R.id.gv_test);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        btn_confrim = (Button) findViewById(R.id.layout_btn);
        gvTest1 = (MyGridView) findViewById(R.id.gv_test1);
        btn_confrim.setText("确定");
        yiFuPrice = (TextView) findViewById(R.id.yifu_pricce);
        daiFuPrice = (TextView) findViewById(R.id.daifu_pricce);
        yinFuPrice = (TextView) findViewById(R.id.yinfu_pricce);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("保证金打款凭证");
        tv_title.setText("补交保证金打款凭证");

        list = getIntent().getStringExtra("list");
        mCallbackAdapter = new GridViewCallbackAdapter(this, orderfeeCallbacklist);
        price = getIntent().getStringExtra("price");
        // doGetInfo later overwrites this with fee_money when the fee request succeeds.
        yinFuPrice.setText(price+"元");
        if (getIntent() != null) {
            // The mode is chosen only when both a non-zero fee_id and an "order_fee" extra are
            // present. "callback" hides confirm and the upload grid for viewing only. "doFix"
            // keeps confirm for supplementary uploads. Any other value keeps the default "请上传".
            // Each of the three branches loads the fee through doGetInfo.
            if (getIntent().getIntExtra("fee_id", 0) != 0 && getIntent().getStringExtra("order_fee") != null) {
                if (getIntent().getStringExtra("order_fee").equals("callback")) {
                    btn_confrim.setVisibility(View.GONE);
                    fee_id = getIntent().getIntExtra("fee_id", 0);
                    doGetInfo();
                    callbackType = "已上传";
                    // INVISIBLE rather than GONE keeps the space these views take in the layout.
                    ll_title.setVisibility(View.INVISIBLE);
                    gvTest.setVisibility(View.INVISIBLE);
                } else {
                    if (getIntent().getStringExtra("order_fee").equals("doFix")) {
                        btn_confrim.setVisibility(View.VISIBLE);
                        fee_id = getIntent().getIntExtra("fee_id", 0);
                        doGetInfo();
                        callbackType = "补充上传";
                    } else {
                        // callbackType is left at "请上传" here, so new uploads fill
                        // baoZhengJInImageList as on a plain visit.
                        fee_id = getIntent().getIntExtra("fee_id", 0);
                        doGetInfo();
                        btn_confrim.setVisibility(View.VISIBLE);
                    }
                }
                // The fee type name replaces the default titles in all three title views. This
                // applies only inside the fee_id branch.
                if (getIntent().getStringExtra("order_fee_type") != null) {
                    tvCenterTitle.setText(getIntent().getStringExtra("order_fee_type") + "打款凭证");
                    tv_title.setText("补交" + getIntent().getStringExtra("order_fee_type") + "打款凭证");
                    tv_title1.setText(getIntent().getStringExtra("order_fee_type") + "打款凭证");
                }

            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("orderId"))) {
                orderId = getIntent().getStringExtra("orderId");
            }
        }
        // These values serve the first load only. The confirm click reads the login current at
        // the click, so a login made meanwhile (after a token error) is the one sent.
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        // Loads the fee row list into recyclerView. It runs whatever the mode, even without a
        // fee_id.
        getData(staffId, token);
        // Both decorations stack: a vertical divider, then a 20-pixel spacing from
        // SpacesItemDecoration.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Clicks below the list size preview the uploaded image, and a position at or past the
        // size opens the add-photo popup.
        adapter = new GridViewAdapter(this, baoZhengJInImageList);
        gvTest.setAdapter(adapter);
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < baoZhengJInImageList.size()) {
                    gotoSysImgActivity(baoZhengJInImageList.get(position));
                } else {
                    showPopueWindow(view);
                }
            }
        });

        btn_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 补充上传的图片在 orderfeeCallbacklist，其余情况在 baoZhengJInImageList
                List<?> uploaded = callbackType.equals("补充上传") ? orderfeeCallbacklist : baoZhengJInImageList;
                if (uploaded.size() < 1) {
                    TipDialogUtils.showInfos(BaoZhengJinActivity.this, "请上传至少一张图片", 4);
                    return;
                }
                // The "1" type is passed through to getShiFie. shifei repeats the empty-list check
                // before building the URL string.
                shifei(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), orderId, "1");
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> staffIdMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = staffIdMap.get("staffid");
            myApplicationApp.token = staffIdMap.get("token");
        }
    }

    /**
     * Sends the joined URL string s with fee_id and orderId to updateAdFeePhoto, reading staffId
     * and token from UserUtils at call time.
     */
    private void doSubmit(String s) {
        String staffId = UserUtils.getInstance().getStaffId();
        String token = UserUtils.getInstance().getToken();
        String id = String.valueOf(fee_id);
        String order_id = orderId;
        RetrofitClient.getInstance().create(OrderService.class)
                .updateAdFeePhoto(UserUtils.getInstance().getStaffId(),
                        UserUtils.getInstance().getToken(),
                        String.valueOf(fee_id),
                        s,
                        orderId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // On status 1 the screen closes and PushEventBus(2) is posted for any
                        // subscriber. Otherwise the server message is shown and the screen stays
                        // open so the user can retry.
                        if (baseResponse.getStatus() == 1) {
                            finish();
                            EventBus.getDefault().post(new PushEventBus(2));
                        } else {
                            TipDialogUtils.showInfos(BaoZhengJinActivity.this, baseResponse.getMessage(), 4);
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

    /**
     * A status of 1 clears the user to submit, and the URL string is built and passed to doSubmit.
     * Any other status shows a fixed notice and closes the screen without submitting.
     */
    private void shifei(String staffId, String token, String orderId, String type) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getShiFie(staffId, token, orderId, type)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                if (baseResponse.getStatus() == 1) {
                    // Reset so a second confirm does not append to the previous string.
                    callbackImgurl = "";
                    // In "补充上传" mode each callback URL is written with a following comma, then the
                    // static list is joined. For example, callbacks a and b and static list c give
                    // "a,b,c".
                    if (callbackType.equals("补充上传")) {
                        if (orderfeeCallbacklist.size() < 1) {
                            TipDialogUtils.showInfos(BaoZhengJinActivity.this, "请上传至少一张图片", 4);
                            return;
                        }
                        for (int i = 0; i < orderfeeCallbacklist.size(); i++) {
                            if (i == orderfeeCallbacklist.size() - 1) {
                                callbackImgurl += orderfeeCallbacklist.get(i).getImgurl() + ",";
                            } else {
                                callbackImgurl += orderfeeCallbacklist.get(i).getImgurl() + ",";
                            }
                        }
                        for (int i = 0; i < baoZhengJInImageList.size(); i++) {
                            if (i == baoZhengJInImageList.size() - 1) {
                                callbackImgurl += baoZhengJInImageList.get(i);
                            } else {
                                callbackImgurl += baoZhengJInImageList.get(i) + ",";
                            }
                        }
                        doSubmit(callbackImgurl);
                    } else {
                        // Default mode sends only baoZhengJInImageList.
                        if (baoZhengJInImageList.size() < 1) {
                            TipDialogUtils.showInfos(BaoZhengJinActivity.this, "请上传至少一张图片", 4);
                            return;
                        }
                        // The last element gets no comma, so x, y, z become "x,y,z", and a single
                        // element is sent as is.
                        for (int i = 0; i < baoZhengJInImageList.size(); i++) {
                            if (i == baoZhengJInImageList.size() - 1) {
                                callbackImgurl += baoZhengJInImageList.get(i);
                            } else {
                                callbackImgurl += baoZhengJInImageList.get(i) + ",";
                            }
                        }
                        doSubmit(callbackImgurl);
                    }
                } else {
                    TipDialogUtils.showInfos(BaoZhengJinActivity.this, "非当前用户不可操作", 4);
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

    /**
     * Loads the fee's saved photos and amounts. The loading dialog opens on subscribe and closes
     * in both the success and error consumers.
     */
    private void doGetInfo() {
        RetrofitClient.getInstance().create(OrderService.class)
                .showAdFeePhoto(UserUtils.getInstance().getStaffId(),
                        UserUtils.getInstance().getToken(),
                        String.valueOf(fee_id))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils.showLoading(BaoZhengJinActivity.this, "请稍候...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<OrderInfo_FeeEntity>>() {
                    @Override
                    public void accept(BaseResponse<OrderInfo_FeeEntity> baseResponse) throws Exception {
                        tipDialogUtils.setOnlyDismiss();
                        if (baseResponse.getStatus() == 1) {
                            if (baseResponse.getResult() != null) {
                                // Cleared only when the response has a result, so a failed status
                                // or a null result leaves the previous URLs in place.
                                imagelist.clear();
                                // fee_photo_status 0 adds no photos. Status 1 adds them read-only
                                // (canClose false, tap only previews). Any other non-zero status
                                // adds them as closable, and a tap past the list opens the picker.
                                if (baseResponse.getResult().getFee_photo_status() != 0) {
                                    if (baseResponse.getResult().getFee_photo_status() == 1) {
                                        if (!TextUtils.isEmpty(baseResponse.getResult().getFee_photo())) {
                                            // The photo field is a comma-separated URL string:
                                            // "u1,u2" gives two entities, and a value without a
                                            // comma gives one.
                                            if (baseResponse.getResult().getFee_photo().contains(",")) {
                                                for (String callbackPhoto : baseResponse.getResult().getFee_photo().split(",")) {
                                                    OrderInfoFee_PicCallbackEntity entity = new OrderInfoFee_PicCallbackEntity();
                                                    entity.setImgurl(callbackPhoto);
                                                    entity.setCanClose(false);
                                                    orderfeeCallbacklist.add(entity);
                                                    imagelist.add(callbackPhoto);
                                                }
                                                // gvTest switches from the upload adapter to the
                                                // callback adapter, so it now shows
                                                // orderfeeCallbacklist.
                                                gvTest.setAdapter(mCallbackAdapter);
                                                mCallbackAdapter.notifyDataSetChanged();
                                            } else {
                                                OrderInfoFee_PicCallbackEntity entity = new OrderInfoFee_PicCallbackEntity();
                                                entity.setImgurl(baseResponse.getResult().getFee_photo());
                                                entity.setCanClose(false);
                                                orderfeeCallbacklist.add(entity);
                                                gvTest.setAdapter(mCallbackAdapter);
                                                mCallbackAdapter.notifyDataSetChanged();
                                                imagelist.add(baseResponse.getResult().getFee_photo());
                                            }
                                            // Read-only mode has no add cell action: positions
                                            // past the list are ignored.
                                            gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    if (position < orderfeeCallbacklist.size()) {
                                                        gotoSysImgActivity(orderfeeCallbacklist.get(position).getImgurl());
                                                    }
                                                }
                                            });
                                        } else {
                                            // With status 1 and no photo, taps on gvTest do
                                            // nothing.
                                            gvTest.setOnItemClickListener(null);
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(baseResponse.getResult().getFee_photo())) {
                                            if (baseResponse.getResult().getFee_photo().contains(",")) {
                                                for (String callbackPhoto : baseResponse.getResult().getFee_photo().split(",")) {
                                                    OrderInfoFee_PicCallbackEntity entity = new OrderInfoFee_PicCallbackEntity();
                                                    entity.setImgurl(callbackPhoto);
                                                    entity.setCanClose(true);
                                                    orderfeeCallbacklist.add(entity);
                                                    imagelist.add(callbackPhoto);
                                                }
                                                gvTest.setAdapter(mCallbackAdapter);
                                                mCallbackAdapter.notifyDataSetChanged();
                                            } else {
                                                OrderInfoFee_PicCallbackEntity entity = new OrderInfoFee_PicCallbackEntity();
                                                entity.setImgurl(baseResponse.getResult().getFee_photo());
                                                entity.setCanClose(true);
                                                orderfeeCallbacklist.add(entity);
                                                gvTest.setAdapter(mCallbackAdapter);
                                                mCallbackAdapter.notifyDataSetChanged();
                                                imagelist.add(baseResponse.getResult().getFee_photo());
                                            }
                                        }
                                        // This listener is set even when the photo field is empty,
                                        // so an empty grid still lets the user add photos.
                                        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                if (position < orderfeeCallbacklist.size()) {
                                                    gotoSysImgActivity(orderfeeCallbacklist.get(position).getImgurl());
                                                } else {
                                                    showPopueWindow(view);
                                                }

                                            }
                                        });
                                    }
                                }

                                // Concatenating with "" never yields an empty string, so the null
                                // check decides between the server value and "0元".
                                if (!TextUtils.isEmpty(baseResponse.getResult().getConfirm_money() + "") && baseResponse.getResult().getConfirm_money() != null) {
                                    yiFuPrice.setText(baseResponse.getResult().getConfirm_money() + "");
                                } else {
                                    yiFuPrice.setText("0元");
                                }
                                if (!TextUtils.isEmpty(baseResponse.getResult().getToBe_money() + "") && baseResponse.getResult().getToBe_money() != null) {
                                    daiFuPrice.setText(baseResponse.getResult().getToBe_money() + "");
                                } else {
                                    daiFuPrice.setText("0元");
                                }
                                if (!TextUtils.isEmpty(baseResponse.getResult().getFee_money() + "") && baseResponse.getResult().getFee_money() != null) {
                                    // Only the payable amount gets the 元 suffix appended to the
                                    // server value.
                                    yinFuPrice.setText(baseResponse.getResult().getFee_money() + "元");
                                } else {
                                    yinFuPrice.setText("0元");
                                }
                                // A local adapter over imagelist. When fee_photo_status is 0 the
                                // grid stays empty.
                                GridViewCheckAdapter adapter = new GridViewCheckAdapter(BaoZhengJinActivity.this, imagelist);
                                gvTest1.setAdapter(adapter);
                                gvTest1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        gotoSysImgActivity(imagelist.get(position));
                                    }
                                });
                            }
                        } else {
                            TipDialogUtils.showInfos(BaoZhengJinActivity.this, baseResponse.getMessage(), 4);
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

    /**
     * Loads the fee row list. Status is compared as the string "1", and the layout manager and
     * adapter are set only on success with non-null data.
     */
    public void getData(String staffId, String token) {
        RetrofitClient.getInstance().create(KeFuService.class).getWuLiuFeiData(staffId, token)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<WuLiuFeiBean>() {
            @Override
            public void accept(WuLiuFeiBean wuLiuFeiBean) throws Exception {
                if (wuLiuFeiBean.getStatus().equals("1")) {
                    if (wuLiuFeiBean.getData() != null) {
                        // The adapter receives the price extra from onCreate, not the fee_money
                        // returned by doGetInfo.
                        BaoZhengJinAdapter adapter = new BaoZhengJinAdapter(BaoZhengJinActivity.this, wuLiuFeiBean.getData(), price);
                        recyclerView.setLayoutManager(new LinearLayoutManager(BaoZhengJinActivity.this));
                        recyclerView.setAdapter(adapter);
                    }
                } else {
                    TipDialogUtils.showInfos(BaoZhengJinActivity.this, wuLiuFeiBean.getMsg(), 4);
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

    /**
     * Opens PhotoActivity with the URL in a "bundle" extra under "imgurl". Every occurrence of
     * Constant.BASEIMGURL is removed, so BASEIMGURL + "a.jpg" is passed as "a.jpg", and a URL
     * without it passes unchanged.
     */
    public void gotoSysImgActivity(String str) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imgurl", str.contains(Constant.BASEIMGURL) ? str.replace(Constant.BASEIMGURL, "") : str);
        intent.putExtra("bundle", bundle);
        startActivity(intent);

    }

    /**
     * Shows the album/camera/cancel sheet at the bottom of the screen and prepares a fresh capture
     * file under external storage for the camera choice.
     */
    private void showPopueWindow(View view) {
        Context context = getBaseContext();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard is hidden first so it does not cover the sheet.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        long hour1 = System.currentTimeMillis();
        // The name joins "stf", the app-level staffId and the current millis. For staffId "7" and
        // millis 1234 it is "stf71234.jpg" in the avator folder.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + hour1 + ".jpg");
        //创建目录
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        final View popupView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_pop_album = (Button) popupView.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = (Button) popupView.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) popupView.findViewById(R.id.btn_pop_cancel);
        int width = getResources().getDisplayMetrics().widthPixels;
        // Full screen width and one third of its height: a 1920-pixel-tall screen gives a
        // 640-pixel sheet.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        // 产生一个PopupWindow实例，宽度和高度是自己计算好的
        final PopupWindow popupWindow = new PopupWindow(popupView,
                width,
                height);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Focusable plus outside-touchable lets a tap outside or the back key dismiss the sheet,
        // which triggers the alpha restore.
        popupWindow.setFocusable(true);
        // 点击外部可以dismiss
        popupWindow.setOutsideTouchable(true);
        // 设置按钮监听
        btn_pop_album.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Album picking allows up to 30 images per batch, all handed to takeSuccess.
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The camera writes to the file prepared above, and the result arrives through
                // onActivityResult and takeSuccess.
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();

            }
        });
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // PopupWindow dimiss的时候恢复背景的亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Undoes the 0.5 dimming applied before showing, on every way the sheet closes.
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Anchored to the bottom with a 50-pixel vertical offset.
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 50);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or rejects the stored TakePhoto call depending on the permission outcome.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoImpl is wrapped in a proxy so each call passes through invoke for
            // permission checks. The activity serves as both the result listener and the context.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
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
        // TakePhoto keeps its pending capture state in the bundle and needs this call to survive
        // recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding is required so camera and album results reach takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        WaitDialog.show(this, "请稍候...");
        images = result.getImages();
        // Adds to, rather than sets, the counter. If 1 upload is still pending and 2 new images
        // arrive, the counter becomes 3 and the dialog waits for all three.
        pendingUploads += images.size();
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            String imagePath = images.get(i).getOriginalPath();
            list.add(imagePath);
            //图片大小超过5M压缩后上传
            if (FileSizeUtil.getFileOrFilesSize(imagePath, 3) > 5) {
                ImageUtils.compressWithRx(imagePath, new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        UploadIcon(file);
                    }
                });
            } else {
                UploadIcon(new File(imagePath));
            }

        }

    }

    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus menuEventBus) {
        if (menuEventBus.getCode() == 2) {
            adapter.notifyDataSetChanged();
        }
        if (menuEventBus.getCode() == 3 && mCallbackAdapter != null) {
            mCallbackAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts the file as the multipart part "file" and uses the first URL in the result. The mode
     * decides the target list: "请上传" appends to the static list and rebuilds the adapter, and
     * "补充上传" appends a closable entity. In "已上传" mode the URL is stored nowhere.
     */
    private void UploadIcon(File file) {
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        final MultipartBody.Part iconImg = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        RetrofitClient.getInstance().create(commonService.class).uploadImg(iconImg)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> objectBaseResponse) throws Exception {
                        // Decremented on both success and error, so the dialog closes once every
                        // image in the batch has answered.
                        if (--pendingUploads <= 0) {
                            WaitDialog.dismiss();
                        }
                        if (objectBaseResponse.getStatus() == 1) {
                            // An empty first URL is ignored without any message.
                            if (!TextUtils.isEmpty(objectBaseResponse.getResult().get(0))) {
                                if (callbackType.equals("请上传")) {
                                    baoZhengJInImageList.add(objectBaseResponse.getResult().get(0));
                                    adapter = new GridViewAdapter(BaoZhengJinActivity.this, baoZhengJInImageList);
                                    gvTest.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                } else if (callbackType.equals("补充上传")) {
                                    OrderInfoFee_PicCallbackEntity entity = new OrderInfoFee_PicCallbackEntity();
                                    entity.setImgurl(objectBaseResponse.getResult().get(0));
                                    entity.setCanClose(true);
                                    orderfeeCallbacklist.add(entity);
                                    gvTest.setAdapter(mCallbackAdapter);
                                    mCallbackAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if (objectBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            DialogView dialogView = new DialogView(BaoZhengJinActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {

                                    Intent intent = new Intent(BaoZhengJinActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                            dialogView.show();
                        } else {
                            // Any other status shows a failure tip, and the image is not added.
                            TipDialog.show(BaoZhengJinActivity.this, "图片上传失败", 0, 1);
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
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
    }
}
