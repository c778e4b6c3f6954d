/*
 * Shows a server-provided document page for one order in a WebView. onCreate binds the views with
 * ButterKnife and configures the WebView. It reads the order id from the "orderid" intent extra
 * and the staff id and token from UserUtils, then passes them to getData. getData asks
 * OrderService for a relative path and loads Constant.BASEURL plus that path. A response whose
 * status is not "1" shows its message in a TipDialog, and a failed request shows a toast.
 * onRestart refills the static staff id and token in myApplicationApp from the local database when
 * they are empty.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.TiCarHanBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.CircleProgressView;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class TiCarHanActivity extends AppCompatActivity {
    /**
     * These fields are assigned by TiCarHanActivity_ViewBinding when ButterKnife.bind runs and
     * stay null until then. They are package-private because the generated class assigns them
     * directly.
     */
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.comm_title_browser)
    RelativeLayout relaCommTitlebar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.banner_loading_circle)
    CircleProgressView bannerLoadingCircle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_ti_car_han);
        // Must follow setContentView, since binding looks the views up in the inflated layout;
        // every later use of webView and the title views depends on it.
        ButterKnife.bind(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);               //设置缓存模式
        webSettings.setDomStorageEnabled(true);//DOM Storage
        webSettings.setGeolocationEnabled(true);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setBlockNetworkImage(false);

        webView.requestFocus(View.FOCUS_DOWN);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // request unchanged.
        String orderId = getIntent().getStringExtra("orderid");
        // Credentials are read from UserUtils, not from the static fields in myApplicationApp that
        // onRestart restores.
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        tvCenterTitle.setText("提车函");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData(staffId, token, orderId);
    }



    /**
     * Sends the three values to OrderService.getTiCarHan through RxUtils.schedulersTransformer.
     * The success consumer decides between loading the page and showing the server message, and
     * the error consumer reports failures.
     */
    private void getData(String staffId, String token, String orderId) {

        RetrofitClient.getInstance().create(OrderService.class).getTiCarHan(staffId, token, orderId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TiCarHanBean>() {
            @Override
            public void accept(TiCarHanBean tiCarHanBean) throws Exception {
                String status = tiCarHanBean.getStatus();
                // Status arrives as a string and is compared with "1". Any other value, including
                // an empty string, takes the dialog branch.
                if (status.equals("1")) {

                    // A null path leaves the WebView blank with no message. Otherwise the relative
                    // path is appended to the base URL, so a path of "a/b.html" loads
                    // Constant.BASEURL + "a/b.html".
                    if (tiCarHanBean.getData() != null)
                        webView.loadUrl(Constant.BASEURL + tiCarHanBean.getData());

                } else {
                    TipDialog.show(TiCarHanActivity.this, tiCarHanBean.getMsg(), 0, 1);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network and parsing failures end here: the user gets a short toast with the
                // exception message, and the same text is logged under the tag yichang.
                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Runs when the user returns from another activity. It refills the session fields only
        // when staffId is empty, so existing values are never overwritten. If the map lacks a key,
        // map.get returns null and that field becomes null.
        if (TextUtils.isEmpty( myApplicationApp.staffId)){
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }

    }
}
