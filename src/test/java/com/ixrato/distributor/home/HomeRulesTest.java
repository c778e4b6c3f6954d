/*
 * Two Robolectric tests drive the app's real login and main screens against the in-memory server
 * that AppHost holds, and set up each case by editing that server's table rows directly. The first
 * test changes certification flags on one user row, checks that the home lists stay hidden and
 * unfetched, then follows the go-certify prompt to the user tab. It puts the row back in a finally
 * block. The second test swaps the stored token after login and expects the DialogView prompt to
 * lead to LoginActivity. HomeUser performs the login, and the two private helpers look up a user
 * row and find a button by its text.
 */
package com.ixrato.distributor.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.fragment.UserFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import myandroid.liuhe.com.library.utils.DialogView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the home jobs rest on: basic certification gates the lists; a stale login goes back to login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeRulesTest {

    /**
     * Built anew in setUp, so each test starts from a fresh host and server.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @Test
    public void anUncertifiedBrokerSeesNoHomeListsAndTheSpecialsGoCertifyOpensTheUserTab() {
        // The returned map is the server's own row, so the puts below change what the server
        // answers; the copy taken next is a shallow snapshot used to restore it.
        Map<String, Object> user = user("13900139000");
        Map<String, Object> before = new LinkedHashMap<>(user);
        try {
            user.put("basic_prove", "1");
            user.put("isBroker", "1");
            user.put("isBrokerNew", "1");
            // Dropping the recorded request first means the assertNull below proves that this
            // login never asked for the home list, rather than finding a request left from
            // earlier.
            host.server.lastRequests.remove("fuli-product-site-web/product/listHomePageApp.do");
            Activity main = HomeUser.login(host, "13900139000");
            assertEquals(View.GONE, main.findViewById(R.id.rl_xianshitejia).getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.rl_yixiangjicai).getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.rl_changjiazhuanqu).getVisibility());
            assertNull(host.server.lastRequests.get("fuli-product-site-web/product/listHomePageApp.do"));

            main.findViewById(R.id.tab_car).performClick();
            // Lets the host carry out the tab's pending work before the dialog's visibility is
            // read.
            host.run(500);
            assertEquals(View.VISIBLE, main.findViewById(R.id.dialog_show).getVisibility());
            main.findViewById(R.id.go_authentication).performClick();
            host.run(300);
            assertTrue(HomeUser.shownTab(main) instanceof UserFragment);
        } finally {
            // Runs even when an assertion fails, so the flags changed above go back to their
            // snapshot values.
            user.putAll(before);
        }
    }

    @Test
    public void aStaleLoginOpeningTheHomeTabLeadsToTheLoginScreen() {
        HomeUser.login(host, "13800138000");
        // Changing the token only on the server row leaves the app holding a token that the server
        // no longer matches.
        user("13800138000").put("token", "stale");
        Activity main = host.open(new Intent(host.current, MainActivity.class));
        host.run(800);
        Dialog dialog = null;
        // Keeps the last shown dialog that is a DialogView and passes over other dialog types that
        // are showing at the same time.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown instanceof DialogView ? shown : dialog;
        }
        assertTrue(dialog.isShowing());
        // The confirm button is found by its text, searching the dialog's whole view tree.
        button(dialog.getWindow().getDecorView(), "确定").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Linear scan of the users table; the first row whose mobile equals the argument wins, and
     * null means no such user.
     */
    private Map<String, Object> user(String mobile) {
        for (Map<String, Object> row : host.server.table("users")) {
            if (mobile.equals(row.get("mobile"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Depth-first search in child order that returns the first Button whose text matches exactly,
     * or null.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
