/*
 * Tests of the main screen's own behaviour, each starting from a login through HomeUser against
 * AppHost's in-memory server. setUp trims the apk table to the version-1 rows, so that no update
 * dialog appears unless a test adds a newer row itself. The tests cover tab taps and the sticky
 * EventBus events that switch tabs, the update dialog in its optional and forced forms, the chat
 * start reached from the kefu button and from the consultation topics, and JPush broadcasts
 * delivered as real broadcasts. chat reads back the values the chat call received, and push sends
 * one broadcast and lets the app react to it.
 */
package com.ixrato.distributor.home;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.ui.activity.BaoZhengJinUpdateActivity;
import com.ixrato.distributor.ui.activity.ExclusiveConsultationActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.WuLiuFeiUpdateActivity;
import com.ixrato.distributor.ui.fragment.EasyCapitalFragment;
import com.ixrato.distributor.ui.fragment.OperateFragment;
import com.ixrato.distributor.ui.fragment.UserFragment;
import com.ixrato.distributor.widget.Dialog.AnnouncementDialog;
import com.sobot.chat.SobotApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's own jobs: tabs and their events, the update check, customer service, push. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // String.valueOf lets rows match whether versionCode is stored as Integer 1, String "1" or
        // Double 1.0, which all become "1" or "1.0"; every other row is removed.
        host.server.table("apk").removeIf(apk -> !"1".equals(String.valueOf(apk.get("versionCode"))) && !"1.0".equals(String.valueOf(apk.get("versionCode"))));
    }

    @Test
    public void aTabTapRefreshesTheProfileAndTheGoCertifyEventsSwitchToTheUserAndCapitalTabs() {
        Activity main = HomeUser.login(host, "13900139000");
        // Removing the entry first makes the next get return the request made by this tab tap and
        // not one left from the login.
        host.server.lastRequests.remove("distributor/statusOfMyself");
        main.findViewById(R.id.tab_type).performClick();
        host.run(800);
        assertEquals("10002", host.server.lastRequests.get("distributor/statusOfMyself").form.get("staffid"));
        assertTrue(HomeUser.shownTab(main) instanceof OperateFragment);

        // Not a signer: 企业 offers the certification, whose "去认证" opens the user tab.
        main.findViewById(R.id.go_to_qiye).performClick();
        // Taps the confirm button of the certification prompt that the enterprise entry just
        // raised.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        host.run(300);
        assertTrue(HomeUser.shownTab(main) instanceof UserFragment);
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.tab_user)).isChecked());

        // A sticky post is kept by EventBus and is still delivered to a subscriber that registers
        // later; a code of 2 is expected to switch to the capital tab.
        EventBus.getDefault().postSticky(new FragEventBus(2));
        host.run(300);
        assertTrue(HomeUser.shownTab(main) instanceof EasyCapitalFragment);
    }

    @Test
    public void aNewerVersionOffersTheUpdateWhichCannotBeCancelledWhenForced() {
        Map<String, Object> apk = new HashMap<>();
        // A versionCode of 2 is above the version-1 rows that setUp kept, so the check at login
        // offers this row as an update.
        apk.put("versionCode", 2);
        apk.put("url", "apk/distributor-2.0.apk");
        apk.put("content", "2.0 上线");
        apk.put("force", "0");
        host.server.table("apk").add(apk);

        HomeUser.login(host, "13800138000");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message shows the row's content followed by a fixed second line about updating over
        // wifi.
        assertEquals("2.0 上线\n建议在wifi条件下更新", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // The map is the row the server reads, so changing it here and logging in again makes the
        // next update check see the forced form.
        apk.put("force", "1");
        HomeUser.login(host, "13800138000");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        // Takes the added row back out so that the apk table is left as setUp trimmed it.
        host.server.table("apk").remove(apk);
    }

    @Test
    public void theKefuButtonAndAConsultationTopicStartTheChatAsTheUser() {
        Activity main = HomeUser.login(host, "13800138000");
        main.findViewById(R.id.kefu_action).performClick();
        // The chat uid is the logged-in mobile number with a fixed prefix.
        assertEquals("habh13800138000", chat("uid"));
        assertEquals("张三", chat("uname"));
        assertEquals("13800138000", chat("tel"));
        assertTrue(chat("face").endsWith("img/banner.png"));

        Activity topics = host.open(new Intent(main, ExclusiveConsultationActivity.class));
        RecyclerView grid = topics.findViewById(R.id.recyclerview_exclusive_consultation);
        assertEquals(6, grid.getAdapter().getItemCount());
        // The second topic in the grid; the chat it starts carries that topic's receptionist id
        // together with the same user id.
        grid.getChildAt(1).performClick();
        assertEquals("YOUR_SOBOT_RECEPTIONIST_ID_PAYMENT", chat("receptionistId"));
        assertEquals("habh13800138000", chat("uid"));
    }

    @Test
    public void anAnnouncementPushShowsOnTheMainScreenAndAnOpenedOneRoutesByIndexType() {
        Activity main = HomeUser.login(host, "13800138000");
        // A received announcement, indexType 3, is shown as an AnnouncementDialog on the main
        // screen with the content text.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"indexType\":\"3\",\"content\":\"明日系统维护\"}");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof AnnouncementDialog && shown.isShowing());
        assertEquals("明日系统维护", ((TextView) shown.findViewById(R.id.message)).getText().toString());

        // Opened notifications are routed by indexType: 1 goes to WuLiuFeiUpdateActivity with the
        // orderid, 2 goes to BaoZhengJinUpdateActivity, and 5 falls back to MainActivity.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"indexType\":\"1\",\"imgStr\":\"a.png\",\"orderid\":\"77\"}");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WuLiuFeiUpdateActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("77", opened.getStringExtra("orderid"));
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"indexType\":\"2\",\"imgStr\":\"a.png\",\"orderid\":\"78\"}");
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaoZhengJinUpdateActivity.class.getName(), opened.getComponent().getClassName());
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"indexType\":\"5\",\"imgStr\":\"\",\"orderid\":\"\"}");
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertNotNull(main);
    }

    /** A field of the chat last started (the stand-in keeps what the app gave it). */
    private static String chat(String name) {
        try {
            java.lang.reflect.Field field = SobotApi.chat.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (String) field.get(SobotApi.chat);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Delivers a JPush broadcast to the app as Android does. */
    private void push(String action, String extra) {
        // The category and the package both name the app, so the broadcast reaches the app's own
        // receiver; the payload goes under JPush's extra key.
        Intent intent = new Intent(action);
        intent.addCategory("com.ixrato.distributor");
        intent.setPackage("com.ixrato.distributor");
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Gives the receiver and anything it starts time to finish before the caller asserts.
        host.run(200);
    }
}
