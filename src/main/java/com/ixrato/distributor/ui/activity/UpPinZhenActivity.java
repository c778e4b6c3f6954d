/*
 * Lets a user collect payment-proof images in a grid and upload each one, or only view images
 * passed in as a comma-separated "imageurl" extra when the "code" extra is "3". In upload mode,
 * tapping the cell after the last image opens a bottom popup that starts a gallery pick or camera
 * capture through TakePhoto. Its callbacks compress the chosen file, upload it as multipart form
 * data, append the returned URL to the static image list and rebuild the grid. The static list
 * outlives this screen and is cleared only in view mode, on create and on destroy. A sticky
 * FragEventBus with code 2 redraws the grid, and closing the screen posts a sticky
 * SendCodeEventBus(true).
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
import com.ixrato.distributor.ui.adapter.GridViewAdapter2;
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
import org.devio.takephoto.permission.PermissionManager.TPermissionType;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Acts as its own TakePhoto result listener and as the permission hook that TakePhoto's proxy
 * consults before each call.
 */
public class UpPinZhenActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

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
     * Static, so its contents survive this activity; in upload mode nothing in this class clears
     * it, so images from an earlier visit stay in the grid. The adapter and the item clicks both
     * index into this same list.
     */
    public static ArrayList<String> upPinZhenImageList = new ArrayList<>();
    private GridViewAdapter2 adapter;
    /**
     * Kept when a TakePhoto call has to wait for a permission grant, so onRequestPermissionsResult
     * can hand it back.
     */
    InvokeParam invokeParam;
    TakePhoto takePhoto;
    /**
     * Read from the "code" extra in onCreate and compared with "3" there, in item clicks and in
     * onDestroy, so callers must always supply it.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto restores the state saved in onSaveInstanceState before the layout is set.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_pin_zhen);
        // Registration lets userEventBus receive FragEventBus events; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCenterTitle.setText("上传打款凭证");
        code = getIntent().getStringExtra("code");
        // View mode replaces the list with the passed URLs, e.g. "a.jpg,b.jpg" gives two entries;
        // an empty or missing extra leaves the grid empty.
        if (code.equals("3")){
            upPinZhenImageList.clear();
            String imageurl = getIntent().getStringExtra("imageurl");
            if (!TextUtils.isEmpty(imageurl)){
                String[] split = imageurl.split(",");
                for (String s:split) {
                    upPinZhenImageList.add(s);
                }
            }
            tvCenterTitle.setText("查看打款凭证");
        }
        adapter = new GridViewAdapter2(this, upPinZhenImageList, code);
        gvTest.setAdapter(adapter);
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions inside the list open the image full size; any later position is the
                // add cell, which does nothing in view mode.
                if (position < upPinZhenImageList.size()) {
                    gotoSysImgActivity(upPinZhenImageList.get(position));
                } else {
                    if (!code.equals("3")){
                        showPopueWindow(view);
                    }
                }
            }
        });
    }

    /**
     * 去查看大图的Activity
     *
     * @param url
     */
    public void gotoSysImgActivity(String url) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        // Strips the base image URL (replace removes every literal occurrence) so PhotoActivity
        // receives the remaining path, wrapped in a Bundle under the "bundle" extra.
        if (url.contains(Constant.BASEIMGURL)) {
            url = url.replace(Constant.BASEIMGURL, "");
        }
        bundle.putString("imgurl", url);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Builds a fresh capture target and popup on every tap; the window is dimmed while the popup
     * shows and restored by its dismiss listener.
     */
    private void showPopueWindow(View view) {
        //隐藏软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The name joins the staff id and the current millis, e.g. staff "12" gives "stf12"
        // followed by the timestamp; only the folder is created here, and the camera writes the
        // file.
        final File file = new File(Environment.getExternalStorageDirectory(), "/avator/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        final Uri imageUri = Uri.fromFile(file);
        View popupView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btnAlbum = (Button) popupView.findViewById(R.id.btn_pop_album);
        Button btnCamera = (Button) popupView.findViewById(R.id.btn_pop_camera);
        Button btnCancel = (Button) popupView.findViewById(R.id.btn_pop_cancel);
        //获取屏幕宽高
        int weight = getResources().getDisplayMetrics().widthPixels;
        // The popup is screen-wide and one third of the screen tall, e.g. a height of 1920 px
        // gives 640 px.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(popupView, weight, height);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        //设置是否可以获取焦点
        popupWindow.setFocusable(true);
        //设置是否可以触摸外部
        popupWindow.setOutsideTouchable(true);
        //进入相册
        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back through onActivityResult into takeSuccess, takeFail or
                // takeCancel; the popup is dismissed at once.
                getTakePhoto().onPickFromGallery();
                popupWindow.dismiss();
            }
        });
        //进入相机
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera writes into the imageUri prepared above.
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        //回退
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied before showing, whichever button or outside touch
                // closed the popup.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        /**设置外部颜色变化**/
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Half alpha on the whole window dims the content behind the popup.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //设置pop出现的位置
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 50);
    }

    /**
     * Reloads the staff id and token from the local database if the app-wide copy was emptied
     * while the screen was in the background; the staff id feeds the capture file name.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(UpPinZhenActivity.this);
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");
        }
    }

    /**
     * Called by the TakePhoto proxy before each operation; WAIT means a permission request is
     * pending, so the parameters are stored for replay.
     */
    @Override
    public TPermissionType invoke(InvokeParam invokeParam) {
        TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets TakePhoto resume or abandon the stored call once the user answers the permission
        // request.
        TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Lazily creates one TakePhoto instance wrapped in a proxy that routes every call through
     * invoke() for permission checks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /*拍照设置*/
    private CropOptions getCropOptions() {
        // Builds crop options with the library's own crop tool turned off.
        CropOptions.Builder builder = new CropOptions.Builder();
        boolean withWonCrop = false;
        builder.setWithOwnCrop(withWonCrop);
        return builder.create();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state is saved first so onCreate can restore it after the activity is
        // recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result must reach TakePhoto so that gallery and camera results turn into the
        // listener callbacks.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Compresses the image at its original path and uploads the compressed file once it is
        // ready.
        ImageUtils.compressWithRx(result.getImage().getOriginalPath(), new Consumer<File>() {// 压缩图片
            @Override
            public void accept(File file) throws Exception {
                UpPinZhenActivity.this.UploadIcon(file);
            }
        });
    }

    /**
     * Sticky, so an event posted before registration is still delivered; code 2 only redraws the
     * grid from the shared list, and other codes are ignored.
     */
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus fragEventBus) {
        switch (fragEventBus.getCode()) {
            case 2:
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void UploadIcon(File file) {
        // Sent as a part named "file" that carries the local file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RetrofitClient.getInstance()
                .create(commonService.class)
                .uploadImg(part)
                .compose(RxUtils.<BaseResponse<ArrayList<String>>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        WaitDialog.show(UpPinZhenActivity.this, "请稍候...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> baseResponse) throws Exception {
                        WaitDialog.dismiss();
                        // Status 1 is success; only the first returned URL is used, and an empty
                        // one is dropped. A new adapter is set so the grid picks up the extra
                        // cell.
                        if (baseResponse.getStatus() == 1) {
                            if (!TextUtils.isEmpty(baseResponse.getResult().get(0))) {
                                upPinZhenImageList.add(baseResponse.getResult().get(0));
                                adapter = new GridViewAdapter2(UpPinZhenActivity.this, upPinZhenImageList, code);
                                gvTest.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A token-error status offers a dialog whose button opens
                            // LoginActivity; any other status shows an upload-failed tip.
                            if (baseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                DialogView dialogView = new DialogView(UpPinZhenActivity.this);
                                dialogView.setTitle(getString(R.string.dialogview_title));
                                dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                dialogView.setNoOnclickListener(getString(R.string.dialog_btn_tv), new DialogView.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        Intent intent = new Intent(UpPinZhenActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                dialogView.show();
                            } else {
                                TipDialog.show(UpPinZhenActivity.this, "图片上传失败", 0, 1);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport or parsing errors end here with a network-failure toast.
                        WaitDialog.dismiss();
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }


    @Override
    public void takeFail(TResult result, String msg) {
        // Only a toast is shown; the list is unchanged.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancelling the picker needs no action, since the popup is already gone.
     */
    @Override
    public void takeCancel() {

    }

    /**
     * Unregisters, announces the close with a sticky SendCodeEventBus(true), and in view mode
     * empties the list so viewed URLs do not appear in a later upload session.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
        if (code.equals("3")){
            upPinZhenImageList.clear();
        }
    }
}
