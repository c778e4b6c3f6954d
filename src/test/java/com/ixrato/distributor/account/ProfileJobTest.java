/*
 * Drives the demo user's profile screen inside a Robolectric-hosted app. profile() logs in, opens
 * the settings, taps the profile row and follows the started activity, and both tests begin from
 * the screen it returns. One test picks an album photo, feeds a generated PNG back as the pick
 * result, then checks the server record, the stored file and the image view. The other logs out
 * and checks that the saved mobile, the chat uid and the push alias are cleared. setUp and
 * tearDown both log out, so every test starts and ends without a login.
 */
package com.ixrato.distributor.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.SettingActivity;
import com.ixrato.distributor.ui.activity.userInfo.UserInfoSettingActivity;
import com.sobot.chat.SobotApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import cn.jpush.android.api.JPushInterface;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;
import server.AccountRoutes;

import static com.ixrato.distributor.account.Account.dialogs;
import static com.ixrato.distributor.account.Account.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8 and the profile screen's log out: the avatar is picked, uploaded and shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobTest {

    /**
     * A fresh host per test, made in setUp; its server holds the user records and the uploaded
     * files that the avatar assertions read back.
     */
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

    /** The profile screen of the demo user, opened from the settings. */
    private Activity profile() {
        // The login must come before the settings are opened, because the profile screen shows the
        // logged-in user's data, such as the name checked in the avatar test.
        Account.logIn(host, Account.DEMO_PHONE, Account.DEMO_PASSWORD);
        tap(host.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)), "个人资料");
        Activity profile = host.followStarted();
        assertEquals(UserInfoSettingActivity.class, profile.getClass());
        return profile;
    }

    @Test
    public void anAvatarPickedFromTheAlbumIsUploadedKeptOnTheServerAndShown() throws Exception {
        // Storage permissions are granted before the screen opens so the album choice can go on to
        // start the pick intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity profile = profile();
        assertTrue(AppHost.visibleText(profile.getWindow().getDecorView()).contains("张三"));
        ImageView avatar = profile.findViewById(R.id.iv_user_setting_avator);
        // Clearing the drawable first means the final non-null check passes only if the screen set
        // an image after the upload.
        avatar.setImageDrawable(null);

        profile.findViewById(R.id.linear_avator).performClick();
        // The avatar row opens a popup, taken here as the application's latest popup window, whose
        // album button starts the pick for a result.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_pop_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // A 400 by 300 ARGB_8888 bitmap, written as PNG into the cache dir, is the picked file;
        // its file Uri becomes the data of the RESULT_OK reply.
        File photo = new File(profile.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(dialogs().toString(), Account.shows(host, "头像更新成功"));
        // put returns the value it replaces, so icon is the path the upload stored, and the record
        // is set back to banner.png for later tests; that path must start with upload/ and exist
        // in the server's files under img/ plus the path.
        String icon = (String) AccountRoutes.user(host.server, Account.DEMO_PHONE).put("icon", "banner.png");
        assertTrue(icon, icon.startsWith("upload/"));
        assertNotNull(host.server.files.get("img/" + icon));
        assertNotNull(avatar.getDrawable());
    }

    @Test
    public void loggingOutOnTheProfileClearsTheUserDataChatAndAlias() {
        Activity profile = profile();
        // Logging out must start the login screen, finish the profile screen, leave the saved
        // mobile empty, and clear both the chat uid and the push alias.
        tap(profile, "退出登录");

        assertEquals(LoginActivity.class, host.followStarted().getClass());
        assertTrue(profile.isFinishing());
        assertEquals("", SPUtils.getInstance(Constant.SP_USER).getString("mobile"));
        assertNull(SobotApi.uid);
        assertNull(JPushInterface.getAlias());
    }
}
