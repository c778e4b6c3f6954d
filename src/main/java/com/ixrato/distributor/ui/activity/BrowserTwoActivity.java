/*
 * Loads one H5 page in the shared browser layout, with a spinner until the first page finishes.
 * Everything is set up in onCreate: the title, the back button, the WebView settings and then
 * loadUrl. Unlike BrowserActivity, it keeps the default cache, adds database storage and loads
 * images with the page, and it has no error or alert handling of its own. Back, from the key or
 * the icon, walks the page history first.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityBrowserBinding;
import com.ixrato.distributor.ui.vm.BrowserViewModel;

import myandroid.liuhe.com.library.base.BaseActivity;

/**
 * In-app page for the H5 sites (buy-car, pay-car, banners): loads the plain extra "url" and shows
 * the extra "title" or, from most callers, "Newtitle" in the title bar.
 */
public class BrowserTwoActivity extends BaseActivity<ActivityBrowserBinding, BrowserViewModel> {

    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        // Newtitle wins over title, and an empty Newtitle also falls back.
        String title = getIntent().getStringExtra("Newtitle");
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("title");
        }
        ((TextView) binding.commTitleBrowser.findViewById(R.id.tv_center_title)).setText(title == null ? "" : title);
        binding.commTitleBrowser.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.commTitleBrowser.findViewById(R.id.iv_common_top_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through the page history and finishes only when there is none, the
                // same as onBackPressed.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        // The shared layout has two WebViews; only webView1 is used.
        binding.webView2.setVisibility(View.GONE);
        mWebView = binding.webView1;
        binding.bannerLoadingCircle.spin();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // A plain WebChromeClient keeps the WebView's default alert handling.
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden on the first finished page and never shown again for later navigation.
                binding.bannerLoadingCircle.setVisibility(View.GONE);
                binding.bannerLoadingCircle.stopSpinning();
            }
        });
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, as in BrowserActivity.
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_browser;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public BrowserViewModel initViewModel() {
        return new BrowserViewModel(this);
    }
}
