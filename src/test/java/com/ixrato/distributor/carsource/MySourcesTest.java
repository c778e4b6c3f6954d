/*
 * Drives the seller's own car-source list against the fake server held by AppHost. setUp logs in
 * as the seller and inserts a copy of an existing source owned by staff 10001, and tearDown
 * deletes every row of that staff. One test opens a row's detail, takes the source off sale, then
 * edits it back on sale, checking the stored row after each step. The other test adds a second
 * source and narrows the list through the screening screen. The test itself passes each returned
 * intent back to the caller with receiveResult.
 */
package com.ixrato.distributor.carsource;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.MyCarSourceActivity;
import com.ixrato.distributor.ui.activity.carSource.EndIssueCarSourceActivity;
import com.ixrato.distributor.ui.activity.carSource.IssueVehicleSourceActivity;
import com.ixrato.distributor.ui.adapter.CarBrandSourceAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: my car sources: a row's detail, taking it off sale, and editing it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MySourcesTest {

    private AppHost host;
    /**
     * This is the same map that goes into the server table, and the assertions read it directly,
     * so they rely on the server changing this map in place.
     */
    private Map<String, Object> mine;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        CarSourceHost.login(host, CarSourceHost.SELLER);
        // A source of the logged-in staff 10001 on sale, as Usr009 keeps it.
        mine = new LinkedHashMap<>(host.server.table("b_carsources").get(0));
        // This is a copy, not the original row, so changing id and staffid leaves row 0 as it was.
        mine.put("id", "1601");
        mine.put("staffid", "10001");
        host.server.table("b_carsources").add(mine);
    }

    @After
    public void tearDown() {
        CarSourceHost.logout();
        // Removes the row setUp added and any row a test added, since all of them are owned by
        // staff 10001.
        host.server.table("b_carsources").removeIf(c -> "10001".equals(c.get("staffid")));
    }

    @Test
    public void aSourceOnSaleIsTakenOffAndThenEditedBackOnSale() {
        Activity list = host.open(new Intent(RuntimeEnvironment.getApplication(), MyCarSourceActivity.class));
        host.run(1000);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // In this test, row 0 is the only source of staff 10001: the 1601 copy.
        CarSourceHost.row(host, rows, 0).performClick();
        Activity detail = host.followStarted();
        assertEquals(EndIssueCarSourceActivity.class, detail.getClass());
        host.run(800);

        TextView sale = detail.findViewById(R.id.but_submit_xiaJia);
        assertEquals("下架", sale.getText().toString());
        sale.performClick();
        CarSourceHost.confirm();
        host.run(800);
        // Taking the source off sale stores status 0 and sends the user back to the list.
        assertEquals("0", mine.get("status"));
        assertEquals(MyCarSourceActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        detail.findViewById(R.id.but_submit_bianJi).performClick();
        Activity edit = host.followStarted();
        assertEquals(IssueVehicleSourceActivity.class, edit.getClass());
        host.run(800);
        ((EditText) edit.findViewById(R.id.edit_beizhu)).setText("可开票，送膜");
        // Submitting the edit stores the new remark and puts the source back on sale with status
        // 1.
        edit.findViewById(R.id.btn).performClick();
        host.run(1000);
        assertEquals("可开票，送膜", mine.get("remark"));
        assertEquals("1", mine.get("status"));
        assertEquals(MyCarSourceActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFilterKeepsTheSeriesTickedOnTheScreeningScreen() {
        Map<String, Object> other = new LinkedHashMap<>(host.server.table("b_carsources").get(1));
        other.put("id", "1602");
        other.put("staffid", "10001");
        host.server.table("b_carsources").add(other);
        Activity list = host.open(new Intent(RuntimeEnvironment.getApplication(), MyCarSourceActivity.class));
        host.run(1000);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        CarBrandSourceAdapter adapter = (CarBrandSourceAdapter) rows.getAdapter();
        // Both copies belong to staff 10001, so the unfiltered list shows 2 rows.
        assertEquals(2, adapter.getAdapterItemCount());

        list.findViewById(R.id.tv_common_other).performClick();
        // The request intent is kept because receiveResult must match it when the result is handed
        // back.
        Intent request = shadowOf(list).getNextStartedActivity();
        Activity screening = host.open(request);
        host.run(1000);
        CarSourceHost.tap(screening, "奥迪A4L");
        screening.findViewById(R.id.tv_commit).performClick();
        // Delivers the screening screen's result code and intent to the list, as the framework
        // would on return.
        shadowOf(list).receiveResult(request, shadowOf(screening).getResultCode(), shadowOf(screening).getResultIntent());
        host.run(1000);
        // Ticking one series leaves 1 of the 2 rows, and the series name travels to the server
        // inside reqMsgStr of app/listen.
        assertEquals(1, adapter.getAdapterItemCount());
        assertTrue(host.server.lastRequests.get("app/listen").form.get("reqMsgStr").contains("奥迪A4L"));
    }
}
