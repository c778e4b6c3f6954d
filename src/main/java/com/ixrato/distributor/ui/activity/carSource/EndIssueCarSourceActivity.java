/*
 * Shows the details of one car-source listing, fetched by the "id" intent extra, and lets the user
 * flip its listing status or open the edit screen. onCreate binds the views, reads the "id" and
 * "status" extras and requests the detail. onResume requests it again, so the detail is fetched
 * twice on first launch and again each time the screen returns to the front. getCarDetail keeps
 * the response in bean and fills the views, and getListUrl rebuilds listUrl for the photo viewer.
 * getxiajia posts the new status and, on success, opens MyCarSourceActivity and closes this
 * screen.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarSoure.VehicleDetailsEntity;
import com.ixrato.distributor.entity.LisTenBean;
import com.ixrato.distributor.service.CarSourceService;
import com.ixrato.distributor.service.TransactionService;
import com.ixrato.distributor.ui.activity.MyCarSourceActivity;
import com.ixrato.distributor.ui.activity.PhotoViewActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.http.requestBean.CarSourceReqBean;
import myandroid.liuhe.com.library.http.responseBean.ResCarDetailBean;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.utils.DialogViewYesNO;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * description 车源详情
 */
public class EndIssueCarSourceActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.tv_carXin)
    TextView tvCarXin;
    @BindView(R.id.lin_carXin)
    LinearLayout linCarXin;
    @BindView(R.id.tv_zhiDaoJia)
    TextView tvZhiDaoJia;
    @BindView(R.id.tv_xianCar)
    TextView tvXianCar;
    @BindView(R.id.lin_shouxui)
    LinearLayout linShouxui;
    @BindView(R.id.lin_xianCar)

    LinearLayout linXianCar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_carAdress)
    TextView tvCarAdress;
    @BindView(R.id.lin_carAdress)
    LinearLayout linCarAdress;
    @BindView(R.id.tv_xiaoShouAdress)
    TextView tvXiaoShouAdress;
    @BindView(R.id.tv_yeWuYuan)
    TextView tvYeWuYuan;
    @BindView(R.id.lin_yeWuYuan)
    LinearLayout linYeWuYuan;
    @BindView(R.id.img_addColor)
    ImageView imgAddColor;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.lin_color)
    LinearLayout linColor;
    @BindView(R.id.tv_carPhoto)
    TextView tvCarPhoto;
    @BindView(R.id.lin_carPhoto)
    LinearLayout linCarPhoto;
    @BindView(R.id.but_submit_xiaJia)
    Button butSubmitXiaJia;
    @BindView(R.id.but_submit_bianJi)
    Button butSubmitBianJi;
    @BindView(R.id.tv_shouxui)
    TextView tvShouxui;
    @BindView(R.id.tv_daoDianTime)
    TextView tvDaoDianTime;
    @BindView(R.id.lin_daoDianTime)
    LinearLayout linDaoDianTime;
    @BindView(R.id.tv_peiZhi)
    TextView tvPeiZhi;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_carYouXiaoQi)
    TextView tvCarYouXiaoQi;
    @BindView(R.id.lin_carYouXiaoQi)
    LinearLayout linCarYouXiaoQi;
    /**
     * Latest successful detail response, assigned only in getCarDetail; it stays null until one
     * arrives and is passed as is to the edit screen.
     */
    private ResCarDetailBean bean;

    /**
     * Listing id read once from the intent in onCreate and reused by every request and by the edit
     * and status actions.
     */
    private String id;
    /**
     * Full image URLs built by getListUrl from the comma-separated photo field; the photo row
     * opens the viewer only when this list is non-empty.
     */
    List<String> listUrl = new ArrayList<>();
    /**
     * Colour entries, assigned only by a successful getVehicleDetails response; until then the
     * edit button forwards null.
     */
    private ArrayList<VehicleDetailsEntity> result;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_issue_car_source);
        // ButterKnife.bind must run after setContentView, because the bound fields are looked up
        // in the inflated layout and every later line here uses them.
        ButterKnife.bind(this);

        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("车源详情");

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // The status extra picks the toggle button's label and, on each click, which direction the
        // toggle goes.
        id = getIntent().getStringExtra("id");
        final String status = getIntent().getStringExtra("status");
        // This is the first detail request; onResume issues another right after onCreate, so two
        // identical requests go out on launch.
        getCarDetail(id);
        linCarPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看大图
                if (listUrl.size() > 0) {
                    // The URL list is passed as a Serializable extra, which works because
                    // ArrayList implements Serializable.
                    Intent intent = new Intent(EndIssueCarSourceActivity.this, PhotoViewActivity.class);
                    intent.putExtra("listUrl", (Serializable) listUrl);
                    startActivity(intent);
                }
            }
        });

        // Only "0" and "1" change the label; an empty, missing or other status leaves the layout's
        // default text.
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("0")) {
                butSubmitXiaJia.setText("上架");
            } else if (status.equals("1")) {
                butSubmitXiaJia.setText("下架");
            }
        }

        //上架 / 下架
        butSubmitXiaJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sends the opposite of the current status after confirmation: for
                // example, status "0" sends "1" through getxiajia, and status "1" sends "0"; any
                // other value does nothing.
                if (status.equals("0")) {
                    final DialogViewYesNO selfDialog = new DialogViewYesNO(EndIssueCarSourceActivity.this);
                    selfDialog.setTitle("提示");
                    selfDialog.setMessage("确定发布此车源信息吗");
                    selfDialog.setYesOnclickListener("确定", new DialogViewYesNO.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            getxiajia("1", id);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.setNoOnclickListener("取消", new DialogViewYesNO.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                } else if (status.equals("1")) {
                    final DialogViewYesNO selfDialog = new DialogViewYesNO(EndIssueCarSourceActivity.this);
                    selfDialog.setTitle("提示");
                    selfDialog.setMessage("确定下架此车源信息吗");
                    selfDialog.setYesOnclickListener("确定", new DialogViewYesNO.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            getxiajia("0", id);
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.setNoOnclickListener("取消", new DialogViewYesNO.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                }

            }
        });

        //编辑跳转
        butSubmitBianJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor gets the id, the last loaded bean, the original status and the colour
                // list, each as it stands when the button is pressed.
                Intent intent = new Intent(EndIssueCarSourceActivity.this, IssueVehicleSourceActivity.class);
                intent.putExtra("editid", id);
                intent.putExtra("bean", bean);
                intent.putExtra("status", status);
                intent.putParcelableArrayListExtra("result", result);
                startActivity(intent);
            }
        });

    }

    /**
     * Requests the colour entries for the given id and writes a de-duplicated list of
     * "outside-inside" pairs into the colour row, keeping the entries in result.
     */
    public void getVehicleDetails(String id) {

        RetrofitClientCar.getInstance().create(TransactionService.class).
                getVehicleDetails(id)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<VehicleDetailsEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VehicleDetailsEntity>> baseResponse) throws Exception {
                        // A code of "1" means success; any other code shows the server's message
                        // and leaves result and the colour row unchanged.
                        if (baseResponse.getCode().equals("1")) {
                            if (baseResponse.getResult() != null) {
                                result = baseResponse.getResult();
                                String leiNames = "";
                                // Duplicates are filtered by a substring check on the text built
                                // so far. For example, entries A-B, C-D, A-B give " A-B C-D", and
                                // every pair starts with a space.
                                for (VehicleDetailsEntity bean : result) {
                                    String s = bean.getOutside() + "-" + bean.getInside();
                                    if (!leiNames.contains(s)) {
                                        leiNames = leiNames + " " + s;
                                    }
                                }
                                tvColor.setText(leiNames);
                            }

                        } else {
                            ToastUtils.showShort(baseResponse.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Constant.ISDEBUG decides whether the exception message is added to the
                        // toast; the stack trace is printed either way.
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Serializes a CarSourceReqBean holding the transaction code and id to JSON with Gson, and
     * sends that string to getCarSourceDetail; the response fills every detail row.
     */
    public void getCarDetail(String id) {
        CarSourceReqBean carSourceReqBean = new CarSourceReqBean();
        carSourceReqBean.setTransactionCode("Usr011");
        carSourceReqBean.setId(id);
        String s = new Gson().toJson(carSourceReqBean);

        RetrofitClientCar.getInstance().create(CarSourceService.class).
                getCarSourceDetail(s)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ResCarDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<ResCarDetailBean> baseResponse) throws Exception {
                        // Views change only when the code is "1" and the result is non-null; any
                        // other code is ignored here without a toast.
                        if (baseResponse.getCode().equals("1")) {
                            if (baseResponse.getResult() != null) {
                                bean = baseResponse.getResult();
                                tvCarXin.setText(bean.getSeries() + " " + bean.getCartype());
                                // An empty or null guide price shows the placeholder "无" instead
                                // of a blank field.
                                if (!TextUtils.isEmpty(bean.getGuideprice())) {
                                    tvZhiDaoJia.setText(bean.getGuideprice());
                                } else {
                                    tvZhiDaoJia.setText("无");
                                }
                                // A value of "1" shows the row bound to getProc; any other
                                // non-null value shows the arrival-time row. A null value shows
                                // neither row and leaves the type text unchanged.
                                if (bean.getCurrentorvehicle() != null) {
                                    if (bean.getCurrentorvehicle().equals("1")) {
                                        tvXianCar.setText("现车");
                                        linShouxui.setVisibility(View.VISIBLE);
                                        tvShouxui.setText(bean.getProc());
                                    } else {
                                        tvXianCar.setText("期货");
                                        linDaoDianTime.setVisibility(View.VISIBLE);
                                        tvDaoDianTime.setText(bean.getArrvialtime());
                                    }
                                }
                                // The expected price is shown with the unit 万元 appended, so a
                                // value of "12.5" displays as "12.5万元"; a null value shows
                                // "null万元".
                                tvPrice.setText(bean.getExpprice() + "万元");
                                // This sets the same text view as the current-stock branch above,
                                // so that row's text is filled whatever the vehicle type.
                                tvShouxui.setText(bean.getProc());
                                tvCarAdress.setText(bean.getAddress());
                                tvXiaoShouAdress.setText(bean.getSalearea());
                                // Validity is displayed as a day count, for example "30" becomes
                                // "30天".
                                tvCarYouXiaoQi.setText(bean.getValidity() + "天");
                                List<ResCarDetailBean.BizuserlistBean> bizuserlist = bean.getBizuserlist();
                                // Names are joined with a leading space before each one; for
                                // example, two users X and Y display as " X Y". An empty or null
                                // list leaves the row untouched.
                                if (bizuserlist != null && bizuserlist.size() > 0) {
                                    String s1 = "";
                                    for (ResCarDetailBean.BizuserlistBean bizuserlistBean : bizuserlist) {
                                        s1 = s1 + " " + bizuserlistBean.getBizusername();
                                    }
                                    tvYeWuYuan.setText(s1);
                                }

                                //颜色的
                                List<ResCarDetailBean.ColorBean> goodslist = bean.getGoodslist();
                                String s1 = "";
                                // This uses the same substring-based de-duplication as
                                // getVehicleDetails and overwrites whatever that method last put
                                // in the colour row.
                                for (ResCarDetailBean.ColorBean colorBean : goodslist) {
                                    String s = colorBean.getOutside() + "-" + colorBean.getInside();
                                    if (!s1.contains(s)) {
                                        s1 = s1 + " " + s;
                                    }
                                }
                                tvColor.setText(s1);

                                // A non-empty photo field shows the photo label and rebuilds
                                // listUrl; an empty one hides the label but leaves listUrl with
                                // whatever it held before.
                                if (!TextUtils.isEmpty(bean.getPhoto())) {
                                    tvCarPhoto.setVisibility(View.VISIBLE);
                                    getListUrl(bean.getPhoto());
                                } else {
                                    tvCarPhoto.setVisibility(View.GONE);
                                }

                                // Remark and configuration fall back to "无" when empty, so these
                                // rows are never left blank.
                                if (!TextUtils.isEmpty(bean.getRemark())) {
                                    tvBeizhu.setText(bean.getRemark());
                                } else {
                                    tvBeizhu.setText("无");
                                }

                                if (!TextUtils.isEmpty(bean.getConfigure())) {
                                    tvPeiZhi.setText(bean.getConfigure());
                                } else {
                                    tvPeiZhi.setText("无");
                                }

                            }

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                        // The error is also logged under the same text as the toast, which makes
                        // detail failures easy to find in logcat.
                        Log.e("网络连接失败", throwable.toString());
                    }
                });

    }

    //取得图片
    public void getListUrl(String photo) {
        // Turns the comma-separated photo field into full URLs by adding Constant.BASEIMGURL in
        // front of each piece, after clearing listUrl so that repeated refreshes do not stack up
        // entries.
        List<String> list = new ArrayList<>();//数据集合
        // String.split drops trailing empty pieces, so "a.jpg,b.jpg," yields two entries, each
        // BASEIMGURL followed by a file name.
        list = Arrays.asList(photo.split(","));
        listUrl.clear();
        for (String s : list) {
            listUrl.add(Constant.BASEIMGURL + s);
        }
    }

    //上下架
    public void getxiajia(final String s, final String id) {
        LisTenBean lisTenBean = new LisTenBean();
        lisTenBean.setTransactionCode("Usr016");
        lisTenBean.setEditid(id);
        lisTenBean.setStaffid(UserUtils.getInstance().getStaffId());
        lisTenBean.setStatus(s);
        String string = new Gson().toJson(lisTenBean);

        RetrofitClientCar.getInstance().create(CarSourceService.class).
                issueCarSource(string)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Only a code of "1" with a non-null result leaves this screen, by opening
                        // MyCarSourceActivity and finishing. The server message is shown as a
                        // toast in every response case, success or not.
                        if (baseResponse.getCode().equals("1")) {
                            if (baseResponse.getResult() != null) {
                                Intent intent = new Intent(EndIssueCarSourceActivity.this, MyCarSourceActivity.class);
                                startActivity(intent);
                                finish();
                            }

                        }
                        ToastUtils.showShort(baseResponse.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching on each resume refreshes the details after returning from the edit screen,
        // because the edit screen is started without waiting for a result.
        getCarDetail(id);
    }
}
