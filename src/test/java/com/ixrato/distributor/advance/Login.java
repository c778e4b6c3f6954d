/*
 * Logs the demo user in through LoginActivity for every test class in this package, leaving the
 * logged-in session that later screens and server calls use.
 */
package com.ixrato.distributor.advance;

import android.content.Intent;
import android.widget.EditText;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.ui.activity.LoginActivity;

import org.robolectric.RuntimeEnvironment;

/** Logs the demo user in through the app's own login screen, as a user does. */
final class Login {

    /**
     * The demo user's phone, also used to find the user record and its SMS code on the server.
     */
    static final String PHONE = "13800138000";

    private Login() {
    }

    /** Logs in and returns the intent of the main screen that the login opened (not yet shown). */
    static Intent demo(AppHost host) {
        // Stored login data is cleared first, so the login screen starts empty and the login runs
        // every time.
        LoginEntityDaoOp.deleteAllData(RuntimeEnvironment.getApplication());
        host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) host.current.findViewById(R.id.user_name)).setText(PHONE);
        ((EditText) host.current.findViewById(R.id.et_password)).setText("abc12345");
        host.current.findViewById(R.id.fg_login_bt).performClick();
        host.run(1500);
        // Takes the intent the login started instead of opening it, so callers choose when to show
        // the main screen.
        return org.robolectric.Shadows.shadowOf(host.current).getNextStartedActivity();
    }
}
