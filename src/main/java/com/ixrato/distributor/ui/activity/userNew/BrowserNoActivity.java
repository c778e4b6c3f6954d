/*
 * Shows the page named by the launching intent's "url" extra and titles the screen with whatever
 * title the page reports. onCreate wires the back arrow, hides the second WebView, starts the
 * loading spinner, configures the first WebView, attaches a chrome client for the title and a view
 * client that ends the spinner, and only then loads the URL. Back steps through the WebView's own
 * history before leaving the screen, and onDestroy releases the WebView.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.os.Bundle;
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
 * The online form that BrowserCActivity opens for a contract type: the plain extra "url" in a
 * WebView, without BrowserCActivity's submit image; the title is the page's own title.
 */
public class BrowserNoActivity extends BaseActivity<ActivityBrowserBinding, BrowserViewModel> {

    /**
     * Set to binding.webView1 in onCreate; onBackPressed and onDestroy read it, so both rely on
     * onCreate having run first.
     */
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView title = binding.commTitleBrowser.findViewById(R.id.tv_center_title);
        binding.commTitleBrowser.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.commTitleBrowser.findViewById(R.id.iv_common_top_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The shared layout holds two WebViews and only webView1 is used here, so webView2 is
        // hidden and takes no space.
        binding.webView2.setVisibility(View.GONE);
        mWebView = binding.webView1;
        // The spinner keeps turning until the first onPageFinished below hides and stops it.
        binding.bannerLoadingCircle.spin();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Together with the next line this makes the page follow its viewport meta tag and open
        // zoomed out to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                super.onReceivedTitle(view, t);
                // Runs each time a page reports a title, so links followed inside the WebView
                // retitle the screen as well.
                title.setText(t);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.bannerLoadingCircle.setVisibility(View.GONE);
                binding.bannerLoadingCircle.stopSpinning();
            }
        });
        // The listeners are all in place before this call, so the first page's title and finish
        // events are not missed.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the pages visited inside the WebView; only with no history left does
        // the activity close.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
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
