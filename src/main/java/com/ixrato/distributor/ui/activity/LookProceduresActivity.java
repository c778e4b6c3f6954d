/*
 * Shows one procedure record, chosen by the "proid" intent extra, as a self-pickup or an express
 * case together with its approval steps. onCreate binds the views, wires the back button and the
 * two ID-card thumbnails, and then calls into. into builds the request from the app-wide staff id
 * and token, device details, a seconds timestamp and the page counter, then serializes it with
 * Gson and AES-encrypts it with AES_KEY. getData sends that text through
 * KuCunService.getProcedureInfo, decrypts the data of a successful reply with the same key, and
 * fills the views. The photo path fields set in that reply are read later by the thumbnail click
 * handlers, so before a reply arrives they are still null.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.GetProcedureInfoBean;
import com.ixrato.distributor.entity.OutBoundOrderEntity;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.ui.adapter.GridViewAdapter2;
import com.ixrato.distributor.ui.adapter.kucun.LookProceduresAdapter;
import com.ixrato.distributor.widget.MyGridView;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.AESUtils;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class LookProceduresActivity extends AppCompatActivity {

    //请求与响应加解密用的密钥
    private static final String AES_KEY = "AES_KEY_PLACEHOLDER_32_CHARS_000";

    /**
     * ButterKnife.bind in onCreate fills these annotated fields, and the binding class assigns
     * them directly, so they cannot be private; before that call they are null.
     */
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;//返回
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.tv_yiCarCode)
    TextView tvYiCarCode;//手续编号
    @BindView(R.id.tv_code)
    TextView tvCode;//手续状态
    @BindView(R.id.tv_lookCarTime)
    TextView tvLookCarTime;
    @BindView(R.id.tv_shouJianName)
    TextView tvShouJianName;//收件人
    @BindView(R.id.tv_shouJianPhone)
    TextView tvShouJianPhone;
    @BindView(R.id.tv_shouJianAdress)
    TextView tvShouJianAdress;
    @BindView(R.id.linear_shouJianXinXi)
    LinearLayout linearShouJianXinXi;
    @BindView(R.id.tv_kuaiDiGongSi)
    TextView tvKuaiDiGongSi;//快递公司
    @BindView(R.id.tv_kuaiDiCode)
    TextView tvKuaiDiCode;//快递单号
    @BindView(R.id.linear_kuaiDiXinXi)
    LinearLayout linearKuaiDiXinXi;
    @BindView(R.id.img_zhen)
    ImageView imgZhen;//正面照
    @BindView(R.id.img_fan)
    ImageView imgFan;//反面照
    @BindView(R.id.tv_name)
    TextView tvName;//法定代表人
    @BindView(R.id.tv_IDCode)
    TextView tvIDCode;//身份证号
    @BindView(R.id.tv_phone)
    TextView tvPhone;//手机号
    @BindView(R.id.linear_lookCarXinXi)
    LinearLayout linearLookCarXinXi;
    @BindView(R.id.tv_qianShouTime)
    TextView tvQianShouTime;
    @BindView(R.id.myGridView)
    MyGridView myGridView;
    @BindView(R.id.linear_qianShouXinXi)
    LinearLayout linearQianShouXinXi;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.proced_status)
    TextView procedStatus;
    /**
     * Sent as the page field of the request; nothing in this class changes it, so every request
     * asks for page 1.
     */
    private int page=1;
    /**
     * Relative paths of the front and back ID-card photos; only the self-pickup branch of a reply
     * sets them, and the thumbnail clicks join them to Constant.BASEIMGURL.
     */
    private String strImgZhen;
    private String strImgFan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_procedures);
        // Must come after setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("手续信息");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getIntent().getStringExtra("status");
        final String proid = getIntent().getStringExtra("proid");
        into(proid);
        // The listeners read the path fields at click time rather than capturing them, so they
        // pick up whatever the latest reply stored.
        imgZhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSysImgOneActivity(strImgZhen);
            }
        });
        imgFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSysImgOneActivity(strImgFan);
            }
        });
    }

    /*
    * 组装并加密手续信息请求参数
    * */
    private void into(String proid) {
        // Unix time in whole seconds; integer division drops the milliseconds, e.g. 12345 ms
        // becomes 12.
        long timestamp = System.currentTimeMillis() / 1000;
        OutBoundOrderEntity outBoundOrderEntity = new OutBoundOrderEntity();
        outBoundOrderEntity.setStaffid(myApplicationApp.staffId);
        outBoundOrderEntity.setToken(myApplicationApp.token);
        // Numeric values travel as strings, so page 1 is sent as "1".
        outBoundOrderEntity.setPage(page + "");
        outBoundOrderEntity.setPhoneModel(PhoneModelPUtils.getPhoneModelAndVersionCode(this));
        outBoundOrderEntity.setTimestamp(timestamp + "");
        outBoundOrderEntity.setVersionCode(PhoneModelPUtils.getVersionCode(this) + "");
        outBoundOrderEntity.setProid(proid);
        // The whole entity becomes JSON and then cipher text, so only the encrypted string is
        // sent; getData decrypts the reply's data field with the same key.
        String s2 = new Gson().toJson(outBoundOrderEntity);
        String encrypt = AESUtils.encrypt(AES_KEY, s2);
        getData(encrypt);
    }

    /*
    * 网络请求
    * */
    private void getData(String encrypt) {
        // The success consumer writes to views directly, so it relies on
        // RxUtils.schedulersTransformer to deliver the reply on the main thread.
        RetrofitClient.getInstance().create(KuCunService.class)
                .getProcedureInfo(encrypt)
                .compose(RxUtils.<GetProcedureInfoBean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<GetProcedureInfoBean>() {
            @Override
            public void accept(GetProcedureInfoBean getProcedureInfoBean) throws Exception {
                // Only status "1" counts as success; any other value shows the server's msg in a
                // short toast and changes no view.
                if (getProcedureInfoBean.getStatus().equals("1")) {
                    //请求成功
                    if (!TextUtils.isEmpty(getProcedureInfoBean.getData())) {
                        String jsonDecrypt = AESUtils.decrypt(AES_KEY, getProcedureInfoBean.getData());
                        //请求成功.但是没有数据
                        if(jsonDecrypt.equals("{[]}")){
                            return;
                        }
                        //请求成功并且有数据则解析数据
                        GetProcedureInfoBean.DataBean dataBean = new Gson().fromJson(jsonDecrypt, GetProcedureInfoBean.DataBean.class);
                        //取件方式
                        String take_status = dataBean.getTake_status();
                        tvYiCarCode.setText(dataBean.getOrdercode());
                       // approve_status 0, 1 and 2 map to the three status labels; any other value
                       // leaves tvCode with its layout text.
                       if (dataBean.getApprove_status()==0){
                           tvCode.setText("待完成");
                       }else if (dataBean.getApprove_status()==1){
                           tvCode.setText("已完成");
                       }else if (dataBean.getApprove_status()==2){
                           tvCode.setText("已关闭");
                       }
                       // take_status "0" selects self-pickup, and any other value, e.g. "1", takes
                       // the express branch. Each branch shows two of the four sections and hides
                       // the other two, so one reply never leaves both layouts visible.
                       if (take_status.equals("0")){
                            //自提
                           linearLookCarXinXi.setVisibility(View.VISIBLE);
                           linearKuaiDiXinXi.setVisibility(View.GONE);
                           linearQianShouXinXi.setVisibility(View.VISIBLE);
                           linearShouJianXinXi.setVisibility(View.GONE);
                           // The label above tvLookCarTime switches with the branch, because the
                           // same view shows procedure_date for self-pickup and ordertime for
                           // express.
                           procedStatus.setText("自提时间");
                           //自提时间
                           tvLookCarTime.setText(dataBean.getProcedure_date());
                           //签收信息
                           strImgFan = dataBean.getId_card_reverse_photo();
                           strImgZhen = dataBean.getId_card_front_photo();
                           Glide.with(LookProceduresActivity.this).load(Constant.BASEIMGURL+dataBean.getId_card_reverse_photo()).into(imgFan);
                           Glide.with(LookProceduresActivity.this).load(Constant.BASEIMGURL+dataBean.getId_card_front_photo()).into(imgZhen);
                           tvName.setText(dataBean.getTake_formal_name());
                           tvPhone.setText(dataBean.getTake_formal_phone());
                           tvIDCode.setText(dataBean.getTake_formal_card_num());
                           tvQianShouTime.setText(dataBean.getApprove_time());
                            // sign_for_photo is a comma-separated list of paths: "a.jpg,b.jpg"
                            // gives two entries, and null or empty gives an empty list. The list
                            // is final because the item click listener captures it.
                            final ArrayList<String> list = new ArrayList<>();
                           if(!TextUtils.isEmpty(dataBean.getSign_for_photo())){
                               String[] split = dataBean.getSign_for_photo().split(",");
                               for (String s : split) {
                                   list.add(s);
                               }
                           }
                           // The same list instance backs both the grid and the full-screen viewer
                           // opened from it.
                           GridViewAdapter2 adapter = new GridViewAdapter2(LookProceduresActivity.this, list,"3");
                           myGridView.setAdapter(adapter);
                           myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                               @Override
                               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                   // A tap opens the viewer only when its position falls inside
                                   // the photo list; the whole list is passed on, not the tapped
                                   // index.
                                   if (position < list.size()) {
                                       gotoSysImgActivity(list);
                                   }
                               }
                           });
                       }else {
                            //快递
                           linearLookCarXinXi.setVisibility(View.GONE);
                           linearKuaiDiXinXi.setVisibility(View.VISIBLE);
                           linearQianShouXinXi.setVisibility(View.GONE);
                           linearShouJianXinXi.setVisibility(View.VISIBLE);
                           procedStatus.setText("取手续时间");
                           //取手续时间
                           tvLookCarTime.setText(dataBean.getOrdertime());
                           tvShouJianName.setText(dataBean.getReceipt_name());
                           tvShouJianAdress.setText(dataBean.getReceipt_addr());
                           tvShouJianPhone.setText(dataBean.getReceipt_phone());
                           tvKuaiDiCode.setText(dataBean.getExpress_num());
                           tvKuaiDiGongSi.setText(dataBean.getExpress_company());
                       }
                        //审核流程
                        List<GetProcedureInfoBean.DataBean.AutoInfoListBean> auto_info_list = dataBean.getAutoInfoList();
                        LookProceduresAdapter lookProceduresAdapter = new LookProceduresAdapter(LookProceduresActivity.this, auto_info_list);
                        recycler.setLayoutManager(new LinearLayoutManager(LookProceduresActivity.this));
                        recycler.setAdapter(lookProceduresAdapter);
                    }

                } else {
                    //请求失败
                    Toast.makeText(LookProceduresActivity.this, getProcedureInfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Request failures, and exceptions thrown inside the success consumer, which
                // RxJava routes here, show a short toast with the message and are logged under the
                // tag cheliang.
                ToastUtils.showShort("网络连接失败"+throwable.getMessage());
                Log.e("cheliang", "网络连接失败"+throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }
    /*
    * 放大图片
    * */
    public void gotoSysImgActivity(List<String> list) {

        // Passes the relative paths exactly as stored, under the key listUrl; unlike
        // gotoSysImgOneActivity, no base URL is prepended here.
        Intent intent=new Intent(this,PhotoViewActivity.class);
        intent.putExtra("listUrl", (Serializable) list);
        startActivity(intent);
    }
    /*
          * 放大图片
          * */
    private void gotoSysImgOneActivity(String strUri) {
        // Sends the full image URL under the key url, made by putting Constant.BASEIMGURL in front
        // of the stored relative path.
        Intent intent=new Intent(this,PhotoViewOneActivity.class);
        intent.putExtra("url", Constant.BASEIMGURL+strUri);
        startActivity(intent);
    }

}
