/*
 * A plain AppCompatActivity, not the BaseActivity used by the browser screens, that binds its
 * views with ButterKnife and loads one page. The only control is the back icon, which finishes the
 * screen, and the spinner runs until the page finishes.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.widget.CircleProgressView;

import myandroid.liuhe.com.library.utils.StatusBarUtil;

/**
 * 查看合同: shows the contract page of the extra "url" with a spinner until it has loaded.
 */
public class LiuLanHeTongActivity extends AppCompatActivity {
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.banner_loading_circle)
    CircleProgressView bannerLoadingCircle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_liu_lan_he_tong);
        // Binding must follow setContentView, because ButterKnife looks the ids up in the inflated
        // layout.
        ButterKnife.bind(this);
        tvCenterTitle.setText("查看合同");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        // The back icon finishes the screen at once, without walking the page history.
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // JavaScript and DOM storage are on, and the page is scaled to fit the screen width.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Started before loadUrl; onPageFinished below stops and hides it.
        bannerLoadingCircle.spin();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                bannerLoadingCircle.setVisibility(View.GONE);
                bannerLoadingCircle.stopSpinning();
            }
        });
        // The extra is read directly, with no Bundle fallback as in BrowserActivity.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
