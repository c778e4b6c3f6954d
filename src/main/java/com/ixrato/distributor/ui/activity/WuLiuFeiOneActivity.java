/*
 * Screen for uploading proof of payment for a logistics fee. It shows the fee passed in by the
 * caller and loads the staff member's fee records into a list. Two image grids each take pictures
 * from the album or the camera through TakePhoto. Tapping a grid records which grid is active in
 * currentPosition. takeSuccess then uploads every picked file, and each returned URL is appended
 * to the static list behind the grid that was active. pendingUploads counts uploads still in
 * flight, so the wait dialog closes only after the last upload answers. The confirm button closes
 * the screen only once the first grid holds at least one image.
 */
package com.ixrato.distributor.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.entity.SendCodeEventBus;
import com.ixrato.distributor.entity.WuLiuFeiBean;
import com.ixrato.distributor.service.KeFuService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.adapter.GridViewAdapter;
import com.ixrato.distributor.ui.adapter.WuLiuFeiAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MyGridView;
import com.ixrato.distributor.widget.SpacesItemDecoration;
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
import myandroid.liuhe.com.library.utils.FileSizeUtil;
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
 * 物流费打款凭证一
 */
public class WuLiuFeiOneActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    private TextView tvCenterTitle;
    private ImageView ivCommonTopLeftBack;//返回
    /**
     * Created lazily by getTakePhoto as a proxy from TakePhotoInvocationHandler, so TakePhoto's
     * permission checks come back through invoke.
     */
    TakePhoto takePhoto;
    /**
     * Kept only when a permission check answers WAIT, then handed back to PermissionManager in
     * onRequestPermissionsResult so the pending pick can resume.
     */
    InvokeParam invokeParam;
    /**
     * Static, so it is shared by every instance of this screen and keeps its images after finish;
     * the first grid's adapter reads this list directly, and the confirm button checks only this
     * one.
     */
    public static ArrayList<String> wuLiuFeiimagelist = new ArrayList<>();
    /**
     * Static list behind the second grid, filled the same way as the first but not required by the
     * confirm button.
     */
    public static ArrayList<String> wuLiuFeiimagelist1 = new ArrayList<>();
    private GridViewAdapter adapter;
    private GridViewAdapter adapter1;
    private MyGridView gvTest;
    private MyGridView gvTest1;
    private TextView tvLeftTitle;
    /**
     * Images from the most recent TakePhoto result.
     */
    private ArrayList<TImage> images;
    /**
     * Raised by the number of picked images in takeSuccess and lowered once per finished upload,
     * whether it succeeded or failed. For example, picking 3 images gives 3, and the wait dialog
     * closes when the third upload answers.
     */
    private int pendingUploads;
    private RecyclerView recyclerView;
    /**
     * Null if the caller left out the "wuliuPrice" extra; it is shown on screen and also passed to
     * WuLiuFeiAdapter.
     */
    private String wuliuPrice;
    private TextView yinFuPrice;
    /**
     * 用于标记现在传入的是那个图片集合
     */
    private int currentPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto must restore its own state before any result can be delivered to takeSuccess.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring the active grid lets a picture result that arrives after the activity is
            // recreated still go into the grid the user tapped.
            currentPosition = savedInstanceState.getInt("currentPosition", 0);
        }
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_wu_liu_fei_one);
        //注册eventbus
        EventBus.getDefault().register(this);

        Button layout_btn = (Button) findViewById(R.id.layout_btn);
        // The title views live inside the included comm_title_advance_apply layout, so they are
        // looked up within it.
        ivCommonTopLeftBack = (ImageView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);
        gvTest = (MyGridView) this.findViewById(R.id.gv_test);
        gvTest1 = (MyGridView) this.findViewById(R.id.gv_test1);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        yinFuPrice = (TextView) findViewById(R.id.yinfu_pricce);

        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("物流费打款凭证");
        Intent intent = getIntent();
        // The amount is shown from the extra right away and does not wait for the server response.
        wuliuPrice = intent.getStringExtra("wuliuPrice");
        UserUtils userUtils = UserUtils.getInstance();
        String staffId = userUtils.getStaffId();
        String taken = userUtils.getToken();
        // Asynchronous; the record list only appears later, once the response arrives.
        getData(staffId, taken);
        yinFuPrice.setText(wuliuPrice);

        //添加分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Adds 20 units of spacing on top of the divider line added above.
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter wraps the static list itself, so images already uploaded in an earlier visit
        // show up again here.
        adapter = new GridViewAdapter(WuLiuFeiOneActivity.this, wuLiuFeiimagelist);
        gvTest.setAdapter(adapter);
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Set before branching so a later takeSuccess knows its uploads belong to the
                // first grid.
                currentPosition = 1;
                // An index inside the list opens that stored image; any other cell opens the
                // picker popup.
                if (i < wuLiuFeiimagelist.size()) {
                    gotoSysImgActivity(wuLiuFeiimagelist.get(i));
                } else {
                    showPopueWindow(view);
                }
            }
        });
        adapter1 = new GridViewAdapter(WuLiuFeiOneActivity.this, wuLiuFeiimagelist1);
        gvTest1.setAdapter(adapter1);
        gvTest1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks the second grid as the target for the next picture result.
                currentPosition = 2;
                if (i < wuLiuFeiimagelist1.size()) {
                    gotoSysImgActivity(wuLiuFeiimagelist1.get(i));
                } else {
                    showPopueWindow(view);
                }
            }
        });

        layout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first grid is checked. If it is empty while the second holds 3 images,
                // an info dialog is shown and the screen stays open.
                if (wuLiuFeiimagelist.size() < 1) {
                    TipDialogUtils.showInfos(WuLiuFeiOneActivity.this, "请上传至少一张图片", 4);
                } else {
                    finish();
                }
            }
        });
    }


    /**
     * 网络请求数据
     */
    @SuppressLint("CheckResult")
    public void getData(String uid, String token) {
        // Fetches fee records for the given staff id and token, with threading handled by
        // RxUtils.schedulersTransformer.
        RetrofitClient.getInstance().create(KeFuService.class)
                .getWuLiuFeiData(uid, token)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new
                                   Consumer<WuLiuFeiBean>() {
                                       @Override
                                       public void accept(WuLiuFeiBean wuLiuFeiBean) throws Exception {
                                           // Status "1" means success. An empty data list leaves
                                           // the list blank without a message, while any other
                                           // status shows the server's msg.
                                           if (wuLiuFeiBean.getStatus().equals("1")) {
                                               if (wuLiuFeiBean.getData().size() > 0) {
                                                   WuLiuFeiAdapter adapter = new WuLiuFeiAdapter(WuLiuFeiOneActivity.this, wuLiuFeiBean.getData(), wuliuPrice);
                                                   // The layout manager is attached only here, once
                                                   // there is data to show.
                                                   recyclerView.setLayoutManager(new LinearLayoutManager(WuLiuFeiOneActivity.this));
                                                   recyclerView.setAdapter(adapter);
                                               }
                                           } else {
                                               TipDialogUtils.showInfos(WuLiuFeiOneActivity.this, wuLiuFeiBean.getMsg(), 4);
                                           }


                                       }
                                   }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network or parsing failures only show a toast and a log line;
                                // the list is left untouched.
                                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        }
                );

    }

    @Override
    protected void onRestart() {
        // After the process was reclaimed, the static staffId and token in myApplicationApp may be
        // empty, so they are reloaded from the local login store.
        super.onRestart();
        //如果数据被回收，通过LoginEntityDaoOp取之前保存在本地的数据
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    /**
     * 点击查看图片
     *
     * @param imgUrl
     */
    public void gotoSysImgActivity(String imgUrl) {
        // Opens PhotoActivity with the image path wrapped in a nested bundle stored under the
        // "bundle" extra.
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        // Every occurrence of BASEIMGURL is removed. For example, BASEIMGURL + "a/b.jpg" becomes
        // "a/b.jpg", and a path without that prefix passes through unchanged.
        imgUrl = imgUrl.contains(Constant.BASEIMGURL) ? imgUrl.replace(Constant.BASEIMGURL, "") : imgUrl;
        bundle.putString("imgurl", imgUrl);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * 弹出选择图片方式框（底部弹出框）
     *
     * @param v
     */
    @SuppressLint("WrongViewCast")
    private void showPopueWindow(View v) {
        //隐藏键盘
        InputMethodManager systemService = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        if (systemService.isActive()) {
            //输入法打开的状态
            systemService.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // A new camera target file is named each time the popup opens, from "stf", the staff id
        // and the current milliseconds under the avator folder of external storage; only the
        // parent folder is created here.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        final Uri imageUri = Uri.fromFile(file);

        View view = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_open_photo = (Button) view.findViewById(R.id.btn_pop_album);
        Button btn_open_camera = (Button) view.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) view.findViewById(R.id.btn_pop_cancel);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        //获得屏幕的宽度
        final int width = dm.widthPixels;
        // The popup spans the full screen width and a third of the height. For example, a
        // 1920-pixel-high screen gives 640.
        final int height = dm.heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(view, width, height);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        // Focusable plus touchable outside lets a tap outside the popup close it, which also runs
        // the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        btn_open_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the album for up to 30 images, with no crop step.
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });
        btn_open_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures one photo into the file named above.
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
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the dimming applied before the popup was shown, however the popup was
                // closed.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Dims the whole window to half opacity while the popup is open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Anchored to the bottom, raised 50 pixels.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 50);
    }

    /**
     * 权限检查
     *
     * @param invokeParam
     * @return
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the TakePhoto proxy before each pick; the returned type tells TakePhoto
        // whether to go on now or wait for the user's answer.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the user's answer and the stored invokeParam back so PermissionManager can
        // continue or abandon the pending pick.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 获取TakePhoto实例
     *
     * @return
     */
    public TakePhoto getTakePhoto() {
        // Built once and reused, so TakePhoto's state and the saved-state calls act on the same
        // instance.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;

    }

    /**
     * 设置裁剪
     *
     * @return
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        //不使用自带的裁剪工具
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    /**
     * 生命周期方法
     *
     * @param outState
     */

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state and the active grid are saved before super so both survive recreation
        // during a camera or album trip.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("currentPosition", currentPosition);
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto reads the album or camera result here and answers through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        //Dialog开始
        WaitDialog.show(this, "请稍候...");
        images = result.getImages();
        // The whole batch is counted before any upload starts, so a quick first answer cannot
        // close the dialog while others are still pending.
        pendingUploads += images.size();
        ArrayList<String> resultList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            String OriginalPath = images.get(i).getOriginalPath();
            resultList.add(OriginalPath);
            File file;
            // 大于5MB的图片先压缩再上传
            if (FileSizeUtil.getFileOrFilesSize(OriginalPath, 3) > 5) {
                ImageUtils.compressWithRx(OriginalPath, new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // Runs when compression finishes, uploading the compressed file instead of
                        // the original.
                        UploadIcon(file);
                    }
                });
            } else {
                file = new File(OriginalPath);
                UploadIcon(file);
            }
        }
    }

    /**
     * eventbus 接受数据
     *
     * @param event
     */
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus event) {
        // Only code 2 redraws both grids from their static lists; other codes are ignored.
        if (event.getCode() == 2) {
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        }
    }

    /**
     * 上传图片
     */
    @SuppressLint("CheckResult")
    private void UploadIcon(File file) {
        // The target grid is captured when the request is built, so tapping the other grid before
        // the response arrives does not move this image. For a compressed image, that moment is
        // after compression ends.
        final int uploadPosition = currentPosition;
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Sent as a multipart form part named "file" under the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitClient.getInstance().create(commonService.class)
                .uploadImg(body)
                .compose(RxUtils.<BaseResponse<ArrayList<String>>>schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> ResultJson
                    ) throws Exception {
                        // Counted down before the status check, so failed responses also count
                        // toward closing the dialog.
                        if (--pendingUploads <= 0) {
                            WaitDialog.dismiss();
                        }
                        // Status 1 means the upload succeeded. Only the first URL returned is
                        // used, and an empty first URL adds nothing.
                        if (ResultJson.getStatus() == 1) {
                            // Only the first URL in the result is used. The list it goes to
                            // is the grid that was tapped when this upload began.
                            if (!TextUtils.isEmpty(ResultJson.getResult().get(0))) {
                                /**
                                 * position==1 加入第一个图片集合
                                 */
                                if (uploadPosition == 1) {
                                    wuLiuFeiimagelist.add(ResultJson.getResult().get(0));
                                    // A fresh adapter is set on each success, so the grid redraws
                                    // from the updated static list.
                                    adapter = new GridViewAdapter(WuLiuFeiOneActivity.this, wuLiuFeiimagelist);
                                    gvTest.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                                /**
                                 * position==2 加入第二个图片集合
                                 */
                                else if (uploadPosition == 2) {
                                    wuLiuFeiimagelist1.add(ResultJson.getResult().get(0));
                                    adapter1 = new GridViewAdapter(WuLiuFeiOneActivity.this, wuLiuFeiimagelist1);
                                    gvTest1.setAdapter(adapter1);
                                    adapter1.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // A token error opens a dialog whose button starts LoginActivity; this
                            // screen stays open behind it.
                            if (ResultJson.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                DialogView dialogView = new DialogView(WuLiuFeiOneActivity.this);
                                dialogView.setTitle(getString(R.string.dialogview_title));
                                dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                dialogView.setNoOnclickListener(getString(R.string.dialog_btn_tv)
                                        , new DialogView.onNoOnclickListener() {
                                            @Override
                                            public void onNoClick() {

                                                Intent intent = new Intent(WuLiuFeiOneActivity.this, LoginActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                dialogView.show();
                            } else {
                                // Any other failing status shows a generic upload-failed tip, and
                                // no URL is added.
                                TipDialog.show(WuLiuFeiOneActivity.this, "图片上传失败", 0, 1);

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors also count down, so the wait dialog still closes when
                        // every request in the batch fails.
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
        // Only a toast is shown; pendingUploads is unchanged because takeSuccess was never
        // reached.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancelling the pick does nothing; no upload was counted, so there is nothing to undo.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so no sticky events are delivered to a destroyed screen.
        EventBus.getDefault().unregister(this);
        // Posted as sticky so a subscriber that registers after this screen closes still receives
        // the signal.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
    }

}
