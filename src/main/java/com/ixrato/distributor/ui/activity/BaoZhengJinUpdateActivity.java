/*
 * Lets the user view and add deposit payment-proof images for an order, upload them, and submit
 * the resulting image URLs. onCreate reads the intent: images from "imgStr" fill the first grid,
 * the second grid collects new uploads, and a nonzero "fee_id" with "order_fee" makes doGetInfo
 * load existing fee photos into orderfeeCallbacklist and show them in the first grid. Picking runs
 * from a grid tap to showPopueWindow, then TakePhoto, takeSuccess and UploadIcon, which stores
 * each returned URL according to callbackType and the saved currentPosition. The confirm button
 * joins both lists with commas and sends them through upImage; doSubmit, shifei and getData are
 * further network calls that read the same fields.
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
 * Implements TakePhoto's result listener and InvokeListener so the photo library reports picks
 * back through takeSuccess, takeFail and takeCancel, and asks invoke() before actions that need
 * runtime permissions.
 */
public class BaoZhengJinUpdateActivity extends AppCompatActivity implements TakePhoto.TakeResultListener,InvokeListener {

    private ImageView ivCommonTopLeftBack;
    private TextView tvLeftTitle;
    private TextView tvCenterTitle;
    /**
     * gvTest shows the intent images, or the fee photos once its adapter is swapped; gvTest1 shows
     * uploads made on this screen.
     */
    private GridView gvTest,gvTest1;

    private RecyclerView recyclerView;
    /**
     * Static, so both lists outlive any single instance and are reachable from other classes;
     * onCreate clears them before refilling. This one holds the images from the intent's "imgStr"
     * plus uploads routed to position 1.
     */
    public static ArrayList<String> baoZhengJInImageList = new ArrayList<>();
    /**
     * Holds URLs uploaded into the second grid; the confirm button requires at least one entry
     * here.
     */
    public static ArrayList<String> baoZhengJInImageList1 = new ArrayList<>();
    private GridViewCheckAdapter adapter;
    private GridViewAdapter adapter1;

    /**
     * Fee photos loaded by doGetInfo or uploaded in "补充上传" mode; each entry's canClose flag is
     * false for photos already marked uploaded and true otherwise.
     */
    private List<OrderInfoFee_PicCallbackEntity> orderfeeCallbacklist=new ArrayList<>();
    private GridViewCallbackAdapter mCallbackAdapter;
    /**
     * Comma-joined URL string built by shifei and sent by doSubmit; shifei appends to it, and it
     * starts empty.
     */
    private String callbackImgurl = "";
    /**
     * Mode string read by UploadIcon and shifei: "请上传" by default, "已上传" when order_fee is
     * "callback", "补充上传" when it is "doFix".
     */
    private String callbackType  = "请上传";
    /**
     * Labelled "确定" in onCreate and hidden in callback mode.
     */
    private Button btn_confrim;
    /**
     * Instance used for the loading dialog in doGetInfo; other messages go through TipDialogUtils'
     * static showInfos.
     */
    TipDialogUtils tipDialogUtils=new TipDialogUtils();

    private TextView   yiFuPrice,daiFuPrice,yinFuPrice;
    /**
     * Fee record id from the "fee_id" extra; stays 0 unless that extra is nonzero, and is sent as
     * text to showAdFeePhoto and updateAdFeePhoto.
     */
    private int fee_id;

