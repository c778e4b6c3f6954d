/*
 * Settings screen that titles itself, shows the installed version name and checks for an update
 * when the update row is tapped. A tap reads the installed version code and sends it to
 * KuCunService.toUpdate. If the reply has status "1" and carries data, AllenVersionChecker runs a
 * download-only flow on this activity. That flow uses a URL built from Constant.BASEURL plus the
 * returned path. Any other status shows the returned content in a toast. The layout id and view
 * model are supplied to BaseActivity through the init overrides, and binding is read only after
 * super.onCreate returns.
 */
package com.ixrato.distributor.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivitySettingBinding;
import com.ixrato.distributor.entity.ToUpdateBean;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.ui.vm.SettingViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding,SettingViewModel>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before any use of binding, which every following line in this method depends on.
        super.onCreate(savedInstanceState);

        // The title text view is found inside the included title layout by id, not through a
        // generated binding field.
        TextView textView = binding.layoutTitle.findViewById(R.id.tv_center_title);
        textView.setText("设置");
        //返回键
        binding.layoutTitle.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);

        // Shows versionName, while the update check sends versionCode, so the two can differ in
        // form.
        binding.tvDangqian.setText(getVersionName()); //显示当前版本


        binding.linearToupdate.setOnClickListener(new View.OnClickListener() {     //检查更新
            @Override
            public void onClick(View view) {
                // The code is sent as a decimal string; for example, versionCode 12 is sent as
                // "12".
                String oldVersion = getVersionCode();
                getData(oldVersion);
            }
        });
    }


    @Override
    public int initContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public SettingViewModel initViewModel() {
        // The view model gets this activity as its constructor argument.
        return new SettingViewModel(this);
    }



    /**
     * 获取版本号
     *
     * @return 当前应用的版本名
     */
    private String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Concatenating "" turns the name into a String, so a null versionName becomes the text
        // "null".
        return packageInfo.versionName + "";
    }

    /**
     * Sends one request per tap and decides from the reply whether to show the download dialog or
     * a toast.
     */
    private void getData(String code) {      //状态为1成功

        // The shared scheduler transformer is composed in before subscribing, so both consumers
        // below run with whatever scheduling RxUtils sets.
        RetrofitClient.getInstance().create(KuCunService.class)
                .toUpdate(code)
                .compose(RxUtils.<ToUpdateBean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {


                    }
                }).subscribe(new Consumer<ToUpdateBean>() {
            @Override
            public void accept(ToUpdateBean bean) throws Exception {

                // Status is compared as the string "1", not as a number.
                if (bean.getStatus().equals("1")) {
                    // A status-"1" reply with null data does nothing at all: no dialog and no
                    // toast.
                    if(bean.getData()!=null){
                        // The returned path is appended directly to Constant.BASEURL, so it must
                        // be relative to that base; two newlines and a Wi-Fi advisory are added
                        // after the returned content.
                        AllenVersionChecker
                                .getInstance()
                                .downloadOnly(
                                        UIData.create().setDownloadUrl(Constant.BASEURL + bean.getData().getUrl())
                                                .setTitle("版本更新")
                                                .setContent(bean.getData().getContent() + "\n\n" + "建议在wifi条件下更新")
                                )
                                .executeMission(SettingActivity.this);
                    }

                } else {
                    // On a non-"1" status, the toast text comes from the data's content field
                    // rather than a message field.
                    Toast.makeText(SettingActivity.this, bean.getData().getContent(), Toast.LENGTH_SHORT).show();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Network or parsing failures show a short toast and are logged under the tag
                // "yichang" with the exception message.
                ToastUtils.showShort("网络连接失败" + e.getMessage());
                Log.e("yichang", "网络连接失败" + e.getMessage());
                e.printStackTrace();

            }
        });
    }

    /**
     * 获取版本编码号
     */
    private String getVersionCode() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versionCode is an int, so concatenation yields its digits, e.g. 7 becomes "7".
        return packageInfo.versionCode + "";
    }
}
