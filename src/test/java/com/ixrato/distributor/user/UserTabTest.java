/*
 * Robolectric tests for the user tab: before each case it logs in with UserArea.DEMO, then it
 * opens the main screen on R.id.tab_user through UserArea.openOnTab. The first case checks the
 * profile text and the screens that the certification rows start. The others check log-out, and
 * what a stale token does to the dialog and to the rows. Every started screen is read through
 * shadowOf(main).getNextStartedActivity(), which returns the next queued start, or null when
 * nothing was started.
 */
package com.ixrato.distributor.user;

import android.app.Activity;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.userNew.EnterpriseActivity;
import com.ixrato.distributor.ui.activity.userNew.UserInfoNextNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the user tab shows the refreshed profile and its rows open the certification screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserTabTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // A new AppHost and login run before every test, so no test depends on the screens another
        // one opened. The stale-token tests overwrite myApplicationApp.token only after this
        // login, just before they open the tab.
        host = new AppHost();
        UserArea.login(host, UserArea.DEMO);
    }

    @Test
    public void theUserTabShowsTheProfileAndOpensTheCertificationScreens() {
        Activity main = UserArea.openOnTab(host, R.id.tab_user);
        // The text checks come only after host.run(1000). Only the views under R.id.swipeRefresh
        // are searched, so a string shown elsewhere on the screen would not count.
        host.run(1000);
        List<String> text = AppHost.visibleText(main.findViewById(R.id.swipeRefresh));
        System.out.println(text);
        assertTrue(text.contains("张三"));
        assertTrue(text.contains("示例汽车贸易有限公司"));
        assertTrue(text.contains("已认证"));

        main.findViewById(R.id.relative_jiben).performClick();
        // getNextStartedActivity takes the start it returns off the queue. The assertion after the
        // second click therefore sees the activity that click started, not the first one again.
        assertEquals(UserInfoNextNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.relative_jinrong).performClick();
        assertEquals(EnterpriseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutOnTheUserTabReturnsToTheLoginScreen() {
        Activity main = UserArea.openOnTab(host, R.id.tab_user);
        main.findViewById(R.id.out_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Starting the login screen is not enough: the tab's activity must also have finished, so
        // it does not stay behind the login screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aStaleTokenOnTheUserTabLeadsToTheLoginScreen() {
        myApplicationApp.token = "stale";
        Activity main = UserArea.openOnTab(host, R.id.tab_user);
        // This case only passes if the stale token brings up a dialog whose "确定" button starts the
        // login screen.
        UserArea.tapInDialog(host, "确定");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCertificationRowsWithoutARefreshedProfileOpenNothing() {
        myApplicationApp.token = "stale";
        Activity main = UserArea.openOnTab(host, R.id.tab_user);
        main.findViewById(R.id.relative_jiben).performClick();
        main.findViewById(R.id.relative_jinrong).performClick();
        // Null shows that neither row started a screen. Both clicks ran first, so a start from
        // either one would have been found here. The rows must give the dialog with "操作人未认证"
        // instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(AppHost.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("操作人未认证"));
    }
}
