/*
 * Shows the detail screen for one waybill (the bill id comes from the "billid" intent extra) and
 * lets the user pay it by submitting uploaded voucher images. On creation it reads "billid" and
 * "Fee_type" from the intent, and getData fetches the bill through OrderService to fill the bank
 * fields, freight totals and logistics list. Voucher images live in UpPinZhenActivity's static
 * upPinZhenImageList, which this screen reads and, after a successful submitYunDan, clears. A
 * Fee_type of "3" makes the screen view-only: submit is hidden and the voucher row opens the
 * stored freight photo. TakePhoto is fed the create, save-state, activity-result and permission
 * callbacks so that picked or captured images reach takeSuccess, are compressed and are uploaded
 * by UploadIcon.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.EventBusBean;
import com.ixrato.distributor.entity.YunDanYesBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.adapter.YunDanYesAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.kongzue.dialog.v2.TipDialog;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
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
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * 运单详情界面
 */

public class YunDanYesActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.rela_comm_titlebar)
    RelativeLayout relaCommTitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.kaihuBank)
    TextView kaihuBank;
    @BindView(R.id.kaihuName)
    TextView kaihuName;
    @BindView(R.id.bankCode)
    TextView bankCode;
    @BindView(R.id.sumYunFei)
    TextView sumYunFei;
    @BindView(R.id.yiHeXiaoYunFei)
    TextView yiHeXiaoYunFei;
    @BindView(R.id.daiFuYunFei)
    TextView daiFuYunFei;
    @BindView(R.id.btn)
    Button submit;
    @BindView(R.id.linear_zhuanzhen)
    LinearLayout linearZhuanzhen;
    @BindView(R.id.tv_pinz)
    TextView tvPinz;
    @BindView(R.id.tv_upCode)
    TextView tvUpCode;
    @BindView(R.id.outboundNotice)
    LinearLayout outboundNotice;
    /**
     * Target file for a camera capture, replaced with a new timestamped file each time
     * showPopueWindow runs.
     */
    private Uri imageUri;
    Context context;
    /**
     * Bill id from the launching intent, sent both when loading the details and when submitting
     * payment.
     */
    String billid;
    private String fee_type;//费用类型（为3时只查看打款凭证）
    private YunDanYesBean.DataBean.FeeMapBean feeMap;//费用实体类

    /**
     * Created lazily by getTakePhoto and null until its first call.
     */
    TakePhoto takePhoto;
    /**
     * Held only when the permission check answers WAIT, so handlePermissionsResult can resume that
     * pending call once the user responds.
     */
    InvokeParam invokeParam;
    /**
     * Holds the first URL returned by the last successful upload, written only in UploadIcon.
     */
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getTakePhoto builds the instance here, so it exists before any other lifecycle callback
        // forwards to it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this,true);
        setContentView(R.layout.activity_yun_dan);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and every @BindView field is null before this.
        ButterKnife.bind(this);
        context = this;

        tvCenterTitle.setText("运单详情");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);

        // Read once here and captured by the submit listener, so later updates elsewhere do not
        // change what submitYunDan receives.
        final String token = UserUtils.getInstance().getToken();
        final String staffid = UserUtils.getInstance().getStaffId();
        billid = getIntent().getStringExtra("billid");
        // The intent must carry this extra (key with capital F), since the equals calls on
        // fee_type below and in onRestart assume it is non-null.
        fee_type = getIntent().getStringExtra("Fee_type");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is asynchronous, so feeMap and the list stay empty until the response
        // arrives on the main thread.
        getData(staffid, token, billid);

        if (fee_type.equals("3")) {//查看打款凭证
            submit.setVisibility(View.GONE);
            tvPinz.setText("查看打款凭证");
            tvUpCode.setText("点击查看");
        }

        recyclerView.addItemDecoration(new MySpacesItemDecoration(20));

        linearZhuanzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(YunDanYesActivity.this, UpPinZhenActivity.class);
                if (fee_type.equals("3")) {//查看打款凭证
                    // feeMap is assigned only when getData's response carries a fee map, so this
                    // view-only path relies on that response having arrived.
                    intent.putExtra("imageurl", feeMap.getFreight_photo().toString());
                }
                // The fee type travels as "code" so UpPinZhenActivity can tell upload mode from
                // view mode.
                intent.putExtra("code", fee_type);
                startActivity(intent);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast double-click guard keeps a quick second tap from sending the same
                // payment twice.
                if (!ButtonUtils.isFastDoubleClick()) {
                    String upPinZhenImages = "";
                    // Joins the shared image list with a trailing comma, e.g. ["a.jpg","b.jpg"]
                    // becomes "a.jpg,b.jpg," and an empty list gives "".
                    for (int i = 0; i < UpPinZhenActivity.upPinZhenImageList.size(); i++) {
                        upPinZhenImages = upPinZhenImages + UpPinZhenActivity.upPinZhenImageList.get(i) + ",";
                    }
                    submitYunDan(staffid, token, billid, upPinZhenImages);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when returning from UpPinZhenActivity, so a non-empty shared list means
        // at least one voucher is now uploaded.
        if (UpPinZhenActivity.upPinZhenImageList.size() > 0) {
            tvUpCode.setText("已上传");
        }
        // Applied after the upload label so that view-only mode always shows "点击查看" instead of
        // "已上传".
        if (fee_type.equals("3")) {//查看打款凭证
            submit.setVisibility(View.GONE);
            tvPinz.setText("查看打款凭证");
            tvUpCode.setText("点击查看");
        }

        // myApplicationApp中的staffId有可能为空
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            // Reloads staff id and token from the local login store into the application's static
            // fields.
            Map<String, String> staffInfoMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = staffInfoMap.get("staffid");
            myApplicationApp.token = staffInfoMap.get("token");
        }
    }

    /**
     * 获取运单详情
     *
     * @param staffId
     * @param token
     * @param billId
     */
    private void getData(String staffId, String token, String billId) {
        // The detail call treats the string status "1" as success, whereas the submit and upload
        // responses compare an int status with 1.
        RetrofitClient.getInstance().create(OrderService.class)
                .getYunDanYes(staffId, token, billId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<YunDanYesBean>() {
                               @Override
                               public void accept(final YunDanYesBean response) throws Exception {
                                   if (response.getStatus().equals("1")) {
                                       // A non-empty contract URL shows the outbound-notice row,
                                       // which opens that URL titled "出库通知单"; an empty or null one
                                       // hides the row.
                                       if (!TextUtils.isEmpty(response.getData().getContractUrl())){
                                           outboundNotice.setVisibility(View.VISIBLE);
                                           outboundNotice.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   Intent intent = new Intent(context, BrowserTwoActivity.class);
                                                   intent.putExtra("url", response.getData().getContractUrl());
                                                   intent.putExtra("title","出库通知单");
                                                   startActivity(intent);
                                               }
                                           });
                                       }else{
                                           outboundNotice.setVisibility(View.GONE);
                                       }
                                       // Without a fee map the bank and freight views keep their
                                       // layout text and feeMap stays as it was.
                                       if (response.getData().getFeeMap() != null) {
                                           feeMap = response.getData().getFeeMap();
                                           //显示数据
                                           kaihuBank.setText(feeMap.getBANK());
                                           kaihuName.setText(feeMap.getACCOUNT_NAME());
                                           bankCode.setText(feeMap.getACCOUNT_NUMBER());
                                           // String.valueOf turns the amounts into text; if they
                                           // are int values, passing them straight to setText
                                           // would pick the resource-id overload.
                                           sumYunFei.setText(String.valueOf(feeMap.getFreight()));
                                           yiHeXiaoYunFei.setText(String.valueOf(feeMap.getFreight_writeoff()));
                                           daiFuYunFei.setText(String.valueOf(feeMap.getTobe_freight()));
                                       }

                                       // Layout manager and adapter are set together only when a
                                       // logistics list is present, leaving the list blank
                                       // otherwise.
                                       if (response.getData().getLogisticsList() != null) {
                                           YunDanYesAdapter yunDanYesAdapter = new YunDanYesAdapter(YunDanYesActivity.this, response.getData().getLogisticsList());

                                           //设置垂直布局
                                           recyclerView.setLayoutManager(new LinearLayoutManager(YunDanYesActivity.this));
                                           recyclerView.setAdapter(yunDanYesAdapter);
                                       }

                                   } else {
                                       // Non-success responses show the server message in a dialog
                                       // and leave the screen as it was.
                                       TipDialog.show(YunDanYesActivity.this, response.getMsg(), 0, 1);//显示错误信息
                                   }

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network or parsing failures only toast and log; the views stay
                                // unfilled.
                                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * 获取照相机、图册的TakePhoto实例
     *
     * @return
     */
    public TakePhoto getTakePhoto() {
        // The invocation handler wraps TakePhotoImpl so that its calls pass through this
        // activity's invoke for permission checks before running.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions needed by the method being invoked; WAIT means a request is
        // pending and the call must be kept.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the system result and lets handlePermissionsResult resume or report the saved
        // invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(YunDanYesActivity.this, type, invokeParam, this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards gallery and camera results to TakePhoto, which then calls takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 打款
     *
     * @param staffId
     * @param token
     * @param billId
     * @param upPinZhenImages
     */
    private void submitYunDan(String staffId, String token, String billId, String upPinZhenImages) {

        // Sends the bill id with the comma-joined voucher list; integer status 1 means the payment
        // was accepted.
        RetrofitClient.getInstance().create(OrderService.class)
                .submitYunDanDaKuan(staffId, token, billId, upPinZhenImages)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(final BaseResponse response) throws Exception {
                                   if (response.getStatus() == 1) {
                                       // On success the screen closes, a sticky event "5" is
                                       // posted so a subscriber that registers later still
                                       // receives it, and the shared image list is cleared so the
                                       // next bill starts empty.
                                       finish();
                                       EventBus.getDefault().postSticky(new EventBusBean("5"));
                                       UpPinZhenActivity.upPinZhenImageList.clear();
                                   } else {
                                       TipDialog.show(YunDanYesActivity.this, response.getMessage(), 0, 1);
                                   }

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }


    /**
     * 弹出popupWindow界面
     *
     * @param parent
     */
    private void showPopueWindow(View parent) {
        getBaseContext();
        // Hides any open soft keyboard before the popup covers the bottom of the screen.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(parent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Names the capture file under an "avator" folder on external storage with the staff id
        // and current milliseconds, giving each capture its own file.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator" + "/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        // Creating the parent folders first keeps the camera from failing to write into a missing
        // directory.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        imageUri = Uri.fromFile(file);

        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btnAlbum = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button btnCamera = (Button) contentView.findViewById(R.id.btn_pop_camera);

        Button btnCancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);

        // The popup takes full screen width and one third of the height, e.g. 1920 px high gives
        // 640 px.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;

        int width = getResources().getDisplayMetrics().widthPixels;

        final PopupWindow popupWindow = new PopupWindow(contentView, width, height);

        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
        popupWindow.setFocusable(true);

        popupWindow.setOutsideTouchable(true);

        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTakePhoto().onPickFromGallery();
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

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Every way of closing the popup restores full window opacity, undoing the dimming applied
        // below.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        // Dims the activity window to half opacity while the popup is showing.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5F;
        getWindow().setAttributes(lp);

        // Anchored to the bottom of the screen, raised 50 px.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);

    }

    @Override
    public void takeSuccess(TResult result) {
        // Compresses the image from its original path and uploads the compressed file from the
        // callback.
        ImageUtils.compressWithRx(result.getImage().getOriginalPath(), new Consumer<File>() {
            @Override
            public void accept(@NonNull File file) throws Exception {
                UploadIcon(file);
            }
        });
    }

    /**
     * Failed and cancelled picks are ignored, leaving imageUrl unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state into the same bundle that onCreate later hands back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    /**
     * 上传图片
     *
     * @param file
     */
    public void UploadIcon(File file) {
        // Sends the file as a multipart part named "file" under its own file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitClient.getInstance().create(commonService.class)
                .uploadImg(body)
                .compose(RxUtils.<BaseResponse<ArrayList<String>>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                               @Override
                               public void accept(final BaseResponse<ArrayList<String>> response) throws Exception {
                                   if (response.getStatus() == 1) {

                                       // Only the first returned URL is kept, and get(0) assumes
                                       // the result list has at least one entry.
                                       if (response.getResult().get(0) != null) {
                                           imageUrl = response.getResult().get(0);
                                       }

                                   } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                       DialogView dialogView = new DialogView(YunDanYesActivity.this);
                                       dialogView.setTitle(getString(R.string.dialogview_title));
                                       dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                       dialogView.setNoOnclickListener(getString(R.string.dialog_btn_tv), new DialogView.onNoOnclickListener() {
                                           @Override
                                           public void onNoClick() {
                                               Intent intent = new Intent(YunDanYesActivity.this, LoginActivity.class);
                                               startActivity(intent);
                                           }
                                       });
                                       dialogView.show();
                                   } else {
                                       TipDialogUtils.showInfos(YunDanYesActivity.this, response.getMessage(), 3);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Upload failures only toast, so imageUrl keeps its previous
                                // value.
                                ToastUtils.showShort("网络连接失败");
                                throwable.printStackTrace();
                            }
                        });
    }
}
