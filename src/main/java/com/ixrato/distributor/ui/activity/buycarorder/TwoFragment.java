/*
 * Shows a web order page inside a WebView and connects it to native actions. onCreateView inflates
 * the layout, builds the page URL from the stored userId and attaches a back-key handler.
 * onActivityCreated then configures the WebView and loads that URL, so the view fields must
 * already be set by then. A spinner runs from the start of setup until onPageFinished, which also
 * lifts the network-image block applied during loading. Link navigation goes through
 * shouldOverrideUrlLoading, which sends payment schemes to external apps, and the page can call
 * share and telephone through the object registered as "android".
 */
package com.ixrato.distributor.ui.activity.buycarorder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ixrato.distributor.R;
import com.ixrato.distributor.widget.CircleProgressView;

import java.util.HashMap;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.sharelibrary.Share;
import myandroid.liuhe.com.library.utils.SPUtils;

public class TwoFragment extends Fragment {
    private WebView web_one;
    String textUrl = "http://app.example";
    /**
     * Logs resources, cleans up when a page finishes, handles load errors, tel: links and SSL
     * errors. It is the first client installed in setupWebViewurl, before a second
     * setWebViewClient call there.
     */
    private WebViewClientBase webViewClient = new WebViewClientBase();
    private String title;
    CircleProgressView bannerLoadingCircle;
    /**
     * Order-list page address, built in onCreateView and loaded by setupWebViewurl. It is kept
     * apart from textUrl, which only serves as the Referer header.
     */
    String url;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_two, null);
        web_one = (WebView) view.findViewById(R.id.web_two);
        String userId = (String) SPUtils.getInstance(Constant.SP_USER).getString("userId");
        SPUtils.getInstance(Constant.SP_USER).getString("adcode");
        // The userId read above goes straight into the query, so a stored id of 42 yields
        // ...?phoneType=android&userId=42&orderType=2.
        url = "http://fuli.app.example/#/order?phoneType=android&userId=" + userId  + "&orderType=2";
        bannerLoadingCircle = (CircleProgressView) view.findViewById(R.id.banner_loading_circle);
        // The listener only receives keys while the WebView has focus, which setupWebViewurl
        // requests with requestFocus.
        web_one.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.e("1", "11111111");
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    Log.e("1", "22222");
                    //将返回键与"返回上一页"绑定
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // A back press steps back through the WebView's own history and consumes
                        // the event. At the first page it shows a toast and returns false, so the
                        // hosting activity still gets the key. Other keys and every ACTION_UP also
                        // return false.
                        if (web_one.canGoBack()) {   //返回上一页面
                            web_one.goBack();
                            Log.e("1", "33333");
                            return true;
                        } else {
                            Toast.makeText(getActivity(), "no", Toast.LENGTH_SHORT).show();
                            Log.e("1", "444444");
                        }
                    }

                } else {
                    Log.e("1", "5555555");
                }
                return false;
            }
        });

        Log.e("限时Fragment", url);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupWebViewurl();
    }

    /**
     * Must run after onCreateView, since it reads web_one, bannerLoadingCircle and url.
     */
    private void setupWebViewurl() {
        bannerLoadingCircle.spin();
        WebSettings set = web_one.getSettings();
        //支持js
        set.setJavaScriptEnabled(true);
        set.setJavaScriptCanOpenWindowsAutomatically(true);
        //不使用网页加载缓存数据
        set.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启 DOM storage API 功能
        set.setDomStorageEnabled(true);
        //支持定位
        set.setGeolocationEnabled(true);
        //支持 viewport
        set.setUseWideViewPort(true);
        //打开页面时， 自适应屏幕
        set.setLoadWithOverviewMode(true);
        //如果页面中同时有http或者https，需允许加载混合模式的内容
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            set.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        set.setBlockNetworkImage(false);
        web_one.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Images stay blocked while the page loads so that text renders first; onPageFinished
        // turns the block off again.
        web_one.getSettings().setBlockNetworkImage(true);
        web_one.setWebViewClient(webViewClient);
        // Focus is what lets the OnKeyListener from onCreateView receive the back key.
        web_one.requestFocus(View.FOCUS_DOWN);

        set.setDefaultTextEncodingName("UTF-8");
        // The page reaches JsInteration as window.android, and only its @JavascriptInterface
        // methods are callable from script.
        web_one.addJavascriptInterface(new JsInteration(), "android");
        web_one.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.app_name)
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                result.confirm();
                            }
                        });

                localBuilder.setCancelable(false);
                localBuilder.create();
                localBuilder.show();
                return true;
            }
        });

        // A WebView keeps only the last client passed to setWebViewClient, so this anonymous
        // client is the one that receives callbacks for the load below.
        web_one.setWebViewClient(new WebViewClient() {
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                String str = "redirect_url";
                String link = "";
                if (url.indexOf(str) != -1) {
                    link = url.substring(url.indexOf(str) + str.length() + 1);
                    Log.e("浏览链接", link);
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Ordinary links load into this same view with textUrl as the Referer header.
                // Alipay-scheme links go to an external app, and any failure, such as no app to
                // handle them, is ignored. WeChat pay and test.app.example links also open
                // externally; if that throws, control falls through to the return below. Every
                // path returns true, so the WebView never navigates on its own.
                if (!(url.startsWith("weixin://wap/pay?") || url
                        .startsWith("test.app.example"))) {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", textUrl);
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                        }
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    // 微信特殊URL，交给外部应用打开
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                    }
                }

                if (!url.startsWith("http") && !url.startsWith("https")) {
                    return true;
                }

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Same cleanup as WebViewClientBase: hide and stop the spinner started in
                // setupWebViewurl, then let images load.
                bannerLoadingCircle.setVisibility(View.GONE);
                bannerLoadingCircle.stopSpinning();
                web_one.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
            }
        });
        web_one.loadUrl(url);
    }


    /**
     * Page script invokes these methods on a WebView background thread, not the UI thread.
     */
    public class JsInteration {
        @JavascriptInterface
        public void share(String title, String targetUrl, String imgUrl, String content) {
            Log.e("share", "调用了 " + targetUrl + "title：" + title + "imgUrl" + imgUrl + "desc" + content);
            // The page-supplied fields are passed on in a different order from this method's own:
            // the image URL goes first.
            Share.shareAction(getActivity(), imgUrl, title, targetUrl, content);//动态分享
        }

        @JavascriptInterface
        public void telephone(String phone) {
            Log.e("share", "调用了 ");
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still has
            // to place the call; a phone of "12345" becomes tel:12345.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    public class WebViewClientBase extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Log.e("url:", url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            bannerLoadingCircle.setVisibility(View.GONE);
            bannerLoadingCircle.stopSpinning();
            web_one.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any load error replaces the view's content with a static "page not found" page; with
            // a null base URL the page has no origin.
            view.loadDataWithBaseURL(null, "<html><body><h2>找不到网页</h2></body></html>", "text/html", "UTF-8", null);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links open the dialer. Because the method returns true for every URL, this
            // client never lets the WebView follow a link itself.
            if (url.startsWith("tel:")) {
                //用intent启动拨打电话
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (Build.VERSION.SDK_INT >= 21) {
                web_one.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        }
    }
}
