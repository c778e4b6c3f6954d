/*
 * Follows the capital tab into the advance list and checks the list, its search round trip, a row
 * and the service icon. The search screen is started for a result, so the test opens that intent
 * itself and hands the search screen's result code and intent back with receiveResult. The keyword
 * that comes back is checked on the list's next distributor/advanceAll request through server().
 */
package com.ixrato.distributor.advance;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.Advance.AdvanceListActivity;
import com.ixrato.distributor.ui.activity.ExclusiveConsultationActivity;
import com.ixrato.distributor.ui.activity.OrderListActivity;
import com.ixrato.distributor.ui.activity.PickUpAGoodCarSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the capital tab's advance list, its search screen, a row and the kefu icon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvanceOrdersTest {

    private AppHost host;
    private Intent main;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        main = Login.demo(host);
        // These filter values are static fields, so they are reset before each test to keep
        // another test's filter out of the list request.
        AdvanceListActivity.vehicleClassification = 0;
        AdvanceListActivity.vehicleProcedures = 0;
    }

    @Test
    public void theCapitalTabListsMyAdvancesWhichSearchNarrowsAndARowOpens() {
        Activity main = host.open(this.main);
        // The tab, then the advance entry; the runs let the tab switch and the list load before
        // followStarted and the text check.
        main.findViewById(R.id.tab_live).performClick();
        host.run(300);
        main.findViewById(R.id.tv_adv).performClick();
        host.run(1000);
        Activity list = host.followStarted();
        assertEquals(AdvanceListActivity.class, list.getClass());
        host.run(1000);
        List<String> text = AppHost.visibleText(list.getWindow().getDecorView());
        assertTrue(text.toString(), text.contains("DZ201906100001"));

        // the search bar opens the search screen; a suggestion comes back as the list's keyword
        list.findViewById(R.id.edt_searchbar).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        // The search screen is opened from the intent the list started for a result, so its result
        // can later be delivered back to the list.
        Activity search = host.open(asked.intent);
        assertEquals(PickUpAGoodCarSearchActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.edt_searchbar)).setText("北京示例");
        host.run(1000);
        RecyclerView hits = search.findViewById(R.id.recy_adv_list);
        hits.getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        shadowOf(list).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // After the search screen, the host is pointed back at the list so the run that follows
        // lets it reload with the keyword.
        host.current = list;
        host.run(1000);
        assertEquals("北京示例汽车销售服务有限公司", server("search"));
        RecyclerView rows = list.findViewById(R.id.recy_adv_list);
        assertTrue(rows.getChildCount() > 0);

        rows.getChildAt(0).performClick();
        Intent row = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), row.getComponent().getClassName());
        // A row opens the order list, with the row's orderid, 5001 for the seeded order, in the
        // bundle extra.
        assertEquals("5001", row.getBundleExtra("bundle").getString("orderid"));
        list.findViewById(R.id.kefu_action).performClick();
        assertEquals(ExclusiveConsultationActivity.class, host.followStarted().getClass());
    }

    /**
     * Returns one form field of the last distributor/advanceAll request the server recorded, which
     * shows what the list actually sent.
     */
    private String server(String field) {
        return host.server.lastRequests.get("distributor/advanceAll").form.get(field);
    }
}
