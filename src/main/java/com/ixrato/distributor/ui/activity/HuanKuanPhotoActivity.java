/*
 * Lets the user view, add and submit repayment-voucher photos, then returns them to the caller as
 * one comma-joined string. The list of photos and a "code" extra come from the launching intent,
 * and the "code" extra decides whether the grid can be edited and submitted. Tapping a grid cell
 * past the photos opens a bottom pop-up that starts TakePhoto for a gallery pick or a camera
 * capture. TakePhoto reports back through takeSuccess, which compresses each picked image and
 * uploads it, and each URL the server returns is appended to the shared photoLists. The
 * pendingUploads counter is shared by takeSuccess and the upload callbacks, so the wait dialog
 * stays up until every upload has answered.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.adapter.GridViewAdapter2;
import com.ixrato.distributor.widget.MyGridView;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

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

public class HuanKuanPhotoActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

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
    @BindView(R.id.rela_comm_titlebar)
    RelativeLayout relaCommTitlebar;
    @BindView(R.id.myGridView)
    MyGridView myGridView;
    @BindView(R.id.btn)
    Button butSubmit;
    private GridViewAdapter2 adapter;
    /**
     * Paths or URLs shown in the grid, shared by the adapter, the upload callback and the submit
     * handler.
     */
    private ArrayList<String> photoLists;

    TakePhoto takePhoto;
    private ArrayList<TImage> images;
    /**
     * Uploads still awaiting a response; raised by the photo count in takeSuccess and lowered once
     * per upload success or error.
     */
    private int pendingUploads;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto gets the saved state before super.onCreate so it can restore a capture that
        // was in progress.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_kuan_photo);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvCenterTitle.setText("还款凭证");
        butSubmit.setText("提交");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        photoLists = new ArrayList<>();
        // The launching intent must carry an "images" string list; the grid uses this list and
        // appends to it.
        photoLists = getIntent().getStringArrayListExtra("images");
        // The intent must also carry a "code" extra. With "2" the submit button is hidden and the
        // adapter gets "3"; any other value passes "1".
        if (getIntent().getStringExtra("code").equals("2")) {
            butSubmit.setVisibility(View.GONE);
            adapter = new GridViewAdapter2(HuanKuanPhotoActivity.this, photoLists,"3");
        } else {
            adapter = new GridViewAdapter2(HuanKuanPhotoActivity.this, photoLists,"1");
        }
        myGridView.setAdapter(adapter);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions inside the list open the full list in the viewer; any later position
                // opens the pick/capture pop-up.
                if (position < photoLists.size()) {
                    gotoSysImgActivity(photoLists);
                } else {
                    showPopueWindow(view);
                }
            }
        });

        butSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the list with commas and drops the trailing one: ["a","b"] becomes "a,b,",
                // then "a,b". An empty list gives "".
                String photo = "";
                if (photoLists.size() > 0) {
                    for (String s : photoLists) {
                        photo += s;
                        photo += ",";
                    }
                }
                // 去掉末尾的逗号
                if (photo.length() > 0) {
                    photo = photo.substring(0, photo.length() - 1);
                }
                Intent in = new Intent(HuanKuanPhotoActivity.this, AdvanceHuanKuanActivity.class);
                in.putExtra("photos", photo);
                // Hands the joined string back under "photos" with result code 1001, which the
                // caller reads in its onActivityResult.
                setResult(1001, in);
                finish();
            }
        });
    }

    public void gotoSysImgActivity(List<String> list) {
        Intent intent = new Intent(HuanKuanPhotoActivity.this, PhotoViewActivity.class);
        //图片路径集合的赋值
        intent.putExtra("listUrl", (Serializable) list);
        startActivity(intent);
    }

    private void showPopueWindow(View v) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Builds a unique capture file under external storage in avator/, named stf + staffId +
        // current millis + .jpg, so repeated captures do not overwrite each other.
        final File file = new File(Environment.getExternalStorageDirectory(), "/avator/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        // Creates the avator directory on first use so the camera has somewhere to write.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        final Uri imageUri = Uri.fromFile(file);

        //加载布局
        View contentView = View.inflate(HuanKuanPhotoActivity.this, R.layout.popupwindow_camera_need, null);
        Button take = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button album = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button cancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);
        //适配布局
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int pWidth = (int) screenWidth;
        // The pop-up spans the full width and one third of the height, e.g. 1080x1920 gives
        // 1080x640.
        int pHeight = (int) (screenHeight * 1 / 3);
        final PopupWindow popupWindow = new PopupWindow(contentView, pWidth, pHeight);
        //控制pop弹出动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button held in take (id btn_pop_album) starts a multi-pick of up to 30
                // images.
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });

        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button held in album (id btn_pop_camera) starts a camera capture into the
                // file built above.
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
        // Restores full window opacity on any dismissal, undoing the 0.5 dimming applied just
        // before showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Shown at the bottom of the window, 50 px above the edge.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called through the TakePhoto proxy before a pick or capture. When the result is WAIT,
        // the call is kept in invokeParam so it can resume once the user answers the permission
        // request.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this),
                invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    InvokeParam invokeParam;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        // Resumes or cancels the stored TakePhoto call depending on whether the permissions were
        // granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //判断staffid是否存在
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> staffIdMap = LoginEntityDaoOp.queryStaffId(HuanKuanPhotoActivity.this);
            myApplicationApp.staffId = staffIdMap.get("staffid");
            myApplicationApp.token = staffIdMap.get("token");
        }
    }


    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created lazily and wrapped by TakePhotoInvocationHandler, so every TakePhoto call first
        // passes through invoke for permission checks.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Turns off TakePhoto's own cropping tool in the returned options.
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    /**
     * 保存当前图片路径以及Uri地址
     *
     * @param outState
     */

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending capture state alongside the activity's.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 获取图片或者视频的回调方法
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // TakePhoto reads its own request codes here and calls takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Closed by the upload callbacks once every pending upload has responded or failed.
        WaitDialog.show(HuanKuanPhotoActivity.this, "请稍候...");
        if (images == null) {
            images = new ArrayList<>();
        }
        images.clear();
        // The result's list replaces images, and only its original paths go to compression.
        images = result.getImages();
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            photos.add(images.get(i).getOriginalPath());
        }
        // Added rather than set, so a second batch started before the first finishes keeps the
        // dialog up. With 3 photos the counter goes 3, 2, 1, 0, and the dialog closes on the last
        // response.
        pendingUploads += photos.size();
        ImageUtils.compressWithRx(photos, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                // Each compressed file produced by ImageUtils is uploaded on its own.
                UploadIcon(file);
            }
        });
    }
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus manEvent) {
        int code = manEvent.getCode();
        //刷新调列表
        if (code == 2) {
            adapter.notifyDataSetChanged();
        }
    }
    private void UploadIcon(File img) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), img);
        // Sent as a multipart part named "file" that carries the file's own name.
        MultipartBody.Part imgs=MultipartBody.Part.createFormData("file", img.getName(), requestBody);

        RetrofitClient.getInstance().create(commonService.class).uploadImg(imgs)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
            @Override
            public void accept(BaseResponse<ArrayList<String>> result) throws Exception {
                int status = result.getStatus();
                // Counted before the status check, so failed and token-error responses also
                // release the wait dialog.
                if (--pendingUploads <= 0) {
                    WaitDialog.dismiss();
                }
                if (status==1){
                   // On status 1, only the first returned URL is appended, and only when it is
                   // non-empty.
                   if (!TextUtils.isEmpty(result.getResult().get(0))){
                       photoLists.add(result.getResult().get(0));
                       adapter.notifyDataSetChanged();
                   }
                }else if (result.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    DialogView dialogView = new DialogView(HuanKuanPhotoActivity.this);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    // The dialog's single button opens LoginActivity so the user can sign in
                    // again.
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(HuanKuanPhotoActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialogView.show();
                } else {
                    TipDialog.show(HuanKuanPhotoActivity.this,"图片上传失败",0, 1);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A network error counts as a finished upload too, or the dialog would never
                // close.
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
        // Only a toast is shown. The wait dialog is opened only in takeSuccess, so nothing else
        // needs closing here.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
