/*
 * Collects two sets of vehicle paperwork photos, each shown in its own grid and held in its own
 * static list of server image paths. Tapping an image opens it full screen, and tapping a cell
 * past the last image opens a bottom popup that picks from the album or the camera through the
 * TakePhoto library, whose calls pass through this activity's permission check. Each picked image
 * is compressed and uploaded with a name suffix chosen by the grid that opened the picker, and the
 * path the server returns is appended to that grid's list. The submit button finishes the screen
 * only when both lists hold at least one entry.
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
import android.widget.ScrollView;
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
 * Receives pick results as the TakeResultListener and answers the library's permission checks as
 * its InvokeListener.
 */
public class CarShouXuPhotoTwoActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Which grid opened the picker: 1 for the first grid, 2 for the second, as in the Chinese
     * comments. Each upload reads it when it is sent and keeps that value for its reply, so it must
     * be set before the picker opens, and it applies to every image of a multi-pick.
     */
    private int currentSelectPosition = 0;

    private ImageView ivCommonTopLeftBack;
    private TextView tvLeftTitle, tvCenterTitle;
    private GridView gvTest;
    private GridView gvTest1;
    private GridViewAdapter adapter, adapter1;

    /**
     * Both lists are static, so entries outlive this activity; onCreate refills only the first one
     * from the "photoUrl" extra, and nothing here clears the second.
     */
    public static ArrayList<String> carShouXuImageList = new ArrayList<>();
    public static ArrayList<String> carShouXuImageList1 = new ArrayList<>();

    /**
     * takePhoto is built lazily by getTakePhoto; invokeParam keeps the call that is waiting on a
     * permission answer so it can be resumed.
     */
    TakePhoto takePhoto;
    InvokeParam invokeParam;


    //图片list
    private ArrayList<TImage> images;
    /**
     * Uploads sent but not yet answered: takeSuccess adds the size of each pick, and every success
     * or error reply subtracts one.
     */
    private int pendingUploads;

    @Override
    protected void onCreate(Bundle bundle) {
        // The library's onCreate gets the saved bundle first so it can restore its own state
        // before any pick result arrives.
        super.onCreate(bundle);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_car_shou_xu_photo_two);
        EventBus.getDefault().register(this);
        getTakePhoto().onCreate(bundle);
        if (bundle != null) {
            // Restores the grid choice saved in onSaveInstanceState, so a result that arrives
            // after the activity was recreated still uploads under the grid that opened the
            // picker.
            currentSelectPosition = bundle.getInt("currentSelectPosition", 0);
        }
        Button btnSubmit = findViewById(R.id.layout_btn);
        ScrollView sclRoot = findViewById(R.id.scrollView);
        sclRoot.setFocusable(true);
        sclRoot.setFocusableInTouchMode(true);
        sclRoot.requestFocus();


        //获取titlebar控件
        ivCommonTopLeftBack = findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle = findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle = findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("车辆手续照片");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gvTest = findViewById(R.id.gv_test);
        gvTest1 = findViewById(R.id.gv_test1);

        if (getIntent().getStringExtra("photoUrl") != null) {
            // The extra holds comma-separated paths, so "a.jpg,b.jpg" replaces the first list's
            // contents with two entries.
            String[] imageUrls = getIntent().getStringExtra("photoUrl").split(",");
            carShouXuImageList.clear();
            for (String url : imageUrls) {
                carShouXuImageList.add(url);
            }
        }

        adapter = new GridViewAdapter(this, carShouXuImageList);
        gvTest.setAdapter(adapter);
        adapter1 = new GridViewAdapter(this, carShouXuImageList1);
        gvTest1.setAdapter(adapter1);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first list is checked before the second, so with both empty only the first
                // tip shows; the lists are not sent anywhere here, and finishing leaves them in
                // the static fields.
                if (carShouXuImageList.size() < 1){
                    TipDialogUtils.showInfos(CarShouXuPhotoTwoActivity.this,"请上传报关单",4);
                    return;
                }
                if (carShouXuImageList1.size() < 1){
                    TipDialogUtils.showInfos(CarShouXuPhotoTwoActivity.this,"请上传三税单",4);
                    return;
                }
                finish();
            }
        });

        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /*
                 * 选择图片分类
                 * 1：报关单
                 * 2：三税单
                 * */
                currentSelectPosition = 1;
                // A position inside the list means an existing image, which opens the viewer; any
                // cell past the last image opens the picker popup instead.
                if (position < carShouXuImageList.size()) {
                    gotoSysImgActivity(carShouXuImageList.get(position));
                } else {
                    showPopueWindow(view);
                }
            }
        });

        gvTest1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /*
                 * 选择图片分类
                 * 1：报关单
                 * 2：三税单
                 * */
                currentSelectPosition = 2;
                // Same rule as the first grid, but against the second list, and with the grid
                // choice set to 2 before branching.
                if (position < carShouXuImageList1.size()) {
                    gotoSysImgActivity(carShouXuImageList1.get(position));
                } else {
                    showPopueWindow(view);
                }
            }
        });
    }

    /**
     * Removes every occurrence of Constant.BASEIMGURL, so a full URL made of that base plus
     * "x.jpg" reaches PhotoActivity as "x.jpg", and passes the result under "imgurl" inside a
     * nested bundle named "bundle".
     */
    public void gotoSysImgActivity(String img) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        String img1;
        if (img.contains(Constant.BASEIMGURL)) {
            img1 = img.replace(Constant.BASEIMGURL,"");
        } else {
            img1 = img;
        }
        bundle.putString("imgurl", img1);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    private void showPopueWindow(View v) {
        getBaseContext();
        // Hides the soft keyboard so it does not cover the popup.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager.isActive()) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The camera output file is named from the staff id and the current millisecond time; it
        // is created for every popup, even when the album is chosen.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        //创建目录
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        //拍照图片的保存位置
        final Uri imageUri = Uri.fromFile(file);
        View viewPopue = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button pop_album = viewPopue.findViewById(R.id.btn_pop_album);
        Button pop_camera = viewPopue.findViewById(R.id.btn_pop_camera);
        Button pop_cancel = viewPopue.findViewById(R.id.btn_pop_cancel);
        //获取屏幕的宽和高
        int widths = getResources().getDisplayMetrics().widthPixels;
        int heights = getResources().getDisplayMetrics().heightPixels;
        // The popup spans the full screen width and a third of its height; on a 1920-pixel-high
        // screen that is 640 pixels.
        final PopupWindow popupWindow = new PopupWindow(viewPopue, widths, heights * 1 / 3);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        // The popup must be focusable for outside touches to dismiss it.
        popupWindow.setFocusable(true);// 取得焦点
        popupWindow.setOutsideTouchable(true);//点击外部消失
        //关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        //弹窗时背景半透明
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        // Anchored to the bottom of the window and lifted 50 pixels.
        popupWindow.showAtLocation(viewPopue, Gravity.BOTTOM, 0, 50);

        //相册选择图片
        pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user pick up to 30 album images at once; all of them upload under the
                // same grid choice.
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });
        //拍照选择图片
        pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //指定拍照存储位置的方式调起相机
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks the library whether the method now being invoked has its permissions; on WAIT the
        // call is kept so it can run once the user answers.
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
        // Hands the answer back with the kept call, which lets the library continue or stop the
        // pending pick.
        PermissionManager.handlePermissionsResult(CarShouXuPhotoTwoActivity.this, type, invokeParam, this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the app-level staff id has been cleared, it and the token are reloaded from the
        // local login store; the staff id is part of the camera file name.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> maps = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = maps.get("staffid");
            myApplicationApp.token = maps.get("token");
        }

    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wraps the implementation in the library's invocation proxy, so each TakePhoto call
            // first goes through invoke above.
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
        // Saves the library's state together with the grid choice, matching what onCreate
        // restores.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("currentSelectPosition", currentSelectPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The library consumes the picker and camera results and then calls takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // One wait dialog covers every image of the pick. It closes once every upload has answered.
        WaitDialog.show(this, "请稍候...");
        if (images == null) {
            images = new ArrayList<TImage>();
        }
        images.clear();
        // The library's result list replaces the field.
        images = result.getImages();
        final ArrayList<String> imgStr = new ArrayList<String>();
        for (int i = 0; i < images.size(); i++) {
            imgStr.add(images.get(i).getOriginalPath());
        }
        pendingUploads += imgStr.size();
        // Each compressed file is handed to UploadIcon as it is produced, so the uploads run
        // independently and may be answered in any order.
        ImageUtils.compressWithRx(imgStr, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                UploadIcon(file);

            }
        });
    }


    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus event) {
        // Only code 2 redraws both grids from their static lists; every other code is ignored.
        if (event.getCode() == 2) {
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        }
    }

    /**
     * 图片上传
     *
     * @param file 上传文件
     */

    private void UploadIcon(File file) {
        // The grid choice is copied when the upload starts, so the reply is stored in the right
        // list even if the user opens the other grid's picker meanwhile.
        final int selectPosition = currentSelectPosition;
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
//        上传文件的名字（包含后缀）
        MultipartBody.Part body;
        /*
        * 选择图片分类
        * 1：报关单
        * 2：三税单
        * */
        if (currentSelectPosition == 1) {
            // Inserts a suffix before the last dot of the file name, so "a.jpg" is sent as
            // "a_bgd.jpg"; the second grid uses "_ssd". The name must contain a dot, or
            // substring(0, -1) throws.
            body = MultipartBody.Part.createFormData("file", file.getName().substring(0, file.getName().lastIndexOf(".")) + "_bgd" + file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), requestFile);
        } else if (currentSelectPosition == 2) {
            body = MultipartBody.Part.createFormData("file", file.getName().substring(0, file.getName().lastIndexOf(".")) + "_ssd" + file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), requestFile);
        } else {
            body = null;
        }
        RetrofitClient.getInstance().create(commonService.class).imguploadimg(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(@NonNull BaseResponse<ArrayList<String>> baseResponse) throws Exception {
                        // The counter drops before the status is checked, so every answered upload
                        // counts toward closing the dialog, whatever its status.
                        if (--pendingUploads <= 0) {
                            WaitDialog.dismiss();
                        }
                        // Status 1 means success, and the first element of the result is the
                        // stored image path; an empty path adds nothing.
                        if (baseResponse.getStatus() == 1) {
                            if (!TextUtils.isEmpty(baseResponse.getResult().get(0)))
                                if (selectPosition == 1) {
                                    carShouXuImageList.add(baseResponse.getResult().get(0));
                                    // A fresh adapter is set on the grid for each stored path, so
                                    // the grid redraws with the longer list.
                                    adapter = new GridViewAdapter(CarShouXuPhotoTwoActivity.this, carShouXuImageList);
                                    gvTest.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else if (selectPosition == 2) {
                                    carShouXuImageList1.add(baseResponse.getResult().get(0));
                                    adapter1 = new GridViewAdapter(CarShouXuPhotoTwoActivity.this, carShouXuImageList1);
                                    gvTest1.setAdapter(adapter1);
                                    adapter1.notifyDataSetChanged();
                                }
                        } else if (baseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            DialogView dialogView = new DialogView(CarShouXuPhotoTwoActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(CarShouXuPhotoTwoActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                            dialogView.show();
                        } else {
                            // Any other status counts as a failed upload, and only a tip is shown.
                            TipDialog.show(CarShouXuPhotoTwoActivity.this, "图片上传失败", 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A network error also counts as an answer, so the dialog still closes
                        // after the last upload fails.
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
        // A failed pick only shows a toast; pendingUploads is added to only in takeSuccess, so it
        // is not changed here.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky post is kept by EventBus, so a subscriber that registers later still receives
        // it; unregistering afterwards stops this activity from getting further events.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
        EventBus.getDefault().unregister(this);
    }


}
