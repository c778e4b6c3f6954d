package com.ixrato.distributor.kucun;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.KuChunActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.SaveTheCarSearchActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stock-financing jobs, each from the screen the app opens for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KuCunJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        KuCunHost.login(host);
    }

    @Test
    public void theCapitalTabOpensTheStockListWhoseSearchFindsAnOrderThatOpens() {
        Activity main = host.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_live).performClick();
        host.run(300);
        main.findViewById(R.id.tv_rong).performClick();
        host.run(800);
        Activity list = host.followStarted();
        assertEquals(KuChunActivity.class, list.getClass());
        assertTrue(AppHost.visibleText(list.getWindow().getDecorView()).contains("CH201906120001"));
        assertEquals("10", host.server.lastRequests.get("distributor/financingAll").form.get("limit"));

        list.findViewById(R.id.edt_searchbar).performClick();
        Intent searchIntent = KuCunHost.next(list);
        Activity search = host.open(searchIntent);
        assertEquals(SaveTheCarSearchActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.edt_searchbar)).setText("CH2019061");
        host.run(600);
        KuCunHost.row((RecyclerView) search.findViewById(R.id.recy_adv_list), 0).performClick();
        assertTrue(search.isFinishing());
        shadowOf(list).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        host.current = list;
        host.run(600);
        assertEquals("CH201906120001", host.server.lastRequests.get("distributor/financingAll").form.get("search"));

        RecyclerView rows = list.findViewById(R.id.recy_adv_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        KuCunHost.row(rows, 0).performClick();
        Intent order = KuCunHost.next(list);
        assertEquals(KuCunOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("6001", order.getStringExtra("orderid"));
    }
}
