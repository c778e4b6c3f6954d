/*
 * Collects a vehicle pickup request for an inventory order. The user picks vehicles in a child
 * screen, picks a pickup date, uploads both sides of an ID card (the front is sent to OCR to
 * prefill name and ID number), enters contact details and can add a logistics destination from a
 * province–city–district picker. On submit, the fields are checked in a fixed order, packed into
 * an OutBoundOrderEntity, turned into JSON by Gson, AES-encrypted and posted through
 * KuCunService.extractAuto; a successful decrypted reply opens OutKuNoticeActivity. Region data is
 * parsed from an asset on a background thread started in onCreate, and the address picker will not
 * open until that thread ends.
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

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.Advance.OCREntity;
import com.ixrato.distributor.entity.ExtractAutoBean;
import com.ixrato.distributor.entity.JsonCityBean;
import com.ixrato.distributor.entity.OutBoundOrderEntity;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.PhotoViewOneActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.utils.photo.IphotoView;
import com.ixrato.distributor.utils.photo.PhotoPresenterImp;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.AESUtils;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.GetJsonDataUtil;
import myandroid.liuhe.com.library.utils.IDCardUtils;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.MyOptionsPickerBuilder;
import myandroid.liuhe.com.library.view.MyTimePickerBuilder;
import myandroid.liuhe.com.library.view.TipDialogUtils;

import org.devio.takephoto.model.TResult;
import org.json.JSONArray;

/**
 * Implements IphotoView so PhotoPresenterImp can report each capture and upload back through
 * onTakeSuccess and onUploadSuccess and their failure counterparts; strImg tells those callbacks
 * which ID side the result belongs to.
 */