    /**
     * From the "orderId" extra and used only by doSubmit; the separate orderid below comes from
     * the "orderid" extra and goes to upImage together with indexType.
     */
    private String orderId;
    private String orderid,indexType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto gets the saved bundle first so it can restore its own pending-pick state;
        // currentPosition is restored alongside it so an upload after recreation still lands in
        // the grid the user tapped.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("currentPosition", 0);
        }
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_bao_zheng_jin_update);
        // Registration makes userEventBus receive FragEventBus posts; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The back arrow and both titles are looked up inside the included title bar layout.
        ivCommonTopLeftBack = (ImageView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);
        gvTest=(GridView)findViewById(R.id.gv_test);
        gvTest1=(GridView)findViewById(R.id.gv_test1);
        recyclerView=(RecyclerView) findViewById(R.id.recycler_view);
        btn_confrim=(Button)findViewById(R.id.layout_btn);
        btn_confrim.setText("确定");

        LinearLayout linearDaiFu =  findViewById(R.id.linear_daifu);
        LinearLayout linearYiFu =  findViewById(R.id.linear_yifu);
        yiFuPrice = findViewById(R.id.yifu_pricce);
        daiFuPrice = findViewById(R.id.daifu_pricce);
        yinFuPrice = findViewById(R.id.yinfu_pricce);

        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("保证金打款凭证");
        // Created up front around the still-empty fee list; doGetInfo and UploadIcon fill that
        // list and put this adapter into the first grid.
        mCallbackAdapter = new GridViewCallbackAdapter(BaoZhengJinUpdateActivity.this, orderfeeCallbacklist);
        // Kept for getData, which hands it to BaoZhengJinAdapter.
        price=getIntent().getStringExtra("price");
        if(getIntent()!=null){
            // Fee mode starts only when "fee_id" is nonzero and "order_fee" is present. Each of
            // the three branches loads the fee photos; they differ only in button visibility and
            // the callbackType left behind. "callback" hides the button and sets "已上传", "doFix"
            // sets "补充上传", and any other value keeps the default "请上传".
            if(getIntent().getIntExtra("fee_id",0)!=0){
                if(getIntent().getStringExtra("order_fee")!=null){
                    if(getIntent().getStringExtra("order_fee").equals("callback")){
                        btn_confrim.setVisibility(View.GONE);
                        fee_id=getIntent().getIntExtra("fee_id",0);
                        doGetInfo();
                        callbackType = "已上传";
                    }else if(getIntent().getStringExtra("order_fee").equals("doFix")){
                        //补充上传
                        btn_confrim.setVisibility(View.VISIBLE);
                        fee_id=getIntent().getIntExtra("fee_id",0);
                        doGetInfo();
                        callbackType = "补充上传";
                    }else{
                        btn_confrim.setVisibility(View.VISIBLE);
                        fee_id=getIntent().getIntExtra("fee_id",0);
                        doGetInfo();
                    }
                    // For example, an order_fee_type of "X" gives the title "X打款凭证", replacing the
                    // default title set above.
                    if(getIntent().getStringExtra("order_fee_type")!=null){
                        tvCenterTitle.setText(getIntent().getStringExtra("order_fee_type") + "打款凭证");
                    }
                }
            }
            if(!TextUtils.isEmpty(getIntent().getStringExtra("orderId"))){
                orderId=getIntent().getStringExtra("orderId");
            }
        }

        UserUtils.getInstance().getToken();
        UserUtils.getInstance().getStaffId();


        // Adds a vertical divider plus spacing of 20 between the rows that getData puts in this
        // list.
        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String images = getIntent().getStringExtra("imgStr");
        indexType = getIntent().getStringExtra("indexType");
        orderid = getIntent().getStringExtra("orderid");
        // String.split drops trailing empty strings, so "a,b," gives ["a","b"]; an empty imgStr
        // gives one empty string, which still becomes a grid entry.
        String[] strings = images.split(",");
        // Needed because the static lists would otherwise still hold a previous screen's entries.
        baoZhengJInImageList.clear();
        baoZhengJInImageList1.clear();
        for (int i = 0; i < strings.length; i++){
            baoZhengJInImageList.add(strings[i]);
        }
        adapter = new GridViewCheckAdapter(this, baoZhengJInImageList);
        gvTest.setAdapter(adapter);
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records which grid opened the flow; a tap here only opens the viewer, but the
                // value is kept for UploadIcon and saved across recreation.
                currentPosition = 1;
                gotoSysImgActivity(baoZhengJInImageList.get(position));
            }
        });

        adapter1 = new GridViewAdapter(this, baoZhengJInImageList1);
        gvTest1.setAdapter(adapter1);
        gvTest1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPosition = 2;
                // Positions past the last URL belong to the add tile, so they open the picker
                // popup instead of the viewer; with two URLs, position 2 opens the popup.
                if(position<baoZhengJInImageList1.size()){
                    gotoSysImgActivity(baoZhengJInImageList1.get(position));
                }else{
                    showPopueWindow(view);
                }
            }
        });


        btn_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the second grid must be non-empty; the first grid's intent images alone
                // cannot be submitted.
                if (baoZhengJInImageList1.size()<1){
                    TipDialogUtils.showInfos(BaoZhengJinUpdateActivity.this,"请上传至少一张图片",4);
                    return;
                }
                // Joins the first list, then one separating comma, then the second list: ["a","b"]
                // and ["c"] give "a,b,c". Each loop leaves the comma off its last item, so the
                // comma added between the loops is the only separator.
                String images = "";
                for (int i = 0; i < baoZhengJInImageList.size(); i++){
                    if (i == (baoZhengJInImageList.size() - 1)){
                        images = images + baoZhengJInImageList.get(i);
                    }else {
                        images = images + baoZhengJInImageList.get(i) + ",";
                    }
                }
                images = images + ",";
                for (int i = 0; i < baoZhengJInImageList1.size(); i++){
                    if (i == (baoZhengJInImageList1.size() - 1)){
                        images = images + baoZhengJInImageList1.get(i);
                    }else {
                        images = images + baoZhengJInImageList1.get(i) + ",";
                    }
                }

                upImage(images);
            }
        });



    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refills the app-wide staffId and token from the stored login record when the static
        // staffId is empty on return; showPopueWindow uses staffId in the photo file name.
        if (TextUtils.isEmpty(myApplicationApp.staffId)){
            Map<String, String> loginMessage = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = loginMessage.get("staffid");
            myApplicationApp.token = loginMessage.get("token");
        }
    }

    /**
     * 确定操作
     */
    private void doSubmit(String callbackImgurl) {
        // Sends staff id, token, fee_id as text, the comma-joined URLs and orderId. Status 1
        // closes the screen and posts PushEventBus(2); any other status shows the server message
        // and keeps the screen open.
        RetrofitClient.getInstance().create(OrderService.class).updateAdFeePhoto(
                UserUtils.getInstance().getStaffId(),
                UserUtils.getInstance().getToken(),
                String.valueOf(fee_id),
                callbackImgurl,
                orderId
        ).compose(RxUtils.<BaseResponse>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
            if (response.getStatus() == 1) {
            finish();
            EventBus.getDefault().post(new PushEventBus(2));

            } else {
            TipDialogUtils.showInfos(BaoZhengJinUpdateActivity.this,response.getMessage(),4);
            }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
            ToastUtils.showShort("请求异常" + e.getMessage());
            Log.e("yichang", "请求异常" + e.getMessage());
            e.printStackTrace();
            }
        });
    }


    /**
     * 审核操作
     */
    private void shifei(String orderNo, String fee_id, String fee_money, String is_pass) {
        // Calls getShiFie with the given order number, fee id, amount and pass flag. Only status 1
        // leads on to building the URL string and calling doSubmit; any other status shows a
        // not-current-user message and closes the screen.
        RetrofitClient.getInstance().create(OrderService.class).getShiFie(orderNo,fee_id, fee_money, is_pass).compose(RxUtils.<BaseResponse>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                if (response.getStatus() == 1) {
                    // In "补充上传" mode the URLs come from the fee photo list, otherwise from the
                    // first grid's list; both are joined with commas, so URLs a and b give "a,b",
                    // and an empty list stops with a prompt before any request.
                    if (callbackType.equals("补充上传")){
                        if (orderfeeCallbacklist.size() < 1) {
                            TipDialogUtils.showInfos(BaoZhengJinUpdateActivity.this,"请上传至少一张图片",4);
                            return;
                        }
                        for (int i = 0; i < orderfeeCallbacklist.size(); i++) {
                            if (i == (orderfeeCallbacklist.size() - 1)) {
                                callbackImgurl = callbackImgurl + orderfeeCallbacklist.get(i).getImgurl();
                            } else {
                                callbackImgurl = callbackImgurl + orderfeeCallbacklist.get(i).getImgurl() + ",";
                            }
                        }
                        doSubmit(callbackImgurl);
                    }else {
                        if (baoZhengJInImageList.size() < 1){
                            TipDialogUtils.showInfos(BaoZhengJinUpdateActivity.this,"请上传至少一张图片",4);
                            return;
                        }
                        for (int i = 0; i < baoZhengJInImageList.size(); i++){
                            if (i == (baoZhengJInImageList.size() - 1)) {
                                callbackImgurl = callbackImgurl + baoZhengJInImageList.get(i);
                            } else {
                                callbackImgurl = callbackImgurl + baoZhengJInImageList.get(i) + ",";
                            }
                        }
                        doSubmit(callbackImgurl);
                    }
                } else {
                    TipDialogUtils.showInfos(BaoZhengJinUpdateActivity.this,"非当前用户不可操作",4);
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                ToastUtils.showShort("请求异常" + e.getMessage());
                Log.e("yichang", "请求异常" + e.getMessage());
                e.printStackTrace();
            }
        });
    }

    /**
     * 获取打款凭证数据
     */
    private void doGetInfo() {
        // Sends staff id, token and fee_id; the loading dialog opens on subscribe and is closed by
        // setOnlyDismiss in both the result and the error consumer.
        RetrofitClient.getInstance().create(OrderService.class).showAdFeePhoto(
                UserUtils.getInstance().getStaffId(),
                UserUtils.getInstance().getToken(),
                String.valueOf(fee_id)
        ).compose(RxUtils.<BaseResponse<OrderInfo_FeeEntity>>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                BaoZhengJinUpdateActivity.this.tipDialogUtils.showLoading(BaoZhengJinUpdateActivity.this,"请稍候...");
            }
        }).subscribe(new Consumer<BaseResponse<OrderInfo_FeeEntity>>() {
            @Override
            public void accept(BaseResponse<OrderInfo_FeeEntity> response) throws Exception {
                tipDialogUtils.setOnlyDismiss();
                if (response.getStatus() == 1) {
                    if (response.getResult() != null) {
                        // Fee_photo_status 0 leaves the first grid as it was; 1 shows the fee
                        // photos read-only (canClose false), with taps opening the viewer; any
                        // other value shows them closable (canClose true) and lets the tile past
                        // the end open the picker.
                        if(response.getResult().getFee_photo_status()!=0){
                            if(response.getResult().getFee_photo_status()==1){//已上传
                                if(!TextUtils.isEmpty(response.getResult().getFee_photo())){
                                    // Both branches add one entry per comma-separated URL and swap
                                    // the first grid to mCallbackAdapter, replacing the intent
                                    // images shown there.
                                    if(response.getResult().getFee_photo().contains(",")){
                                        String[] img = response.getResult().getFee_photo().split(",");
                                        for(String s:img){
                                            OrderInfoFee_PicCallbackEntity picCallbackEntity =new OrderInfoFee_PicCallbackEntity();
                                            picCallbackEntity.setImgurl(s);
                                            picCallbackEntity.setCanClose(false);
                                            orderfeeCallbacklist.add(picCallbackEntity);
                                        }
                                        gvTest.setAdapter(mCallbackAdapter);
                                        mCallbackAdapter.notifyDataSetChanged();
                                    }else{
                                        OrderInfoFee_PicCallbackEntity picCallbackEntity =new OrderInfoFee_PicCallbackEntity();
                                        picCallbackEntity.setImgurl(response.getResult().getFee_photo());
                                        picCallbackEntity.setCanClose(false);
                                        orderfeeCallbacklist.add(picCallbackEntity);
                                        gvTest.setAdapter(mCallbackAdapter);
                                        mCallbackAdapter.notifyDataSetChanged();
                                    }
                                    gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            if (position < orderfeeCallbacklist.size()) {//正常的图片表示查看大图
                                                gotoSysImgActivity(orderfeeCallbacklist.get(position).getImgurl());
                                            }
                                        }
                                    });
                                }else{
                                    // With status 1 but no photo text, taps on the first grid do
                                    // nothing.
                                    gvTest.setOnItemClickListener(null);
                                }
                            }else{//未上传
                                if(!TextUtils.isEmpty(response.getResult().getFee_photo())){
                                    if(response.getResult().getFee_photo().contains(",")){
                                        String[] img = response.getResult().getFee_photo().split(",");
                                        for(String s:img){
                                            OrderInfoFee_PicCallbackEntity picCallbackEntity =new OrderInfoFee_PicCallbackEntity();
                                            picCallbackEntity.setImgurl(s);
                                            picCallbackEntity.setCanClose(true);
                                            orderfeeCallbacklist.add(picCallbackEntity);
                                        }
                                        gvTest.setAdapter(mCallbackAdapter);
                                        mCallbackAdapter.notifyDataSetChanged();
                                    }else{
                                        OrderInfoFee_PicCallbackEntity picCallbackEntity =new OrderInfoFee_PicCallbackEntity();
                                        picCallbackEntity.setImgurl(response.getResult().getFee_photo());
                                        picCallbackEntity.setCanClose(true);
                                        orderfeeCallbacklist.add(picCallbackEntity);
                                        gvTest.setAdapter(mCallbackAdapter);
                                        mCallbackAdapter.notifyDataSetChanged();
                                    }
                                }
                                // Set even when no photos exist, so the add tile still opens the
                                // popup; currentPosition is not changed here, and in "补充上传" mode
                                // UploadIcon routes by callbackType alone.
                                gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (position < orderfeeCallbacklist.size()) {//正常的图片表示查看大图
                                            gotoSysImgActivity(orderfeeCallbacklist.get(position).getImgurl());
                                        } else {//需要默认显示的加号然后点击拍照，然后传递图片数据到列表
                                            showPopueWindow(view);
                                        }
                                    }
                                });
                            }
                        }
                        // Prepending "" turns null into the text "null", so the emptiness test
                        // alone does not catch null; the null check that follows sends a missing
                        // amount to "0元".
                        if(!TextUtils.isEmpty(""+response.getResult().getConfirm_money()) && response.getResult().getConfirm_money() != null){
                            yiFuPrice.setText(""+response.getResult().getConfirm_money());
                        }else{
                            yiFuPrice.setText("0元");
                        }
                        if(!TextUtils.isEmpty(""+response.getResult().getToBe_money()) && response.getResult().getToBe_money() != null){
                            daiFuPrice.setText(""+response.getResult().getToBe_money());
                        }else{
                            daiFuPrice.setText("0元");
                        }
                        if(!TextUtils.isEmpty("" + response.getResult().getFee_money())) {
                            response.getResult().getFee_money();
                        }

                    }

                } else {
                    // Any status other than 1 shows the server message and leaves the lists and
                    // grids unchanged.
                    TipDialogUtils.showInfos(BaoZhengJinUpdateActivity.this, response.getMessage(),4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                tipDialogUtils.setOnlyDismiss();
                ToastUtils.showShort("请求异常" + e.getMessage());
                Log.e("yichang", "请求异常" + e.getMessage());
                e.printStackTrace();
            }
        });
    }


    private  String price;
    /**
     * Fetches rows for the order and staff id; status is compared as the string "1", and a null
     * data list ends the call without a message. On success a BaoZhengJinAdapter built from the
     * rows and the intent's price fills the recycler view.
     */
    public void getData(String orderNo, String staffId) {
        RetrofitClient.getInstance().create(KeFuService.class).getWuLiuFeiData(orderNo, staffId)
                .compose(RxUtils.<WuLiuFeiBean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) throws Exception {
                    }
                })
                .subscribe(new Consumer<WuLiuFeiBean>() {
                    public void accept(WuLiuFeiBean response) throws Exception {
                        if (response.getStatus().equals("1")) {
                            if (response.getData()==null) {
                                return;
                            }
                            BaoZhengJinAdapter adapter = new BaoZhengJinAdapter(BaoZhengJinUpdateActivity.this, response.getData(),BaoZhengJinUpdateActivity.this.price);
                            recyclerView.setLayoutManager(new LinearLayoutManager(BaoZhengJinUpdateActivity.this));
                            recyclerView.setAdapter(adapter);
                        } else {
                            TipDialogUtils.showInfos(BaoZhengJinUpdateActivity.this, response.getMsg(),4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    public void accept(Throwable e) throws Exception {
                        ToastUtils.showShort("请求异常" + e.getMessage());
                        Log.e("yichang", "请求异常" + e.getMessage());
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Removes every occurrence of Constant.BASEIMGURL from the path, so a full URL is passed as
     * the part left after that base. PhotoActivity receives it in a Bundle under "bundle" with the
     * key "imgurl".
     */
    public void gotoSysImgActivity(String path) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        String fullPath = path;
        if(path.contains(Constant.BASEIMGURL)){
            fullPath=path.replace(Constant.BASEIMGURL,"");
        }
        bundle.putString("imgurl", fullPath);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }



    /**
     * The grid click handlers set this before the picker opens: 1 for gvTest, 2 for gvTest1. When
     * each upload is sent, UploadIcon reads it to choose which list gets the new URL.
     */
    private int currentPosition = 0;


    /**
     * Hides the keyboard, prepares a capture file, then shows a bottom popup with album, camera
     * and cancel buttons while the window behind is dimmed.
     */
    private void showPopueWindow(View v) {
        getBaseContext();
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager.isActive()) { //隐藏输入法
            mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The name is "stf" plus staffId plus the current milliseconds plus ".jpg" in an "avator"
        // folder of external storage, so each popup gets a new capture target; the folder is
        // created when missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator" + "/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        final Uri imageUri = Uri.fromFile(file);
        View contentView = View.inflate(BaoZhengJinUpdateActivity.this, R.layout.popupwindow_camera_need, null);
        // Variable names and layout ids are crossed: btn_pop_camera is the album button and starts
        // a multi-pick of up to 30 images, while btn_pop_take_photo is the camera button and
        // captures into imageUri.
        Button btn_pop_camera = contentView.findViewById(R.id.btn_pop_album);
        Button btn_pop_take_photo = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);
        int width = this.getResources().getDisplayMetrics().widthPixels;//屏幕宽
        // Full screen width by one third of the screen height; on a screen 1920 pixels tall the
        // popup is 640 pixels tall.
        int height = this.getResources().getDisplayMetrics().heightPixels * 1 / 3;//屏幕高的三分之一
        final PopupWindow popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });
        btn_pop_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Dismissal by any button or by a touch outside restores full window opacity, undoing the
        // 0.5 dim set just below.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f; //设置背景阴影
        getWindow().setAttributes(lp);
        // Anchored to the bottom of the window, raised by 50 pixels.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50); //设置layout在PopupWindow中显示的位置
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
        // Hands the stored invokeParam back to TakePhoto so the action that waited for permission
        // can continue or fail.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Created lazily and wrapped by TakePhotoInvocationHandler so calls pass through invoke()
     * above; every TakePhoto use in this class goes through this getter, which keeps a single
     * instance.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Builds crop options with the library's own crop turned off; no size or aspect is set.
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    TakePhoto takePhoto;
    InvokeParam invokeParam;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state, and currentPosition is stored under the same key that
        // onCreate reads.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("currentPosition", currentPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto turns the camera or album result into a takeSuccess, takeFail or takeCancel
        // call on this class.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Images from the most recent pick; replaced on every takeSuccess.
     */
    private ArrayList<TImage> images;
    /**
     * Uploads still waiting for an answer; the count can span several picks.
     */
    private int pendingUploads;
    @Override
    public void takeSuccess(final TResult result) {
        // One wait dialog covers every upload from this pick. It closes once every upload has
        // answered or failed.
        WaitDialog.show(this, "请稍候...");
        images = result.getImages();
        // Added rather than assigned, so a pick made while earlier uploads are still running keeps
        // the dialog up until all of them answer.
        pendingUploads += images.size();
        ArrayList resultList = new ArrayList();
        for(int i=0; i< images.size(); i++){
            String filePath = images.get(i).getOriginalPath();
            resultList.add(filePath);
            // When getFileOrFilesSize with unit code 3 reports more than 5,
            // ImageUtils.compressWithRx compresses the image and the compressed file is uploaded
            // when it arrives; otherwise the original file is uploaded directly.
            if(FileSizeUtil.getFileOrFilesSize(filePath,3)>5){
                ImageUtils.compressWithRx(filePath, new Consumer<File>(){
                    @Override
                    public void accept(File file) throws Exception{
                        UploadIcon(file);
                    }
                });
            }else{
                File file = new File(filePath);
                UploadIcon(file);
            }
        }
    }

    /**
     * 接收推送过来的信息
     */
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus event) {
        // The annotation above marks this handler sticky, so the last posted FragEventBus is also
        // delivered on registration. Code 2 redraws both grids from their lists; code 3 redraws
        // the fee photo grid, guarded by a null check.
        if (event.getCode() == 2) {
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        }
        if (event.getCode() == 3) {
            if (mCallbackAdapter != null){
                mCallbackAdapter.notifyDataSetChanged();
            }

        }
    }

    private void UploadIcon(File file){
        // Copies the field now, so a tap on the other grid before the server answers cannot move
        // this URL to the wrong list.
        final int uploadPosition = currentPosition;
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part is used to send also the actual filename
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // Sends the file as a multipart part named "file"; the server answers with a list of URLs,
        // of which only the first is used.
        RetrofitClient.getInstance().create(commonService.class).uploadImg(body).compose(RxUtils.<BaseResponse<ArrayList<String>>>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
            @Override
            public void accept(BaseResponse<ArrayList<String>> response) throws Exception {
                // Each answer or failure counts down; picks of 2 and then 1 give 3 pending, and
                // the dialog closes only on the third reply.
                if (--pendingUploads <= 0) {
                    WaitDialog.dismiss();
                }
                if (response.getStatus() == 1) {
                    if(!TextUtils.isEmpty(response.getResult().get(0))){
                        // "请上传" stores the URL in the list of the grid recorded at send time,
                        // "补充上传" always adds a closable fee photo, and in "已上传" mode the URL is
                        // not stored.
                        if (callbackType.equals("请上传")){
                            if(uploadPosition == 1){
                                baoZhengJInImageList.add(response.getResult().get(0));
                                adapter = new GridViewCheckAdapter(BaoZhengJinUpdateActivity.this, baoZhengJInImageList);
                                gvTest.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }else if(uploadPosition == 2){
                                baoZhengJInImageList1.add(response.getResult().get(0));
                                adapter1 = new GridViewAdapter(BaoZhengJinUpdateActivity.this, baoZhengJInImageList1);
                                gvTest1.setAdapter(adapter1);
                                adapter1.notifyDataSetChanged();
                            }

                        }else if (callbackType.equals("补充上传")){
                            OrderInfoFee_PicCallbackEntity picCallbackEntity = new OrderInfoFee_PicCallbackEntity();
                            picCallbackEntity.setImgurl(response.getResult().get(0));
                            picCallbackEntity.setCanClose(true);
                            orderfeeCallbacklist.add(picCallbackEntity);
                            gvTest.setAdapter(mCallbackAdapter);
                            mCallbackAdapter.notifyDataSetChanged();
                        }

                    }
                } else if(response.getStatus()== Constant.TOKEN_ERROR_CODE){
                    DialogView dialog = new DialogView(BaoZhengJinUpdateActivity.this);
                    dialog.setTitle("提示");
                    dialog.setMessage(getString(R.string.str_tip_content_token_error));
                    dialog.setNoOnclickListener("确定",new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(BaoZhengJinUpdateActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                } else {
                    // Any other status reports the upload as failed and leaves the URL lists
                    // unchanged.
                    TipDialog.show(BaoZhengJinUpdateActivity.this,"图片上传失败",0,1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures count down too; without this a failed upload would keep the wait dialog
                // open.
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
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this,"获取图片失败",0).show();
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, then posts a sticky SendCodeEventBus(true) that stays
        // on the bus for subscribers that register later.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
    }


    private void upImage(String imageUrl) {
        // Sends indexType, the comma-joined URLs built by the confirm button, and orderid; status
        // 1 closes the screen, and anything else shows the server message.
        RetrofitClient.getInstance().create(OrderService.class).upImage(indexType ,imageUrl,orderid)
                .compose(RxUtils.<BaseResponse>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                }
                }).subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                    if (response.getStatus() == 1) {
                    finish();
                    } else {
                    TipDialogUtils.showInfos(BaoZhengJinUpdateActivity.this, response.getMessage(), 4);
                    }

                }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                    ToastUtils.showShort("请求异常" + e.getMessage());
                    Log.e("yichang", "请求异常" + e.getMessage());
                    e.printStackTrace();
                }
                });
    }
}
