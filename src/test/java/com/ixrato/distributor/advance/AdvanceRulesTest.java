/*
 * Covers the advance list's filter popup, the search history kept in SPUtils, and the handling of
 * an invalid token. The filter test reads the car_type the list sent from the server's last
 * distributor/advanceAll request. The history test seeds the stored comma-separated history before
 * the search screen opens. The stale-login test swaps the static token and restores it in a
 * finally block.
 */
package com.ixrato.distributor.advance;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.ui.activity.Advance.AdvanceListActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.PickUpAGoodCarSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The advance list's filter, the search history and a stale login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvanceRulesTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Login.demo(host);
    }

    @Test
    public void theFilterNeedsAChoiceAndSendsTheCarKindAndFormalities() {
        Activity list = host.open(new Intent(RuntimeEnvironment.getApplication(), AdvanceListActivity.class));
        host.run(800);
        list.findViewById(R.id.tv_search_order_status).performClick();
        // Committing the filter before any choice must be refused with a toast, and no new request
        // is checked.
        Ui.tapInPopup(R.id.but_commit);
        assertEquals("请先选择筛选条件", ShadowToast.getTextOfLatestToast());

        android.view.View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RadioGroup) popup.findViewById(R.id.radioGroup)).check(R.id.radioGroup_rb2);
        popup.findViewById(R.id.but_commit).performClick();
        host.run(1000);
        assertEquals("2", host.server.lastRequests.get("distributor/advanceAll").form.get("car_type"));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recy_adv_list)).getChildCount());
    }

    @Test
    public void aDeletedSearchIsGoneFromTheHistory() {
        // The history is one comma-terminated string; the search screen opens with one row per
        // entry.
        SPUtils.getInstance(Constant.SP_USER).put("pickUpAGoodCarSearch", "DZ2019,北京示例,");
        Activity search = host.open(new Intent(RuntimeEnvironment.getApplication(), PickUpAGoodCarSearchActivity.class));
        RecyclerView history = search.findViewById(R.id.recy_adv_list_history);
        history.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        host.run(100);
        // Deleting the first row, DZ2019, leaves 北京示例, as the stored value and one row.
        assertEquals("北京示例,", SPUtils.getInstance(Constant.SP_USER).getString("pickUpAGoodCarSearch"));
        assertEquals(1, history.getChildCount());
    }

    @Test
    public void aStaleLoginIsSentToTheLoginScreen() {
        // The token is static and shared, so the real one is kept and put back in finally even if
        // the test fails.
        String token = myApplicationApp.token;
        myApplicationApp.token = "stale";
        try {
            Activity list = host.open(new Intent(RuntimeEnvironment.getApplication(), AdvanceListActivity.class));
            host.run(800);
            Ui.tapInDialog("确定");
            // The dialog's 确定 must start the login screen from the list.
            assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        } finally {
            myApplicationApp.token = token;
        }
    }
}
