/*
 * Shows a web home page in a WebView, or covers it with a blocking overlay, depending on three
 * stored flags. onCreateView reads the logged-in user's values from the SP_USER preferences into
 * fields and sets up the WebView (JavaScript, DOM storage, cache, and a JavaScript bridge named
 * "android"). It then either loads the page with those values appended to BeasUrl, or shows
 * dialog_show and jbg. changeUI re-reads the three flags and makes the same choice again, so it
 * needs the views and user fields that onCreateView sets. writeData pushes the same fields into
 * the current page's localStorage, and JsInteration lets page scripts ask for sharing and dialing.
 */
package com.ixrato.distributor.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.FragEventBus;

import de.greenrobot.event.EventBus;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.sharelibrary.Share;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class WebHomeFragment extends Fragment {
    WebView web_view;
    TextView tv_left_title;
    TipDialogUtils tipDialogUtils;
    RelativeLayout dialog_show;
    /**
     * String flags read from SP_USER. The overlay is shown only when basic_prove is not "3",
     * isBroker is not "0" and isBrokerNew is not "0"; any one of those values loads the page
     * instead.
     */
    String basic_prove, isBroker, isBrokerNew;

    ImageView jbg;//图标
    /**
     * Each load appends "&token=..." right after the trailing "?", so the query starts with "?&".
     * Values are appended as they are, without URL encoding.
     */
    String BeasUrl = "http://h5.example/#/?";
    Button button_test;
    boolean isss = false;

    /**
     * Filled only when a userName is stored; otherwise they keep their current values, which are
     * null on a first creation.
     */
    String username, token, loginid, mobile, userid, phoneType, pwd, phone;

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_web_home, null);
        web_view = (WebView) view.findViewById(R.id.webview);
        // Clears the data held by the JavaScript storage APIs before the page loads, so each
        // creation starts without data a page stored earlier.
        WebStorage.getInstance().deleteAllData();
        button_test = (Button) view.findViewById(R.id.button_test);
        ((TextView) view.findViewById(R.id.tv_center_title)).setText("首页");
        tv_left_title = (TextView) view.findViewById(R.id.tv_left_title);//头部返回键
        tv_left_title.setText("返回");
        ((TextView) view.findViewById(R.id.tv_left_title)).setVisibility(View.VISIBLE);
        tipDialogUtils = new TipDialogUtils();
        // The loading dialog is hidden when progress reaches 100, when the page finishes loading,
        // or in the overlay branch below, which loads no page.
        tipDialogUtils.showLoading(getActivity(), "加载中");
        view.findViewById(R.id.tv_left_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//头部返回键
                // Steps back through the WebView's history; when there is no history, goBack does
                // nothing.
                web_view.goBack();
            }
        });
        dialog_show = (RelativeLayout) view.findViewById(R.id.dialog_show);
        // 拦截点击，不让其穿透到下层
        dialog_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        go_authentication = (TextView) view.findViewById(R.id.go_authentication);
        go_authentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sticky, so a subscriber that registers after this post still receives the
                // FragEventBus(1) event.
                EventBus.getDefault().postSticky(new FragEventBus(1));
            }
        });
        jbg = (ImageView) view.findViewById(R.id.jbg);//图标

        LoginEntityDaoOp.queryTopOne(getActivity());
        if (SPUtils.getInstance(Constant.SP_USER).getString("userName") != null) {
            Log.e("fack", SPUtils.getInstance(Constant.SP_USER).getString("userName"));
            username = SPUtils.getInstance(Constant.SP_USER).getString("userName");
            token = SPUtils.getInstance(Constant.SP_USER).getString("token");
            // Turns the stored long into decimal text, for example 42 becomes "42".
            loginid = "" + SPUtils.getInstance(Constant.SP_USER).getLong("loginId");
            mobile = SPUtils.getInstance(Constant.SP_USER).getString("telephone");
            userid = SPUtils.getInstance(Constant.SP_USER).getString("userId");
            phoneType = "android";
            isBroker = SPUtils.getInstance(Constant.SP_USER).getString("isBroker");
            isBrokerNew = SPUtils.getInstance(Constant.SP_USER).getString("isBrokerNew");
            basic_prove = SPUtils.getInstance(Constant.SP_USER).getString("basic_prove");
            pwd = SPUtils.getInstance(Constant.SP_USER).getString("pwd");
            phone = SPUtils.getInstance(Constant.SP_USER).getString("phone");
        }

        // JavaScript must be on for the page to run and for the bridge added below to be
        // reachable.
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB application cache limit.
        web_view.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        web_view.getSettings().setAllowFileAccess(true);
        web_view.getSettings().setAppCacheEnabled(true);
        String appCachePath = getActivity().getApplication().getCacheDir().getAbsolutePath();
        web_view.getSettings().setAppCachePath(appCachePath);
        web_view.getSettings().setDatabaseEnabled(true);
        // Places localStorage.db in the parent of the cache directory, which is the app's own data
        // directory.
        String dir = web_view.getContext().getCacheDir().getParent() + "/localStorage.db";
        web_view.getSettings().setDatabasePath(dir);
        web_view.getSettings().setDomStorageEnabled(true);
        // Page scripts reach JsInteration as window.android. Only its @JavascriptInterface methods
        // can be called from the page.
        web_view.addJavascriptInterface(new JsInteration(), "android");
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {//加载进度改变
                super.onProgressChanged(view, newProgress);
                // onPageFinished also dismisses the dialog, so whichever of the two events comes
                // first hides it.
                if (newProgress == 100 && tipDialogUtils != null) {
                    tipDialogUtils.dismiss();
                }
            }
        });
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {//加载结束
                super.onPageFinished(view, url);
                if (tipDialogUtils != null) {
                    tipDialogUtils.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {//开始加载
                super.onPageStarted(view, url, favicon);
            }
        });
        Log.e("basic_prove", basic_prove + "/r/n");
        Log.e("isBroker", isBroker + "/r/n");
        Log.e("isBrokerNew", isBrokerNew + "/r/n");
        // Example: flags "1", "1", "1" show the overlay; basic_prove "3" or either broker flag "0"
        // loads the page. The dialog is dismissed here because no page load will do it.
        if (!(basic_prove.equals("3")) && !(isBroker.equals("0")) && !(isBrokerNew.equals("0"))) {
            dialog_show.setVisibility(View.VISIBLE);
            jbg.setVisibility(View.VISIBLE);
            tv_left_title.setVisibility(View.GONE);
            if (tipDialogUtils != null) {
                tipDialogUtils.dismiss();
            }
        } else {
            // Example: token "t" and userId "7" give BeasUrl + "&token=t&userId=7&loginId=...".
            web_view.loadUrl(BeasUrl + "&token=" + token + "&userId=" + userid + "&loginId=" + loginid
                    + "&telephone=" + mobile + "&phoneType=" + phoneType + "&userName=" + username);
            dialog_show.setVisibility(View.GONE);
            jbg.setVisibility(View.GONE);
        }
        Log.e("测试", BeasUrl + "userId=" + userid + "&loginId=" + loginid
                + "&telephone=" + mobile + "&phoneType=" + phoneType + "&userName=" + username);

        // The test button runs goback, which also hides the button again.
        button_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goback();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 写入token等数据
     */
    public void writeData() {
        // On KitKat and above, evaluateJavascript runs in the current page without navigating.
        // Older versions use javascript: URLs through loadUrl. Either way, the writes go to the
        // localStorage of whatever page is loaded at the time of the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Log.e("1username", username + "/r/n");
            Log.e("1logid", loginid + "/r/n");
            Log.e("1mobile", mobile + "/r/n");
            Log.e("1userid", userid + "/r/n");
            Log.e("1phonetype", phoneType + "/r/n");
            // Every value passes through jsString so that a quote inside it cannot end the
            // single-quoted literal.
            web_view.evaluateJavascript("window.localStorage.setItem('token','" + jsString(token) + "');", null);
            web_view.evaluateJavascript("window.localStorage.setItem('userId','" + jsString(userid) + "');", null);
            web_view.evaluateJavascript("window.localStorage.setItem('loginId','" + jsString(loginid) + "');", null);
            web_view.evaluateJavascript("window.localStorage.setItem('telephone','" + jsString(mobile) + "');", null);
            web_view.evaluateJavascript("window.localStorage.setItem('phoneType','" + jsString(phoneType) + "');", null);
            web_view.evaluateJavascript("window.localStorage.setItem('userName','" + jsString(username) + "');", null);
        } else {
            Log.e("username", username + "/r/n");
            Log.e("logid", loginid + "/r/n");
            Log.e("mobile", mobile + "/r/n");
            Log.e("userid", userid + "/r/n");
            Log.e("phonetype", phoneType + "/r/n");
            web_view.loadUrl("javascript:localStorage.setItem('token','" + jsString(token) + "');");
            web_view.loadUrl("javascript:localStorage.setItem('userId','" + jsString(userid) + "');");
            web_view.loadUrl("javascript:localStorage.setItem('loginId','" + jsString(loginid) + "');");
            web_view.loadUrl("javascript:localStorage.setItem('telephone','" + jsString(mobile) + "');");
            web_view.loadUrl("javascript:localStorage.setItem('phoneType','" + jsString(phoneType) + "');");
            web_view.loadUrl("javascript:localStorage.setItem('userName','" + jsString(username) + "');");
        }
    }

    /**
     * 转义后放入单引号JS字符串
     */
    private static String jsString(String value) {
        // Backslashes are escaped first, so the backslashes added for quotes and line breaks are
        // not doubled. Example: a'b\c becomes a\'b\\c. A null value becomes the text "null"
        // through String.valueOf.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Assigned in onCreateView; clicking it posts the sticky event.
     */
    TextView go_authentication;


    public void goback() {
        // With history, the WebView goes back and the button is removed with GONE. Without
        // history, INVISIBLE hides the button but keeps its space in the layout.
        if (web_view.canGoBack()) {
            web_view.goBack();
            button_test.setVisibility(View.GONE);
        } else {
            button_test.setVisibility(View.INVISIBLE);
        }
    }

    public void actionKey(final int keyCode) {
        // sendKeyDownUpSync may not be called from the main thread, so it runs on a new thread.
        // Any failure is only printed.
        new Thread() {
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 通知更改界面
     */
    public void changeUI() {
        Log.e("测试s", BeasUrl + "userId=" + userid + "&loginId=" + loginid
                + "&telephone=" + mobile + "&phoneType=" + phoneType + "&userName=" + username);
        // The flags are refreshed only when basic_prove is stored; otherwise the earlier values
        // decide. The user fields are not re-read, so the reloaded URL uses the values from
        // onCreateView.
        if (SPUtils.getInstance(Constant.SP_USER).getString("basic_prove") != null) {
            isBroker = SPUtils.getInstance(Constant.SP_USER).getString("isBroker");
            isBrokerNew = SPUtils.getInstance(Constant.SP_USER).getString("isBrokerNew");
            basic_prove = SPUtils.getInstance(Constant.SP_USER).getString("basic_prove");
        }

        // Unlike onCreateView, the overlay branch leaves the loading dialog alone, and neither
        // branch makes tv_left_title visible again.
        if (!(basic_prove.equals("3")) && !(isBroker.equals("0")) && !(isBrokerNew.equals("0"))) {
            dialog_show.setVisibility(View.VISIBLE);
            jbg.setVisibility(View.VISIBLE);
            tv_left_title.setVisibility(View.GONE);
        } else {
            web_view.loadUrl(BeasUrl + "&token=" + token + "&userId=" + userid + "&loginId=" + loginid
                    + "&telephone=" + mobile + "&phoneType=" + phoneType + "&userName=" + username);
            dialog_show.setVisibility(View.GONE);
            jbg.setVisibility(View.GONE);
        }

    }

    /**
     * js调用，分享及拨号接口
     */
    public class JsInteration {

        /**
         * Bridge methods are called from page scripts on a WebView background thread, not the main
         * thread.
         */
        @JavascriptInterface
        public void share(String content, String path, String platformName, String flag) {
            Log.e("share", "调用了 " + path);
            // The arguments are passed in a different order than share receives them:
            // platformName, content, path, flag.
            Share.shareAction(getActivity(), platformName, content, path, flag);
        }

        @JavascriptInterface
        public void telephone(String mTel) {
            Log.e("share", "调用了 ");//url里面应加 tel:
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mTel));
            startActivity(intent);
        }
    }

}
