/*
 * Collects the documents for a higher-level certification: ID card photos of the legal person and
 * of the controller, an account permit, a signer photo, a business licence, a multi-image lease
 * contract grid and a site video, then submits them. The adopt status string from the launching
 * intent decides what is editable, which stored data is loaded and whether submit posts everything
 * as JSON or hands the contract paths to the view model. Each tap stores a slot number in the
 * shared flag field and then opens a picker popup or the video recorder. The TakePhoto callback
 * and the upload replies read flag back to route each result. Uploaded server paths collect in the
 * imageUrl fields, the view model and finalPath until submit reads them.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityFinancingVerifyBinding;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.CreditInfoEntity;
import com.ixrato.distributor.entity.EventBusBean;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.entity.MyJinRongBean;
import com.ixrato.distributor.entity.UserInfoNew.SelectBusinessEntity;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.adapter.GridAdapter;
import com.ixrato.distributor.ui.vm.FinancingVerifyViewModel;
import com.ixrato.distributor.utils.CompressUtils;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.WaitDialog;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.router.ARouterUtils;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.FileSizeUtil;
import myandroid.liuhe.com.library.utils.IDCardUtils;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RegexUtils;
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

/**
 * Description: 放款资质上传
 */
@Route(path = "/app/FinancingVerifyActivity")
public class FinancingVerifyActivity extends BaseActivity<ActivityFinancingVerifyBinding, FinancingVerifyViewModel> implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Extra key under which the video recorder's result intent carries the recorded file path;
     * onActivityResult reads it for request code 7.
     */
    public static final String INTENT_EXTRA_VIDEO_PATH = "intent_extra_video_path";
    /**
     * Checked one by one before the site video recorder opens. When any is missing, all four are
     * requested together with request code 8, and onRequestPermissionsResult only inspects the
     * first result, the camera, for its toast.
     */
    private static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Certification status read in initData; the code compares it with "待认证", "认证中", "已认证" and
     * "待完善". It is dereferenced with equals in onCreate, the click handler and the credit-info
     * reply, so it must be set before those run.
     */
    String adopt;
    private String signer_status;// 签署状态
    /**
     * Contract label shown in tvHeTongCode; the bundle default "暂无" makes the contract row show a
     * tip instead of opening MyContractActivity.
     */
    private String myContract;
    /**
     * Passed under the key "code" to MyContractActivity when the contract row is tapped.
     */
    private String code;
    /**
     * Server paths from upload replies: 1 to 5 follow flag 1 to 5, _changdi is set by the video
     * upload and YinYe by flag 9, and getButXinXi also writes 1 to 4. confrimUserInfo sends them
     * in the picture JSON, and when the legal person is also the controller, 1 and 2 are
     * overwritten with 3 and 4 first.
     */
    private String imageUrl1,imageUrl2,imageUrl3,imageUrl4,imageUrl5,imageUrl6,imageUrl_changdi,imageUrlYinYe;
    /**
     * Server path of the site video, taken from the "215" entry in LoadFinacingUserInfo or from a
     * fresh video upload; the video tile plays it whenever the status is not "待认证".
     */
    private String datavalue;
    private int flag;  // 区分哪组上传操作  1 控制人身份证正  2 控制人身份证反    3 法人身份证正  4 法人身份证反    5 开户许可证  6 租赁合同  7 场地视频  8 签章人  9 营业执照
    /**
     * Capture target created anew every time the picker popup opens; the popup's camera button
     * hands it to TakePhoto.
     */
    private Uri imageUri;
    /**
     * Replaced by loadAdpater on every grid rebuild; each adapter gets imagePaths and its own
     * close handler.
     */
    private GridAdapter gridAdapter;
    /**
     * Backing list of the contract grid, passed by reference to every GridAdapter. loadAdpater
     * clears and refills it, so after any rebuild its last entry is the "000000" add cell and
     * positions in the grid equal indexes here.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Copy of the contract paths the view model loads for a status other than "待认证"; the callback
     * appends it to finalPath.
     */
    private ArrayList<String> CallBackPaths = new ArrayList<>();
    private ArrayList<String> tempPath = new ArrayList<>();
    /**
     * Contract paths that submit sends. loadAdpater appends the "000000" add cell to the list it
     * is given, so after a rebuild from finalPath this list itself ends with that marker, and both
     * submit paths strip it before sending.
     */
    private ArrayList<String> finalPath = new ArrayList<>();
    TextView bohui;
    /**
     * Created lazily by getTakePhoto; call that getter rather than reading the field, which stays
     * null until the first call.
     */
    TakePhoto takePhoto;
    /**
     * Picker call parked by invoke while a permission request is pending;
     * onRequestPermissionsResult passes it to PermissionManager.handlePermissionsResult once the
     * user answers.
     */
    InvokeParam invokeParam;
    int PHOTO_CAMERA = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto receives the saved state before the base class runs, matching
        // onSaveInstanceState, which also saves TakePhoto's state before the base class.
        getTakePhoto().onCreate(savedInstanceState); //生命周期回调
        super.onCreate(savedInstanceState);
        // Starts the selectBusiness request; its reply only sets signer_status, so nothing below
        // waits for it.
        getData();
        ARouter.getInstance().inject(this);
        tipDialogUtils = new TipDialogUtils();

        // Asynchronous credit-info load; its reply fills the rejection note and datavalue, which
        // the video tile later plays.
        LoadFinacingUserInfo();

        TextView text = (TextView) findViewById(R.id.tv_center_title);
        text.setText("高级认证");
        findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.gridHetong.setNumColumns(2);
        bohui=(TextView) findViewById(R.id.bohui);

        binding.tvHeTongCode.setText(myContract);

        // Seeds the grid with only the "000000" add cell, so an empty contract list still shows a
        // tap target.
        imagePaths.add("000000");

        // This first adapter's close handler ignores the add cell, removes the tapped index from
        // tempPath and finalPath when they are long enough, and rebuilds the grid from tempPath.
        // Adapters made later by loadAdpater rebuild from finalPath instead.
        gridAdapter = new GridAdapter(imagePaths, com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, new GridAdapter.onImgCloseListener() {
            @Override
            public void imgCloseClick(int index) {
                if (!imagePaths.get(index).equals("000000")) {
                    if (tempPath.size()>index){
                        tempPath.remove(index);
                    }

                    if (finalPath.size()>index){
                        finalPath.remove(index);
                    }

                    loadAdpater(tempPath, viewModel.hetongCanEdit.get());
                }
            }

        }, viewModel.hetongCanEdit.get());


        binding.gridHetong.setAdapter(gridAdapter);
        binding.gridHetong.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The "000000" cell starts a contract pick with flag 6, and only when
                // hetongCanEdit is true; any other cell opens the image viewer for the path at
                // that position.
                if (((String) parent.getItemAtPosition(position)).equals("000000")) {//底部，添加按钮
                    flag = 6;
                    if (viewModel.hetongCanEdit.get())
                        showPopueWindow(view);
                } else {
                    String imagePath = imagePaths.get(position);
                    gotoSysImgActivity(imagePath);
                }
            }
        });


        // Checking "legal person is also controller" hides the controller block; confrimUserInfo
        // then skips the controller checks and copies the legal person's data into the controller
        // fields.
        binding.chkIsFaren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.farenCheckBoxEnable.set(isChecked);
                if (isChecked){
                    binding.lineControl.setVisibility(View.GONE);
                }else {
                    binding.lineControl.setVisibility(View.VISIBLE);
                }
            }
        });


        // Every status except "待认证" loads saved data through the view model. Its callback copies
        // the returned array into CallBackPaths, appends it to finalPath and rebuilds the grid
        // with the edit flag the view model reports. Example: ["a","b"] with an empty finalPath
        // leaves finalPath as ["a","b","000000"].
        if (!adopt.equals("待认证")) {
            viewModel.LoadFinacingUserInfo(new FinancingVerifyViewModel.onGridViewLoadData() {
                @Override
                public void onGridLoad(String[] listpath, boolean canEdit) {
                    CallBackPaths = new ArrayList<>();
                    for (int i=0;i<listpath.length;i++){
                        CallBackPaths.add(listpath[i]);
                    }

                    finalPath.addAll(CallBackPaths);

                    loadAdpater(finalPath, canEdit);
                }
            }, adopt);



            // Record icon by default; the two blocks below switch to the play icon for the
            // statuses that already carry a video.
            binding.ivChangdiVideo.setImageResource(R.mipmap.video_icon_back);

        }

        // Under review or approved: the same-person checkbox is locked and both buttons that pull
        // stored identity data are hidden.
        if (adopt.equals("认证中") || adopt.equals("已认证")) {
            viewModel.farenCheckBoxClickEnable.set(false);
            binding.ivChangdiVideo.setImageResource(R.mipmap.play_icon_back);
            binding.butFaRen.setVisibility(View.GONE);
            binding.butKongZhiRen.setVisibility(View.GONE);
        }

        // "待完善" keeps the form editable but also hides the two identity fetch buttons.
        if (adopt.equals("待完善") ) {
            binding.ivChangdiVideo.setImageResource(R.mipmap.play_icon_back);
            binding.butFaRen.setVisibility(View.GONE);
            binding.butKongZhiRen.setVisibility(View.GONE);

        }


        // Both buttons fetch stored identity data, 1 for the legal person and 2 for the
        // controller; getButXinXi fills the matching fields.
        binding.butFaRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getButXinXi(1);
            }
        });
        binding.butKongZhiRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getButXinXi(2);
            }
        });

        binding.linearHetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "暂无" is the default label from initData when no contract was passed in.
                if (myContract.equals("暂无")){
                    TipDialogUtils.showInfos(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, "暂无合同", 4);
                }else {

                    Intent intent = new Intent(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, MyContractActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("code", code);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });




        // Business licence tile, slot 9. While empty it opens the picker, except under "认证中" or
        // "已认证", where the tap does nothing; once a path is set it opens the viewer.
        binding.ivYinyePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 9;
                if (TextUtils.isEmpty(viewModel.imgYinYeZhiZhao)) {

                    if (adopt.equals("认证中")  || adopt.equals("已认证") ) {
                        return;
                    }
                    showPopueWindow(v);
                } else {
                    gotoSysImgActivity(viewModel.imgYinYeZhiZhao);
                }
            }
        });

        binding.ivYinyePhotoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing restores the camera placeholder and empties the view-model path so the
                // next tap opens the picker again.
                binding.ivYinyePhotoClose.setVisibility(View.GONE);
                binding.ivYinyePhoto.setImageResource(R.mipmap.ic_camera);
                binding.ivYinyePhoto.setBackground(getResources().getDrawable(R.drawable.shape_upload_pic_bg));
                viewModel.imgYinYeZhiZhao = "";
            }
        });


    }

    @Override
    public FinancingVerifyViewModel initViewModel() {
        return new FinancingVerifyViewModel(this);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first so that gallery and camera returns reach takeSuccess;
        // request code 7 belongs to the video recorder opened from click.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 7) {
            binding.ivChangdiVideo.setImageResource(R.mipmap.play_icon_back);
            binding.ivChangdiClose.setVisibility(View.VISIBLE);
            String filepath = data.getStringExtra(INTENT_EXTRA_VIDEO_PATH);
            // An empty path means no usable recording: the tile returns to its record state and
            // imgchangdi is cleared so the next tap records again. A null path also skips the
            // upload below.
            if (TextUtils.isEmpty(filepath)) {
                binding.ivChangdiVideo.setImageResource(R.mipmap.video_icon_back);
                binding.ivChangdiClose.setVisibility(View.GONE);
                viewModel.imgchangdi = "";
            }

            // Moves focus onto the video tile, the same four calls click makes before recording.
            binding.ivChangdiVideo.setFocusable(true);
            binding.ivChangdiVideo.requestFocus();
            binding.ivChangdiVideo.setFocusableInTouchMode(true);
            binding.ivChangdiVideo.requestFocusFromTouch();

            if (filepath != null) {
                File file = new File(filepath);
                String originalPath = file.getPath();
                // FileSizeUtil measures the file with size type 3. Above 10 the video is
                // compressed behind a wait dialog and the compressed file is uploaded; otherwise
                // the original goes up directly. An empty result path or a compression failure
                // asks the user to upload again and sends nothing.
                double videoSize = FileSizeUtil.getFileOrFilesSize(originalPath, 3);
                if (videoSize > 10) {
                    WaitDialog.show(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, "视频处理中...");
                    CompressUtils.compressVideoResouce(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this,
                            originalPath, new CompressUtils.CompressListener() {
                                @Override
                                public void onExecSuccess(String resultPath) {
                                    WaitDialog.dismiss();
                                    if (!TextUtils.isEmpty(resultPath)) {
                                        File compressFile = new File(resultPath);
                                        FileSizeUtil.getFileOrFilesSize(resultPath, 3);
                                        uploadFiles2(compressFile);
                                    } else {
                                        ToastUtils.showShort("请重新上传");
                                    }

                                }

                                @Override
                                public void onExecFail(String message) {
                                    WaitDialog.dismiss();
                                    ToastUtils.showShort("请重新上传");
                                }
                            });
                } else {
                    uploadFiles2(file);
                }
            }
        }


        // The base class receives the result last, after TakePhoto and the video handling.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Resolves a content URI to a file by reading the media DATA column from the first row; when
     * the query returns no cursor, the URI's own path is used.
     */
    private File uri2File(Uri uri) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, proj, null, null, null);
        if (cursor == null)
            img_path = uri.getPath();
        else {
            int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            img_path = cursor.getString(actual_image_column_index);
        }
        File file = new File(img_path);
        return file;
    }

    /**
     * Wraps TakePhotoImpl in the library's invocation handler with this activity as permission
     * listener, so picker calls first pass through invoke. It is built once and reused.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Each upload tile sets flag to its slot before anything else, because takeSuccess and
     * uploadFiles pick the target slot from flag. An empty view-model path opens the picker popup,
     * and a set one opens the viewer.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_acFront://控制人 正
                flag = 1;
                if (TextUtils.isEmpty(viewModel.img1)) {
                    showPopueWindow(view);
                } else {
                    gotoSysImgActivity(viewModel.img1);
                }
                break;
            case R.id.iv_acAfter://控制人 反
                flag = 2;
                if (TextUtils.isEmpty(viewModel.img2)) {
                    showPopueWindow(view);
                } else {
                    gotoSysImgActivity(viewModel.img2);
                }
                break;
            case R.id.iv_fpFront://法人 正
                flag = 3;
                if (TextUtils.isEmpty(viewModel.img3)) {
                    showPopueWindow(view);
                } else {
                    gotoSysImgActivity(viewModel.img3);
                }
                break;
            case R.id.iv_fpAfter://法人 反
                flag = 4;
                if (TextUtils.isEmpty(viewModel.img4)) {
                    showPopueWindow(view);
                } else {
                    gotoSysImgActivity(viewModel.img4);
                }
                break;
            case R.id.iv_openAccount://开户许可证
                flag = 5;
                if (TextUtils.isEmpty(viewModel.img5)) {
                    showPopueWindow(view);
                } else {
                    gotoSysImgActivity(viewModel.img5);
                }
                break;

            case R.id.iv_changdi_video://场地视频资料
                // Site video slot, flag 7. It uses no picker: the recorder opens with request code
                // 7 once permissions are in place.
                flag = 7;
                if (TextUtils.isEmpty(viewModel.imgchangdi)) {

                    binding.ivChangdiVideo.setFocusable(true);
                    binding.ivChangdiVideo.requestFocus();
                    binding.ivChangdiVideo.setFocusableInTouchMode(true);
                    binding.ivChangdiVideo.requestFocusFromTouch();

                    // Above API 22 permissions are granted at runtime. If any of the four is
                    // missing, all are requested and the tap ends there, so the user taps again
                    // after granting.
                    if (Build.VERSION.SDK_INT > 22) {
                        if (ContextCompat.checkSelfPermission(this, PERMISSIONS[0])
                                != PackageManager.PERMISSION_GRANTED
                            ||
                             ContextCompat.checkSelfPermission(this, PERMISSIONS[1])
                                     != PackageManager.PERMISSION_GRANTED
                                ||
                             ContextCompat.checkSelfPermission(this, PERMISSIONS[2])
                                     != PackageManager.PERMISSION_GRANTED
                                ||
                             ContextCompat.checkSelfPermission(this, PERMISSIONS[3])
                                     != PackageManager.PERMISSION_GRANTED
                     ) {

                            ActivityCompat.requestPermissions(this, new String[]{PERMISSIONS[0],PERMISSIONS[1],PERMISSIONS[2],PERMISSIONS[3]}, 8);
                        }else {
                            // Any earlier in.mp4 at this fixed path is deleted before the recorder
                            // opens.
                            File filein = new File("/mnt/sdcard/videokit/in.mp4");
                            if (filein.exists()) {
                                filein.delete();
                            }
                            ARouterUtils.navigation(this, "/video/CameraActivity", 7);
                        }
                    } else {
                        File filein = new File("/mnt/sdcard/videokit/in.mp4");
                        if (filein.exists()) {
                            filein.delete();
                        }
                        ARouterUtils.navigation(this, "/video/CameraActivity", 7);

                    }

                } else {
                    // "待认证" plays the video uploaded in this session; the other statuses play
                    // datavalue, which holds either the loaded path or a later upload.
                    if (adopt.equals("待认证")){
                        gotoVideoActivity(imageUrl_changdi);
                    }else {
                        gotoVideoActivity(datavalue);
                    }

                }
                break;
            case R.id.bt_submit:    //提交数据
                // Fast double taps are ignored. initData hides the button except for "待认证" and
                // "待完善", so the path after the early return runs for "待完善": it drops the add-cell
                // marker and passes the contract paths to the view model.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (adopt.equals("待认证")){
                        confrimUserInfo();

                        return;
                    }

                    // remove(Object) drops only the first "000000"; loadAdpater keeps at most one,
                    // at the end.
                    if ( finalPath.contains("000000")) {
                        finalPath.remove("000000");
                    }

                    viewModel.UpdateFinacingInfo(finalPath);
                }
                break;
            case R.id.iv_qianzhang://签章人图片
                // Signer photo slot, flag 8; its upload result is kept only in
                // viewModel.imgqianzhangren.
                flag = 8;
                if (TextUtils.isEmpty(viewModel.imgqianzhangren)) {
                    showPopueWindow(view);
                } else {
                    gotoSysImgActivity(viewModel.imgqianzhangren);
                }
                break;

            default:

                break;

        }
    }

    /**
     * Opens VideoActivity with the given path under "filepath".
     */
    public void gotoVideoActivity(String imagePath) {
        Intent starVideo = new Intent(this, VideoActivity.class);
        starVideo.putExtra("filepath", imagePath);
        startActivity(starVideo);
    }

    /**
     * Opens PhotoActivity with the path under "imgurl" inside a "bundle" extra. Every occurrence
     * of Constant.BASEIMGURL is removed first, so BASEIMGURL+"x.jpg" becomes "x.jpg" and relative
     * paths pass unchanged.
     */
    public void gotoSysImgActivity(String imagePath) {
        Intent startImage = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imgurl", imagePath.contains(Constant.BASEIMGURL) ? imagePath.replace(Constant.BASEIMGURL, "") : imagePath);
        startImage.putExtra("bundle", bundle);
        startActivity(startImage);
    }

    /**
     * Clears one slot: hides its close button, restores the placeholder image and empties the
     * view-model path so the next tap opens the picker. Only the video case also empties an
     * imageUrl field, imageUrl_changdi, which makes confrimUserInfo report the video as missing.
     */
    public void onCloseClick(View view) {
        switch (view.getId()) {
            case R.id.iv_idcard_zheng_close://身份证正面删除按钮
                binding.ivFpFront.setImageResource(R.mipmap.idcode_zhen);
                binding.ivIdcardZhengClose.setVisibility(View.GONE);
                viewModel.img3 = "";
                break;
            case R.id.iv_idcard_fan_close://身份证反面删除按钮
                binding.ivIdcardFanClose.setVisibility(View.GONE);
                binding.ivFpAfter.setImageResource(R.mipmap.idcode_fan);
                viewModel.img4 = "";
                break;
            case R.id.iv_changdi_close://场地视频删除按钮
                binding.ivChangdiClose.setVisibility(View.GONE);
                binding.ivChangdiVideo.setImageResource(R.mipmap.video_icon_back);
                binding.ivChangdiVideo.setBackground(getResources().getDrawable(R.drawable.shape_upload_pic_bg));
                imageUrl_changdi = "";
                viewModel.imgchangdi = "";
                break;

            case R.id.iv_idcard_control_zheng_close:
                binding.ivAcFront.setImageResource(R.mipmap.ic_camera);
                binding.ivAcFront.setBackground(getResources().getDrawable(R.drawable.shape_upload_pic_bg));
                binding.ivIdcardControlZhengClose.setVisibility(View.GONE);
                viewModel.img1 = "";
                break;
            case R.id.iv_idcard_control_fan_close:
                binding.ivIdcardControlFanClose.setVisibility(View.GONE);
                binding.ivAcAfter.setImageResource(R.mipmap.ic_camera);
                binding.ivAcAfter.setBackground(getResources().getDrawable(R.drawable.shape_upload_pic_bg));
                viewModel.img2 = "";
                break;
            case R.id.iv_xuke_close:
                binding.ivXukeClose.setVisibility(View.GONE);
                binding.ivOpenAccount.setImageResource(R.mipmap.ic_camera);
                binding.ivOpenAccount.setBackground(getResources().getDrawable(R.drawable.shape_upload_pic_bg));
                viewModel.img5 = "";
                break;
            case R.id.iv_qianzhang_close://签章人
                binding.ivQianzhangClose.setVisibility(View.GONE);
                binding.ivQianzhang.setImageResource(R.mipmap.ic_camera);
                binding.ivQianzhang.setBackground(getResources().getDrawable(R.drawable.shape_upload_pic_bg));
                viewModel.imgqianzhangren = "";
                break;
            default:
                break;
        }


    }


    @Override
    public int initContentView() {
        return R.layout.activity_financing_verify;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            adopt = bundle.getString("adopt", "待认证");
            myContract = bundle.getString("myContract", "暂无");
            code = bundle.getString("code");
        } else {
            adopt = getIntent().getStringExtra("adopt");
            myContract = getIntent().getStringExtra("myContract");
            code = getIntent().getStringExtra("code");
        }

        if (!adopt.equals("待认证") && !adopt.equals("待完善")) {
            binding.btSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * 底部弹出框
     *
     * @param view
     */
    private void showPopueWindow(View view) {
        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(getBaseContext().INPUT_METHOD_SERVICE);
        // Hides the soft keyboard so it does not sit over the popup.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        File file;
        // Name is staffId followed by the millisecond clock under avator in external storage;
        // staff "s1" at 123 ms gives "s1123.jpg".
        file = new File(Environment.getExternalStorageDirectory(), "/avator/" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");

        // 创建File对象，用于存储拍照后的图片
        if (!file.getParentFile().exists()) {
            // The parent folder is created so the camera app can write to the capture URI.
            file.getParentFile().mkdirs();
        }
        imageUri = Uri.fromFile(file);

        //------------------------Popwindow显示图片------------------------------
        View popView = View.inflate(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, R.layout.popupwindow_camera_need, null);
        Button bt1 = (Button) popView.findViewById(R.id.btn_pop_album);
        Button bt2 = (Button) popView.findViewById(R.id.btn_pop_camera);
        Button bt3 = (Button) popView.findViewById(R.id.btn_pop_cancel);

        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        int screenHeidht = this.getResources().getDisplayMetrics().heightPixels;

        // Full width and one third of the height with integer division: a screen 1920 px tall
        // gives a popup 640 px tall.
        final PopupWindow popupWindow = new PopupWindow(popView, screenWidth, screenHeidht * 1 / 3);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The contract slot (flag 6) may pick up to 30 images at once; every other slot
                // picks one.
                if (flag == 6) {
                    getTakePhoto().onPickMultiple(30);
                } else {
                    getTakePhoto().onPickFromGallery();
                }

                popupWindow.dismiss();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Dismissal restores full window opacity, undoing the 0.5 dim applied before the popup
        // shows.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        //设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Anchored to the bottom, 50 px up from the bottom edge.
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 50);
        //------------------------Popwindow显示图片 end------------------------------
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the static staff id is empty, staff id and token are reloaded from the stored login
        // record.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }


    /**
     * 裁剪选项
     */
    private CropOptions getCropOptions() {
        // Builds crop options with TakePhoto's own cropper turned off.
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    /**
     * Loading dialog opened by takeSuccess and confrimUserInfo and closed by the matching upload
     * or submit reply.
     */
    TipDialogUtils tipDialogUtils;

    @Override
    public void takeSuccess(TResult result) {
        // A loading dialog opens for every pick; the upload reply or error that follows closes it.
        tipDialogUtils.showLoading(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, "请稍候...");
        // Single-image path; the contract slot reads the image list instead.
        String imgUrl = result.getImage().getOriginalPath();
        // Slots 1 to 5, 8 and 9 preview the local file at once and store the local path in the
        // view model. The upload reply later overwrites that with the server path, and uploadFiles
        // also fills the matching imageUrl field.
        if (flag == 1) {
            Glide.with(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this).load(imgUrl).into(binding.ivAcFront);
            binding.ivIdcardControlZhengClose.setVisibility(View.VISIBLE);
            binding.ivAcFront.setBackgroundColor(0);
            viewModel.img1 = imgUrl;
        }

        if (flag == 2) {
            Glide.with(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this).load(imgUrl).into(binding.ivAcAfter);
            binding.ivIdcardControlFanClose.setVisibility(View.VISIBLE);
            binding.ivAcAfter.setBackgroundColor(0);
            viewModel.img2 = imgUrl;
        }

        if (flag == 3) {
            Glide.with(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this).load(imgUrl).into(binding.ivFpFront);
            binding.ivIdcardZhengClose.setVisibility(View.VISIBLE);
            binding.ivFpFront.setBackgroundColor(0);
            viewModel.img3 = imgUrl;
        }
        if (flag == 4) {
            Glide.with(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this).load(imgUrl).into(binding.ivFpAfter);
            binding.ivIdcardFanClose.setVisibility(View.VISIBLE);
            binding.ivFpAfter.setBackgroundColor(0);
            viewModel.img4 = imgUrl;
        }
        if (flag == 5) {
            Glide.with(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this).load(imgUrl).into(binding.ivOpenAccount);
            binding.ivXukeClose.setVisibility(View.VISIBLE);
            binding.ivOpenAccount.setBackgroundColor(0);
            viewModel.img5 = imgUrl;
        }


        if (flag == 6) {
            // Each chosen contract image is compressed, and every compressed file goes through
            // uploadFiles22 as a separate request.
            ArrayList<TImage> ls = result.getImages();
            ArrayList<String> imgs = new ArrayList<>();
            for (int i = 0; i < ls.size(); i++) {
                imgs.add(ls.get(i).getOriginalPath());
            }
            ImageUtils.compressWithRx(imgs, new Consumer<File>() {
                @Override
                public void accept(File file) throws Exception {
                    uploadFiles22(file);
                }
            });
        }

        // Marks the video tile as filled and stores the path; the single-image upload below runs
        // for this slot too.
        if (flag == 7) {
            binding.ivChangdiVideo.setImageResource(R.mipmap.play_icon_back);
            binding.ivChangdiClose.setVisibility(View.VISIBLE);
            binding.ivChangdiVideo.setBackgroundColor(0);
            viewModel.imgchangdi = imgUrl;
        }
        if (flag == 8) {
            Glide.with(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this).load(imgUrl).into(binding.ivQianzhang);
            binding.ivQianzhangClose.setVisibility(View.VISIBLE);
            binding.ivQianzhang.setBackgroundColor(0);
            viewModel.imgqianzhangren = imgUrl;
        }
        if (flag == 9) {
            Glide.with(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this).load(imgUrl).into(binding.ivYinyePhoto);
            binding.ivYinyePhotoClose.setVisibility(View.VISIBLE);
            binding.ivYinyePhoto.setBackgroundColor(0);
            viewModel.imgYinYeZhiZhao = imgUrl;
        }


        // Every slot except the contract grid compresses its one image and uploads it through
        // uploadFiles.
        if (flag != 6) {
            ImageUtils.compressWithRx(imgUrl, new Consumer<File>() {
                @Override
                public void accept(File file) throws Exception {
                    uploadFiles(file);
                }
            });
        }
    }

    /**
     * Failures and cancels leave the slot as it was.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Rebuilds the grid from paths and mutates that list in place. Example: ["a","000000","b"]
     * loses its first marker and gains one at the end, becoming ["a","b","000000"], and imagePaths
     * then holds the same entries. A new adapter is built each time; its close handler removes the
     * index from finalPath and tempPath and calls this method again with finalPath.
     */
    private void loadAdpater(ArrayList<String> paths, boolean isCanEdit) {
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        if (paths.contains("000000")) {
            paths.remove("000000");
        }
        paths.add("000000");
        imagePaths.addAll(paths);
        gridAdapter = new GridAdapter(imagePaths, this, new GridAdapter.onImgCloseListener() {
            @Override
            public void imgCloseClick(int index) {
                if (!imagePaths.get(index).equals("000000")) {

                    if (finalPath.size()>index){
                        finalPath.remove(index);
                    }

                    if (tempPath.size()>index){
                        tempPath.remove(index);
                    }
                    loadAdpater(finalPath, isCanEdit);
                }
            }

        }, isCanEdit);
        binding.gridHetong.setAdapter(gridAdapter);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks PermissionManager about the method TakePhoto is about to run; WAIT means a request
        // is pending, so the call is parked for onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result goes to PermissionManager with the parked call first; request code 8, the
        // video permissions, then shows a toast when the first result, the camera, was refused or
        // empty.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);

        switch (requestCode) {
            case 8:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请手动打开相机权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    //------------------------确认资料------------------------------
    private void confrimUserInfo() {
        if (TextUtils.isEmpty(viewModel.farenName.get())) {
            TipDialogUtils.showInfos(this, "法人姓名不能为空", 4);
            return;
        }

        if (TextUtils.isEmpty(viewModel.farenIdcard.get())) {
            TipDialogUtils.showInfos(this, "法人身份证号不能为空", 4);
            return;
        }

        if (!IDCardUtils.validate_effective(viewModel.farenIdcard.get())) {
            TipDialogUtils.showInfos(this, "法人身份证格式不正确", 4);
            return;
        }

        if (TextUtils.isEmpty(viewModel.farenPhone.get())) {
            TipDialogUtils.showInfos(this, "法人电话不能为空", 4);
            return;
        }

        // Legal person phone must be exactly 11 characters starting with "1": "12345678901"
        // passes, while "1234" and "22345678901" fail. The controller phone uses
        // RegexUtils.isMobileExact instead.
        if (viewModel.farenPhone.get().length() != 11 || !viewModel.farenPhone.get().substring(0, 1).equals("1")) {
            TipDialogUtils.showInfos(this, "法人电话格式不正确", 4);
            return;
        }


        // Controller fields are required only when the same-person box is unchecked.
        if (!binding.chkIsFaren.isChecked()) {


            if (TextUtils.isEmpty(viewModel.controlName.get())) {
                TipDialogUtils.showInfos(this, "控制人姓名不能为空", 4);
                return;
            }

            if (TextUtils.isEmpty(viewModel.controlIdcard.get())) {
                TipDialogUtils.showInfos(this, "控制人身份证号不能为空", 4);
                return;
            }
            if (!IDCardUtils.validate_effective(viewModel.controlIdcard.get())) {
                TipDialogUtils.showInfos(this, "控制人身份证格式不正确", 4);
                return;
            }
            if (TextUtils.isEmpty(viewModel.controlPhone.get())) {
                TipDialogUtils.showInfos(this, "控制人电话不能为空", 4);
                return;
            }
            if (!RegexUtils.isMobileExact(viewModel.controlPhone.get())) {
                TipDialogUtils.showInfos(this, "控制人电话格式不正确", 4);
                return;
            }
        }

        if (TextUtils.isEmpty(viewModel.comPersonNum.get())) {
            TipDialogUtils.showInfos(this, "员工人员不能为空", 4);
            return;
        }



        // Reads imageUrl_changdi, which only an upload reply sets, so a video that was recorded
        // but has not finished uploading counts as missing.
        if (TextUtils.isEmpty(imageUrl_changdi)) {
            TipDialogUtils.showInfos(this, "场地视频不能为空", 4);
            return;
        }

        // "000000" 只是添加按钮的占位项，不算合同图片
        if (finalPath.size()<1 || (finalPath.size() == 1 && "000000".equals(finalPath.get(0)))) {
            TipDialogUtils.showInfos(this, "场地租赁合同不能为空", 4);
            return;
        }

        String staffId = UserUtils.getInstance().getToken();
        String userid = UserUtils.getInstance().getStaffId();


        String is_same_pop;
        if (binding.chkIsFaren.isChecked()) {//法人和控制人一致
            is_same_pop = "1";
        } else {
            is_same_pop = "0";
        }


        // With one person in both roles, the controller's ID images are the legal person's
        // uploads.
        if (is_same_pop.equals("1")) {
            imageUrl1 = imageUrl3;
            imageUrl2 = imageUrl4;
        }

        //拼接资质图片
        String pic ="";
        // Paths are joined with commas, the last comma is dropped and ",000000" is removed:
        // ["u1","u2","000000"] gives "u1,u2,000000," then "u1,u2,000000" then "u1,u2". The size
        // check above ensures at least one real path, so pic is never empty when substring runs.
        for (int i=0; i<finalPath.size();i++){
            pic = pic+finalPath.get(i)+",";
        }

        String substring = pic.substring(0, pic.length() - 1);
        substring = substring.replace(",000000","");




        Map<String, String> pic_type = new HashMap<>();
        pic_type.put("200", imageUrl1);//控制人身份证正面
        pic_type.put("201", imageUrl2);//控制人身份证反面
        pic_type.put("202", imageUrl3);//法人身份证正面
        pic_type.put("203", imageUrl4);//法人身份证反面
        pic_type.put("205", imageUrl5);//开户许可证
        pic_type.put("206", substring);//租赁合同

        pic_type.put("215", imageUrl_changdi);//场地视频
        pic_type.put("217", imageUrlYinYe);//营业执照

        // Names, ID numbers, phones and staff count are read from the bound text views here, not
        // from the view-model fields that were validated.
        Map<String, String> basicInfoMap = new HashMap<>();
        basicInfoMap.put("is_same_pop", is_same_pop);//法人和控制人是否一致
        basicInfoMap.put("legal_name", binding.tvFrNameValue.getText().toString());
        basicInfoMap.put("legal_card_num", binding.tvFrIdCardValue.getText().toString());
        basicInfoMap.put("legal_phone", binding.tvFrPhoneValue.getText().toString());
        if (is_same_pop.equals("1")) {//法人控制人一致
            basicInfoMap.put("controller_name", binding.tvFrNameValue.getText().toString());
            basicInfoMap.put("controller_card_num", binding.tvFrIdCardValue.getText().toString());
            basicInfoMap.put("controller_phone", binding.tvFrPhoneValue.getText().toString());
        } else {
            basicInfoMap.put("controller_name", binding.tvAcNameValue.getText().toString());
            basicInfoMap.put("controller_card_num", binding.tvAcIdCardValue.getText().toString());
            basicInfoMap.put("controller_phone", binding.tvAcPhoneValue.getText().toString());
        }
        basicInfoMap.put("staff_num", binding.tvStaffCountValue.getText().toString());

        Gson gson = new Gson();
        String basic_info_jsons = gson.toJson(basicInfoMap);
        String pic_jsons = gson.toJson(pic_type);

        // Status 1 closes the activity and posts a sticky EventBusBean("seniorCode"), which
        // EventBus keeps for subscribers that register later. TOKEN_ERROR_CODE shows a dialog
        // leading to LoginActivity, and any other status shows the server message. The loading
        // dialog closes after every reply.
        Disposable rxAddress = RetrofitClient.getInstance().create(AuthenService.class)
                .financingUploadjson(userid, staffId, basic_info_jsons, pic_jsons)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils.showLoading(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, "请稍侯...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                        if (response.getStatus() == 1) {
                            finish();
                            EventBus.getDefault().postSticky(new EventBusBean("seniorCode"));
                        } else {
                            if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                final DialogView dialogView = new DialogView(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this);
                                dialogView.setTitle("提示");
                                dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        //下线操作
                                        Intent intent = new Intent(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                dialogView.show();
                            } else {
                                TipDialogUtils.showInfos(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, response.getMessage(), 4);
                            }

                        }
                        tipDialogUtils.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tipDialogUtils.dismiss();
                        TipDialogUtils.showInfos(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, "网络连接失败", 3);
                        throwable.printStackTrace();
                    }
                });


    }


    //-------------------------场地视频  上传--------------------
    public void uploadFiles2(File file) {
        // Sends the site video as a multipart part named "file". On status 1 the first result path
        // becomes imageUrl_changdi, imgchangdi and datavalue, so submit and playback both use it.
        RequestBody uploadFileBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                file);
        //为file建立RequestBody实例
        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("file", file.getName(),
                uploadFileBody);//file为后台的字段
        Disposable rxAddress = RetrofitClient.getInstance().create(commonService.class)
                .uploadImg(uploadFile)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Its own wait dialog, shown after the compression dialog has been
                        // dismissed.
                        WaitDialog.show(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, "请稍候...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> response) throws Exception {
                        WaitDialog.dismiss();
                        if (response.getStatus() == 1) {
                            Toast.makeText(FinancingVerifyActivity.this, response.getMessage().toString(), Toast.LENGTH_LONG).show();
                            imageUrl_changdi = response.getResult().get(0);
                            viewModel.imgchangdi = response.getResult().get(0);
                            datavalue = response.getResult().get(0);
                        } else {
                            if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                DialogView dialogView = new DialogView(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this);
                                dialogView.setTitle(getString(R.string.dialogview_title));
                                dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                dialogView.setNoOnclickListener(getString(R.string.dialog_btn_tv), new DialogView.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        Intent intent = new Intent(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                dialogView.show();
                            } else {
                                Toast.makeText(FinancingVerifyActivity.this, "视频上传失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        WaitDialog.dismiss();
                        Toast.makeText(FinancingVerifyActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                        throwable.printStackTrace();
                    }
                });
    }

    //-------------------------图片  上传--------------------
    public void uploadFiles(File file) {
        // Single-image upload used by takeSuccess for every slot except the contract grid.
        RequestBody uploadFileBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                file);
        //为file建立RequestBody实例
        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("file", file.getName(),
                uploadFileBody);//file为后台的字段
        Disposable rxAddress = RetrofitClient.getInstance().create(commonService.class)
                .uploadImg(uploadFile)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> response) throws Exception {
                        // The loading dialog from takeSuccess is closed on any reply; a refused
                        // upload then shows its message.
                        tipDialogUtils.dismiss();
                        if (response.getStatus() == 1) {
                            // Only the first result entry counts, and an empty one changes
                            // nothing. The slot comes from flag as it stands when the reply
                            // arrives.
                            if (!TextUtils.isEmpty(response.getResult().get(0))) {
                                if (flag == 1) {
                                    imageUrl1 = response.getResult().get(0);
                                    // Front sides also go to the view model's getOCR: index 0 for
                                    // the controller (slot 1) and 1 for the legal person (slot 3).
                                    viewModel.getOCR(imageUrl1, 0);
                                    viewModel.img1 = response.getResult().get(0);
                                }

                                if (flag == 2) {
                                    imageUrl2 = response.getResult().get(0);
                                    viewModel.img2 = response.getResult().get(0);
                                }

                                if (flag == 3) {
                                    imageUrl3 = response.getResult().get(0);
                                    viewModel.getOCR(imageUrl3, 1);
                                    viewModel.img3 = response.getResult().get(0);
                                }

                                if (flag == 4) {
                                    imageUrl4 = response.getResult().get(0);
                                    viewModel.img4 = response.getResult().get(0);
                                }
                                if (flag == 5) {
                                    imageUrl5 = response.getResult().get(0);
                                    viewModel.img5 = response.getResult().get(0);
                                }


                                if (flag == 6) {
                                    finalPath.add(response.getResult().get(0));
                                    loadAdpater(finalPath, viewModel.hetongCanEdit.get());
                                }

                                if (flag == 7) {
                                    imageUrl_changdi = response.getResult().get(0);
                                    viewModel.imgchangdi = response.getResult().get(0);
                                }

                                if (flag == 8) {
                                    viewModel.imgqianzhangren = response.getResult().get(0);
                                }

                                if (flag == 9) {
                                    imageUrlYinYe = response.getResult().get(0);
                                    viewModel.imgYinYeZhiZhao = response.getResult().get(0);

                                }



                            }
                        } else {
                            if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                final DialogView dialogView = new DialogView(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this);
                                dialogView.setTitle("提示");
                                dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        //下线操作
                                        Intent intent = new Intent(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        dialogView.dismiss();
                                    }
                                });
                                dialogView.show();
                            } else {
                                TipDialogUtils.showInfos(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, "图片上传失败", 3);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tipDialogUtils.dismiss();
                        TipDialogUtils.showInfos(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, "网络连接失败", 3);
                        throwable.printStackTrace();
                    }
                });

    }

    //-------------------------图片  上传--------------------
    public void uploadFiles22(File file) {
        // Upload called once per compressed contract image from a multi-select.
        RequestBody uploadFileBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                file);
        //为file建立RequestBody实例
        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("file", file.getName(),
                uploadFileBody);//file为后台的字段
        Disposable rxAddress = RetrofitClient.getInstance().create(commonService.class)
                .uploadImg(uploadFile)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> response) throws Exception {
                        // The loading dialog is closed on the first response, even when more
                        // files of the same pick are still uploading.
                        tipDialogUtils.dismiss();
                        if (response.getStatus() == 1) {
                            if (!TextUtils.isEmpty(response.getResult().get(0))) {
                                // Each file from a multi-select is uploaded on its own, so URLs
                                // are appended in the order responses come back. That order may
                                // differ from the selection order. Only the contract grid uploads
                                // here, so a reply is kept even when another slot was tapped since.
                                finalPath.add(response.getResult().get(0));
                                loadAdpater(finalPath, viewModel.hetongCanEdit.get());
                            }
                        } else {
                            if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                final DialogView dialogView = new DialogView(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this);
                                dialogView.setTitle("提示");
                                dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        //下线操作
                                        Intent intent = new Intent(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        dialogView.dismiss();
                                    }
                                });
                                dialogView.show();
                            } else {
                                TipDialogUtils.showInfos(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, "图片上传失败", 3);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tipDialogUtils.dismiss();
                        TipDialogUtils.showInfos(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, "网络连接失败", 3);
                        throwable.printStackTrace();
                    }
                });

    }

    //-------------------------查询高级认证信息--------------------
    public void LoadFinacingUserInfo() {
        // Loads the stored credit information with the current token and staff id.
        String token = UserUtils.getInstance().getToken();
        String userid = UserUtils.getInstance().getStaffId();
        Disposable rxAddress = RetrofitClient.getInstance().create(AuthenService.class)
                .getCreditInfo(token, userid)
                .compose(RxUtils.bindToLifecycle(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<CreditInfoEntity>>() {
                    @Override
                    public void accept(final BaseResponse<CreditInfoEntity> response) throws Exception {
                        if (response.getStatus() == 1) {
                            if (response.getResult() != null) {
                                Log.e("adoptsss",adopt);
                                // "待完善" shows the reviewer's opinion in bohui; every other status
                                // hides it.
                                if (adopt.equals("待完善")){
                                    bohui.setVisibility(View.VISIBLE);
                                    bohui.setText(response.getResult().getSup_opinion());

                                }else {
                                    bohui.setVisibility(View.GONE);

                                }

                                // Scans the info list for dataid "215", the key the submit map
                                // uses for the site video; if several match, the last one wins.
                                for (int i = 0; i < response.getResult().getInfoList().size(); i++) {
                                    if (response.getResult().getInfoList().get(i).getDataid().equals("215")) {//场地视频
                                        String imgUrl_guanggao = response.getResult().getInfoList().get(i).getData_value();
                                        datavalue = imgUrl_guanggao;
                                    }
                                }
                            }
                        } else {
                            if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                final DialogView dialogView = new DialogView(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this);
                                dialogView.setTitle("提示");
                                dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        //下线操作
                                        Intent intent = new Intent(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        dialogView.dismiss();
                                    }
                                });
                                dialogView.show();
                            } else {
                                TipDialogUtils.showInfos(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, response.getMessage(), 4);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Debug builds add the throwable message to the toast.
                        ToastUtils.showShort(Constant.ISDEBUG ? "网络连接失败:" + throwable.getMessage() : "网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }

    //-------------------------获取补充信息界面----相关资料--------------------
    private void getButXinXi(final int i) {
        // Pulls stored identity data and fills the legal person's fields (1) or the controller's
        // (2). Previews get Constant.BASEIMGURL in front, while the raw path goes to the imageUrl
        // fields and the view model; gotoSysImgActivity strips the same prefix. Close buttons are
        // shown so fetched photos can be cleared.
        String token = UserUtils.getInstance().getToken();
        String userid = UserUtils.getInstance().getStaffId();
        Disposable rxAddress = RetrofitClient.getInstance().create(AuthenService.class)
                .getButXinXi(userid, token)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<MyJinRongBean>() {
                    @Override
                    public void accept(MyJinRongBean response) throws Exception {
                        // Status is a string in this bean, so the token error code is compared
                        // through String.valueOf.
                        if (response.getStatus().equals("1")) {//获取状态码 用于判断是否请求成功
                            if (response.getData() != null) {
                                if (i == 1) {//法人
                                    imageUrl3 = response.getData().getID_photo_p();
                                    imageUrl4 = response.getData().getID_photo_n();
                                    viewModel.farenIdcardZhengUrl.set(Constant.BASEIMGURL + response.getData().getID_photo_p());
                                    viewModel.farenIdcardFanUrl.set(Constant.BASEIMGURL + response.getData().getID_photo_n());
                                    binding.ivIdcardFanClose.setVisibility(View.VISIBLE);
                                    binding.ivIdcardZhengClose.setVisibility(View.VISIBLE);
                                    viewModel.img3 = response.getData().getID_photo_p();
                                    viewModel.img4 = response.getData().getID_photo_n();
                                    viewModel.farenName.set(response.getData().getName());
                                    viewModel.farenIdcard.set(response.getData().getID_number());
                                    viewModel.farenPhone.set(response.getData().getMobile());
                                } else if (i == 2) {//控制人
                                    imageUrl1 = response.getData().getID_photo_p();
                                    imageUrl2 = response.getData().getID_photo_n();
                                    viewModel.img1 = response.getData().getID_photo_p();
                                    viewModel.img2 = response.getData().getID_photo_n();
                                    binding.ivIdcardControlFanClose.setVisibility(View.VISIBLE);
                                    binding.ivIdcardControlZhengClose.setVisibility(View.VISIBLE);
                                    viewModel.controlIdcardZhengUrl.set(Constant.BASEIMGURL + response.getData().getID_photo_p());
                                    viewModel.controlIdcardFanUrl.set(Constant.BASEIMGURL + response.getData().getID_photo_n());
                                    viewModel.controlName.set(response.getData().getName());
                                    viewModel.controlIdcard.set(response.getData().getID_number());
                                    viewModel.controlPhone.set(response.getData().getMobile());
                                }
                            }
                        } else {
                            if (response.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                                final DialogView dialogView = new DialogView(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this);
                                dialogView.setTitle("提示");
                                dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        //下线操作
                                        Intent intent = new Intent(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        dialogView.dismiss();
                                    }
                                });
                                dialogView.show();
                            } else {
                                TipDialogUtils.showInfos(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, response.getMsg(), 4);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(Constant.ISDEBUG ? "网络连接失败:" + throwable.getMessage() : "网络连接失败");
                        throwable.printStackTrace();

                    }
                });
    }

    //电子合同
    public void getData() {
        // Sends staff id, token and the device model string to selectBusiness. A status "1" reply
        // with data stores signer_status, another status shows the server message, and a network
        // error shows a tip and logs the throwable.
        String userid = UserUtils.getInstance().getStaffId();
        String token = UserUtils.getInstance().getToken();

        Disposable rxAddress = RetrofitClient.getInstance().create(userInfoService.class)
                .selectBusiness(userid, token, PhoneModelPUtils.getPhoneModelAndVersionCode(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<SelectBusinessEntity>() {
                    @Override
                    public void accept(SelectBusinessEntity response) throws Exception {
                        if (response.getStatus().equals("1")) {//获取状态码 用于判断是否请求成功
                            if (response.getData() != null) {
                                response.getData();
                                signer_status=response.getData().getSigner_status();

                            }
                        } else {
                            TipDialogUtils.showInfos(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, response.getMsg(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipDialogUtils.showInfos(com.ixrato.distributor.ui.activity.FinancingVerifyActivity.this, "网络连接失败", 3);
                        throwable.printStackTrace();
                        Log.e("网络连接失败", throwable.toString());
                    }
                });
    }

}
