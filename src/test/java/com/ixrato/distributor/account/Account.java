/*
 * Helpers the account tests share. loggedOut() clears every place a session is kept, and view(),
 * type() and tap() find fields and buttons by the text or hint a user reads. opened() and
 * dialogs() report what the app started or showed, and newUser() and logIn() drive the server or
 * the login form. All of them act on an AppHost's current activity or on the app's static state.
 */
package com.ixrato.distributor.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.activity.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.SPUtils;
import server.AccountRoutes;

import static org.robolectric.Shadows.shadowOf;

/** What the account tests share: finding views as a user sees them, dialogs shown, sessions. */
final class Account {

    static final String DEMO_PHONE = "13800138000";
    static final String DEMO_PASSWORD = "abc12345";
    /**
     * The counter's start differs from run to run; newUser() advances it.
     */
    private static int next = (int) (System.nanoTime() % 9000);

    private Account() {
    }

    /**
     * As after a fresh install: no stored login, no session, nothing in SP_USER, no code event
     * left on the bus, and the install-time permission INTERNET granted.
     */
    static void loggedOut() {
        Context context = RuntimeEnvironment.getApplication();
        // Granted each time, as an installed app has it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        EventBus.getDefault().removeAllStickyEvents();
        LoginEntityDaoOp.deleteAllData(context);
        // Both the SP_USER file and the default SP file are emptied.
        SPUtils.getInstance(Constant.SP_USER).clear();
        SPUtils.getInstance().clear();
        myApplicationApp.staffId = "";
        myApplicationApp.token = "";
    }

    /** The last shown view under root whose text or hint is the given one. */
    static View view(View root, String text) {
        // The last match in tree order wins. Children are searched after their parent, and each
        // later match replaces an earlier one, so if a title and a button below it read the same
        // text, the button is returned.
        View found = null;
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView) {
            TextView view = (TextView) root;
            // The hint also matches, and it stays set after text is typed, so a field can still be
            // found by its hint.
            if (text.equals(String.valueOf(view.getText())) || text.equals(String.valueOf(view.getHint()))) {
                found = root;
            }
        }
        if (root.getVisibility() == View.VISIBLE && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = view(((ViewGroup) root).getChildAt(i), text);
                found = child == null ? found : child;
            }
        }
        return found;
    }

    static View view(Activity activity, String text) {
        View found = view(activity.getWindow().getDecorView(), text);
        if (found == null) {
            // Fails the test with the text that was looked for.
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return found;
    }

    static void type(Activity activity, String hint, String text) {
        ((TextView) view(activity, hint)).setText(text);
    }

    /** A tap on the text: the row or button holding it takes the click. */
    static void tap(Activity activity, String text) {
        View view = view(activity, text);
        // Climbs to the first clickable ancestor and stops at the decor view, whose parent is not
        // a View.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The class name of the screen the current one opened last, not yet opened here. */
    static String opened(AppHost host) {
        // The intent is taken off the shadow's list, so a later followStarted() won't see it.
        Intent next = shadowOf(host.current).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The text of every dialog now showing. */
    static List<String> dialogs() {
        List<String> out = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shadow's list keeps dialogs once shown, so only those still showing count.
            if (dialog.isShowing()) {
                out.addAll(AppHost.visibleText(dialog.getWindow().getDecorView()));
            }
        }
        return out;
    }

    /** Lets app time pass until a dialog shows the text (at most 5 s); false if none did. */
    static boolean shows(AppHost host, String text) {
        // Polls in 100 ms steps, at most 50 of them.
        for (int t = 0; t < 5000 && !dialogs().contains(text); t += 100) {
            host.run(100);
        }
        return dialogs().contains(text);
    }

    /** A new phone number, registered on the server with the password (as the app registers). */
    static String newUser(AppHost host, String password) {
        // Worked numbers: next 8999 gives 1000 + 8999 = 9999 and 13900009999, while next 9000
        // gives 9000 % 9000 = 0 and 13900001000.
        String phone = "1390000" + (1000 + next++ % 9000);
        loginService service = RetrofitClient.getInstance().create(loginService.class);
        service.sendMsg(phone).blockingFirst();
        // The code that sendMsg issued is read from the server's side and used to register.
        service.registerAccount(phone, AccountRoutes.smsCode(host.server, phone), password).blockingFirst();
        return phone;
    }

    /** Logs in on the login screen's form as a user does; returns the name of the screen opened next. */
    static String logIn(AppHost host, String phone, String password) {
        // Opens LoginActivity directly, not through the splash.
        Activity login = host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, "请输入手机号", phone);
        type(login, "请输入密码", password);
        tap(login, "登录");
        // 1500 ms lets the login call answer and the next screen be started.
        host.run(1500);
        return opened(host);
    }
}
