/*
 * Shows a web page in a WebView with a title bar and a submit image, then hands off to
 * BrowserNoActivity when the image is tapped. initData reads url and type from the launch intent.
 * onCreate configures the WebView through setupWebViewurl and picks the submit image and its
 * target address from type. WebViewClientBase hides the loading spinner and lifts the image block
 * when a page finishes. Back presses and title-bar taps step back through the WebView history
 * before closing the activity, and url and type must be set before onCreate uses them.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityBrowsercBinding;
import com.ixrato.distributor.ui.vm.BrowserViewModel;

import myandroid.liuhe.com.library.base.BaseActivity;

public class BrowserCActivity extends BaseActivity<ActivityBrowsercBinding, BrowserViewModel> {

    private final Handler mHandler = new Handler();
    WebView mWebView;
    /**
     * One WebViewClientBase instance is shared by both setup methods, so spinner and
     * image-unblocking behaviour is the same whichever method loads the page.
     */
    private WebViewClientBase webViewClient = new WebViewClientBase();
    /**
     * Address loaded by setupWebViewurl; set in initData, which also checks it for "?flag=" to
     * decide whether the title bar shows.
     */
    String url;
    /**
     * Code string from "1" to "10" that selects both the submit image and the address jumpBrowser
     * opens; any other non-null value sets no image here and makes the image tap do nothing.
     */
    private String type;

    /**
     * 方法封装
     * 用webview加载网页
     * 加载字段 url 中的地址
     */
    private void setupWebViewurl() {
        //启动StartView
        binding.bannerLoadingCircle.spin();
        // The spinner started here is stopped only in WebViewClientBase.onPageFinished, which also
        // runs for the error page, so a failed load still clears it.
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With LOAD_NO_CACHE every load, including the reload in onPause, goes to the network
        // rather than the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        //定义webview可以根据页面内容进行适配 设置webview的缩放
        webSettings.setUseWideViewPort(true);
        //按概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置webview不加载图片
        mWebView.getSettings().setBlockNetworkImage(true);
        mWebView.setWebViewClient(webViewClient);
        mWebView.requestFocus(View.FOCUS_DOWN);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Page alert() calls are shown as a native dialog titled with the app name instead of the
        // WebView's default handling.
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(
                        BrowserCActivity.this).setTitle(R.string.app_name)
                        .setMessage(message);
                localBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface paramDialogInterface,
                                        int paramInt) {
                        result.confirm();
                    }
                });
                // Not cancelable, so the only way out is the OK button, which confirms the
                // JsResult and lets the page's script continue past alert().
                localBuilder.setCancelable(false);
                localBuilder.create();
                localBuilder.show();
                // Returning true tells the WebView the alert is handled here, so it waits for
                // result.confirm().
                return true;
            }

        });
        mWebView.loadUrl(url);
    }

    /**
     * 方法封装
     * 用webview加载网页
     * url  需要加载的url
     */
    private void setupWebView(String url) {
        //启动StartView
        binding.bannerLoadingCircle.spin();
        // Same configuration as setupWebViewurl, but it loads the address passed in; the parameter
        // shadows the url field.
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        //定义webview可以根据页面内容进行适配 设置webview的缩放
        webSettings.setUseWideViewPort(true);
        //按概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置webview不加载图片
        mWebView.getSettings().setBlockNetworkImage(true);
        mWebView.setWebViewClient(webViewClient);
        mWebView.requestFocus(View.FOCUS_DOWN);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(
                        BrowserCActivity.this).setTitle(R.string.app_name)
                        .setMessage(message);
                localBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface paramDialogInterface,
                                        int paramInt) {
                        result.confirm();
                    }
                });
                localBuilder.setCancelable(false);
                localBuilder.create();
                localBuilder.show();
                return true;
            }

        });
        mWebView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The code below reads binding and the type field, so both must be ready once the base
        // setup returns.
        super.onCreate(savedInstanceState);
        binding.commTitleBrowser.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        // The listener is on the whole title bar view, not only the back icon, so a tap anywhere
        // on it steps back in WebView history, closing the activity when there is none.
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
        // Must be assigned before setupWebViewurl, which uses mWebView immediately.
        mWebView = binding.webView1;
        ((TextView) binding.commTitleBrowser.findViewById(R.id.tv_center_title)).setText("合同详情");
        setupWebViewurl();
        // Example: type "4" shows browser4 and its tap opens the same address as type "3", whose
        // image is browser3; pairs 1/2 and 6/7 share both image and address, while 8 and 9 share
        // an image but open different addresses.
        if (type.equals("1")) {
            binding.imgSubmit.setImageResource(R.drawable.browser1);
        } else if (type.equals("2")) {
            binding.imgSubmit.setImageResource(R.drawable.browser1);
        } else if (type.equals("3")) {
            binding.imgSubmit.setImageResource(R.drawable.browser3);
        } else if (type.equals("4")) {
            binding.imgSubmit.setImageResource(R.drawable.browser4);
        } else if (type.equals("5")) {
            binding.imgSubmit.setImageResource(R.drawable.browser5);
        } else if (type.equals("6")) {
            binding.imgSubmit.setImageResource(R.drawable.browser6);
        } else if (type.equals("7")) {
            binding.imgSubmit.setImageResource(R.drawable.browser6);
        } else if (type.equals("8")) {
            binding.imgSubmit.setImageResource(R.drawable.browser8);
        } else if (type.equals("9")) {
            binding.imgSubmit.setImageResource(R.drawable.browser8);
        } else if (type.equals("10")) {
            binding.imgSubmit.setImageResource(R.drawable.browser10);
        }
        // For any type from "1" to "10" the tap leaves this screen through jumpBrowser, which
        // finishes the activity.
        binding.imgSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("1")) {
                    jumpBrowser("http://forms-one.example/web/formview/5b84f06a75a03c126de511ce");
                } else if (type.equals("2")) {
                    jumpBrowser("http://forms-one.example/web/formview/5b84f06a75a03c126de511ce");
                } else if (type.equals("3")) {
                    jumpBrowser("http://forms-two.example/web/formview/5b7a7ef8fc918f3818a3ee00");
                } else if (type.equals("4")) {
                    jumpBrowser("http://forms-two.example/web/formview/5b7a7ef8fc918f3818a3ee00");
                } else if (type.equals("5")) {
                    jumpBrowser("http://forms-two.example/web/formview/5b986f44fc918f591575c6c9");
                } else if (type.equals("6")) {
                    jumpBrowser("http://forms-two.example/web/formview/5b98ca6cfc918f591577076f");
                } else if (type.equals("7")) {
                    jumpBrowser("http://forms-two.example/web/formview/5b98ca6cfc918f591577076f");
                } else if (type.equals("8")) {
                    jumpBrowser("http://forms-two.example/web/formview/5b97181f75a03c7e12c47fa5");
                } else if (type.equals("9")) {
                    jumpBrowser("http://forms-one.example/web/formview/5b971fa375a03c7e12c497f1");
                } else if (type.equals("10")) {
                    jumpBrowser("http://forms-two.example/web/formview/5b986dd2fc918f591575c1a8");
                }
            }
        });
    }

    private void jumpBrowser(String url) {
        // putExtras merges the bundle's entries into the intent's extras, so the target reads a
        // plain "url" string extra, not a nested bundle.
        Intent intent = new Intent(BrowserCActivity.this, BrowserNoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing removes this page from the back stack, so backing out of BrowserNoActivity
        // skips it.
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // Two launch formats are accepted: a nested "bundle" extra or top-level "url" and "type"
        // extras. In the nested case both fields are taken only when its url is non-empty, so an
        // empty url leaves url and type unset.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            if (!TextUtils.isEmpty(bundle.getString("url"))) {
                url = bundle.getString("url");
                type = bundle.getString("type");
            }
        } else {
            url = getIntent().getStringExtra("url");
            type = getIntent().getStringExtra("type");
        }
        // A url containing "?flag=" hides the whole title bar, which also removes its back tap;
        // url must be non-null at this point.
        if (url.contains("?flag=")) {
            binding.commTitleBrowser.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        // Each pause reloads the current page, and with the no-cache mode the page is fetched
        // again from the network.
        mWebView.reload();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }


    @Override
    public int initContentView() {
        return R.layout.activity_browserc;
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
        // Hardware back follows the same rule as the title bar: history first, then the default
        // back action.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Non-static inner class, so it reaches binding and mWebView of the enclosing activity.
     */
    public class WebViewClientBase extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, including the error page, so after the first load
            // hiding the spinner simply repeats.
            binding.bannerLoadingCircle.setVisibility(View.GONE);
            binding.bannerLoadingCircle.stopSpinning();

            // Lifts the image block set in the setup methods, so images start loading only after
            // the first page's text has finished.
            mWebView.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // Replaces the failed page with an inline page reading "page not found"; loading it
            // through loadDataWithBaseURL leads to onPageFinished, which hides the spinner.
            view.loadDataWithBaseURL(null, "<html><body><h2>找不到网页</h2></body></html>", "text/html", "UTF-8", null);
        }
    }
}
