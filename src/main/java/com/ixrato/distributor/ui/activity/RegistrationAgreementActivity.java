/*
 * Shows the registration agreement page in a WebView pointed at the shared base URL plus a fixed
 * path, with JavaScript, DOM storage, app cache and a database path enabled. A loading dialog is
 * opened before the layout is set and closed by whichever WebView callback reports completion
 * first. The back text simply finishes the activity.
 */
package com.ixrato.distributor.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ixrato.distributor.R;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class RegistrationAgreementActivity extends AppCompatActivity {
 WebView reistration_web;
    TipDialogUtils tipDialogUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created and shown first so it covers layout inflation and the whole page load; both
        // clients below may dismiss it, so dismiss can run twice.
        tipDialogUtils=new TipDialogUtils();
        tipDialogUtils.showLoading(this,"加载中");
        setContentView(R.layout.activity_registration_agreement);
        TextView tv_center_title=(TextView)findViewById(R.id.tv_center_title);
      tv_center_title.setText("注册协议");
        TextView tv_left_title=(TextView)findViewById(R.id.tv_left_title);
        tv_left_title.setText("返回");
        tv_left_title.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_left_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        reistration_web=findViewById(R.id.reistration_web);
        reistration_web.getSettings().setJavaScriptEnabled(true);
        reistration_web.getSettings().setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB cap on the app cache.
        reistration_web.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        reistration_web.getSettings().setAllowFileAccess(true);
        reistration_web.getSettings().setAppCacheEnabled(true);
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        reistration_web.getSettings().setAppCachePath(appCachePath);
        reistration_web.getSettings().setDatabaseEnabled(true);
        // The parent of the cache directory is the app's data directory, so the file sits at <data
        // dir>/localStorage.db.
        String dbPath = reistration_web.getContext().getCacheDir().getParent()+"/localStorage.db";
        reistration_web.getSettings().setDatabasePath(dbPath);
        reistration_web.getSettings().setDomStorageEnabled(true);
        reistration_web.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Reaching 100 percent dismisses the dialog even if onPageFinished has not fired
                // yet; the null check matches the one in onPageFinished.
                if(newProgress==100) {
                    if (tipDialogUtils != null) {
                        tipDialogUtils.dismiss();
                    }
                }
            }
        });
        reistration_web.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (tipDialogUtils != null) {
                    tipDialogUtils.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        // Loading starts only after both clients are installed, so the first progress and finish
        // callbacks reach them.
        reistration_web.loadUrl(Constant.BASEURL + "custodian/register");
    }
}
