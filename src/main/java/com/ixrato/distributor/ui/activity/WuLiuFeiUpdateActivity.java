/*
 * Screen for the logistics-fee payment vouchers of one order. It shows the voucher URLs passed in
 * the "imgStr" extra in one grid and newly uploaded images in a second grid, whose trailing add
 * cell opens a camera/album popup. Picked images come back through TakePhoto to takeSuccess, which
 * hands each file, compressed first when large, to UploadIcon; the returned URL is appended to the
 * list matching the grid recorded in currentPosition. Submitting joins both lists into one
 * comma-separated string and posts it with indexType and orderid, closing the screen on status 1.
 * A separate request fills the RecyclerView with fee rows, and EventBus registration spans
 * onCreate to onDestroy.
 */
package com.ixrato.distributor.ui.activity;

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
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.adapter.GridViewAdapter;
import com.ixrato.distributor.ui.adapter.GridViewCheckAdapter;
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

public class WuLiuFeiUpdateActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * indexType and orderid come from intent extras and are sent unchanged by upImage; wuliuPrice
     * is shown as text and also handed to the fee list adapter.
     */
    private String indexType, wuliuPrice, orderid;
    private ImageView ivCommonTopLeftBack;
    private TextView tvLeftTitle, tvCenterTitle,yinFuPrice;
    /**
     * Public and static, so both lists outlive this activity and are reachable from other classes;
     * onCreate clears them, so opening the screen again discards earlier contents.
     */
    public static ArrayList<String> wuLiuFeiimagelist = new ArrayList<>();
    /**
     * Images uploaded on this screen; the submit button refuses to send while this list is empty.
     */
    public static ArrayList<String> wuLiuFeiimagelist1 = new ArrayList<>();
    private GridViewCheckAdapter adapter;
    private GridViewAdapter adapter1;
    private MyGridView gvTest, gvTest1;
    private RecyclerView recyclerView;
    TakePhoto takePhoto;
    InvokeParam invokeParam;
    private ArrayList<TImage> images;
    /**
     * Number of uploads still waiting for a response; it grows by the size of each picked batch
     * and drops once per success or error callback, and the wait dialog closes when it reaches
     * zero.
     */
    private int pendingUploads;
    /**
     * Grid the user last tapped: 1 for the existing vouchers, 2 for the new ones. It is saved and
     * restored with instance state so uploads after a recreated camera return still land in the
     * right list.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto must see the saved state before any pick result arrives, so it is restored
        // first.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("currentPosition", 0);
        }
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_wu_liu_fei_update);
        // Paired with unregister in onDestroy; the sticky subscriber below receives an earlier
        // sticky FragEventBus as soon as this runs.
        EventBus.getDefault().register(this);
        Button btnPush = findViewById(R.id.layout_btn);
        ivCommonTopLeftBack = findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle = findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle = findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);
        gvTest = findViewById(R.id.gv_test);
        gvTest1 = findViewById(R.id.gv_test1);
        recyclerView = findViewById(R.id.recycler_view);
        yinFuPrice = findViewById(R.id.yinfu_pricce);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("物流费打款凭证");
        wuliuPrice = getIntent().getStringExtra("wuliuPrice");
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        // Asynchronous; the layout manager and adapter are only set inside the response callback.
        getData(staffId, token);
        yinFuPrice.setText(wuliuPrice);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String imgStr = getIntent().getStringExtra("imgStr");
        indexType = getIntent().getStringExtra("indexType");
        orderid = getIntent().getStringExtra("orderid");
        // Requires the "imgStr" extra to be present. For "a.jpg,b.jpg" the first grid starts with
        // two entries.
        String[] imgList = imgStr.split(",");
        // Needed because the static lists still hold entries from a previous visit.
        wuLiuFeiimagelist.clear();
        wuLiuFeiimagelist1.clear();
        for (int i = 0; i < imgList.length; i++) {
            wuLiuFeiimagelist.add(imgList[i]);
        }
        adapter = new GridViewCheckAdapter(this, wuLiuFeiimagelist);
        gvTest.setAdapter(adapter);
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks grid 1 as the source before opening the viewer.
                currentPosition = 1;
                gotoSysImgActivity(wuLiuFeiimagelist.get(position));//跳转
            }
        });
        adapter1 = new GridViewAdapter(this, wuLiuFeiimagelist1);
        gvTest1.setAdapter(adapter1);
        gvTest1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPosition = 2;
                // The adapter draws one cell past the list, so position equal to size is the add
                // cell; for 2 uploaded images, position 2 opens the popup.
                if (position < wuLiuFeiimagelist1.size()) {
                    //点击已上传的图片
                    gotoSysImgActivity(wuLiuFeiimagelist1.get(position));//跳转
                } else {
                    //点击位置超出图片数量，即点击“添加”按钮
                    showPopueWindow(view);
                }
            }
        });
        btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one newly uploaded image is required before submitting.
                if (wuLiuFeiimagelist1.size() < 1) {
                    TipDialogUtils.showInfos(WuLiuFeiUpdateActivity.this, "请上传至少一张图片", 4);
                } else {
                    // Builds existing URLs joined by commas, one separating comma, then new URLs
                    // joined by commas. With existing [a, b] and new [c] the result is "a,b,c";
                    // with no existing URLs it begins with a comma.
                    String str1 = "";
                    for (int i = 0; i < wuLiuFeiimagelist.size(); i++) {
                        if (i == wuLiuFeiimagelist.size() - 1) {
                            str1 = str1 + wuLiuFeiimagelist.get(i);
                        } else {
                            str1 = str1 + wuLiuFeiimagelist.get(i) + ",";
                        }

                    }
                    str1 = str1 + ",";
                    for (int i = 0; i < wuLiuFeiimagelist1.size(); i++) {
                        if (i == wuLiuFeiimagelist1.size() - 1) {
                            str1 = str1 + wuLiuFeiimagelist1.get(i);
                        } else {
                            str1 = str1 + wuLiuFeiimagelist1.get(i) + ",";
                        }

                    }
                    upImage(str1);
                }

            }
        });

    }

    /**
     * Sends the combined image string with indexType and orderid. Status 1 finishes the activity,
     * any other status shows the server message in a tip dialog, and a request error shows a toast
     * and logs the message.
     */
    private void upImage(String imgStr) {
        RetrofitClient.getInstance().create(OrderService.class)
                .upImage(indexType, imgStr, orderid)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse ixratoResult) throws Exception {
                if (ixratoResult.getStatus() == 1) {
                    finish();
                } else {
                    TipDialogUtils.showInfos(WuLiuFeiUpdateActivity.this, ixratoResult.getMessage(), 4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort("请求异常" + throwable.getMessage());
                Log.e("yichang", "请求异常" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Loads the fee rows for the staff member. Status is compared as the string "1"; an empty data
     * list leaves the RecyclerView without a layout manager or adapter, and any other status shows
     * the message returned by getMsg.
     */
    public void getData(String staffid, String token) {
        RetrofitClient.getInstance().create(KeFuService.class)
                .getWuLiuFeiData(staffid, token)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<WuLiuFeiBean>() {
            @Override
            public void accept(WuLiuFeiBean result) throws Exception {
                if (result.getStatus().equals("1")) {
                    if (result.getData().size() > 0) {
                        WuLiuFeiAdapter wuLiuFeiAdapter = new WuLiuFeiAdapter(WuLiuFeiUpdateActivity.this, result.getData(),wuliuPrice);
                        recyclerView.setLayoutManager(new LinearLayoutManager(WuLiuFeiUpdateActivity.this));
                        recyclerView.setAdapter(wuLiuFeiAdapter);
                    }
                } else {
                    //异常
                    TipDialogUtils.showInfos(WuLiuFeiUpdateActivity.this, result.getMsg(), 4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only runs the database lookup when the static staffId is empty, then refills both
        // staffId and token from the stored login record.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            //登录信息丢失时从数据库恢复
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");
        }
    }

    //跳转
    public void gotoSysImgActivity(String imgUrl) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        if (imgUrl.contains(Constant.BASEIMGURL)) {
            imgUrl = imgUrl.replace(Constant.BASEIMGURL, "");
            bundle.putString("imgurl", imgUrl);
        } else {
            bundle.putString("imgurl", imgUrl);
        }
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Hides the soft keyboard, prepares a capture file, and shows a bottom popup with album,
     * camera and cancel choices. The popup is full screen width and one third of screen height,
     * and the window is dimmed while it is open.
     */
    private void showPopueWindow(View v) {
        //弹出popupWindow前隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getBaseContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // File name joins the staff id with the current milliseconds, so each capture gets a new
        // path under the avator folder of external storage.
        final File file = new File(Environment.getExternalStorageDirectory(), "/avator/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        // Parent folders are created so the camera app can write to this path.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        final Uri imageUri = Uri.fromFile(file);//开启摄像的临时文件


        final View contentView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        final Button btnAlbum = (Button) contentView.findViewById(R.id.btn_pop_album);
        final Button btnCamera = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button btnCancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);

        int scrWidth = getResources().getDisplayMetrics().widthPixels;
        // Integer math: a 1920 pixel tall screen gives 640.
        int scrHeight = getResources().getDisplayMetrics().heightPixels * 1 / 3;

        final PopupWindow popupWindow = new PopupWindow(contentView, scrWidth, scrHeight);

        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user choose up to 30 images from the album in one go.
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera writes its photo to imageUri built above.
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Every button dismisses the popup, and outside touches dismiss it as well, so this
        // listener is where the dimming is always undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Shown 50 pixels above the bottom edge after the window is dimmed to half opacity.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the TakePhoto proxy before each pick. A WAIT result means a permission request
        // is pending, so invokeParam is kept for onRequestPermissionsResult to resume the call.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);//系统要求
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the outcome to TakePhoto together with the stored invokeParam so the interrupted
        // pick continues or fails.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once and wrapped by TakePhotoInvocationHandler so that its calls pass
            // through invoke for permission checks; all uses in this class go through this getter.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private CropOptions getCropOptions() {
        // Crop options that switch off TakePhoto's own crop tool.
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto state and currentPosition are written before super so both are in the bundle
        // onCreate reads back.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("currentPosition", currentPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto consumes its own request codes and reports through takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult tResult) {
        // Opens the wait dialog that the upload callbacks close once pendingUploads drops to zero.
        WaitDialog.show(this, "请稍候...");
        //显示等待动画
        images = tResult.getImages();
        // The whole batch is counted before any upload starts; for 3 images picked while 1 upload
        // is still open the counter becomes 4.
        pendingUploads += images.size();
        ArrayList<String> mImgStr = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            String filePath = images.get(i).getOriginalPath();
            mImgStr.add(filePath);
            // Large files are compressed asynchronously and uploaded from the callback; smaller
            // ones are uploaded directly.
            if (FileSizeUtil.getFileOrFilesSize(filePath, 3) > 5) {
                //图片大于5M时先压缩
                // 压缩图片完毕，上传
                ImageUtils.compressWithRx(filePath, new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        UploadIcon(file);
                    }
                });
            } else {
                UploadIcon(new File(filePath));
            }
        }
    }

    /**
     * Sticky subscriber: code 2 makes both grids redraw from the current contents of the static
     * lists; other codes are ignored.
     */
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus messageEvent) {
        if (messageEvent.getCode() == 2) {
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        }
    }

    private void UploadIcon(File file) {
        // The grid is fixed when the upload starts, so tapping another grid before the response
        // does not change where the URL goes.
        final int uploadPosition = currentPosition;
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Sent as one multipart part named "file" with the local file name.
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("file", file.getName(), imgBody);
        RetrofitClient.getInstance().create(commonService.class)
                .uploadImg(imgPart)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
            @Override
            public void accept(BaseResponse<ArrayList<String>> result) throws Exception {
                // 请求返回,取消等待动画的显示
                if (--pendingUploads <= 0) {
                    WaitDialog.dismiss();
                }
                if (result.getStatus() == 1) {
                    // Reads the first URL of the result, so a successful response must carry a
                    // non-empty list; an empty URL is ignored.
                    if (!TextUtils.isEmpty(result.getResult().get(0))) {
                        if (uploadPosition == 1) {
                            wuLiuFeiimagelist.add(result.getResult().get(0));
                            // A new adapter is set on each success so the grid rebuilds from the
                            // list, including its add cell.
                            adapter = new GridViewCheckAdapter(WuLiuFeiUpdateActivity.this, wuLiuFeiimagelist);
                            gvTest.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else if (uploadPosition == 2) {
                            wuLiuFeiimagelist1.add(result.getResult().get(0));
                            adapter1 = new GridViewAdapter(WuLiuFeiUpdateActivity.this, wuLiuFeiimagelist1);
                            gvTest1.setAdapter(adapter1);
                            adapter1.notifyDataSetChanged();
                        }
                    }
                } else if (result.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    DialogView dialog = new DialogView(WuLiuFeiUpdateActivity.this);
                    dialog.setTitle(getString(R.string.dialogview_title));
                    dialog.setMessage(getString(R.string.str_tip_content_token_error));
                    dialog.setNoOnclickListener(getString(R.string.dialog_btn_tv), new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(WuLiuFeiUpdateActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                } else {
                    TipDialog.show(WuLiuFeiUpdateActivity.this, "图片上传失败", 0, 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network errors also count the upload as finished so the wait dialog does not
                // stay open.
                if (--pendingUploads <= 0) {
                    WaitDialog.dismiss();
                }
                ToastUtils.showShort("网络连接失败");
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void takeFail(TResult tResult, String s) {
        // Nothing was added to pendingUploads on this path, so only a toast is shown.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {
    }

    /**
     * Unregisters first, then posts a sticky SendCodeEventBus(true), which stays stored for
     * subscribers that register later.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
    }
}
