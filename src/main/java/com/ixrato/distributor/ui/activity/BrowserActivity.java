/*
 * Loads one page in a WebView with JavaScript on and no cache, showing a spinner until the page
 * finishes. initData resolves url and may hide the title bar; onCreate then hands that url to
 * setupWebView, so url must be set before onCreate reaches that call. Back, whether from the
 * system key or the title bar, walks the page history before leaving. A load error replaces the
 * content with a fixed message page, and JavaScript alerts become native dialogs.
 */
package com.ixrato.distributor.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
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
 * Shows a contract (or other server page) from url. The url comes as a plain extra or inside the
 * Bundle extra "bundle" (BaseViewModel.startActivity); a url with "?flag=" brings its own header,
 * so the title bar is hidden.
 */
public class BrowserActivity extends BaseActivity<ActivityBrowserBinding, BrowserViewModel> {

    WebView mWebView;
    /**
     * Filled by initData, with the Bundle extra taking priority over the plain one.
     */
    String url;
    /**
     * One instance per activity; it reaches back into binding to stop the spinner.
     */
    private WebViewClientBase webViewClient = new WebViewClientBase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.commTitleBrowser.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        // A tap on the title bar steps back through the page history and finishes only when there
        // is none.
        binding.commTitleBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        ((TextView) binding.commTitleBrowser.findViewById(R.id.tv_center_title)).setText("合同详情");
        // The shared layout has two WebViews; only webView1 is used, and the second stays hidden.
        binding.webView2.setVisibility(View.GONE);
        mWebView = binding.webView1;
        setupWebView(url);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Checking the Bundle first serves callers that wrap their extras; a Bundle without url
        // gives null.
        if (bundle != null) {
            url = bundle.getString("url");
        } else {
            url = getIntent().getStringExtra("url");
        }
        // isEmpty guards the contains call against a null url.
        if (!TextUtils.isEmpty(url) && url.contains("?flag=")) {
            binding.commTitleBrowser.setVisibility(View.GONE);
        }
    }

    /**
     * 用webview加载网页
     */
    private void setupWebView(String url) {
        //启动StartView
        binding.bannerLoadingCircle.spin();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // No cache, so a contract opened again is fetched fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        //定义webview可以根据页面内容进行适配 设置webview的缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置webview不加载图片
        webSettings.setBlockNetworkImage(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        mWebView.setWebViewClient(webViewClient);
        mWebView.requestFocus(View.FOCUS_DOWN);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(BrowserActivity.this)
                        .setTitle(R.string.app_name).setMessage(message);
                localBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        result.confirm();
                    }
                });
                // Not cancelable, so the page resumes only through the button that calls
                // result.confirm.
                localBuilder.setCancelable(false);
                localBuilder.show();
                // Returning true tells the WebView that this dialog replaces its own alert.
                return true;
            }
        });
        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class tears the activity down.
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

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public class WebViewClientBase extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Once the page has finished, the spinner hides and network images, which were blocked
            // during loading, are allowed.
            binding.bannerLoadingCircle.setVisibility(View.GONE);
            binding.bannerLoadingCircle.stopSpinning();
            mWebView.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Replaces the failed page with a fixed inline HTML message that has no base URL.
            view.loadDataWithBaseURL(null, "<html><body><h2>找不到网页</h2></body></html>", "text/html", "UTF-8", null);
        }
    }
}
