/*
 * Exercises the settings screen against the host's server: changing the password, the version
 * check with the about page, and logging out. changePassword() logs in, opens the settings and
 * follows the change-password row, and submit() fills and sends the form and then waits. The
 * stale-login test logs the same phone in again directly through loginService between two submits,
 * so the second submit meets an invalid token. The update test adds an apk row to the shared
 * server table and removes it in a finally block.
 */
package com.ixrato.distributor.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.activity.BrowserActivity;
import com.ixrato.distributor.ui.activity.ChangePwdActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;

import static com.ixrato.distributor.account.Account.dialogs;
import static com.ixrato.distributor.account.Account.tap;
import static com.ixrato.distributor.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 6, 7 and 9 from the settings screen: change the password, check for updates, log out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Account.loggedOut();
    }

    /** Leaves no login behind for tests of other packages. */
    @After
    public void tearDown() {
        Account.loggedOut();
    }

    /**
     * Opens the settings screen directly rather than through another screen.
     */
    private Activity settings() {
        return host.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    /** The change-password screen of a logged-in user, opened from the settings. */
    private Activity changePassword(String phone, String password) {
        // Logs in with the given credentials before opening the settings, then follows the 修改密码
        // row to the change-password screen.
        Account.logIn(host, phone, password);
        tap(settings(), "修改密码");
        Activity change = host.followStarted();
        assertEquals(ChangePwdActivity.class, change.getClass());
        return change;
    }

    /**
     * Fills in the old password, puts the same new password in both new-password fields, confirms,
     * and waits so the server's answer arrives before the caller asserts.
     */
    private void submit(Activity change, String old, String password) {
        type(change, "请输入原密码", old);
        type(change, "请输入8-16位字母和数字组成的新密码", password);
        type(change, "请再次输入新密码", password);
        tap(change, "确认修改");
        host.run(1000);
    }

    @Test
    public void aChangedPasswordLogsInAndTheOldOneNoLonger() {
        String phone = Account.newUser(host, "old12345");
        Activity change = changePassword(phone, "old12345");
        submit(change, "old12345", "new12345");

        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        loginService service = RetrofitClient.getInstance().create(loginService.class);
        // The server must reject the old password with its wrong-credentials message and accept
        // the new one.
        assertEquals("账号或密码错误", service.doLogin(phone, "old12345").blockingFirst().getMessage());
        assertNotNull(service.doLogin(phone, "new12345").blockingFirst().getResult());
    }

    @Test
    public void aWrongOldPasswordGetsTheServersMessageAndAStaleLoginOpensTheLoginScreen() {
        String phone = Account.newUser(host, "old12345");
        Activity change = changePassword(phone, "old12345");
        // A wrong old password of the right shape passes the screen's checks, so the 原密码错误 text
        // must come from the server.
        submit(change, "bad12345", "new12345");
        assertTrue(dialogs().toString(), Account.shows(host, "原密码错误"));

        // The same account logs in elsewhere: the token this device holds is no longer valid.
        RetrofitClient.getInstance().create(loginService.class).doLogin(phone, "old12345").blockingFirst();
        // Resubmitting with the right old password now uses the token made invalid by the direct
        // login; the screen must show the expired-login dialog, whose 确定 opens the login screen.
        submit(change, "old12345", "new12345");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.visibleText(dialog.getWindow().getDecorView()).contains("登录已失效，请重新登录"));
        Account.view(dialog.getWindow().getDecorView(), "确定").performClick();
        assertEquals(LoginActivity.class, host.followStarted().getClass());
    }

    @Test
    public void settingsShowTheVersionOfferANewerOneOrTheServersMessageAndOpenAbout() {
        Activity settings = settings();
        // The version label shows 1.0.
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.tv_dangqian)).getText().toString());

        // A row with versionCode 2 counts as newer than the app, so the click must offer an update
        // whose dialog holds Constant.BASEURL plus the APK path; the finally removes the row even
        // when an assertion fails.
        Map<String, Object> apk = new LinkedHashMap<>();
        apk.put("versionCode", 2L);
        apk.put("url", "apk/distributor-2.0.apk");
        apk.put("content", "修复若干问题");
        host.server.table("apk").add(apk);
        try {
            settings.findViewById(R.id.linear_toupdate).performClick();
            host.run(1000);
            assertTrue(dialogs().toString(), dialogs().contains("版本更新"));
            assertTrue(dialogs().toString(), dialogs().toString().contains(Constant.BASEURL + "apk/distributor-2.0.apk"));
        } finally {
            host.server.table("apk").remove(apk);
        }
        // With the row gone, the same click must toast 已是最新版本.
        settings.findViewById(R.id.linear_toupdate).performClick();
        host.run(1000);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        tap(settings, "关于我们");
        Intent about = org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), about.getComponent().getClassName());
        // 关于我们 opens the browser screen, with the URL in the bundle extra under url.
        assertEquals(Constant.BASEURL + "/haoche.html?flag=2", about.getBundleExtra("bundle").getString("url"));
    }

    @Test
    public void loggingOutClearsTheSessionAndAliasAndTheSplashThenOpensTheLoginScreen() {
        Account.logIn(host, Account.DEMO_PHONE, Account.DEMO_PASSWORD);
        // The alias is checked as set before logging out, so its later null shows that logging out
        // cleared it.
        assertNotNull(JPushInterface.getAlias());
        Activity settings = settings();
        tap(settings, "退出登录");

        assertEquals(LoginActivity.class, host.followStarted().getClass());
        assertTrue(settings.isFinishing());
        assertNull(LoginEntityDaoOp.queryTopOne(settings));
        assertEquals("", myApplicationApp.staffId);
        assertNull(JPushInterface.getAlias());

        // Relaunching and running 4200 past the splash must lead to the login screen again, since
        // no login remains after logging out.
        host.launch();
        host.run(4200);
        assertEquals(LoginActivity.class, host.followStarted().getClass());
    }
}
