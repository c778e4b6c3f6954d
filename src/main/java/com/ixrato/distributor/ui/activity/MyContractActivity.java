/*
 * Shows the signer's contract page. It reads a status code from the launch intent, loads contract
 * details from the server, and switches widgets on or off by that code and the server result. The
 * user can photograph or pick a contract page. The picture is previewed, compressed and uploaded.
 * Its URL joins the static heTongImageList, together with any URLs already on the fetched
 * contract. Signing joins that list with commas and sends it, either after a server SMS-code check
 * or straight to the view model. TakePhoto is fed every lifecycle, result and permission callback
 * it needs, and a sticky CodeEventBus event drives the 60-second send-code countdown.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityMycontractBinding;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.CodeEventBus;
import com.ixrato.distributor.entity.ContractInfoEntity;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.vm.MyContractViewModel;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.CountDownButtonUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.RegexUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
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
 * Implements TakeResultListener and InvokeListener so that the proxied TakePhoto reports picked
 * images, failures and permission checks back to this activity.
 */
public class MyContractActivity extends BaseActivity<ActivityMycontractBinding, MyContractViewModel> implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Destination file for a camera capture. It is rebuilt with a fresh timestamped name each time
     * the picker popup opens.
     */
    private Uri imageUri;
    TakePhoto takePhoto;
    /**
     * The TakePhoto call that invoke saved while a permission request was pending; it is handed
     * back to PermissionManager once the user answers.
     */
    InvokeParam invokeParam;
    /**
     * Contract image path or paths from the server, possibly comma-separated. Empty means the
     * upload button opens the picker; non-empty means it opens the viewer. The close button resets
     * it to an empty string.
     */
    private String imageUr;
    /**
     * Launch status. The values "1", "2" and "3" select the upload label, the sign button's
     * visibility and the code inputs. It is compared with equals throughout, so it must be
     * non-null.
     */
    private String code;
    /**
     * Signer mobile number from the contract info. It is kept static and is only overwritten when
     * the server sends a non-null value.
     */
    public static String mobile;
    private String url;
    String signer_photo ;
    /**
     * Selects between the two code-entry layouts: "1" uses linearYes, masCodeNo and sendYzmYes,
     * and anything else uses linearNo, masCode and sendYzmNo. It is parsed with Integer.parseInt,
     * so it has to hold a numeric string when read.
     */
    private String is_same_pop;
    private TipDialogUtils tipDialogUtils;
    /**
     * Static list of contract image URLs that signing joins with commas. onCreate replaces it with
     * a new list, and both the server fetch and each upload add to it.
     */
    public  static ArrayList<String> heTongImageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto receives the saved state so that a capture started before the activity was
        // recreated can still report its result.
        getTakePhoto().onCreate(savedInstanceState);
        // Registration is needed for the sticky CodeEventBus countdown event; onDestroy undoes it.
        EventBus.getDefault().register(this);
        heTongImageList = new ArrayList<>();
        tipDialogUtils = new TipDialogUtils();
        // Two fetches run here: the view model's own, and the local getMyContract, which fills
        // this screen's views asynchronously.
        viewModel.getMyContract();
        getMyContract();
        TextView textView = binding.commTitleContract.findViewById(R.id.tv_center_title);
        textView.setText("我的合同");
        binding.commTitleContract.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showsendEmailPopueWindow(view);
            }
        });
        //签名照片显示
        if (code.equals("3")) {
            // The pencil marker is shown only while the contract has to be uploaded again.
            binding.imgQianbi.setVisibility(View.VISIBLE);
        } else {
            binding.imgQianbi.setVisibility(View.GONE);
        }

        // In re-upload mode the close icon lets the user drop the current picture. The camera
        // button comes back on a grey background, and imageUr is cleared so the next tap opens the
        // picker instead of the viewer.
        if (code.equals("3")) {
            binding.ivShouquanClose.setVisibility(View.VISIBLE);
            binding.ivShouquanClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.ivShouquanClose.setVisibility(View.GONE);
                    binding.ivShouQuanUploadBtn.setVisibility(View.VISIBLE);
                    binding.ivShouQuanPic.setVisibility(View.INVISIBLE);
                    binding.ivShouQuanUploadBtn.setImageDrawable(getResources().getDrawable(R.mipmap.ic_camera));
                    binding.ivShouQuanUploadBtn.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    imageUr = "";
                }
            });
        }
        //合同上传状态文件显示
        if (code.equals("2")) {
            // "2" labels the contract as uploaded, "1" asks for an upload and "3" asks for a
            // re-upload; any other code keeps the layout's text.
            binding.tvUphetong.setText("已上传");
        } else if (code.equals("1")) {
            binding.tvUphetong.setText("请上传");
        } else if (code.equals("3")) {
            binding.tvUphetong.setText("请重新上传");
        }
        // With no contract image yet, a tap opens the album/camera popup; otherwise it shows the
        // existing image full screen.
        binding.ivShouQuanUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(imageUr)) {
                    showPopueWindow(view);
                } else {
                    gotoSysImgActivity(imageUr);
                }
            }
        });
        //已上传合同
        binding.tvUphetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upload-list screen receives the current image string and the status code.
                Intent intent = new Intent(MyContractActivity.this, MyUpHeTongActivity.class);
                intent.putExtra("imageStr", imageUr);
                intent.putExtra("code", code);
                startActivity(intent);
            }
        });
        //签署合同
        binding.qianshuhetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fast double-click guard stops one tap from sending two sign requests.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Joins the list with a trailing comma, then trims it. For example, [a.jpg,
                    // b.jpg] gives "a.jpg,b.jpg," and then "a.jpg,b.jpg". An empty list leaves "",
                    // and the trim is skipped because substring(0, -1) would throw.
                    String urlPathAll="";
                    for (int i=0;i<heTongImageList.size();i++){
                        urlPathAll= urlPathAll+heTongImageList.get(i)+",";
                    }
                    if (!TextUtils.isEmpty(urlPathAll)){
                        urlPathAll= urlPathAll.substring(0,urlPathAll.length()-1);
                    }
                    // The emptiness check reads masCode, while the is_same_pop "1" branch below
                    // sends the text of masCodeNo.
                    if (!TextUtils.isEmpty( binding.masCode.getText().toString())) {
                        // Codes 1 to 3 need the SMS code checked before confirming. Any other code
                        // confirms the contract directly without a check.
                        if (code.equals("1") || code.equals("2") || code.equals("3")) {
                            if ("1".equals(is_same_pop)) {
                                viewModel.verifyCode(mobile,binding.masCodeNo.getText().toString(),urlPathAll);
                            } else {
                                verifyCode(mobile,binding.masCode.getText().toString(),urlPathAll);
                            }
                        } else {
                            viewModel.confrimContract(urlPathAll);
                        }
                    } else {
                        Toast.makeText(MyContractActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //合同签署
        Glide.
                with(this)
                .load(R.drawable.demo)
                .into( binding.demoImg);
        binding.demoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyContractActivity.this, PhotoViewOneActivity.class);
                // The extra named "url" carries a drawable resource id (an int), not a URL string.
                intent.putExtra("url", R.drawable.demo);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    /**
     * Opens PhotoActivity with the path in a bundle under "imgurl". String.replace strips every
     * occurrence of Constant.BASEIMGURL, so a full URL becomes a path relative to that base, and a
     * relative path passes through unchanged.
     */
    public  void gotoSysImgActivity(String imageUr){
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imgurl", imageUr.contains(Constant.BASEIMGURL)?imageUr.replace(Constant.BASEIMGURL, ""): imageUr);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }


    /**
     * Checks the SMS code with the login service. Status 1 confirms the contract with the joined
     * image URLs, any other status shows a wrong-code toast, and a transport error shows a
     * network-failure tip. The code parameter is the SMS code and hides the status field of the
     * same name.
     */
    public void verifyCode(String mobile,String code, String uriAll) {
        RetrofitClient
                .getInstance()
                .create(loginService.class)
                .verifyMsg(mobile,code)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> loginEntity) throws Exception {
                        if (loginEntity.getStatus() == 1) {
                            viewModel.confrimContract(uriAll);
                        } else {
                            Toast.makeText(MyContractActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipDialog.show(MyContractActivity.this, "网络连接失败", 0, 1);
                        throwable.printStackTrace();
                    }
                });

    }


    //ViewModel
    @Override
    public MyContractViewModel initViewModel() {
        return new MyContractViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The code is read from the nested "bundle" extra first, then from the top-level extras.
        // If neither has it, code stays null and the equals below throws.
        Bundle data = getIntent().getBundleExtra("bundle");
        if (data != null) {
            code = data.getString("code");
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                code = extras.getString("code");
            }
        }

        // Only the "must upload" and "re-upload" states can sign. "2" hides the button, and other
        // codes leave its layout visibility.
        if (code.equals("1") || code.equals("3")) {
            binding.qianshuhetong.setVisibility(View.VISIBLE);
        } else if (code.equals("2")) {
            binding.qianshuhetong.setVisibility(View.GONE);
        }

    }

    /**
     * Created lazily. TakePhotoImpl is bound through TakePhotoInvocationHandler with this activity
     * as listener, so permission checks for proxied calls go to invoke.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Being sticky, an event posted before registration is still delivered when onCreate
     * registers. When isCodeState is true, the send-code button of the active layout counts down
     * 60,000 ms in 1,000 ms ticks, which is sixty one-second steps.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(CodeEventBus event) {

        if (Integer.parseInt(is_same_pop) == 1) {
            if (event.isCodeState()) {
               new CountDownButtonUtils( binding.sendYzmYes, 60 * 1000, 1000).start();
            }
        } else {
            if (event.isCodeState()) {
               new CountDownButtonUtils( binding.sendYzmNo, 60 * 1000, 1000).start();
            }
        }

    }


    public void getMyContract() {
        // Token and staff id come from the UserUtils singleton and go with the request.
        String accessToken = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        RetrofitClient
                .getInstance()
                .create(AuthenService.class)
                .getContractInfo(accessToken, staffId)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ContractInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<ContractInfoEntity> bannerBeanBaseResponse) throws Exception {
                        if (bannerBeanBaseResponse.getStatus() == 1) {
                            // is_same_pop is set to "0" just before it is tested, so this path
                            // always shows linearNo and hides linearYes. The other branch reads
                            // contract entries 0 and 1, so it would need at least two contracts.
                            is_same_pop = "0";
                            if (Integer.parseInt(is_same_pop) == 1) {
                               binding.linearNo.setVisibility(View.GONE);
                               binding.linearYes.setVisibility(View.VISIBLE);
                                binding.tvHezuoxieyi.setText(bannerBeanBaseResponse.getResult().getContractList().get(0).getContract_name());
                                binding.tvBaohan.setText(bannerBeanBaseResponse.getResult().getContractList().get(1).getContract_name());
                            } else {
                                binding.linearNo.setVisibility(View.VISIBLE);
                               binding.linearYes.setVisibility(View.GONE);
                            }
                            if (bannerBeanBaseResponse.getResult().getSigner_mobile() != null) {
                                mobile = bannerBeanBaseResponse.getResult().getSigner_mobile();
                            }

                            // An uploaded contract on the linearNo layout needs no code entry, so
                            // the code field, its row and the email link are hidden.
                            if (code.equals("2") && is_same_pop.equals("0")) {
                               binding.masCode.setVisibility(View.GONE);
                               binding.linCode.setVisibility(View.GONE);
                               binding.tvEmail.setVisibility(View.GONE);
                            }
                            if (code.equals("2") && is_same_pop.equals("1")) {
                               binding.masCodeNo.setVisibility(View.GONE);
                               binding.linCodeYes.setVisibility(View.GONE);
                            }
                            // Re-upload always brings the code input back, whatever the layout
                            // choices above hid.
                            if (code.equals("3")){
                                binding.masCode.setVisibility(View.VISIBLE);
                                binding.linCode.setVisibility(View.VISIBLE);
                            }


                        } else if (bannerBeanBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            // An expired token gets a dialog whose button opens LoginActivity and
                            // closes the dialog.
                            final DialogView dialogView = new DialogView(MyContractActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {
                                            Intent intent = new Intent(MyContractActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                            dialogView.dismiss();
                                        }
                                    });
                            dialogView.show();
                        }

                        // This loop runs after every status, including the token error, and reads
                        // getResult each time. For each contract of type "1", its URL is loaded
                        // into the upload button and stored in imageUr, so the last such entry
                        // wins.
                        for (int i =0;i<bannerBeanBaseResponse.getResult().getContractList().size();i++) {
                            if (bannerBeanBaseResponse.getResult().getContractList().get(i).getContract_type().equals("1")){
                                String contract_url = bannerBeanBaseResponse.getResult().getContractList().get(i).getContract_url();
                                imageUr =contract_url;
                                Glide.with(MyContractActivity.this)
                                        .load(Constant.BASEIMGURL + contract_url)
                                        .into( binding.ivShouQuanUploadBtn);
                            }
                        }

                        try{
                            // A non-empty imageUr replaces the list with its comma-separated
                            // parts; for example, "a.jpg,b.jpg" becomes two entries. An empty
                            // imageUr leaves the list untouched, and any exception here is
                            // ignored.
                            if (null != imageUr &&!imageUr.equals("")){
                                heTongImageList.clear();
                                String[] split = imageUr.split(",");
                                for (String string : split){
                                    heTongImageList.add(string);//合同图片
                                }
                            }
                        }catch (Exception e){

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request shows a short toast with the throwable's message.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If the application-wide staff id is empty, it and the token are reloaded from the local
        // login database.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
        // 审核通过返回页面加载成功并且上传成功而未提交的状态
        if (code.equals("1") || code.equals("3")) {
            if (heTongImageList.size()>0) {
                binding.tvUphetong.setText("已上传");
            }
        }
    }

    private void showPopueWindow(View v) {
        // The keyboard is hidden first so it doesn't cover the bottom popup.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // Builds a unique capture path under the external storage "avator" folder from the staff
        // id and the current millis, and creates the parent folder if needed.
        File file = new File(Environment.getExternalStorageDirectory(),
                "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        imageUri = Uri.fromFile(file);

        View contentView = View.inflate(this, R.layout.popupwindow_camera_need,
                null);
        Button btn_pop_album = (Button) contentView
                .findViewById(R.id.btn_pop_album);// 相册
        Button btn_pop_camera = (Button) contentView
                .findViewById(R.id.btn_pop_camera);// 拍照
        Button btn_pop_cancel = (Button) contentView
                .findViewById(R.id.btn_pop_cancel);// 取消

        int width = getResources().getDisplayMetrics().widthPixels;
        // Integer math gives one third of the screen height; for example, 1920 px gives 1920 * 1 /
        // 3 = 640 px.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;

        final PopupWindow popupWindow = new PopupWindow(contentView, width,
                height);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);

        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each button starts its TakePhoto action and then closes the popup. The result
                // arrives later in takeSuccess, takeFail or takeCancel.
                getTakePhoto().onPickFromGallery();
                popupWindow.dismiss();
            }
        });
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The camera writes to imageUri, which was prepared for this popup above.
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                popupWindow.dismiss();
            }
        });
        // Dismissing, whether by a button or an outside touch, restores the window alpha to 1,
        // undoing the 0.5 dimming set just before showing.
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
        // Shown at the bottom, offset 50 px upward.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
    }


    private void showsendEmailPopueWindow(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        View contentView = View.inflate(this, R.layout.popupwindow_sendtoemail, null);

        final EditText edt_email = contentView.findViewById(R.id.edt_input_email);
        Button btn_sendto_email = (Button) contentView.findViewById(R.id.btn_sendtoemail);
        Button btn_pop_cancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);// 取消

        int width = getResources().getDisplayMetrics().widthPixels;
        // This popup is a quarter of the screen height and sits flush with the bottom edge.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 4;

        final PopupWindow popupWindow = new PopupWindow(contentView, width,
                height);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        // A fully transparent background drawable is set along with outside-touchable, so a tap
        // outside can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);

        btn_sendto_email.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String email = edt_email.getText().toString().trim();
                // A valid address is sent through the view model and closes the popup. An invalid
                // one keeps the popup open and shows a tip.
                if (RegexUtils.isEmail(email)) {
                    viewModel.sendEmail(email, "3");
                    popupWindow.dismiss();
                } else {
                    TipDialogUtils.showInfos(MyContractActivity.this, "邮箱地址不正确", 3);
                }
            }
        });

        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                popupWindow.dismiss();
            }
        });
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
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Asks PermissionManager whether the method TakePhoto is about to run has its permissions. On
     * WAIT, a request is in flight, so the call is kept for replay; the returned type tells the
     * proxy whether to go ahead.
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
     * Turns the user's answer into a permission type, and lets PermissionManager resume or drop
     * the saved invokeParam.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Shows the original picture in ivShouQuanPic right away. The upload then uses the compressed
     * copy that compressWithRx delivers, not the original file.
     */
    @Override
    public void takeSuccess(TResult result) {
        String photopath = result.getImage().getOriginalPath();
        Glide.with(MyContractActivity.this)
                .load(photopath)
                .into( binding.ivShouQuanPic);
        ImageUtils.compressWithRx(photopath, new Consumer<File>() {
            public void accept(File file) throws Exception {
                //上传图片
                UploadIcon(file);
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

    /**
     * TakePhoto saves its pending-capture state into the same bundle before the superclass does.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding this is what lets TakePhoto process camera and gallery results and then call
        // takeSuccess or takeFail.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads the file as a multipart part named "file" under its own file name. A loading dialog
     * opens on subscribe and is dismissed on both the result path and the error path. Status 1
     * records the URL and swaps the camera button for the preview and close icon; an expired token
     * offers a route to login; any other status shows the server's message.
     */
    public void UploadIcon(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RetrofitClient
                .getInstance()
                .create(commonService.class)
                .uploadImg(body)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils.showLoading(MyContractActivity.this, "请稍候...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> stringBaseResponse) throws Exception {
                        tipDialogUtils.dismiss();
                        if (stringBaseResponse.getStatus() == 1) {
                            // get(0) needs a non-empty result list. The first entry is the
                            // uploaded URL, stored as signer_photo and added to the contract
                            // pictures that signing sends.
                            if (stringBaseResponse.getResult().get(0) != null) {
                                url = stringBaseResponse.getResult().get(0);
                                signer_photo = url;
                                heTongImageList.add(url);
                                binding.ivShouQuanUploadBtn.setVisibility(View.GONE);
                                binding.ivShouQuanPic.setVisibility(View.VISIBLE);
                                binding.ivShouquanClose.setVisibility(View.VISIBLE);
                            }
                        } else if (stringBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            final DialogView dialogView = new DialogView(MyContractActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {
                                            // This login dialog's button starts LoginActivity
                                            // without calling dismiss, unlike the one in
                                            // getMyContract.
                                            Intent intent = new Intent(MyContractActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                            dialogView.show();
                        } else {
                            TipDialogUtils.showInfos(MyContractActivity.this, stringBaseResponse.getMessage(), 3);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tipDialogUtils.dismiss();
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int initContentView() {
        return R.layout.activity_mycontract;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


}
