/*
 * Lets the user attach images to two grids, each backed by a public static URL list, and finish
 * only once both lists hold at least one image. Tapping a cell inside a list opens PhotoActivity
 * for that image, and tapping past its end opens a popup that starts TakePhoto's album or camera
 * flow. Picked images are compressed and uploaded one file at a time as multipart requests, and
 * each returned URL is appended to the grid chosen by currentSelectPosition when that upload
 * started. pendingUploads counts unanswered uploads so the wait dialog closes after the last
 * answer. EventBus messages refresh the grids, and a sticky message is posted when the screen is
 * destroyed.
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
 *车辆手续图片
 */
public class CarShouXuPhotoFiveActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {
    private ImageView ivCommonTopLeftBack;
    private TextView tvLeftTitle;
    private TextView tvCenterTitle;

    private GridView gvTest;
    private GridView gvTest1;
    /**
     * Both lists are static, so their contents outlive this activity and any class can read them
     * through the class name; only the first list is cleared here, and only when a "photoUrl"
     * extra is present.
     */
    public static ArrayList<String> carShouXuImageList = new ArrayList<>();
    public static ArrayList<String> carShouXuImageList1 = new ArrayList<>();

    /**
     * Holds the images from the latest TakePhoto result only; each success replaces it.
     */
    private ArrayList<TImage> images;
    /**
     * Counts uploads that have started but have no success or error answer yet. takeSuccess adds
     * the whole batch size, and each callback subtracts one; picking 3 images gives 3, and the
     * third answer brings it to 0.
     */
    private int pendingUploads;
    private GridViewAdapter adapter;
    private GridViewAdapter adapter1;
    /**
     * Records which grid last opened the picker: 1 for gvTest, 2 for gvTest1. Each upload keeps
     * the value it was sent with, so its response adds the URL to that grid's list.
     */
    private int currentSelectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto gets the saved bundle first so a capture or pick in progress survives the
        // activity being recreated.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring the grid choice means an image delivered after recreation, such as a
            // camera result, still uploads into the grid that opened the picker.
            currentSelectPosition = savedInstanceState.getInt("currentSelectPosition", 0);
        }
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_car_shou_xu_photo_two);
        EventBus.getDefault().register(this);
        Button layout_btn = (Button) findViewById(R.id.layout_btn);

        ivCommonTopLeftBack = (ImageView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("车辆手续照片");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        gvTest = (GridView)findViewById(R.id.gv_test);
        gvTest1 = (GridView)findViewById(R.id.gv_test1);

        if (getIntent().getStringExtra("photoUrl") != null) {
            // The extra is a comma-joined URL list, so "a.jpg,b.jpg" fills the first grid with two
            // entries.
            String[] strings = getIntent().getStringExtra("photoUrl").split(",");
            carShouXuImageList.clear();
            for (String url : strings) {
                carShouXuImageList.add(url);
            }
        }

        // The adapters wrap the static list objects themselves, so adding to a list and notifying
        // its adapter shows the new image.
        adapter = new GridViewAdapter(CarShouXuPhotoFiveActivity.this, carShouXuImageList);
        gvTest.setAdapter(adapter);

        adapter1 = new GridViewAdapter(CarShouXuPhotoFiveActivity.this, carShouXuImageList1);
        gvTest1.setAdapter(adapter1);

        layout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first list is checked first, so with both empty only the first prompt
                // appears; finish runs only when both lists are non-empty.
                if (carShouXuImageList.size() < 1) {
                    TipDialogUtils.showInfos(CarShouXuPhotoFiveActivity.this, "请上传报关单", 4);
                    return;
                }

               if (carShouXuImageList1.size() < 1) {
                    TipDialogUtils.showInfos(CarShouXuPhotoFiveActivity.this, "请上传三税单", 4);
                    return;
                }

                finish();

            }
        });
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Set before the picker opens, because the upload that follows reads this field to
                // choose its grid and file-name suffix.
                currentSelectPosition = 1;
                // A position below the list size is an existing image to view; any other position
                // opens the add-image popup.
                if (position < CarShouXuPhotoFiveActivity.carShouXuImageList.size()) {
                    gotoSysImgActivity(CarShouXuPhotoFiveActivity.carShouXuImageList.get(position));
                } else {
                    showPopueWindow(view);
                }

            }
        });
        gvTest1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                currentSelectPosition = 2;
                if (position < CarShouXuPhotoFiveActivity.carShouXuImageList1.size()) {
                    gotoSysImgActivity(CarShouXuPhotoFiveActivity.carShouXuImageList1.get(position));
                } else {
                    showPopueWindow(view);
                }
            }
        });

    }

    public void gotoSysImgActivity(String url) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        // The shared base URL is stripped, so PhotoActivity receives the path relative to it.
        if (url.contains(Constant.BASEIMGURL)) {
            url = url.replace(Constant.BASEIMGURL, "");
        }
        bundle.putString("imgurl", url);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    private void showPopueWindow(View v) {
        InputMethodManager imm = (InputMethodManager) this.getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The capture file name joins staffId with the current milliseconds, so each capture gets
        // its own file; missing parent folders are created first.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // 文件转为uri
        final Uri imageUri = Uri.fromFile(file);
        View view = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_pop_album = (Button) view.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = (Button) view.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) view.findViewById(R.id.btn_pop_cancel);
        // 获取屏幕的宽、高
        int weight = getResources().getDisplayMetrics().widthPixels;
        // The popup spans the full screen width and a third of its height, so on a 1920-pixel-high
        // screen it is 640 pixels tall.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(view, weight, height);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //点击相册按钮
        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album allows picking up to 30 images at once, and all of them arrive
                // together in one takeSuccess call.
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });
        // 点击拍照按钮
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera writes its photo to the file prepared above.
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        // 点击取消按钮
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // 设置消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Runs for every way the popup closes, whether from a button or an outside tap, so the
            // window's dimming is always undone.
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // 设置副窗体透明度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is dimmed to half opacity while the popup is shown; the dismiss listener sets
        // it back to 1.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // 设置显示位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 50);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto calls this through its proxy before each action; when the answer is WAIT, the
        // pending call is kept so onRequestPermissionsResult can resume it through
        // handlePermissionsResult.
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
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // If the app lost staffId, it and the token are reloaded from the local login store;
        // staffId is part of the capture file name.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    InvokeParam invokeParam;
    TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created lazily and wrapped by TakePhotoInvocationHandler, so every TakePhoto call
            // passes through invoke for its permission check.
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
        // TakePhoto saves its own state into the same bundle that also carries the grid choice.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("currentSelectPosition", currentSelectPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto reads the camera or album result here and then calls takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Dismissed by the success or error callback of UploadIcon that answers last.
        WaitDialog.show(this, "请稍候...");

        if (images == null) {
            images = new ArrayList<>();
        }
        images.clear();

        // The clear above only empties the previous list; the field now points at this result's
        // list.
        images = result.getImages();

        ArrayList<String> pathList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            pathList.add(images.get(i).getOriginalPath());
        }

        // The counter grows by the whole batch before any compression starts, so an early answer
        // cannot drop it to zero while other files of the batch are still pending.
        pendingUploads += pathList.size();
        // Each compressed file is handed to accept and uploaded as its own request, so a batch of
        // 3 sends 3 requests.
        ImageUtils.compressWithRx(pathList, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {

                UploadIcon(file);
            }
        });
    }

    /**
     * 收到 code 为 2 的消息时刷新两个图片列表
     */
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus fragEventBus) {
        // Only code 2 refreshes the grids; both lists are public static and can change outside
        // this screen, so both adapters are notified.
        if (fragEventBus.getCode() == 2) {
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        }
    }

    private void UploadIcon(File file) {
        // The grid choice is copied now because the answer comes later, when the user may already
        // have tapped the other grid.
        final int selectPosition = currentSelectPosition;

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = null;
        // The form file name gets a suffix before its extension: for the first grid "stf5123.jpg"
        // becomes "stf5123_bgd.jpg", and for the second grid it becomes "stf5123_ssd.jpg".
        if (currentSelectPosition == 1) {
            part = MultipartBody.Part.createFormData("file",
                    file.getName().substring(0, file.getName().lastIndexOf("."))
                            + "_" + "bgd" + file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), requestBody);
        } else if (currentSelectPosition == 2) {
            part = MultipartBody.Part.createFormData("file",
                    file.getName().substring(0, file.getName().lastIndexOf("."))
                            + "_" + "ssd" + file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), requestBody);

        }

        RetrofitClient.getInstance().create(commonService.class).imguploadimg(part)
                .compose(RxUtils.<BaseResponse<ArrayList<String>>>schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> baseResponse) throws Exception {
                        // Both callbacks subtract one before anything else, so the dialog closes
                        // after the last answer whether it succeeded, failed by status or raised
                        // an error.
                        if (--pendingUploads <= 0) {
                            WaitDialog.dismiss();
                        }

                        // Status 1 means success; only the first returned URL is used, and it is
                        // skipped when empty.
                        if (baseResponse.getStatus() == 1) {
                            if (!TextUtils.isEmpty(baseResponse.getResult().get(0))) {
                                if(selectPosition == 1){
                                    carShouXuImageList.add(baseResponse.getResult().get(0));
                                    // A new adapter is built on the same list and set on the grid,
                                    // so the grid redraws with the appended URL.
                                    adapter = new GridViewAdapter(CarShouXuPhotoFiveActivity.this, carShouXuImageList);
                                    gvTest.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }else if(selectPosition == 2){
                                    carShouXuImageList1.add(baseResponse.getResult().get(0));
                                    adapter1 = new GridViewAdapter(CarShouXuPhotoFiveActivity.this, carShouXuImageList1);
                                    gvTest1.setAdapter(adapter1);
                                    adapter1.notifyDataSetChanged();
                                }

                            }
                        } else if (baseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            final DialogView dialogView = new DialogView(CarShouXuPhotoFiveActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(CarShouXuPhotoFiveActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                            dialogView.show();

                        }else {
                            // Any other status shows a failure tip and leaves both lists
                            // unchanged.
                            TipDialog.show(CarShouXuPhotoFiveActivity.this, "图片上传失败", 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parsing error still counts as an answer for the pending
                        // total.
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
        // A failed pick never reached takeSuccess, so pendingUploads is unchanged and no wait
        // dialog was shown.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The message is posted sticky, so a subscriber that registers after this screen closes
        // still receives it.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
        EventBus.getDefault().unregister(this);
    }
}
