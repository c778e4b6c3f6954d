/*
 * Drives the login screens under Robolectric against the server object held by AppHost. It checks
 * what the app stores after a login that succeeds and what it refuses before or after asking the
 * server. Each test starts logged out and ends logged out, so tests here and in other classes do
 * not inherit a session. Steps that post work are followed by host.run with a duration, and only
 * then do the asserts read the server's records, shared preferences, the local login table and the
 * push and chat clients.
 */
package com.ixrato.distributor.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.ui.activity.CodeLoginActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.sobot.chat.SobotApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import cn.jpush.android.api.JPushInterface;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;
import server.AccountRoutes;

import static com.ixrato.distributor.account.Account.DEMO_PASSWORD;
import static com.ixrato.distributor.account.Account.DEMO_PHONE;
import static com.ixrato.distributor.account.Account.dialogs;
import static com.ixrato.distributor.account.Account.tap;
import static com.ixrato.distributor.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: log in with phone and password, or with an SMS code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobTest {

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

    @Test
    public void passwordLoginKeepsTheSessionAndOpensMain() {
        // Success is judged by the screen Account.logIn reports, compared by MainActivity's class
        // name.
        assertEquals(MainActivity.class.getName(), Account.logIn(host, DEMO_PHONE, DEMO_PASSWORD));
        // The staff id in the row queryTopOne returns must match the one UserUtils holds, so the
        // local table and the in-memory session agree.
        String staffId = String.valueOf(LoginEntityDaoOp.queryTopOne(host.current).getStaffid());
        assertEquals(staffId, UserUtils.getInstance().getStaffId());
        // The stored token must be the one the server issued for the demo phone.
        assertEquals(AccountRoutes.user(host.server, DEMO_PHONE).get("token"), UserUtils.getInstance().getToken());
        assertEquals(DEMO_PHONE, SPUtils.getInstance(Constant.SP_USER).getString("mobile"));
        assertEquals(DEMO_PASSWORD, SPUtils.getInstance(Constant.SP_USER).getString("pwd"));
        // The push alias is the staff id prefixed with STA, and the chat uid is the phone prefixed
        // with habh; a staff id of 10001 gives STA10001.
        assertEquals("STA" + staffId, JPushInterface.getAlias());
        assertEquals("habh" + DEMO_PHONE, SobotApi.uid);
    }

    @Test
    public void passwordLoginOnThePagerPageWritesTheShopKeysAndOpensMain() {
        // This path fills fields by view id, reaching the password field through the pager, and
        // clicks the fragment's own login button.
        Activity login = host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((TextView) login.findViewById(R.id.user_name)).setText(DEMO_PHONE);
        ((TextView) login.findViewById(R.id.view_pager).findViewById(R.id.et_password)).setText(DEMO_PASSWORD);
        login.findViewById(R.id.fg_login_bt).performClick();
        host.run(1500);

        assertEquals(MainActivity.class.getName(), Account.opened(host));
        assertEquals(String.valueOf(AccountRoutes.user(host.server, DEMO_PHONE).get("staffid")),
                SPUtils.getInstance(Constant.SP_USER).getString("staffId"));
        // The shop name is compared with the server's demo value, so this key is written from the
        // login answer.
        assertEquals("示例车行", SPUtils.getInstance(Constant.SP_USER).getString("getShopName"));
        // the session's token file stays in the app's own folder, out of other apps' reach
        assertTrue(new File(login.getFilesDir(), "avator/token.txt").exists());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "avator/token.txt").exists());
    }

    @Test
    public void theServersMessageRefusesAWrongPasswordAndTheAppRefusesABadPhoneOrNoPassword() {
        Activity login = host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, "请输入手机号", DEMO_PHONE);
        type(login, "请输入密码", "wrong123");
        tap(login, "登录");
        // The wrong-password message is the server's text shown in a dialog; the dialog list is
        // the failure message. No login row may be written.
        assertTrue(dialogs().toString(), Account.shows(host, "账号或密码错误"));
        assertNull(LoginEntityDaoOp.queryTopOne(login));

        // Forgets the request just sent, so the final assertNull proves that neither of the two
        // checks below reached the server.
        host.server.lastRequests.remove("distributor/login");
        // Five digits fail the app's own phone check.
        type(login, "请输入手机号", "12345");
        tap(login, "登录");
        assertTrue(dialogs().contains("请输入正确手机号!"));
        type(login, "请输入手机号", DEMO_PHONE);
        // With a valid phone, an empty password fails on the password instead.
        type(login, "请输入密码", "");
        tap(login, "登录");
        host.run(500);
        assertTrue(dialogs().contains("请输入密码!"));
        assertNull(host.server.lastRequests.get("distributor/login"));
        // Null here means none of the three attempts started a new screen.
        assertNull(host.followStarted());
    }

    @Test
    public void codeLoginOnTheCodePageSendsACodeCountsDownAndOpensMain() {
        Activity login = host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // This button switches the pager to its second page (index 1) rather than starting another
        // activity.
        login.findViewById(R.id.code_Login).performClick();
        host.run(500);
        ViewPager pager = login.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());

        ((TextView) Account.view(pager, "请输入手机号")).setText(DEMO_PHONE);
        pager.findViewById(R.id.btn_getmsgcode).performClick();
        host.run(1500);
        TextView resend = pager.findViewById(R.id.btn_getmsgcode);
        // After the code is requested, the button's text holds a number for the running countdown;
        // the text itself serves as the failure message.
        assertTrue(resend.getText().toString(), resend.getText().toString().matches(".*\\d+.*"));

        ((TextView) Account.view(pager, "请输入验证码")).setText(AccountRoutes.smsCode(host.server, DEMO_PHONE));
        Account.view(pager, "登录").performClick();
        host.run(1500);
        assertEquals(MainActivity.class.getName(), Account.opened(host));
        // A code login sets the same STA-prefixed alias as a password login.
        assertEquals("STA" + LoginEntityDaoOp.queryTopOne(login).getStaffid(), JPushInterface.getAlias());
    }

    @Test
    public void theCodeLoginLinkOpensTheCodeScreenWhereOnlyTheSentCodeLogsIn() {
        Activity login = host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Unlike the pager button, this text link starts CodeLoginActivity as a separate screen.
        tap(login, "验证码登录");
        Activity code = host.followStarted();
        assertEquals(CodeLoginActivity.class, code.getClass());
        type(code, "请输入手机号", DEMO_PHONE);
        tap(code, "获取验证码");
        host.run(1000);
        String sent = AccountRoutes.smsCode(host.server, DEMO_PHONE);
        // Types a code sure to differ from the sent one: 4321 if 1234 was sent, otherwise 1234.
        type(code, "请输入验证码", sent.equals("1234") ? "4321" : "1234");
        tap(code, "登录");
        assertTrue(dialogs().toString(), Account.shows(host, "验证码错误"));
        assertNull(host.followStarted());
    }
}
