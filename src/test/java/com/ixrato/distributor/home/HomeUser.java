/*
 * Logs a user in the way a person would, by typing the phone number and a fixed password into
 * LoginActivity and tapping the login button. It then opens the main screen that the login started
 * and returns it. Before that, it wipes the stored login entity and the user SharedPreferences, so
 * every call starts logged out and the tests can log in again in the middle of a run. shownTab
 * reports which tab fragment currently fills the main screen's content container.
 */
package com.ixrato.distributor.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.ui.activity.LoginActivity;

import org.robolectric.RuntimeEnvironment;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;

/** Logs a user in through the app's own login screen and returns the main screen it opens. */
final class HomeUser {

    private HomeUser() {
    }

    static Activity login(AppHost host, String phone) {
        Context context = RuntimeEnvironment.getApplication();
        // Without this wipe, a second call would find an existing session, and the login screen
        // might not behave as it does on a first login.
        LoginEntityDaoOp.deleteAllData(context);
        SPUtils.getInstance(Constant.SP_USER).clear();
        Activity login = host.open(new Intent(context, LoginActivity.class));
        ((EditText) login.findViewById(R.id.user_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("abc12345");
        login.findViewById(R.id.fg_login_bt).performClick();
        // The first run lets the login request finish and start the main screen. followStarted
        // then opens that started screen, and the second run gives the main screen time to load
        // its own data.
        host.run(1500);
        Activity main = host.followStarted();
        host.run(1500);
        return main;
    }

    /** The tab fragment the main screen shows. */
    static Fragment shownTab(Activity main) {
        // A tab counts only if it sits in the id_content container, is added and is not hidden;
        // hidden siblings are passed over, and null means no tab is shown.
        for (Fragment fragment : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() == R.id.id_content) {
                return fragment;
            }
        }
        return null;
    }
}
