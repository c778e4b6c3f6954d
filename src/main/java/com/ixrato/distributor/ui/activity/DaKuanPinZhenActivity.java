/*
 * Shows a grid of uploaded image URLs held in a static list, lets the user add images from the
 * gallery or the camera, and uploads each picked file to the server. Tapping a stored image opens
 * PhotoActivity with its relative path. Tapping past the stored entries opens a bottom popup whose
 * buttons call into one lazily created TakePhoto proxy. TakePhoto reports back through
 * takeSuccess, which posts the file as multipart and appends the returned URL to the list before
 * rebuilding the grid adapter. Permission results, saved state and activity results are all
 * forwarded to that same proxy, and the activity stays registered on EventBus from onCreate until
 * onDestroy.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import butterknife.BindView;
import butterknife.ButterKnife;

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
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class DaKuanPinZhenActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Static, so the URLs outlive this activity instance and are shared by any code reading this
     * field; every successful upload appends here, and the grid adapter is always built over this
     * same list.
     */
    public static ArrayList<String> daKuanPinZhenImageList = new ArrayList<>();
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.gv_test)
    GridView gvTest;
    /**
     * Replaced by a new adapter over the shared list after each successful upload.
     */
    private GridViewAdapter adapter;
    TakePhoto takePhoto;
    /**
     * Holds a pick call whose permission check answered WAIT, so onRequestPermissionsResult can
     * resume it later.
     */
    InvokeParam invokeParam;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The proxy is created and given the saved bundle before the layout is set, so a capture
        // that was in progress when the activity was recreated can be restored.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_shou_xu_photo);
        // Stays registered until onDestroy; because userEventBus is sticky, the last FragEventBus
        // posted earlier is delivered on registration.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCenterTitle.setText("打款凭证");
        adapter = new GridViewAdapter(this, daKuanPinZhenImageList);
        gvTest.setAdapter(adapter);

        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below the list size map to stored URLs; any later position, e.g.
                // position 3 when three URLs are stored, is treated as the add slot and opens the
                // picker popup.
                if (position < daKuanPinZhenImageList.size()) {
                    String url = daKuanPinZhenImageList.get(position);
                    gotoSysImgActivity(url);
                } else {
                    showPopueWindow(view);
                }
            }
        });
    }

    /**
     * Removes every occurrence of Constant.BASEIMGURL, so BASEIMGURL + "a/b.jpg" is passed as
     * "a/b.jpg"; the path travels as "imgurl" inside a Bundle stored under the extra "bundle".
     */
    public void gotoSysImgActivity(String url) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        if (url.contains(Constant.BASEIMGURL)) {
            url = url.replace(Constant.BASEIMGURL, "");
        }
        bundle.putString("imgurl", url);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Hides the keyboard, prepares a fresh camera output file, and shows a bottom popup with
     * gallery, camera and cancel buttons while the window behind it is dimmed.
     */
    private void showPopueWindow(View view) {
        getBaseContext();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            //首参数为当前activity的所有view的任意一个view对象即可
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        /**
         * 拍照图片的保存路径
         */
        File file = new File(Environment.getExternalStorageDirectory(),
                "/avator/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        // The file name joins staffId with the current time in milliseconds, so each capture gets
        // a new path; the avator directory under external storage is created on first use so the
        // camera can write into it.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Final so the camera button's listener can hand this exact URI to TakePhoto.
        final Uri imageUri = Uri.fromFile(file);
        //导入布局
        View popuView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        //按钮
        Button btn_album = (Button) popuView.findViewById(R.id.btn_pop_album);
        Button btn_camera = (Button) popuView.findViewById(R.id.btn_pop_camera);
        Button btn_cancel = (Button) popuView.findViewById(R.id.btn_pop_cancel);
        int screenWidth = (int) getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // The popup spans the full screen width and a third of its height; for example, a
        // 1920-pixel-high screen gives 640.
        int screenHeigh = heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(popuView, screenWidth, screenHeigh);
        /**设置动画**/
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        /**设置获取焦点**/
        popupWindow.setFocusable(true);
        /**触摸外部消失**/
        popupWindow.setOutsideTouchable(true);
        /**调取相册**/
        btn_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both picker buttons start the pick and then dismiss the popup; the outcome
                // returns through onActivityResult into TakePhoto, and from there to takeSuccess
                // or takeFail.
                getTakePhoto().onPickFromGallery();
                popupWindow.dismiss();
            }
        });

        /**调取相机**/
        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        /**取消**/
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        /**弹窗消失，恢复屏幕亮度**/
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every way the popup closes (buttons, an outside touch or back), so the
                // dimming is always undone.
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        /**降低屏幕亮度**/
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Set to half opacity just before showing; the dismiss listener above is the only place
        // that restores it.
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);
        //弹窗位置，屏幕底部
        popupWindow.showAtLocation(popuView, Gravity.BOTTOM, 0, 50);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the TakePhoto proxy before each pick. When permissions are still being
        // requested (WAIT), the call is parked in invokeParam, and the returned type tells the
        // proxy to hold off.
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
        // Hands the parked invokeParam back so TakePhoto can run the pending pick once permission
        // is granted, or report the refusal.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created once per activity; wrapping TakePhotoImpl in the invocation handler makes each
        // pick pass through invoke() for a permission check first.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If staffId has been emptied while the activity was in the background, it and the token
        // are reloaded from the local login store, since capture file names are built from
        // staffId.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto write its pending pick state into the bundle, so a recreation during a
        // camera or gallery round trip does not lose it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results arrive here; without this forwarding, takeSuccess and
        // takeFail would never be called.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the file at its original path exactly as picked.
        String originalPath = result.getImage().getOriginalPath();
        UploadIcon(new File(originalPath));
    }

    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus event) {
        // Only code 2 redraws the grid from the shared list; every other code is ignored.
        if (event.getCode() == 2) {
            adapter.notifyDataSetChanged();
        }
    }

    private void UploadIcon(File file) {
        // The file is sent as a single multipart part named "file", carrying the file's own name.
        RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imgFile);
        RetrofitClient.getInstance().create(commonService.class)
                .uploadImg(part)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The wait dialog appears when the request is subscribed, before any
                        // network traffic.
                        WaitDialog.show(DaKuanPinZhenActivity.this, "请稍候...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> baseResponse) throws Exception {
                        WaitDialog.dismiss();
                        // Status 1 counts as success: the first returned string is taken as the
                        // stored URL and appended to the shared list, then a new adapter is set so
                        // the grid shows the new image.
                        if (baseResponse.getStatus() == 1) {
                            if (!TextUtils.isEmpty(baseResponse.getResult().get(0))) {
                                daKuanPinZhenImageList.add(baseResponse.getResult().get(0));
                                adapter = new GridViewAdapter(DaKuanPinZhenActivity.this, daKuanPinZhenImageList);
                                gvTest.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } else if (baseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            // On a token error, a dialog is shown whose confirm button starts
                            // LoginActivity; this activity is not finished and remains beneath it.
                            DialogView dialogView = new DialogView(DaKuanPinZhenActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(DaKuanPinZhenActivity.this.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(DaKuanPinZhenActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                            dialogView.show();
                        } else {
                            // Any other status only shows an upload-failure tip; the list is left
                            // unchanged.
                            TipDialog.show(DaKuanPinZhenActivity.this, "图片上传失败", 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both the success and the error path dismiss the wait dialog before doing
                        // anything else.
                        WaitDialog.dismiss();
                        ToastUtils.showShort("网络连接失败");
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
        // Posted as sticky after unregistering, so a subscriber elsewhere still receives
        // SendCodeEventBus(true) even if it registers after this activity is gone.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
    }
}
