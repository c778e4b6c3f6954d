/*
 * Walks registration and password reset through the real screens against the host's server.
 * registerScreen() opens the login screen and follows its register link, and the SMS code is read
 * back from the server with AccountRoutes.smsCode after a short run. The reset tests create a user
 * with Account.newUser, go through the forget screen, and then log in directly through the
 * Retrofit loginService. Those direct logins prove what the server now accepts rather than what
 * the screens show.
 */
package com.ixrato.distributor.account;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.activity.ForgetActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.RegisterActivity;
import com.ixrato.distributor.ui.activity.RegistrationAgreementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import server.AccountRoutes;

import static com.ixrato.distributor.account.Account.dialogs;
import static com.ixrato.distributor.account.Account.tap;
import static com.ixrato.distributor.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 5: register a new account, and reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterJobTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Account.loggedOut();
        // select_res is static and outlives a test, so it is reset here; the refusal test relies
        // on the agreement starting unticked until it taps 同意协议.
        RegisterActivity.select_res = false;
    }

    /** Leaves no login behind for tests of other packages. */
    @After
    public void tearDown() {
        Account.loggedOut();
    }

    /** The register screen, opened by its link on the login screen. */
    private Activity registerScreen() {
        // Opens the login screen and taps its register link; followStarted is expected to yield
        // the register activity.
        tap(host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), "注册");
        Activity register = host.followStarted();
        assertEquals(RegisterActivity.class, register.getClass());
        return register;
    }

    @Test
    public void registeringWithTheSmsCodeCreatesTheAccountLogsInAndOpensMain() {
        Activity register = registerScreen();
        tap(register, "阅读《注册协议》");
        Activity agreement = host.followStarted();
        assertEquals(RegistrationAgreementActivity.class, agreement.getClass());
        // The agreement screen is checked only by the URL its web view last loaded,
        // Constant.BASEURL joined with custodian/register.
        assertEquals(Constant.BASEURL + "custodian/register",
                shadowOf((WebView) agreement.findViewById(R.id.reistration_web)).getLastLoadedUrl());

        // A fresh number per run keeps the new account from meeting one left on the server, e.g.
        // nanoTime % 9000 of 2345 gives 1370000 plus 3345, the eleven-digit 13700003345.
        String phone = "1370000" + (1000 + (int) (System.nanoTime() % 9000));
        // After the agreement screen was followed, the host is pointed back at the register
        // screen, so the typing, runs and dialogs that follow concern it.
        host.current = register;
        type(register, "手机号", phone);
        tap(register, "获取验证码");
        // The run after asking for the code lets the request reach the server, so smsCode can
        // return the code just sent to this phone.
        host.run(1000);
        type(register, "验证码", AccountRoutes.smsCode(host.server, phone));
        type(register, "密码", "pass1234");
        tap(register, "同意协议");
        tap(register, "下一步");
        assertTrue(Account.shows(host, "注册成功"));
        // The wait after the success dialog lets the screen move on to the main activity before
        // Account.opened is read.
        host.run(2500);

        assertEquals(MainActivity.class.getName(), Account.opened(host));
        assertEquals("pass1234", AccountRoutes.user(host.server, phone).get("password"));
        // Besides the server record, the login saved on the device must hold the new phone, which
        // is what queryTopOne returns.
        assertEquals(phone, LoginEntityDaoOp.queryTopOne(register).getMobile());
    }

    @Test
    public void registrationRefusesAWeakPasswordAnUntickedAgreementAndAWrongCode() {
        Activity register = registerScreen();
        String phone = "1370000" + (1000 + (int) (System.nanoTime() % 9000));
        type(register, "手机号", phone);
        // The refusals come in order: the password rule first, since letters only fail the 8-16
        // letters-and-digits rule, then the unticked agreement, and only then the code on the
        // server. Each correction exposes the next refusal.
        type(register, "验证码", "1234");
        type(register, "密码", "abcdefgh");
        tap(register, "下一步");
        assertEquals("密码必须包含字母及数字且长度为8-16位", ShadowToast.getTextOfLatestToast());
        type(register, "密码", "abcd1234");
        tap(register, "下一步");
        assertEquals("请阅读并同意《注册协议》", ShadowToast.getTextOfLatestToast());

        tap(register, "同意协议");
        tap(register, "下一步");
        assertTrue(dialogs().toString(), Account.shows(host, "验证码错误"));
        // A wrong code of 1234 must leave no user record for the phone.
        assertNull(AccountRoutes.user(host.server, phone));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndTheLoginScreenOpensWithThePhone() {
        String phone = Account.newUser(host, "first123");
        tap(host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), "忘记密码");
        Activity forget = host.followStarted();
        assertEquals(ForgetActivity.class, forget.getClass());
        type(forget, "用户名", phone);
        tap(forget, "获取验证码");
        host.run(1000);
        type(forget, "验证码", AccountRoutes.smsCode(host.server, phone));
        type(forget, "新密码", "second123");
        type(forget, "确认新密码", "second123");
        tap(forget, "下一步");
        // The wait lets the reset reach the server and the screen start the login activity, which
        // must carry the phone as its phone extra.
        host.run(1500);

        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phone"));
        // A direct login through the service checks the server's state: second123 must return a
        // result, and first123 must get the server's wrong-credentials message.
        loginService service = RetrofitClient.getInstance().create(loginService.class);
        assertNotNull(service.doLogin(phone, "second123").blockingFirst().getResult());
        assertEquals("账号或密码错误", service.doLogin(phone, "first123").blockingFirst().getMessage());
    }

    @Test
    public void aMistypedConfirmationLeavesThePasswordAsItWas() {
        String phone = Account.newUser(host, "first123");
        tap(host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), "忘记密码");
        Activity forget = host.followStarted();
        type(forget, "用户名", phone);
        tap(forget, "获取验证码");
        host.run(1000);
        type(forget, "验证码", AccountRoutes.smsCode(host.server, phone));
        type(forget, "新密码", "second123");
        // second124 differs from second123 in one digit, so the screen must refuse before any
        // request; no activity starts, and first123 still logs in.
        type(forget, "确认新密码", "second124");
        tap(forget, "下一步");
        assertTrue(dialogs().toString(), Account.shows(host, "两次输入的密码不一致"));
        host.run(1500);

        assertNull(shadowOf(forget).getNextStartedActivity());
        loginService service = RetrofitClient.getInstance().create(loginService.class);
        assertNotNull(service.doLogin(phone, "first123").blockingFirst().getResult());
    }
}
