/*
 * Lets the user collect photo URLs for two vehicle documents in two grids and upload new photos to
 * the server. onCreate fills the first static list from a comma-separated "photoUrl" extra, and
 * both grids are bound to static lists that outlive the activity. Tapping a filled cell previews
 * it in PhotoActivity; tapping past the end opens a popup for gallery or camera, recording which
 * grid asked in currentSelectPosition. TakePhoto returns images to takeSuccess, which compresses
 * each one and passes it to UploadIcon; each returned URL is appended to the chosen grid's list.
 * The bottom button finishes only when both lists hold at least one entry.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
 * Acts as TakePhoto's result listener and as its permission hook, so both the picked images and
 * the permission checks come back to this activity.
 */
public class CarShouXuPhotoFourActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Static, so other screens can read the first grid's URLs after this activity finishes;
     * onCreate clears it only when a "photoUrl" extra is present.
     */
    public static ArrayList<String> carShouXuImageList = new ArrayList<>();
    /**
     * Never cleared in this class, so its entries persist across instances of this activity within
     * the same process.
     */
    public static ArrayList<String> carShouXuImageList1 = new ArrayList<>();
    private ImageView ivCommonTopLeftBack;
    private TextView tvLeftTitle;
    private TextView tvCenterTitle;
    private GridView gvTest;
    private GridView gvTest1;
    private GridViewAdapter adapter;
    private GridViewAdapter adapter1;
    private ArrayList<TImage> images;
    /**
     * Count of uploads still awaiting a response; takeSuccess adds the batch size and each upload
     * callback subtracts one.
     */
    private int pendingUploads;
    /**
     * 1 means the first grid and 2 means the second; it is saved in onSaveInstanceState so a
     * camera round trip that recreates the activity still uploads to the right grid.
     */
    private int currentSelectPosition = 0;
    /**
     * Held only while TakePhoto waits on a runtime permission answer, so the call can resume in
     * onRequestPermissionsResult.
     */
    InvokeParam invokeParam;
    TakePhoto takePhoto;

    protected void onCreate(Bundle paramBundle){
        super.onCreate(paramBundle);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_car_shou_xu_photo_four);
        EventBus.getDefault().register(this);
        // TakePhoto restores any pick or capture it had in progress from the saved bundle.
        getTakePhoto().onCreate(paramBundle);
        if (paramBundle != null) {
            currentSelectPosition = paramBundle.getInt("currentSelectPosition", 0);
        }
        Button btnTitle=findViewById(R.id.layout_btn);
        ScrollView scrollView=findViewById(R.id.scrollView);
        //让ScrollView获取焦点，防止EditText 获取焦点
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
        // All three title views live inside the included comm_title_advance_apply layout, so they
        // are looked up through it.
        ivCommonTopLeftBack = findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle = findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle = findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("车辆手续照片");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CarShouXuPhotoFourActivity.this.finish();
            }
        });
        gvTest = (GridView) findViewById(R.id.gv_test);
        gvTest1 = (GridView) findViewById(R.id.gv_test1);
        // Each comma-separated part becomes one entry; for example "a.jpg,b.jpg" yields the list
        // [a.jpg, b.jpg] and replaces what the list held.
        if (getIntent().getStringExtra("photoUrl")!=null) {
            String imgUrlList = getIntent().getStringExtra("photoUrl");
            String[] imgUrlArray = imgUrlList.split(",");
            carShouXuImageList.clear();
            for (String imgUrl : imgUrlArray) {
                carShouXuImageList.add(imgUrl);
            }
        }
        // Each adapter wraps its list, so later additions appear after a notify or a rebind.
        adapter = new GridViewAdapter(this, carShouXuImageList);
        gvTest.setAdapter(adapter);
        adapter1 = new GridViewAdapter(this, carShouXuImageList1);
        gvTest1.setAdapter(adapter1);
        btnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first list is checked before the second, so only one prompt shows per tap.
                if(carShouXuImageList.size()<1){
                    TipDialogUtils.showInfos(CarShouXuPhotoFourActivity.this, "请上传合格证",4);
                    return;
                }
                if(carShouXuImageList1.size()<1){
                    TipDialogUtils.showInfos(CarShouXuPhotoFourActivity.this, "请上传一致性证书",4);
                    return;
                }
                CarShouXuPhotoFourActivity.this.finish();
            }
        });
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击上传
                currentSelectPosition = 1;
                // Positions at or beyond the list size are treated as the add cell, which opens
                // the picker instead of a preview.
                if (position < carShouXuImageList.size()) {
                    //预览
                    gotoSysImgActivity(carShouXuImageList.get(position));
                } else {
                    //选择图片
                    showPopueWindow(view);
                }
            }
        });
        // Same handling as the first grid, but it marks grid 2 so uploads land in the second list.
        gvTest1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击上传
                currentSelectPosition = 2;
                if (position < carShouXuImageList1.size()) {
                    //预览
                    gotoSysImgActivity(carShouXuImageList1.get(position));
                } else {
                    //选择图片
                    showPopueWindow(view);
                }
            }
        });
    }
    /**
     * Strips every occurrence of Constant.BASEIMGURL from the URL, so PhotoActivity receives the
     * remaining path under "imgurl" inside a bundle named "bundle".
     */
    public void gotoSysImgActivity(String url){
        Intent intent = new Intent(this,PhotoActivity.class);
        Bundle bundleImg=new Bundle();
        String tUrl = url;
        if (tUrl.contains(Constant.BASEIMGURL))
        {
            tUrl = tUrl.replace(Constant.BASEIMGURL,"");
        }
        bundleImg.putString("imgurl",tUrl);
        intent.putExtra("bundle",bundleImg);
        startActivity(intent);
    }
    /**
     * Builds and shows the gallery or camera chooser anchored at the bottom; the capture file is
     * made here so each capture gets its own path under /avator on external storage, named from
     * the staff id and the current time.
     */
    private void showPopueWindow(View view){
        getBaseContext();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 2);//隐藏键盘
        }
        //拍照保存的文件
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        //父目录不存在时创建
        if (!file.getParentFile().exists()) {
            // The capture would have no folder to write into if /avator were missing, so the
            // folder is created first.
            file.getParentFile().mkdirs();
        }
        //图片的放置的位置
        final Uri imageUri = Uri.fromFile(file);
        //生成一个popupWindow
        View anchor = View.inflate(this, R.layout.popupwindow_camera_need, null);
        //相册选择
        Button btncamera = (Button) anchor.findViewById(R.id.btn_pop_album);
        //拍照
        Button btnphoto = (Button) anchor.findViewById(R.id.btn_pop_camera);
        //取消
        Button btncancel = (Button) anchor.findViewById(R.id.btn_pop_cancel);
        // The popup spans the full screen width and a third of its height; with a height of 1920
        // pixels, 1920 * 1 / 3 gives 640.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        final PopupWindow popupWindow = new PopupWindow(anchor, width, height * 1 / 3);
        //弹出动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        //获取焦点
        popupWindow.setFocusable(true);
        //点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        //选择相册的监听
        btncamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Allows up to 30 images in one pick; each one becomes its own upload in
                // takeSuccess.
                getTakePhoto().onPickMultiple(30 );// 选择图
                popupWindow.dismiss();
            }
        });
        btnphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍照
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Undoes the dimming applied below, whichever button or outside touch closed the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = CarShouXuPhotoFourActivity.this.getWindow().getAttributes();
                params.alpha = 1.0f;
                CarShouXuPhotoFourActivity.this.getWindow().setAttributes(params);
            }
        });
        // Dims the activity window to half opacity while the popup is shown.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        // Placed at the bottom of the screen, 50 pixels above the edge.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 50);

    }
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the TakePhoto proxy before each of its methods; a WAIT result means a
        // permission request is pending, so the parameters are kept to retry later.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system answer into a permission type, then lets the library run or cancel the
        // stored invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the staff id and token from the local login store when the application-wide copy
        // is empty, as the upload path and capture file names depend on them.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once and wrapped by the invocation handler, so every TakePhoto call first
            // passes through invoke for the permission check.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Builds crop options that turn off the library's own crop screen.
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // TakePhoto saves its pending capture state here so that onCreate can restore it.
        getTakePhoto().onSaveInstanceState(bundle);
        bundle.putInt("currentSelectPosition", currentSelectPosition);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Forwards camera and gallery results to TakePhoto, which then calls takeSuccess, takeFail or
     * takeCancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the picked or captured images, shows a wait dialog, and starts one compressed
     * upload per image.
     */
    @Override
    public void takeSuccess(TResult result) {
        // The wait dialog is dismissed once every upload has answered or failed.
        WaitDialog.show(this, "请稍候...");
        if (images == null) {
            images = new ArrayList<>();
        }
        images.clear();
        // The list is replaced by the result's list, so images holds only the latest batch.
        images = result.getImages();
        ArrayList<String> uploadImageList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            uploadImageList.add(images.get(i).getOriginalPath());
        }
        // Added before any upload starts; for a pick of 3 images the count rises by 3 and the
        // dialog closes once 3 callbacks have run.
        pendingUploads += uploadImageList.size();
        // Each compressed file reaches UploadIcon through this consumer, and the upload uses
        // whatever grid currentSelectPosition names when that file arrives.
        ImageUtils.compressWithRx(uploadImageList, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                CarShouXuPhotoFourActivity.this.UploadIcon(file);

            }
        });
    }

    /**
     * A FragEventBus with code 2 refreshes both grids from their static lists; other codes are
     * ignored.
     */
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus fragEventBus) {
        if (fragEventBus.getCode() == 2) {
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        }

    }

    /**
     * Sends one file as a multipart "file" part whose name is tagged by grid, then adds the
     * returned URL to that grid.
     */
    private void UploadIcon(File file){
        // Copied now because the response arrives later, after the user may have tapped the other
        // grid.
        final int selectPosition = currentSelectPosition;
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part mFileBody = null;
        if(currentSelectPosition == 1) {
            // The tag goes before the last dot, so "abc.jpg" becomes "abc_hg.jpg"; in the branch
            // below the same file would be sent as "abc_yzx.jpg".
            mFileBody = MultipartBody.Part.createFormData("file", file.getName().substring(0, file.getName().lastIndexOf(".")) + "_hg" + file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), imageBody);
        }else if(currentSelectPosition == 2){
            mFileBody = MultipartBody.Part.createFormData("file", file.getName().substring(0, file.getName().lastIndexOf(".")) + "_yzx" + file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), imageBody);
        }
        // The shared transformer sets the threads for the request, so the callbacks below can
        // touch views.
        RetrofitClient.getInstance().create(commonService.class)
                .imguploadimg(mFileBody)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer< BaseResponse<ArrayList<String>>>() {
            @Override
            public void accept(BaseResponse<ArrayList<String>> baseResponse) throws Exception {
                // Decrements on every answer, success or not, so the wait dialog closes after the
                // last upload of the batch.
                if (--pendingUploads <= 0) {
                    WaitDialog.dismiss();
                }
                // Status 1 means success and the first result entry is the stored URL; an empty
                // entry adds nothing.
                if (baseResponse.getStatus() == 1) {
                    //请求成功
                    if (!TextUtils.isEmpty(baseResponse.getResult().get(0))) {
                        // The grid is the one that was selected when this upload started.
                        if(selectPosition == 1) {
                            carShouXuImageList.add(baseResponse.getResult().get(0));
                            // A fresh adapter is bound and stored in the field, so later refreshes
                            // from userEventBus reach the grid on screen.
                            adapter = new GridViewAdapter(CarShouXuPhotoFourActivity.this, carShouXuImageList);
                            gvTest.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }else if(selectPosition == 2){
                            carShouXuImageList1.add(baseResponse.getResult().get(0));
                            adapter1 = new GridViewAdapter(CarShouXuPhotoFourActivity.this, carShouXuImageList1);
                            gvTest1.setAdapter(adapter1);
                            adapter1.notifyDataSetChanged();
                        }
                    }
                } else if (baseResponse.getStatus() == Constant.TOKEN_ERROR_CODE){
                    // A token error shows a notice whose button opens LoginActivity; the current
                    // screen stays open behind it.
                    DialogView dialogView = new DialogView(CarShouXuPhotoFourActivity.this);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(CarShouXuPhotoFourActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialogView.show();
                } else {
                    // Any other status shows an upload-failure tip, and the list is left
                    // unchanged.
                    TipDialog.show(CarShouXuPhotoFourActivity.this, "图片上传失败", 0, 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parse errors count as answers too, so a failed upload cannot leave
                // the wait dialog open.
                if (--pendingUploads <= 0) {
                    WaitDialog.dismiss();
                }
                ToastUtils.showShort("网络连接失败");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Shows a generic failure toast and ignores msg; no wait dialog is open yet at this point, as
     * only takeSuccess opens one.
     */
    @Override
    public void takeFail(TResult result, String msg) {

        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing to undo on cancel, because the wait dialog and the upload count are only touched in
     * takeSuccess.
     */
    @Override
    public void takeCancel() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted sticky, so a subscriber that registers after this activity is gone still receives
        // it; unregistering comes last.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
        EventBus.getDefault().unregister(this);
    }
}
