/*
 * Runs a screen that collects two sets of certification photos and sends them as a brand-supplier
 * application, either as a new submission or as an update. The status string from the launching
 * intent decides whether the submit button shows and which mode the two photo grids' adapters get;
 * getBrandSupplierInfo then fills both photo lists from the server and may rebuild the adapters
 * from per-item flags. Tapping a grid past its photos opens a camera/album popup; TakePhoto hands
 * the chosen images to takeSuccess, which compresses and uploads each one and appends the returned
 * URL to the grid fixed at pick time. Submit joins each list into a comma string and packs both
 * into JSON keyed by the item ids 218 and 219.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.entity.GetSupplierBean;
import com.ixrato.distributor.entity.UserInfoNew.SelectBusinessEntity;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.PhotoViewActivity;
import com.ixrato.distributor.ui.adapter.GridViewAdapter2;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MyGridView;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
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

//品牌供应商认证
public class SupplierActivity extends AppCompatActivity implements TakePhoto.TakeResultListener,
        InvokeListener {
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.rela_comm_titlebar)
    RelativeLayout relaCommTitlebar;
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.but_submit)
    Button butSubmit;
    /**
     * URLs shown in the first grid; sent under key "219" and filled from the server item with
     * dataid 219.
     */
    private ArrayList<String> photoLists1;
    /**
     * URLs shown in the second grid; sent under key "218" and filled from the server item with
     * dataid 218.
     */
    private ArrayList<String> photoLists2;
    /**
     * Which grid (1 or 2) the next picked photos belong to; set by the grid click handlers, saved
     * in onSaveInstanceState and restored in onCreate so a recreated activity still routes the
     * camera result to the right grid.
     */
    private int code;
    @BindView(R.id.gv_test1)
    MyGridView gvTest1;
    @BindView(R.id.gv_test2)
    MyGridView gvTest2;
    /**
     * Both adapters are built in onCreate from the intent status and may be replaced by
     * getBrandSupplierInfo; both wrap the same list objects, so clearing and refilling a list is
     * seen by whichever adapter is current.
     */
    private GridViewAdapter2 adapter1;
    private GridViewAdapter2 adapter2;
    private String token;
    private String staffid;
    private String shopid;
    /**
     * Ids taken from the getBrandSupplierInfo reply and passed back unchanged by
     * updateBrandSupplier; they stay null until that reply has been handled.
     */
    private String actionid;
    TakePhoto takePhoto;
    /**
     * Held only while a permission request is pending, so onRequestPermissionsResult can resume
     * the TakePhoto call that triggered it.
     */
    InvokeParam invokeParam;
    /**
     * The image list from the most recent TakePhoto result; replaced on each takeSuccess.
     */
    private ArrayList<TImage> images;
    /**
     * Count of uploads still awaiting an answer across all batches; raised by the batch size in
     * takeSuccess and lowered once per reply or error in UploadIcon.
     */
    private int pendingUploads;
    private String orderid;
    @BindView(R.id.img_kZRZX_edit)
    ImageView imgKZRZXEdit;
    @BindView(R.id.img_ePZX_edit)
    ImageView imgEPZXEdit;
    /**
     * Status string from the launching intent; "0" means a new submission, "2" an update, "1" and
     * "3" show the data without the submit button.
     */
    private String supplierstaus;
    private TextView pinpaigongying;
    /**
     * Status filled by getData from the selectBusiness reply; it is a separate field from the
     * intent-driven supplierstaus that controls this screen.
     */
    private String Supplierstaus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier);
        getData();
        // Found by id directly instead of through a BindView field; getBrandSupplierInfo shows or
        // hides it depending on whether the server returned an opinion.
        pinpaigongying = findViewById(R.id.pinpaigongying);
        ButterKnife.bind(this);
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            code = savedInstanceState.getInt("code");
        }
        EventBus.getDefault().register(this);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("品牌供应商认证");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Copied here for the first load, and again at each submit so a login made meanwhile
        // (after a token error) is the one sent. onRestart refreshes only the application fields.
        staffid = myApplicationApp.staffId;
        token = myApplicationApp.token;
        photoLists1 = new ArrayList<>();
        photoLists2 = new ArrayList<>();
        // The info request starts before the intent status is read, but its reply is handled
        // asynchronously, so it reads supplierstaus after this method has assigned it.
        getBrandSupplierInfo();
        supplierstaus = getIntent().getStringExtra("supplierstaus");

        // Status "1" or "3" hides submit and gives both adapters mode "3"; status "0" gives mode
        // "1". No adapter is built here for any other status, so for "2" the grids get adapters
        // only when getBrandSupplierInfo's reply matches its flag checks.
        if (supplierstaus.equals("1")||supplierstaus.equals("3")) {
            butSubmit.setVisibility(View.GONE);
            adapter1 = new GridViewAdapter2(this, photoLists1,"3");
            adapter2 = new GridViewAdapter2(this, photoLists2,"3");


        } else if(supplierstaus.equals("0")){
            adapter1 = new GridViewAdapter2(this, photoLists1,"1");
            adapter2 = new GridViewAdapter2(this, photoLists2,"1");

        }
        // A tap on a position inside the photo list opens the full-size viewer; any position at or
        // past the list size starts a new pick for this grid.
        gvTest1.setAdapter(adapter1);
        //查看大图
        gvTest1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < photoLists1.size()) {
                    gotoSysImgActivity(photoLists1);
                } else {
                    // code records which grid the next upload belongs to. takeSuccess reads it
                    // when the photos arrive, so a later tap does not move their uploads.
                    code = 1;
                    showPopueWindow(view);
                }
            }
        });

        gvTest2.setAdapter(adapter2);
        gvTest2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < photoLists2.size()) {
                    gotoSysImgActivity(photoLists2);
                } else {
                    code = 2;
                    showPopueWindow(view);
                }
            }
        });
        //网络请求提交资料
        butSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                staffid = myApplicationApp.staffId;
                token = myApplicationApp.token;
                // Taps that come too fast after a previous one are ignored by ButtonUtils, so one
                // press sends at most one request.
                if (ButtonUtils.isFastDoubleClick(R.id.but_submit)) {
                } else {

                    // Both grids must hold at least one photo; with either empty the tap does
                    // nothing, with no message.
                    if (photoLists1.size() > 0 && photoLists2.size() > 0) {
                        String s1 = "";
                        String s2 = "";
                        HashMap<String, String> logoPicMap = new HashMap<>();
                        for (String s : photoLists1) {
                            s1 = s1 + s + ",";
                        }
                        for (String s : photoLists2) {
                            s2 = s2 + s + ",";
                        }
                        // Each URL was followed by a comma, so dropping the last character removes
                        // only the trailing one: ["a","b"] gives "a,b," and then "a,b". The size
                        // check above guarantees at least one character is present.
                        final String s11 = s1.substring(0, s1.length() - 1);
                        final String s22 = s2.substring(0, s2.length() - 1);
                        // The keys match the dataid values getBrandSupplierInfo reads back, 218
                        // for the second grid and 219 for the first, e.g. {"218":"x,y","219":"a"}.
                        logoPicMap.put("218", s22);
                        logoPicMap.put("219", s11);
                        Gson gson = new Gson();
                        String json = gson.toJson(logoPicMap);
                        // Status "0" creates a new application; "2" updates the existing one using
                        // the shop, order and action ids loaded earlier. Any other status builds
                        // the JSON but sends nothing.
                        if (supplierstaus.equals("0")) {
                            submitBrandSupplier(json);
                        } else if (supplierstaus.equals("2")) {
                            updateBrandSupplier(json);
                        }
                    }
                }

            }
        });
    }

    /**
     * Hands the whole URL list to PhotoViewActivity; the list is passed through the intent as a
     * Serializable extra.
     */
    public void gotoSysImgActivity(List<String> picsUrlLists) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("listUrl", (Serializable) picsUrlLists);
        startActivity(intent);
    }

    /**
     * Hides the soft keyboard, prepares a fresh capture file, then shows a bottom popup whose
     * buttons start a camera capture, an album pick, or close it. The window is dimmed while the
     * popup is open and restored when it closes.
     */
    private void showPopueWindow(View parent) {
        //影藏键盘
        Context context = this.getBaseContext();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            View view = parent;
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The name joins "stf", the staff id and the current time in milliseconds, so each capture
        // gets a new file under the "avator" folder of external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/"
                + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");

        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        final Uri imageUri = Uri.fromFile(file);
        //popupwindow_camera_need布局提供相册、拍照、取消三个按钮
        View contentView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btnCamera = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button btnPhoto = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button btnCancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);

        // 获取屏幕的宽度
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        // The popup is as wide as the screen and one third of its height, e.g. a 1920-pixel-tall
        // screen gives 1920 * 1 / 3 = 640.
        int h = this.getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(contentView, screenWidth, h);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 相册选择图片
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lets the user pick up to 30 images from the album; all of them arrive together
                // in one takeSuccess call.
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });

        // 拍照
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //使用TakePhoto  imageUri是图片存储的路径
                getTakePhoto().onPickFromCapture(imageUri);

                // The capture result comes back through onActivityResult and TakePhoto, not
                // through this listener.
                popupWindow.dismiss();
            }
        });

        // 取消
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //popupWindow在弹窗的时候背景半透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whichever way the popup closes: a button, an outside tap
                // or back.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        /**
         * 设置背景颜色变暗
         */
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is showing.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        // Anchored to the bottom of the window and raised 50 pixels from the edge.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
    }

    /**
     * TakePhoto calls this before each operation. When the check reports WAIT, a permission
     * request is in progress, so the parameters are kept for onRequestPermissionsResult to finish
     * the call.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Turns the system permission result into a TakePhoto permission type and lets
     * PermissionManager continue or drop the call held in invokeParam.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * When the application-wide staff id is empty on return to this screen, both the staff id and
     * the token are reloaded from the stored login record.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    /**
     * Created on first use and wrapped by TakePhotoInvocationHandler, so TakePhoto's calls pass
     * through invoke for the permission check before they run.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Builds crop options with TakePhoto's own crop tool turned off.
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(false);
        return builder.create();
    }


    /**
     * TakePhoto's pending state and the target grid are both saved, so a result that arrives after
     * the activity is recreated still finds both.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("code", code);
        super.onSaveInstanceState(outState);
    }

    /**
     * Forwards every result to TakePhoto, which turns camera and album results into takeSuccess,
     * takeFail or takeCancel calls.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Collects the original paths of the delivered images, adds their count to pendingUploads,
     * then compresses them and uploads each compressed file. For example, three album photos
     * picked for grid 1 raise pendingUploads by 3 and each upload is tagged with target 1.
     */
    @Override
    public void takeSuccess(TResult result) {
        // One wait dialog covers the whole batch. It closes once every upload has answered or
        // failed.
        WaitDialog.show(this, "请稍候...");
        if (images == null) {
            images = new ArrayList<TImage>();
        }
        images.clear();
        images = result.getImages();
        ArrayList<String> stringArrayList = new ArrayList();
        // The target grid is fixed when the photos arrive, not when each upload replies.
        final int target = code;
        for (int i = 0; i < images.size(); i++) {
            stringArrayList.add(images.get(i).getOriginalPath());
        }
        pendingUploads += stringArrayList.size();
        // Each compressed file is handed to UploadIcon as it becomes available, so the uploads run
        // in parallel and their replies may come back in any order.
        ImageUtils.compressWithRx(stringArrayList, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                UploadIcon(file, target);
            }
        });

    }

    //获取图片数量
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus frag) {
        //完善资料获取返回的图片，规定code显示
        if (frag.getCode() == 2) {
            // Only code 2 is acted on: both grids are redrawn from their current lists. As a
            // sticky subscriber this may also receive an event posted before registration.
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
        }
    }

    /**
     * Sends one file as a multipart part named "file" and, on success, appends the first URL of
     * the reply to the list of the given target grid.
     */
    private void UploadIcon(final File file, final int target) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitClient.getInstance()
                .create(commonService.class)
                .uploadImg(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<String>> response) throws Exception {
                                   // The counter is lowered before the status is checked, so a
                                   // failed or rejected upload still counts toward closing the
                                   // wait dialog. With two pending uploads the counts go 2 to 1 to
                                   // 0, and the dialog closes on the second reply.
                                   if (--pendingUploads <= 0) {
                                       WaitDialog.dismiss();
                                   }
                                   // Status 1 is success; a token error opens a dialog whose
                                   // button leads to the login screen; any other status shows an
                                   // upload-failed tip.
                                   if (response.getStatus() == 1) {
                                       // An empty first URL is skipped without a message, and the
                                       // photo is simply not added.
                                       if (!TextUtils.isEmpty(response.getResult().get(0))) {
                                           // Uses the target captured in takeSuccess rather than
                                           // the current code field, so a tap on the other grid
                                           // while uploads are running does not redirect these
                                           // photos.
                                           if (target == 1) {
                                               photoLists1.add(response.getResult().get(0));
                                               adapter1.notifyDataSetChanged();
                                           } else if (target == 2) {
                                               photoLists2.add(response.getResult().get(0));
                                               adapter2.notifyDataSetChanged();
                                           }
                                       }
                                   } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                       //token失效.跳转登陆界面
                                       DialogView dialogView = new DialogView(SupplierActivity.this);
                                       // The login screen is started on top of this one; the
                                       // activity is not finished, so the user returns here after
                                       // logging in.
                                       dialogView.setTitle("提示");
                                       dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                       dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                           @Override
                                           public void onNoClick() {
                                               Intent intent = new Intent(SupplierActivity.this, LoginActivity.class);
                                               startActivity(intent);
                                           }
                                       });
                                       dialogView.show();
                                   } else {
                                       TipDialog.show(SupplierActivity.this, "图片上传失败", 0, 1);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A network failure also lowers the counter, so the wait dialog is
                                // not left open by an upload that never got a reply.
                                if (--pendingUploads <= 0) {
                                    WaitDialog.dismiss();
                                }
                                ToastUtils.showShort("网络连接失败");
                                throwable.printStackTrace();
                            }
                        });

    }

    /**
     * Any failure to obtain images only shows a short toast; the target grid and pendingUploads
     * are left as they were.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {
    }


    //品牌供应商认证提交资料
    private void submitBrandSupplier(String photojson) {
        // Creates a new application from the joined photo JSON with the current staff id and
        // token; success shows a toast and closes the screen, and any other status shows the
        // server's message.
        RetrofitClient.getInstance()
                .create(userInfoService.class)
                .submitBrandSupplier(staffid, token, photojson, PhoneModelPUtils.getPhoneModelAndVersionCode(this))
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {
                                   if (response.getStatus() == 1) {
                                       ToastUtils.showShort("提交成功！");
                                       finish();
                                   } else {
                                       Toast.makeText(SupplierActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Toast.makeText(SupplierActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                                Log.e("yichang","网络连接失败"+ throwable.getMessage() );
                                throwable.printStackTrace();
                            }
                        });


    }
    /**
     * Loads the saved application, shows the reviewer's opinion when there is one, keeps the ids
     * needed for updates, and refills both photo lists from the items with dataid 218 and 219.
     */
    private void getBrandSupplierInfo(){
        RetrofitClient.getInstance()
                .create(userInfoService.class)
                .getBrandSupplierInfo(staffid, token, PhoneModelPUtils.getPhoneModelAndVersionCode(this))
                .compose(RxUtils.<GetSupplierBean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<GetSupplierBean>() {
                               @Override
                               public void accept(final GetSupplierBean result) throws Exception {
                                   // The status here is compared as a string, unlike the integer
                                   // status of the upload and submit replies.
                                   if (result.getStatus().equals("1")) {
                                       final GetSupplierBean.DataBean data = result.getData();
                                       String sup_opinion = data.getSup_opinion();
                                       // A null opinion hides the text view; any non-null value,
                                       // including an empty one, shows it.
                                       if (sup_opinion != null){
                                           pinpaigongying.setVisibility(View.VISIBLE);
                                           pinpaigongying.setText(result.getData().getSup_opinion());
                                       }else {
                                           pinpaigongying.setVisibility(View.GONE);
                                           pinpaigongying.setText(result.getData().getSup_opinion());
                                           }
                                       // Each id is turned into a string by appending an empty
                                       // string, and updateBrandSupplier sends these strings back
                                       // unchanged.
                                       actionid = result.getData().getActionid()+"";
                                       orderid = result.getData().getOrderid()+"";
                                       shopid = result.getData().getShopid()+"";
                                       List<GetSupplierBean.DataBean.InfoListBean> info = data.getInfoList();
                                       if (info.size()>0){
                                           for (GetSupplierBean.DataBean.InfoListBean infoListBean : info) {
                                               //已解析未审核进来可以修改，其他状态都不能修改
                                               if (infoListBean.getDataid() == 218) {
                                                   // The list is cleared before it is refilled, so a
                                                   // second reply replaces the photos rather than
                                                   // adding to them. A value like "a,b" splits into two
                                                   // URLs.
                                                   photoLists2.clear();
                                                   String data_value = infoListBean.getData_value();
                                                   String[] split = data_value.split(",");
                                                   for (String s : split) {
                                                       photoLists2.add(s);
                                                   }
                                                   // The grid gets mode "1" and the edit icon only when
                                                   // the item has miss status 1, modify status 0 and
                                                   // the screen status is "2"; otherwise it stays in
                                                   // mode "3". The second check below also forces mode
                                                   // "3" whenever modify status is 1 or miss status is
                                                   // 0.
                                                   if (infoListBean.getMiss_status()==1&&infoListBean.getModify_status()==0){
                                                       if (supplierstaus.equals("2")){
                                                           imgKZRZXEdit.setVisibility(View.VISIBLE);
                                                           adapter2 = new GridViewAdapter2(SupplierActivity.this, photoLists2,"1");
                                                           gvTest2.setAdapter(adapter2);
                                                       }else {
                                                           adapter2 = new GridViewAdapter2(SupplierActivity.this, photoLists2,"3");
                                                           gvTest2.setAdapter(adapter2);
                                                       }
                                                   }
                                                   if (infoListBean.getModify_status()==1||infoListBean.getMiss_status()==0){
                                                       adapter2 = new GridViewAdapter2(SupplierActivity.this, photoLists2,"3");
                                                       gvTest2.setAdapter(adapter2);
                                                   }
                                               } else if (infoListBean.getDataid() == 219) {
                                                   // Same handling as dataid 218 above, but for the
                                                   // first grid, the first list and the other edit
                                                   // icon.
                                                   photoLists1.clear();
                                                   String data_value = infoListBean.getData_value();
                                                   String[] split = data_value.split(",");
                                                   for (String s : split) {
                                                       photoLists1.add(s);
                                                   }
                                                   if (infoListBean.getMiss_status()==1 && infoListBean.getModify_status()==0){
                                                       if (supplierstaus.equals("2")) {
                                                           imgEPZXEdit.setVisibility(View.VISIBLE);
                                                           adapter1 = new GridViewAdapter2(SupplierActivity.this, photoLists1, "1");
                                                           gvTest1.setAdapter(adapter1);
                                                       }else{
                                                           adapter1 = new GridViewAdapter2(SupplierActivity.this, photoLists1, "3");
                                                           gvTest1.setAdapter(adapter1);
                                                       }
                                                   }
                                                   if (infoListBean.getModify_status()==1||infoListBean.getMiss_status()==0) {
                                                       adapter1 = new GridViewAdapter2(SupplierActivity.this, photoLists1, "3");
                                                       gvTest1.setAdapter(adapter1);
                                                   }
                                               }
                                           }
                                       }
                                   } else {
                                       // On a non-success status the lists, the adapters and the
                                       // stored ids are left as they were, and the server message
                                       // is shown.
                                       Toast.makeText(SupplierActivity.this, result.getMsg(), Toast.LENGTH_LONG).show();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Toast.makeText(SupplierActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                                Log.e("yichang","网络连接失败"+ throwable.getMessage() );
                                throwable.printStackTrace();
                            }
                        });
    }
    //更新修改品牌供应商资料
    private void updateBrandSupplier(String imgurl){
        // Sends the new photo JSON with the shop, order and action ids from getBrandSupplierInfo;
        // those stay null if that reply has not been handled successfully. Success closes the
        // screen; any other status shows the server message.
        RetrofitClient.getInstance()
                .create(userInfoService.class)
                .updateBrandSupplier(staffid, token, shopid, orderid, actionid, imgurl, PhoneModelPUtils.getPhoneModelAndVersionCode(this))
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {
                                   if (response.getStatus() == 1) {
                                       ToastUtils.showShort("提交成功！");
                                       finish();
                                   } else {
                                       Toast.makeText(SupplierActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Toast.makeText(SupplierActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                                Log.e("yichang","网络连接失败"+ throwable.getMessage() );
                                throwable.printStackTrace();
                            }
                        });
    }


    /**
     * Unregisters from the event bus that onCreate registered with, so no events reach the
     * activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //获取得到当前状态
    public void getData() {
        // This request takes its token and staff id from UserUtils, not from the application
        // fields used by the other requests.
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        RetrofitClient.getInstance()
                .create(userInfoService.class)
                .selectBusiness(staffId, token, PhoneModelPUtils.getPhoneModelAndVersionCode(this))
                .compose(RxUtils.<SelectBusinessEntity>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<SelectBusinessEntity>() {
                               @Override
                               public void accept(final SelectBusinessEntity response) throws Exception {
                                   if (response.getStatus().equals("1")) {
                                       if (response.getData() != null) {
                                           // A status of "1" with null data leaves Supplierstaus
                                           // unchanged.
                                           Supplierstaus = response.getData().getSupplierstaus();
                                       }
                                   } else {	//对应status=0 ,或者 其他值的时候，去进行的一些判断等
                                       TipDialogUtils.showInfos(SupplierActivity.this, response.getMsg(), 4);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A network failure shows a tip dialog and logs the error; the
                                // screen state is not changed.
                                TipDialogUtils.showInfos(SupplierActivity.this, "网络连接失败", 3);
                                throwable.printStackTrace();
                                Log.e("网络连接失败", throwable.toString());
                            }
                        });

    }
}
