/*
 * Shows the logistics fee due, passed in as the "wuliuPrice" extra, lists the records returned by
 * KeFuService.getWuLiuFeiData, and collects payment-proof images. Images come from the album or
 * the camera through a permission-checked TakePhoto proxy and arrive in takeSuccess. There, larger
 * files are compressed first and every file goes through UploadIcon. Each server-returned path is
 * appended to the static wuLiuFeiimagelist, which feeds the grid and gates the confirm button. The
 * pendingUploads counter keeps one wait dialog open until every upload in flight has answered or
 * failed.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.entity.SendCodeEventBus;
import com.ixrato.distributor.entity.WuLiuFeiBean;
import com.ixrato.distributor.service.KeFuService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.adapter.GridViewAdapter;
import com.ixrato.distributor.ui.adapter.WuLiuFeiAdapter;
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
 * 物流费打款凭证
 */
public class WuLiuFeiActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    private ImageView ivCommonTopLeftBack;
    private TextView tvLeftTitle;
    private TextView tvCenterTitle;
    private MyGridView gvTest;
    /**
     * Created lazily by getTakePhoto; always reach it through that method so the permission proxy
     * is in place.
     */
    TakePhoto takePhoto;
    /**
     * Held only while a runtime permission request is pending, so onRequestPermissionsResult can
     * resume the interrupted TakePhoto call.
     */
    InvokeParam invokeParam;
    /**
     * Replaced by each new batch in takeSuccess; it only holds the most recent pick.
     */
    private ArrayList<TImage> images;
    /**
     * Uploads started but not yet answered. takeSuccess adds the batch size and each UploadIcon
     * callback, success or error, subtracts one.
     */
    private int pendingUploads;
    /**
     * Static, so its entries outlive this activity and are shared by every instance of it. The
     * grid adapter and the confirm check both read it.
     */
    public static ArrayList<String> wuLiuFeiimagelist = new ArrayList<>();

    private GridViewAdapter adapter;
    private String wuliuPrice;
    private TextView yinFuPrice;

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the rest of setup so TakePhoto can restore state it stored in
        // onSaveInstanceState, such as a capture started before the activity was recreated.
        getTakePhoto().onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_wu_liu_fei);
        // Registration makes the sticky FragEventBus handler live; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        Button layout_btn = (Button) findViewById(R.id.layout_btn);

        ivCommonTopLeftBack = (ImageView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);

        gvTest = (MyGridView) findViewById(R.id.gv_test);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        yinFuPrice = (TextView) findViewById(R.id.yinfu_pricce);


        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("物流费打款凭证");

        // Read before getData is called, so the records adapter receives the price. A missing
        // extra yields null here.
        wuliuPrice = getIntent().getStringExtra("wuliuPrice");

        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        // Runs asynchronously; the RecyclerView only gets its layout manager and adapter when the
        // response arrives.
        getData(staffId, token);
        yinFuPrice.setText(wuliuPrice);

        recyclerView.addItemDecoration(new DividerItemDecoration(WuLiuFeiActivity.this, DividerItemDecoration.VERTICAL));
        SpacesItemDecoration decoration = new SpacesItemDecoration(20);
        recyclerView.addItemDecoration(decoration);

        //onclick
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Binds the grid to the shared static list, so entries uploaded earlier appear again when
        // the screen reopens.
        adapter = new GridViewAdapter(WuLiuFeiActivity.this, wuLiuFeiimagelist);
        gvTest.setAdapter(adapter);

        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions inside the list open an uploaded image. Any higher position, i.e. a
                // cell beyond the uploaded entries, opens the album/camera picker instead.
                if (position < wuLiuFeiimagelist.size()) {
                    gotoSysImgActivity(wuLiuFeiimagelist.get(position));
                } else {
                    showPopueWindow(view);
                }
            }
        });

        layout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because the static list is not cleared on this screen, images uploaded on an
                // earlier visit also satisfy this check. With at least one entry the screen simply
                // closes.
                if (wuLiuFeiimagelist.size() < 1) {
                    TipDialogUtils.showInfos(WuLiuFeiActivity.this, "请上传至少一张图片", 4);
                    return;
                }
                finish();
            }
        });
    }

    /**
     * A status of "1" with a non-empty data list builds a WuLiuFeiAdapter that also gets the fee.
     * A status of "1" with empty data leaves the list blank. Any other status shows the server
     * message, and a transport error shows a toast with the exception message.
     */
    public void getData(String staffId, String token) {
        RetrofitClient.getInstance().create(KeFuService.class).getWuLiuFeiData(staffId, token)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<WuLiuFeiBean>() {
                    @Override
                    public void accept(WuLiuFeiBean datas) throws Exception {
                        if (datas.getStatus().equals("1")) {
                            if (datas.getData().size() > 0) {
                                WuLiuFeiAdapter wuLiuFeiAdapter = new WuLiuFeiAdapter(WuLiuFeiActivity.this, datas.getData(), wuliuPrice);
                                recyclerView.setLayoutManager(new LinearLayoutManager(WuLiuFeiActivity.this));
                                recyclerView.setAdapter(wuLiuFeiAdapter);
                            }
                        } else {
                            TipDialogUtils.showInfos(WuLiuFeiActivity.this, datas.getMsg(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads staffid and token from the local login table into the application's static
        // fields, but only when the static staff id is empty.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    //此方法用来跳转到图片查看界面
    public void gotoSysImgActivity(String path) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        // Strips the base image URL so PhotoActivity receives the relative path. For example,
        // BASEIMGURL + "a/b.jpg" becomes "a/b.jpg". String.replace removes every occurrence, not
        // just a leading one. Paths without the base are passed unchanged.
        if (path.contains(Constant.BASEIMGURL)) {
            bundle.putString("imgurl", path.replace(Constant.BASEIMGURL, ""));
        } else {
            bundle.putString("imgurl", path);
        }
        // The path is nested inside a Bundle under the "bundle" extra, not put on the intent
        // directly.
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }


    private void showPopueWindow(View parentView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(parentView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        //保存图片的路径(要先创建,不然照片呗保存不成功)
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        // The camera cannot write into a directory that does not exist, so missing parent folders
        // are created first.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        //Uri图片路径
        final Uri imageUri = Uri.fromFile(file);

        View view = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btnPopAlbum = (Button) view.findViewById(R.id.btn_pop_album);
        Button btnPopCamera = (Button) view.findViewById(R.id.btn_pop_camera);
        Button btnPopCancel = (Button) view.findViewById(R.id.btn_pop_cancel);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // One third of the screen height; a 1920-pixel-high display gives 640.
        int height = displayMetrics.heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(view, width, height);

        //加上动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        //使其聚集
        popupWindow.setFocusable(true);
        //设置出了菜单外可点击
        popupWindow.setOutsideTouchable(true);

        //相册监听（显示操作）
        btnPopAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows up to 30 images in one album pick; the result arrives in takeSuccess.
                getTakePhoto().onPickMultiple(30);
                //进行相册选择
                popupWindow.dismiss();
            }
        });
        //相机监听(显示操作)
        btnPopCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进行拍照操作
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        //cancel监听
        btnPopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the dimming set below. Every button and any outside touch dismiss the
                // window, so this path always restores full opacity.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置背景色
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity while the popup is shown; the dismiss listener puts alpha back to 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Anchored to the bottom of the window and raised 50 pixels.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 50);
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a runtime permission request has been launched. The parameter is saved so the
        // call can continue once the user answers.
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
        // Hands the saved invokeParam back to TakePhoto, which continues the pick or capture only
        // if the permission was granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy routes every TakePhoto call through invoke above, so permissions are
            // checked before the album or camera is opened.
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
        // TakePhoto's state is written before the framework saves its own, pairing with the
        // restore in onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards picker and camera results to TakePhoto, which then calls takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // One wait dialog is shown per batch. It closes once every upload of the batch has
        // answered or failed.
        WaitDialog.show(WuLiuFeiActivity.this, "请稍候...");
        images = result.getImages();
        // Added rather than assigned, so a second batch started before the first finishes keeps
        // the dialog open for both. For example, batches of 3 and 2 leave 5 pending, and the
        // dialog closes after the fifth callback.
        pendingUploads += images.size();
        //将图片的原始路径保存到数组列表中
        ArrayList<String> files = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            String originalPath = images.get(i).getOriginalPath();
            files.add(originalPath);
            // 大于 5 MB 的图片先压缩再上传
            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(originalPath, 3);
            // Files above 5, measured in the unit FileSizeUtil uses for argument 3, are compressed
            // asynchronously before upload. Smaller ones upload directly, so upload order can
            // differ from pick order.
            if (fileOrFilesSize > 5) {
                ImageUtils.compressWithRx(originalPath, new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        UploadIcon(file);
                    }
                });
            } else {
                File oneImage = new File(originalPath);
                UploadIcon(oneImage);
            }
        }
    }

    /**
     * Sticky delivery also hands over the last FragEventBus posted before registration. Code 2
     * redraws the grid from the shared static list, and other codes are ignored.
     */
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus fragEventBus) {
        int code = fragEventBus.getCode();
        if (code == 2) {
            adapter.notifyDataSetChanged();
        }
    }

    private void UploadIcon(File file) {
        // Sent as a single multipart part named "file" that carries the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitClient.getInstance().create(commonService.class).uploadImg(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> result) throws Exception {
                        // The counter drops before the status is examined, so the wait dialog
                        // closes even when the server rejects the upload. The <= 0 test keeps it
                        // closing if the count has gone below zero.
                        if (--pendingUploads <= 0) {
                            WaitDialog.dismiss();
                        }
                        if (result.getStatus() == 1) {
                            // Only the first returned path is used, and only if it is non-empty.
                            if (!TextUtils.isEmpty(result.getResult().get(0))) {
                                wuLiuFeiimagelist.add(result.getResult().get(0));
                                // Builds a new adapter over the same static list on each
                                // successful upload instead of reusing the existing one.
                                adapter = new GridViewAdapter(WuLiuFeiActivity.this, wuLiuFeiimagelist);
                                gvTest.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } else if (result.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            // A token-error status offers a dialog whose button opens the login
                            // screen; no entry is added.
                            DialogView view = new DialogView(WuLiuFeiActivity.this);
                            view.setTitle(getString(R.string.dialogview_title));
                            view.setMessage(getString(R.string.str_tip_content_token_error));
                            view.setNoOnclickListener(getString(R.string.dialog_btn_tv), new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(WuLiuFeiActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                            view.show();
                        } else {
                            // Any other status shows a failure tip and leaves the list unchanged.
                            TipDialog.show(WuLiuFeiActivity.this, "图片上传失败", 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network failures also count down, so the dialog does not stay open after
                        // an error.
                        if (--pendingUploads <= 0) {
                            WaitDialog.dismiss();
                        }
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // No uploads were started, so pendingUploads is not touched.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Posted sticky so a subscriber that registers later still receives it. This runs after
        // unregistering, so this activity does not receive it.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
    }
}
