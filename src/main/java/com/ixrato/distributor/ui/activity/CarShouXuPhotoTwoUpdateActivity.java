/*
 * Lets the user view, pick and upload two separate groups of vehicle document photos, each shown
 * in its own grid. A tap on a grid records which group (1 or 2) is active in
 * currentSelectPosition, then either opens a full-screen viewer for an existing cell or opens a
 * popup that starts the TakePhoto album or camera flow. TakePhoto reports back through
 * takeSuccess, which compresses the picked images and hands each file to UploadIcon. UploadIcon
 * tags the file name by group, posts it, and appends the returned URL to that group's static list
 * before rebuilding the grid. The two static lists outlive the activity and are what the submit
 * button checks.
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
 * Implements TakeResultListener so TakePhoto can deliver picked images here. Implements
 * InvokeListener so its permission checks can pause and later resume a pick.
 */
public class CarShouXuPhotoTwoUpdateActivity extends AppCompatActivity implements TakePhoto.TakeResultListener,
        InvokeListener {

    private ImageView ivCommonTopLeftBack;
    private TextView tvLeftTitle;
    private TextView tvCenterTitle;
    private GridView gvTest;
    /**
     * Static, so the lists survive this activity's finish and are shared with every instance and
     * any outside code. The first list is refilled from the photoUrl extra when present; the
     * second list is never cleared here.
     */
    public static ArrayList<String> carShouXuImageList = new ArrayList<>();
    public static ArrayList<String> carShouXuImageList1 = new ArrayList<>();
    private GridViewAdapter adapter;
    private GridViewAdapter adapter1;

    /**
     * 当前选中的图片类型
     */
    private int currentSelectPosition = 0;

    /**
     * Built lazily by getTakePhoto; use that method rather than the field directly so the instance
     * always exists.
     */
    TakePhoto takePhoto;
    /**
     * Holds a pick request whose permission check returned WAIT, so onRequestPermissionsResult can
     * resume it.
     */
    InvokeParam invokeParam;
    private GridView gvTest1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto restores its own saved state first, before the layout and listeners exist. The
        // saved group number is then read back so a result arriving after the activity was
        // recreated still goes to the right grid.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentSelectPosition = savedInstanceState.getInt("currentSelectPosition", 0);
        }
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_car_shou_xu_photo_two_update);

        // The subscriber is marked sticky, so registering here immediately delivers the last
        // posted FragEventBus. This needs the adapters to exist, yet they are built further down.
        EventBus.getDefault().register(this);

        final Button btn_tijiao = (Button) findViewById(R.id.layout_btn);

        btn_tijiao.setText("提交");

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        // 解决ScrollView自动滚动至GridView的方法
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();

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

        gvTest = (GridView) findViewById(R.id.gv_test);
        gvTest1 = (GridView) findViewById(R.id.gv_test1);

        // The extra is a comma-joined list of URLs. For example "a.jpg,b.jpg" becomes two entries;
        // an empty string yields one empty entry.
        if (getIntent().getStringExtra("photoUrl") != null) {
            String[] str = getIntent().getStringExtra("photoUrl").split(",");
            carShouXuImageList.clear();
            for (String s : str) {
                carShouXuImageList.add(s);
            }
        }

        adapter = new GridViewAdapter(CarShouXuPhotoTwoUpdateActivity.this, carShouXuImageList);
        gvTest.setAdapter(adapter);

        adapter1 = new GridViewAdapter(CarShouXuPhotoTwoUpdateActivity.this, carShouXuImageList1);
        gvTest1.setAdapter(adapter1);

        // Submitting uploads nothing itself. Each image was uploaded when picked, so this only
        // requires at least one entry in each list before closing.
        btn_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (carShouXuImageList.size() < 1) {
                    TipDialogUtils.showInfos(CarShouXuPhotoTwoUpdateActivity.this, "请上传报关单", 4);
                    return;
                }

                if (carShouXuImageList1.size() < 1) {
                    TipDialogUtils.showInfos(CarShouXuPhotoTwoUpdateActivity.this, "请上传三税单", 4);
                    return;
                }

                finish();
            }
        });

        //点击事件
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentSelectPosition = 1;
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
                currentSelectPosition = 2;
                if (position < carShouXuImageList1.size()) {
                    gotoSysImgActivity(carShouXuImageList1.get(position));
                } else {
                    showPopueWindow(view);
                }
            }
        });

    }

    /**
     * Strips every occurrence of Constant.BASEIMGURL, so the viewer receives the path without that
     * prefix. PhotoActivity reads it from a Bundle stored under the "bundle" extra.
     */
    public void gotoSysImgActivity(String imgurl) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        if (imgurl.contains(Constant.BASEIMGURL)) {
            imgurl = imgurl.replace(Constant.BASEIMGURL, "");
        }
        bundle.putString("imgurl", imgurl);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    private void showPopueWindow(final View view) {
        //隐藏键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        //保存图片
        final File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        final Uri imageUri = Uri.fromFile(file);

        View contentView = View.inflate(CarShouXuPhotoTwoUpdateActivity.this, R.layout.popupwindow_camera_need, null);
        final Button btnAlbum = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button btnCamera = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button btnCancle = (Button) contentView.findViewById(R.id.btn_pop_cancel);
        int pixelsWith = getResources().getDisplayMetrics().widthPixels;
        // The popup spans full width and a third of the height. Integer math means a
        // 1920-pixel-tall screen gives 1920 * 1 / 3 = 640.
        int pixelsHeight = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(contentView, pixelsWith, pixelsHeight);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Focusable plus outside-touchable lets a tap outside or the back key dismiss it. That
        // path also runs the dismiss listener that restores the dimmed window.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        btnAlbum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 从相册中选
               getTakePhoto().onPickMultiple(30);

                popupWindow.dismiss();
            }
        });

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTakePhoto().onPickFromCapture(imageUri);

                popupWindow.dismiss();
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp2 = getWindow()
                        .getAttributes();
                lp2.alpha = 1f;
                getWindow().setAttributes(lp2);
            }
        });

        // Dims the whole activity to half opacity while the popup is shown. The dismiss listener
        // sets alpha back to 1 no matter which button or outside tap closed it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the TakePhoto proxy before each pick. Only a WAIT result, meaning a runtime
        // permission request is pending, keeps the request for resumption.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Translates the grant results and lets PermissionManager either continue the stored pick
        // request or report the failure through this listener.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The static staffId and token can be empty after the process was recreated. They are
        // reloaded from the stored login so later file names and requests have them.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> maps = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = maps.get("staffid");
            myApplicationApp.token = maps.get("token");
        }
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wraps TakePhotoImpl in a proxy that routes each call through invoke for a permission
            // check first.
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
        // TakePhoto saves its pending state, and the active group number is stored under the same
        // key onCreate reads.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("currentSelectPosition", currentSelectPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera and gallery results to TakePhoto, which then calls takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The wait dialog stays up until an upload response or error dismisses it. With several
        // images, the first response closes it.
        WaitDialog.show(this, "请稍候...");
        if (images == null) {
            images = new ArrayList<>();
        }
        images.clear();
        // The field is replaced by the result's list. Only the original paths are taken, and those
        // are compressed before upload.
        images = result.getImages();
        ArrayList<String> originalPaths = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            originalPaths.add(images.get(i).getOriginalPath());
        }

        ImageUtils.compressWithRx(originalPaths, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                UploadIcon(file);
            }
        });

    }

    private ArrayList<TImage> images;

    //接收消息，更新UI无痕刷新图片
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus phoBus) {
        // Code 2 only refreshes both grids from the static lists. Other codes are ignored.
        if (phoBus.getCode() == 2) {
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        }
    }

    /**
     * 上传图片
     */
    private void UploadIcon(final File file) {
        RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The group is copied now so the response adds the URL to the grid that was active when
        // the upload started. The filename suffix below still reads the field directly.
        final int selectPosition = currentSelectPosition;

        MultipartBody.Part imgfileName = null;
        // The group-specific suffix goes before the extension. For example stf5170.jpg becomes
        // stf5170_bgd.jpg for group 1 and stf5170_ssd.jpg for group 2. Any other group value
        // leaves the part null, and the name must contain a dot.
        if (currentSelectPosition == 1) {
            imgfileName = MultipartBody.Part.createFormData("file",
                    file.getName().substring(0, file.getName().lastIndexOf("."))
                            + "_bgd" + file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), imgFile);
        } else if (currentSelectPosition == 2) {
            imgfileName = MultipartBody.Part.createFormData("file",
                    file.getName().substring(0, file.getName().lastIndexOf("."))
                            + "_ssd" + file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), imgFile);
        }

        // RxUtils.schedulersTransformer switches threads so the callbacks below can touch views
        // and dialogs.
        RetrofitClient.getInstance().create(commonService.class)
                .imguploadimg(imgfileName)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<String>> moreValueResponse) throws Exception {
                                   WaitDialog.dismiss();
                                   // Status 1 with a non-empty first URL appends that URL to the
                                   // captured group's list. A fresh adapter is then set on its
                                   // grid.
                                   if (moreValueResponse.getStatus() == 1) {
                                       if (!TextUtils.isEmpty(moreValueResponse.getResult().get(0))) {
                                           if (selectPosition == 1) {
                                               carShouXuImageList.add(moreValueResponse.getResult().get(0));
                                               adapter = new GridViewAdapter(CarShouXuPhotoTwoUpdateActivity.this, carShouXuImageList);
                                               gvTest.setAdapter(adapter);
                                               adapter.notifyDataSetChanged();
                                           } else if (selectPosition == 2) {
                                               carShouXuImageList1.add(moreValueResponse.getResult().get(0));
                                               adapter1 = new GridViewAdapter(CarShouXuPhotoTwoUpdateActivity.this, carShouXuImageList1);
                                               gvTest1.setAdapter(adapter1);
                                               adapter1.notifyDataSetChanged();
                                           }
                                       }
                                   } else if (moreValueResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                       DialogView dialogView = new DialogView(CarShouXuPhotoTwoUpdateActivity.this);
                                       dialogView.setTitle("提示");
                                       dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                       dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                           @Override
                                           public void onNoClick() {
                                               Intent intent = new Intent(CarShouXuPhotoTwoUpdateActivity.this, LoginActivity.class);
                                               startActivity(intent);
                                           }
                                       });
                                       dialogView.show();
                                   } else {
                                       //上传图片失败
                                       TipDialog.show(CarShouXuPhotoTwoUpdateActivity.this, "图片上传失败", 0, 1);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Network or parse errors also close the wait dialog so the
                                   // screen is not left blocked.
                                   WaitDialog.dismiss();
                                   ToastUtils.showShort("网络连接失败");
                                   throwable.printStackTrace();
                               }
                           }
                );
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

        // Posts a sticky event before unregistering so a screen that registers later still
        // receives it.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
        EventBus.getDefault().unregister(this);
    }
}
