/*
 * Shows one car source, fetched by the id passed in the intent, and lets the user act on it.
 * onCreate reads id, status and action, requests the detail, and picks the mode: action 3 shows
 * the edit and list/unlist buttons and hides the call row, and any other value does the reverse.
 * When the view model calls back with the bean, the fields are filled, empty optional rows are
 * hidden, and the photo, call and edit handlers are bound to that bean. The list/unlist button
 * asks for confirmation and then sends the opposite of the current status through getxiajia.
 */
package com.ixrato.distributor.ui.activity.car;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityCarDetailBinding;
import com.ixrato.distributor.ui.activity.PhotoViewActivity;
import com.ixrato.distributor.ui.vm.CarDetailViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.responseBean.ResCarDetailBean;
import myandroid.liuhe.com.library.utils.DialogViewYesNO;

public class CarDetailActivity extends BaseActivity<ActivityCarDetailBinding, CarDetailViewModel> {

    String id = "";
    /**
     * Activity context used by the photo click handler, set at the start of onCreate.
     */
    Context context;
    /**
     * Full image URLs built from the bean's photo field and handed to the photo viewer.
     */
    List<String> listUrl = new ArrayList<>();
    private int action;
    /**
     * Listing state from the caller: "0" and "1" select the button label and the confirmation
     * flow, and other values leave the button without an action.
     */
    String status;


    @Override
    public int initContentView() {
        return R.layout.activity_car_detail;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public CarDetailViewModel initViewModel() {
        return new CarDetailViewModel(this, new CarDetailViewModel.onLoadCarDetailListener() {
            @Override
            public void call(ResCarDetailBean bean) {

                binding.cartype.setText(bean.getCartype());//车型
                binding.guidePrice.setText(bean.getGuideprice());  //指导价
                binding.expprice.setText(bean.getExpprice() + "万");  //裸车价
                binding.proc.setText(bean.getProc());   //所在省，市，区
                binding.salearea.setText(bean.getSalearea());  //销售区域
                binding.address.setText(bean.getAddress());  //地址
                binding.publishTime.setText(bean.getPublishtime());  //发布时间
                // The server value may already end with the day unit, so the unit is appended only
                // when it is missing, to avoid doubling it.
                if (bean.getValidity().endsWith("天")) {
                    binding.validity.setText(bean.getValidity());
                } else {
                    binding.validity.setText(bean.getValidity() + "天");  //有效期
                }
                // A null value hides the whole row; "1" shows the in-stock label and any other
                // value shows the futures label.
                if (bean.getCurrentorvehicle() != null) {   //期货还是现车
                    if (bean.getCurrentorvehicle().equals("1")) {
                        binding.currentorvehicle.setText("现车");
                    } else {
                        binding.currentorvehicle.setText("期货");
                    }
                } else {
                    binding.llCurrentorvehicle.setVisibility(View.GONE);
                }
                // TextUtils.isEmpty treats null and "" alike, so either one hides the remark row.
                if (TextUtils.isEmpty(bean.getRemark())) {
                    binding.llRemark.setVisibility(View.GONE);  //备注
                } else {
                    binding.remark.setText(bean.getRemark());
                }
                if (TextUtils.isEmpty(bean.getConfigure())) {
                    binding.llConfigure.setVisibility(View.GONE);//配置
                } else {
                    binding.configure.setText(bean.getConfigure());
                }
                if (!TextUtils.isEmpty(bean.getPhoto())) {   //  照片
                    getListUrl(bean.getPhoto());
                    // The list is sent as it stands when tapped; the cast works because the
                    // backing object is an ArrayList.
                    binding.llPhoto.setOnClickListener(v -> {
                        Intent intent = new Intent(context, PhotoViewActivity.class);
                        intent.putExtra("listUrl", (Serializable) listUrl);
                        startActivity(intent);
                    });
                } else {
                    binding.llPhoto.setVisibility(View.GONE);
                }

                binding.llPhone.setOnClickListener(v -> {  //打电话
                    // ACTION_DIAL opens the dialer with the number filled in, without placing the
                    // call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + bean.getControllerphone());
                    intent.setData(data);
                    startActivity(intent);
                });

                binding.butBianji.setOnClickListener(new View.OnClickListener() {//编辑
                    @Override
                    public void onClick(View v) {
                        // Opens the issue screen in edit mode, passing the id, the loaded bean and
                        // the current status.
                        Intent intent = new Intent(CarDetailActivity.this, IssueCarSourceActivity.class);
                        intent.putExtra("editid", id);
                        intent.putExtra("bean", bean);
                        intent.putExtra("status", status);
                        startActivity(intent);

                    }
                });

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        id = this.getIntent().getStringExtra("id");
        status = this.getIntent().getStringExtra("status");
        // Defaults to 1 when the caller passes no action, which selects the view-only mode with
        // the call row.
        action = this.getIntent().getIntExtra("action", 1);
        viewModel.getCarDetail(id);

        binding.title.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.title.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        ((TextView) binding.title.findViewById(R.id.tv_center_title)).setText("车源详情");
        if (action == 3) {
            binding.linButton.setVisibility(View.VISIBLE);
            binding.llPhone.setVisibility(View.GONE);
        } else {
            binding.linButton.setVisibility(View.GONE);
            binding.llPhone.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("0")) {
                binding.butXiajia.setText("上架");
            } else if (status.equals("1")) {
                binding.butXiajia.setText("下架");
            }
        }
        binding.butXiajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlisted ("0") sources are published by sending "1", and listed ("1") sources
                // are taken down by sending "0"; each path confirms in a dialog first.
                if (status.equals("0")) {
                    DialogViewYesNO selfDialog = new DialogViewYesNO(CarDetailActivity.this);
                    selfDialog.setTitle("提示");
                    selfDialog.setMessage("确定发布此车源信息吗");
                    selfDialog.setYesOnclickListener("确定", new DialogViewYesNO.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            viewModel.getxiajia("1", id);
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
                    DialogViewYesNO selfDialog = new DialogViewYesNO(CarDetailActivity.this);
                    selfDialog.setTitle("提示");
                    selfDialog.setMessage("确定下架此车源信息吗");
                    selfDialog.setYesOnclickListener("确定", new DialogViewYesNO.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            viewModel.getxiajia("0", id);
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
    }

    /**
     * Splits the comma-separated photo names and prefixes each with Constant.BASEIMGURL, appending
     * to listUrl; for example "a.jpg,b.jpg" adds two URLs in that order.
     */
    public void getListUrl(String url) {
        List<String> s = new ArrayList<>();
        List<String> temp = Arrays.asList(url.split(","));
        for (String str : temp) {
            listUrl.add(Constant.BASEIMGURL + str);
        }

    }

}
