/*
 * Tests CarBrandSourceActivity for one series: paging, the area filter and opening a source's
 * detail. setUp logs in as the seller and clones the first seeded source eleven times, giving
 * twelve sources that span two pages, with only the last clone in the filtered area. The test
 * asserts adapter counts after each server round trip and reads the last "app/listen" request to
 * see the filter was sent. tearDown logs out and drops the clones by their id prefix.
 */
package com.ixrato.distributor.carsource;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.car.CarBrandSourceActivity;
import com.ixrato.distributor.ui.activity.carSource.VehicleDetailsActivity;
import com.ixrato.distributor.ui.adapter.CarBrandSourceAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: one series' car sources, as CarLandItemAdapter opens them ("carSoure"). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseSourcesTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        CarSourceHost.login(host, CarSourceHost.SELLER);
        List<Map<String, Object>> sources = host.server.table("b_carsources");
        Map<String, Object> seeded = sources.get(0);
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> copy = new LinkedHashMap<>(seeded);
            // Ids 1501 to 1511; only i == 11, id "1511", gets "东区", the rest "全国".
            copy.put("id", String.valueOf(1500 + i));
            copy.put("salearea", i == 11 ? "东区" : "全国");
            sources.add(copy);
        }
    }

    @After
    public void tearDown() {
        CarSourceHost.logout();
        // Clones are recognized by ids starting with "15".
        host.server.table("b_carsources").removeIf(s -> ((String) s.get("id")).startsWith("15"));
    }

    @Test
    public void aSeriesListsItsSourcesPageByPageFiltersByAreaAndOpensTheDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarBrandSourceActivity.class)
                .putExtra("land", "中规").putExtra("series", "奥迪A4L").putExtra("brand", "奥迪");
        Activity activity = host.open(intent);
        host.run(1000);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        CarBrandSourceAdapter adapter = (CarBrandSourceAdapter) list.getAdapter();
        // The first page holds 10 of the 12 sources of this series.
        assertEquals(10, adapter.getAdapterItemCount());

        // Scrolling far past the end reaches the bottom, which makes the list load its next page.
        list.scrollBy(0, 100000);
        host.run(1000);
        // 10 plus the remaining 2 gives 12: the original and its 11 copies.
        assertEquals(12, adapter.getAdapterItemCount());

        CarSourceHost.tap(activity, "地区");
        // Lets the area options show before the second tap.
        host.run(200);
        CarSourceHost.tap(activity, "东区");
        host.run(1000);
        // Only copy 1511 is in 东区.
        assertEquals(1, adapter.getAdapterItemCount());
        // reqMsgStr is JSON text, so the filter shows up as a substring of it.
        assertTrue(host.server.lastRequests.get("app/listen").form.get("reqMsgStr").contains("\"salearea\":\"东区\""));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(VehicleDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The single row left is 1511, so the detail receives that id.
        assertEquals("1511", detail.getStringExtra("id"));
    }
}
