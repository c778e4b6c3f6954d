/*
 * Lets the user collect photos for two document grids, customs declarations and three-tax forms as
 * the upload code's own comment names them, and upload each new photo to the server. A grid tap
 * either opens an existing photo in PhotoActivity or shows a bottom popup that starts TakePhoto
 * for album or camera input. TakePhoto returns the images to takeSuccess, which compresses each
 * one and passes it to UploadIcon. UploadIcon posts the file as multipart and appends the returned
 * URL to the grid that was selected. The activity must forward onCreate, onSaveInstanceState,
 * onActivityResult and the permission result to TakePhoto so a pick or capture can finish after a
 * restart. currentSelectPosition, pendingUploads and the two static lists are the state these
 * steps share.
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

public class CarShouXuPhotoThreeActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {
    private ImageView ivCommonTopLeftBack;
    private TextView tvLeftTitle;
    private TextView tvCenterTitle;

    /**
     * Both lists are static, so they outlive this activity and are shared with any other code that
     * reads them. Only the first list is reset here, from the photoUrl extra; the second list
     * keeps earlier entries until something else clears it.
     */
    public static ArrayList<String> carShouXuImageList = new ArrayList<>();
    public static ArrayList<String> carShouXuImageList1 = new ArrayList<>();

    private GridViewAdapter adapter;
    private GridViewAdapter adapter1;
    private GridView gvTest;
    private GridView gvTest1;

    /**
     * Selects the target list for the next upload: 1 is the first grid, 0 is neither. It is set on
     * each grid tap and saved across recreation, because the camera app can cause this activity to
     * be destroyed before the result comes back.
     */
    private int currentSelectPosition = 0;

    private ArrayList<TImage> images;
    /**
     * Counts uploads still waiting for a response, added across picks, so the single wait dialog
     * closes only when this count reaches zero.
     */
    private int pendingUploads;

    /**
     * Holds a TakePhoto call that is waiting for a permission grant, so onRequestPermissionsResult
     * can resume it.
     */
    InvokeParam invokeParam;
    TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto has to restore its own state before anything can return a result, so this runs
        // first.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring the selection means a photo that arrives after recreation still goes to
            // the grid that was tapped.
            currentSelectPosition = savedInstanceState.getInt("currentSelectPosition", 0);
        }
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_car_shou_xu_photo_two);
        EventBus.getDefault().register(this);

        Button layout_btn = findViewById(R.id.layout_btn);
        ScrollView scrollView = findViewById(R.id.scrollView);
        //设置焦点移动到顶部
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();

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

        // The extra is a comma-separated list of URLs. For example, "a.jpg,b.jpg" fills the first
        // grid with two entries and replaces whatever that static list held before.
        if (getIntent().getStringExtra("photoUrl") != null) {
            String[] imgStringArray = getIntent().getStringExtra("photoUrl").split(",");
            carShouXuImageList.clear();
            for (String s : imgStringArray) {
                carShouXuImageList.add(s);
            }
        }

        adapter = new GridViewAdapter(CarShouXuPhotoThreeActivity.this, carShouXuImageList);
        gvTest.setAdapter(adapter);

        adapter1 = new GridViewAdapter(CarShouXuPhotoThreeActivity.this, carShouXuImageList1);
        gvTest1.setAdapter(adapter1);

        // Leaving the screen requires at least one photo in each grid, and the first grid is
        // checked first; the lists themselves are the result, since no data is passed back.
        layout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (carShouXuImageList.size()<1){
                    TipDialogUtils.showInfos(CarShouXuPhotoThreeActivity.this, "请上传报关单", 4);
                }else if (carShouXuImageList1.size()<1){
                    TipDialogUtils.showInfos(CarShouXuPhotoThreeActivity.this, "请上传三税单", 4);
                }else{
                    finish();
                }
            }
        });

        // The index is compared with the list size, so any cell past the last photo, such as an
        // add cell, opens the picker. The selection is set before either branch so a later upload
        // targets this grid.
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                currentSelectPosition = 1;
                if (i < carShouXuImageList.size()) {
                    gotoSysImgActivity(carShouXuImageList.get(i));
                } else {
                    showPopueWindow(view);
                }
            }
        });
        gvTest1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                currentSelectPosition = 2;
                if (i <  carShouXuImageList1.size()) {
                    gotoSysImgActivity( carShouXuImageList1.get(i));
                } else {
                    showPopueWindow(view);
                }
            }
        });
    }


    /**
     * The viewer receives the URL in a Bundle stored under the extra "bundle" with the key
     * "imgurl". Every occurrence of Constant.BASEIMGURL is removed first, so the viewer gets a
     * relative path when the URL contains the base.
     */
    public void gotoSysImgActivity(String imageUrl) {
        Intent intent = new Intent(CarShouXuPhotoThreeActivity.this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imgurl", imageUrl.contains(Constant.BASEIMGURL) ? imageUrl.replace(Constant.BASEIMGURL, "") : imageUrl);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    //弹出popuwindow
    private void showPopueWindow(View v) {
        this.getBaseContext();
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        //拍照图片存放地址
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        final Uri imageUri = Uri.fromFile(file);
        //一些常规设置
        View contentView = View.inflate(CarShouXuPhotoThreeActivity.this, R.layout.popupwindow_camera_need, null);
        Button btn_pop_album = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);
        //设置宽高
        int w = getResources().getDisplayMetrics().widthPixels;
        // The popup spans the full width and one third of the height; on a 1920-pixel-high screen,
        // 1920 * 1 / 3 gives 640.
        int h = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(contentView, w, h);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        //获取焦点
        popupWindow.setFocusable(true);
        // 点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        //各控件的点击响应
        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user pick up to 30 images from the album; all of them arrive together
                // in one takeSuccess call.
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture is written to the URI built above, which was created before the
                // popup so each camera press reuses the same file path.
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The window is dimmed to 0.5 below, and this listener restores full opacity, so the dim
        // clears whether a button or an outside touch closes the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置背景半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //在底部显示
        popupWindow.showAtLocation(contentView,
                Gravity.BOTTOM, 0, 50);
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType perosionType = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Gives TakePhoto the stored invokeParam, letting it resume or drop the pick that was
        // waiting for permission.
        PermissionManager.handlePermissionsResult(this, perosionType, invokeParam, this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> userInfo = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = userInfo.get("staffid");
            myApplicationApp.token = userInfo.get("token");
        }
    }

    /**
     * Created lazily, and wrapped by TakePhotoInvocationHandler so each call first goes through
     * invoke for a permission check; every lifecycle hook uses this getter so they all share one
     * instance.
     */
    public TakePhoto getTakePhoto() {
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
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("currentSelectPosition", currentSelectPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto reads the pick or capture result here and then calls takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        WaitDialog.show(CarShouXuPhotoThreeActivity.this, "请稍候...");
        if (images == null) {
            images = new ArrayList<>();
        }
        images.clear();
        images = result.getImages();
        ArrayList<String> filePathList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            filePathList.add(images.get(i).getOriginalPath());
        }
        // The count is raised by the whole batch before any upload starts. Picking 3 images adds
        // 3, and each of the three responses, success or error, subtracts 1.
        pendingUploads += filePathList.size();
        ImageUtils.compressWithRx(filePathList, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                UploadIcon(file);
            }
        });
    }

    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus fragEventBus) {
        if (fragEventBus.getCode() == 2) {
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        }
    }

    /**
     * Builds one multipart "file" part per compressed image and puts a grid suffix before the
     * extension. For example, "a.jpg" becomes "a_bgd.jpg" for the first grid and "a_ssd.jpg" for
     * the second. The file name must contain a dot, because lastIndexOf splits the name at the
     * last dot.
     */
    private void UploadIcon(File file) {
        // The selection is copied now because the response arrives later, after the user may have
        // tapped the other grid.
        final int selectPosition = currentSelectPosition;
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 按所选列表在文件名后加后缀：报关单 _bgd，三税单 _ssd
        MultipartBody.Part imagePart = null;
        if (currentSelectPosition == 1) {
            imagePart = MultipartBody.Part.createFormData("file", file.getName().substring(0, file.getName().lastIndexOf(".")) + "_bgd" + file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), requestFile);
        } else if (currentSelectPosition == 2) {
            imagePart = MultipartBody.Part.createFormData("file", file.getName().substring(0, file.getName().lastIndexOf(".")) + "_ssd" + file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), requestFile);
        }
        RetrofitClient.getInstance().create(commonService.class).imguploadimg(imagePart)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<String>> mBaseResponse) throws Exception {
                                   // Each compressed file gets its own upload, so with several
                                   // files the wait dialog closes on the last response.
                                   if (--pendingUploads <= 0) {
                                       WaitDialog.dismiss();
                                   }
                                   if (mBaseResponse.getStatus() == 1) {
                                       // Only the first URL in the result is used, and an empty
                                       // one is ignored, so one upload adds at most one photo.
                                       if (!TextUtils.isEmpty(mBaseResponse.getResult().get(0))) {
                                           // The target list is the grid selected when this
                                           // upload started.
                                           if (selectPosition == 1) {
                                               carShouXuImageList.add(mBaseResponse.getResult().get(0));
                                               // Setting a new adapter on the list makes the grid
                                               // rebuild with the added URL.
                                               adapter = new GridViewAdapter(CarShouXuPhotoThreeActivity.this, carShouXuImageList);
                                               gvTest.setAdapter(adapter);
                                               adapter.notifyDataSetChanged();
                                           } else if (selectPosition == 2) {
                                               carShouXuImageList1.add(mBaseResponse.getResult().get(0));
                                               adapter1 = new GridViewAdapter(CarShouXuPhotoThreeActivity.this, carShouXuImageList1);
                                               gvTest1.setAdapter(adapter1);
                                               adapter1.notifyDataSetChanged();
                                           }
                                       }
                                   } else if (mBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                       // A token error opens a dialog whose button sends the user
                                       // to LoginActivity; this activity stays on the back stack.
                                       DialogView dialogView = new DialogView(CarShouXuPhotoThreeActivity.this);
                                       dialogView.setTitle("提示");
                                       dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                       dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                           @Override
                                           public void onNoClick() {
                                               Intent it = new Intent(CarShouXuPhotoThreeActivity.this, LoginActivity.class);
                                               startActivity(it);
                                           }
                                       });
                                       dialogView.show();
                                   } else {
                                       // Any status other than 1 or the token error shows a
                                       // generic failure tip, and the lists are left unchanged.
                                       TipDialog.show(CarShouXuPhotoThreeActivity.this, "图片上传失败", 0, 1);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors decrement the counter as well; without this, one failed
                                // upload would leave the wait dialog open after the other
                                // responses arrive.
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
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky SendCodeEventBus is posted before unregistering, so any subscriber that
        // registers later still receives it.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
        EventBus.getDefault().unregister(this);

    }
}
