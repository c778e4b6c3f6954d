/*
 * Collects the hand-over details for an outbound order and submits them. The user picks cars and a
 * procedure date, then chooses either self-pickup with ID card photos and holder data or express
 * delivery with recipient data. Photo capture and upload run through PhotoPresenterImp, which
 * calls back onTakeSuccess for a local preview and onUploadSuccess with the stored URL; the strImg
 * tag set before the chooser opens decides which ID side a result belongs to. A front-side upload
 * starts an OCR request that pre-fills name and ID number. The submit button validates the active
 * branch, serializes an OutBoundOrderEntity with Gson, encrypts it with AESUtils and posts it; on
 * success the screen opens OutboundOrderActivity and closes.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.Advance.OCREntity;
import com.ixrato.distributor.entity.OutBoundOrderEntity;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.PhotoViewOneActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.utils.photo.IphotoView;
import com.ixrato.distributor.utils.photo.PhotoPresenterImp;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.AESUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.IDCardUtils;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.MyTimePickerBuilder;
import myandroid.liuhe.com.library.view.TipDialogUtils;

import org.devio.takephoto.model.TResult;

//手续信息
public class ProceduresMesActivity extends AppCompatActivity implements IphotoView {
    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    /**
     * Its text doubles as the selection flag: submit only checks that it is non-empty, and it
     * becomes non-empty when onActivityResult receives autoids.
     */
    @BindView(R.id.tv_carXinXi)
    TextView tvCarXinXi;
    /**
     * Holds the picked date as yyyy-MM-dd; the pickup branch requires it and sends it as
     * procedure_date.
     */
    @BindView(R.id.tv_shouXuiTime)
    TextView tvShouXuiTime;
    @BindView(R.id.img_zhen)
    ImageView imgZhen;
    @BindView(R.id.img_zhen_close)
    ImageView imgZhenClose;
    @BindView(R.id.img_fan)
    ImageView imgFan;
    @BindView(R.id.img_fan_close)
    ImageView imgFanClose;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_IDCode)
    EditText editIDCode;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.radioBtn1)
    RadioButton radioBtn1;
    @BindView(R.id.radioBtn2)
    RadioButton radioBtn2;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.edit_shouJianName)
    EditText editShouJianName;
    @BindView(R.id.edit_shouJianPhone)
    EditText editShouJianPhone;
    @BindView(R.id.edit_shouJianAdress)
    EditText editShouJianAdress;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Shown for self-pickup (radioBtn1) and hidden for express; linearKuaiDi is the reverse.
     */
    @BindView(R.id.liner_zhiTi)
    LinearLayout linerZhiTi;
    @BindView(R.id.linear_kuaiDi)
    LinearLayout linearKuaiDi;

    /**
     * Tag naming which ID side the current photo flow targets, either imgZhen or imgFan; it is set
     * just before the chooser opens, and both take and upload callbacks read it when they fire,
     * not when the flow started.
     */
    private String strImg="";
    private String orderid;
    private PhotoPresenterImp photoPresenterImp;
    /**
     * Uploaded URL of the front side; empty means no upload yet, which makes a tap open the
     * chooser instead of the viewer and makes pickup validation fail.
     */
    private String strImgZhen="";
    /**
     * Same role for the back side, without the OCR step.
     */
    private String strImgFan="";
    private int radioStatus = R.id.radioBtn1;
    private String flowid;
    private TipDialogUtils tipDialogUtils;
    /**
     * Car ids returned by LookCarListActivity, copied into every submitted entity in both
     * branches; null until a selection comes back.
     */
    private String autoids;
    private String order_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procedures_mes);
        ButterKnife.bind(this);

        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("手续信息");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tipDialogUtils = new TipDialogUtils();
        // The presenter receives this activity both as context and as the IphotoView callback
        // target.
        photoPresenterImp = new PhotoPresenterImp(this,this);
        // orderid, order_type and flowid come from the launching intent. All three are passed on
        // after a successful submit.
        orderid = getIntent().getStringExtra("orderid");
        flowid = getIntent().getStringExtra("flowid");
        order_type = getIntent().getStringExtra("order_type");

        tvCarXinXi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request 1001 is matched in onActivityResult together with result code 1002;
                // status "0" and the current flowid are passed to the list.
                Intent intent = new Intent(ProceduresMesActivity.this,LookCarListActivity.class);
                intent.putExtra("orderid",orderid);
                intent.putExtra("status","0");
                intent.putExtra("flowid",flowid);
                startActivityForResult(intent,1001);
            }
        });

        tvShouXuiTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });

        imgZhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A set URL means the front side is already uploaded, so the tap previews it;
                // otherwise the tag is set before the chooser opens so the callbacks route the
                // result here.
                if(!TextUtils.isEmpty(strImgZhen)){
                    showBigImage(strImgZhen);
                }else{
                    strImg = "imgZhen";
                    photoPresenterImp.showPopwindow();
                }
            }
        });

        imgFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(strImgFan)){
                    showBigImage(strImgFan);
                }else{
                    strImg = "imgFan";
                    photoPresenterImp.showPopwindow();
                }
            }
        });

        // Restores the default drawable and clears the URL, which re-enables the chooser on the
        // next tap and fails pickup validation until a new upload; name and ID number filled by
        // OCR are kept.
        imgZhenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgZhen.setImageResource(R.mipmap.idcode_zhen);
                strImgZhen = "";
                imgZhenClose.setVisibility(View.GONE);
            }
        });

        imgFanClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgFan.setImageResource(R.mipmap.idcode_fan);
                strImgFan = "";
                imgFanClose.setVisibility(View.GONE);
            }
        });

        // Only toggles which input block is visible; the submit handler reads the checked id from
        // the group itself, and both blocks keep whatever was typed.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                radioStatus = checkedId;
                if (checkedId == R.id.radioBtn1) {
                    linearKuaiDi.setVisibility(View.GONE);
                    linerZhiTi.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radioBtn2) {
                    linearKuaiDi.setVisibility(View.VISIBLE);
                    linerZhiTi.setVisibility(View.GONE);
                }
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timestamp is sent in whole seconds: 12345678 ms becomes 12345.
                long l = System.currentTimeMillis();
                long l1 = l / 1000;
                // Fields common to both branches are filled before the branch is chosen; only a
                // branch that passes validation adds its own fields and submits.
                OutBoundOrderEntity outBoundOrderEntity = new OutBoundOrderEntity();
                outBoundOrderEntity.setStaffid(myApplicationApp.staffId);
                outBoundOrderEntity.setToken(myApplicationApp.token);
                outBoundOrderEntity.setVersionCode(""+ PhoneModelPUtils.getVersionCode(ProceduresMesActivity.this));
                outBoundOrderEntity.setPhoneModel(PhoneModelPUtils.getPhoneModelAndVersionCode(ProceduresMesActivity.this));
                outBoundOrderEntity.setTimestamp(""+l1);
                outBoundOrderEntity.setOrderid(orderid);
                outBoundOrderEntity.setFlowid(flowid);
                outBoundOrderEntity.setAutoids(autoids);
                // Checks run in order and stop at the first failure, whose toast is the only one
                // shown; the ID number format is tested last, after all emptiness checks.
                if (radioGroup.getCheckedRadioButtonId() == R.id.radioBtn1) {
                    if (TextUtils.isEmpty(tvCarXinXi.getText().toString())) {
                        ToastUtils.showLong("请选择车辆！");
                    } else if (TextUtils.isEmpty(tvShouXuiTime.getText().toString())) {
                        ToastUtils.showLong("请选择看车时间！");
                    }else if(TextUtils.isEmpty(strImgZhen)){
                        ToastUtils.showLong("请上传身份证正面！");
                    }else if(TextUtils.isEmpty(strImgFan)){
                        ToastUtils.showLong("请上传身份证反面！");
                    }else if(TextUtils.isEmpty(editName.getText().toString())){
                        ToastUtils.showLong("请输入姓名！");
                    } else if (TextUtils.isEmpty(editIDCode.getText().toString())) {
                        ToastUtils.showLong("请输入身份证号！");
                    } else if (TextUtils.isEmpty(editPhone.getText().toString())) {
                        ToastUtils.showLong("请输入手机号！");
                    }else if (!IDCardUtils.validate_effective(editIDCode.getText().toString())) {
                        ToastUtils.showLong("身份证格式不正确！");
                    } else {
                        // take_status 0 marks self-pickup and carries the date, both photo URLs
                        // and the holder data.
                        outBoundOrderEntity.setTake_status("0");
                        outBoundOrderEntity.setProcedure_date(tvShouXuiTime.getText().toString());
                        outBoundOrderEntity.setId_card_reverse_photo(strImgFan);
                        outBoundOrderEntity.setId_card_front_photo(strImgZhen);
                        outBoundOrderEntity.setTake_formal_name(editName.getText().toString());
                        outBoundOrderEntity.setTake_formal_card_num(editIDCode.getText().toString());
                        outBoundOrderEntity.setTake_formal_phone(editPhone.getText().toString());

                        // The entity is turned into JSON with Gson and encrypted by AESUtils with
                        // a fixed key; the resulting string is the only argument passed to submit.
                        String encrypt = AESUtils.encrypt("YOUR_AES_KEY_PLACEHOLDER_32_BYTE", new Gson().toJson(outBoundOrderEntity));
                        submit(encrypt);
                    }
                } else if (radioGroup.getCheckedRadioButtonId()== R.id.radioBtn2) {

                    // Express delivery needs a car selection and recipient name, phone and
                    // address, but no date or ID photos.
                    if(TextUtils.isEmpty(tvCarXinXi.getText().toString())){
                        ToastUtils.showLong("请选择车辆！");
                    }else if (TextUtils.isEmpty(editShouJianName.getText().toString())) {
                        ToastUtils.showLong("请输入收件人姓名！");
                    } else if (TextUtils.isEmpty(editShouJianPhone.getText().toString())) {
                        ToastUtils.showLong("请输入收件人手机号！");
                    } else if (TextUtils.isEmpty(editShouJianAdress.getText().toString())) {
                        ToastUtils.showLong("请输入收件人地址！");
                    } else {
                        // take_status 1 marks express delivery; date, photo and holder fields stay
                        // unset.
                        outBoundOrderEntity.setTake_status("1");
                        outBoundOrderEntity.setReceipt_name(editShouJianName.getText().toString());
                        outBoundOrderEntity.setReceipt_phone(editShouJianPhone.getText().toString());
                        outBoundOrderEntity.setReceipt_addr(editShouJianAdress.getText().toString());
                        String encrypt = AESUtils.encrypt("YOUR_AES_KEY_PLACEHOLDER_32_BYTE", new Gson().toJson(outBoundOrderEntity));
                        submit(encrypt);
                    }
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the take-photo helper first, for every request code, so its
        // capture flow receives camera and gallery replies.
        photoPresenterImp.getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);


        // Only the car list reply counts here. A non-empty autoids sets the label to 已选择, which
        // satisfies the car check in the submit handler; an empty reply keeps the previous label,
        // while autoids itself is still overwritten.
        if(requestCode ==1001 && resultCode==1002 ){
            autoids = data.getStringExtra("autoids");
            if(!TextUtils.isEmpty(autoids)){
                tvCarXinXi.setText("已选择");
            }
        }
    }

    @Override
    public void onTakeFailed(TResult result, String msg) {

    }

    @Override
    public void onTakeSuccess(String path) {
        // Shows the local file as a preview and reveals the close button; the side's URL is set
        // only later in onUploadSuccess, so until then a tap still opens the chooser.
        if(strImg.equals("imgFan")){
            Glide.with(this).load(path).into(imgFan);
            imgFanClose.setVisibility(View.VISIBLE);
        }else if(strImg.equals("imgZhen")){
            Glide.with(this).load(path).into(imgZhen);
            imgZhenClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUploadSuccess(String url) {
        // Stores the returned URL for the side named by strImg; only the front side starts OCR.
        if(strImg.equals("imgZhen")){
            strImgZhen = url;
            getOCR(strImgZhen);
        }else if(strImg.equals("imgFan")){
            strImgFan = url;
        }
    }

    @Override
    public void onUploadFailed(int code, String msg) {
        // A token error opens the login screen directly, without the dialog used by getOCR.
        if (code == Constant.TOKEN_ERROR_CODE) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            ToastUtils.showLong(msg);
        }
    }

    /**
     * Sends the uploaded front image URL, with staff id and token, to the OCR endpoint and fills
     * the name and ID fields from the result, overwriting anything typed.
     */
    public void getOCR(String imgUrl) {

        RetrofitClient.getInstance().create(AuthenService.class)
                .getOCRByf(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(),imgUrl)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opened on subscribe is dismissed in both the result
                        // and the error consumers.
                        tipDialogUtils.showLoading(ProceduresMesActivity.this,"请稍候...");
                    }
                }).subscribe(new Consumer<BaseResponse<OCREntity>>() {
            @Override
            public void accept(BaseResponse<OCREntity> baseResponse) throws Exception {
                tipDialogUtils.dismiss();
                // Status 1 with a result fills the fields; status 1 without a result, and any
                // other status except the token error, only toasts the server message.
                if (baseResponse.getStatus() == 1) {
                    if (baseResponse.getResult()!=null){
                        editName.setText(baseResponse.getResult().getName());
                        editIDCode.setText(baseResponse.getResult().getID_number());
                    }else {
                        ToastUtils.showShort(baseResponse.getMessage());
                    }
                } else if (baseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {

                    // A token error shows a dialog whose button opens LoginActivity; this screen
                    // itself stays open.
                    DialogView dialogView = new DialogView(ProceduresMesActivity.this);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(ProceduresMesActivity.this, LoginActivity.class);
                            startActivity(intent);
                            dialogView.dismiss();
                        }
                    });
                    dialogView.show();
                } else {
                    ToastUtils.showShort(baseResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                tipDialogUtils.dismiss();
                ToastUtils.showShort("网络连接失败:" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    //时间选择器
    private void showPickerView() {
        // Time and Calendar both use zero-based months, so set(year, month, day) makes today the
        // lower bound of the picker.
        final Time time = new Time();
        time.setToNow();

        final int year = time.year;
        final int month = time.month;
        final int day = time.monthDay;

        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar startDate = Calendar.getInstance();
        startDate.set(year,month, day);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the upper bound is 1 February 2100.
        endDate.set(2100,1,1);
        new MyTimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted as yyyy-MM-dd, the exact text later sent as
                // procedure_date.
                long l1 = date.getTime();
                SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
                String format1 = dateformat1.format(new Date(l1));
                tvShouXuiTime.setText(format1);
            }
        }).setRangDate(startDate,endDate).build().show();
    }

    //提交手续信息
    private void submit(String str) {
        // Posts the encrypted string without a loading dialog; the doOnSubscribe consumer does
        // nothing.
        RetrofitClient.getInstance().create(KuCunService.class).submitProcedureInfo(str)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                // Status 1 shows the server message, opens OutboundOrderActivity with vpID 1 and
                // the same order ids, and finishes this screen so back does not return to the
                // form; other statuses only toast and leave the form for another try.
                if (baseResponse.getStatus() == 1) {
                    ToastUtils.showLong(baseResponse.getMessage());
                    //跳转出库订单页面
                    Intent intent = new Intent(ProceduresMesActivity.this,OutboundOrderActivity.class);
                    intent.putExtra("orderid",orderid);
                    intent.putExtra("order_type",order_type);
                    intent.putExtra("vpID","1");
                    intent.putExtra("flowid",flowid);
                    startActivity(intent);
                    finish();
                }else{
                    Toast.makeText(ProceduresMesActivity.this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network failures toast and log the message; the form keeps its input, so the
                // user can press submit again.
                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                Log.e("cheliang","网络连接失败" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    private void showBigImage(String url) {
        Intent intent = new Intent(this, PhotoViewOneActivity.class);
        // The viewer receives Constant.BASEIMGURL joined in front of the stored upload result.
        intent.putExtra("url", Constant.BASEIMGURL + url);
        startActivity(intent);
    }
}
