/*
 * Collects photos of vehicle paperwork as a grid of uploaded image paths held in the static list
 * carShouXuImageList. The list is seeded from a comma-separated "photoUrl" extra. Tapping an image
 * opens PhotoActivity, and tapping the trailing add cell opens a bottom popup for album or camera
 * picking through TakePhoto. Each picked image is compressed and uploaded as multipart. Every
 * successful response appends the returned path and rebuilds the grid, while pendingUploads keeps
 * one wait dialog open until all uploads of a pick have answered. TakePhoto's lifecycle and
 * permission callbacks are forwarded from the matching activity methods.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.entity.SendCodeEventBus;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.adapter.GridViewAdapter;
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
 * TakeResultListener receives the pick outcomes (takeSuccess, takeFail, takeCancel).
 * InvokeListener lets TakePhoto ask for permission checks before running an operation.
 */
public class CarShouXuPhotoActivity extends AppCompatActivity  implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Static, so its contents outlive this activity. The list is cleared only when a "photoUrl"
     * extra arrives; otherwise images from an earlier visit stay.
     */
    public static ArrayList<String> carShouXuImageList = new ArrayList<>();
    private GridView gvTest;
    private ImageView ivCommonTopLeftBack;
    private TextView tvLeftTitle;
    private TextView tvCenterTitle;
    private ArrayList<TImage> images;
    /**
     * Raised by the number of images in each pick and lowered once per upload response or error.
     * For example, picking 3 sets it to 3, and the dialog closes when it reaches 0.
     */
    private int pendingUploads;
    TakePhoto takePhoto;
    /**
     * Holds the pending TakePhoto operation while a permission request is outstanding, so it can
     * resume once the user answers.
     */
    InvokeParam invokeParam;
    private GridViewAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto receives the saved state before the layout is built, so a pick interrupted by
        // process recreation can still deliver its result.
        getTakePhoto().onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this,true);
        setContentView(R.layout.activity_car_shou_xu_photo);
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
        Button btn = (Button) findViewById(R.id.layout_btn);
        // The title views sit inside the included title bar, so they are looked up through that
        // container.
        ivCommonTopLeftBack=findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle=findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle=findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("车辆手续照片");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gvTest = (GridView) findViewById(R.id.gv_test);
        // The extra replaces the list contents. For example, "a.jpg,b.jpg" yields two entries.
        if(getIntent().getStringExtra("photoUrl")!=null){
            String[] split = getIntent().getStringExtra("photoUrl").split(",");
            carShouXuImageList.clear();
            for(String img:split){
                carShouXuImageList.add(img);
            }
        }
        // The adapter shares the static list itself, so later additions appear after
        // notifyDataSetChanged or a rebuild.
        adapter = new GridViewAdapter(this,carShouXuImageList);
        gvTest.setAdapter(adapter);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Leaving through this button requires at least one image; the back arrow finishes
               // without this check.
               if(carShouXuImageList.size()<1){
                   TipDialogUtils.showInfos(CarShouXuPhotoActivity.this,"请上传至少一张图片",4);
                   return;
               }else{
                   finish();
               }
            }
        });
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With 2 images, positions 0 and 1 open the viewer and position 2, the add cell,
                // opens the picker popup.
                if (position < carShouXuImageList.size()){//点击了一般的item（不是点击了添加item）
                    gotoSysImgActivity(carShouXuImageList.get(position));
                }else {//点击了添加item
                    showPopueWindow(view);
                }
            }
        });
    }
    /**
     * Strips the BASEIMGURL prefix wherever it appears and passes the rest under "imgurl", inside
     * a bundle stored as the "bundle" extra.
     */
    public void gotoSysImgActivity(String imgurl) {
        Intent intent = new Intent(CarShouXuPhotoActivity.this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imgurl", imgurl.contains(Constant.BASEIMGURL)?imgurl.replace(Constant.BASEIMGURL,""):imgurl);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }
    /**
     * The parameter is the tapped grid cell despite sharing the static list's name. It only
     * supplies the window token for hiding the keyboard.
     */
    private void showPopueWindow( View carShouXuImageList) {
        //隐藏键盘
        InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
//判断是否显示键盘
        if(imm.isActive()){
//隐藏显示的键盘
            imm.hideSoftInputFromWindow(carShouXuImageList.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }

        //创建文件夹
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/stf" + myApplicationApp.staffId+ System.currentTimeMillis()+".jpg");

        // The parent folder is created up front so the camera has somewhere to write the capture
        // file.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        //获取路径
        Uri imageUri = Uri.fromFile(file);
        //popupwindow显示界面布局
        View contentView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        final Button btnPopAlbum = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button btnPopCamera = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button btnPopCancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);
        //获取屏幕宽度
        int weight = getResources().getDisplayMetrics().widthPixels;//宽度
        // One third of the screen height; for example, 1920 px gives a 640 px popup.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;//高度
        //创建
        final PopupWindow popupWindow = new PopupWindow(contentView, weight, height);
        //动画效果
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        //获取焦点
        popupWindow.setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside the popup, or the back key, dismiss
        // it. The dismissal then runs the alpha restore.
        popupWindow.setOutsideTouchable(true);

        //按钮点击弹出框消失
        btnPopAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //相册
            getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });//按钮点击弹出框消失
        btnPopCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍照
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });//按钮点击弹出框消失
        btnPopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // 弹出框关闭时恢复窗口透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied when the popup opened, whichever way it was closed.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is shown.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //设置popupwindow显示位置（从底部弹出）
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
    }
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Runs because getTakePhoto() wraps the implementation in TakePhotoInvocationHandler. WAIT
        // means a system permission dialog is pending, so the operation is kept for later.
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
        // Resumes or abandons the stored operation according to what the user granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // staffId can be empty when the static fields were reset while the app was in the
        // background. It is reloaded together with the token from the local login database.
        if (TextUtils.isEmpty(myApplicationApp.staffId)){
            //重新查库
            Map<String, String> strings = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = strings.get("staffid");
            myApplicationApp.token = strings.get("token");
        }

    }
    public TakePhoto getTakePhoto() {

        // Created lazily. The proxy routes each call through invoke() for the permission check
        // first.
        if (takePhoto == null) {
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
        // TakePhoto saves its own state before super, so a pending capture survives recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this forward, TakePhoto would never receive the album or camera result and
        // takeSuccess would not fire.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // One wait dialog covers all images of this pick. It is dismissed once every upload has
        // answered or failed.
        WaitDialog.show(this,"请稍候...");
        if (images==null){
            images = new ArrayList<>();
        }
        images.clear();
        // The pick's images replace the field. Their original paths are what get compressed.
        images = result.getImages();
        //压缩获取图片的路径
        ArrayList<String> listpath = new ArrayList<>();
        for (int i = 0;i<images.size();i++){

            listpath.add(images.get(i).getOriginalPath());
        }
        // The counter is raised before compression starts, so early responses cannot drive it to 0
        // while files of the same pick are still coming.
        pendingUploads += listpath.size();
        // The consumer runs once per compressed file, and each file starts its own upload.
        ImageUtils.compressWithRx(listpath, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                UploadIcon(file);
            }
        });
    }
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus event){
        // Only code 2 matters here; it redraws the grid from the current static list.
        if(event.getCode()==2){
            adapter.notifyDataSetChanged();
        }
    }
    private void UploadIcon(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file" and carries the compressed file's own name.
        MultipartBody.Part data = MultipartBody.Part.createFormData("file", file.getName(), body);
        RetrofitClient.getInstance().create(commonService.class).uploadImg(data).compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
            @Override
            public void accept(BaseResponse<ArrayList<String>> response) throws Exception {
                // The counter drops before the status check, so failed responses also count toward
                // closing the dialog.
                if (--pendingUploads <= 0) {
                    WaitDialog.dismiss();
                }
                // Status 1 is success. Only the first returned path is added, and the grid gets a
                // new adapter over the same list.
                if (response.getStatus() == 1) {
                    if(!TextUtils.isEmpty(response.getResult().get(0))){
                        carShouXuImageList.add(response.getResult().get(0));
                        adapter = new GridViewAdapter(CarShouXuPhotoActivity.this,carShouXuImageList);
                        gvTest.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } else if(response.getStatus() == Constant.TOKEN_ERROR_CODE){
                    DialogView dialogView = new DialogView(CarShouXuPhotoActivity.this);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(CarShouXuPhotoActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialogView.show();
                } else {
                    // Any other status shows a failure tip, and no path is added.
                    TipDialog.show(CarShouXuPhotoActivity.this,"图片上传失败", 0, 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network errors also lower the counter, so the dialog does not stay open after a
                // failed request.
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
        // A failed pick never touched pendingUploads, so there is no dialog to close here.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is sticky, so subscribers that register after this screen is gone still
        // receive it.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
        EventBus.getDefault().unregister(this);
    }
}
