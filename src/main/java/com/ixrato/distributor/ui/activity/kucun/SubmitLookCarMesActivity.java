/*
 * Collects the details for a car viewing on an order: the chosen vehicles, a viewing date, both
 * sides of an ID card photo, and a name, ID number and phone. It checks them and posts them as one
 * AES-encrypted JSON string. The order ids arrive in the launching intent and are passed on to the
 * vehicle list screen and, after a successful submit, to OutboundOrderActivity. Photos go through
 * PhotoPresenterImp, which calls back onTakeSuccess with a local path for the preview and
 * onUploadSuccess with the uploaded path. The shared field strImg, set just before the photo popup
 * opens, decides which card side each callback fills. Uploading the front side also starts an OCR
 * request that prefills the name and ID number.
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
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.IDCardUtils;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.MyTimePickerBuilder;
import myandroid.liuhe.com.library.view.TipDialogUtils;

import org.devio.takephoto.model.TResult;

public class SubmitLookCarMesActivity extends AppCompatActivity implements IphotoView {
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

    @BindView(R.id.tv_lookCar)
    TextView tvLookCar;
    @BindView(R.id.tv_lookCarTime)
    TextView tvLookCarTime;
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
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lin_lookCar)//看车按钮
            LinearLayout linLookCar;
    @BindView(R.id.lin_lookCarTime)
    LinearLayout linLookCarTime;
    private TipDialogUtils tipDialogUtils;
    private PhotoPresenterImp photoPresenterImp;
    /**
     * Marks which card side the pending photo belongs to, either "imgZhen" or "imgFan". It stays
     * empty until one of the image views is tapped, and until then neither photo callback branch
     * matches.
     */
    private String strImg="";
    /**
     * These two hold the uploaded paths of the card's two sides and are set only in
     * onUploadSuccess. An empty value means no uploaded photo: tapping the image then opens the
     * camera popup instead of the viewer, and submit stops with a toast.
     */
    private String strImgZhen="";
    private String strImgFan="";
    private String orderid;
    private String flowid;
    private String order_type;
    /**
     * Filled only from the vehicle list result in onActivityResult. It stays null if no vehicle
     * was returned. Submit checks the vehicle label text rather than this field.
     */
    private String autoids;//选中车源的autoids


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_look_car_mes);
        // Binding must follow setContentView so the @BindView fields resolve. Every listener set
        // below relies on those fields being non-null.
        ButterKnife.bind(this);
        tipDialogUtils =new TipDialogUtils();
        tvCenterTitle.setText("\u770b\u8f66\u4fe1\u606f");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These extras are forwarded unchanged to the vehicle list, the submitted entity and the
        // next screen. A missing extra simply travels on as null.
        Intent intent=getIntent();
        orderid=intent.getStringExtra("orderid");
        flowid=intent.getStringExtra("flowid");
        order_type=intent.getStringExtra("order_type");

         // The presenter must exist before any activity result arrives, because onActivityResult
         // forwards every result to it.
         photoPresenterImp=new PhotoPresenterImp(SubmitLookCarMesActivity.this,SubmitLookCarMesActivity.this);

         //看车按钮点击事件
        linLookCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the vehicle list with request code 1001. onActivityResult reads autoids
                // only when that code comes back together with result code 1002.
                Intent intent=new Intent(SubmitLookCarMesActivity.this,LookCarListActivity.class);
                intent.putExtra("orderid",orderid);
                intent.putExtra("status","1");
                intent.putExtra("flowid",flowid);
                startActivityForResult(intent,1001);
            }
        });
        //时间按钮点击事件
        linLookCarTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });

        imgZhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a side has no uploaded path, tapping it opens the photo popup. Once the
                // path exists, tapping opens the large-image viewer. A preview shown before its
                // upload completes still leads to the popup on tap.
                if (!TextUtils.isEmpty(strImgZhen)){
                    //查看大图
                    showBigImage(strImgZhen);
                }else {
                    //调用相机
                    strImg="imgZhen";
                    photoPresenterImp.showPopwindow();
                }
            }
        });
        imgFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(strImgFan)){
                    //查看大图
                    showBigImage(strImgFan);
                }else {
                    //调用相机
                    strImg="imgFan";
                    photoPresenterImp.showPopwindow();
                }
            }
        });
        //删除照片
        imgZhenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the placeholder image and clears the uploaded path, so submit fails
                // again until a new photo is uploaded. strImg is left as it was.
                imgZhen.setImageResource(R.mipmap.idcode_zhen);
                strImgZhen="";
                imgZhenClose.setVisibility(View.GONE);
            }
        });
        imgFanClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgFan.setImageResource(R.mipmap.idcode_fan);
                strImgFan="";
                imgFanClose.setVisibility(View.GONE);
            }
        });
        //看车提交
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                if (!ButtonUtils.isFastDoubleClick(R.id.btn)){
                    //车辆
                    if (TextUtils.isEmpty(tvLookCar.getText().toString())){
                        ToastUtils.showLong("\u8bf7\u9009\u62e9\u8f66\u8f86\uff01");
                        return;
                    }
                    //看车时间
                    if (TextUtils.isEmpty(tvLookCarTime.getText().toString())){
                        ToastUtils.showLong("\u8bf7\u9009\u62e9\u770b\u8f66\u65f6\u95f4\uff01");
                        return;
                    }
                    if (TextUtils.isEmpty(strImgZhen)){
                        ToastUtils.showLong("\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u6b63\u9762\uff01");
                        return;
                    }
                    if (TextUtils.isEmpty(strImgFan)){
                        ToastUtils.showLong("\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u53cd\u9762\uff01");
                        return;
                    }
                    if (TextUtils.isEmpty(editName.getText().toString())){
                        ToastUtils.showLong("\u8bf7\u8f93\u5165\u59d3\u540d\uff01");
                        return;
                    }
                    if (TextUtils.isEmpty(editIDCode.getText().toString())){
                        ToastUtils.showLong("\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7\uff01");
                        return;
                    }
                    if (TextUtils.isEmpty(editPhone.getText().toString())){
                        ToastUtils.showLong("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\uff01");
                        return;
                    }

                    // The ID number's format is checked only after all fields are known to be
                    // filled.
                    if (!IDCardUtils.validate_effective(editIDCode.getText().toString())){
                        ToastUtils.showLong("\u8eab\u4efd\u8bc1\u683c\u5f0f\u4e0d\u6b63\u786e\uff01");
                        return;
                    }
                    //提交网络请求
                    long time = System.currentTimeMillis() / 1000;
                    //构建Entity
                    OutBoundOrderEntity outBoundOrderEntity = new OutBoundOrderEntity();
                    // Staff id and token come from static fields on the application class here,
                    // while getOCR reads them from UserUtils.
                    outBoundOrderEntity.setStaffid(myApplicationApp.staffId);
                    outBoundOrderEntity.setToken(myApplicationApp.token);
                    outBoundOrderEntity.setVersionCode(PhoneModelPUtils.getVersionCode(SubmitLookCarMesActivity.this)+"");
                    outBoundOrderEntity.setPhoneModel(PhoneModelPUtils.getPhoneModelAndVersionCode(SubmitLookCarMesActivity.this));
                    outBoundOrderEntity.setTimestamp(time + "");
                    outBoundOrderEntity.setOrderid(orderid);
                    outBoundOrderEntity.setFlowid(flowid);
                    outBoundOrderEntity.setAutoids(autoids);
                    outBoundOrderEntity.setLook_car_date(tvLookCarTime.getText().toString());
                    outBoundOrderEntity.setId_card_reverse_photo(strImgFan);
                    outBoundOrderEntity.setId_card_front_photo(strImgZhen);
                    outBoundOrderEntity.setLook_car_name(editName.getText().toString());
                    outBoundOrderEntity.setLook_car_card_num(editIDCode.getText().toString());
                    outBoundOrderEntity.setLook_car_phone(editPhone.getText().toString());
                    //Json化
                    Gson gson = new Gson();
                    // Gson leaves out null fields by default, so an unset value such as a null
                    // autoids is absent from the JSON rather than written as null.
                    String str = gson.toJson(outBoundOrderEntity);
                    //加密
                    str = AESUtils.encrypt("YOUR_AES_KEY", str);
                    //提交到网络
                    submit(str);
                }

            }
        });
    }

    /**
     * Opens a date picker that allows dates from today onward. The chosen day is written to
     * tvLookCarTime as yyyy-MM-dd, and that text is both checked and sent by submit.
     */
    private void showPickerView() {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int year = t.year;
        // Time.month counts 0 to 11, the same as Calendar, so it can be passed straight to
        // Calendar.set. March is 2 in both.
        int month = t.month;
        int date = t.monthDay;
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");

        //设置最小时间为当前
        Calendar StartDate = Calendar.getInstance();//日历对象
        StartDate.set(year, month, date);
        Calendar EndDate=Calendar.getInstance();//日历对象
        // Calendar months are zero-based, so month 1 here makes the upper bound 1 February 2100.
        EndDate.set(2100,1,1);
        new MyTimePickerBuilder(SubmitLookCarMesActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                long millionSeconds = date.getTime();
                // Only the date part is formatted, so any time of day carried by the picked Date
                // is dropped.
                String strDate=simpleDateFormat.format(new Date(millionSeconds));
                tvLookCarTime.setText(strDate);
            }
        }).setRangDate(StartDate,EndDate).build().show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the TakePhoto handler first, whatever its request code, so camera
        // and gallery returns reach the presenter. The vehicle list result is handled after that.
        photoPresenterImp.getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match before data is read. If autoids comes back empty it still replaces
        // the field, but the label is left unchanged.
        if (requestCode==1001&&resultCode==1002){
            autoids=data.getStringExtra("autoids");
            if (!TextUtils.isEmpty(autoids)){
                tvLookCar.setText("\u5df2\u9009\u62e9");
            }
        }

    }

    /**
     * A failed capture is ignored: no message is shown and strImg keeps its value.
     */
    @Override
    public void onTakeFailed(TResult result, String msg) {

    }

    /**
     * Shows only the local preview and its close button. The path that submit needs is set later,
     * in onUploadSuccess.
     */
    @Override
    public void onTakeSuccess(String imgPath) {
        //图片
        if (strImg.equals("imgFan")){
            Glide.with(this).load(imgPath).into(imgFan);
            imgFanClose.setVisibility(View.VISIBLE);
        }else if (strImg.equals("imgZhen")){
            Glide.with(this).load(imgPath).into(imgZhen);
            imgZhenClose.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onUploadSuccess(String url) {
        // Uploading the front side stores its path and starts OCR on it. Uploading the back side
        // only stores its path.
        if (strImg.equals("imgZhen")){
            //图片
            strImgZhen=url;
            //OCR识别获取姓名、身份证号
            getOCR(url);

        }else if (strImg.equals("imgFan")){
            strImgFan=url;
        }
    }

    @Override
    public void onUploadFailed(int code, String msg) {
        // On the token error code this opens the login screen without finishing this one. Any
        // other code shows the message.
        if (code == Constant.TOKEN_ERROR_CODE) {
            //token失效，重新登录
            Intent intent = new Intent(SubmitLookCarMesActivity.this, LoginActivity.class);
            startActivity(intent);
        }else {
            ToastUtils.showLong(msg);
        }
    }
    /**
     * OCR 识别
     *
     * @param image 已上传的身份证正面图片
     */
    public void getOCR(String image) {
        // Shows a loading dialog on subscribe. Both the response path and the error path dismiss
        // it.
        RetrofitClient.getInstance().create(AuthenService.class).getOCRByf(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), image)
                .compose(RxUtils.<BaseResponse<OCREntity>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils.showLoading(SubmitLookCarMesActivity.this, "\u8bf7\u7a0d\u5019...");
                    }
                }).subscribe(new Consumer<BaseResponse<OCREntity>>() {
            @Override
            public void accept(BaseResponse<OCREntity> response) throws Exception {
                tipDialogUtils.dismiss();
                // Status 1 with a result overwrites whatever name and ID number were typed, and
                // status 1 without a result shows the message. The token error code opens a dialog
                // whose button goes to login, and any other status shows the message.
                if (response.getStatus() == 1) {
                    if (response.getResult() != null) {
                        //获取成功
                        editName.setText(response.getResult().getName());
                        editIDCode.setText(response.getResult().getID_number());
                    } else {
                        //获取失败
                        ToastUtils.showShort(response.getMessage());
                    }
                }
                //判断token是否失效
                else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    DialogView dialogView =new DialogView(SubmitLookCarMesActivity.this);
                    dialogView.setTitle("\u63d0\u793a");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("\u786e\u5b9a", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(SubmitLookCarMesActivity.this, LoginActivity.class);
                            startActivity(intent);
                            dialogView.dismiss();
                        }
                    });
                    dialogView.show();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                tipDialogUtils.dismiss();
                ToastUtils.showShort("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25:" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    //网络请求
    private void submit(String str) {
        // No loading dialog is shown during this request, so repeat taps are held back only by the
        // fast-click check.
        RetrofitClient.getInstance().create(KuCunService.class).submitLookCarInfo(str)
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                // On success this opens OutboundOrderActivity with vpID "2" and the order ids,
                // then finishes so that back does not return to this form. On failure the form
                // stays filled for another try.
                if (baseResponse.getStatus() == 1) {
                    //成功
                    ToastUtils.showLong(baseResponse.getMessage());
                    //跳转
                    Intent intent=new Intent(SubmitLookCarMesActivity.this, OutboundOrderActivity.class);
                    intent.putExtra("orderid",orderid);
                    intent.putExtra("vpID","2");
                    intent.putExtra("order_type",order_type);
                    intent.putExtra("flowid",flowid);
                    startActivity(intent);
                    finish();
                } else {
                    //显示返回的错误信息
                    Toast.makeText(SubmitLookCarMesActivity.this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The network error is both shown and logged under the tag "cheliang".
                ToastUtils.showShort("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25" + throwable.getMessage());
                Log.e("cheliang", "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });

    }
    //展示大图
    private void showBigImage(String url) {
        // The stored path is appended to Constant.BASEIMGURL to form the viewer's url, so a stored
        // path "a.jpg" becomes BASEIMGURL + "a.jpg".
        Intent intent=new Intent(SubmitLookCarMesActivity.this, PhotoViewOneActivity.class);
        intent.putExtra("url",Constant.BASEIMGURL+url);
        startActivity(intent);
    }
}