public class KuCunYiCheActivity extends AppCompatActivity implements IphotoView {
    @BindView(R.id.iv_common_top_left_back)
    ImageView      ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView       tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView       tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView      ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView       tvCommonOther;
    @BindView(R.id.tv_lookCar)
    TextView       tvLookCar;
    @BindView(R.id.tv_lookCarTime)
    TextView       tvLookCarTime;
    @BindView(R.id.lin_lookCar)
    LinearLayout   linLookCar;
    @BindView(R.id.lin_lookCarTime)
    LinearLayout   linLookCarTime;
    @BindView(R.id.img_zhen)
    ImageView      imgZhen;
    @BindView(R.id.img_fan)
    ImageView      imgFan;
    @BindView(R.id.img_zhen_close)
    ImageView      imgZhenClose;
    @BindView(R.id.img_fan_close)
    ImageView      imgFanClose;
    @BindView(R.id.tv_wuliu)
    TextView       tvWuliu;
    @BindView(R.id.linear_wuLiu)
    LinearLayout   linearWuLiu;
    @BindView(R.id.tv_address)
    TextView       tvAddress;
    @BindView(R.id.edit_xxaddress)
    EditText       editXXAddress;
    @BindView(R.id.edit_name)
    EditText       editName;
    @BindView(R.id.edit_phone)
    EditText       editPhone;
    @BindView(R.id.edit_IDCode)
    EditText       editIDCode;
    @BindView(R.id.btn)
    Button         btn;
    int flag;
    /**
     * Created in onCreate with this activity as both context and view; its TakePhoto instance must
     * also receive onActivityResult, otherwise camera and gallery results never reach the
     * callbacks.
     */
    private PhotoPresenterImp photoPresenterImp;
    /**
     * Holds "imgZhen" or "imgFan", set just before the photo popup opens; the callbacks compare
     * against it to route the result. It keeps its last value, so a later upload lands on the side
     * most recently chosen.
     */
    private String            strImg    = "";
    /**
     * Server path of the uploaded front image, empty when none. Non-empty makes a tap on the image
     * open the large view instead of the picker, and submit requires it; strImgFan plays the same
     * role for the back.
     */
    private String            strImgZhen = "";
    private String            strImgFan  = "";
    private      TipDialogUtils tipDialogUtils;
    TipDialogUtils utils;
    String         logistic   = "";
    /**
     * Text chosen in the logistics picker, "是" or "否"; null until that picker has been used.
     * Submit reads it only after finding tvWuliu non-empty, and only the picker sets that text.
     */
    private      String         trues;
    /**
     * Region label from showPickerView, "province-city" or "province-city-district"; submit puts
     * it in front of the detailed address to form target_place.
     */
    private      String         cx;
    /**
     * options1Items is replaced by initJsonData, and the other two lists are filled in parallel
     * with it: options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the districts of city c, or a single null when the city
     * has none.
     */
    private      ArrayList<JsonCityBean>                          options1Items = new ArrayList<>();
    private      ArrayList<ArrayList<JsonCityBean.CityListBean>>  options2Items = new ArrayList<>();
    private      ArrayList<ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>>>
            options3Items = new ArrayList<>();
    /**
     * The parser thread; showPickerView checks isAlive so the lists are not read while they are
     * still being filled.
     */
    private      Thread                                           thread;
    /**
     * Order id from the launching intent. It is passed to the vehicle chooser and forwarded as
     * oldOrderId after a successful submit.
     */
    private      String                                           orderid;
    private      String                                           order_type;
    /**
     * Front and back image paths joined for take_ID_number_photo; autoids holds the vehicle ids
     * returned by the chooser and is sent unchanged.
     */
    private String imagepathsum;
    private String autoids;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarLayoutStyle(KuCunYiCheActivity.this, true);
        setContentView(R.layout.activity_yi_che);
        ButterKnife.bind(this);
        tipDialogUtils = new TipDialogUtils();
        tvCenterTitle.setText("提车申请");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        getIntent().getStringExtra("auto");
        orderid = getIntent().getStringExtra("orderid");
        order_type = getIntent().getStringExtra("order_type");
        UserUtils.getInstance().getToken();
        UserUtils.getInstance().getStaffId();
        // Parses the region asset off the main thread; until it finishes, showPickerView only
        // shows a wait toast.
        if (thread == null) {//如果已创建就不再重新创建子线程了
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 写子线程中的操作,解析省市区数据
                    initJsonData();
                }
            });
            thread.start();
        }
        photoPresenterImp = new PhotoPresenterImp(this, this);
        linLookCarTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerViewTime();
            }
        });
        // Opens the vehicle chooser with request code 1001; onActivityResult accepts its reply
        // only with result code 1002.
        linLookCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KuCunYiCheActivity.this, KuCunHuiKuanTiCarActivity.class);
                intent.putExtra("orderid", orderid);
                startActivityForResult(intent, 1001);
            }
        });

        // With no uploaded front image, a tap records the side in strImg and opens the photo
        // popup; once a path exists, the tap shows the full image instead.
        imgZhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (! TextUtils.isEmpty(strImgZhen)) {
                    showBigImage(strImgZhen);
                } else {
                    strImg = "imgZhen";
                    photoPresenterImp.showPopwindow();
                }
            }
        });
        imgFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (! TextUtils.isEmpty(strImgFan)) {
                    showBigImage(strImgFan);
                } else {
                    strImg = "imgFan";
                    photoPresenterImp.showPopwindow();
                }
            }
        });

        // Restores the placeholder and clears the stored path, so the next tap opens the picker
        // again and submit rejects the missing front image until a new upload.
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
        tvWuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView1();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextUtils.isEmpty(editName.getText()
                                          .toString());
                TextUtils.isEmpty(editPhone.getText()
                                           .toString());
                TextUtils.isEmpty(editIDCode.getText()
                                            .toString());
                TextUtils.isEmpty(strImgZhen);
                TextUtils.isEmpty(strImgFan);
                // Guards against rapid repeat taps by button id. After a normal click the checks
                // run in order, and each one stops at its first failure with a toast: vehicle,
                // date, front, back, name, ID number, phone, then ID format.
                if(!ButtonUtils.isFastDoubleClick(R.id.btn)){
                    if(TextUtils.isEmpty(tvLookCar.getText().toString())){
                        ToastUtils.showLong("请选择车辆！");
                        return;
                    }
                    if(TextUtils.isEmpty(tvLookCarTime.getText().toString())){
                        ToastUtils.showLong("请选择提车时间！");
                        return;
                    }
                    if(TextUtils.isEmpty(strImgZhen)){
                        ToastUtils.showLong("请上传身份证正面！");
                        return;
                    }
                    if(TextUtils.isEmpty(strImgFan)){
                        ToastUtils.showLong("请上传身份证反面！");
                        return;
                    }
                    if(TextUtils.isEmpty(editName.getText().toString())){
                        ToastUtils.showLong("请输入姓名！");
                        return;
                    }
                    if(TextUtils.isEmpty(editIDCode.getText().toString())){
                        ToastUtils.showLong("请输入身份证号！");
                        return;
                    }
                    if(TextUtils.isEmpty(editPhone.getText().toString())){
                        ToastUtils.showLong("请输入手机号！");
                        return;
                    }
                    // Emptiness is checked before format, so an empty ID number gets the "请输入身份证号"
                    if(!IDCardUtils.validate_effective(editIDCode.getText().toString())){
                        ToastUtils.showLong("身份证格式不正确！");
                        return;
                    }
                    // Front path first, then back, e.g. "a.jpg" and "b.jpg" become "a.jpg,b.jpg".
                    imagepathsum=strImgZhen+","+strImgFan;
                    // Seconds, not milliseconds: 12345 ms gives "12" after the division and string
                    // concatenation.
                    long timestamp = System.currentTimeMillis() / 1000;
                    OutBoundOrderEntity entity = new OutBoundOrderEntity();
                    // Credentials come from the static fields on myApplicationApp, which onRestart
                    // reloads when staffId is empty.
                    entity.setStaffid(myApplicationApp.staffId);
                    entity.setToken(myApplicationApp.token);
                    entity.setVersionCode(PhoneModelPUtils.getVersionCode(KuCunYiCheActivity.this) + "");
                    entity.setPhoneModel(PhoneModelPUtils.getPhoneModelAndVersionCode(KuCunYiCheActivity.this));
                    entity.setTimestamp(timestamp + "");
                    entity.setBill_type("1");
                    entity.setAutoids(autoids);
                    entity.setTake_name(editName.getText()
                                                .toString());
                    entity.setTake_mobile(editPhone.getText()
                                                   .toString());
                    entity.setTake_ID_number(editIDCode.getText()
                                                        .toString());
                    entity.setTake_ID_number_photo(imagepathsum);
                    entity.setExtractDate(tvLookCarTime.getText().toString());
                    // The logistics check runs after the entity is built; returning here discards
                    // that entity, so nothing is sent until the user picks an option.
                    if(TextUtils.isEmpty(tvWuliu.getText().toString())){
                        Toast.makeText(KuCunYiCheActivity.this, "请选择是否需要物流",Toast.LENGTH_LONG).show();
                        return;
                    }else{
                        // step, so trues holds "是" or "否" here. Only "是" requires a destination
                        if(trues.equals("是")){
                            entity.setLogistics("1");
                            // With logistics "1", a region and a detailed address are both
                            // required, and each failure returns before any request is made.
                            if(TextUtils.isEmpty(tvAddress.getText().toString())){
                                Toast.makeText(KuCunYiCheActivity.this, "请选择目的地",Toast.LENGTH_LONG).show();
                                return;
                            }else{
                                if(!TextUtils.isEmpty(editXXAddress.getText().toString())){
                                    // For example, cx "P-C-D" plus detail "No. 5" gives
                                    // target_place "P-C-DNo. 5", with no separator added.
                                    entity.setTarget_place(cx + "" + editXXAddress.getText().toString());
                                }else{
                                    Toast.makeText(KuCunYiCheActivity.this, "请输入详细地址！",Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }else{
                            // Without logistics, the target place is sent as an empty string
                            // rather than left unset.
                            entity.setLogistics("0");
                            entity.setTarget_place("");
                        }
                    }
                    // The whole entity, including staffid and token, goes into one JSON string
                    // that is then encrypted; getTiCarData sends only this ciphertext.
                    String encrypted = AESUtils.encrypt("YOUR_AES_KEY", new Gson().toJson(entity));
                    getTiCarData(encrypted);
                }
            }
        });
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 重新启动
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // When the static staffId is empty, both staffId and token are reloaded from the stored
        // login record, so later requests that read the static fields are not sent with them
        // empty.
        if(TextUtils.isEmpty(myApplicationApp.staffId)){
            Map<String, String> maps = LoginEntityDaoOp.queryStaffId(KuCunYiCheActivity.this);
            myApplicationApp.staffId =maps.get("staffid");
            myApplicationApp.token =maps.get("token");
        }
    }
    /**
     * Two-option picker; option1 is 0 for "是" and 1 for "否", and it also shows or hides the
     * destination block.
     */
    private void showPickerView1() {// 弹出选择器
        final ArrayList<String> options = new ArrayList<>();
        options.add("是");
        options.add("否");
        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
               trues = options.get(option1);
               tvWuliu.setText(trues);
               // destination fields are only shown for "是".
               if(trues.equals("是")){
                  linearWuLiu.setVisibility(View.VISIBLE);
                  logistic="1";
               }else{
                   linearWuLiu.setVisibility(View.GONE);
                   logistic="0";
               }

            }
        })
                .setTitleText("是否需要物流")
                .build();
        pvOptions.setPicker(options);//一级选择器
        pvOptions.show();

    }
    /**
     * Posts the encrypted request with the loading dialog shown on subscribe. Every branch
     * (success, server error, network error) dismisses the dialog, and only a successful,
     * non-empty decrypted reply navigates on.
     */
    private void getTiCarData(String encrypted) {
        SPUtils.getInstance(Constant.SP_USER).getString("flowid");
        RetrofitClient.getInstance()
                .create(KuCunService.class)
                .extractAuto(encrypted)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        //进行加载
                        tipDialogUtils.showLoading(KuCunYiCheActivity.this, "请稍侯...");
                    }
                })
                .subscribe(new Consumer<ExtractAutoBean>() {
                    @Override
                    public void accept(@NonNull ExtractAutoBean temporaryBean) throws Exception {
                        // The status here is compared as the string "1", while getOCR compares an
                        // int status.
                        if(temporaryBean.getStatus().equals("1")){
                            //进行消失
                            tipDialogUtils.dismiss();
                            // An empty data field with status "1" just closes the dialog, with no
                            // navigation and no message.
                            if(!TextUtils.isEmpty(temporaryBean.getData())){
                                //AES解密
                                String decrypt = AESUtils.decrypt("YOUR_AES_KEY", temporaryBean.getData());
                                // A decrypted body of exactly "{[]}" is treated as no data and
                                // ignored; anything else is parsed as DataBean and its contract
                                // and flow fields are handed to the notice screen.
                                if(!decrypt.equals("{[]}")){
                                    ExtractAutoBean.DataBean data = new Gson().fromJson(decrypt, ExtractAutoBean.DataBean.class);
                                    Intent intent = new Intent(KuCunYiCheActivity.this,OutKuNoticeActivity.class);
                                    intent.putExtra("contract_monitor_url",data.getContract_monitor_url());
                                    intent.putExtra("contract_monitor_name",data.getContract_monitor_name());
                                    intent.putExtra("orderid",data.getOrderid());
                                    intent.putExtra("contract_url",data.getContract_url());
                                    intent.putExtra("signer_mobile",data.getSigner_mobile());
                                    intent.putExtra("flowid",data.getFlowid());
                                    // order_type and the original orderid come from this screen's
                                    // intent, not from the reply; the reply's own orderid is sent
                                    // separately.
                                    intent.putExtra("order_type",order_type);
                                    intent.putExtra("oldOrderId",orderid);
                                    startActivity(intent);
                                }

                            }
                        }else{
                            tipDialogUtils.dismiss();
                            // Server-side failure: the message from the response is shown as is.
                            ToastUtils.showLong(temporaryBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        tipDialogUtils.dismiss();
                        // Network or parsing failure, including an exception thrown in the success
                        // consumer, ends here with the throwable's message appended.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Refuses to open while the parser thread is alive, because the three lists would be partial
     * or mismatched.
     */
    private void showPickerView() {// 弹出选择器
        if (thread != null && thread.isAlive()) {
            ToastUtils.showShort("请稍侯...");
            return;
        }
        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                JsonCityBean.CityListBean.DistrictListBean district = options3Items.get(options1).get(option2).get(options3);
                // For example, province "P", city "C" and district "D" give "P-C-D"; with the null
                // placeholder the label is "P-C" and the third segment is left out.
                cx = options1Items.get(options1).getPickerViewText() + "-" +
                        options2Items.get(options1).get(option2).getPickerViewText()
                        + (district == null ? "" : "-" + district.getPickerViewText());
                tvAddress.setText(cx);
            }
        }).setTitleText("省市区选择").build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
    /**
     * Runs on the background thread. It fills options2Items and options3Items so they stay
     * index-aligned with options1Items, which the three-level picker needs.
     */
    private void initJsonData() {//解析数据
        /**
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(this, "china_city_data.json");//获取assets目录下的json文件数据
        ArrayList<JsonCityBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province p, one city list and one list of district lists are built, then
        // appended together, keeping index p the same in all three lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonCityBean.CityListBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i)
                                        .getCityList()
                                        .size(); c++)
            {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i)
                                     .getCityList()
                                     .get(c));  //添加城市

                ArrayList<JsonCityBean.CityListBean.DistrictListBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加null占位，防止三个选项长度不匹配造成崩溃
                if (jsonBean.get(i)
                            .getCityList()
                            .get(c)
                            .getDistList() == null
                        || jsonBean.get(i)
                                   .getCityList()
                                   .get(c)
                                   .getDistList()
                                   .size() == 0) {
                    // A single null entry keeps options3Items.get(p).get(c) present with size 1
                    // for a city without districts; picking it makes the district null in
                    // showPickerView.
                    City_AreaList.add(null);
                } else {

                    // Districts are copied in JSON order, so picker index c maps straight back to
                    // getDistList().get(c).
                    City_AreaList.addAll(jsonBean.get(i)
                                                 .getCityList()
                                                 .get(c)
                                                 .getDistList());
                }

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses each array element with Gson one at a time. Any exception ends the loop and returns
     * the entries parsed so far, so malformed JSON yields an empty list rather than a crash.
     */
    public ArrayList<JsonCityBean> parseData(String result) {//Gson 解析
        ArrayList<JsonCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson      gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
    @Override
    public void onTakeSuccess(String imagePath) {
        if (strImg.equals("imgFan")) {
            Glide.with(this).load(imagePath).into(imgFan);
            imgFanClose.setVisibility(View.VISIBLE);
        } else if (strImg.equals("imgZhen")) {
            Glide.with(this).load(imagePath).into(imgZhen);
            imgZhenClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUploadSuccess(String imagePath) {
        if (strImg.equals("imgZhen")) {
            strImgZhen = imagePath;
            getOCR(imagePath);
        } else if (strImg.equals("imgFan")) {
            strImgFan = imagePath;
        }
    }

    @Override
    public void onTakeFailed(TResult result, String msg) {

    }

    @Override
    public void onUploadFailed(int error_code, String msg) {
        if (error_code == Constant.TOKEN_ERROR_CODE) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            ToastUtils.showLong(msg);
        }
    }

    /**
     * 获取身份证信息
     * */
    public void getOCR(String url) {
        RetrofitClient.getInstance()
                      .create(AuthenService.class)
                      .getOCRByf(UserUtils.getInstance()
                                          .getStaffId(), UserUtils.getInstance()
                                                                  .getToken(), url)
                      .compose(RxUtils.schedulersTransformer())
                      .doOnSubscribe(new Consumer<Disposable>() {
                          @Override
                          public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                              tipDialogUtils.showLoading(KuCunYiCheActivity.this, "请稍候...");
                          }
                      })
                      .subscribe(new Consumer<BaseResponse<OCREntity>>() {
                          @Override
                          public void accept(@io.reactivex.annotations.NonNull BaseResponse<OCREntity> response) throws Exception {
                              tipDialogUtils.dismiss();
                              if (response.getStatus() == 1) {
                                  // Status 1 with a null result is reported through the message
                                  // text instead of filling the fields.
                                  if (response.getResult() != null) {
                                      editName.setText(response.getResult()
                                                               .getName());
                                      editIDCode.setText(response.getResult()
                                                                 .getID_number());
                                  } else {
                                      ToastUtils.showShort(response.getMessage());
                                  }
                              } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                  final DialogView dialogView = new DialogView(KuCunYiCheActivity.this);
                                  dialogView.setTitle("提示");
                                  dialogView.setMessage(KuCunYiCheActivity.this.getString(R.string.str_tip_content_token_error));
                                  dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                      @Override
                                      public void onNoClick() {
                                          Intent loginIntent = new Intent(KuCunYiCheActivity.this, LoginActivity.class);
                                          startActivity(loginIntent);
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
                          public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                              // On network failure the fields stay as they were, and the user can
                              // type name and ID number by hand.
                              tipDialogUtils.dismiss();
                              ToastUtils.showShort("网络连接失败:" + throwable.getMessage());
                              throwable.printStackTrace();
                          }
                      });
    }
    /**
     * 查看大图
     * @param imgPath
     */
    private void showBigImage(String imgPath) {
        Intent intentBigImg = new Intent(this, PhotoViewOneActivity.class);
        intentBigImg.putExtra("url", Constant.BASEIMGURL + imgPath);
        startActivity(intentBigImg);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to TakePhoto first, whatever the request code, so camera and gallery
        // returns are handled; the vehicle chooser's reply is checked after that.
        photoPresenterImp.getTakePhoto()
                         .onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1001 && resultCode==1002){
            autoids = data.getStringExtra("autoids");
            // An empty autoids leaves the label unchanged, so an earlier empty label still fails
            // the vehicle check on submit.
            if(!TextUtils.isEmpty(autoids)){
                tvLookCar.setText("已选择");
            }
        }
    }
    /**
     * Opens a date picker whose earliest selectable day is today. Time.month is zero-based like
     * Calendar's month, so it is passed to startDate.set without adjustment; for example, month 0
     * means January in both.
     */
    private void showPickerViewTime() {
        Time time = new Time();
        time.setToNow();
        int year = time.year;
        int month = time.month;
        int monthDay = time.monthDay;
        new SimpleDateFormat("yyyy-MM-dd");

        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Only the date fields are set; the hour and minute of getInstance() stay, which the
        // picker uses only as the lower bound.
        startDate.set(year, month, monthDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 1, 1);
        //时间选择器
        new MyTimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen day is formatted as a four-digit year and two-digit month and day
                // joined by dashes; submit sends that text unchanged as extractDate.
                long time = date.getTime();
                String timeFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf1 = new SimpleDateFormat(timeFormat);
                String format = sdf1.format(new Date(time));
                tvLookCarTime.setText(format);
            }
        })
                .setRangDate(startDate, endDate)
                .build()
                .show();
    }

}
