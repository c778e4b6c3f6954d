/*
 * Shows an About screen with a back button, a title, the app's version name and a row that opens
 * the phone dialer with a fixed service number.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.githang.statusbar.StatusBarCompat;

import myandroid.liuhe.com.library.utils.PhoneModelPUtils;

public class AboutUsActivity extends AppCompatActivity {

    private TextView voision;
    private LinearLayout call_phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set from the accent colour before the layout is inflated.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorAccent));
        setContentView(R.layout.activity_about_us);
        findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_common_top_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.tv_center_title)).setText("关于示例应用");
        voision = findViewById(R.id.voision);
        // Version code and phone-model text are only written to the log for checking; the screen
        // shows the version name instead.
        Log.e("版本号",PhoneModelPUtils.getVersionCode(this)+"");
        Log.e("版本号",PhoneModelPUtils.getPhoneModelAndVersionCode(this));
        voision.setText("版本号:"+PhoneModelPUtils.getVerName(this));
        call_phone = findViewById(R.id.call_phone);

        call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row passes the fixed number to diallPhone.
                diallPhone("400-000-0000");
            }
        });
    }

    //打电话事件
    public void diallPhone(String number){
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // For example, "400-000-0000" becomes the URI "tel:400-000-0000".
        Uri data = Uri.parse("tel:" +number);
        intent.setData(data);
        startActivity(intent);
    }
}
