/*
 * Lets the user collect purchase-contract images and keeps their uploaded URLs in the static
 * caiGouHeTongImageList, which the grid adapter displays. Tapping a grid position inside the list
 * opens PhotoActivity for that image; any later position opens a bottom popup to pick up to 30
 * album images or take a photo. TakePhoto delivers the picks to takeSuccess, which compresses each
 * one and hands it to UploadIcon; each successful upload appends the first returned URL and
 * rebuilds the adapter. pendingUploads ties the wait dialog to the outstanding uploads. EventBus
 * is registered in onCreate and unregistered in onDestroy, where a sticky SendCodeEventBus(true)
 * is posted.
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

public class CaiGouHeTongActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Title-bar views, looked up inside the included comm_title_advance_apply layout in onCreate.
     */
    private ImageView ivCommonTopLeftBack;
    private TextView tvLeftTitle;
    private TextView tvCenterTitle;

    //选择照片
    TakePhoto takePhoto;
    /**
     * Kept only when the permission check in invoke returns WAIT, so onRequestPermissionsResult
     * can resume that TakePhoto call once the user answers.
     */
    InvokeParam invokeParam;
    /**
     * Images from the most recent TakePhoto result; takeSuccess overwrites it on each pick.
     */
    private ArrayList<TImage> images;
    /**
     * Count of uploads that have not yet answered. takeSuccess adds the batch size and each
     * success or error callback subtracts one; e.g. picking 3 images gives 3, and the wait dialog
     * closes when the third reply arrives.
     */
    private int pendingUploads;
    //展示图片
    public static ArrayList<String> caiGouHeTongImageList = new ArrayList<String>();
    private GridView gvTest;
    private GridViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets TakePhoto restore its own state from the saved bundle; it pairs with
        // getTakePhoto().onSaveInstanceState in onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_cai_gou_he_tong);
        // Needed for the sticky userEventBus subscriber to receive FragEventBus events; it is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        Button layout_btn = (Button) findViewById(R.id.layout_btn);
        ivCommonTopLeftBack = (ImageView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("采购合同");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gvTest = (GridView) this.findViewById(R.id.gv_test);
        // The adapter wraps the same static list object, so later additions show up after
        // notifyDataSetChanged.
        adapter = new GridViewAdapter(CaiGouHeTongActivity.this, caiGouHeTongImageList);
        layout_btn.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              // The done button stays on this screen, showing a
                                              // tip, until at least one image URL is in the list.
                                              if(caiGouHeTongImageList.size() < 1){
                                                  TipDialogUtils.showInfos(CaiGouHeTongActivity.this, "请上传至少一张图片", 4);
                                                  return;
                                              }
                                              finish();
                                          }
                                      });

        //添加照片
        gvTest.setAdapter(adapter);
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below the list size map to uploaded images; every other position opens
                // the picker popup.
                if (position < caiGouHeTongImageList.size()) {
                    gotoSysImgActivity(caiGouHeTongImageList.get(position));
                } else {
                    showPopueWindow(view);
                }
            }
        });

    }

    public void gotoSysImgActivity(String imgurl){
        Intent intent  =  new Intent(this,PhotoActivity.class);
        Bundle   bundle  =  new Bundle();
        // Strips the base image URL so PhotoActivity gets the relative part; e.g. BASEIMGURL +
        // "a/b.jpg" becomes "a/b.jpg". A value without the prefix is passed unchanged.
        if(imgurl.contains(Constant.BASEIMGURL)){
            imgurl = imgurl.replace(Constant.BASEIMGURL,"");
        }
        bundle.putString("imgurl", imgurl);
        // The image path travels inside a nested Bundle stored under the extra key "bundle", not
        // as a direct extra.
        intent.putExtra("bundle",bundle);
        startActivity(intent);
    }

    /**
     * 弹出popupwindow
     * view:父布局
     */
    private void showPopueWindow(View parentView) {
        //隐藏键盘
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard before the popup covers the bottom of the screen.
        if (inputmanger.isActive()) {
            inputmanger.hideSoftInputFromWindow(parentView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Target file for a camera capture, named with staffId and the current millis so each
        // popup gets a new name. It is created even when the album is chosen.
        final File file = new File(Environment.getExternalStorageDirectory(), "/avator/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        // Creates the avator directory if needed, so the camera has a place to write the capture.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        final Uri imageUri = Uri.fromFile(file);
        // 加载popupWindow的布局文件
        View contentView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_openalbum = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button btn_opencamera = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button camera_cancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);
        int width = this.getResources().getDisplayMetrics().widthPixels;
        // Popup height is one third of the screen; e.g. 1920 px tall gives 640 px.
        int height = (this.getResources().getDisplayMetrics().heightPixels) * 1 / 3;
        // 声明一个弹出框
        final PopupWindow popupWindow;
        // 创建PopuWindow对象(高度为屏幕高度的三分之一)
        popupWindow = new PopupWindow(contentView, width, height);
        // The focusable and outside-touchable settings below let a tap outside close the popup.
        // That runs the dismiss listener, which restores the window alpha.
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // 弹出框获得焦点
        popupWindow.setFocusable(true);
        // 触摸可点击
        popupWindow.setOutsideTouchable(true);

        btn_openalbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user pick up to 30 images in one album batch; each one comes back
                // through takeSuccess.
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });
        btn_opencamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera writes to the imageUri built when the popup opened.
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        camera_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // popupWindow的pop隐藏事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied before showing, whichever button or outside tap
                // closed the popup.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // 显示PopupWindow
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is shown.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // Anchors the popup to the bottom of the screen, 50 px up.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If the static staffId was lost while the activity was in the background, reloads staffId
        // and token from the local login store.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(CaiGouHeTongActivity.this);
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto's proxy calls this before each action. WAIT means a permission request is now
        // pending and the call must be resumed later.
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
        // Hands the stored invokeParam back to TakePhoto, so the pending pick or capture continues
        // if the permission was granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /***
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created lazily and wrapped by TakePhotoInvocationHandler, so every TakePhoto call first
        // goes through invoke for a permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private CropOptions getCropOptions() {
        boolean withWonCrop = false;
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(withWonCrop);
        return builder.create();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state before the activity state, so onCreate can restore it.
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

    //选择回调
    @Override
    public void takeSuccess(TResult result) {
        // One wait dialog per batch. It closes once every upload of the batch has answered or
        // failed.
        WaitDialog.show(this, "请稍候...");
        // Uses the original, uncompressed file paths as input for compression.
        images = result.getImages();
        ArrayList<String> listImg = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            listImg.add(images.get(i).getOriginalPath());
        }
        // Adds to the counter rather than resetting it, so a batch started while an earlier one is
        // still uploading keeps counting the earlier uploads.
        pendingUploads += listImg.size();

        // Each compressed file is uploaded separately as soon as it is emitted.
        ImageUtils.compressWithRx(listImg, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                UploadIcon(file);
            }
        });
    }

    //eventbus
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus event) {
        // Only event code 2 refreshes the grid; other codes are ignored.
        if (event.getCode() == 2) {
            adapter.notifyDataSetChanged();
        }
    }

    private void UploadIcon(File f) {
        // Sends the file as a multipart form part named "file".
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
        MultipartBody.Part file =
                MultipartBody.Part.createFormData("file", f.getName(), requestBody);
        RetrofitClient.getInstance().create(commonService.class)
                .uploadImg(file)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> response) throws Exception {
                        // The counter is decremented before the status is checked, so the dialog
                        // closes whatever the outcome.
                        if (--pendingUploads <= 0) {
                            WaitDialog.dismiss();
                        }
                        if (response.getStatus() == 1) {
                            // Only the first URL in the result is used, and an empty one is
                            // skipped.
                            if (!TextUtils.isEmpty(response.getResult().get(0))) {
                                caiGouHeTongImageList.add(response.getResult().get(0));
                                // Builds a new adapter on the same static list and sets it on the
                                // grid after each successful upload.
                                adapter = new GridViewAdapter(CaiGouHeTongActivity.this, caiGouHeTongImageList);
                                gvTest.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            // Token-error status: shows a dialog whose button opens LoginActivity.
                            final DialogView dialogView = new DialogView(CaiGouHeTongActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(CaiGouHeTongActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            TipDialog.show(CaiGouHeTongActivity.this, "图片上传失败", 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parse failures also count as answered, so the wait dialog
                        // cannot stay open waiting for them.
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
        // Only shows a toast; pendingUploads is untouched because takeSuccess never ran for this
        // pick.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Posted as sticky, so a subscriber that registers after this activity is gone still
        // receives it.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
    }
}
