/*
 * Hosts a single MsgFragment inside the activity_msg layout after tinting the status bar with the
 * accent color. The fragment is added only on a fresh start; when the activity is recreated, the
 * framework restores the fragment it already holds, and adding again would stack a second copy.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RelativeLayout;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.fragment.MsgFragment;
import com.githang.statusbar.StatusBarCompat;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class MsgActivity extends RxAppCompatActivity {

    private RelativeLayout msgActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorAccent));
        msgActivity = findViewById(R.id.msg_Activity);

        MsgFragment msgFragment = new MsgFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (savedInstanceState == null) {
            // The tag lets the fragment be found later through the fragment manager.
            transaction.add(R.id.msg_Activity, msgFragment,"组织");
            transaction.commit();
        }
    }
}
